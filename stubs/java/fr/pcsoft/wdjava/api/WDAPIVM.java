// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIVM (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIVM {
	public static void chronoDebut(int p0) {  }
	public static void chronoFin(int p0) {  }
	public static WDObjet chronoValeur(int p0) { return null; }
	public static WDObjet enModeSimulateur() { return null; }
	public static WDObjet erreurInfo() { return null; }
	public static void executeThreadPrincipal(WDObjet p0) {  }
}
