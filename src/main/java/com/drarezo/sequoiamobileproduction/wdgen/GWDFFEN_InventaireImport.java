/*
 * Shows a window where the user picks an inventory from a combo and imports its lines onto the
 * device. The combo fills itself in init from the req_syslist_inventaire query, and each selection
 * copies the entry's stored value into the shared global vWD_glNumeroInventaire. The Importer
 * button reads the number back from the combo and asks for confirmation when inventaire_lignes
 * already holds rows. It then calls the global synchro procedure and, on success, records the
 * chosen inventory in the sysliste row keyed SQMX/INVENTAIRE/ENCOURS before closing the window.
 * creerChamps must run before initialiserObjet, because initialiserObjet configures and registers
 * the four controls that creerChamps allocates.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_InventaireImport extends WDFenetre
{
	/**
	 * Activity wrapper that finds its window through the project singleton's
	 * mWD_FEN_InventaireImport field, so the activity and the project share one window instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireImport;
		}
	}

	/**
	 * Declares no window-level globals: both counts passed to the parent are zero.
	 */
	public void declarerGlobale(WDObjet[] plisteGlobaleEtProprieteSession)
	{
		super.declarerGlobale(plisteGlobaleEtProprieteSession, 0,0);
		if (plisteGlobaleEtProprieteSession!=null) {
			int __pos = plisteGlobaleEtProprieteSession.length;
		}
	}

	/**
	 * getProjet and getEnsemble both resolve to the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPSequoiaProduction.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}
	public GWDBTN_Importer mWD_BTN_Importer;
	public GWDLIB_AVERTISSEMENT mWD_LIB_AVERTISSEMENT;
	public GWDCOMBO_Inventaire mWD_COMBO_Inventaire;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Only allocates the controls. Their properties are set later, in initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Importer = new GWDBTN_Importer();
		mWD_LIB_AVERTISSEMENT = new GWDLIB_AVERTISSEMENT();
		mWD_COMBO_Inventaire = new GWDCOMBO_Inventaire();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Sets the window's own properties first. Then each control is initialised before it is
	 * attached, and the action bar goes through ajouterActionBar rather than ajouter.
	 * terminerInitialisation comes last, once every child is in place.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3426888044178593627l);
		super.setChecksum("1042688681");
		super.setNom("FEN_InventaireImport");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,460);
		super.setTitre("Import Inventaire");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(0x9b703e);
		super.setCopieEcranAutorisee(true);
		// The window's activerEcoute is empty, so the window itself registers no listeners; events
		// are handled by the controls.
		activerEcoute();
		mWD_BTN_Importer.initialiserObjet();
		super.ajouter("BTN_Importer", mWD_BTN_Importer);
		mWD_LIB_AVERTISSEMENT.initialiserObjet();
		super.ajouter("LIB_AVERTISSEMENT", mWD_LIB_AVERTISSEMENT);
		mWD_COMBO_Inventaire.initialiserObjet();
		super.ajouter("COMBO_Inventaire", mWD_COMBO_Inventaire);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar (mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Fixed layout and behaviour flags read by the framework; each getter below returns a
	 * constant.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	/**
	 * Names the template whose styling the window uses.
	 */
	public String getNomGabarit()
	{
		return "190 FBOOKING2#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Action bar for this window, bound to the outer window through getWDFenetreThis.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InventaireImport.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// Enables the left action-bar button and disables the right one.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,0xb48246,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-0xffffff,0x808080);
			super.terminerInitialisation();
		}
	}
	/**
	 * Import button; all of the window's import logic lives in its click handler.
	 */
	class GWDBTN_Importer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InventaireImport.this.getWDFenetreThis());
			super.setQuid(3426905464570723255l);
			super.setChecksum("1042551604");
			super.setNom("BTN_Importer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Importer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(80,369);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Anchoring with 500 in the horizontal slot keeps the button centred as the window
			// resizes. For example, at width 320 a 160-wide button sits at x 80, matching the
			// initial position.
			super.setAncrageInitial(5,1000,1000,500,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto", (double)-11,0),0,0x391005);
			super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto", (double)-11,0),0,0x391005);
			super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto", (double)-11,0),0,0x391005);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0xed, 0x6d, 0xed, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0xed, 0x6d, 0xed, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0xed, 0x6d, 0xed, 2, 2, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\220 Lounge\\Lounge_Btn_Menu3@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			// Registers the click listener through the override below, so that clicSurBoutonGauche
			// is called.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Sets the title for the next window opened, which here is the confirmation or error
			// dialog that may follow.
			WDAPIFenetre.titreSuivant("Importation inventaire");
			GWDPSequoiaProduction.getInstance();
			// The inventory imported is the one the combo shows, chosen or left as first entry.
			GWDPSequoiaProduction.vWD_glNumeroInventaire.setValeur(mWD_COMBO_Inventaire.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			// Reads the first inventaire_lignes record by the article key. hTrouve is true only if
			// the file holds at least one line, which is the case that needs confirmation.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes"),WDAPIHF.getRubriqueSansCasseNiAccent("article"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes")).opEgal(true, 0)) {
				// A result of 0 from the yes/no dialog resets the global to 0, so the check below
				// skips the import. Any other answer keeps the chosen number and lets the import
				// go ahead.
				if (WDAPIDialogue.ouiNon(new WDEntier4(0), new String[] {"L'inventaire en cours SUR votre mobile sera perdu"}).opEgal(0, 0)) {
					GWDPSequoiaProduction.getInstance();
					GWDPSequoiaProduction.vWD_glNumeroInventaire.setValeur(0);
				}
			}
			GWDPSequoiaProduction.getInstance();
			// The import runs only for a non-zero inventory number, so a declined confirmation
			// ends the handler here with the window still open.
			if (GWDPSequoiaProduction.vWD_glNumeroInventaire.opDiff(0)) {
				// sErreur and nbLignesRecues are out-parameters filled by
				// fWD_synchro_INVENTAIRE_IN. An empty error string afterwards is the only success
				// signal checked.
				final WDObjet pWD_sErreur = new WDChaineU();
				pWD_sErreur.setValeur("");
				final WDObjet pWD_nbLignesRecues = new WDEntier4();
				pWD_nbLignesRecues.setValeur(0);
				GWDCPCOL_ProceduresGlobales.fWD_synchro_INVENTAIRE_IN(pWD_sErreur, pWD_nbLignesRecues);
				if (pWD_sErreur.opEgal("", 0)) {
					// The line count is concatenated with the suffix, so 42 received lines shows
					// "42 lignes importées".
					WDAPIToast.toastAffiche(pWD_nbLignesRecues.opPlus(" lignes importées"));
					WDAPIThread.threadPause(new WDEntier4(100));
					// Looks up the single settings row on the composite key family SQMX,
					// sub-family INVENTAIRE and code ENCOURS. Both branches store the inventory
					// number in valeurnumerique1 and the combo's displayed text in valeuralpha1.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie (new WDObjet[] {new WDChaineU("SQMX"), new WDChaineU("INVENTAIRE"), new WDChaineU("ENCOURS")}));
					// Found: the located record is updated in place with hModifie.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
						GWDPSequoiaProduction.getInstance();
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1").setValeur(GWDPSequoiaProduction.vWD_glNumeroInventaire);
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(mWD_COMBO_Inventaire.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
					} 
					else {
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur("INVENTAIRE");
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur("ENCOURS");
						GWDPSequoiaProduction.getInstance();
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1").setValeur(GWDPSequoiaProduction.vWD_glNumeroInventaire);
						WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(mWD_COMBO_Inventaire.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
					}
					// The window closes only after a successful import and the sysliste write; on
					// error it stays open.
					WDAPIFenetre.ferme(GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireImport);
				} 
				else {
					WDAPIDialogue.erreur(pWD_sErreur.getString());
				}
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Inventory picker. Each entry displays a code and carries the inventory number as its hidden
	 * stored value.
	 */
	class GWDCOMBO_Inventaire extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InventaireImport.this.getWDFenetreThis());
			// The label takes x 0 to 75 and the main component starts at 75 with width 229, giving
			// 75 + 229 = 304, the control's full width.
			super.setRectLibelle(0,2,75,40);
			super.setRectCompPrincipal(75,2,229,40);
			super.setQuid(3427209582413720436l);
			super.setChecksum("844272993");
			super.setNom("COMBO_Inventaire");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Inventaire");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,92);
			super.setTailleInitiale(304,44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x7a6e6a,creerPolice_GEN("Verdana", (double)-8,0),-2,0,0x7a6e6a);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xd9d9d9, 0x595959, -1, 2, 2, 1, 1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Combo.png?E5_3NP_32_6_42_6",new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1},new int[] {6, 42, 6, 32},0xffffff,1,5));
			super.setStyleElement(0x7a6e6a,0xffffff,creerPolice_GEN("Verdana", (double)-8,0),48);
			super.setStyleSelection(0x7a6e6a,0xf1e5db,creerPolice_GEN("Verdana", (double)-8,0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 0xd9d9d9, 0x595959, -1, 2, 2, 1, 1),-1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0x7a6e6a,creerPolice_GEN("Verdana", (double)-8,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0x7a6e6a,creerPolice_GEN("Verdana", (double)-8,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			// Enables stored values per entry, so gLien can attach a hidden value that PROP_VALEUR
			// and PROP_VALEURMEMORISEE return.
			WDAPIListe.gLienActive(this, true);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_inventaire"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_inventaire"));
			// Walks the query from first to last. hEnDehors without an argument tests the last
			// file read, here the query, and turns true once the read goes past the end.
			while (!WDAPIHF.hEnDehors().getBoolean()) {
				// Builds each entry as gLien(number) followed by the code. A row with
				// valeurnumerique1 12 and code "INV-A" displays "INV-A" and stores 12 as its
				// value.
				WDAPIListe.listeAjoute(this, ((WDObjet)WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("req_syslist_inventaire").getRubriqueSansCasseNiAccent("valeurnumerique1").getString())).opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_syslist_inventaire").getRubriqueSansCasseNiAccent("code")).getString());
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_inventaire"));
			}
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			GWDPSequoiaProduction.getInstance();
			// Copies the selected entry's stored value (the inventory number) into the global.
			GWDPSequoiaProduction.vWD_glNumeroInventaire.setValeur(get(this).getProp(EWDPropriete.PROP_VALEUR));
		}
		@Override
		public void activerEcoute()
		{
			// Subscribes to selection events so selectionLigne above is called.
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Warning label placed between the combo and the button; it starts with empty text.
	 */
	class GWDLIB_AVERTISSEMENT extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_InventaireImport.this.getWDFenetreThis());
			super.setQuid(3426905919843457464l);
			super.setChecksum("1048752087");
			super.setNom("LIB_AVERTISSEMENT");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			// The "0" input mask applies a numeric display format to whatever value the label
			// receives.
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,222);
			super.setTailleInitiale(304,61);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xff,0xffffffff,creerPolice_GEN("Verdana", (double)-11,0),3,0,0x7a6e6a,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xd9d9d9, 0x595959, -1, 2, 2, 0, 1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			// A zero value is shown as blank, so putting 0 in the label leaves it visibly empty.
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
}
