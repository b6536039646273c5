package com.drarezo.sequoiamobileproduction.wdgen;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.gb;

class TempsTest {
	@TempDir Path stockage;

	static void ajouter(String fichier, Object... rv) {
		gb g = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hRaz(g);
		for (int i = 0; i < rv.length; i += 2) g.getRubriqueSansCasseNiAccent((String) rv[i]).setValeur(WDObjet.valeur(rv[i + 1]));
		WDAPIHF.hAjoute(g);
	}

	@Test
	void essai() {
		System.setProperty("wdjava.stockage", stockage.toString());
		new GWDPSequoiaProduction().lancer();
		ajouter("parametres", "id", "BASE", "connexion_server", "127.0.0.1", "connexion_port", "1", "connexion_base", "b", "connexion_id", "sa", "connexion_password", "x", "connexion_source", "s");
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "SQMX_Module", "code", "Gestion du Temps");
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Utilisateur", "code", "Jean", "valeuralpha1", "T1");
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F1", "codetiers", "T1", "datedebut", "20240301", "heuredebut", "08000000", "datefin", "20240301", "heurefin", "10300000", "codetraitement", "T", "codesortie", "S", "refinterne", "CDE1", "poste", "P1", "guidliaisonequipe", "G1");
		System.out.println(Appli.executer(stockage, "clic BTN_Démarrer", "saisir SAI_RefInterne CDE2", "clic BTN_Valider", "clic BTN_Pause", "o"));
	}
}
