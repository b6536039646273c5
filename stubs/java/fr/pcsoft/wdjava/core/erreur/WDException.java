// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.erreur.WDException (not available outside WinDev).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;

/** Exception WLanguage. */
public class WDException extends WDErreurGenBase {
	public WDException(String message) { super(message); }

	/** Oublie l'erreur en cours : ErreurDétectée redevient Faux. */
	public static void reset() { WDAPIVM.setErreur(null); }
}
