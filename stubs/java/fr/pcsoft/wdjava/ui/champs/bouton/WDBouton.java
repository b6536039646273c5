// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.bouton.WDBouton (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Son libellé est sa valeur. */
public class WDBouton extends WDChamp {
	public WDBouton() { }
	@Override protected boolean isLibelleValeur() { return true; }
}
