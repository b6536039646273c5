// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Attribut de zone répétée : sa valeur est celle de la ligne courante ; il peut donner une propriété d'un champ de la ligne. */
public class WDAttributZR extends WDChamp {
	WDChamp m_champAssocie;
	EWDPropriete m_proprieteAssociee = EWDPropriete.PROP_VALEUR;

	public WDAttributZR() { }
	@Override public void setChampAssocie(WDObjet champ) { m_champAssocie = (WDChamp) champ; }
	@Override public void setProprieteAssocie(EWDPropriete propriete) { m_proprieteAssociee = propriete; }
}
