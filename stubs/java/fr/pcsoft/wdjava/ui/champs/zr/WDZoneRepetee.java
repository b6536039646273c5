// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDZoneRepetee extends WDChamp {
	public WDZoneRepetee() { }
}
