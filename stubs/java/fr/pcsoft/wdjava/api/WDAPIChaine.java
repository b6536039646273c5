// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIChaine (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIChaine {
	public static WDObjet caract(int p0) { return null; }
	public static WDObjet chaineCommencePar(WDObjet p0, WDObjet p1) { return null; }
	public static WDObjet chaineConstruit(WDObjet p0, String[] p1) { return null; }
	public static WDObjet chaineFormate(WDObjet p0, int p1) { return null; }
	public static WDObjet chaineOccurrence(WDObjet p0, WDObjet p1) { return null; }
	public static WDObjet droite(WDObjet p0, int p1) { return null; }
	public static WDObjet extraitChaine(WDObjet p0, int p1, WDObjet p2) { return null; }
	public static WDObjet gauche(WDObjet p0, int p1) { return null; }
	public static WDObjet milieu(WDObjet p0, int p1, int p2) { return null; }
	public static WDObjet position(WDObjet p0, WDObjet p1) { return null; }
	public static WDObjet position(WDObjet p0, WDObjet p1, int p2, int p3) { return null; }
	public static WDObjet remplace(WDObjet p0, WDObjet p1, WDObjet p2) { return null; }
	public static WDObjet taille(WDObjet p0) { return null; }
	public static WDObjet verifieExpressionReguliere(WDObjet p0, String p1) { return null; }
}
