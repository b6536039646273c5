// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee {
	public WDZoneRepeteeFichierEnMemoire() { }
}
