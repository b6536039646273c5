// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.net.http.WDHTTPRequete (not available outside WinDev).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Type httpRequête : ..URL (méthode GET). */
public class WDHTTPRequete {
	private String m_sURL = "";

	public WDHTTPRequete() { }

	public String getURL() { return m_sURL; }

	public WDObjet getProp(EWDPropriete prop) { return new WDChaineU(m_sURL); }

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_URL) m_sURL = valeur.getString();
	}

	public void setValeur(WDObjet valeur) { m_sURL = valeur.getProp(EWDPropriete.PROP_URL).getString(); }
}
