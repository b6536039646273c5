// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIPersist (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** ChargeParamètre / SauveParamètre : valeurs gardées d'une exécution à l'autre dans le stockage de l'appareil. */
public class WDAPIPersist {
	private static File fichier() { return new File(WDAPIFichier.repertoireStockage(""), "parametres.properties"); }

	private static Properties lire() {
		Properties p = new Properties();
		if (fichier().exists()) {
			try (FileReader r = new FileReader(fichier(), StandardCharsets.UTF_8)) {
				p.load(r);
			} catch (IOException e) {
				WDAPIVM.setErreur(e.getMessage());
			}
		}
		return p;
	}

	public static WDObjet chargeParametre(String nom, String defaut) { return new WDChaineU(lire().getProperty(nom, defaut)); }

	public static void sauveParametre(String nom, String valeur) {
		Properties p = lire();
		p.setProperty(nom, valeur);
		try (FileWriter w = new FileWriter(fichier(), StandardCharsets.UTF_8)) {
			p.store(w, null);
		} catch (IOException e) {
			WDAPIVM.setErreur(e.getMessage());
		}
	}
}
