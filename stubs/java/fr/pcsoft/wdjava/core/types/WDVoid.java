// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDVoid (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
	public WDVoid(String p0) { }
}
