// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITimer (not available outside WinDev).
package fr.pcsoft.wdjava.api;

public class WDAPITimer {
	public static void finTimerSys() {  }
}
