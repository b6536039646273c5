// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIGPS (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/**
 * GPSRécupèrePosition : la position vient du réglage wdjava.gps (« latitude,longitude ») ; vide, la
 * localisation de l'appareil est coupée : ErreurDétectée devient vrai et la position est vide.
 */
public class WDAPIGPS {
	public static WDObjet gpsRecuperePosition(WDObjet delai) {
		String[] p = System.getProperty("wdjava.gps", "0,0").split(",");
		if (p.length < 2) {
			WDAPIVM.setErreur("La localisation de l'appareil est désactivée.");
			return new WDInstance(new WDGeoPosition());
		}
		WDAPIVM.setErreur(null);
		return new WDInstance(new WDGeoPosition(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())));
	}
}
