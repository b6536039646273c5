// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDIndirection (not available outside WinDev).
package fr.pcsoft.wdjava.core;

public class WDIndirection {
	public static WDObjet get(String p0, int p1) { return null; }
}
