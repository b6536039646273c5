// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDDateHeure (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet {
	public WDDateHeure() { }
}
