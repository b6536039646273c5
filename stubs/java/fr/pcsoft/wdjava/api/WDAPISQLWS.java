// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPISQLWS (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPISQLWS {
	public static WDObjet sqlAvance(String p0) { return null; }
	public static WDObjet sqlConnecteWS(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7) { return null; }
	public static void sqlDeconnecte() {  }
	public static WDObjet sqlExec(String p0, String p1) { return null; }
	public static void sqlFerme(String p0) {  }
	public static void sqlInfoGene() {  }
	public static void sqlInfoGene(String p0) {  }
	public static WDObjet sqlLitCol(String p0, int p1) { return null; }
}
