// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDChaineU (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	public WDChaineU() { }
	public WDChaineU(String p0) { }
}
