// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITimer (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;

public class WDAPITimer {
	/** FinTimerSys() : arrête le timer dont la procédure est en cours. */
	public static void finTimerSys() { WDProcExecutorTimer.getInstance().arreterEnCours(); }
}
