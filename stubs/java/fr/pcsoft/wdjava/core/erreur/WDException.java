// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.erreur.WDException (not available outside WinDev).
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends WDErreurGenBase {
	public static void reset() {  }
}
