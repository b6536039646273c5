// Stand-in for the WinDev Mobile Android runtime: common base of the WLanguage errors (WDException, WDErreurNonFatale) that the generated multi-catch needs.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;

/** Erreur WLanguage levée par une fonction du runtime ; le code généré la traite par catch_GEN. */
public abstract class WDErreurGenBase extends RuntimeException {
	protected WDErreurGenBase(String message) { super(message); }

	/** Traitement de l'erreur (CAS ERREUR / CAS EXCEPTION) : ErreurDétectée et ErreurInfo la décrivent. */
	public void catch_GEN() { WDAPIVM.setErreur(getMessage()); }

	/** Valeur que renvoie la procédure interrompue par l'erreur : rien (Null). */
	public WDObjet getValeurRetour() { return WDObjet.NULL; }
}
