// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIToast (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import hote.HoteAndroid;

/** ToastAffiche : le message est affiché par l'hôte. */
public class WDAPIToast {
	public static void toastAffiche(String message, int duree, int cadrageVertical, int cadrageHorizontal) { HoteAndroid.afficher("[Toast] " + message); }
	public static void toastAffiche(WDObjet message) { toastAffiche(message.getString(), 0, 0, 0); }
}
