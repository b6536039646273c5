// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.WDGroupe (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp {
	public WDGroupe() { }
}
