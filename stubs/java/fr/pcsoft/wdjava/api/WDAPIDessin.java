// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDessin (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDessin {
	public static WDObjet gLien(String p0) { return null; }
	public static WDObjet rvb(int p0, int p1, int p2) { return null; }
}
