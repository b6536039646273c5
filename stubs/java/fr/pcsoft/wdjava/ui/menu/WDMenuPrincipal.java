// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal (not available outside WinDev).
package fr.pcsoft.wdjava.ui.menu;

import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Menu de la fenêtre : ses options sont des champs. */
public class WDMenuPrincipal extends WDChamp {
	public WDMenuPrincipal() { }
	@Override public void decrire(List<String> lignes, String marge) { for (WDChamp c : getChamps()) c.decrire(lignes, marge); }
}
