// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDChaineOptionnelle (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Chaîne optionnelle [ "x" ] : concaténée à droite d'un texte, l'option n'est ajoutée que si ce texte
 * n'est pas vide et ne se termine pas déjà par elle. [opt] + suite garde l'option en tête de la suite.
 */
public class WDChaineOptionnelle extends WDObjet {
	private final String m_sOption;
	public WDChaineOptionnelle(String option) { m_sOption = option; m_valeur = ""; }
	public WDChaineOptionnelle(WDObjet option) { this(option.getString()); }
	public String getOption() { return m_sOption; }
	public String getString() { return m_sOption + m_valeur; }
	public WDObjet opPlus(WDObjet suite) {
		WDChaineOptionnelle r = new WDChaineOptionnelle(m_sOption);
		r.m_valeur = m_valeur + suite.getString();
		return r;
	}
}
