// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITrace (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import hote.HoteAndroid;

public class WDAPITrace {
	public static void trace(String message) { HoteAndroid.afficher("[Trace] " + message); }
	public static void trace(WDObjet message) { trace(message.getString()); }
}
