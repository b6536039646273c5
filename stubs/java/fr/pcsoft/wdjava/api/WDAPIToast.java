// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIToast (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIToast {
	public static void toastAffiche(String p0, int p1, int p2, int p3) {  }
	public static void toastAffiche(WDObjet p0) {  }
}
