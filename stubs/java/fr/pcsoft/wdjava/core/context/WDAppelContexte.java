// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.context.WDAppelContexte (not available outside WinDev).
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte {
	public static void getContexte() {  }
}
