// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.menu.WDOptionMenu (not available outside WinDev).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp {
	public WDOptionMenu(boolean p0, boolean p1) { }
}
