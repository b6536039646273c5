package com.drarezo.sequoiamobileproduction.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import hote.HoteAndroid;
import serveur.ServeurGeo;

/** Appareils et autres serveurs : M4 (caméra), P1 (PDF par FTP), P3 (suivi GPS), GéoAdresseVersPosition. */
class AppareilsTest {
	@TempDir
	Path stockage;

	/** Lance le projet dans ce processus ; ce que l'appareil affiche va dans le tampon rendu. */
	ByteArrayOutputStream lancer() {
		System.setProperty("wdjava.stockage", stockage.toString());
		new GWDPSequoiaProduction().lancer();
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		HoteAndroid.brancher(new BufferedReader(new StringReader("")), new PrintStream(sortie, true, StandardCharsets.UTF_8));
		return sortie;
	}

	static String texte(ByteArrayOutputStream sortie) { return sortie.toString(StandardCharsets.UTF_8); }

	/** La partie de la sortie qui suit l'action donnée, jusqu'à l'action suivante. */
	static String apres(String sortie, String action) {
		int i = sortie.indexOf("> " + action + "\n");
		assertTrue(i >= 0, action + "\n" + sortie);
		int j = sortie.indexOf("\n> ", i + 2);
		return sortie.substring(i, j < 0 ? sortie.length() : j);
	}

	@Test
	void m4CameraPhotoVideoGalerieFlashEtCamera() {
		String sortie = Appli.executer(stockage, "fermer", "clic BTN_Médias", "clic OPT_Nouveau", "clic BTN_Photo",
			"clic IMG_Changement_Flash", "clic IMG_Changement_Caméra", "clic BTN_Galerie", "/sdcard/DCIM/vacances.jpg",
			"appui BTN_Capture", "clic BTN_Capture");
		// Flash auto → on, caméra arrière → frontale (indice 1) : les réglages sont renvoyés à la caméra.
		assertTrue(apres(sortie, "clic IMG_Changement_Flash").contains("[Caméra] flash-mode = on"), sortie);
		assertTrue(apres(sortie, "clic IMG_Changement_Caméra").contains("[Caméra] camera = 1"), sortie);
		assertTrue(apres(sortie, "/sdcard/DCIM/vacances.jpg").contains("[Ouvrir] /sdcard/DCIM/vacances.jpg"), sortie);
		// Appui long : vidéo filmée (flash en torche), puis ouverte.
		String video = apres(sortie, "appui BTN_Capture");
		assertTrue(video.contains("[Caméra] flash-mode = torch"), sortie);
		Matcher mp4 = Pattern.compile("\\[Ouvrir\\] (.*\\.mp4)").matcher(video);
		assertTrue(mp4.find(), sortie);
		assertTrue(Files.exists(Path.of(mp4.group(1))));
		// Appui bref : photo prise, fenêtre fermée, chemin rendu à FEN_Fiche_Médias.
		String photo = apres(sortie, "clic BTN_Capture");
		Matcher jpg = Pattern.compile("IMG_Photo = (.*\\.jpg)").matcher(photo);
		assertTrue(photo.contains("[Fermeture] FEN_ChampCaméra") && jpg.find(), sortie);
		assertTrue(jpg.group(1).startsWith(stockage.resolve("cache").toString()) && Files.exists(Path.of(jpg.group(1))));
	}

