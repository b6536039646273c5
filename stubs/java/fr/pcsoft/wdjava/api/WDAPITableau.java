// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITableau (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITableau {
	public static void chaineVersTableau(WDObjet p0, WDObjet p1) {  }
	public static WDObjet tableauCherche(WDObjet p0, int p1, WDObjet[] p2) { return null; }
}
