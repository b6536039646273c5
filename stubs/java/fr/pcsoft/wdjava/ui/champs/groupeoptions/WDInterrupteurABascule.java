// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteurABascule extends WDChamp {
	public WDInterrupteurABascule() { }
}
