// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIGeo (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIGeo {
	public static WDObjet geoDistance(WDObjet p0, WDObjet p1) { return null; }
}
