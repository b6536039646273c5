// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Interrupteur à bascule : sa valeur passe de la valeur « Off » à la valeur « On » à chaque clic. */
public class WDInterrupteurABascule extends WDChamp {
	private String m_sValeurOn = "1", m_sValeurOff = "0";

	public WDInterrupteurABascule() { }
	@Override public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff) { m_sValeurOn = valeurOn; m_sValeurOff = valeurOff; }
	@Override public void setValeurInitiale(String valeur) { setValeurBrute(nombre(valeur)); }
	@Override public void actionSaisir(String texte) { setValeurBrute(nombre(texte)); if (ecoute("modification")) modification(); }
	@Override public void actionClic() { actionSaisir(texte(getValeurBrute()).equals(m_sValeurOn) ? m_sValeurOff : m_sValeurOn); }
	private static Object nombre(String s) { return s.matches("-?\\d+") ? (Object) Long.valueOf(s) : s; }
}
