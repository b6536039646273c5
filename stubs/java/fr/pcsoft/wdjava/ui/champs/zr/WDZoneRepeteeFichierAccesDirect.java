// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee {
	public WDZoneRepeteeFichierAccesDirect() { }
}
