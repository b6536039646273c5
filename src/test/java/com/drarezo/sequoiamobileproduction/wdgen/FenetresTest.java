package com.drarezo.sequoiamobileproduction.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import hote.HoteAndroid;

/** Règles des fenêtres sur lesquelles reposent les travaux. */
class FenetresTest {
	/** Fenêtre mère : garde ce que lui apprend fermetureFenetreFille. */
	static class Mere extends WDFenetre {
		String fille, valeur;
		public void initialiserObjet() { super.setNom("FEN_Mere"); }
		public void fermetureFenetreFille() { fille = WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).getString(); valeur = WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).getString(); }
	}
	/** Fenêtre fille : reçoit un paramètre, se ferme en le renvoyant complété. */
	static class Fille extends WDFenetre {
		WDObjet param;
		public void initialiserObjet() { super.setNom("FEN_Fille"); }
		public void declarerGlobale(WDObjet[] p) { super.declarerGlobale(p, 1, 1); param = p[0]; }
		public void init() { WDAPIFenetre.ferme(new WDChaineU(""), param.opPlus("-ok")); }
	}
	/** Zone répétée : deux attributs, l'un donnant la valeur du libellé, l'autre sa visibilité ; couleur posée par ligne. */
	static class Liste extends WDFenetre {
		class ZR extends WDZoneRepetee {
			class ATT extends WDAttributZR {
				final String nom; final WDObjet champ; final EWDPropriete prop;
				ATT(String nom, WDObjet champ, EWDPropriete prop) { this.nom = nom; this.champ = champ; this.prop = prop; }
				public void initialiserObjet() { super.initialiserObjet(); super.setNom(nom); super.setChampAssocie(champ); super.setProprieteAssocie(prop); }
			}
			WDLibelle lib = new WDLibelle();
			ATT code = new ATT("ATT_Code", lib, EWDPropriete.PROP_VALEUR), montre = new ATT("ATT_Montre", lib, EWDPropriete.PROP_VISIBLE);
			public void initialiserObjet() {
				super.initialiserObjet(); super.setNom("ZR_Liste"); activerEcoute();
				code.initialiserObjet(); super.ajouterAttributZR(code); montre.initialiserObjet(); super.ajouterAttributZR(montre);
				lib.initialiserObjet(); lib.setNom("LIB_Code"); super.ajouterChamp("LIB_Code", lib);
			}
			public void affichageLigne() { WDObjet n = new WDEntier4(); n.setValeur(this); if (code.opEgal("B", 0)) get(n).setProp(EWDPropriete.PROP_COULEURFOND, 255); }
			public void activerEcoute() { super.activerEcouteurAffichageLigne(); }
		}
		ZR zr;
		protected void creerChamps() { zr = new ZR(); }
		public void initialiserObjet() { super.setNom("FEN_Liste"); zr.initialiserObjet(); super.ajouter("ZR_Liste", zr); }
	}

	@BeforeEach
	void session() { WDContexte.reinitialiser(); }

	@Test
	void laValeurRenvoyeeParLaFilleArriveALaMere() {
		Mere mere = new Mere(); Fille fille = new Fille();
		WDAPIFenetre.ouvreFille(mere);
		mere.evenement(() -> WDAPIFenetre.ouvreFille(fille, new WDObjet[] {new WDChaineU("A12")}));
		assertEquals("FEN_Fille", mere.fille);
		assertEquals("A12-ok", mere.valeur);
		assertEquals(8, WDAPIFenetre.fenEtat(new WDChaineU("FEN_Fille")).getInt());
		assertEquals(mere, WDContexte.getFenetreAuPremierPlan());
	}

	@Test
	void uneLigneDeZoneRepeteeGardeSesAttributsEtSesProprietes() {
		Liste f = new Liste();
		WDAPIFenetre.ouvreFille(f);
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.zr, new WDObjet[] {new WDChaineU("A"), new WDChaineU("1")});
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(f.zr, new WDObjet[] {new WDChaineU("B"), new WDChaineU("0")});
		WDAPIZoneRepetee.zoneRepeteeAffiche(f.zr);
		assertEquals("B", f.zr.get(new WDEntier4(2)).get("ATT_Code").getString());
		assertEquals("B", f.zr.get(new WDEntier4(2)).get("LIB_Code").getString());
		assertTrue(f.zr.get(new WDEntier4(1)).get("LIB_Code").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(!f.zr.get(new WDEntier4(2)).get("LIB_Code").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals(255, f.zr.get(new WDEntier4(2)).getProp(EWDPropriete.PROP_COULEURFOND).getInt());
		assertTrue(f.zr.get(new WDEntier4(1)).getProp(EWDPropriete.PROP_COULEURFOND).isNull());
		f.zr.actionLigne(2);
		assertEquals("B", f.zr.code.getString());
		assertEquals(2, f.zr.getInt());
	}

	@Test
	void ouiNonLitLaReponseEtPrendLePremierArgumentPourUnBoutonOuUneLigne() {
		ByteArrayOutputStream octets = new ByteArrayOutputStream();
		HoteAndroid.brancher(new BufferedReader(new StringReader("n\no\n")), new PrintStream(octets, true, StandardCharsets.UTF_8));
		assertEquals(0, WDAPIDialogue.ouiNon(new WDEntier4(1), new String[] {"Perdre l'inventaire ?"}).getInt());
		assertEquals(1, WDAPIDialogue.ouiNon(new WDChaineU("Envoyer"), new String[] {"les médias ?"}).getInt());
		String sortie = octets.toString(StandardCharsets.UTF_8);
		assertTrue(sortie.contains("[Question] Perdre l'inventaire ?\n") && sortie.contains("[Question] Envoyer\nles médias ?"), sortie);
	}
}
