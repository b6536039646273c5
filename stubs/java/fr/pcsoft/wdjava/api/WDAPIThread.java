// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIThread (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIThread {
	public static void threadPause(WDObjet p0) {  }
}
