// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine {
	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, WDObjet p3, String p4, int p5) { return null; }
}
