// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory (not available outside WinDev).
package fr.pcsoft.wdjava.ui.style.degrade;

public class WDDegradeFactory {
	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions) { return null; }
}
