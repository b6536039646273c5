// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJaugeInfinie extends WDChamp {
	public WDJaugeInfinie() { }
}
