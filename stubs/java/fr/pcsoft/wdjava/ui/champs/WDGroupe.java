// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.WDGroupe (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs;

import java.util.List;

/** Groupe de champs : son état visible vaut pour ses membres. */
public class WDGroupe extends WDChamp {
	public WDGroupe() { }
	@Override public void decrire(List<String> lignes, String marge) { }
}
