// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDFenetre extends WDChamp {
	public WDFenetre() { }
}
