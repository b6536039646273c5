// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.actionbar.WDActionBar (not available outside WinDev).
package fr.pcsoft.wdjava.ui.actionbar;

import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Barre d'action : rien à afficher en dehors des options de menu. */
public class WDActionBar extends WDChamp {
	public WDActionBar() { }
	@Override public void decrire(List<String> lignes, String marge) { }
}
