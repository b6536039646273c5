// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDFenetreInterne extends WDChamp {
	public WDFenetreInterne() { }
}
