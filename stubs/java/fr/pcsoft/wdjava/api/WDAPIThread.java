// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIThread (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIThread {
	/** ThreadPause : attente en centièmes de seconde. */
	public static void threadPause(WDObjet centiemes) {
		try {
			Thread.sleep(centiemes.getInt() * 10L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
