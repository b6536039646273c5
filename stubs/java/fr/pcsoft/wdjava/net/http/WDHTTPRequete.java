// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.net.http.WDHTTPRequete (not available outside WinDev).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.IWDObjetIntegre;

/** Type httpRequête : ..URL (méthode GET). */
public class WDHTTPRequete implements IWDObjetIntegre {
	private String m_sURL = "";

	public WDHTTPRequete() { }

	public WDObjet getProp(EWDPropriete prop) { return WDObjet.valeur(m_sURL); }

	public void setProp(EWDPropriete prop, WDObjet valeur) { m_sURL = valeur.getString(); }

	public void setValeur(WDObjet valeur) {
		Object v = valeur.getValeurBrute();
		m_sURL = v instanceof WDHTTPRequete ? ((WDHTTPRequete) v).m_sURL : valeur.getString();
	}
}
