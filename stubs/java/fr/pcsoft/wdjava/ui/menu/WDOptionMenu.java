// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.menu.WDOptionMenu (not available outside WinDev).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Option de menu (ou de la barre d'action) : son libellé est sa valeur ; un clic la sélectionne. */
public class WDOptionMenu extends WDChamp {
	public WDOptionMenu(boolean actif, boolean visible) { }
	@Override protected boolean isLibelleValeur() { return true; }
	@Override public void actionClic() { if (ecoute("menu")) selectionOptionMenu(); }
}
