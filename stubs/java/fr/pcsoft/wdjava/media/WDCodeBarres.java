// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.media.WDCodeBarres (not available outside WinDev).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.IWDObjetIntegre;

/** Type CodeBarres : ..ValeurBrute est le texte lu. */
public class WDCodeBarres implements IWDObjetIntegre {
	private String m_sValeurBrute = "";

	public WDCodeBarres() { }

	public WDCodeBarres(String valeurBrute) { m_sValeurBrute = valeurBrute; }

	public WDObjet getProp(EWDPropriete prop) { return WDObjet.valeur(m_sValeurBrute); }

	public void setProp(EWDPropriete prop, WDObjet valeur) { m_sValeurBrute = valeur.getString(); }

	/** Affectation d'un autre CodeBarres (résultat de CBCapture) ou d'un texte. */
	public void setValeur(WDObjet valeur) {
		Object v = valeur.getValeurBrute();
		m_sValeurBrute = v instanceof WDCodeBarres ? ((WDCodeBarres) v).m_sValeurBrute : valeur.getString();
	}
}
