// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.cadre.WDCadreFactory (not available outside WinDev).
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Every overload ignores its arguments and returns null in this stub.
 */
public class WDCadreFactory {
	public static WDObjet creerCadre_GEN(String p0, int[] p1, int[] p2, int p3, int p4, int p5) { return null; }
	public static WDObjet creerCadre_GEN(String p0, int[] p1, int[] p2, int p3, int p4, int p5, WDObjet p6) { return null; }
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, double p4, double p5, int p6, int p7) { return null; }
	public static WDObjet creerCadre_GEN(int p0, int p1, int p2, int p3, double p4, double p5, int p6, int p7, int p8, WDObjet p9) { return null; }
	public static WDObjet creerCadre_GEN(int p0, int[] p1, int[] p2) { return null; }
}
