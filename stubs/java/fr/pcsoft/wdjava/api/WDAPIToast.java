// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIToast (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import hote.HoteAndroid;

/** ToastAffiche : le message est affiché par l'hôte. */
public class WDAPIToast {
	public static void toastAffiche(String p0, int p1, int p2, int p3) { HoteAndroid.afficher("[Toast] " + p0); }
	public static void toastAffiche(WDObjet p0) { toastAffiche(p0.getString(), 0, 0, 0); }
}
