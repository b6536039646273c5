/*
 * Runs a camera window that saves a photo on a tap and, when video is enabled, records a video
 * while the capture button is held down. declarerGlobale takes up to three parameters: a
 * photo-path holder, a media identifier and a video flag that defaults to true. It clamps the
 * project's JPEG quality, then calls fWD_recupereParametresCameras to read the device's cameras,
 * flash modes and focus modes, and only after that fWD_initialiseParametres to apply them.
 * Pressing the capture button sets gbBoutonEnfonce, starts chrono 1 and a timer-driven check that
 * starts recording after 500 ms of holding and ends it when the camera reports state 2. Releasing
 * the button either ends the recording or saves a photo. A saved photo's path goes into the first
 * parameter and closes the window, while a finished video or a gallery pick is opened with its
 * associated application.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class whose global variables hold the capture state shared by the button handlers, the
 * timer procedure and the camera-setup procedures. All camera calls target the single camera
 * control mWD_CAM_Appareil.
 */
public class GWDFFEN_ChampCamera extends WDFenetre
{
	/**
	 * First window parameter, or null when none is passed. fWD_photoEnregistre writes the saved
	 * photo's path into this object with setValeur, so the object supplied by the opener receives
	 * the path.
	 */
	public WDObjet vWD_pCheminPhoto = WDVarNonAllouee.ref;
	/**
	 * Second window parameter, or null when none is passed. declarerGlobale puts it through
	 * WDParametre.traiterParametre before the window uses it.
	 */
	public WDObjet vWD_pIDMedia = WDVarNonAllouee.ref;
	/**
	 * Third window parameter, true when omitted. When false, the capture button only takes photos:
	 * no timer, no gauge and no hint group.
	 */
	public WDObjet vWD_gbAvecVideo = WDVarNonAllouee.ref;
	/**
	 * True from the timer tick that starts a recording until the recording is ended, either by the
	 * capture button's release handler or by the timer seeing camera state 2. While it is true,
	 * each timer tick only updates the gauge.
	 */
	public WDObjet vWD_gbCaptureVideoEnCours = WDVarNonAllouee.ref;
	/**
	 * True between the press and the release of the capture button, and only in video mode. The
	 * timer reads it to tell a long press from a released button.
	 */
	public WDObjet vWD_gbBoutonEnfonce = WDVarNonAllouee.ref;
	/**
	 * Index of the selected camera, copied from the mWD_nIndice of the first gtabCameras entry
	 * whose type matches gsTypeCamera.
	 */
	public WDObjet vWD_gnIndiceCamera = WDVarNonAllouee.ref;
	/**
	 * Requested camera type, either "camera-back" (the default set in declarerGlobale) or
	 * "camera-front". The camera-switch image toggles it.
	 */
	public WDObjet vWD_gsTypeCamera = WDVarNonAllouee.ref;
	/**
	 * Current flash mode: "auto", "on" or "off". It stays empty when the device lists no flash
	 * mode. A recording temporarily sends "torch" to the camera without changing this value.
	 */
	public WDObjet vWD_gsModeFlash = WDVarNonAllouee.ref;
	/**
	 * Camera descriptions built from the "camera" parameter list. Each element is a GWDCSTCamera
	 * with at least a type and an index.
	 */
	public WDObjet vWD_gtabCameras = WDVarNonAllouee.ref;
	/**
	 * Flash modes reported by the camera, one string per element. The window reads its count to
	 * decide whether the flash image is shown and whether the mode is applied.
	 */
	public WDObjet vWD_gtabModeFlashDisponibles = WDVarNonAllouee.ref;
	/**
	 * Focus modes reported by the camera. Setup, recording start and recording end search it for
	 * "continuous-video" and then "auto".
	 */
	public WDObjet vWD_gtabModeFocusDisponibles = WDVarNonAllouee.ref;
	/**
	 * The four availability flags start false and are only ever set to true, by the scan in
	 * fWD_recupereParametresCameras. fWD_changeFlash uses them to skip modes the device lacks.
	 */
	public WDObjet vWD_gbModeFlashAutoDisponible = WDVarNonAllouee.ref;
	public WDObjet vWD_gbModeFlashOnDisponible = WDVarNonAllouee.ref;
	public WDObjet vWD_gbModeFlashOffDisponible = WDVarNonAllouee.ref;
	public WDObjet vWD_gbModeFlashTorcheDisponible = WDVarNonAllouee.ref;
	/**
	 * Path of the last photo, video or gallery pick. fWD_afficheResultat opens it, and
	 * fWD_photoEnregistre hands it back on close.
	 */
	public WDObjet vWD_gsCheminDerniereCapture = WDVarNonAllouee.ref;
	/**
	 * Control objects are created in creerChamps, then each one is initialised and registered by
	 * name in initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public WDGroupe mWD_GR_Info_Video;
	public GWDIMG_Camera_Dos mWD_IMG_Camera_Dos;
	public GWDCAM_Appareil mWD_CAM_Appareil;
	public GWDIMG_Camera_Face mWD_IMG_Camera_Face;
	public GWDIMG_Flash_Auto mWD_IMG_Flash_Auto;
	public GWDIMG_Flash_On mWD_IMG_Flash_On;
	public GWDIMG_Flash_Off mWD_IMG_Flash_Off;
	public GWDLIB_Info_Appui_Long mWD_LIB_Info_Appui_Long;
	public GWDIMG_Fleche mWD_IMG_Fleche;
	public GWDIMG_GFI_Noir_2 mWD_IMG_GFI_Noir_2;
	public GWDBTN_Galerie mWD_BTN_Galerie;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDJAUGE_Video mWD_JAUGE_Video;
	public GWDBTN_Capture mWD_BTN_Capture;
	public GWDIMG_Changement_Flash mWD_IMG_Changement_Flash;
	public GWDIMG_Changement_Camera mWD_IMG_Changement_Camera;

	public GWDFFEN_ChampCamera()
	{
	}

	/**
	 * Builds the window: it declares its two layouts, sets the window-wide properties, then
	 * initialises and registers every control and the action bar before terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		// The size pairs declared here, 320 by 408 for layout 0 and 480 by 320 for layout 1, are
		// the same ones appliquerAgencement applies as the initial window size.
		declarerAgencement(0, 320, 408, 360, 650, 160, 0);
		declarerAgencement(0, 480, 320, 360, 650, 160, 1);
		super.setQuid(2972256229426213192L);
		super.setChecksum("702998556");
		super.setNom("FEN_ChampCaméra");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the sizes of whichever layout is current, through the override further down.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Médias");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// The group is named and registered before the label and arrow image are initialised,
		// because both of those attach themselves to it with setGroupe.
		mWD_GR_Info_Video.init("GR_Info_Video");
		ajouter("GR_Info_Video", mWD_GR_Info_Video);
		// The camera control is registered before the image and button controls. Every WDAPICamera
		// call in this class is made on this object.
		mWD_CAM_Appareil.initialiserObjet();
		super.ajouter("CAM_Appareil", mWD_CAM_Appareil);
		mWD_IMG_Camera_Dos.initialiserObjet();
		super.ajouter("IMG_Caméra_Dos", mWD_IMG_Camera_Dos);
		mWD_IMG_Camera_Face.initialiserObjet();
		super.ajouter("IMG_Caméra_Face", mWD_IMG_Camera_Face);
		mWD_IMG_Flash_Auto.initialiserObjet();
		super.ajouter("IMG_Flash_Auto", mWD_IMG_Flash_Auto);
		mWD_IMG_Flash_On.initialiserObjet();
		super.ajouter("IMG_Flash_On", mWD_IMG_Flash_On);
		mWD_IMG_Flash_Off.initialiserObjet();
		super.ajouter("IMG_Flash_Off", mWD_IMG_Flash_Off);
		mWD_LIB_Info_Appui_Long.initialiserObjet();
		super.ajouter("LIB_Info_Appui_Long", mWD_LIB_Info_Appui_Long);
		mWD_IMG_Fleche.initialiserObjet();
		super.ajouter("IMG_Fleche", mWD_IMG_Fleche);
		mWD_IMG_GFI_Noir_2.initialiserObjet();
		super.ajouter("IMG_GFI_Noir_2", mWD_IMG_GFI_Noir_2);
		mWD_BTN_Galerie.initialiserObjet();
		super.ajouter("BTN_Galerie", mWD_BTN_Galerie);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_JAUGE_Video.initialiserObjet();
		super.ajouter("JAUGE_Vidéo", mWD_JAUGE_Video);
		mWD_BTN_Capture.initialiserObjet();
		super.ajouter("BTN_Capture", mWD_BTN_Capture);
		mWD_IMG_Changement_Flash.initialiserObjet();
		super.ajouter("IMG_Changement_Flash", mWD_IMG_Changement_Flash);
		mWD_IMG_Changement_Camera.initialiserObjet();
		super.ajouter("IMG_Changement_Caméra", mWD_IMG_Changement_Camera);
		// The action bar is attached with ajouterActionBar rather than ajouter, and it is the last
		// piece set up before initialisation finishes.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Binds the window parameters to globals, creates the remaining state, normalises the
	 * compression setting, configures the gauge, and then queries and applies the camera settings
	 * in that order.
	 */
	public void declarerGlobale(WDObjet [] param)
	{
		super.declarerGlobale(param, 2, 3);
		// A null parameter array counts as zero parameters, so every optional value takes its
		// default: null for the first two and true for the video flag.
		int vWDSize = param != null ? param.length : 0;
		if (0 < vWDSize)
		{
			vWD_pCheminPhoto = param[0];
		}
		else
		{
			vWD_pCheminPhoto = null;
		}
		super.ajouterVariableGlobale("pCheminPhoto", vWD_pCheminPhoto);
		if (1 < vWDSize)
		{
			vWD_pIDMedia = param[1];
		}
		else
		{
			vWD_pIDMedia = null;
		}
		super.ajouterVariableGlobale("pIDMédia", vWD_pIDMedia);
		if (2 < vWDSize)
		{
			vWD_gbAvecVideo = param[2];
		}
		else
		{
			vWD_gbAvecVideo = new WDBooleen(true);
		}
		super.ajouterVariableGlobale("gbAvecVidéo", vWD_gbAvecVideo);
		// The second and third parameters are replaced by the objects that traiterParametre
		// returns, after the originals have been registered as global variables.
		vWD_pIDMedia = WDParametre.traiterParametre(vWD_pIDMedia, 2, false, 8);
		vWD_gbAvecVideo = WDParametre.traiterParametre(vWD_gbAvecVideo, 3, false, 1);
		vWD_gbCaptureVideoEnCours = new WDBooleen();
		super.ajouterVariableGlobale("gbCaptureVidéoEnCours", vWD_gbCaptureVideoEnCours);
		vWD_gbBoutonEnfonce = new WDBooleen();
		super.ajouterVariableGlobale("gbBoutonEnfoncé", vWD_gbBoutonEnfonce);
		vWD_gnIndiceCamera = new WDEntier4();
		super.ajouterVariableGlobale("gnIndiceCaméra", vWD_gnIndiceCamera);
		vWD_gsTypeCamera = new WDChaineU();
		super.ajouterVariableGlobale("gsTypeCaméra", vWD_gsTypeCamera);
		vWD_gsModeFlash = new WDChaineU();
		super.ajouterVariableGlobale("gsModeFlash", vWD_gsModeFlash);
		// The camera array starts with one dimension of size zero. Its allocator produces
		// GWDCSTCamera instances, which is the element type chaineVersTableau fills in
		// fWD_recupereParametresCameras.
		vWD_gtabCameras = new WDTableauSimple(1, new int []{0}, 0, 
			new IWDAllocateur()
			{
				public WDObjet creerInstance()
				{
					return new GWDCSTCamera();
				}
				public boolean isDynamique()
				{
					return false;
				}
				public int getTypeWL()
				{
					return 36;
				}
				public Class getClasseWD()
				{
					return GWDCSTCamera.class;
				}
			}
		);
		super.ajouterVariableGlobale("gtabCaméras", vWD_gtabCameras);
		// Both mode arrays start empty. chaineVersTableau fills them from the lists the camera
		// returns.
		vWD_gtabModeFlashDisponibles = new WDTableauSimple(1, new int []{0}, 0, 16);
		super.ajouterVariableGlobale("gtabModeFlashDisponibles", vWD_gtabModeFlashDisponibles);
		vWD_gtabModeFocusDisponibles = new WDTableauSimple(1, new int []{0}, 0, 16);
		super.ajouterVariableGlobale("gtabModeFocusDisponibles", vWD_gtabModeFocusDisponibles);
		vWD_gbModeFlashAutoDisponible = new WDBooleen();
		super.ajouterVariableGlobale("gbModeFlashAutoDisponible", vWD_gbModeFlashAutoDisponible);
		vWD_gbModeFlashOnDisponible = new WDBooleen();
		super.ajouterVariableGlobale("gbModeFlashOnDisponible", vWD_gbModeFlashOnDisponible);
		vWD_gbModeFlashOffDisponible = new WDBooleen();
		super.ajouterVariableGlobale("gbModeFlashOffDisponible", vWD_gbModeFlashOffDisponible);
		vWD_gbModeFlashTorcheDisponible = new WDBooleen();
		super.ajouterVariableGlobale("gbModeFlashTorcheDisponible", vWD_gbModeFlashTorcheDisponible);
		vWD_gsCheminDerniereCapture = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminDernièreCapture", vWD_gsCheminDerniereCapture);
		// The back camera is the default request. fWD_initialiseParametres acts on this only when
		// the device lists more than one camera.
		vWD_gsTypeCamera.setValeur("camera-back");
		// Qualité JPEG : 80 par défaut, plafonnée à 100
		if (GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.opEgal(0, 0))
		{
			// Example: a stored value of 0 becomes 80, 150 becomes 100, and 60 is kept. A negative
			// value matches neither test and passes through unchanged.
			GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(80);
		}
		else if (GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.opSup(100))
		{
			GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(100);
		}
		// The range 0 to 10000 matches the chrono values the timer writes into the gauge, so the
		// bar fills as a recording reaches 10000 on chrono 1. These bounds replace the ones set
		// when the gauge was initialised.
		mWD_JAUGE_Video.setProp(EWDPropriete.PROP_BORNEMAX, 10000);
		mWD_JAUGE_Video.setProp(EWDPropriete.PROP_BORNEMIN, 0);
		// This call must come first, because it fills the camera, flash and focus tables and picks
		// gsModeFlash, all of which the next call reads.
		fWD_recupereParametresCameras();
		fWD_initialiseParametres();
		// In video mode the hint group's visibility comes from the persisted PREF_INFO_VIDEO
		// value, defaulting to "1". The first press of the capture button saves "0", so the hint
		// shows until the user has pressed once.
		if (vWD_gbAvecVideo.getBoolean())
		{
			mWD_GR_Info_Video.setProp(EWDPropriete.PROP_VISIBLE, WDAPIPersist.chargeParametre("PREF_INFO_VIDEO", new WDEntier4(1).getString()));
		}
		else
		{
			mWD_GR_Info_Video.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
	}

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Opens the last capture or gallery pick with the application associated with its file. It is
	 * called after a video ends and after a gallery selection, but not after a photo, which closes
	 * the window instead.
	 */
	public void fWD_afficheResultat()
	{
		// Every procedure brackets its body with initExecProcLocale and, in a finally block,
		// finExecProcLocale, so the pair stays balanced even on an early return or an exception.
		initExecProcLocale("AfficheRésultat");
		try
		{
			WDAPIDiversSTD.lanceAppliAssociee(vWD_gsCheminDerniereCapture.getString());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Ends a recording. It clears both capture flags, stops chrono 1, hides the gauge, stops the
	 * camera if needed, restores the photo flash and focus settings, and then opens the video
	 * file.
	 */
	public void fWD_videoFinCapture()
	{
		initExecProcLocale("VideoFinCapture");
		try
		{
			vWD_gbCaptureVideoEnCours.setValeur(false);
			vWD_gbBoutonEnfonce.setValeur(false);
			WDAPIVM.chronoFin(1);
			mWD_JAUGE_Video.setProp(EWDPropriete.PROP_VISIBLE, false);
			// The camera is stopped only when its video state is 1 or 3. Any exception from
			// videoArrete is dropped and the error state is reset, so the flash and focus restore
			// and the file opening still run.
			if (WDAPICamera.videoEtat(mWD_CAM_Appareil).opDans(new WDObjet[] {
				new WDEntier4(1),
				new WDEntier4(3)
				}))
			{
				try
				{
					WDAPICamera.videoArrete(mWD_CAM_Appareil, 2);
				}
				catch (WDException __exception__)
				{
				}
				finally
				{
					WDException.reset();
				}
			}
			// fWD_videoDemarreCapture may have sent "torch" for a flash set to "on", so "on" is
			// sent back once the recording is over.
			if (vWD_gsModeFlash.opEgal("on", 0))
			{
				WDAPICamera.videoParametre("flash-mode", new WDChaineU("on"));
			}
			// tableauCherche returns a value above 0 only when the mode is in the list.
			// "continuous-video" is preferred, with "auto" as the fallback. When neither is
			// listed, the focus is left as it was.
			if (WDAPITableau.tableauCherche(vWD_gtabModeFocusDisponibles, 2, new WDObjet[] {new WDChaineU("continuous-video")}).opSup(0))
			{
				WDAPICamera.videoParametre("focus-mode", new WDChaineU("continuous-video"));
			}
			else if (WDAPITableau.tableauCherche(vWD_gtabModeFocusDisponibles, 2, new WDObjet[] {new WDChaineU("auto")}).opSup(0))
			{
				WDAPICamera.videoParametre("focus-mode", new WDChaineU("auto"));
			}
			fWD_afficheResultat();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts a recording. It runs on the main thread, dispatched by the timer procedure after a
	 * press has lasted 500 ms. The name passed to executeThreadPrincipal matches the one declared
	 * here.
	 */
	public void fWD_videoDemarreCapture()
	{
		initExecProcLocale("VidéoDémarreCapture");
		try
		{
			// A flash set to "on" becomes "torch" for the recording, but only when the device
			// lists torch. Otherwise the flash is left as configured.
			if (vWD_gsModeFlash.opEgal("on", 0) && vWD_gbModeFlashTorcheDisponible.getBoolean())
			{
				WDAPICamera.videoParametre("flash-mode", new WDChaineU("torch"));
			}
			if (WDAPITableau.tableauCherche(vWD_gtabModeFocusDisponibles, 2, new WDObjet[] {new WDChaineU("continuous-video")}).opSup(0))
			{
				WDAPICamera.videoParametre("focus-mode", new WDChaineU("continuous-video"));
			}
			// The file path comes from the project's capture-path pattern, filled with the current
			// date plus time as a string and the extension "mp4". fWD_photoEnregistre builds photo
			// paths the same way with "jpg".
			vWD_gsCheminDerniereCapture.setValeur(WDAPIChaine.chaineConstruit(GWDPSequoiaProduction.getInstance().vWD_gsCheminCapture, 
				new String[] {
				((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()).getString(), 
				"mp4"
				}));
			WDAPICamera.videoCapture(mWD_CAM_Appareil, vWD_gsCheminDerniereCapture.getString(), 1, new WDEntier4(10));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reads the camera list, flash modes and focus modes into the global arrays. It shows each
	 * switch image only when there is something to switch between, records which flash modes
	 * exist, and picks the starting flash mode.
	 */
	public void fWD_recupereParametresCameras()
	{
		initExecProcLocale("RécupèreParamètresCaméras");
		try
		{
			WDObjet vL = new WDChaineU();
			WDObjet vLSplitTab = new WDChaineU();
			WDObjet sFocus = new WDChaineU();
			vL.setValeur(WDAPICamera.videoListeParametre("camera"));
			WDAPITableau.chaineVersTableau(vL, vWD_gtabCameras);
			// The camera-switch image is visible only with two or more cameras. The flash image
			// below follows the same rule with two or more flash modes.
			mWD_IMG_Changement_Camera.setProp(EWDPropriete.PROP_VISIBLE, vWD_gtabCameras.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(1));
			vLSplitTab.setValeur(WDAPICamera.videoListeParametre("flash-mode"));
			WDAPITableau.chaineVersTableau(vLSplitTab, vWD_gtabModeFlashDisponibles);
			mWD_IMG_Changement_Flash.setProp(EWDPropriete.PROP_VISIBLE, vWD_gtabModeFlashDisponibles.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(1));
			{
				// The iteration is held in an array so the finally block can call finParcours on
				// it even when the loop body throws.
				IWDParcours vSousJeuxEnums[] = new IWDParcours[1];
				try
				{
					vSousJeuxEnums[0] = WDParcoursFactory.pourTout(
						vWD_gtabModeFlashDisponibles, 
						WDParcoursFactory.creerVariableParcours(vWD_gtabModeFlashDisponibles), 
						null, 
						null, 
						null, 
						0, 
						2);
					while (vSousJeuxEnums[0].testParcours())
					{
						WDObjet vModeFlash = vSousJeuxEnums[0].getVariableParcours();
						// Each mode string is compared in turn against "auto", "on", "off" and
						// "torch". Any other value sets no flag.
						if (vModeFlash.opEgal("auto", 0))
						{
							vWD_gbModeFlashAutoDisponible.setValeur(true);
						}
						else
						{
							if (vModeFlash.opEgal("on", 0))
							{
								vWD_gbModeFlashOnDisponible.setValeur(true);
							}
							else
							{
								if (vModeFlash.opEgal("off", 0))
								{
									vWD_gbModeFlashOffDisponible.setValeur(true);
								}
								else
								{
									if (vModeFlash.opEgal("torch", 0))
									{
										vWD_gbModeFlashTorcheDisponible.setValeur(true);
									}
								}
							}
						}
					}
				}
				finally
				{
					if (vSousJeuxEnums[0] != null)
					{
						vSousJeuxEnums[0].finParcours();
					}
				}
			}
			// With at least one flash mode listed, "auto" is preferred, then "off", and anything
			// else falls back to "on". Example: a device listing off, on and torch starts on "off"
			// with the Off icon. With no modes, gsModeFlash stays empty and the flash image keeps
			// its initial picture.
			if (vWD_gtabModeFlashDisponibles.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
			{
				if (vWD_gbModeFlashAutoDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("auto");
					mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_Auto);
				}
				else if (vWD_gbModeFlashOffDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("off");
					mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_Off);
				}
				else
				{
					vWD_gsModeFlash.setValeur("on");
					mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_On);
				}
			}
			// The focus list is read last and only filled in here. Its first consumer is
			// fWD_initialiseParametres, which declarerGlobale calls right after this.
			sFocus.setValeur(WDAPICamera.videoListeParametre("focus-mode"));
			WDAPITableau.chaineVersTableau(sFocus, vWD_gtabModeFocusDisponibles);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Takes a photo into a new jpg path. On success it writes the path into the first window
	 * parameter and closes the window.
	 */
	public void fWD_photoEnregistre()
	{
		initExecProcLocale("PhotoEnregistre");
		try
		{
			WDObjet vBEnregi = new WDBooleen();
			vWD_gsCheminDerniereCapture.setValeur(WDAPIChaine.chaineConstruit(GWDPSequoiaProduction.getInstance().vWD_gsCheminCapture, 
				new String[] {
				((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()).getString(), 
				"jpg"
				}));
			// The same clamp as in declarerGlobale: 0 becomes 80 and values above 100 become 100.
			if (GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.opEgal(0, 0))
			{
				GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(80);
			}
			else if (GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.opSup(100))
			{
				GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(100);
			}
			vBEnregi.setValeur(WDAPICamera.videoCapture(mWD_CAM_Appareil, vWD_gsCheminDerniereCapture.getString(), 2));
			// On failure an error box shows the last error text, no path is returned and the
			// window stays open.
			if (vBEnregi.opEgal(false, 0))
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return;
			}
			// The path is copied into the caller's parameter object before the window closes,
			// because the window's globals are not read after ferme.
			vWD_pCheminPhoto.setValeur(vWD_gsCheminDerniereCapture);
			// Closes the window, passing the capture path with the close call.
			WDAPIFenetre.ferme(new WDChaineU(""), vWD_gsCheminDerniereCapture);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Pushes the current choices to the camera: the camera matching gsTypeCamera, the flash mode,
	 * the focus mode, a picture size, the JPEG quality and the project picture format. It runs at
	 * start, after a flash change and after a camera switch.
	 */
	public void fWD_initialiseParametres()
	{
		initExecProcLocale("InitialiseParamètres");
		try
		{
			WDObjet vFormats = new WDChaineU();
			// The camera is chosen only when two or more cameras are listed. With a single camera,
			// or no entry of the requested type, the camera already in use stays selected.
			if (vWD_gtabCameras.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(1))
			{
				IWDParcours vSousJeuxEnums[] = new IWDParcours[1];
				try
				{
					vSousJeuxEnums[0] = WDParcoursFactory.pourTout(
						vWD_gtabCameras, 
						WDParcoursFactory.creerVariableParcours(vWD_gtabCameras), 
						null, 
						null, 
						null, 
						0, 
						2);
					// Sélectionne la première caméra du type demandé
					while (vSousJeuxEnums[0].testParcours())
					{
						if (vSousJeuxEnums[0].getVariableParcours().checkType(GWDCSTCamera.class).mWD_sType.opEgal(vWD_gsTypeCamera, 0))
						{
							vWD_gnIndiceCamera.setValeur(vSousJeuxEnums[0].getVariableParcours().checkType(GWDCSTCamera.class).mWD_nIndice);
							WDAPICamera.videoParametre("camera", vWD_gnIndiceCamera);
							break;
						}
					}
				}
				finally
				{
					if (vSousJeuxEnums[0] != null)
					{
						vSousJeuxEnums[0].finParcours();
					}
				}
			}
			// The flash mode is sent only when two or more modes exist, the same rule that shows
			// the flash image. A single listed mode is never sent from here.
			if (vWD_gtabModeFlashDisponibles.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(1))
			{
				WDAPICamera.videoParametre("flash-mode", vWD_gsModeFlash);
			}
			if (WDAPITableau.tableauCherche(vWD_gtabModeFocusDisponibles, 2, new WDObjet[] {new WDChaineU("continuous-video")}).opSup(0))
			{
				WDAPICamera.videoParametre("focus-mode", new WDChaineU("continuous-video"));
			}
			else if (WDAPITableau.tableauCherche(vWD_gtabModeFocusDisponibles, 2, new WDObjet[] {new WDChaineU("auto")}).opSup(0))
			{
				WDAPICamera.videoParametre("focus-mode", new WDChaineU("auto"));
			}
			// ErreurDetectee is tested right after the list call, so the extracted size is sent
			// only when reading the supported sizes succeeded. On failure a toast tells the user
			// the resolutions could not be read.
			vFormats.setValeur(WDAPICamera.videoListeParametre("picture-size"));
			if (WDObjet.ErreurDetectee.opEgal(false, 0))
			{
				// The size is one entry taken from the list of supported sizes, which this call
				// splits on CR-LF.
				WDAPICamera.videoParametre("picture-size", WDAPIChaine.extraitChaine(vFormats, new WDEntier8(-2147483645L).getInt(), new WDChaineU("\r\n")));
			}
			else
			{
				WDAPIToast.toastAffiche(new WDChaineU("Une erreur s'est produite durant la récupération des résolutions supportées par la caméra."));
			}
			// The quality is the project value that declarerGlobale and fWD_photoEnregistre clamp,
			// so it lies between 1 and 100 whenever it started non-negative.
			WDAPICamera.videoParametre("jpeg-quality", GWDPSequoiaProduction.getInstance().vWD_glMediasCompression);
			// The project picture format is sent after the size extracted above, so it is the last
			// picture-size value the camera receives in this call.
			WDAPICamera.videoParametre("picture-size", GWDPSequoiaProduction.getInstance().vWD_glMediasFormat);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Timer body, run on each tick while the capture button is held or a recording runs; the
	 * registration in fWD_checkCapture uses the same name, "CheckCapture". Example: holding for
	 * 600 ms starts a recording on the first tick at or past 500 ms. Releasing after 200 ms lets
	 * the release handler take a photo, and the next tick finds the button up and stops the timer.
	 */
	public void fWD_checkCapture_autoWX()
	{
		initExecProcLocale("CheckCapture");
		try
		{
			WDObjet vLMilliSec = new WDEntier4();
			WDObjet vMaxMilliSec = new WDEntier4();
			// Chrono 1 starts on the press and restarts when a recording begins, so it measures
			// how long the press has lasted before a recording and how long the recording has run
			// after one starts.
			vLMilliSec.setValeur(WDAPIVM.chronoValeur(1));
			vMaxMilliSec.setValeur(10000);
			if (vWD_gbCaptureVideoEnCours.getBoolean())
			{
				// The gauge receives the elapsed value directly, which fills it against the 0 to
				// 10000 range set in declarerGlobale.
				mWD_JAUGE_Video.setProp(EWDPropriete.PROP_VALEUR, vLMilliSec);
				WDObjet vEtat = WDAPICamera.videoEtat(mWD_CAM_Appareil);
				// Only state 2 ends the recording here; the first test adds nothing once the
				// second one holds. The flag is cleared before dispatching so later ticks stop
				// updating the gauge, and the system timer is stopped here too.
				if (!vEtat.opEgal(1, 0) && vEtat.opEgal(2, 0))
				{
					vWD_gbCaptureVideoEnCours.setValeur(false);
					WDAPIVM.executeThreadPrincipal(new WDChaineU("FEN_ChampCaméra.VideoFinCapture"));
					WDAPITimer.finTimerSys();
				}
			}
			else if (vLMilliSec.opSupEgal(500) && vWD_gbBoutonEnfonce.getBoolean())
			{
				// Appui long sur le bouton : démarrage de la capture vidéo
				vWD_gbCaptureVideoEnCours.setValeur(true);
				mWD_JAUGE_Video.setProp(EWDPropriete.PROP_VALEUR, 0);
				mWD_JAUGE_Video.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Restarting chrono 1 makes the gauge count recording time from zero instead of
				// including the 500 ms hold.
				WDAPIVM.chronoDebut(1);
				// Starting the camera is handed to the main thread by procedure name, and nothing
				// else happens in this tick.
				WDAPIVM.executeThreadPrincipal(new WDChaineU("FEN_ChampCaméra.VidéoDémarreCapture"));
			}
			else if (!vWD_gbBoutonEnfonce.getBoolean())
			{
				// Released with no recording running: the timer has nothing left to watch.
				WDAPITimer.finTimerSys();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Starts the timer-driven procedure CheckCapture, whose body is fWD_checkCapture_autoWX. The
	 * capture button calls this on each press in video mode.
	 */
	public void fWD_checkCapture()
	{
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("CheckCapture", 0, 20L, 0, 1);
	}

	/**
	 * Cycles the flash mode auto → on → off → auto, skipping modes the device lacks, then updates
	 * the icon and re-applies all camera settings. Example: with only auto and off available, auto
	 * goes to off and off goes back to auto. A mode with no available successor stays as it is,
	 * and an empty mode changes nothing.
	 */
	public void fWD_changeFlash()
	{
		initExecProcLocale("ChangeFlash");
		try
		{
			if (vWD_gsModeFlash.opEgal("auto", 0))
			{
				if (vWD_gbModeFlashOnDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("on");
				}
				else if (vWD_gbModeFlashOffDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("off");
				}
			}
			else if (vWD_gsModeFlash.opEgal("on", 0))
			{
				if (vWD_gbModeFlashOffDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("off");
				}
				else if (vWD_gbModeFlashAutoDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("auto");
				}
			}
			else if (vWD_gsModeFlash.opEgal("off", 0))
			{
				if (vWD_gbModeFlashAutoDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("auto");
				}
				else if (vWD_gbModeFlashOnDisponible.getBoolean())
				{
					vWD_gsModeFlash.setValeur("on");
				}
			}
			// The icon is copied from one of the three flash image controls to match the mode just
			// chosen. An empty mode leaves the icon unchanged.
			if (vWD_gsModeFlash.opEgal("auto", 0))
			{
				mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_Auto);
			}
			else if (vWD_gsModeFlash.opEgal("on", 0))
			{
				mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_On);
			}
			else if (vWD_gsModeFlash.opEgal("off", 0))
			{
				mWD_IMG_Changement_Flash.setValeur(mWD_IMG_Flash_Off);
			}
			// Re-applying everything sends the new flash mode. Because it runs the whole setup, it
			// also re-selects the camera and resends focus, size and quality.
			fWD_initialiseParametres();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Instantiates every control object. initialiserObjet dereferences each field created here, so
	 * these objects must exist before it runs.
	 */
	protected void creerChamps()
	{
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_GR_Info_Video = new WDGroupe();
		mWD_IMG_Camera_Dos = new GWDIMG_Camera_Dos();
		mWD_CAM_Appareil = new GWDCAM_Appareil();
		mWD_IMG_Camera_Face = new GWDIMG_Camera_Face();
		mWD_IMG_Flash_Auto = new GWDIMG_Flash_Auto();
		mWD_IMG_Flash_On = new GWDIMG_Flash_On();
		mWD_IMG_Flash_Off = new GWDIMG_Flash_Off();
		mWD_LIB_Info_Appui_Long = new GWDLIB_Info_Appui_Long();
		mWD_IMG_Fleche = new GWDIMG_Fleche();
		mWD_IMG_GFI_Noir_2 = new GWDIMG_GFI_Noir_2();
		mWD_BTN_Galerie = new GWDBTN_Galerie();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_JAUGE_Video = new GWDJAUGE_Video();
		mWD_BTN_Capture = new GWDBTN_Capture();
		mWD_IMG_Changement_Flash = new GWDIMG_Changement_Flash();
		mWD_IMG_Changement_Camera = new GWDIMG_Changement_Camera();
	}

	/**
	 * Activity class whose window is the instance held by the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}

		protected WDFenetre getFenetre()
		{
			return GWDPSequoiaProduction.getInstance().mWD_FEN_ChampCamera;
		}
	}

	/**
	 * The project and the element set are both the project object returned by getInstance.
	 */
	public WDProjet getProjet()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * The window itself registers no event listeners; only the clickable controls do, in their own
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Applies the base layout first, then the window's initial size for the chosen layout: 320 by
	 * 408 for layout 0 and 480 by 320 for layout 1. Any other index keeps only the base behaviour.
	 */
	public void appliquerAgencement(int indexAgencement)
	{
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement)
		{
			case 0 :
				super.setTailleInitiale(320, 408);
				break;
			case 1 :
				super.setTailleInitiale(480, 320);
				break;
		}
	}

	public String getNomGabarit()
	{
		return "190 FBOOKING2#WM";
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * Action bar set up with fixed style values and attached to the window in initialiserObjet
	 * through ajouterActionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "C:\\Windev\\SequoiaProduction\\logo_editeur.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 11829830, false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * Holds the back-camera icon at a negative vertical position. The camera-switch image copies
	 * its content with setValeur when the back camera is selected.
	 */
	class GWDIMG_Camera_Dos extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426278728L);
			super.setChecksum("698667731");
			super.setNom("IMG_Caméra_Dos");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, -80);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_camera_rear_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The camera control that the capture, state and stop calls act on. Its size, 310 by 392,
	 * fills most of the window.
	 */
	class GWDCAM_Appareil extends WDChampCamera
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426344264L);
			super.setChecksum("698740563");
			super.setNom("CAM_Appareil");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setCouleurFond(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 8);
			super.setTailleInitiale(310, 392);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setParamDecodageCodeBarres(0, 0, 60);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -11.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, 0, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Holds the front-camera icon. The camera-switch image copies it when the front camera is
	 * selected.
	 */
	class GWDIMG_Camera_Face extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426409800L);
			super.setChecksum("698798803");
			super.setNom("IMG_Caméra_Face");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(50, -80);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_camera_front_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Holds the flash-auto icon, copied into the flash image when the mode is "auto". The On and
	 * Off image controls that follow serve "on" and "off" the same way.
	 */
	class GWDIMG_Flash_Auto extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426475336L);
			super.setChecksum("698864339");
			super.setNom("IMG_Flash_Auto");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(99, -80);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_flash_auto_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDIMG_Flash_On extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426540872L);
			super.setChecksum("698929875");
			super.setNom("IMG_Flash_On");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(149, -80);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_flash_on_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDIMG_Flash_Off extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426606408L);
			super.setChecksum("698995411");
			super.setNom("IMG_Flash_Off");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(194, -79);
			super.setTailleInitiale(24, 24);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_flash_off_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Hint label inside GR_Info_Video, so hiding the group also hides this text. The capture
	 * button hides the group on its first press.
	 */
	class GWDLIB_Info_Appui_Long extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Info_Video);
			super.setQuid(2972256229426671944L);
			super.setChecksum("699058667");
			super.setNom("LIB_Info_Appui_Long");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Maintenez appuyé pour filmer");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Position, size and anchoring come from the current layout, so they are set through
			// the override below instead of as fixed values.
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 11829830, creerPolice_GEN("Verdana", -8.0, 1), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, -1, -1, 11829830, 3.0, 3.0, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the hint at (30, 260) and layout 1 at (108, 139), both 261 by 42. Only
		 * the centred anchoring axis differs between them.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(30, 260);
					super.setTailleInitiale(261, 42);
					super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(108, 139);
					super.setTailleInitiale(261, 42);
					super.setAncrageInitial(5, 1000, 1000, 1000, 500, 0);
					break;
			}
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Arrow image in the same group as the hint, placed under the label in each layout.
	 */
	class GWDIMG_Fleche extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Info_Video);
			super.setQuid(2972256229426737480L);
			super.setChecksum("699126483");
			super.setNom("IMG_Fleche");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_fleche_bulle@dpi640.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(152, 294);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(362, 152);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 1000, 1000, 500, 0);
					break;
			}
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Strip 72 pixels deep, along the bottom edge in layout 0 (from y 336 of 408) and along the
	 * right edge in layout 1 (from x 408 of 480). This is the band where the capture, gallery,
	 * back and switch controls sit.
	 */
	class GWDIMG_GFI_Noir_2 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426803016L);
			super.setChecksum("699192019");
			super.setNom("IMG_GFI_Noir_2");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\noir_60.png?_3NP_0_0_0_0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(true);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(0, 336);
					super.setTailleInitiale(320, 72);
					super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(408, 0);
					super.setTailleInitiale(72, 320);
					super.setAncrageInitial(6, 1000, 1000, 1000, 1000, 0);
					break;
			}
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Gallery button. It lets the user pick an existing item instead of capturing one.
	 */
	class GWDBTN_Galerie extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426868552L);
			super.setChecksum("699255731");
			super.setNom("BTN_Galerie");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Windev\\SequoiaProduction\\ic_photo_library_white_24dp@dpi160.png", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setStyleLibelleSurvol(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setStyleLibelleEnfonce(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(212, 356);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 1000, 700, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(428, 84);
					super.setTailleInitiale(32, 24);
					super.setAncrageInitial(5, 1000, 1000, 1000, 300, 0);
					break;
			}
		}

		/**
		 * A non-empty selection becomes the last capture path and is opened with its associated
		 * application. The window stays open and the first parameter is not written. An empty
		 * result, as when the user selects nothing, does nothing.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vCheminMedia = new WDChaineU();
			vCheminMedia.setValeur(WDAPIAlbum.albumSelecteur(1));
			if (vCheminMedia.opDiff(""))
			{
				vWD_gsCheminDerniereCapture.setValeur(vCheminMedia);
				fWD_afficheResultat();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Back button. It closes the window without writing a path into the first parameter.
	 */
	class GWDBTN_Back extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229426934088L);
			super.setChecksum("699321267");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Windev\\SequoiaProduction\\ic_cam_cancel@DPI160.png", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setStyleLibelleSurvol(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setStyleLibelleEnfonce(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 15395562, 15853019, -1, 2.0, 2.0, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(266, 356);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 1000, 870, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(428, 30);
					super.setTailleInitiale(32, 24);
					super.setAncrageInitial(5, 1000, 1000, 1000, 130, 0);
					break;
			}
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Recording progress bar. fWD_checkCapture_autoWX resets it to 0 and shows it when a recording
	 * starts, and fWD_videoFinCapture hides it again.
	 */
	class GWDJAUGE_Video extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 8);
			super.setQuid(2972256229426999624L);
			super.setChecksum("699389539");
			super.setNom("JAUGE_Vidéo");
			super.setType(10);
			super.setBulle("");
			super.setLibelle("Jauge");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
			super.setStyleJauge(9985334, 5201919, 15853019, -1, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the bar at y 328, just above the bottom strip, 320 wide. Layout 1 places
		 * it along the top, 408 wide, leaving the right strip clear.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(0, 328);
					super.setTailleInitiale(320, 8);
					super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(0, 0);
					super.setTailleInitiale(408, 8);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					break;
			}
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Capture button. In photo-only mode a click saves a photo. In video mode the press handler
	 * starts the hold timer and the click handler acts on the release.
	 */
	class GWDBTN_Capture extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229427065160L);
			super.setChecksum("699452339");
			super.setNom("BTN_Capture");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Windev\\SequoiaProduction\\champ_camera_appareil@dpi1x.png", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -8.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 11829830, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 11829830, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 12620637, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(124, 314);
					super.setTailleInitiale(72, 72);
					super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(384, 124);
					super.setTailleInitiale(72, 72);
					super.setAncrageInitial(5, 0, 1000, 1000, 500, 0);
					break;
			}
		}

		/**
		 * Release handler. Example: a 200 ms tap in video mode reaches the release with no
		 * recording, so it saves a photo. A 3 s hold has had a recording started by the timer at
		 * 500 ms, so the release ends the video.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (!vWD_gbAvecVideo.getBoolean())
			{
				fWD_photoEnregistre();
			}
			else if (vWD_gbBoutonEnfonce.getBoolean())
			{
				// Relâchement du bouton : fin de vidéo ou simple photo
				WDAPIVM.chronoFin(1);
				// The pressed flag is cleared before dispatching, so the next timer tick sees the
				// button up.
				vWD_gbBoutonEnfonce.setValeur(false);
				if (vWD_gbCaptureVideoEnCours.getBoolean())
				{
					fWD_videoFinCapture();
				}
				else
				{
					fWD_photoEnregistre();
				}
			}
		}

		/**
		 * Press handler. It does nothing when video is off, because the click handler alone takes
		 * the photo then.
		 */
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			// Any WDException raised while handling the press is caught and dropped, so it does
			// not leave the event handler.
			try
			{
				if (vWD_gbAvecVideo.getBoolean())
				{
					// The hint is hidden on the first press and "0" is persisted under
					// PREF_INFO_VIDEO, the key declarerGlobale reads when the window opens.
					if (mWD_GR_Info_Video.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
					{
						mWD_GR_Info_Video.setProp(EWDPropriete.PROP_VISIBLE, false);
						WDAPIPersist.sauveParametre("PREF_INFO_VIDEO", new WDEntier4(0).getString());
					}
					vWD_gbBoutonEnfonce.setValeur(true);
					WDAPIVM.chronoDebut(1);
					// The pressed flag and chrono 1 are set before the timer starts, because its
					// first tick reads both.
					fWD_checkCapture();
				}
			}
			catch (WDException __exception__)
			{
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Flash toggle. It shows the icon of the current mode and cycles the mode on each click. The
	 * initial auto icon is replaced during setup when the device lists flash modes.
	 */
	class GWDIMG_Changement_Flash extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229427130696L);
			super.setChecksum("699519699");
			super.setNom("IMG_Changement_Flash");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_flash_auto_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setTransparence(1);
			super.setParamImage(2097162, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(74, 356);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 1000, 300, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(432, 212);
					super.setTailleInitiale(24, 24);
					super.setAncrageInitial(5, 1000, 1000, 1000, 700, 0);
					break;
			}
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_changeFlash();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Camera toggle, visible only when the device lists two or more cameras. Each click switches
	 * between back and front, shows the matching icon and re-applies all camera settings.
	 */
	class GWDIMG_Changement_Camera extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ChampCamera.this.getWDFenetreThis());
			super.setQuid(2972256229427196232L);
			super.setChecksum("699585235");
			super.setNom("IMG_Changement_Caméra");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFEN_ChampCamera.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\ic_camera_rear_white_24dp@dpi160.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setTransparence(1);
			super.setParamImage(2097162, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(20, 356);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 1000, 130, 1000, 0);
					break;
				case 1 :
					super.setPositionInitiale(432, 266);
					super.setTailleInitiale(24, 24);
					super.setAncrageInitial(5, 1000, 1000, 1000, 870, 0);
					break;
			}
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (vWD_gsTypeCamera.opEgal("camera-back", 0))
			{
				vWD_gsTypeCamera.setValeur("camera-front");
				// setValeur copies the icon from the front-camera image control, the same way
				// fWD_changeFlash copies the flash icons.
				setValeur(mWD_IMG_Camera_Face);
			}
			else
			{
				vWD_gsTypeCamera.setValeur("camera-back");
				setValeur(mWD_IMG_Camera_Dos);
			}
			// Re-running the setup selects the first listed camera whose type matches the new
			// request. If none matches, the camera in use stays selected even though the icon has
			// changed.
			fWD_initialiseParametres();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
