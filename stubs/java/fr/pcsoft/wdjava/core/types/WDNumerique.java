// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDNumerique (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet {
	public WDNumerique(int p0, int p1) { }
}
