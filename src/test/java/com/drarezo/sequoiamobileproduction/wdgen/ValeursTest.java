package com.drarezo.sequoiamobileproduction.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/** Règles de valeurs WLanguage sur lesquelles reposent les traitements. */
class ValeursTest {
	@Test
	void formatTexteRequeteDoubleLesApostrophes() {
		WDObjet resultat = new WDChaineU();
		GWDCPCOL_ProceduresGlobales.fWD_format_Texte_Requete(new WDChaineU("Commande d'Achat"), resultat);
		assertEquals("Commande d''Achat", resultat.getString());
	}

	@Test
	void plusAdditionneOuConcateneSelonLesOperandes() {
		WDObjet compteur = new WDEntier4(41);
		compteur.setValeur(compteur.opPlus(1));
		assertTrue(compteur.opEgal(42, 0));
		assertEquals(43, compteur.opPlus(new WDChaineU("1")).getInt());
		assertEquals("N°1", new WDChaineU("N°").opPlus(1).getString());
		assertEquals("42;", compteur.opPlus(";").getString());
		assertEquals("2.5;x", WDObjet.valeur(2.5).opPlus(";").opPlus("x").getString());
	}

	@Test
	void dateHeureMoinsDateHeureDonneLaDureeDuTotalJour() {
		WDObjet total = new WDDuree(), standard = new WDNumerique(10, 2);
		total.setValeur(0);
		String[][] saisies = { { "20240105", "08000000", "10300000" }, { "20240105", "13000000", "14200000" } };
		for (String[] s : saisies) {
			WDObjet debut = new WDDateHeure(), fin = new WDDateHeure(), duree = new WDDuree();
			debut.setValeur(new WDChaineU(s[0]).opPlus(s[1]));
			fin.setProp(EWDPropriete.PROP_PARTIEDATE, s[0]);
			fin.setProp(EWDPropriete.PROP_PARTIEHEURE, s[2]);
			duree.setValeur(fin.opMoins(debut));
			assertTrue(duree.opSup(0));
			total.setValeur(total.opPlus(duree));
			standard.setValeur(standard.opPlus(duree.getProp(EWDPropriete.PROP_ENHEURES)));
		}
		assertEquals("03:50", WDAPIDate.dureeVersChaine(total, new WDChaineU("HH:MM")).getString());
		assertEquals("3.83", standard.getString());
	}

	@Test
	void extraitChaineAvecSeparateursDeSynchroEtSerie() {
		WDObjet lignes = new WDChaineU("1;A01;5##2;B02;;##");
		WDObjet ligne = WDAPIChaine.extraitChaine(lignes, 2, new WDChaineU("##"));
		assertEquals("2;B02;;", ligne.getString());
		assertEquals("B02", WDAPIChaine.extraitChaine(ligne, 2, new WDChaineU(";")).getString());
		assertEquals("", WDAPIChaine.extraitChaine(ligne, 3, new WDChaineU(";")).getString());
		WDObjet url = new WDChaineU("http://serveur:8082/WDSOAPDB_WEB/");
		assertEquals("serveur", WDAPIChaine.extraitChaine(url, 2, new WDSerie(new WDChaineU(":"), new WDChaineU("://"))).getString());
	}

	@Test
	void dateVersChaineSelonLesMasques() {
		WDObjet dh = new WDDateHeure();
		dh.setValeur("2024010508301512");
		assertEquals("20240105083015", WDAPIDate.dateVersChaine(dh, "AAAAMMJJHHmmSS").getString());
		assertEquals("05-01-2024 08:30", WDAPIDate.dateHeureVersChaine(dh, "JJ-MM-AAAA HH:mm").getString());
		dh.setValeur(WDObjet.NULL);
		assertEquals("", WDAPIDate.dateHeureVersChaine(dh, "JJ-MM-AAAA HH:mm").getString());
	}
}
