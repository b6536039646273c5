/*
 * Sets up the Android application's project object. Building it registers each window, the three
 * internal windows, every query and two procedure collections with the WDProjet base class, then
 * publishes the object as a static singleton. trtInitProjet creates the project globals as typed
 * objects in static fields, builds the capture and media paths, makes sure the media folder
 * exists, and registers each global by name. The getFEN_ getters check a window before returning
 * it, while the getFI_ getters look up internal windows in the current context by their registered
 * names. The remaining methods return fixed settings, screen metrics and resource mappings, and
 * initCollections and terminaisonCollections start and stop the two procedure collections in
 * mirrored order.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import com.drarezo.sequoiamobileproduction.R;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Overrides hooks of WDProjet. Nothing in this class calls trtInitProjet, initCollections,
 * terminaisonCollections or declarerRessources itself, so the base class or the launcher decides
 * when they run.
 */
public class GWDPSequoiaProduction extends WDProjet
{
	////////////////////////////////////////////////////////////////////////////
	// Déclarations des fenêtres	
	public GWDFFEN_Entetes_Fiche mWD_FEN_Entetes_Fiche = new GWDFFEN_Entetes_Fiche();
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
	public GWDFFEN_InventaireQuantite mWD_FEN_InventaireQuantite = new GWDFFEN_InventaireQuantite();
	public GWDFFEN_Fiche_Ligne mWD_FEN_Fiche_Ligne = new GWDFFEN_Fiche_Ligne();
	public GWDFFEN_InventaireArticles mWD_FEN_InventaireArticles = new GWDFFEN_InventaireArticles();
	public GWDFFEN_Temps_Fiche_Liste mWD_FEN_Temps_Fiche_Liste = new GWDFFEN_Temps_Fiche_Liste();
	public GWDFFEN_Temps_Fiche mWD_FEN_Temps_Fiche = new GWDFFEN_Temps_Fiche();
	public GWDFFEN_CommandesEntetes mWD_FEN_CommandesEntetes = new GWDFFEN_CommandesEntetes();
	public GWDFFEN_MenuGeneral mWD_FEN_MenuGeneral = new GWDFFEN_MenuGeneral();
	public GWDFFEN_Stock_Mouvement mWD_FEN_Stock_Mouvement = new GWDFFEN_Stock_Mouvement();
	public GWDFFEN_Point_de_Localisation mWD_FEN_Point_de_Localisation = new GWDFFEN_Point_de_Localisation();
	public GWDFFEN_GeoSuivi mWD_FEN_GeoSuivi = new GWDFFEN_GeoSuivi();
	public GWDFFEN_Point_de_Localistion_Liste mWD_FEN_Point_de_Localistion_Liste = new GWDFFEN_Point_de_Localistion_Liste();
	public GWDFFEN_Stock_Mouvement_Fiche mWD_FEN_Stock_Mouvement_Fiche = new GWDFFEN_Stock_Mouvement_Fiche();
	public GWDFFEN_Calculatrice mWD_FEN_Calculatrice = new GWDFFEN_Calculatrice();
	public GWDFFEN_SysListe mWD_FEN_SysListe = new GWDFFEN_SysListe();
	public GWDFFEN_Articles_Liste mWD_FEN_Articles_Liste = new GWDFFEN_Articles_Liste();
	public GWDFFEN_Liste_Utilisateurs mWD_FEN_Liste_Utilisateurs = new GWDFFEN_Liste_Utilisateurs();
	public GWDFFEN_Fiche_Medias mWD_FEN_Fiche_Medias = new GWDFFEN_Fiche_Medias();
	public GWDFFEN_Medias_Visu1 mWD_FEN_Medias_Visu1 = new GWDFFEN_Medias_Visu1();
	public GWDFFEN_Note mWD_FEN_Note = new GWDFFEN_Note();
	public GWDFFEN_ChampCamera mWD_FEN_ChampCamera = new GWDFFEN_ChampCamera();
	public GWDFFEN_SelecteurCouleur mWD_FEN_SelecteurCouleur = new GWDFFEN_SelecteurCouleur();
	public GWDFFEN_Galerie_Medias mWD_FEN_Galerie_Medias = new GWDFFEN_Galerie_Medias();
	public GWDFFEN_Utilisateurs_selection mWD_FEN_Utilisateurs_selection = new GWDFFEN_Utilisateurs_selection();
	public GWDFFEN_InventaireCBScan mWD_FEN_InventaireCBScan = new GWDFFEN_InventaireCBScan();
	public GWDFFEN_InventaireImport mWD_FEN_InventaireImport = new GWDFFEN_InventaireImport();
	public GWDFFEN_QRCode mWD_FEN_QRCode = new GWDFFEN_QRCode();
	public GWDFFEN_EmailSelection mWD_FEN_EmailSelection = new GWDFFEN_EmailSelection();
	public GWDFFEN_Temps_Planning mWD_FEN_Temps_Planning = new GWDFFEN_Temps_Planning();
	public GWDFFEN_Consommations mWD_FEN_Consommations = new GWDFFEN_Consommations();
	public GWDFFEN_Entete_Cararcteristisues mWD_FEN_Entete_Cararcteristisues = new GWDFFEN_Entete_Cararcteristisues();
	public GWDFFEN_PDF mWD_FEN_PDF = new GWDFFEN_PDF();
	public GWDFFEN_Temps_Notes_de_frais mWD_FEN_Temps_Notes_de_frais = new GWDFFEN_Temps_Notes_de_frais();
	/**
	 * These two windows have no FEN_ prefix, either in their Java field names or in the names they
	 * are registered under in the constructor.
	 */
	public GWDFPalettisation_lignes mWD_Palettisation_lignes = new GWDFPalettisation_lignes();
	public GWDFPalettisation_Saisie mWD_Palettisation_Saisie = new GWDFPalettisation_Saisie();
	////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////////////////////
	// Déclarations des fenêtres internes
	public GWDFIFI_Fiche_Affichage_Entetes mWD_FI_Fiche_Affichage_Entetes = new GWDFIFI_Fiche_Affichage_Entetes();
	public GWDFIFI_Calculatrice mWD_FI_Calculatrice = new GWDFIFI_Calculatrice();
	public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();
	////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////////////////////
	// Déclarations des variables globales de projet
	public static WDObjet vWD_GlobalVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCheminCapture = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCheminTemp = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCheminMedias = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsValidation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNjpg = WDVarNonAllouee.ref;
	public static WDObjet vWD_glConnexionOK = WDVarNonAllouee.ref;
	public static WDObjet vWD_GlobalUser = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSequoiaVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbIndicInit = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTEMPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSTOCK = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMedias = WDVarNonAllouee.ref;
	public static WDObjet vWD_glReceptions = WDVarNonAllouee.ref;
	public static WDObjet vWD_glExpeditions = WDVarNonAllouee.ref;
	public static WDObjet vWD_glsynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_glConfigCB = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSeparateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSeparateurLigne = WDVarNonAllouee.ref;
	public static WDObjet vWD_glConnexionBaseSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_glFicheSaisiePause = WDVarNonAllouee.ref;
	public static WDObjet vWD_glUserTemps = WDVarNonAllouee.ref;
	public static WDObjet vWD_glFenStockFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_glIDMvt = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLIB_Article = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLIB_Lot = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLocalisationLibre = WDVarNonAllouee.ref;
	public static WDObjet vWD_glGeolocalisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsGeolocalisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsTypeHoraire = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCodePrime = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsHeuresAutomatiques = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsDatesAutomatiques = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsDateFinCachee = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCBCommande = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCBPoste = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsPlanning = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsEquipe = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCommandeObligatoire = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsConso = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsControleQualite = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsSaisieDuree = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsSaisieDureeHHCC = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsNoteDeFrais = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsConsoNature = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockCBCamera = WDVarNonAllouee.ref;
	public static WDObjet vWD_glNumeroInventaire = WDVarNonAllouee.ref;
	public static WDObjet vWD_glARTICLE = WDVarNonAllouee.ref;
	public static WDObjet vWD_gLCommandeCreationLignes = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockImportAuto = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCBPhoto = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMediasCompression = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMediasEmail = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMediasFormat = WDVarNonAllouee.ref;
	public static WDObjet vWD_glScanZXing = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockLocalisationPOI = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockLocalisationEntreeDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockLocalisationSortieDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockRefInterneDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLabelCommande = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLabelCodePrime = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCB_GENCOD = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCB_Article = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCB_Lot = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCB_Erreur = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCB = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLocalisationUnique = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMvtStockQuantite = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSaveRefInterne = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSaveNature = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSaveStockLocalisationEntree = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSaveStockLocalisationSortie = WDVarNonAllouee.ref;
	////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////////////////////
	// Instance de l'élément projet (singleton)
	private static GWDPSequoiaProduction ms_instance = null;
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * <p>Constructeur de l'élément projet (singleton)</p>
	 */
	public GWDPSequoiaProduction()
	{
		// Java runs the field initializers above right after super() returns, so every window and
		// internal-window object already exists when the lines below register them.
		super();
		// The singleton is published only when construction reaches this line. The field
		// initializers ran earlier, so a window constructor that calls getInstance during the
		// first construction still sees null. A second construction would replace the reference
		// with the newer object.
		ms_instance = this;
		// Two parallel one-element arrays describe the project language: the entry at index 0 of
		// tabLangues pairs with the context entry at index 0 of tabContexteLangues. Both are
		// passed to setLangueProjet together with a count of 1, which matches their length.
		int[] tabLangues = new int[1];
		tabLangues[0] = 1;
		int[] tabContexteLangues = new int[1];
		tabContexteLangues[0] = 0;
		setLangueProjet(tabLangues, tabContexteLangues, 1, false);
		// Both procedure collections are attached here during construction, before their init
		// methods have run. Those run only in initCollections, and their term methods only in
		// terminaisonCollections.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_GeoSuivi.getInstance());
		// An eleven-slot colour table is passed to the template palette in one call. The array
		// length decides how many palette slots are supplied.
		int[] tabCouleurs = new int[11];
		tabCouleurs[0] = 16024898;
		tabCouleurs[1] = 13806676;
		tabCouleurs[2] = 11099384;
		tabCouleurs[3] = 12084626;
		tabCouleurs[4] = 12012126;
		tabCouleurs[5] = 3754721;
		tabCouleurs[6] = 2531578;
		tabCouleurs[7] = 7191649;
		tabCouleurs[8] = 8759296;
		tabCouleurs[9] = 6639172;
		tabCouleurs[10] = 10855829;
		setPaletteCouleurGabarit(tabCouleurs);
		// Création de la liste des fenêtres
		ajouterFenetre("FEN_Entêtes_Fiche", mWD_FEN_Entetes_Fiche);
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
		ajouterFenetre("FEN_InventaireQuantité", mWD_FEN_InventaireQuantite);
		ajouterFenetre("FEN_Fiche_Ligne", mWD_FEN_Fiche_Ligne);
		ajouterFenetre("FEN_InventaireArticles", mWD_FEN_InventaireArticles);
		ajouterFenetre("FEN_Temps_Fiche_Liste", mWD_FEN_Temps_Fiche_Liste);
		ajouterFenetre("FEN_Temps_Fiche", mWD_FEN_Temps_Fiche);
		ajouterFenetre("FEN_CommandesEntêtes", mWD_FEN_CommandesEntetes);
		// getNomPremiereFenetre returns this registered name, so renaming the window here means
		// changing that method as well.
		ajouterFenetre("FEN_MenuGénéral", mWD_FEN_MenuGeneral);
		ajouterFenetre("FEN_Stock_Mouvement", mWD_FEN_Stock_Mouvement);
		ajouterFenetre("FEN_Point_de_Localisation", mWD_FEN_Point_de_Localisation);
		ajouterFenetre("FEN_GeoSuivi", mWD_FEN_GeoSuivi);
		ajouterFenetre("FEN_Point_de_Localistion_Liste", mWD_FEN_Point_de_Localistion_Liste);
		ajouterFenetre("FEN_Stock_Mouvement_Fiche", mWD_FEN_Stock_Mouvement_Fiche);
		ajouterFenetre("FEN_Calculatrice", mWD_FEN_Calculatrice);
		ajouterFenetre("FEN_SysListe", mWD_FEN_SysListe);
		ajouterFenetre("FEN_Articles_Liste", mWD_FEN_Articles_Liste);
		ajouterFenetre("FEN_Liste_Utilisateurs", mWD_FEN_Liste_Utilisateurs);
		ajouterFenetre("FEN_Fiche_Médias", mWD_FEN_Fiche_Medias);
		ajouterFenetre("FEN_Médias_Visu1", mWD_FEN_Medias_Visu1);
		ajouterFenetre("FEN_Note", mWD_FEN_Note);
		ajouterFenetre("FEN_ChampCaméra", mWD_FEN_ChampCamera);
		ajouterFenetre("FEN_SelecteurCouleur", mWD_FEN_SelecteurCouleur);
		ajouterFenetre("FEN_Galerie_Médias", mWD_FEN_Galerie_Medias);
		ajouterFenetre("FEN_Utilisateurs_selection", mWD_FEN_Utilisateurs_selection);
		ajouterFenetre("FEN_InventaireCBScan", mWD_FEN_InventaireCBScan);
		ajouterFenetre("FEN_InventaireImport", mWD_FEN_InventaireImport);
		ajouterFenetre("FEN_QRCode", mWD_FEN_QRCode);
		ajouterFenetre("FEN_EmailSelection", mWD_FEN_EmailSelection);
		ajouterFenetre("FEN_Temps_Planning", mWD_FEN_Temps_Planning);
		ajouterFenetre("FEN_Consommations", mWD_FEN_Consommations);
		ajouterFenetre("FEN_Entête_Cararctéristisues", mWD_FEN_Entete_Cararcteristisues);
		ajouterFenetre("FEN_PDF", mWD_FEN_PDF);
		ajouterFenetre("FEN_Temps_Notes_de_frais", mWD_FEN_Temps_Notes_de_frais);
		// Registered without the FEN_ prefix, matching the field names of these two windows.
		ajouterFenetre("Palettisation_lignes", mWD_Palettisation_lignes);
		ajouterFenetre("Palettisation_Saisie", mWD_Palettisation_Saisie);
		// Création de la liste des fenêtres internes
		ajouterFenetreInterne("FI_Fiche_Affichage_Entêtes");
		ajouterFenetreInterne("FI_Calculatrice");
		ajouterFenetreInterne("FI_PULL_TO_REFRESH");
		// Création de la liste des requêtes WDR
		ajouterRequeteWDR(new GWDRFI_Fiche_Affichage_Entetes_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Articles_Liste_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Consommations_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_3SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Medias_1SRequete1());
		ajouterRequeteWDR(new GWDRFEN_InventaireArticles_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Suivi_Liste_1SRequete1());
		ajouterRequeteWDR(new GWDRFEN_Temps_Fiche_Liste_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Temps_Fiche_Liste_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Temps_Notes_de_frais_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Temps_Planning_1SRequete());
		ajouterRequeteWDR(new GWDRREQ_InventaireLignes());
		ajouterRequeteWDR(new GWDRREQ_Global_Lignes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeEntete());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Utilisateur());
		ajouterRequeteWDR(new GWDRREQ_Lignes_IDEntete());
		ajouterRequeteWDR(new GWDRREQ_Articles());
		ajouterRequeteWDR(new GWDRREQ_Entetes_Tiers());
		ajouterRequeteWDR(new GWDRREQ_Entetes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Temps_RefInterne());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Temps_Poste());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_StatutEntete());
		ajouterRequeteWDR(new GWDRREQ_CommandesEntetes());
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Localisation());
		ajouterRequeteWDR(new GWDRREQ_Stock_Mouvements());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_NatureMouvementStock());
		ajouterRequeteWDR(new GWDRREQ_ReceptionsEntetes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Parametree());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeHoraire());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeDocument());
		ajouterRequeteWDR(new GWDRREQ_MediasGalerie());
		ajouterRequeteWDR(new GWDRREQ_DerniereTache());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TempsEquipe());
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles_Lot());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_CodePrime());
		ajouterRequeteWDR(new GWDRREQ_Consommations());
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles_Localisation());
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles_Lot_Localisation());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Inventaire());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Articles_NDF());
		ajouterRequeteWDR(new GWDRPalettisation_lignes_2SRequete());
	}
	
	/**
	 * Retourne l'instance de GWDPSequoiaProduction.
	 * <p>Pour que le singleton ait été créé, il faut avoir commencé l'exécution.</p>
	 * @return Instance de l'élément projet 
	 */
	public static GWDPSequoiaProduction getInstance()
	{
		// Returns null until a constructor has reached its ms_instance assignment. After several
		// constructions it returns the most recent object. Nothing here creates an instance on
		// demand.
		return ms_instance;
	}


	/**
	 * Retourne l'instance de la fenêtre : Entêtes Fiche.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Entetes_Fiche getFEN_Entetes_Fiche()
	{
		// checkOuverture is called on the window before it is returned, and every getFEN_ getter
		// below repeats this two-step pattern. The getter never builds a window, it returns the
		// object held in the field.
		mWD_FEN_Entetes_Fiche.checkOuverture();
		return mWD_FEN_Entetes_Fiche;
	}
	/**
	 * Retourne l'instance de la fenêtre : Connexion.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Connexion getFEN_Connexion()
	{
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}
	/**
	 * Retourne l'instance de la fenêtre : InventaireQuantité.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_InventaireQuantite getFEN_InventaireQuantite()
	{
		mWD_FEN_InventaireQuantite.checkOuverture();
		return mWD_FEN_InventaireQuantite;
	}
	/**
	 * Retourne l'instance de la fenêtre : Fiche_Ligne.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Fiche_Ligne getFEN_Fiche_Ligne()
	{
		mWD_FEN_Fiche_Ligne.checkOuverture();
		return mWD_FEN_Fiche_Ligne;
	}
	/**
	 * Retourne l'instance de la fenêtre : InventaireArticles.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_InventaireArticles getFEN_InventaireArticles()
	{
		mWD_FEN_InventaireArticles.checkOuverture();
		return mWD_FEN_InventaireArticles;
	}
	/**
	 * Retourne l'instance de la fenêtre : Temps_Fiche_Liste.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Temps_Fiche_Liste getFEN_Temps_Fiche_Liste()
	{
		mWD_FEN_Temps_Fiche_Liste.checkOuverture();
		return mWD_FEN_Temps_Fiche_Liste;
	}
	/**
	 * Retourne l'instance de la fenêtre : Temps_Fiche.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Temps_Fiche getFEN_Temps_Fiche()
	{
		mWD_FEN_Temps_Fiche.checkOuverture();
		return mWD_FEN_Temps_Fiche;
	}
	/**
	 * Retourne l'instance de la fenêtre : CommandesEntêtes.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_CommandesEntetes getFEN_CommandesEntetes()
	{
		mWD_FEN_CommandesEntetes.checkOuverture();
		return mWD_FEN_CommandesEntetes;
	}
	/**
	 * Retourne l'instance de la fenêtre : MenuGénéral.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_MenuGeneral getFEN_MenuGeneral()
	{
		// The menu window is also the window named as the first window by getNomPremiereFenetre.
		mWD_FEN_MenuGeneral.checkOuverture();
		return mWD_FEN_MenuGeneral;
	}
	/**
	 * Retourne l'instance de la fenêtre : Stock_Mouvement.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Stock_Mouvement getFEN_Stock_Mouvement()
	{
		mWD_FEN_Stock_Mouvement.checkOuverture();
		return mWD_FEN_Stock_Mouvement;
	}
	/**
	 * Retourne l'instance de la fenêtre : Point_de_Localisation.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Point_de_Localisation getFEN_Point_de_Localisation()
	{
		mWD_FEN_Point_de_Localisation.checkOuverture();
		return mWD_FEN_Point_de_Localisation;
	}
	/**
	 * Retourne l'instance de la fenêtre : GeoSuivi.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_GeoSuivi getFEN_GeoSuivi()
	{
		mWD_FEN_GeoSuivi.checkOuverture();
		return mWD_FEN_GeoSuivi;
	}
	/**
	 * Retourne l'instance de la fenêtre : Point_de_Localistion_Liste.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Point_de_Localistion_Liste getFEN_Point_de_Localistion_Liste()
	{
		mWD_FEN_Point_de_Localistion_Liste.checkOuverture();
		return mWD_FEN_Point_de_Localistion_Liste;
	}
	/**
	 * Retourne l'instance de la fenêtre : Stock_Mouvement_Fiche.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Stock_Mouvement_Fiche getFEN_Stock_Mouvement_Fiche()
	{
		mWD_FEN_Stock_Mouvement_Fiche.checkOuverture();
		return mWD_FEN_Stock_Mouvement_Fiche;
	}
	/**
	 * Retourne l'instance de la fenêtre : Calculatrice.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Calculatrice getFEN_Calculatrice()
	{
		// This full window and the internal window FI_Calculatrice are separate objects with
		// separate getters. getFEN_Calculatrice never looks in the context the way
		// getFI_Calculatrice does.
		mWD_FEN_Calculatrice.checkOuverture();
		return mWD_FEN_Calculatrice;
	}
	/**
	 * Retourne l'instance de la fenêtre : SysListe.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_SysListe getFEN_SysListe()
	{
		mWD_FEN_SysListe.checkOuverture();
		return mWD_FEN_SysListe;
	}
	/**
	 * Retourne l'instance de la fenêtre : Articles_Liste.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Articles_Liste getFEN_Articles_Liste()
	{
		mWD_FEN_Articles_Liste.checkOuverture();
		return mWD_FEN_Articles_Liste;
	}
	/**
	 * Retourne l'instance de la fenêtre : Liste_Utilisateurs.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Liste_Utilisateurs getFEN_Liste_Utilisateurs()
	{
		mWD_FEN_Liste_Utilisateurs.checkOuverture();
		return mWD_FEN_Liste_Utilisateurs;
	}
	/**
	 * Retourne l'instance de la fenêtre : Fiche_Médias.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Fiche_Medias getFEN_Fiche_Medias()
	{
		mWD_FEN_Fiche_Medias.checkOuverture();
		return mWD_FEN_Fiche_Medias;
	}
	/**
	 * Retourne l'instance de la fenêtre : Médias_Visu1.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Medias_Visu1 getFEN_Medias_Visu1()
	{
		mWD_FEN_Medias_Visu1.checkOuverture();
		return mWD_FEN_Medias_Visu1;
	}
	/**
	 * Retourne l'instance de la fenêtre : Note.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Note getFEN_Note()
	{
		mWD_FEN_Note.checkOuverture();
		return mWD_FEN_Note;
	}
	/**
	 * Retourne l'instance de la fenêtre : ChampCaméra.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_ChampCamera getFEN_ChampCamera()
	{
		mWD_FEN_ChampCamera.checkOuverture();
		return mWD_FEN_ChampCamera;
	}
	/**
	 * Retourne l'instance de la fenêtre : SelecteurCouleur.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_SelecteurCouleur getFEN_SelecteurCouleur()
	{
		mWD_FEN_SelecteurCouleur.checkOuverture();
		return mWD_FEN_SelecteurCouleur;
	}
	/**
	 * Retourne l'instance de la fenêtre : Galerie_Médias.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Galerie_Medias getFEN_Galerie_Medias()
	{
		mWD_FEN_Galerie_Medias.checkOuverture();
		return mWD_FEN_Galerie_Medias;
	}
	/**
	 * Retourne l'instance de la fenêtre : Utilisateurs_selection.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Utilisateurs_selection getFEN_Utilisateurs_selection()
	{
		mWD_FEN_Utilisateurs_selection.checkOuverture();
		return mWD_FEN_Utilisateurs_selection;
	}
	/**
	 * Retourne l'instance de la fenêtre : InventaireCBScan.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_InventaireCBScan getFEN_InventaireCBScan()
	{
		mWD_FEN_InventaireCBScan.checkOuverture();
		return mWD_FEN_InventaireCBScan;
	}
	/**
	 * Retourne l'instance de la fenêtre : InventaireImport.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_InventaireImport getFEN_InventaireImport()
	{
		mWD_FEN_InventaireImport.checkOuverture();
		return mWD_FEN_InventaireImport;
	}
	/**
	 * Retourne l'instance de la fenêtre : QRCode.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_QRCode getFEN_QRCode()
	{
		mWD_FEN_QRCode.checkOuverture();
		return mWD_FEN_QRCode;
	}
	/**
	 * Retourne l'instance de la fenêtre : EmailSelection.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_EmailSelection getFEN_EmailSelection()
	{
		mWD_FEN_EmailSelection.checkOuverture();
		return mWD_FEN_EmailSelection;
	}
	/**
	 * Retourne l'instance de la fenêtre : Temps_Planning.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Temps_Planning getFEN_Temps_Planning()
	{
		mWD_FEN_Temps_Planning.checkOuverture();
		return mWD_FEN_Temps_Planning;
	}
	/**
	 * Retourne l'instance de la fenêtre : Consommations.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Consommations getFEN_Consommations()
	{
		mWD_FEN_Consommations.checkOuverture();
		return mWD_FEN_Consommations;
	}
	/**
	 * Retourne l'instance de la fenêtre : Entête_Cararctéristisues.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Entete_Cararcteristisues getFEN_Entete_Cararcteristisues()
	{
		mWD_FEN_Entete_Cararcteristisues.checkOuverture();
		return mWD_FEN_Entete_Cararcteristisues;
	}
	/**
	 * Retourne l'instance de la fenêtre : PDF.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_PDF getFEN_PDF()
	{
		mWD_FEN_PDF.checkOuverture();
		return mWD_FEN_PDF;
	}
	/**
	 * Retourne l'instance de la fenêtre : Temps_Notes_de_frais.
	 * @return Instance de la fenêtre courante.
	 */
	public GWDFFEN_Temps_Notes_de_frais getFEN_Temps_Notes_de_frais()
	{
		mWD_FEN_Temps_Notes_de_frais.checkOuverture();
		return mWD_FEN_Temps_Notes_de_frais;
	}
	/**
	 * Retourne l'instance de la fenêtre interne : Fiche_Affichage_Entêtes.
	 * @return Instance de la fenêtre interne courante.
	 */
	public GWDFIFI_Fiche_Affichage_Entetes getFI_Fiche_Affichage_Entetes()
	{
		WDAppelContexte.getContexte();
		// The lookup key is the registered name with its accent, not the Java field name, and a
		// live internal window found in the current context takes precedence. If the context
		// returned an object of another class under this name, the cast would throw
		// ClassCastException.
		GWDFIFI_Fiche_Affichage_Entetes fenetre = (GWDFIFI_Fiche_Affichage_Entetes) WDContexte.getFenetreInterne("FI_Fiche_Affichage_Entêtes");
		// A null lookup result is replaced by the object created in the field initializer, so
		// callers get the field's instance whenever no live internal window of that name exists.
		return (fenetre == null) ? mWD_FI_Fiche_Affichage_Entetes : fenetre;
	}
	/**
	 * Retourne l'instance de la fenêtre interne : Calculatrice.
	 * @return Instance de la fenêtre interne courante.
	 */
	public GWDFIFI_Calculatrice getFI_Calculatrice()
	{
		WDAppelContexte.getContexte();
		// Same lookup as getFI_Fiche_Affichage_Entetes, keyed on the registered name
		// FI_Calculatrice, falling back to the field when nothing is found.
		GWDFIFI_Calculatrice fenetre = (GWDFIFI_Calculatrice) WDContexte.getFenetreInterne("FI_Calculatrice");
		return (fenetre == null) ? mWD_FI_Calculatrice : fenetre;
	}
	/**
	 * Retourne l'instance de la fenêtre interne : PULL_TO_REFRESH.
	 * @return Instance de la fenêtre interne courante.
	 */
	public GWDFIFI_PULL_TO_REFRESH getFI_PULL_TO_REFRESH()
	{
		WDAppelContexte.getContexte();
		// Same lookup pattern, keyed on FI_PULL_TO_REFRESH as registered in the constructor.
		GWDFIFI_PULL_TO_REFRESH fenetre = (GWDFIFI_PULL_TO_REFRESH) WDContexte.getFenetreInterne("FI_PULL_TO_REFRESH");
		return (fenetre == null) ? mWD_FI_PULL_TO_REFRESH : fenetre;
	}

	////////////////////////////////////////////////////////////////////////////
	/**
	 * Initialisation du projet.
	 * <p>Création et enregistrement des variables globales du projet.</p>
	 */
	public void trtInitProjet()
	{
		// This procedure runs before any global below is created. On the first call, the global
		// statics still hold the WDVarNonAllouee.ref placeholder from their declarations while it
		// executes.
		GWDCPCOL_ProceduresGlobales.fWD_miseAJour_StructuresFichiers();
		// GlobalVersion takes its own literal, separate from the string returned by
		// getVersionApplication, so changing one leaves the other as it was.
		vWD_GlobalVersion = new WDChaineU();
		vWD_GlobalVersion.setValeur("V2.3.3");
		// Initialisation des variables globales
		super.ajouterVariableGlobale("GlobalVersion", vWD_GlobalVersion);
		// gsCheminCapture and gsCheminMédias are registered while still empty. Their values are
		// assigned only after the path logic below, to the same objects that were registered here.
		vWD_gsCheminCapture = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminCapture", vWD_gsCheminCapture);
		vWD_gsCheminTemp = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminTemp", vWD_gsCheminTemp);
		vWD_gsCheminMedias = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminMédias", vWD_gsCheminMedias);
		vWD_gsValidation = new WDChaineU();
		super.ajouterVariableGlobale("gsValidation", vWD_gsValidation);
		// gnNjpg is an integer global given no explicit starting value here.
		vWD_gnNjpg = new WDEntier4();
		super.ajouterVariableGlobale("gnNjpg", vWD_gnNjpg);
		// Capture path is cache folder + separator + "SQMX_PROD" + separator + "%1.%2", so
		// capture files sit inside the media folder. Example: cache "/c" and separator "/" give
		// "/c/SQMX_PROD/%1.%2". Replacing %1 with "img7" and %2 with "jpg" gives
		// "/c/SQMX_PROD/img7.jpg". The "%1" and "%2" markers
		// are stored literally, and whoever builds a real file name from this path has to replace
		// them.
		vWD_gsCheminCapture.setValeur(((WDObjet)WDAPIFichier.fRepCache()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX_PROD").opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("%1.%2"));
		// The media path uses the same cache folder and SQMX_PROD folder as the capture path but
		// ends with the separator instead of the %1.%2 pattern. With cache "/c" and separator "/"
		// it is "/c/SQMX_PROD/", so a file name can be appended directly.
		vWD_gsCheminMedias.setValeur(((WDObjet)WDAPIFichier.fRepCache()).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX_PROD").opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		// In the simulator both paths are replaced by a fixed desktop folder. Here too a separator
		// is inserted before "%1", so capture files land inside the media folder, as on the
		// device.
		if(WDAPIVM.enModeSimulateur().getBoolean())
		{
			vWD_gsCheminCapture.setValeur(((WDObjet)new WDChaineU("C:\\Mes Projets Mobile\\EXPRESS_SequoiaMobil\\Exe\\Application Android\\SQMX_PROD")).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("%1.%2"));
			vWD_gsCheminMedias.setValeur(((WDObjet)new WDChaineU("C:\\Mes Projets Mobile\\EXPRESS_SequoiaMobil\\Exe\\Application Android\\SQMX_PROD")).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		}
		// The existence check comes after the simulator override, so the folder tested, and
		// possibly created, is the one used in that mode. opEgal(false, 0) holds only when
		// fRepertoireExiste reported the folder absent; if the folder exists, nothing is done.
		if(WDAPIFichier.fRepertoireExiste(vWD_gsCheminMedias.getString()).opEgal(false, 0))
		{
			// The path passed to fRepCree still carries its trailing separator, as built above.
			WDAPIFichier.fRepCree(vWD_gsCheminMedias.getString());
		}
		// The connection flag is set false before registration, so it reads false until other code
		// changes it.
		vWD_glConnexionOK = new WDBooleen();
		vWD_glConnexionOK.setValeur(false);
		super.ajouterVariableGlobale("glConnexionOK", vWD_glConnexionOK);
		// GlobalUser is given an explicit empty string before registration, as are several later
		// string globals.
		vWD_GlobalUser = new WDChaineU();
		vWD_GlobalUser.setValeur("");
		super.ajouterVariableGlobale("GlobalUser", vWD_GlobalUser);
		vWD_gsSequoiaVersion = new WDChaineU();
		super.ajouterVariableGlobale("gsSequoiaVersion", vWD_gsSequoiaVersion);
		// gbIndicInit is the only boolean global started at true in this method. Every other
		// boolean given an explicit value starts false.
		vWD_gbIndicInit = new WDBooleen();
		vWD_gbIndicInit.setValeur(true);
		super.ajouterVariableGlobale("gbIndicInit", vWD_gbIndicInit);
		// The module flags glTEMPS, glSTOCK, glMédias, glRéceptions, glExpéditions and glsynchro
		// all start false here.
		vWD_glTEMPS = new WDBooleen();
		vWD_glTEMPS.setValeur(false);
		super.ajouterVariableGlobale("glTEMPS", vWD_glTEMPS);
		vWD_glSTOCK = new WDBooleen();
		vWD_glSTOCK.setValeur(false);
		super.ajouterVariableGlobale("glSTOCK", vWD_glSTOCK);
		vWD_glMedias = new WDBooleen();
		vWD_glMedias.setValeur(false);
		super.ajouterVariableGlobale("glMédias", vWD_glMedias);
		vWD_glReceptions = new WDBooleen();
		vWD_glReceptions.setValeur(false);
		super.ajouterVariableGlobale("glRéceptions", vWD_glReceptions);
		vWD_glExpeditions = new WDBooleen();
		vWD_glExpeditions.setValeur(false);
		super.ajouterVariableGlobale("glExpéditions", vWD_glExpeditions);
		vWD_glsynchro = new WDBooleen();
		vWD_glsynchro.setValeur(false);
		super.ajouterVariableGlobale("glsynchro", vWD_glsynchro);
		// glConfigCB is registered with no explicit starting value, unlike the two separators that
		// follow.
		vWD_glConfigCB = new WDChaineU();
		super.ajouterVariableGlobale("glConfigCB", vWD_glConfigCB);
		// Both separators are plain string globals, so code that splits or joins text with them
		// picks up any change made here. ";" is one character and "##" is two, which matters to
		// code that measures or skips a separator by its length.
		vWD_glSeparateur = new WDChaineU();
		vWD_glSeparateur.setValeur(";");
		super.ajouterVariableGlobale("glSeparateur", vWD_glSeparateur);
		vWD_glSeparateurLigne = new WDChaineU();
		vWD_glSeparateurLigne.setValeur("##");
		super.ajouterVariableGlobale("glSeparateurLigne", vWD_glSeparateurLigne);
		vWD_glConnexionBaseSQL = new WDBooleen();
		vWD_glConnexionBaseSQL.setValeur(false);
		super.ajouterVariableGlobale("glConnexionBaseSQL", vWD_glConnexionBaseSQL);
		// glFicheSaisiePause and glUserTemps start as explicitly assigned empty strings.
		vWD_glFicheSaisiePause = new WDChaineU();
		vWD_glFicheSaisiePause.setValeur("");
		super.ajouterVariableGlobale("glFicheSaisiePause", vWD_glFicheSaisiePause);
		vWD_glUserTemps = new WDChaineU();
		vWD_glUserTemps.setValeur("");
		super.ajouterVariableGlobale("glUserTemps", vWD_glUserTemps);
		vWD_glFenStockFiche = new WDBooleen();
		vWD_glFenStockFiche.setValeur(false);
		super.ajouterVariableGlobale("glFenStockFiche", vWD_glFenStockFiche);
		// glIDMvt, glLIB_Article and glLIB_Lot are string globals created with no explicit
		// starting value.
		vWD_glIDMvt = new WDChaineU();
		super.ajouterVariableGlobale("glIDMvt", vWD_glIDMvt);
		vWD_glLIB_Article = new WDChaineU();
		super.ajouterVariableGlobale("glLIB_Article", vWD_glLIB_Article);
		vWD_glLIB_Lot = new WDChaineU();
		super.ajouterVariableGlobale("glLIB_Lot", vWD_glLIB_Lot);
		// The free-location and geolocation flags both start false.
		vWD_glLocalisationLibre = new WDBooleen();
		vWD_glLocalisationLibre.setValeur(false);
		super.ajouterVariableGlobale("glLocalisationLibre", vWD_glLocalisationLibre);
		vWD_glGeolocalisation = new WDBooleen();
		vWD_glGeolocalisation.setValeur(false);
		super.ajouterVariableGlobale("glGéolocalisation", vWD_glGeolocalisation);
		vWD_glTempsGeolocalisation = new WDBooleen();
		vWD_glTempsGeolocalisation.setValeur(false);
		super.ajouterVariableGlobale("glTempsGéolocalisation", vWD_glTempsGeolocalisation);
		// From here through glTempsNoteDeFrais, the glTemps… options are booleans set false before
		// registration. The exception is glTempsPlanning, which gets no explicit value.
		vWD_glTempsTypeHoraire = new WDBooleen();
		vWD_glTempsTypeHoraire.setValeur(false);
		super.ajouterVariableGlobale("glTempsTypeHoraire", vWD_glTempsTypeHoraire);
		vWD_glTempsCodePrime = new WDBooleen();
		vWD_glTempsCodePrime.setValeur(false);
		super.ajouterVariableGlobale("glTempsCodePrime", vWD_glTempsCodePrime);
		vWD_glTempsHeuresAutomatiques = new WDBooleen();
		vWD_glTempsHeuresAutomatiques.setValeur(false);
		super.ajouterVariableGlobale("glTempsHeuresAutomatiques", vWD_glTempsHeuresAutomatiques);
		vWD_glTempsDatesAutomatiques = new WDBooleen();
		vWD_glTempsDatesAutomatiques.setValeur(false);
		super.ajouterVariableGlobale("glTempsDatesAutomatiques", vWD_glTempsDatesAutomatiques);
		vWD_glTempsDateFinCachee = new WDBooleen();
		vWD_glTempsDateFinCachee.setValeur(false);
		super.ajouterVariableGlobale("glTempsDateFinCachée", vWD_glTempsDateFinCachee);
		vWD_glTempsCBCommande = new WDBooleen();
		vWD_glTempsCBCommande.setValeur(false);
		super.ajouterVariableGlobale("glTempsCBCommande", vWD_glTempsCBCommande);
		vWD_glTempsCBPoste = new WDBooleen();
		vWD_glTempsCBPoste.setValeur(false);
		super.ajouterVariableGlobale("glTempsCBPoste", vWD_glTempsCBPoste);
		// glTempsPlanning, like glScanZXing and glLocalisationUnique, is a boolean registered
		// without an explicit starting value, so it holds whatever a new WDBooleen holds.
		vWD_glTempsPlanning = new WDBooleen();
		super.ajouterVariableGlobale("glTempsPlanning", vWD_glTempsPlanning);
		vWD_glTempsEquipe = new WDBooleen();
		vWD_glTempsEquipe.setValeur(false);
		super.ajouterVariableGlobale("glTempsEquipe", vWD_glTempsEquipe);
		vWD_glTempsCommandeObligatoire = new WDBooleen();
		vWD_glTempsCommandeObligatoire.setValeur(false);
		super.ajouterVariableGlobale("glTempsCommandeObligatoire", vWD_glTempsCommandeObligatoire);
		vWD_glTempsConso = new WDBooleen();
		vWD_glTempsConso.setValeur(false);
		super.ajouterVariableGlobale("glTempsConso", vWD_glTempsConso);
		vWD_glTempsControleQualite = new WDBooleen();
		vWD_glTempsControleQualite.setValeur(false);
		super.ajouterVariableGlobale("glTempsControleQualité", vWD_glTempsControleQualite);
		vWD_glTempsSaisieDuree = new WDBooleen();
		vWD_glTempsSaisieDuree.setValeur(false);
		super.ajouterVariableGlobale("glTempsSaisieDurée", vWD_glTempsSaisieDuree);
		vWD_glTempsSaisieDureeHHCC = new WDBooleen();
		vWD_glTempsSaisieDureeHHCC.setValeur(false);
		super.ajouterVariableGlobale("glTempsSaisieDuréeHHCC", vWD_glTempsSaisieDureeHHCC);
		vWD_glTempsNoteDeFrais = new WDBooleen();
		vWD_glTempsNoteDeFrais.setValeur(false);
		super.ajouterVariableGlobale("glTempsNoteDeFrais", vWD_glTempsNoteDeFrais);
		// glTempsConsoNature is the one glTemps… global that is a string rather than a boolean.
		vWD_glTempsConsoNature = new WDChaineU();
		super.ajouterVariableGlobale("glTempsConsoNature", vWD_glTempsConsoNature);
		vWD_glStockCBCamera = new WDBooleen();
		vWD_glStockCBCamera.setValeur(false);
		super.ajouterVariableGlobale("glStockCBCamera", vWD_glStockCBCamera);
		// The inventory number is an integer global with no explicit starting value.
		vWD_glNumeroInventaire = new WDEntier4();
		super.ajouterVariableGlobale("glNuméroInventaire", vWD_glNumeroInventaire);
		// glARTICLE starts as an explicit empty string.
		vWD_glARTICLE = new WDChaineU();
		vWD_glARTICLE.setValeur("");
		super.ajouterVariableGlobale("glARTICLE", vWD_glARTICLE);
		vWD_gLCommandeCreationLignes = new WDBooleen();
		vWD_gLCommandeCreationLignes.setValeur(false);
		super.ajouterVariableGlobale("gLCommandeCréationLignes", vWD_gLCommandeCreationLignes);
		vWD_glStockImportAuto = new WDBooleen();
		vWD_glStockImportAuto.setValeur(false);
		super.ajouterVariableGlobale("glStockImportAuto", vWD_glStockImportAuto);
		vWD_glCBPhoto = new WDBooleen();
		vWD_glCBPhoto.setValeur(false);
		super.ajouterVariableGlobale("glCBPhoto", vWD_glCBPhoto);
		// glMédiasCompression is the only integer global given an explicit starting value in this
		// method, namely 80.
		vWD_glMediasCompression = new WDEntier4();
		vWD_glMediasCompression.setValeur(80);
		super.ajouterVariableGlobale("glMédiasCompression", vWD_glMediasCompression);
		vWD_glMediasEmail = new WDBooleen();
		vWD_glMediasEmail.setValeur(false);
		super.ajouterVariableGlobale("glMédiasEmail", vWD_glMediasEmail);
		// glMédiasFormat is a string registered with no explicit starting value.
		vWD_glMediasFormat = new WDChaineU();
		super.ajouterVariableGlobale("glMédiasFormat", vWD_glMediasFormat);
		vWD_glScanZXing = new WDBooleen();
		super.ajouterVariableGlobale("glScanZXing", vWD_glScanZXing);
		vWD_glStockLocalisationPOI = new WDBooleen();
		vWD_glStockLocalisationPOI.setValeur(false);
		super.ajouterVariableGlobale("glStockLocalisationPOI", vWD_glStockLocalisationPOI);
		// The three default stock strings (entry location, exit location, internal reference)
		// start as explicit empty strings.
		vWD_glStockLocalisationEntreeDefaut = new WDChaineU();
		vWD_glStockLocalisationEntreeDefaut.setValeur("");
		super.ajouterVariableGlobale("glStockLocalisationEntréeDéfaut", vWD_glStockLocalisationEntreeDefaut);
		vWD_glStockLocalisationSortieDefaut = new WDChaineU();
		vWD_glStockLocalisationSortieDefaut.setValeur("");
		super.ajouterVariableGlobale("glStockLocalisationSortieDéfaut", vWD_glStockLocalisationSortieDefaut);
		vWD_glStockRefInterneDefaut = new WDChaineU();
		vWD_glStockRefInterneDefaut.setValeur("");
		super.ajouterVariableGlobale("glStockRefInterneDéfaut", vWD_glStockRefInterneDefaut);
		// The two label strings for order and bonus code are registered without a starting value.
		vWD_glLabelCommande = new WDChaineU();
		super.ajouterVariableGlobale("glLabelCommande", vWD_glLabelCommande);
		vWD_glLabelCodePrime = new WDChaineU();
		super.ajouterVariableGlobale("glLabelCodePrime", vWD_glLabelCodePrime);
		// The five barcode string globals (glCB_GENCOD, glCB_Article, glCB_Lot, glCB_Erreur and
		// glCB) are registered with no explicit starting value.
		vWD_glCB_GENCOD = new WDChaineU();
		super.ajouterVariableGlobale("glCB_GENCOD", vWD_glCB_GENCOD);
		vWD_glCB_Article = new WDChaineU();
		super.ajouterVariableGlobale("glCB_Article", vWD_glCB_Article);
		vWD_glCB_Lot = new WDChaineU();
		super.ajouterVariableGlobale("glCB_Lot", vWD_glCB_Lot);
		vWD_glCB_Erreur = new WDChaineU();
		super.ajouterVariableGlobale("glCB_Erreur", vWD_glCB_Erreur);
		vWD_glCB = new WDChaineU();
		super.ajouterVariableGlobale("glCB", vWD_glCB);
		vWD_glLocalisationUnique = new WDBooleen();
		super.ajouterVariableGlobale("glLocalisationUnique", vWD_glLocalisationUnique);
		// glMvtStockQuantité is held as a string global, not as an integer like gnNjpg or
		// glNuméroInventaire.
		vWD_glMvtStockQuantite = new WDChaineU();
		super.ajouterVariableGlobale("glMvtStockQuantité", vWD_glMvtStockQuantite);
		// The four glSave… globals start as explicit empty strings.
		vWD_glSaveRefInterne = new WDChaineU();
		vWD_glSaveRefInterne.setValeur("");
		super.ajouterVariableGlobale("glSaveRefInterne", vWD_glSaveRefInterne);
		vWD_glSaveNature = new WDChaineU();
		vWD_glSaveNature.setValeur("");
		super.ajouterVariableGlobale("glSaveNature", vWD_glSaveNature);
		vWD_glSaveStockLocalisationEntree = new WDChaineU();
		vWD_glSaveStockLocalisationEntree.setValeur("");
		super.ajouterVariableGlobale("glSaveStockLocalisationEntrée", vWD_glSaveStockLocalisationEntree);
		vWD_glSaveStockLocalisationSortie = new WDChaineU();
		vWD_glSaveStockLocalisationSortie.setValeur("");
		super.ajouterVariableGlobale("glSaveStockLocalisationSortie", vWD_glSaveStockLocalisationSortie);
	}

	/**
	 * Retourne une information sur la plateforme courante.
	 * @param plateforme Information voulue.
	 * @return Information sur la plateforme courante.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme plateforme)
	{
		// Each requested metric gets a fixed value. LARGEUR_ECRAN gives 350 and HAUTEUR_ECRAN 780;
		// HAUTEUR_BARRE_SYSTEME and HAUTEUR_BARRE_TITRE both give 25, and HAUTEUR_BARRE_BAS and
		// HAUTEUR_ACTION_BAR both give 48. A null argument makes the switch on the enum throw
		// NullPointerException.
		switch (plateforme)
		{
			case LARGEUR_ECRAN :
				return 350;
			case HAUTEUR_ECRAN :
				return 780;
			case DPI_ECRAN :
				return 480;
			case HAUTEUR_BARRE_SYSTEME :
				return 25;
			case HAUTEUR_BARRE_TITRE :
				return 25;
			case HAUTEUR_BARRE_BAS :
				return 48;
			case HAUTEUR_ACTION_BAR :
				return 48;
		}
		// Any enum constant not listed above falls out of the switch and yields 0.
		return 0;
	}

	/**
	 * Indique si la technologie de base de données ANSI est active. 
	 * @return <code>vrai</code> si l'option de projet est activée, <code>faux</code> sinon.
	 */	
	public boolean isModeAnsi()
	{
		// Fixed answer, so the ANSI database mode is reported off whatever the device or data.
		return false;
	}

	/**
	 * Indique si l'assistance automatique HFSQL est active. 
	 * @return <code>vrai</code> si l'option de projet est activée, <code>faux</code> sinon.
	 */
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
		
	/**
	 * Indique si l'unité d'affichage des applications est l'unité logique. 
	 * @return <code>vrai</code> si l'unité d'affichage est l'unité logique, <code>faux</code> sinon.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Indique si le thème Material Design est activé. 
	 * @return <code>vrai</code> si le thème Material Design est activé, <code>faux</code> sinon.
	 */
	public boolean isActiveThemeMaterialDesign() {
		return false;
	}
	
	/**
	 * Indique si le mode "Gestion de fichiers multi-utilisateurs" est activé. 
	 * @return <code>vrai</code> si le mode est actif, <code>faux</code> sinon.
	 */
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		// Fixed true, so multi-user file management is always reported active.
		return true;
	}

	/**
	 * Indique si l'option de création automatique des fichiers de données est activée.
	 * @return <code>vrai</code> si l'option est activée, <code>faux</code> sinon.
	 */
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		// The @Override annotation makes the compiler check that WDProjet declares this method.
		// The other flag methods here carry no annotation, so a change in the base signature would
		// turn them into unrelated new methods without a compile error.
		return true;
	}

	/**
	 * Indique si l'affectation des tableaux par copie est activée.
	 * @return <code>vrai</code> si l'option est activée, <code>faux</code> sinon.
	 */
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	/**
	 * Indique si les erreurs de certificat HTTPS doivent être ignorées.
	 * @return <code>vrai</code> si les erreurs doivent être ignorées, <code>faux</code> sinon.
	 */
	public boolean isIgnoreErreurCertificatHTTPS() {
		// Fixed false, so HTTPS certificate errors are reported as not to be ignored.
		return false;
	}

	/**
	 * Initialise les collections de procédures d'utilisation du projet.
	 */
	public void initCollections()
	{
		// ProceduresGlobales is started before GeoSuivi, and terminaisonCollections stops them in
		// reverse, so GeoSuivi runs only while the global procedures are active.
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_GeoSuivi.init();
	}

	/**
	 * Termine les collections de procédures d'utilisation du projet.
	 */
	public void terminaisonCollections()
	{
		GWDCPCOL_GeoSuivi.term();
		GWDCPCOL_ProceduresGlobales.term();
	}

	
	/**
	 * Création de la liste des ressources de l'application.
	 * <p>Chaque ressource est décrite par son chemin source, son identifiant Android
	 * (<code>R.drawable</code> ou <code>R.raw</code>) et son emplacement sous Android
	 * (vide, ou préfixé par <code>##BDD##</code> ou <code>##FILES##</code>).</p>
	 */
	protected void declarerRessources()
	{
		// Each call maps a source name, optionally followed by "?" and an option suffix, to an
		// Android resource id and a target location. Drawable entries use an empty target, except
		// the two with a ##FILES## target further down.
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\OK.PNG?E5",
				R.drawable.ok_112_selector,
				"");
		// The same file name appears again under another folder with a different resource id, so
		// entries are told apart by the full source string, not the bare file name.
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\FBOOKING2_COMBO.PNG?E5_3NP_32_6_42_6",
				R.drawable.fbooking2_combo_111_np3_32_6_42_6_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\TRI.GIF?E5",
				R.drawable.tri_110_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\SORTIE.PNG",
				R.drawable.sortie_109,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\REPRISE.PNG?E5_3NP_10_10_10_10",
				R.drawable.reprise_108_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PLANNING.PNG",
				R.drawable.planning_107,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PERSONNEL.PNG?E5_3NP_10_10_10_10",
				R.drawable.personnel_106_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PAUSE_ORANGE.PNG?E5_3NP_10_10_10_10",
				R.drawable.pause_orange_105_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CONFIGURATIONCONFIG3.PNG",
				R.drawable.configurationconfig3_104,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PLAY.PNG?E5_3NP_10_10_10_10",
				R.drawable.play_103_np3_10_10_10_10_selector,
				"");
		// For suffixed entries the resource name repeats the option suffix in lower case
		// (np3_8_8_10_10, anim…). That lets a resource be matched back to its source entry; these
		// suffixes are used as they stand.
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\FLS13197.PNG?E5_A1A5A1A5A1_3NP_8_8_10_10",
				R.drawable.fls13197_102_np3_8_8_10_10_selector_animh1t0h5t150h1t0h5t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\STOCK2.PNG?E5",
				R.drawable.stock2_101_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION3.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
				R.drawable.localisation3_100_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\VALIDATION.PNG?E5",
				R.drawable.validation_99_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION2.PNG",
				R.drawable.localisation2_98,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_ADD_16_5.PNG",
				R.drawable.material_design_blue_pict_add_16_5_97,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\POSITION1.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
				R.drawable.position1_96_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\SÉPARATEUR_NOIR.PNG",
				R.drawable.separateur_noir_95,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\SAUVER.PNG",
				R.drawable.sauver_94,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GOMME.PNG",
				R.drawable.gomme_93,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\EFFACER.PNG",
				R.drawable.effacer_92,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\EDITER.PNG",
				R.drawable.editer_91,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\STOCK.PNG?E5",
				R.drawable.stock_90_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PHOTO1.PNG?E5",
				R.drawable.photo1_89_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\MONTRE.PNG?E5",
				R.drawable.montre_88_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOGO_DRAREZO.PNG",
				R.drawable.logo_drarezo_87,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CROPPED-SEQUOIA-NATIONAL-JAUNE-500.JPG",
				R.drawable.cropped_sequoia_national_jaune_500_86,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\COLIS1.PNG?E5",
				R.drawable.colis1_85_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\COLIS.PNG?E5",
				R.drawable.colis_84_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CAMION1.PNG?E5",
				R.drawable.camion1_83_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\ACTUALISER.PNG?E5",
				R.drawable.actualiser_82_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PLUS.PNG?E5",
				R.drawable.plus_81_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\MOINS.PNG?E5",
				R.drawable.moins_80_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_PICT_SAVE_16_5_2.PNG?E5",
				R.drawable.ztim_pict_save_16_5_2_79_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_PICT_REFRESH_16_5.PNG?E5",
				R.drawable.ztim_pict_refresh_16_5_78_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PICT_CANCEL_16_5.PNG?E5",
				R.drawable.fbooking2_pict_cancel_16_5_77_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_CANCEL.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
				R.drawable.fbooking2_btn_cancel_76_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\DERNIER.PNG?E5",
				R.drawable.dernier_75_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CALCUL.PNG?E5",
				R.drawable.calcul_74_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_BTN_MENU3.PNG?E5_3NP_10_10_10_10",
				R.drawable.lounge_btn_menu3_73_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\RECHERCHER3.PNG",
				R.drawable.rechercher3_72,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\RECEVOIR.GIF",
				R.drawable.recevoir_71,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LIRE.PNG?E5",
				R.drawable.lire_70_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_ROLLOVER.PNG",
				R.drawable.ztim_rollover_69,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BREAK_PICT.PNG?E2_4O",
				R.drawable.ztim_break_pict_68_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BREAK.PNG",
				R.drawable.ztim_break_67,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BG_SHEET_SELECT.PNG?_3NP_5_5_5_5",
				R.drawable.ztim_bg_sheet_select_66_np3_5_5_5_5,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_CBOX.PNG?E12_8O",
				R.drawable.lounge_cbox_65_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PHOTO3.PNG?E5",
				R.drawable.photo3_64_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PICT_MODIFY_16_5.PNG?E5",
				R.drawable.fbooking2_pict_modify_16_5_63_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_BRW.PNG?E5_A1A6A1A6A1_3NP_8_8_8_8",
				R.drawable.fbooking2_btn_brw_62_np3_8_8_8_8_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CRAYON.PNG?E5",
				R.drawable.crayon_61_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CHOIX.PNG?E5",
				R.drawable.choix_60_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\SUPPRIMER1.GIF?E5",
				R.drawable.supprimer1_59_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\AJOUTER.GIF?E5",
				R.drawable.ajouter_58_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PDF.PNG",
				R.drawable.pdf_57,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PDF2.PNG",
				R.drawable.pdf2_56,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LISTE@DPI1X1.PNG",
				R.drawable.liste_dpi1x1_55,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABLE_COLPICT.PNG",
				R.drawable.fbooking2_table_colpict_54,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_CBOX_TABLE.PNG?E12_8O",
				R.drawable.fbooking2_cbox_table_53_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOUPE30.PNG",
				R.drawable.loupe30_52,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\SUPPRIMER.PNG?E5",
				R.drawable.supprimer_51_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\RECHERCHER.PNG?E5",
				R.drawable.rechercher_50_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",
				R.drawable.material_design_blue_btn_std_49_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CODE BARRE.PNG?E5",
				R.drawable.code_barre_48_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\AJOUTER2.PNG?E5",
				R.drawable.ajouter2_47_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\QRCODE.PNG?E5",
				R.drawable.qrcode_46_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION.PNG",
				R.drawable.localisation_45,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_TOP_BG.PNG?_3NP_8_8_8_8",
				R.drawable.fbooking2_tab_top_bg_44_np3_8_8_8_8,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_RIGHT.PNG",
				R.drawable.fbooking2_tab_right_43,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_LEFT.PNG",
				R.drawable.fbooking2_tab_left_42,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_BOTTOM.PNG",
				R.drawable.fbooking2_tab_bottom_41,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_TOP.PNG",
				R.drawable.fbooking2_tabslide_top_40,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_BOTTOM.PNG",
				R.drawable.fbooking2_tabslide_bottom_39,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",
				R.drawable.fbooking2_radio_38_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",
				R.drawable.fbooking2_cbox_37_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
				R.drawable.fbooking2_btn_std_36_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CONFIGURATION.PNG",
				R.drawable.configuration_35,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\NOIR_60.PNG?_3NP_0_0_0_0",
				R.drawable.noir_60_34_np3_0_0_0_0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_PHOTO_LIBRARY_WHITE_24DP.PNG",
				R.drawable.ic_photo_library_white_24dp_33,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLECHE_BULLE.PNG",
				R.drawable.ic_fleche_bulle_32,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_ON_WHITE_24DP.PNG",
				R.drawable.ic_flash_on_white_24dp_31,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_OFF_WHITE_24DP.PNG",
				R.drawable.ic_flash_off_white_24dp_30,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_AUTO_WHITE_24DP.PNG",
				R.drawable.ic_flash_auto_white_24dp_29,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAM_CANCEL.PNG",
				R.drawable.ic_cam_cancel_28,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAMERA_REAR_WHITE_24DP.PNG",
				R.drawable.ic_camera_rear_white_24dp_27,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAMERA_FRONT_WHITE_24DP.PNG",
				R.drawable.ic_camera_front_white_24dp_26,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PROGBAR_BG.PNG?_3NP_4_4_4_4",
				R.drawable.fbooking2_progbar_bg_25_np3_4_4_4_4,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4",
				R.drawable.fbooking2_progbar_activ_24_np3_4_4_4_4,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\CHAMP_CAMERA_APPAREIL.PNG",
				R.drawable.champ_camera_appareil_23,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\PC.GIF",
				R.drawable.pc_22,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\LOU.PNG",
				R.drawable.lou_21,
				"");
		// This image is listed three times with different suffixes. The first and third entries
		// resolve to the same drawable id and the second to another, so the suffix, not just the
		// path, picks the entry.
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8",
				R.drawable.material_design_blue_edt_20_np3_8_8_8_8_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E4_3NP_4_4_4_4",
				R.drawable.material_design_blue_edt_20_np3_4_4_4_4_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E4_3NP_8_8_8_8",
				R.drawable.material_design_blue_edt_20_np3_8_8_8_8_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_EDT.PNG?E5_3NP_8_8_8_8",
				R.drawable.fbooking2_edt_19_np3_8_8_8_8_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_COMBO.PNG?E5_3NP_32_6_42_6",
				R.drawable.fbooking2_combo_18_np3_32_6_42_6_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_EDT.PNG?E5_3NP_8_8_8_8",
				R.drawable.ztim_edt_17_np3_8_8_8_8_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK_PICT.PNG?E2_4O",
				R.drawable.fbooking2_break_pict_16_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK.PNG",
				R.drawable.fbooking2_break_15,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BTN_STD.PNG?E5_3NP_10_10_10_10",
				R.drawable.ztim_btn_std_14_np3_10_10_10_10_selector,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",
				R.drawable.material_design_blue_btn_std_13_np3_10_10_10_10_selector,
				"");
		// One image with two different suffixes maps to two different drawables here.
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_MENU3.PNG?E5_A1A6A1A6A1_3NP_10_10_12_12",
				R.drawable.fbooking2_btn_menu3_12_np3_10_10_12_12_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		super.ajouterFichierAssocie(
				"C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_MENU3.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10",
				R.drawable.fbooking2_btn_menu3_12_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0,
				"");
		// Listed by bare file name with no folder, unlike the full-path entries above.
		super.ajouterFichierAssocie(
				"POIbleu.png",
				R.drawable.poibleu_11,
				"");
		// Data files use R.raw ids and a ##BDD## target, while images use R.drawable. The .fic
		// data file and its .ndx index are declared as separate entries with matching base names.
		super.ajouterFichierAssocie(
				"SQMX_Inventaire_Lignes.FIC",
				R.raw.sqmx_inventaire_lignes_10,
				"##BDD##/sqmx_inventaire_lignes.fic");
		// Registered under a bare name and again under a full path. Both map to the same drawable
		// and the same "##FILES##/drarezo.png" target, so either source name resolves to one file.
		super.ajouterFichierAssocie(
				"drarezo.png",
				R.drawable.drarezo_9,
				"##FILES##/bercel.png");
		super.ajouterFichierAssocie(
				"C:\\Windev\\SequoiaProduction\\bercel.png",
				R.drawable.drarezo_9,
				"##FILES##/bercel.png");
		super.ajouterFichierAssocie(
				"C:\\Windev\\SequoiaProduction\\Material Design Blue_Edt.png",
				R.drawable.material_design_blue_edt_8,
				"");
		// SysListe.ndx is a raw ##BDD## entry, like the inventory-lines files.
		super.ajouterFichierAssocie(
				"SysListe.ndx",
				R.raw.sysliste_7,
				"##BDD##/sysliste.ndx");
		super.ajouterFichierAssocie(
				"SQMX_Inventaire_Lignes.ndx",
				R.raw.sqmx_inventaire_lignes_6,
				"##BDD##/sqmx_inventaire_lignes.ndx");
		super.ajouterFichierAssocie(
				"C:\\Windev\\SequoiaProduction\\connexion.png?E5",
				R.drawable.connexion_5_selector,
				"");
		super.ajouterFichierAssocie(
				"POI.png",
				R.drawable.poi_4,
				"");
		super.ajouterFichierAssocie(
				"C:\\Windev\\SequoiaProduction\\sequoia-logo04.png",
				R.drawable.sequoia_logo04_3,
				"");
	}

	/**
	 * Renvoie l'adresse e-mail de l'administrateur.
	 * @return adresse e-mail.
	 */
	public String getAdresseEmail()
	{
		return "contact@acme.example";
	}

	/**
	 * Renvoie la version de l'application courante.
	 * @return version de l'application.
	 */
	public String getVersionApplication()
	{
		// Four-part version string, kept apart from the GlobalVersion literal set in
		// trtInitProjet; the two have to be kept in step by hand.
		return "2.3.3.0";
	}

	/**
	 * Renvoie l'identifiant du label contenant le nom de l'application.
	 * @return identifiant du label application.
	 */
	public int getIdNomApplication()
	{
		// Returns an Android string resource id, not the text; the text comes from the app_name
		// resource.
		return R.string.app_name;
	}

	/**
	 * Renvoie l'identifiant de l'image associee à l'icone de l'application.
	 * @return identifiant de l'icone de l'application.
	 */
	public int getIdIconeApplication()
	{
		// Returns a drawable id for the icon. This drawable is not among the entries declared in
		// declarerRessources.
		return R.drawable.sqpx_512_2;
	}

	/**
	 * Renvoie le nom de l'analyse.
	 * @return nom de l'analyse.
	 */
	public String getNomAnalyse()
	{
		// Name of the data analysis; getMotDePasseAnalyse below supplies the matching password
		// string.
		return "sequoiamobil_analyse";
	}

	/**
	 * Retourne le mot de passe d'analyse du projet.
	 * 
	 * @return mot de passe de l'analyse.
	 */
	public String getMotDePasseAnalyse() {
		return "";
	}
	
	/**
	 * Renvoie le nom du projet.
	 * @return nom du projet.
	 */
	public String getNomProjet()
	{
		return "SequoiaProduction";
	}

	/**
	 * Must equal a name passed to ajouterFenetre in the constructor, accent included. Here it
	 * matches the menu window's registration.
	 */
	public String getNomPremiereFenetre()
	{
		return "FEN_MenuGénéral";
	}

	/**
	 * Renvoie la configuration courante.
	 * @return nom de la configuration courante.
	 */
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	/**
	 * Renvoie le nom du fichier WDM de la configuration courante.
	 * @return <code>null</code> : aucun fichier WDM.
	 */
	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Renvoie le nom de la société définie dans les propriétés du projet.
	 * @return nom de la societe définie dans les propriétés du projet.
	 */
	public String getNomSociete()
	{
		return "ACME";
	}

	/**
	 * Renvoie le package racine du projet.
	 * @return package racine du projet.
	 */
	public String getPackageRacine()
	{
		// Equals the package that R is imported from at the top of this file, one level above this
		// class's wdgen package.
		return "com.drarezo.sequoiamobileproduction";
	}

	/**
	 * Renvoie le nom de l'application (nom placé dans le nom du fichier . APK).
	 * @return nom de l'application.
	 */
	public String getNomAPK()
	{
		// APK file name, which differs from the project name returned by getNomProjet.
		return "SequoiaMobileProduction";
	}

	/**
	 * Lanceur du projet SequoiaProduction.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		/**
		 * Renvoie la classe du projet associé au lanceur.
		 * @return classe du projet associé au lanceur.
		 */
		public Class<? extends WDProjet> getClasseProjet() {
			// Returns the class object rather than an instance, which ties the launcher to this
			// project class. The nested class is static, so it holds no reference to a project
			// object.
			return GWDPSequoiaProduction.class;
		}

	}

}
