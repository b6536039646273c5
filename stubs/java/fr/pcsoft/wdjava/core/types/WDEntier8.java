// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDEntier8 (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
	public WDEntier8(long p0) { }
}
