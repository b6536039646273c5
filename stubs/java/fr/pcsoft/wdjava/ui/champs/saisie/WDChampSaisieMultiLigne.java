// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieMultiLigne extends WDChamp {
	public WDChampSaisieMultiLigne() { }
}
