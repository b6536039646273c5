// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFichier (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIFichier {
	public static WDObjet fRepCache() { return null; }
	public static void fRepCree(String p0) {  }
	public static WDObjet fRepertoireExiste(String p0) { return null; }
	public static WDObjet fSep() { return null; }
	public static void fSupprime(String p0) {  }
}
