// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDialogue (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import hote.HoteAndroid;

/**
 * Boîtes de dialogue : affichées par l'hôte, avec le titre posé par TitreSuivant (qu'elles
 * prennent à la prochaine fenêtre) ; OuiNon lit la réponse « o » ou « n » sur l'entrée.
 */
public class WDAPIDialogue {
	private static void afficher(String type, String message) {
		String titre = WDContexte.ms_titreSuivant;
		WDContexte.ms_titreSuivant = null;
		HoteAndroid.afficher("[" + type + "] " + (titre == null ? "" : titre + " : ") + message);
	}
	public static void avertissement(String message) { afficher("Avertissement", message); }
	public static void erreur(String message) { afficher("Erreur", message); }
	public static void info(String message) { afficher("Info", message); }
	public static WDObjet ouiNon(String message) {
		afficher("Question", message);
		String reponse = HoteAndroid.lireLigne();
		return new WDEntier4(reponse != null && reponse.trim().equalsIgnoreCase("o") ? 1 : 0);
	}
	/** Le premier argument est soit le numéro du bouton par défaut (un nombre), soit la première ligne du message. */
	public static WDObjet ouiNon(WDObjet boutonOuMessage, String[] lignes) {
		String suite = String.join("\n", lignes);
		if (boutonOuMessage.getValeurBrute() instanceof Number) return ouiNon(suite);
		return ouiNon(boutonOuMessage.getString() + (suite.isEmpty() ? "" : "\n" + suite));
	}
}
