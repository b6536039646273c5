// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.WDParcoursFactory (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParcoursFactory {
	public static WDObjet creerVariableParcours(WDObjet p0) { return null; }
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, int p5, int p6) { return null; }
}
