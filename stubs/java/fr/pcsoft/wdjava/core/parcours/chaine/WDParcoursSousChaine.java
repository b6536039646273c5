// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/** POUR TOUT CHAINE : chaque sous-chaîne, entre deux séparateurs, est affectée à la variable. */
public class WDParcoursSousChaine {
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String separateur, int options) {
		String s = chaine.getString();
		String[] parties = s.isEmpty() ? new String[0] : s.split(Pattern.quote(separateur));
		return new IWDParcours() {
			private int m_nIndice;
			public boolean testParcours() {
				if (m_nIndice >= parties.length) return false;
				variable.setValeur(parties[m_nIndice++]);
				return true;
			}
			public WDObjet getVariableParcours() { return variable; }
			public WDObjet finParcours() { return variable; }
		};
	}
}
