// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDIndirection (not available outside WinDev).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Indirection { nom } : une fenêtre, « fenêtre.champ », un champ de la fenêtre en cours ou une variable globale du projet. */
public class WDIndirection {
	public static WDObjet get(String nom, int type) {
		WDProjet projet = WDProjet.getInstanceProjet();
		String[] parties = nom.split("\\.", 2);
		WDObjet fenetre = projet == null ? null : projet.getFenetre(parties[0]);
		if (fenetre != null) return parties.length == 1 ? fenetre : ((WDChamp) fenetre).chercherChamp(parties[1]);
		WDChamp enCours = WDContexte.getFenetreEnCours();
		WDChamp champ = enCours == null ? null : enCours.chercherChamp(nom);
		return champ != null ? champ : projet == null ? null : projet.getVariableGlobale(nom);
	}
}
