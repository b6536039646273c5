// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale (not available outside WinDev).
package fr.pcsoft.wdjava.core.erreur;

/** Erreur non fatale d'une fonction WLanguage. */
public class WDErreurNonFatale extends WDErreurGenBase {
	public WDErreurNonFatale(String message) { super(message); }
}
