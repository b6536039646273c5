// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDEntier4 (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	public WDEntier4() { }
	public WDEntier4(int p0) { }
}
