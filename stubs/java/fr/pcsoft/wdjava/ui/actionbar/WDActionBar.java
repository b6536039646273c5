// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.actionbar.WDActionBar (not available outside WinDev).
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
	public WDActionBar() { }
}
