// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPICamera (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICamera {
	public static void videoArrete(WDObjet p0, int p1) {  }
	public static void videoArreteDecodage(WDObjet p0) {  }
	public static WDObjet videoCapture(WDObjet p0, String p1, int p2) { return null; }
	public static void videoCapture(WDObjet p0, String p1, int p2, WDObjet p3) {  }
	public static void videoDemarreDecodage(WDObjet p0) {  }
	public static WDObjet videoEtat(WDObjet p0) { return null; }
	public static WDObjet videoListeParametre(String p0) { return null; }
	public static void videoParametre(String p0, WDObjet p1) {  }
}
