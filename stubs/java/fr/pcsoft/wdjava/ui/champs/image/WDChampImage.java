// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.image.WDChampImage (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
	public WDChampImage() { }
}
