/*
 * Runs an inventory scanning screen: a camera field decodes barcodes, and each decoded value is
 * checked by the global procedure fWD_cB_Controle. When the check returns no error message, the
 * window looks up an inventaire_lignes record by EAN, lot and the location received as parameter
 * pLocalisation. It then opens the FEN_InventaireQuantite child window with that line's id, or
 * with a fresh GUID when no record matched. Decoding stops at each scan and restarts only after an
 * error dialog or when the child window closes. initialiserObjet dereferences the field objects
 * that creerChamps assigns, so creerChamps must have run first.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_InventaireCBScan_MOBILE extends WDFenetre {
	/**
	 * Action bar with the left button enabled and the right button disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des paramètres de l'action bar
			super.setFenetre(GWDFFEN_InventaireCBScan_MOBILE.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,0xb48246,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(0xff000001,0x808080);
			super.terminerInitialisation();
		}

	}
	/**
	 * Camera field whose decoding event is routed to fWD_decodageCodeBarres below.
	 */
	class GWDCAM_Camera extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des paramètres du champ 'CAM_Caméra'
			super.setFenetre(GWDFFEN_InventaireCBScan_MOBILE.this.getWDFenetreThis());
			super.setQuid(2411249830816729104L);
			super.setChecksum("1073999298");
			super.setNom("CAM_Caméra");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(0xffffff);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,328);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setParamDecodageCodeBarres(2,0,70);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x7a6e6a,creerPolice_GEN("Verdana",-11.0,0),-1,0,0x7a6e6a);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0xd9d9d9,0x595959,0xffffff,2.0,2.0,1,1),0,0,0,0);
			// activerEcoute is overridden below with an empty body, so this call attaches no
			// listeners.
			activerEcoute();
			// Fin de l'initialisation des paramètres du champ 'CAM_Caméra'
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Activation de l'écoute des différents événements du champ 'CAM_Caméra'
		}


		@Override
		public WDObjet decodageCodeBarres()
		{
			// The callback is bound by its name as a string, so renaming fWD_decodageCodeBarres
			// without changing this literal breaks the link silently.
			this.setCallbackPCodeDecodage("fWD_decodageCodeBarres");
			return new WDVoid("fWD_decodageCodeBarres");
		}

		/**
		 * param0 carries the decoded barcode object, and its raw value becomes pCBTexte.
		 */
		public WDObjet fWD_decodageCodeBarres( WDObjet param0 )
		{
			// These five strings are passed to the control procedure, and after the call they are
			// read back as its results.
			WDObjet vWD_pCBTexte=new WDChaineU();
			WDObjet vWD_pTailleCB=new WDChaineU();
			WDObjet vWD_pEAN=new WDChaineU();
			WDObjet vWD_pIdLot=new WDChaineU();
			WDObjet vWD_pMessErreur=new WDChaineU();

			////START USER CODE

			vWD_pCBTexte.
			setValeur( ((WDObjet) WDParametre.traiterParametreClasse( param0, 1, false, WDCodeBarres.class, 111).getProp( EWDPropriete.PROP_VALEURBRUTE )) );

			// Decoding is stopped before processing so no second scan fires while this one is
			// handled or while the child window is open.
			WDAPICamera.videoArreteDecodage(this);


			// Cleared so that the test on pMessErreur below reflects only what the control
			// procedure leaves in it for this scan.
			vWD_pTailleCB.setValeur( "" );
			vWD_pEAN.setValeur( "" );
			vWD_pIdLot.setValeur( "" );
			vWD_pMessErreur.setValeur( "" );
			// pCBTexte is the input; after the call, an empty pMessErreur selects the success
			// branch, and pEAN, pIdLot and pTailleCB are forwarded to the quantity window.
			GWDCPCOL_ProceduresGlobales.fWD_cB_Controle(vWD_pCBTexte, vWD_pTailleCB,vWD_pEAN,vWD_pIdLot,vWD_pMessErreur);
			if (vWD_pMessErreur.opEgal( "", 0 )) {

				// The lookup key combines EAN, lot and the location passed to this window. If
				// pLocalisation was not passed, it is a NULL variant here.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes"),WDAPIHF.getRubriqueSansCasseNiAccent("articlelotlocalisation"),new WDSerie( new WDObjet[] {vWD_pEAN, vWD_pIdLot,vWD_pLocalisation} ));

				// Defaults to a new GUID, which the child window receives when no existing line
				// matches; for example, a first scan of an article and lot at a location yields a
				// GUID, and a later scan of the same pair yields the stored id.
				WDObjet vWD_pIDLigne = new WDChaineU();

				vWD_pIDLigne.setValeur((WDAPIDiversSTD.donneGUID(1)));

				// hTrouve reports whether the preceding search matched a record, so the current
				// record's id is only used in that case.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes")).opEgal( true, 0 )) {
					vWD_pIDLigne.
					setValeur( WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("id") );
				}


				// Affecte à la globale vWD_glARTICLE
				GWDPSequoiaProduction.getInstance();
				// The getInstance call on the previous line ensures the project singleton exists
				// before its static global is written.
				GWDPSequoiaProduction.vWD_glARTICLE.setValeur(vWD_pEAN);

				// FEN_InventaireQuantité ouverte
				// pIDLigne
				// pCodeArticle
				// pNuméroLot
				// pLocalisation
				// pCBTexte
				// pTailleCB
				WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireQuantite, new WDObjet[] {vWD_pIDLigne, vWD_pEAN, vWD_pIdLot, vWD_pLocalisation, vWD_pCBTexte,
						vWD_pTailleCB});
			}
			else {
				// Error path: no child window opens, so fermetureFenetreFille will not restart
				// decoding and it must be restarted here or scanning stays halted.
				WDAPIDialogue.erreur(vWD_pMessErreur.getString());

				WDAPICamera.videoDemarreDecodage(this);
			}


			////END USER CODE

			return new WDVoid("fWD_decodageCodeBarres");
		}
	}
	/**
	 * Static label telling the user how to present the barcode to the camera.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des paramètres du champ 'LIB_SansNom1'
			super.setFenetre(GWDFFEN_InventaireCBScan_MOBILE.this.getWDFenetreThis());
			super.setQuid(2411249830816794640L);
			super.setChecksum("1074055258");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Positionnez le code barres de  l'article à scanner devant l'objectif, la détection est automatique");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,344);
			super.setTailleInitiale(304,108);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x7a6e6a,-1,creerPolice_GEN("Verdana",-11.0,0),3,0,0x7a6e6a,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,-1,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			// Fin de l'initialisation des paramètres du champ 'LIB_SansNom1'
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Activation de l'écoute des différents événements du champ 'LIB_SansNom1'
		}

	}
	/**
	 * The control fields below stay null until creerChamps assigns them.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDCAM_Camera mWD_CAM_Camera;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	/**
	 * Holds an unallocated reference until declarerGlobale replaces it with the passed value or a
	 * NULL variant.
	 */
	public WDObjet vWD_pLocalisation=WDVarNonAllouee.ref;

	/**
	 * Android activity for this window, which finds its window through the project singleton
	 * rather than holding it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireCBScan_MOBILE;
		}
	}
	

	@Override
	public void declarerGlobale( WDObjet[] param )
	{
		super.declarerGlobale( param, 1, 1);
		// A null parameter array counts as zero parameters, so it takes the NULL-variant branch.
		int nNbParam=param!=null?param.length : 0;
		if (nNbParam>0) {
			// The first parameter, when given, becomes pLocalisation. With none it is a NULL variant.
			vWD_pLocalisation = param[0];
		} else {
			vWD_pLocalisation = new WDVariant();
			vWD_pLocalisation.setValeur(WDObjet.NULL);
		}
		// Registered under the name pLocalisation, the same value the barcode callback uses as the
		// third search-key component and passes to the child window.
		super.ajouterVariableGlobale("pLocalisation", vWD_pLocalisation);
	}

	public WDProjet getProjet()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * Restarting decoding here pairs with the stop in the decoding callback, so scanning resumes
	 * after each quantity entry closes.
	 */
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		WDAPICamera.videoDemarreDecodage(mWD_CAM_Camera);
	}

	/**
	 * Only instantiates the field objects; their parameters are set later in initialiserObjet.
	 */
	protected void creerChamps()
	{
	
		mWD_CAM_Camera = new GWDCAM_Camera();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
	
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
	}
	
	@Override
	public void initialiserObjet()
	{
		// Initialisation des paramètres de la fenêtre
		super.setQuid(2411249830816663568L);
		super.setChecksum("1078842827");
		super.setNom("FEN_InventaireCBScan_MOBILE");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xf4f4f4);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,460);
		super.setTitre("Inventaire");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",(1&0xf0)+1,0,(1&0x0f));
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0x9b703e);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
	
		// Each field is initialised before it is added, so the window receives fully configured
		// controls.
		mWD_CAM_Camera.initialiserObjet();
		super.ajouter("CAM_Caméra",mWD_CAM_Camera);
	
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
	
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Fin de l'initialisation des paramètres de la fenêtre
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
		// Activation de l'écoute des différents événements de la fenêtre
	}


	/**
	 * The overrides from here to the end return constants, so each of these settings is fixed for
	 * this window.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		return "190 FBOOKING2#WM";
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

}
