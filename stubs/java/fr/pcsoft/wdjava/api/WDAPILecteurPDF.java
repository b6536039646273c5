// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPILecteurPDF (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDAPILecteurPDF {
	/** Ouvre le document dans le champ (sa valeur devient le chemin) ; un fichier absent ou non PDF est une erreur. */
	public static void lecteurPDFOuvre(WDObjet champ, WDObjet chemin) {
		WDException.reset();
		String s = chemin == null ? "" : chemin.getString();
		try (InputStream in = new FileInputStream(s)) {
			if (!Arrays.equals(in.readNBytes(5), "%PDF-".getBytes())) {
				WDAPIVM.setErreur("Le fichier " + s + " n'est pas un document PDF.");
				return;
			}
		} catch (IOException e) {
			WDAPIVM.setErreur("Le fichier " + s + " n'existe pas.");
			return;
		}
		champ.setValeurBrute(s);
	}
}
