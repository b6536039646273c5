// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITrace (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace {
	public static void trace(String p0) {  }
	public static void trace(WDObjet p0) {  }
}
