// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIListe (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** Contenu des listes et combos. */
public class WDAPIListe {
	public static void gLienActive(WDObjet p0, boolean p1) { ((WDCombo) p0).setLienActif(p1); }
	public static void listeAjoute(WDObjet p0, String p1) { ((WDCombo) p0).ajouterElement(p1); }
	public static WDObjet listeCherche(WDObjet p0, String p1) { return new WDEntier4(((WDCombo) p0).chercher(p1)); }
	public static void listeSelectPlus(WDObjet p0, int[] p1) { for (int n : p1) ((WDCombo) p0).selectionner(n); }
}
