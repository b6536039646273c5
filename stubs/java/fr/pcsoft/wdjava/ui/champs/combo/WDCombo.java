// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.combo.WDCombo (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp {
	public WDCombo() { }
}