	@Test
	void p1PdfRecupereParFtpEtAffiche() throws Exception {
		Path racine = Files.createDirectories(stockage.resolve("ftp/Factures/C001/2024"));
		Files.writeString(racine.resolve("F0001.pdf"), "%PDF-1.4\n%%EOF\n");
		FtpServerFactory fabrique = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(0);
		fabrique.addListener("default", ecoute.createListener());
		BaseUser utilisateur = new BaseUser();
		utilisateur.setName("sequoia");
		utilisateur.setPassword("secret");
		utilisateur.setHomeDirectory(stockage.resolve("ftp").toString());
		fabrique.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		fabrique.getUserManager().save(utilisateur);
		FtpServer serveur = fabrique.createServer();
		serveur.start();
		try {
			System.setProperty("wdjava.hote.ftp.sequoia.test", "127.0.0.1:" + fabrique.getListener("default").getPort());
			ByteArrayOutputStream sortie = lancer();
			String[][] reglages = { { "Connexion_Adresse", "ftp.sequoia.test" }, { "Connexion_Login", "sequoia" }, { "Connexion_MotDePasse", "secret" },
				{ "Répertoire_Documents_PDF", "Factures" }, { "SousRépertoire_Documents_PDF", "2024" } };
			gb sysliste = WDAPIHF.getFichierSansCasseNiAccent("sysliste");
			for (String[] r : reglages) {
				WDAPIHF.hRaz(sysliste);
				String[] rubriques = { "famille", "SYSLIST", "sousfamille", "Paramètres_FTP", "code", r[0], "valeuralpha1", r[1] };
				for (int i = 0; i < rubriques.length; i += 2) sysliste.getRubriqueSansCasseNiAccent(rubriques[i]).setValeur(rubriques[i + 1]);
				WDAPIHF.hAjoute(sysliste);
			}
			WDObjet erreur = new WDChaineU("");
			GWDCPCOL_ProceduresGlobales.fWD_pDF_Affichage(new WDChaineU("C001"), erreur);
			assertEquals("", erreur.getString(), texte(sortie));
			String pdf = GWDPSequoiaProduction.vWD_gsCheminMedias.getString() + "F0001.pdf";
			assertEquals(pdf, GWDPSequoiaProduction.getInstance().mWD_FEN_PDF.mWD_PDF_Visu.getString(), texte(sortie));
			assertFalse(texte(sortie).contains("[Erreur]"), texte(sortie));
			assertFalse(Files.exists(Path.of(pdf)), "le fichier reçu est supprimé après l'affichage");
			// Sans identifiant FTP : le message dit lequel manque.
			WDAPIHF.hLitRecherchePremier(sysliste, WDAPIHF.getRubriqueSansCasseNiAccent("code"), new WDChaineU("Connexion_Login"));
			WDAPIHF.hSupprime(sysliste);
			GWDCPCOL_ProceduresGlobales.fWD_pDF_Affichage(new WDChaineU("C001"), erreur);
			assertEquals("Paramètres FTP Connexion_Login incorrect", erreur.getString());
		} finally {
			serveur.stop();
		}
	}

	@Test
	void p5MessagesDeConnexionEtDeTransfert() {
		ByteArrayOutputStream sortie = lancer();
		GWDCPCOL_ProceduresGlobales.fWD_internetConnecte_Callback(new WDChaineU("Connexion internet rétablie"));
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_telechargementFTP(new WDChaineU("2048"), new WDChaineU("512")).getBoolean());
		assertTrue(texte(sortie).contains("[Info] Connexion internet rétablie\n[Toast] Transfert FTP en cours : 512 octets reçus sur 2048"), texte(sortie));
	}

	@Test
	void p3SuiviDePosition() {
		ByteArrayOutputStream sortie = lancer();
		GWDCPCOL_GeoSuivi.fWD_procedureSuivi(new WDInstance(new WDGeoPosition(45.7634, 4.8357)));
		assertTrue(texte(sortie).contains("[Trace] Position récupérée : 45.7634 4.8357"), texte(sortie));
		GWDFFEN_GeoSuivi fenetre = GWDPSequoiaProduction.getInstance().mWD_FEN_GeoSuivi;
		WDAPIFenetre.ouvreFille(fenetre);
		GWDCPCOL_GeoSuivi.fWD_valideActivationSuivi(new WDBooleen(true), new WDChaineU(""));
		assertTrue(fenetre.mWD_INT_Geosuivi.getBoolean());
		GWDCPCOL_GeoSuivi.fWD_valideActivationSuivi(new WDBooleen(false), new WDChaineU("Le GPS est désactivé."));
		assertTrue(texte(sortie).contains("[Erreur] Le GPS est désactivé."), texte(sortie));
		assertTrue(fenetre.mWD_INT_Geosuivi.getBoolean(), "un refus ne change pas l'interrupteur");
	}

	@Test
	void geoAdresseVersPosition() throws Exception {
		lancer();
		try (ServeurGeo serveur = new ServeurGeo(0)) {
			System.setProperty("wdjava.hote.api-adresse.data.gouv.fr", "127.0.0.1:" + serveur.getPort());
			WDObjet position = new WDInstance(new WDGeoPosition()), erreur = new WDBooleen(true);
			GWDCPCOL_ProceduresGlobales.fWD_geoAdresseVersPosition(new WDChaineU("12 rue de la République Lyon"), position, erreur);
			assertFalse(erreur.getBoolean());
			assertEquals(45.763412, position.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
			assertEquals(4.835735, position.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);
			GWDCPCOL_ProceduresGlobales.fWD_geoAdresseVersPosition(new WDChaineU("3 impasse Inconnue Nulle-Part"), position, erreur);
			assertTrue(erreur.getBoolean());
		}
	}
}
