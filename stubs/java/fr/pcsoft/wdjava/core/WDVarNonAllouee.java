// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDVarNonAllouee (not available outside WinDev).
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee {
	public static WDObjet ref;
}
