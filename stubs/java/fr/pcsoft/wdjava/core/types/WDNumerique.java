// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDNumerique (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Numérique (chiffres, décimales) : toute valeur affectée est arrondie au nombre de décimales. */
public class WDNumerique extends WDObjet {
	private final int m_nDecimales;
	public WDNumerique(int chiffres, int decimales) { m_nDecimales = decimales; m_valeur = 0.0; }
	public void setValeurBrute(Object valeur) { m_valeur = arrondi(reel(valeur), m_nDecimales); }
}
