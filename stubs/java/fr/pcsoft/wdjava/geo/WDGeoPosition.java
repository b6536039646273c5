// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.geo.WDGeoPosition (not available outside WinDev).
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.IWDObjetIntegre;

/** Type geoPosition : ..Latitude et ..Longitude en degrés. */
public class WDGeoPosition implements IWDObjetIntegre {
	private double m_dLatitude, m_dLongitude;

	public WDGeoPosition() { }

	public WDGeoPosition(double latitude, double longitude) {
		m_dLatitude = latitude;
		m_dLongitude = longitude;
	}

	public WDObjet getProp(EWDPropriete prop) {
		return WDObjet.valeur(prop == EWDPropriete.PROP_LATITUDE ? m_dLatitude : m_dLongitude);
	}

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_LATITUDE) m_dLatitude = valeur.getDouble();
		else if (prop == EWDPropriete.PROP_LONGITUDE) m_dLongitude = valeur.getDouble();
	}

	/** Affectation d'une autre geoPosition. */
	public void setValeur(WDObjet valeur) {
		m_dLatitude = valeur.getProp(EWDPropriete.PROP_LATITUDE).getDouble();
		m_dLongitude = valeur.getProp(EWDPropriete.PROP_LONGITUDE).getDouble();
	}
}
