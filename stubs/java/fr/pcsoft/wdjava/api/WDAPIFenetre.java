// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFenetre (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Fenêtres : pile des fenêtres ouvertes (OuvreFille, Ferme, FenEtat), TitreSuivant, FichierVersEcran. */
public class WDAPIFenetre {
	/** 1 (Actif) pour une fenêtre ouverte, 8 (Inexistant) sinon. */
	public static WDObjet fenEtat(WDObjet fenetre) { return new WDEntier4(fenetreOuverte(fenetre) != null ? 1 : 8); }
	public static void ferme() { ferme(null, null); }
	public static void ferme(WDObjet fenetre) { ferme(fenetre, null); }
	/** Ferme la fenêtre donnée (ou nommée ; "" ou rien : la fenêtre en cours), la valeur devient ..ValeurRenvoyée. */
	public static void ferme(WDObjet fenetre, WDObjet valeurRenvoyee) {
		WDFenetre f = fenetre == null || "".equals(fenetre.getString()) && !(fenetre instanceof WDFenetre) ? WDContexte.getFenetreEnCours() : fenetreOuverte(fenetre);
		if (f != null) f.fermer(valeurRenvoyee);
	}
	private static WDFenetre fenetreOuverte(WDObjet fenetre) {
		for (WDFenetre f : WDContexte.getPile()) if (f == fenetre || !(fenetre instanceof WDChamp) && WDChamp.sansCasseNiAccent(f.getNom()).equals(WDChamp.sansCasseNiAccent(fenetre.getString()))) return f;
		return null;
	}
	public static void ouvreFille(WDObjet fenetre) { ouvreFille(fenetre, null); }
	public static void ouvreFille(WDObjet fenetre, WDObjet[] parametres) { ((WDFenetre) fenetre).ouvrir(parametres); }
	public static void titreSuivant(String titre) { WDContexte.ms_titreSuivant = titre; }

	/** Copie les rubriques du buffer HF dans les champs de la fenêtre en cours qui leur sont liés. */
	public static void fichierVersEcran() { fichierVersEcran(WDContexte.getFenetreEnCours(), null); }
	public static void fichierVersEcran(WDObjet fenetre, WDObjet source) {
		for (WDChamp c : ((WDFenetre) fenetre).tousLesChamps()) {
			if (c.getRubriqueLiee() == null || c.getFichierLie() == null || c.getZoneRepetee() != null) continue;
			gb fichier = WDAPIHF.getFichierSansCasseNiAccent(c.getFichierLie());
			if (source == null || source == fichier) c.setValeurBrute(fichier.getRubriqueSansCasseNiAccent(c.getRubriqueLiee()).getValeurBrute());
		}
	}
}
