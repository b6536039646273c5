// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Son libellé est sa valeur. */
public class WDLibelle extends WDChamp {
	public WDLibelle() { }
	@Override protected boolean isLibelleValeur() { return true; }
}
