// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.net.http.WDHTTPReponse (not available outside WinDev).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Type httpRéponse : ..Contenu est le corps reçu. */
public class WDHTTPReponse {
	private String m_sContenu = "";

	public WDHTTPReponse() { }

	public WDHTTPReponse(String contenu) { m_sContenu = contenu; }

	public WDObjet getProp(EWDPropriete prop) { return new WDChaineU(m_sContenu); }

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_CONTENU) m_sContenu = valeur.getString();
	}

	/** Affectation d'une autre httpRéponse (résultat de HTTPEnvoie). */
	public void setValeur(WDObjet valeur) {
		String s = valeur.getProp(EWDPropriete.PROP_CONTENU).getString();
		m_sContenu = s == null ? "" : s;
	}
}
