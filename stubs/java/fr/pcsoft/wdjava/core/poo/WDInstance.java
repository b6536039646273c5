// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDInstance (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Variable d'un type intégré : sa valeur brute est l'objet (IWDObjetIntegre), à qui tout est délégué. */
public class WDInstance extends WDObjet {
	public WDInstance(Object objet) { m_valeur = objet; }
	private IWDObjetIntegre objet() { return (IWDObjetIntegre) m_valeur; }
	public WDObjet getProp(EWDPropriete prop) { return objet().getProp(prop); }
	public void setProp(EWDPropriete prop, WDObjet valeur) { objet().setProp(prop, valeur); }
	public void setValeur(WDObjet valeur) { objet().setValeur(valeur); }
	public void setValeurBrute(Object valeur) { objet().setValeur(valeur(valeur)); }
	public WDObjet get(String membre) { return objet().get(membre); }
	public WDObjet get(int indice) { return objet().get(indice); }
}
