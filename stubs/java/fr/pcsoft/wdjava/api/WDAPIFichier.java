// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFichier (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Fichiers du disque ; le stockage de l'appareil est le dossier de la propriété wdjava.stockage (défaut "stockage"). */
public class WDAPIFichier {
	/** Dossier sous du stockage de l'appareil ("" : la racine), créé s'il n'existe pas. */
	public static File repertoireStockage(String sous) {
		File f = new File(System.getProperty("wdjava.stockage", "stockage"), sous).getAbsoluteFile();
		f.mkdirs();
		return f;
	}

	public static WDObjet fRepCache() { return new WDChaineU(repertoireStockage("cache").getPath()); }
	public static WDObjet fSep() { return new WDChaineU(File.separator); }
	public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(new File(chemin).isDirectory()); }

	public static void fRepCree(String chemin) {
		File f = new File(chemin);
		WDAPIVM.setErreur(f.isDirectory() || f.mkdirs() ? null : "Impossible de créer le répertoire " + chemin);
	}

	public static void fSupprime(String chemin) {
		WDAPIVM.setErreur(new File(chemin).delete() ? null : "Impossible de supprimer le fichier " + chemin);
	}
}
