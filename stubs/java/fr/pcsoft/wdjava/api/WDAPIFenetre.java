// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFenetre (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIFenetre {
	public static WDObjet fenEtat(WDObjet p0) { return null; }
	public static void ferme() {  }
	public static void ferme(WDObjet p0) {  }
	public static void ferme(WDObjet p0, WDObjet p1) {  }
	public static void fichierVersEcran() {  }
	public static void fichierVersEcran(WDObjet p0, WDObjet p1) {  }
	public static void ouvreFille(WDObjet p0) {  }
	public static void ouvreFille(WDObjet p0, WDObjet[] p1) {  }
	public static void titreSuivant(String p0) {  }
}
