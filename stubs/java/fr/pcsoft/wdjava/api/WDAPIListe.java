// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIListe (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** Contenu des listes et combos. */
public class WDAPIListe {
	public static void gLienActive(WDObjet liste, boolean actif) { ((WDCombo) liste).setLienActif(actif); }
	public static void listeAjoute(WDObjet liste, String element) { ((WDCombo) liste).ajouterElement(element); }
	public static WDObjet listeCherche(WDObjet liste, String texte) { return new WDEntier4(((WDCombo) liste).chercher(texte)); }
	public static void listeSelectPlus(WDObjet liste, int[] indices) { for (int n : indices) ((WDCombo) liste).selectionner(n); }
}
