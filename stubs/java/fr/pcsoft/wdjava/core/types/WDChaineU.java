// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDChaineU (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Chaîne Unicode : toute valeur affectée devient texte (Null donne ""). */
public class WDChaineU extends WDObjet {
	public WDChaineU() { m_valeur = ""; }
	public WDChaineU(String valeur) { m_valeur = valeur == null ? "" : valeur; }
	public void setValeurBrute(Object valeur) { m_valeur = chaine(valeur); }
}
