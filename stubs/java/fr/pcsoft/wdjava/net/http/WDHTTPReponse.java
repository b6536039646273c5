// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.net.http.WDHTTPReponse (not available outside WinDev).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.IWDObjetIntegre;

/** Type httpRéponse : ..Contenu est le corps reçu. */
public class WDHTTPReponse implements IWDObjetIntegre {
	private String m_sContenu = "";

	public WDHTTPReponse() { }

	public WDHTTPReponse(String contenu) { m_sContenu = contenu; }

	public WDObjet getProp(EWDPropriete prop) { return WDObjet.valeur(m_sContenu); }

	public void setProp(EWDPropriete prop, WDObjet valeur) { m_sContenu = valeur.getString(); }

	/** Affectation d'une autre httpRéponse (résultat de HTTPEnvoie). */
	public void setValeur(WDObjet valeur) {
		Object v = valeur.getValeurBrute();
		m_sContenu = v instanceof WDHTTPReponse ? ((WDHTTPReponse) v).m_sContenu : valeur.getString();
	}
}
