// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDiversSTD (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDiversSTD {
	/** DonneGUID : 1 = formaté "{XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}", 0 = 32 chiffres hexadécimaux. */
	public static WDObjet donneGUID(int format) {
		String g = java.util.UUID.randomUUID().toString().toUpperCase();
		return new fr.pcsoft.wdjava.core.types.WDChaineU(format == 1 ? "{" + g + "}" : g.replace("-", ""));
	}
	/** LanceAppliAssociée : affiche le fichier que l'appareil ouvrirait. */
	public static void lanceAppliAssociee(String chemin) { hote.HoteAndroid.afficher("[Ouvrir] " + chemin); }
}
