// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDDuree (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet {
	public WDDuree() { }
	public WDDuree(String p0) { }
}
