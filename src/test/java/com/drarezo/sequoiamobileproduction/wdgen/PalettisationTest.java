package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.BaseLocaleTest.ajouter;
import static com.drarezo.sequoiamobileproduction.wdgen.ServeurTest.local;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import hote.HoteAndroid;

/** P2 : Palettisation_lignes et Palettisation_Saisie, ouvertes par l'hôte sous leur nom enregistré. */
class PalettisationTest {
	final ServeurTest erp = new ServeurTest();
	Path stockage;

	/** Serveur et fiche "BASE" (comme ServeurTest), trois localisations, PAL1 en Q1 et PAL2 soldée (origine Q3). */
	@BeforeEach
	void demarrer(@TempDir Path stockage) throws Exception {
		this.stockage = stockage;
		erp.demarrer(stockage);
		for (String q : new String[] {"Q1", "Q2", "Q3"}) ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Localisation", "code", q);
		ajouter("palettes", "cb", "PAL1", "solde", false, "localisation", "Q1", "designation", "Vis", "conditionnement", "Carton", "ref_cde", "CDE1", "ref_bl", "BL1", "designationcommande", "Tables", "id_et", "ET1");
		ajouter("palettes", "cb", "PAL2", "solde", true, "localisationorigine", "Q3", "designation", "Clous", "id_et", "ET2");
	}

	@AfterEach
	void arreter() { erp.arreter(); }

	/** Une session de l'hôte qui commence par ouvrir Palettisation_lignes par son nom enregistré. */
	String palettisation(String... lignes) {
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		BufferedReader entree = new BufferedReader(new StringReader(String.join("\n", lignes) + "\nquitter\n")) {
			boolean ouverte;
			@Override public String readLine() throws IOException {
				if (!ouverte) { ouverte = true; ((WDFenetre) WDProjet.getInstanceProjet().getFenetre("Palettisation_lignes")).ouvrir(null); }
				return super.readLine();
			}
		};
		HoteAndroid.executer(entree, new PrintStream(octets, true, StandardCharsets.UTF_8));
		return octets.toString(StandardCharsets.UTF_8);
	}

	static List<String> mouvements() { return local("palette_mvt", "cb", "localisation", "solde"); }
	static List<String> palettes() { return local("palettes", "cb", "localisation", "localisationorigine", "solde"); }

	@Test
	void trouverUnePaletteOuUneLocalisationParScan() {
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "SQMX_Module", "code", "CBPhoto");
		String sortie = palettisation("saisir SAI_CodeBarres PAL1", "fermer", "saisir SAI_CodeBarres Q2", "fermer", "saisir SAI_CodeBarres XYZ",
				"appui SAI_CodeBarres", "scan Q1");
		System.out.println(sortie);
	}

	@Test
	void deplacerUnePaletteParLaListeOuUneLocalisationScannee() {
		String sortie = palettisation("saisir SAI_CodeBarres PAL1", "saisir COMBO_LocalisationArrivée Q2", "saisir SAI_CodeBarres PAL1", "saisir SAI_LocArrivée Q3");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + palettes());
	}

	@Test
	void rangerUnePaletteScanneeDansUneLocalisation() {
		String sortie = palettisation("saisir SAI_CodeBarres Q2", "saisir SAI_CodeBarres PAL1");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + palettes());
	}

	@Test
	void solderPuisDesolder() {
		String sortie = palettisation("saisir SAI_CodeBarres PAL1", "clic BTN_Solder", "ligne ZR_Palettisation 1", "clic BTN_Désolder", "saisir SAI_CodeBarres PAL2", "clic BTN_Désolder");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + palettes());
	}

	@Test
	void supprimerUnMouvement() {
		ajouter("palette_mvt", "cb", "PAL1", "localisation", "Q2", "solde", false);
		String sortie = palettisation("ligne ZR_Palettisation 1", "clic OPT_Supprimer");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + palettes());
	}

	@Test
	void envoyerLesMouvements() throws Exception {
		ajouter("palette_mvt", "cb", "PAL1", "localisation", "Q2", "solde", false);
		ajouter("palette_mvt", "cb", "PAL2", "localisation", "Q3", "solde", true);
		String sortie = palettisation("clic OPT_Exporter", "o");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + erp.valeurServeur("SELECT TYPE || '/' || DONNEES FROM RECUP_APPELS"));
	}

	@Test
	void importerLesPalettes() throws Exception {
		ajouter("palette_mvt", "cb", "PAL1", "localisation", "Q2", "solde", false);
		erp.serveurSQL("INSERT INTO Mobile_Palettes VALUES ('PAL3',FALSE,'Q2','Q1','Vis','Carton','CDE3','BL3','Commande','ET3')");
		String sortie = palettisation("clic OPT_Import_Stock");
		System.out.println(sortie);
		System.out.println(mouvements() + " " + palettes() + erp.valeurServeur("SELECT TYPE || '/' || DONNEES FROM RECUP_APPELS"));
	}
}
