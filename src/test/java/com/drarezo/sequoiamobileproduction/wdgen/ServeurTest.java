package com.drarezo.sequoiamobileproduction.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** P5 : ExecuteRequête, sur le serveur d'une installation connectée. */
class ServeurTest {
	@Test
	void executeRequete(@TempDir Path stockage) throws Exception {
		try (Serveur serveur = Serveur.demarrer()) {
			Appli.executer(stockage, serveur.saisieConnexion());
			// Le programme relancé lit ses paramètres, comme sa première fenêtre le fait.
			new GWDPSequoiaProduction().lancer();
			GWDCPCOL_ProceduresGlobales.fWD_iNIT_PARAMETRES();
			WDObjet resultat = new WDChaineU();
			// Une requête que le serveur refuse : son message d'erreur revient comme résultat.
			GWDCPCOL_ProceduresGlobales.fWD_executeRequete(new WDChaineU("UPDATE TABLE_INCONNUE SET VALEUR = 'x'"), resultat);
			assertTrue(resultat.getString().contains("TABLE_INCONNUE"), resultat.getString());
			assertEquals(List.of("UPDATE TABLE_INCONNUE SET VALEUR = 'x'"), serveur.lire("SELECT VALEUR FROM SYS_PARAMETRE WHERE SYS_PARAMETRE = 'SQMX_SQLEXEC'"));
		}
	}
}
