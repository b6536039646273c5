// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIFtp (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Fonctions FTP* sur un vrai client FTP ; une connexion est un numéro. */
public class WDAPIFtp {
	private static final Map<Integer, FTPClient> CONNEXIONS = new HashMap<>();
	private static String ms_sNom = "";
	private static int ms_nDernierNumero = 0;

	/** Adresse réelle d'un hôte nommé par le code : le réglage wdjava.hote.NOM=HOTE:PORT l'envoie ailleurs. */
	private static InetSocketAddress adresse(String hote, int port) {
		String redirection = System.getProperty("wdjava.hote." + hote);
		if (redirection == null) return InetSocketAddress.createUnresolved(hote, port);
		int i = redirection.lastIndexOf(':');
		return InetSocketAddress.createUnresolved(redirection.substring(0, i), Integer.parseInt(redirection.substring(i + 1)));
	}

	public static WDObjet ftpConnecte(String hote, String utilisateur, String motDePasse, int port, int passif, int delai) {
		WDException.reset();
		FTPClient client = new FTPClient();
		client.setConnectTimeout(delai * 1000);
		try {
			InetSocketAddress a = adresse(hote, port);
			client.connect(a.getHostString(), a.getPort());
			if (!client.login(utilisateur, motDePasse)) throw new IOException("identifiants refusés");
			if (passif != 0) client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);
		} catch (IOException e) {
			WDAPIVM.setErreur("Connexion FTP à " + hote + " impossible : " + e.getMessage());
			return new WDEntier4(-1);
		}
		int numero = ++ms_nDernierNumero;
		CONNEXIONS.put(numero, client);
		return new WDEntier4(numero);
	}

	/**
	 * Appelle la procédure globale nommée pour chaque fichier du répertoire qui correspond au
	 * masque (nom, taille, attribut, date, heure, paramètre) ; elle renvoie Faux pour arrêter.
	 */
	public static WDObjet ftpListeFichier(int connexion, String masque, WDObjet procedure, int option, WDObjet parametre) {
		WDException.reset();
		int i = masque.lastIndexOf('/');
		Pattern filtre = Pattern.compile(masque.substring(i + 1).replace(".", "\\.").replace("*", ".*").replace("?", "."), Pattern.CASE_INSENSITIVE);
		int n = 0;
		ms_sNom = "";
		try {
			for (FTPFile f : CONNEXIONS.get(connexion).listFiles(i <= 0 ? "/" : masque.substring(0, i))) {
				if (!filtre.matcher(f.getName()).matches()) continue;
				n++;
				ms_sNom = f.getName();
				WDObjet r = WDAPIVM.appelerProcedure(procedure.getString(), new WDChaineU(f.getName()), new WDEntier4((int) f.getSize()),
					new WDChaineU(f.isDirectory() ? "D" : ""), new WDChaineU(""), new WDChaineU(""), parametre);
				if (r != null && !r.getBoolean()) break;
			}
		} catch (IOException e) {
			WDAPIVM.setErreur("Liste FTP de " + masque + " impossible : " + e.getMessage());
		}
		return new WDEntier4(n);
	}

	/** Ferme la connexion ; son numéro ne sert plus. */
	public static void ftpDeconnecte(int connexion) {
		WDException.reset();
		FTPClient client = CONNEXIONS.remove(connexion);
		try {
			client.logout();
			client.disconnect();
		} catch (IOException e) {
			WDAPIVM.setErreur("Déconnexion FTP impossible : " + e.getMessage());
		}
	}

	public static WDObjet ftpNom() { return new WDChaineU(ms_sNom); }

	/** Copie le fichier distant dans le répertoire local donné. */
	public static WDObjet ftpRecupere(int connexion, String distant, String repertoireLocal) {
		WDException.reset();
		ms_sNom = distant.substring(distant.lastIndexOf('/') + 1);
		File local = new File(repertoireLocal, ms_sNom);
		local.getParentFile().mkdirs();
		try (OutputStream sortie = new FileOutputStream(local)) {
			if (CONNEXIONS.get(connexion).retrieveFile(distant, sortie)) return new WDBooleen(true);
		} catch (IOException e) {
			// signalé ci-dessous
		}
		local.delete();
		WDAPIVM.setErreur("Echec de la récupération de " + distant);
		return new WDBooleen(false);
	}
}
