// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.activite.WDActivite (not available outside WinDev).
package fr.pcsoft.wdjava.ui.activite;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite {
	public WDActivite() { }
	protected WDFenetre getFenetre() { return null; }
}
