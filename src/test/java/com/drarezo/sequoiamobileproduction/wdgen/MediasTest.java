package com.drarezo.sequoiamobileproduction.wdgen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.api.WDAPIHF;

/** M1-M3 : galerie des médias, fiche média avec sa photo, envoi des médias au serveur. */
class MediasTest {
	@TempDir
	Path stockage;

	/** Appareil configuré avec le module Médias et deux types de document. */
	static Serveur installer(Path stockage) throws Exception {
		Serveur serveur = Serveur.demarrer();
		serveur.installer(stockage, "SQMX_Module|Médias", "TypeDocument|Photo", "TypeDocument|Plan");
		return serveur;
	}

	@Test
	void m1GalerieEtFiltreParType() throws Exception {
		try (Serveur serveur = installer(stockage)) {
			Serveur.ajouter("medias", "designation", "Mur nord", "typedocument", "Photo", "guidmedia", "G1");
			Serveur.ajouter("medias", "designation", "Plan RDC", "typedocument", "Plan", "guidmedia", "G2");
			// Entrées du filtre : Tous, Photo, Plan.
			String[] ecrans = Appli.executer(stockage, "clic BTN_Médias", "ligne COMBO_TypeDocument 3", "ligne COMBO_TypeDocument 1").split("\n> ");
			assertTrue(ecrans[1].contains("Mur nord") && ecrans[1].contains("Plan RDC"), ecrans[1]);
			assertTrue(!ecrans[2].contains("Mur nord") && ecrans[2].contains("Plan RDC"), ecrans[2]);
			assertTrue(ecrans[3].contains("Mur nord") && ecrans[3].contains("Plan RDC"), ecrans[3]);
		}
	}

	@Test
	void m2NouveauMediaAvecPhotoPuisModification() throws Exception {
		try (Serveur serveur = installer(stockage)) {
			String sortie = Appli.executer(stockage, "clic BTN_Médias", "clic OPT_Nouveau", "saisir SAI_Désignation Mur nord", "ligne COMBO_TypeDocument 2",
					"saisir SAI_Référence CDE1", "clic BTN_Photo", "clic BTN_Capture", "clic BTN_Valider", "ligne ZR_Médias 1", "saisir SAI_Commentaire Fissure",
					"clic BTN_Valider");
			Matcher photo = Pattern.compile("IMG_Photo = (\\S+)").matcher(sortie);
			assertTrue(photo.find(), sortie);
			assertEquals(List.of("Mur nord|Plan|CDE1|Fissure"), Serveur.local("medias", "designation", "typedocument", "reference", "commentaire"));
			// Le mémo garde la photo (inchangé par la modification sans nouvelle photo).
			byte[] octets = Files.readAllBytes(Path.of(photo.group(1)));
			assertTrue(octets.length > 0);
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("medias"));
			assertArrayEquals(octets, (byte[]) WDAPIHF.getFichierSansCasseNiAccent("medias").getRubriqueSansCasseNiAccent("media").getValeurBrute());
		}
	}

	@Test
	void m3EnvoiDesMedias() throws Exception {
		try (Serveur serveur = installer(stockage)) {
			Serveur.ajouter("medias", "designation", "Mur d'angle", "typedocument", "Photo", "reference", "CDE1", "guidmedia", "G1", "media", new byte[] { 1, 2, 3 });
			Serveur.ajouter("medias", "designation", "Plan RDC", "typedocument", "Plan", "reference", "CDE2", "guidmedia", "G2", "media", new byte[] { 4, 5 });
			String sortie = Appli.executer(stockage, "clic BTN_Médias", "clic OPT_Envoyer", "o");
			assertTrue(sortie.contains("[Avertissement] Vos médias ont été transmis avec succès") && sortie.contains("[Fermeture] FEN_Galerie_Médias"), sortie);
			assertEquals(List.of("Mur d'angle|CDE1|Photo|sa|010203", "Plan RDC|CDE2|Plan|sa|0405"),
					serveur.lire("SELECT DESIGNATION, REF_INTERNE, TYPE_REFERENCE, UTILISATEUR, IMAGE FROM IMAGE ORDER BY DESIGNATION"));
			assertEquals(List.of("Image", "Image"), serveur.lire("SELECT TYPE FROM RECUP_APPELS"));
			assertEquals(List.of(), Serveur.local("medias", "designation"));

			// Sans paramètres de connexion : l'erreur s'affiche, rien n'est supprimé.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_server").setValeur("");
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			Serveur.ajouter("medias", "designation", "Toit", "typedocument", "Photo", "guidmedia", "G3", "media", new byte[] { 6 });
			sortie = Appli.executer(stockage, "clic BTN_Médias", "clic OPT_Envoyer", "o");
			assertTrue(sortie.contains("[Erreur] Vous n'avez pas renseigné tous vos paramètres de connexion"), sortie);
			assertEquals(List.of("Toit"), Serveur.local("medias", "designation"));
			assertEquals(2, serveur.lire("SELECT ID FROM IMAGE").size());
		}
	}
}
