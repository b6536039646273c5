// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDParametre (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre {
	public static WDObjet traiterParametre(WDObjet p0, int p1, boolean p2, int p3) { return null; }
	public static WDObjet traiterParametre(WDObjet p0, int p1, int p2, int p3) { return null; }
	public static WDObjet traiterParametreClasse(WDObjet p0, int p1, boolean p2, Class<?> p3, int p4) { return null; }
}
