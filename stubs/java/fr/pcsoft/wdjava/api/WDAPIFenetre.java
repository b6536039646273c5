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
	public static WDObjet fenEtat(WDObjet p0) { return new WDEntier4(fenetreOuverte(p0) != null ? 1 : 8); }
	public static void ferme() { ferme(null, null); }
	public static void ferme(WDObjet p0) { ferme(p0, null); }
	/** Ferme la fenêtre donnée (ou nommée ; "" ou rien : la fenêtre en cours), la valeur devient ..ValeurRenvoyée. */
	public static void ferme(WDObjet p0, WDObjet p1) {
		WDFenetre f = p0 == null || "".equals(p0.getString()) && !(p0 instanceof WDFenetre) ? WDContexte.getFenetreEnCours() : fenetreOuverte(p0);
		if (f != null) f.fermer(p1);
	}
	private static WDFenetre fenetreOuverte(WDObjet p0) {
		for (WDFenetre f : WDContexte.getPile()) if (f == p0 || !(p0 instanceof WDChamp) && WDChamp.sansCasseNiAccent(f.getNom()).equals(WDChamp.sansCasseNiAccent(p0.getString()))) return f;
		return null;
	}
	public static void ouvreFille(WDObjet p0) { ouvreFille(p0, null); }
	public static void ouvreFille(WDObjet p0, WDObjet[] p1) { ((WDFenetre) p0).ouvrir(p1); }
	public static void titreSuivant(String p0) { WDContexte.ms_titreSuivant = p0; }

	/** Copie les rubriques du buffer HF dans les champs de la fenêtre en cours qui leur sont liés. */
	public static void fichierVersEcran() { fichierVersEcran(WDContexte.getFenetreEnCours(), null); }
	public static void fichierVersEcran(WDObjet p0, WDObjet p1) {
		for (WDChamp c : ((WDFenetre) p0).tousLesChamps()) {
			if (c.getRubriqueLiee() == null || c.getFichierLie() == null || c.getZoneRepetee() != null) continue;
			gb fichier = WDAPIHF.getFichierSansCasseNiAccent(c.getFichierLie());
			if (p1 == null || p1 == fichier) c.setValeurBrute(fichier.getRubriqueSansCasseNiAccent(c.getRubriqueLiee()).getValeurBrute());
		}
	}
}
