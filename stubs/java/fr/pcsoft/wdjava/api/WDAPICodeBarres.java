// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPICodeBarres (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPICodeBarres {
	public static WDObjet cbCapture() { return null; }
	public static WDObjet cbCapture(int p0) { return null; }
}
