// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDAbstractLanceur (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

public class WDAbstractLanceur {
	public WDAbstractLanceur() { }
	public Class<? extends WDProjet> getClasseProjet() { return null; }
}
