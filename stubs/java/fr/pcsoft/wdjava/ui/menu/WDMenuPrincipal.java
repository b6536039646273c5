// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal (not available outside WinDev).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp {
	public WDMenuPrincipal() { }
}
