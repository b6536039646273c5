// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDStructure (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDStructure extends WDObjet {
	public WDStructure() { }
	public IWDEnsembleElement getEnsemble() { return null; }
	protected boolean getMembreByIndex(int p0, WDClasse.Membre p1) { return false; }
	protected WDObjet getMembreByName(String p0) { return null; }
	public int getModeContexteHF() { return 0; }
	public WDProjet getProjet() { return null; }
	protected WDPropriete getProprieteByIndex(int p0) { return null; }
	protected WDPropriete getProprieteByName(String p0) { return null; }
}
