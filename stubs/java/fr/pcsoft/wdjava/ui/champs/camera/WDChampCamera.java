// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCamera extends WDChamp {
	public WDChampCamera() { }
}
