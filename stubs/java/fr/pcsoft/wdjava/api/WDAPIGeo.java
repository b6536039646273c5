// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIGeo (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIGeo {
	/** GéoDistance : distance en mètres sur la sphère terrestre (formule de haversine). */
	public static WDObjet geoDistance(WDObjet position1, WDObjet position2) {
		double la1 = Math.toRadians(position1.getProp(EWDPropriete.PROP_LATITUDE).getDouble()), la2 = Math.toRadians(position2.getProp(EWDPropriete.PROP_LATITUDE).getDouble());
		double dLo = Math.toRadians(position2.getProp(EWDPropriete.PROP_LONGITUDE).getDouble() - position1.getProp(EWDPropriete.PROP_LONGITUDE).getDouble());
		double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
		return WDObjet.valeur(2 * 6371008.8 * Math.asin(Math.sqrt(h)));
	}

	/** Procédure globale qui reçoit les positions du suivi (GéoSuiviProcédure). */
	private static String ms_sProcedureSuivi;

	/** GéoSuiviProcédure : la procédure globale nommée recevra chaque position (une géoPosition). */
	public static WDObjet geoSuiviProcedure(WDObjet procedure) {
		ms_sProcedureSuivi = procedure.getString();
		return new WDBooleen(true);
	}

	/**
	 * GéoSuiviActive : la procédure de validation apprend si le suivi a pu démarrer (Valide, Message).
	 * La position vient de GPSRécupèrePosition ; en erreur (localisation coupée), le suivi est refusé. L'appareil
	 * ne se déplaçant pas, la procédure de suivi reçoit cette position une seule fois, au démarrage.
	 */
	public static WDObjet geoSuiviActive(WDObjet validation) {
		WDObjet position = WDAPIGPS.gpsRecuperePosition(null);
		boolean actif = !WDObjet.ErreurDetectee.getBoolean();
		WDAPIVM.appelerProcedure(validation.getString(), new WDBooleen(actif), new WDChaineU(actif ? "" : WDAPIVM.erreurInfo().getString()));
		if (actif && ms_sProcedureSuivi != null) WDAPIVM.appelerProcedure(ms_sProcedureSuivi, position);
		return new WDBooleen(actif);
	}

	/** GéoSuiviDésactive : plus aucune position n'est envoyée (le stand-in n'en envoie qu'à l'activation). */
	public static WDObjet geoSuiviDesactive() { return new WDBooleen(true); }
}
