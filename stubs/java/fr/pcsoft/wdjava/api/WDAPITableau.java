// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPITableau (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
	/** ChaîneVersTableau : une ligne (séparée par RC) par élément ; pour une structure, les membres séparés par TAB. */
	public static void chaineVersTableau(WDObjet chaine, WDObjet tableau) {
		WDTableauSimple t = (WDTableauSimple) tableau;
		t.getElements().clear();
		String s = chaine.getString();
		if (s.isEmpty()) return;
		for (String ligne : s.split("\r\n|\r|\n", -1)) {
			WDObjet e = t.ajouter();
			if (e instanceof WDStructure) {
				String[] membres = ligne.split("\t", -1);
				for (int i = 0; i < membres.length && ((WDStructure) e).getMembre(i) != null; i++) ((WDStructure) e).getMembre(i).setValeur(membres[i]);
			} else e.setValeur(ligne);
		}
	}

	/** TableauCherche : indice (à partir de 1) du premier élément égal à la valeur, -1 si absent. */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs) {
		List<WDObjet> l = ((WDTableauSimple) tableau).getElements();
		for (int i = 0; i < l.size(); i++) if (l.get(i).opEgal(valeurs[0], 0)) return new WDEntier4(i + 1);
		return new WDEntier4(-1);
	}
}
