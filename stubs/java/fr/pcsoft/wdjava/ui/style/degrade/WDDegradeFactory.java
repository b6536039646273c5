// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory (not available outside WinDev).
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory {
	public static IWDDegrade creerDegrade_GEN(int[] p0, int p1, int[] p2) { return null; }
}
