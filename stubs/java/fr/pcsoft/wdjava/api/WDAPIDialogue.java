// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDialogue (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import hote.HoteAndroid;

/** Boîtes de dialogue : affichées par l'hôte ; OuiNon lit la réponse « o » ou « n » sur l'entrée. */
public class WDAPIDialogue {
	public static void avertissement(String p0) { HoteAndroid.afficher("[Avertissement] " + p0); }
	public static void erreur(String p0) { HoteAndroid.afficher("[Erreur] " + p0); }
	public static void info(String p0) { HoteAndroid.afficher("[Info] " + p0); }
	public static WDObjet ouiNon(String p0) {
		HoteAndroid.afficher("[Question] " + p0);
		String reponse = HoteAndroid.lireLigne();
		return new WDEntier4(reponse != null && reponse.trim().equalsIgnoreCase("o") ? 1 : 0);
	}
	/** Le premier argument est soit le numéro du bouton par défaut (un nombre), soit la première ligne du message. */
	public static WDObjet ouiNon(WDObjet p0, String[] p1) {
		String suite = String.join("\n", p1);
		if (p0.getValeurBrute() instanceof Number) return ouiNon(suite);
		return ouiNon(p0.getString() + (suite.isEmpty() ? "" : "\n" + suite));
	}
}
