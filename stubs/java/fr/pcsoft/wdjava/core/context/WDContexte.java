// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.context.WDContexte (not available outside WinDev).
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** État de la session : pile des fenêtres ouvertes, code en cours (fenêtre et MoiMême), dernière fille fermée. */
public class WDContexte {
	private static final List<WDFenetre> ms_pile = new ArrayList<>();
	private static final Deque<WDChamp[]> ms_appels = new ArrayDeque<>();
	private static WDFenetre ms_filleFermee;
	public static String ms_titreSuivant;

	public static void reinitialiser() { ms_pile.clear(); ms_appels.clear(); ms_filleFermee = null; ms_titreSuivant = null; }

	/** Fenêtres ouvertes, de la première à celle au premier plan. */
	public static List<WDFenetre> getPile() { return ms_pile; }
	public static WDFenetre getFenetreAuPremierPlan() { return ms_pile.isEmpty() ? null : ms_pile.get(ms_pile.size() - 1); }
	/** La fenêtre ouverte dont le code s'exécute, sinon celle au premier plan. */
	public static WDFenetre getFenetreEnCours() {
		for (WDChamp[] a : ms_appels) if (a[0] instanceof WDFenetre && ms_pile.contains(a[0])) return (WDFenetre) a[0];
		return getFenetreAuPremierPlan();
	}
	public static void entrer(WDChamp fenetre, WDChamp champ) { ms_appels.push(new WDChamp[] {fenetre, champ}); }
	public static void sortir() { ms_appels.pop(); }
	public static void setFilleFermee(WDFenetre fenetre) { ms_filleFermee = fenetre; }

	public static WDFenetreInterne getFenetreInterne(String nom) {
		for (WDFenetre f : ms_pile) for (WDChamp c : f.getChamps()) if (c instanceof WDFenetreInterne && c.getNom().equals(nom)) return (WDFenetreInterne) c;
		return null;
	}
	public static WDObjet getMaFenetreFille() { return ms_filleFermee; }
	public static WDObjet getMoiMeme() {
		for (WDChamp[] a : ms_appels) if (a[1] != null) return a[1];
		return null;
	}
}
