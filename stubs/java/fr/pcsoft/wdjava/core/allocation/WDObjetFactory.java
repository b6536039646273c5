// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.allocation.WDObjetFactory (not available outside WinDev).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDObjetFactory {
	public static WDObjet creerConst_GEN(String p0) { return null; }
	public static WDObjet creerConst_GEN(boolean p0) { return null; }
}
