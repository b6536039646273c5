// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.media.WDCodeBarres (not available outside WinDev).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Type CodeBarres : ..ValeurBrute est le texte lu. */
public class WDCodeBarres {
	private String m_sValeurBrute = "";

	public WDCodeBarres() { }

	public WDCodeBarres(String valeurBrute) { m_sValeurBrute = valeurBrute; }

	public WDObjet getProp(EWDPropriete prop) { return new WDChaineU(m_sValeurBrute); }

	public void setProp(EWDPropriete prop, WDObjet valeur) { }

	/** Affectation d'un autre CodeBarres (résultat de CBCapture). */
	public void setValeur(WDObjet valeur) {
		String s = valeur.getProp(EWDPropriete.PROP_VALEURBRUTE).getString();
		m_sValeurBrute = s == null ? "" : s;
	}
}
