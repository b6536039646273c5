// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.geo.WDGeoPosition (not available outside WinDev).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Type geoPosition : ..Latitude et ..Longitude en degrés. */
public class WDGeoPosition {
	private double m_dLatitude, m_dLongitude;

	public WDGeoPosition() { }

	public WDGeoPosition(double latitude, double longitude) {
		m_dLatitude = latitude;
		m_dLongitude = longitude;
	}

	public double getLatitude() { return m_dLatitude; }
	public double getLongitude() { return m_dLongitude; }

	public WDObjet getProp(EWDPropriete prop) {
		return reel(prop == EWDPropriete.PROP_LATITUDE ? m_dLatitude : m_dLongitude);
	}

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_LATITUDE) m_dLatitude = reel(valeur);
		else if (prop == EWDPropriete.PROP_LONGITUDE) m_dLongitude = reel(valeur);
	}

	/** Affectation d'une autre geoPosition. */
	public void setValeur(WDObjet valeur) {
		m_dLatitude = reel(valeur.getProp(EWDPropriete.PROP_LATITUDE));
		m_dLongitude = reel(valeur.getProp(EWDPropriete.PROP_LONGITUDE));
	}

	public static WDObjet reel(double d) {
		WDObjet o = new WDObjet();
		o.setValeurBrute(d);
		return o;
	}

	public static double reel(WDObjet o) {
		Object v = o == null ? null : o.getValeurBrute();
		if (v instanceof Number) return ((Number) v).doubleValue();
		String s = o == null ? null : o.getString();
		return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim().replace(',', '.'));
	}
}
