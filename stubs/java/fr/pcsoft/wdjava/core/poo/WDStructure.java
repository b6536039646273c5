// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDStructure (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Structure WLanguage : les membres sont décrits par les méthodes que la classe générée redéfinit. */
public abstract class WDStructure extends WDObjet {
	public WDStructure() { }
	public abstract IWDEnsembleElement getEnsemble();
	public abstract int getModeContexteHF();
	public abstract WDProjet getProjet();
	/** Au-delà des membres déclarés : aucun membre. */
	protected boolean getMembreByIndex(int indice, WDClasse.Membre membre) { return false; }
	protected WDObjet getMembreByName(String nom) { return null; }
	protected WDPropriete getProprieteByIndex(int indice) { return null; }
	protected WDPropriete getProprieteByName(String nom) { return null; }

	/** Membre d'indice i (à partir de 0), null au-delà. */
	public WDObjet getMembre(int indice) {
		WDClasse.Membre m = new WDClasse.Membre();
		return getMembreByIndex(indice, m) ? m.m_refMembre : null;
	}

	public WDObjet get(String membre) {
		WDObjet m = getMembreByName(membre.toLowerCase());
		return m != null ? m : super.get(membre);
	}
}
