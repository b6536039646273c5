// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIZoneRepetee (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIZoneRepetee {
	public static void zoneRepeteeAffiche(WDObjet p0) {  }
	public static void zoneRepeteeAffiche(WDObjet p0, WDObjet p1) {  }
	public static void zoneRepeteeAjouteLigne(WDObjet p0, WDObjet[] p1) {  }
	public static void zoneRepeteeSupprimeTout(WDObjet p0) {  }
}
