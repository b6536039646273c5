// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDialogue (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDialogue {
	public static void avertissement(String p0) {  }
	public static void erreur(String p0) {  }
	public static void info(String p0) {  }
	public static WDObjet ouiNon(String p0) { return null; }
	public static WDObjet ouiNon(WDObjet p0, String[] p1) { return null; }
}
