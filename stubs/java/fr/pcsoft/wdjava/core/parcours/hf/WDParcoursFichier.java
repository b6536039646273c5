// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursFichier {
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, boolean p2) { return null; }
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, int p3, boolean p4) { return null; }
}
