// Stand-in for the WinDev Mobile Android runtime: built-in WLanguage types (geoPosition, JSON, CodeBarres, httpRequête, httpRéponse) seen through WDInstance.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/** Objet d'un type intégré : WDInstance lui délègue propriétés, affectation et accès aux éléments. */
public interface IWDObjetIntegre {
	WDObjet getProp(EWDPropriete prop);
	void setProp(EWDPropriete prop, WDObjet valeur);
	/** Affectation : valeur est une autre WDInstance du même type, ou une valeur simple. */
	void setValeur(WDObjet valeur);
	default WDObjet get(String membre) { throw new WDErreurNonFatale("Le membre <" + membre + "> n'existe pas."); }
	default WDObjet get(int indice) { throw new WDErreurNonFatale("L'élément d'indice " + indice + " n'existe pas."); }
}
