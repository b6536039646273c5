// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIGeo (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIGeo {
	/** GéoDistance : distance en mètres sur la sphère terrestre (formule de haversine). */
	public static WDObjet geoDistance(WDObjet p1, WDObjet p2) {
		double la1 = Math.toRadians(p1.getProp(EWDPropriete.PROP_LATITUDE).getDouble()), la2 = Math.toRadians(p2.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
		double dLo = Math.toRadians(p2.getProp(EWDPropriete.PROP_LONGITUDE).getDouble() - p1.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
		double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
		return WDObjet.valeur(2 * 6371008.8 * Math.asin(Math.sqrt(h)));
	}
}
