// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.jauge.WDJauge (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp {
	public WDJauge() { }
}
