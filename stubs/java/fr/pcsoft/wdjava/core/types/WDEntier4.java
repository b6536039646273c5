// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDEntier4 (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Entier : toute valeur affectée est convertie en nombre entier (partie décimale tronquée). */
public class WDEntier4 extends WDObjet {
	public WDEntier4() { m_valeur = 0L; }
	public WDEntier4(int valeur) { m_valeur = (long) valeur; }
	public void setValeurBrute(Object valeur) {
		Number n = nombre(valeur);
		m_valeur = n == null ? 0L : n.longValue();
	}
}
