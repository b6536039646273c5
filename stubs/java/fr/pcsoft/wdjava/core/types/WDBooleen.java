// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDBooleen (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Booléen : toute valeur affectée est convertie (0, "" et Null donnent Faux). */
public class WDBooleen extends WDObjet {
	public WDBooleen() { m_valeur = false; }
	public WDBooleen(boolean valeur) { m_valeur = valeur; }
	public void setValeurBrute(Object valeur) { m_valeur = booleen(valeur); }
}
