// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIListe (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIListe {
	public static void gLienActive(WDObjet p0, boolean p1) {  }
	public static void listeAjoute(WDObjet p0, String p1) {  }
	public static WDObjet listeCherche(WDObjet p0, String p1) { return null; }
	public static void listeSelectPlus(WDObjet p0, int[] p1) {  }
}
