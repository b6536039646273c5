// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFtp (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIFtp {
	public static WDObjet ftpConnecte(String p0, String p1, String p2, int p3, int p4, int p5) { return null; }
	public static WDObjet ftpListeFichier(int p0, String p1, WDObjet p2, int p3, WDObjet p4) { return null; }
	public static WDObjet ftpNom() { return null; }
	public static WDObjet ftpRecupere(int p0, String p1, String p2) { return null; }
}
