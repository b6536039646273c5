package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.WDObjetFactory;
import fr.pcsoft.wdjava.core.annotations.MethodParamsInfo;
import fr.pcsoft.wdjava.core.annotations.ParamInfo;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFPalettisation_Saisie extends WDFenetre
{
	/**
	 * Each field holds one control of the window: creerChamps creates them, initialiserObjet
	 * configures and registers them, and the event handlers of the inner classes reach them
	 * through the outer instance. Labels named SansNom are fixed captions with no events; the
	 * other controls are read or written by the handlers.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDLIB_SansNom2 mWD_LIB_SansNom2;
	public GWDLIB_SansNom3 mWD_LIB_SansNom3;
	public GWDLIB_SansNom4 mWD_LIB_SansNom4;
	public GWDLIB_SansNom5 mWD_LIB_SansNom5;
	/**
	 * LIB_Palette holds the palette cb that Solder, Désolder, the combo and both scan fields use
	 * as the search key for palette_mvt and palettes, so whatever it shows when one of those
	 * handlers runs decides which palette is changed.
	 */
	public GWDLIB_Palette mWD_LIB_Palette;
	public GWDLIB_SansNom6 mWD_LIB_SansNom6;
	public GWDLIB_GammeProduit mWD_LIB_GammeProduit;
	public GWDLIB_GammeProduit1 mWD_LIB_GammeProduit1;
	public GWDLIB_RefCde mWD_LIB_RefCde;
	public GWDLIB_RefBL mWD_LIB_RefBL;
	/**
	 * Filled only by init, with the palette's location as read when the window opened. Solder
	 * writes it into palettes.localisationorigine and into a new palette_mvt row, so it must still
	 * hold the pre-move location when Solder is clicked.
	 */
	public GWDLIB_LocalisationActuelle mWD_LIB_LocalisationActuelle;
	public GWDLIB_DesCommande mWD_LIB_DesCommande;
	/**
	 * Arrival-location list for PALETTE mode; picking a row moves the palette at once and closes
	 * the window.
	 */
	public GWDCOMBO_LocalisationArrivee mWD_COMBO_LocalisationArrivee;
	/**
	 * Solder and Désolder both start hidden in declarerGlobale; when init finds a palette record
	 * it shows exactly one of them, Solder for a palette whose solde is false and Désolder for one
	 * whose solde is true.
	 */
	public GWDBTN_Solder mWD_BTN_Solder;
	public GWDLIB_Com_solde mWD_LIB_Com_solde;
	/**
	 * Barcode entry for location mode, where the palette is scanned into the location that gsCB
	 * names.
	 */
	public GWDSAI_CodeBarres mWD_SAI_CodeBarres;
	public GWDLIB_SansNom8 mWD_LIB_SansNom8;
	/**
	 * Arrival-location entry for PALETTE mode; a code found in sysliste moves the palette and
	 * closes the window.
	 */
	public GWDSAI_LocArrivee mWD_SAI_LocArrivee;
	/**
	 * Holds the arrival location: gsCB in location mode, or the scanned or picked code in PALETTE
	 * mode. The move handlers copy it into palettes.localisation.
	 */
	public GWDLIB_LocalisationArrivee mWD_LIB_LocalisationArrivee;
	public GWDBTN_Desolder mWD_BTN_Desolder;
	/**
	 * The action bar and the main menu; the menu's only option, Supprimer, is shown in the action
	 * bar.
	 */
	public GWDActionBar mWD_ActionBar;
	public GWDM_Menu mWD__Menu;
	// Déclarations des variables globales
	public WDObjet vWD_gsCB = WDVarNonAllouee.ref;
	/**
	 * Mode selector passed as the second window parameter; init compares it with PALETTE.
	 */
	public WDObjet vWD_Type = WDVarNonAllouee.ref;
	/**
	 * Set to false in declarerGlobale and to true by init in PALETTE mode.
	 */
	public WDObjet vWD_bValidation = WDVarNonAllouee.ref;
	/**
	 * Copy of the palette's location, taken by init in PALETTE mode when the palette is found and
	 * not soldée; it stays empty otherwise.
	 */
	public WDObjet vWD_sSaveLocalisation = WDVarNonAllouee.ref;

	/**
	 * Receives the window parameters gsCB (first) and Type (second), binds them as named globals,
	 * then sets the starting state that init builds on; init reads both values set here.
	 */
	@Override
	@MethodParamsInfo({@ParamInfo(index=0, name="gsCB"), @ParamInfo(index=1, name="Type")})
	public void declarerGlobale(WDObjet[] pVariables)
	{
		super.declarerGlobale(pVariables,2, 2);
		// A null array counts as zero parameters, and a parameter that was not passed becomes null
		// before traiterParametre handles it. For example, with only gsCB given, nNbParam is 1 and
		// Type starts as null.
		int nNbParam = (pVariables!=null?pVariables.length:0);
		if (0<nNbParam)	vWD_gsCB = pVariables[0];	else vWD_gsCB = null;
		if (1<nNbParam)	vWD_Type = pVariables[1];	else vWD_Type = null;
		// Each global is registered with its name and an index: gsCB at 0 and Type at 1 here, then
		// bValidation at 2 and sSaveLocalisation at 3 further down.
		vWD_gsCB = ajouterVariableGlobale("gsCB", WDParametre.traiterParametre(vWD_gsCB,1,16 ,0), 0, 0);
		vWD_Type = ajouterVariableGlobale("Type", WDParametre.traiterParametre(vWD_Type,2,16 ,0), 1, 0);
		// Controls tied to one mode start hidden so that init only has to reveal those its mode
		// needs. Which of them stays hidden is also how fermetureFenetreFille tells the two modes
		// apart.
		try
		{
			// Le champ est masqué
			this.mWD_SAI_CodeBarres.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_LIB_Palette.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_COMBO_LocalisationArrivee.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_SAI_LocArrivee.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_LIB_LocalisationArrivee.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Remise à zéro fichier palettes
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
			// la rubrique cb du fichier palettes
			// prend la valeur la rubrique cb du fichier palettes
			WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb").setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb"));
			// la valeur de bValidation est égale à Faux
			this.vWD_bValidation = new WDBooleen(); this.vWD_bValidation.setValeur(false);
			// The value is created first, then registered; the object returned by
			// ajouterVariableGlobale replaces the field, so later code works on the registered
			// instance.
			this.vWD_bValidation = ajouterVariableGlobale("bValidation", this.vWD_bValidation, 2 , 0);
			// la valeur de sSaveLocalisation est égale à """"
			this.vWD_sSaveLocalisation = new WDChaineU(); this.vWD_sSaveLocalisation.setValeur("");
			// Starts empty; init fills it only when it finds a palette in PALETTE mode whose solde
			// is false.
			this.vWD_sSaveLocalisation = ajouterVariableGlobale("sSaveLocalisation", this.vWD_sSaveLocalisation, 3 , 0);
			// Le champ est masqué
			this.mWD_BTN_Solder.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_BTN_Desolder.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Le champ est masqué
			this.mWD_LIB_Com_solde.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		catch (WDErreurNonFatale e)
		{
			// Both exception kinds go to catch_GEN; a failure skips the remaining setup steps in
			// the block.
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	} // FIN_PROCEDURE

	/**
	 * Sets the screen for the mode chosen by Type and looks up the palette. In PALETTE mode gsCB
	 * is the palette cb; otherwise gsCB is a location, and the first unsold palette stored there
	 * is looked up, with a choice when there are two. In both branches the palettes record found
	 * stays current for fichierVersEcran and for the later button handlers.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Only the exact value PALETTE selects palette mode; any other value, an empty Type
			// included, runs the location branch below.
			if (this.vWD_Type.opEgal("PALETTE", 0))
			{
				// Le champ est visible
				this.mWD_COMBO_LocalisationArrivee.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Le champ est visible
				this.mWD_SAI_LocArrivee.setProp(EWDPropriete.PROP_VISIBLE, true);
				// LIB_Palette = gsCB
				this.mWD_LIB_Palette.setValeur(this.vWD_gsCB);
				// Le champ est visible
				this.mWD_LIB_Palette.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Le champ est masqué
				this.mWD_SAI_CodeBarres.setProp(EWDPropriete.PROP_VISIBLE, false);
				// la valeur de bValidation est égale à Vrai
				this.vWD_bValidation.setValeur(true);
				// recherche de la palette par son cb
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), this.vWD_gsCB);
				// When gsCB matches no palette, none of the steps below run: the current-location
				// label stays blank, neither Solder nor Désolder is shown, and the combo gets no
				// preselected row.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
				{
					// palette non soldée
					if (WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("solde").opEgal(false, 0))
					{
						// LIB_LocalisationActuelle = la rubrique localisation du fichier palettes
						this.mWD_LIB_LocalisationActuelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
						// sSaveLocalisation = la rubrique localisation du fichier palettes
						this.vWD_sSaveLocalisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
						// Le champ est visible
						this.mWD_BTN_Solder.setProp(EWDPropriete.PROP_VISIBLE, true);
						// Le champ est visible
						this.mWD_LIB_Com_solde.setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else
					{
						// Le champ est visible
						this.mWD_BTN_Desolder.setProp(EWDPropriete.PROP_VISIBLE, true);
					} // FIN_SI
					// recherche du mouvement de la palette
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), this.vWD_gsCB);
					// If a movement row already exists for this palette, the combo is positioned
					// on the location it records, so reopening the window shows where the palette
					// was last sent.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
					{
						// sélectionne la ligne dont le contenu est égal à la rubrique localisation de palette_mvt
						WDAPIListe.listeSelectPlus(this.mWD_COMBO_LocalisationArrivee, new int[]{WDAPIListe.listeCherche(this.mWD_COMBO_LocalisationArrivee, WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").getString()).getInt()});
					} // FIN_SI
				} // FIN_SI
			}
			else
			{
				// sCB and sCB2 keep the cbs of the first two unsold palettes found at gsCB. They
				// let the code reread the chosen palette by cb after hLitSuivant has moved the
				// current record.
				WDObjet mWD_sCB = (new WDChaineU());
				mWD_sCB.setValeur(0);
				WDObjet mWD_sCB2 = (new WDChaineU());
				mWD_sCB2.setValeur(0);
				// Le champ est visible
				this.mWD_LIB_LocalisationArrivee.setProp(EWDPropriete.PROP_VISIBLE, true);
				// LIB_LocalisationArrivee = gsCB
				this.mWD_LIB_LocalisationArrivee.setValeur(this.vWD_gsCB);
				// Le champ est visible
				this.mWD_SAI_CodeBarres.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Le champ est masqué
				this.mWD_LIB_Palette.setProp(EWDPropriete.PROP_VISIBLE, false);
				// Le champ est visible
				this.mWD_SAI_CodeBarres.setProp(EWDPropriete.PROP_VISIBLE, true);
				// première palette non soldée localisée en gsCB
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("soldelocalisation"), new WDSerie(new WDObjet[]{new WDBooleen(false),this.vWD_gsCB }));
				// The composite key soldelocalisation is searched with the pair (false, gsCB), so
				// only palettes not yet soldées and stored at the scanned location match. For
				// example, with P1 and P2 unsold at K15 and P3 soldée at K15, gsCB K15 finds P1
				// and P2 one after the other and never P3.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
				{
					// sCB = la rubrique cb du fichier palettes
					mWD_sCB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb"));
					// recherche d'une deuxième palette à la même localisation
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("soldelocalisation"));
					// hLitSuivant continues along the same key, so hTrouve is true only if a
					// second palette still matches both solde false and gsCB. A third match is
					// never looked at, so at most two choices are offered.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
					{
						// The second cb is kept before the dialog, since the answer decides which
						// of the two cbs is reread.
						mWD_sCB2.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb"));
						// les 2 sont présentes, l'utilisateur choisit
						if (WDAPIDialogue.ouiNon(new WDChaineU("2 palettes sont localisées en ").opPlus(this.vWD_gsCB),new String[]{new WDChaineU("S'agit il de la palette ").opPlus(mWD_sCB).getString(),new WDChaineU("Sinon ").opPlus(mWD_sCB2).getString()}).opEgal(1, 0))
						{
							// The first dialog choice returns 1 and rereads sCB. The reread is
							// needed because hLitSuivant left the second palette as the current
							// record.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), mWD_sCB);
						}
						else
						{
							// on prend le n°2
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), mWD_sCB2);
						} // FIN_SI
					}
					else
					{
						// une seule palette est localisée
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), mWD_sCB);
					} // FIN_SI
					// LIB_LocalisationActuelle = la rubrique localisation du fichier palettes
					this.mWD_LIB_LocalisationActuelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
					// LIB_Palette = la rubrique cb du fichier palettes
					this.mWD_LIB_Palette.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb"));
					// SAI_CodeBarres = la rubrique cb du fichier palettes
					this.mWD_SAI_CodeBarres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb"));
					// si la rubrique solde du fichier palettes est vraie alors
					if (WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("solde").opEgal(true, 0))
					{
						// Le champ est visible
						this.mWD_BTN_Desolder.setProp(EWDPropriete.PROP_VISIBLE, true);
					}
					else
					{
						// Le champ est visible
						this.mWD_BTN_Solder.setProp(EWDPropriete.PROP_VISIBLE, true);
						// Le champ est visible
						this.mWD_LIB_Com_solde.setProp(EWDPropriete.PROP_VISIBLE, true);
					} // FIN_SI
				}
				else
				{
					// palette inconnue
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
				} // FIN_SI
			} // FIN_SI
			// Copies the current palettes record into the labels bound with setLiaisonFichier (cb,
			// designation, conditionnement, ref_cde, ref_bl, designationcommande). After the hRaz
			// for an unknown palette, those labels show the reset buffer.
			WDAPIFenetre.fichierVersEcran();
			// Donne le focus au champ
			WDAPIDivers.donneFocus(this.mWD_SAI_LocArrivee);
		}
		catch (WDErreurNonFatale e)
		{
			// Errors from the file reads or the dialog go to catch_GEN, and the remaining steps of
			// init, fichierVersEcran included, are skipped.
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	} // FIN_PROCEDURE

	/**
	 * A code returned by the camera scan window (long press on a scan field) goes into the scan
	 * field of the current mode, SAI_LocArrivée for a palette or SAI_CodeBarres for a location, and
	 * is handled as if it had been typed.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		try
		{
			// The non-short-circuit & evaluates both properties. The code is used only when the
			// child that closed is FEN_InventaireCBScan and it returned a non-empty value, so a
			// cancelled scan or any other child window changes nothing.
			if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_InventaireCBScan", 0) & WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff(""))
			{
				// SAI_LocArrivee is visible only in PALETTE mode, as set by declarerGlobale and
				// init, so its visibility picks which field receives the scanned code.
				if (this.mWD_SAI_LocArrivee.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
				{
					this.mWD_SAI_LocArrivee.setValeur(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
					// Calling modification directly runs the same lookup, database writes and
					// window close as an entry typed into the field.
					this.mWD_SAI_LocArrivee.modification();
				}
				else
				{
					// In location mode the code is a palette cb and goes through the
					// SAI_CodeBarres lookup.
					this.mWD_SAI_CodeBarres.setValeur(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
					this.mWD_SAI_CodeBarres.modification();
				} // FIN_SI
			} // FIN_SI
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	} // FIN_PROCEDURE

	/**
	 * Creates each control object. initialiserObjet then calls initialiserObjet on every one of
	 * these fields, so they must exist before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_LIB_SansNom3 = new GWDLIB_SansNom3();
		mWD_LIB_SansNom4 = new GWDLIB_SansNom4();
		mWD_LIB_SansNom5 = new GWDLIB_SansNom5();
		mWD_LIB_Palette = new GWDLIB_Palette();
		mWD_LIB_SansNom6 = new GWDLIB_SansNom6();
		mWD_LIB_GammeProduit = new GWDLIB_GammeProduit();
		mWD_LIB_GammeProduit1 = new GWDLIB_GammeProduit1();
		mWD_LIB_RefCde = new GWDLIB_RefCde();
		mWD_LIB_RefBL = new GWDLIB_RefBL();
		mWD_LIB_LocalisationActuelle = new GWDLIB_LocalisationActuelle();
		mWD_LIB_DesCommande = new GWDLIB_DesCommande();
		mWD_COMBO_LocalisationArrivee = new GWDCOMBO_LocalisationArrivee();
		mWD_BTN_Solder = new GWDBTN_Solder();
		mWD_LIB_Com_solde = new GWDLIB_Com_solde();
		mWD_SAI_CodeBarres = new GWDSAI_CodeBarres();
		mWD_LIB_SansNom8 = new GWDLIB_SansNom8();
		mWD_SAI_LocArrivee = new GWDSAI_LocArrivee();
		mWD_LIB_LocalisationArrivee = new GWDLIB_LocalisationArrivee();
		mWD_BTN_Desolder = new GWDBTN_Desolder();
		mWD_ActionBar = new GWDActionBar();
		mWD__Menu = new GWDM_Menu();
	} // FIN_PROCEDURE

	/**
	 * Sets the window's own properties, then configures each control and registers it under its
	 * name with ajouter, and finally adds the action bar and the menu before
	 * terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3068444685907538408L);
		super.setChecksum("1734695872");
		super.setNom("Palettisation_Saisie");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(getCouleur_GEN(-16777216));
		super.setCouleurFond(getCouleur_GEN(-723724));
		super.setPositionInitiale(0, 0);
		// The initial size is 350 by 567; the controls placed below fit inside it, for example
		// Désolder at y 414 with a height of 33 ends at 447.
		super.setTailleInitiale(350, 567);
		super.setTitre("Palettisation");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(getCouleur_GEN(-201326592, true));
		super.setCouleurBarreSysteme(getCouleur_GEN(-16777215, true));
		super.setCopieEcranAutorisee(true);
		super.setAncrageAuContenu(1);
		// The window-level activerEcoute is empty, so this call registers nothing; each control
		// registers its own events.
		activerEcoute();
		
				// Each control is configured before it is added, so ajouter always receives a
				// control that is fully set up.
				mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
				mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
				mWD_LIB_SansNom3.initialiserObjet();
		super.ajouter("LIB_SansNom3", mWD_LIB_SansNom3);
				mWD_LIB_SansNom4.initialiserObjet();
		super.ajouter("LIB_SansNom4", mWD_LIB_SansNom4);
				mWD_LIB_SansNom5.initialiserObjet();
		super.ajouter("LIB_SansNom5", mWD_LIB_SansNom5);
				mWD_LIB_Palette.initialiserObjet();
		super.ajouter("LIB_Palette", mWD_LIB_Palette);
				mWD_LIB_SansNom6.initialiserObjet();
		super.ajouter("LIB_SansNom6", mWD_LIB_SansNom6);
				mWD_LIB_GammeProduit.initialiserObjet();
		super.ajouter("LIB_GammeProduit", mWD_LIB_GammeProduit);
				mWD_LIB_GammeProduit1.initialiserObjet();
		super.ajouter("LIB_GammeProduit1", mWD_LIB_GammeProduit1);
				mWD_LIB_RefCde.initialiserObjet();
		super.ajouter("LIB_RefCde", mWD_LIB_RefCde);
				mWD_LIB_RefBL.initialiserObjet();
		super.ajouter("LIB_RefBL", mWD_LIB_RefBL);
				mWD_LIB_LocalisationActuelle.initialiserObjet();
		super.ajouter("LIB_LocalisationActuelle", mWD_LIB_LocalisationActuelle);
				mWD_LIB_DesCommande.initialiserObjet();
		super.ajouter("LIB_DesCommande", mWD_LIB_DesCommande);
				mWD_COMBO_LocalisationArrivee.initialiserObjet();
		// The registered name keeps the accent that the Java field name drops; the same holds for
		// SAI_LocArrivée, LIB_LocalisationArrivée and BTN_Désolder.
		super.ajouter("COMBO_LocalisationArrivée", mWD_COMBO_LocalisationArrivee);
				mWD_BTN_Solder.initialiserObjet();
		super.ajouter("BTN_Solder", mWD_BTN_Solder);
				mWD_LIB_Com_solde.initialiserObjet();
		super.ajouter("LIB_Com_solde", mWD_LIB_Com_solde);
				mWD_SAI_CodeBarres.initialiserObjet();
		super.ajouter("SAI_CodeBarres", mWD_SAI_CodeBarres);
				mWD_LIB_SansNom8.initialiserObjet();
		super.ajouter("LIB_SansNom8", mWD_LIB_SansNom8);
				mWD_SAI_LocArrivee.initialiserObjet();
		super.ajouter("SAI_LocArrivée", mWD_SAI_LocArrivee);
				mWD_LIB_LocalisationArrivee.initialiserObjet();
		super.ajouter("LIB_LocalisationArrivée", mWD_LIB_LocalisationArrivee);
				mWD_BTN_Desolder.initialiserObjet();
		super.ajouter("BTN_Désolder", mWD_BTN_Desolder);
				mWD_ActionBar.initialiserObjet();
		// The action bar and the menu use their own add methods rather than ajouter.
		super.ajouterActionBar(mWD_ActionBar);
				mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// terminerInitialisation comes last, after every control, the action bar and the menu have
		// been added.
		super.terminerInitialisation();
	} // FIN_PROCEDURE

	/**
	 * getProjet and getEnsemble both return the project singleton, whose mWD_Palettisation_Saisie
	 * field SAI_CodeBarres and WDActiviteFenetre use to reach this window.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	@Override
	public String getNomPalette()
	{
		return "";
	}

	@Override
	public String getNomGabarit()
	{
		return "190 FBOOKING2#WM";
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean estGabaritAvecPalette()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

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

	/**
	 * Empty: the window registers no listeners of its own, so the call from
	 * GWDM_Menu.initialiserObjet has no effect.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * Fixed caption N° Palette at the top left, beside LIB_Palette; it has no events.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068446502716352642L);
			super.setChecksum("1766325680");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("N° Palette");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 15);
			super.setTailleInitiale(95, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption Gamme at y 47, beside LIB_GammeProduit.
	 */
	class GWDLIB_SansNom2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068447812681879030L);
			super.setChecksum("1766827093");
			super.setNom("LIB_SansNom2");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gamme");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 47);
			super.setTailleInitiale(95, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption Commande at y 120, beside LIB_RefCde.
	 */
	class GWDLIB_SansNom3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068447825566915396L);
			super.setChecksum("1766961574");
			super.setNom("LIB_SansNom3");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Commande");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 120);
			super.setTailleInitiale(99, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption N° BL at y 174, beside LIB_RefBL.
	 */
	class GWDLIB_SansNom4 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068447842746919214L);
			super.setChecksum("1767096212");
			super.setNom("LIB_SansNom4");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("N° BL");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 174);
			super.setTailleInitiale(95, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption Loc actuelle at y 213, beside LIB_LocalisationActuelle at y 214.
	 */
	class GWDLIB_SansNom5 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068447864221891704L);
			super.setChecksum("1767232227");
			super.setNom("LIB_SansNom5");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Loc actuelle");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 213);
			super.setTailleInitiale(119, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Shows the palette cb and is bound to palettes.cb, so fichierVersEcran replaces whatever init
	 * put in it with the cb of the current record.
	 */
	class GWDLIB_Palette extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068448212115307048L);
			super.setChecksum("1768296676");
			super.setNom("LIB_Palette");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Same position (141, 10) as SAI_CodeBarres. init shows LIB_Palette only in PALETTE
			// mode and SAI_CodeBarres only in location mode, so the two never appear together.
			super.setPositionInitiale(141, 10);
			super.setTailleInitiale(120, 28);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("palettes", "cb");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16756777), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -11.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption Conditionnement at y 74, beside LIB_GammeProduit1.
	 */
	class GWDLIB_SansNom6 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068471619690291821L);
			super.setChecksum("1771523699");
			super.setNom("LIB_SansNom6");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Conditionnement");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 74);
			super.setTailleInitiale(134, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Bound to palettes.designation; the design-time caption is replaced by the bound value when
	 * fichierVersEcran runs.
	 */
	class GWDLIB_GammeProduit extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068478762222044203L);
			super.setChecksum("1772664496");
			super.setNom("LIB_GammeProduit");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gamme");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 43);
			super.setTailleInitiale(120, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("palettes", "designation");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	class GWDLIB_GammeProduit1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068478899661815872L);
			super.setChecksum("1773482725");
			super.setNom("LIB_GammeProduit1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gamme");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 74);
			super.setTailleInitiale(201, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			// Bound to palettes.conditionnement and placed beside the Conditionnement caption at y
			// 74.
			super.setLiaisonFichier("palettes", "conditionnement");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	class GWDLIB_RefCde extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068478921136788518L);
			super.setChecksum("1773618896");
			super.setNom("LIB_RefCde");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The design-time caption ends with a line break; fichierVersEcran replaces it with
			// palettes.ref_cde.
			super.setLibelle("RefCde\r\n");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 120);
			super.setTailleInitiale(120, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setLiaisonFichier("palettes", "ref_cde");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	class GWDLIB_RefBL extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068478959791633942L);
			super.setChecksum("1773758665");
			super.setNom("LIB_RefBL");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("RefBL");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 174);
			super.setTailleInitiale(120, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			// Shows palettes.ref_bl, refreshed by fichierVersEcran.
			super.setLiaisonFichier("palettes", "ref_bl");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Not bound to a file field; only init writes it, with palettes.localisation of the palette
	 * found.
	 */
	class GWDLIB_LocalisationActuelle extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068479015626287154L);
			super.setChecksum("1773837042");
			super.setNom("LIB_LocalisationActuelle");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 214);
			super.setTailleInitiale(120, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	class GWDLIB_DesCommande extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068479500959343392L);
			super.setChecksum("1775588945");
			super.setNom("LIB_DesCommande");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("DesCde\r\n");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 147);
			super.setTailleInitiale(201, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			// Shows palettes.designationcommande on the line under the order reference, at y 147.
			super.setLiaisonFichier("palettes", "designationcommande");
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Arrival-location combo shown in PALETTE mode. Its init lists the location codes, and
	 * selecting a row moves the palette there and closes the window.
	 */
	class GWDCOMBO_LocalisationArrivee extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			// The caption takes the first 132 pixels and the list the next 180, which together
			// make the 312-pixel width set below.
			super.setRectLibelle(0, 2, 132, 28);
			super.setRectCompPrincipal(132, 2, 180, 28);
			super.setQuid(3068480566141562309L);
			super.setChecksum("1814669326");
			super.setNom("COMBO_LocalisationArrivée");
			super.setType(10002);
			super.setBulle("");
			// The caption OU presents the combo as the alternative to scanning into
			// SAI_LocArrivee, which sits just above it.
			super.setLibelle("OU");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 272);
			super.setTailleInitiale(312, 32);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			// Unsorted, so the rows keep insertion order: the blank row first, then the codes in
			// query order.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), -2, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8355712));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Combo.png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 5, 
						1, null));
			super.setStyleElement(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777024), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -11.0F, 2, 0, 
						1.0F, 0.0F), 30);
			super.setStyleSelection(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-924197), creerPolice_GEN("Verdana", -11.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 
							WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 
							WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 
							WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 
							WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-10921639), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
							GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true));
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleErreurSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-2573157), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleIndicationSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-2573157), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		/**
		 * Fills the rows: a blank first row, then one row per record of req_syslist_localisation,
		 * holding its code field.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// ligne vide en tête de liste
				WDAPIListe.listeAjoute(this, "");
				// Lie l'objet à un groupe
				WDAPIListe.gLienActive(this, true);
				
				// Exécution de la requête
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_localisation"));
				
				// Positionnement sur le premier enregistrement
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_localisation"));
				// hEnDehors with no file argument tests the last file read, here the query, so the
				// loop stops after its last record. An empty result leaves only the blank row;
				// with codes A01 and K15 the combo holds blank, A01, K15.
				while (!WDAPIHF.hEnDehors().getBoolean()) {
					// Ajout d'un enregistrement dans combo ou liste
					WDAPIListe.listeAjoute(this, WDAPIHF.getFichierSansCasseNiAccent("req_syslist_localisation").getRubriqueSansCasseNiAccent("code").getString());
				
				// Passage à l'enregistrement suivant
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_localisation"));
				
				}
			}
			catch (WDErreurNonFatale e)
			{
				// A failed query or read stops the fill and keeps whatever rows were already
				// added.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		/**
		 * Runs when the user picks a row. It updates the palette_mvt row for LIB_Palette with the
		 * displayed code and solde false, creating the row if absent, then moves the palettes
		 * record to that code and closes the window.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// recherche du mouvement de la palette LIB_Palette
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				// palette mvt.localisation prend la valeur affichée de la combo
				WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(this.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
				// palette mvt.solde prend la valeur faux
				WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
				// LIB_LocalisationArrivée = la rubrique palette mvt.localisation
				GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee.setValeur(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation"));
				// localisation and solde were set in the buffer before this test, so both the
				// update and the insert carry them; the insert also sets cb, since no row had it.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
				{
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				}
				else
				{
					// palette mvt.cb prend la valeur LIB_Palette
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("cb").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				} // FIN_SI
				// the palette moves too, as with SAI_LocArrivée
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				// If LIB_Palette matches no palettes record, only palette_mvt changes before the
				// window closes.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
				{
					// The old location is copied to localisationorigine before it is overwritten.
					// With a palette at K15 moved to A01, origin becomes K15 and localisation A01;
					// the origin is the value Désolder later copies back into localisation.
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
					// LIB_LocalisationArrivee was just set from the combo's displayed value, so
					// the palette takes the picked code.
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
				} // FIN_SI
				// Fermeture de la fenêtre
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				// Any error skips the remaining writes and the close, leaving the window open.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	} // FIN_CLASSE

	/**
	 * Solder button, shown by init when the palette found is not soldée.
	 */
	class GWDBTN_Solder extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068488134313349300L);
			super.setChecksum("-2049634937");
			super.setNom("BTN_Solder");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Solder");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Solder sits at y 397 and Désolder at y 414; init never makes both visible.
			super.setPositionInitiale(111, 397);
			super.setTailleInitiale(130, 33);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setStyleLibelleSurvol(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setStyleLibelleEnfonce(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			super.setDefilementAutomatique(false);
			super.setStyleMonochrome(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true));
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		/**
		 * Solder marks the palette as shipped. The palette_mvt row gets solde true and is created
		 * if it is missing. The palettes record gets solde true, an empty localisation, and the
		 * current location as localisationorigine. The window then closes.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// solde la localisation
				// recherche du mouvement de la palette LIB_Palette
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				// An existing row only has its solde changed. A missing row is created with
				// localisation taken from the current location.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
				{
					// palette mvt.solde prend la valeur vrai
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(true));
					// Only solde changes on an existing row; its recorded localisation is kept.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				}
				else
				{
					//  palette mvt.cb = LIB_Palette et LIB_LocalisationArrivée et solde = vrai
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
					// hRaz cleared the buffer just before, so the new row holds only cb,
					// localisation and solde.
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("cb").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationActuelle);
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(true));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				} // FIN_SI
				// recherche dans la table palettes
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				
				// If no palettes record matches LIB_Palette, only palette_mvt is changed before
				// the window closes.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
				{
					// palette solde = vrai et loc actuelle = NULL et loc origine = LIB_LocalisationActuelle
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(true));
					// With solde true and no location, the palette no longer matches init's search
					// for unsold palettes at a location.
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(WDObjet.NULL);
					// In both modes this label holds the palette's location as init read it.
					// Désolder relies on this value to put the palette back.
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationActuelle);
					// Writes solde, the cleared localisation and the origin in one update of the
					// current record.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
				} // FIN_SI
				// Fermeture de la fenêtre
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				// Any error skips the remaining writes and the close.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	} // FIN_CLASSE

	/**
	 * Hint shown together with Solder only, asking the user to give an arrival location or to
	 * solder the palette.
	 */
	class GWDLIB_Com_solde extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3068488533745859486L);
			super.setChecksum("-2049083642");
			super.setNom("LIB_Com_solde");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Renseignez une localisation d'arrivée ou soldez la palette (expédiée)");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 324);
			super.setTailleInitiale(334, 46);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	class GWDSAI_CodeBarres extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			// The entry rectangle spans the full 187-pixel width set below.
			super.setRectCompPrincipal(0, 2, 187, 27);
			super.setQuid(3089662769196077414L);
			super.setChecksum("1687118739");
			super.setNom("SAI_CodeBarres");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("06.12345-123");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 10);
			super.setTailleInitiale(187, 31);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication("Flasher une palette");
			// Tab order: SAI_CodeBarres 1, SAI_LocArrivee 2, Solder 3, Désolder 4; the combo is
			// given -1.
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(4, "");
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -9.0F, 2, 0, 
						1.0F, 0.0F), -2, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8355712));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\220 Ztim\\Ztim_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[]{1,2,1,2,2,2,1,2,1}, new int[]{8,8,8,8}, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 5, 
						1, null), 2, 0, 0, 0);
			super.setStyleSaisie(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -12.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStyleTexteIndication(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), 
						4.0, 4.0, 1, 1, 0, null), GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777215, true), "", 1);
			super.setParamSaisieObligatoire(false, false);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleErreurSaisieInvalide(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleErreurSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleIndicationSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, 2);
			super.setParamBoutonActionDroit("", 1, 0, 0, 2);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			super.setStyleMonochrome(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true));
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void modification()
		{
			// Runs on each change of the field, whether typed, scanned or set by
			// fermetureFenetreFille; nothing is searched until the text is longer than two
			// characters.
			super.modification();
			try
			{
				// LIB_Palette = valeur saisie
				GWDFPalettisation_Saisie.this.mWD_LIB_Palette.setValeur(this);
				// Both tests run (non-short-circuit &), and the lookup needs more than two
				// characters: ABC is searched, AB is not. LIB_Palette has already taken the text
				// either way.
				if (opDiff("") & WDAPIChaine.taille(this).opSup(2))
				{
					// recherche de la palette par son cb
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), this, 524288L);
					// An unknown cb shows an error and leaves the window open for another scan.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).opEgal(false, 0))
					{
						// Affiche un message d'erreur
						WDAPIDialogue.erreur(" Ce Code Barre ne correspond à aucune palette");
					}
					else
					{
						// Copies the found palettes record into this window through the project's
						// instance, refreshing the bound labels, LIB_Palette included.
						WDAPIFenetre.fichierVersEcran(GWDPSequoiaProduction.getInstance().mWD_Palettisation_Saisie, WDAPIHF.getFichierSansCasseNiAccent("palettes"));
						// palette_mvt.cb = LIB_Palette, localisation = LIB_LocalisationArrivée et solde = faux
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
						// LIB_LocalisationArrivee holds gsCB as set by init, so the palette is
						// moved to the location the window was opened for.
						WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee);
						WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
						// The fields set above go into the updated row or, once cb is set, into a
						// new one.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
						}
						else
						{
							// palette mvt.cb prend la valeur LIB_Palette
							WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("cb").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
						} // FIN_SI
						// loc origine = loc actuelle et loc actuelle = LIB_LocalisationArrivée
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
						// The origin takes the old location before it is replaced, as in the combo
						// and SAI_LocArrivee handlers; moving from K15 to gsCB A01 gives origin
						// K15 and localisation A01.
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee);
						// One update stores both the new origin and the new location.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
						// Fermeture de la fenêtre
						WDAPIFenetre.ferme();
					} // FIN_SI
				} // FIN_SI
			}
			catch (WDErreurNonFatale e)
			{
				// Any error skips the remaining writes and the close.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		// appui long : capture d'un code-barres
		@Override
		public WDObjet trtAffichageMenuContextuel()
		{
			// Long-press handler. It returns a WDVoid named after the handler when it completes
			// and the exception's return value when an error is caught.
			super.trtAffichageMenuContextuel();
			try
			{
				GWDPSequoiaProduction.getInstance();
				// When the project flag is true, scanning goes through the child scan window,
				// which is opened with NULL and false. Its code comes back through
				// fermetureFenetreFille.
				if (GWDPSequoiaProduction.vWD_glCBPhoto.opEgal(true, 0))
				{
					// Ouvre une fenêtre fille de scan
					WDAPIFenetre.ouvreFille(
						GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireCBScan,
						new WDObjet[]{WDObjet.NULL, new WDBooleen(false)});
				}
				else
				{
					// Without the photo flag, the device barcode capture runs inline and its raw
					// value is written straight into this field.
					WDObjet cbCapture = new WDInstance(new WDCodeBarres());
					cbCapture.setValeur(WDAPICodeBarres.cbCapture());
					// An empty raw value, as when nothing was captured, leaves the field as it
					// was.
					if (cbCapture.getProp(EWDPropriete.PROP_VALEURBRUTE).opDiff(""))
					{
						// getMoiMeme is this field, so the captured code replaces its value.
						WDContexte.getMoiMeme().setValeur(cbCapture.getProp(EWDPropriete.PROP_VALEURBRUTE));
					} // FIN_SI
				} // FIN_SI
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				// On failure the handler returns the error's return value instead of the WDVoid
				// below.
				return e.getValeurRetour();
			}
			return (new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_SAI_CodeBarres"));
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
			// Registers both the long-press event and the change event that the two handlers above
			// serve.
			super.activerEcouteurAffichageMenuContextuel();
			super.activerEcouteurModification();
		}
	} // FIN_CLASSE

	/**
	 * Fixed caption Loc arrivée at y 247, beside LIB_LocalisationArrivee.
	 */
	class GWDLIB_SansNom8 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3089694108895187697L);
			super.setChecksum("1009870005");
			super.setNom("LIB_SansNom8");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Loc arrivée");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 247);
			super.setTailleInitiale(95, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4947386), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Arrival-location entry for PALETTE mode. A code is accepted only if it is a known location,
	 * and it then moves the palette shown in LIB_Palette.
	 */
	class GWDSAI_LocArrivee extends WDChampSaisieMultiLigne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 186, 27);
			super.setQuid(3089694181909779754L);
			super.setChecksum("1010025449");
			super.setNom("SAI_LocArrivée");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("K15");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(142, 238);
			super.setTailleInitiale(186, 31);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setIndication("Flasher une localisation");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(4, "");
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -9.0F, 2, 0, 
						1.0F, 0.0F), -2, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8355712));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\220 Ztim\\Ztim_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[]{1,2,1,2,2,2,1,2,1}, new int[]{8,8,8,8}, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 5, 
						1, null), 2, 0, 0, 0);
			super.setStyleSaisie(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -12.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStyleTexteIndication(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), GWDFPalettisation_Saisie.this.getCouleur_GEN(-32768), 
						4.0, 4.0, 1, 1, 0, null), GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777215, true), "", 1);
			super.setParamSaisieObligatoire(false, false);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleErreurSaisieInvalide(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleErreurSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16776961));
			super.setStyleLibelleIndicationSaisieObligatoire(GWDFPalettisation_Saisie.this.getCouleur_GEN(-4672852), creerPolice_GEN("Roboto", -8.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			super.setParamBoutonActionGauche("", 1, 0, 0, 2);
			super.setParamBoutonActionDroit("", 1, 0, 0, 2);
			super.setMargeBoutonActionGauche(2, 2, 2, 2);
			super.setMargeBoutonActionDroit(2, 2, 2, 2);
			super.setRemplissageAuto(1);
			super.setStyleMonochrome(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true));
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void modification()
		{
			super.modification();
			try
			{
				// Nothing happens for two characters or fewer; K15, with three, is checked and K1
				// is not.
				if (WDAPIChaine.taille(this).opSup(2))
				{
					// la localisation saisie doit exister dans la liste système des localisations
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"), new WDChaineU("LOCALISATION"), this}));
					// The code is accepted only if the composite key famillesousfamillecode
					// matches the triple (SYSLIST, LOCALISATION, entered code); otherwise an error
					// is shown and the window stays open.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0))
					{
						// Affiche un message d'erreur
						WDAPIDialogue.erreur(" Ce Code Barre ne correspond pas à une localisation");
					}
					else
					{
						// The label is set first because the palettes update below copies it into
						// localisation.
						GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee.setValeur(this);
						// palette_mvt.cb = LIB_Palette, localisation = valeur saisie et solde = faux
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
						// palette_mvt takes the entered code directly; the same value reaches
						// palettes through LIB_LocalisationArrivee.
						WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(this);
						WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
						// An existing row is updated with the new localisation and solde false;
						// otherwise cb is set and a new row is added.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
						}
						else
						{
							// palette mvt.cb prend la valeur LIB_Palette
							WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("cb").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
						} // FIN_SI
						// loc origine = loc actuelle et loc actuelle = LIB_LocalisationArrivée
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
						// The palettes record is reread by LIB_Palette, and its current location
						// becomes the origin before the new code replaces it; moving from K15 to
						// A01 gives origin K15.
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation"));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_LocalisationArrivee);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
						// Fermeture de la fenêtre
						WDAPIFenetre.ferme();
					} // FIN_SI
				} // FIN_SI
			}
			catch (WDErreurNonFatale e)
			{
				// Any error skips the remaining writes and the close.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		// appui long : capture d'un code-barres
		@Override
		public WDObjet trtAffichageMenuContextuel()
		{
			// Same long-press logic as SAI_CodeBarres: the scan child window when the project
			// photo flag is true, otherwise an inline capture written into this field.
			super.trtAffichageMenuContextuel();
			try
			{
				GWDPSequoiaProduction.getInstance();
				if (GWDPSequoiaProduction.vWD_glCBPhoto.opEgal(true, 0))
				{
					// Ouvre une fenêtre fille de scan
					WDAPIFenetre.ouvreFille(
						GWDPSequoiaProduction.getInstance().mWD_FEN_InventaireCBScan,
						new WDObjet[]{WDObjet.NULL, new WDBooleen(false)});
				}
				else
				{
					WDObjet cbCapture = new WDInstance(new WDCodeBarres());
					cbCapture.setValeur(WDAPICodeBarres.cbCapture());
					if (cbCapture.getProp(EWDPropriete.PROP_VALEURBRUTE).opDiff(""))
					{
						WDContexte.getMoiMeme().setValeur(cbCapture.getProp(EWDPropriete.PROP_VALEURBRUTE));
					} // FIN_SI
				} // FIN_SI
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			// Returned when the handler completes; a caught error returns the exception's value
			// instead.
			return (new WDVoid("fWD_appui_long_Affichage_menu_contextuel_de_SAI_LocArrivee"));
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurAffichageMenuContextuel();
			super.activerEcouteurModification();
		}
	} // FIN_CLASSE

	/**
	 * Shows the arrival location. In location mode init sets it to gsCB; in PALETTE mode the combo
	 * and SAI_LocArrivee set it just before writing it to palettes.
	 */
	class GWDLIB_LocalisationArrivee extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3089698154874007756L);
			super.setChecksum("1129498174");
			super.setNom("LIB_LocalisationArrivée");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Localisation");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(141, 247);
			super.setTailleInitiale(120, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), creerPolice_GEN("Verdana", -8.0F, 2, 0, 
						1.0F, 0.0F), 3, 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-8753558), 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, GWDFPalettisation_Saisie.this.getCouleur_GEN(-2500135), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true), 
						2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			super.setParamAnimationClignotementLibelle(300, GWDFPalettisation_Saisie.this.getCouleur_GEN(-1, true), false);
			super.setDefilementAutomatique(false);
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
		}
	} // FIN_CLASSE

	/**
	 * Désolder button, shown by init when the palette found is soldée.
	 */
	class GWDBTN_Desolder extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3093005155865495956L);
			super.setChecksum("1857888385");
			super.setNom("BTN_Désolder");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Désolder");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110, 414);
			super.setTailleInitiale(130, 33);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			super.setParamAccessibilite(false, "", "");
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setStyleLibelleSurvol(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setStyleLibelleEnfonce(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), creerPolice_GEN("Roboto", -13.0F, 2, 0, 
						1.0F, 0.0F), 0, GWDFPalettisation_Saisie.this.getCouleur_GEN(-14540254));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), GWDFPalettisation_Saisie.this.getCouleur_GEN(-12566464), GWDFPalettisation_Saisie.this.getCouleur_GEN(-813535), 
						2.0, 2.0, 1, 1, 0, null));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			super.setDefilementAutomatique(false);
			super.setStyleMonochrome(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777216, true));
			activerEcoute();
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public void clicSurBoutonGauche()
		{
			// Reverses Solder: palette_mvt and palettes go back to solde false, with the location
			// taken from palettes.localisationorigine, then the window closes.
			super.clicSurBoutonGauche();
			try
			{
				// désolde la localisation
				// recherche du mouvement de la palette LIB_Palette
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				// An existing row gets solde false and the origin location. A missing row is
				// created with it too.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
				{
					// palette mvt.solde prend la valeur faux
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
				//  palette mvt.loc = loc origine
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine"));
					// localisationorigine is read from the palettes record left current by init,
					// since palettes is searched again only after this step.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				}
				else
				{
					//  palette mvt.cb = LIB_Palette et loc origine et solde = faux
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
					// The buffer was cleared just above, as in Solder, so the new row carries only
					// cb, the origin location as localisation, and solde false.
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("cb").setValeur(GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
					// The origin comes from the same palettes record that init left current.
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine"));
					WDAPIHF.getFichierSansCasseNiAccent("palette_mvt").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
				} // FIN_SI
				// recherche dans la table palettes
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palettes"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.mWD_LIB_Palette);
				// If no palettes record matches LIB_Palette, only palette_mvt changes before the
				// window closes.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palettes")).getBoolean())
				{
					//  palette solde = faux et loc actuelle = loc origine
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("solde").setValeur(WDObjetFactory.creerConst_GEN(false));
					// The stored origin becomes the location again: a palette soldée from K15 has
					// origin K15 and returns to K15.
					WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
				} // FIN_SI
				// Fermeture de la fenêtre
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale e)
			{
				// Any error skips the remaining writes and the close.
				e.catch_GEN();
			}
			catch (WDException e)
			{
				e.catch_GEN();
			}
		} // FIN_PROCEDURE

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	} // FIN_CLASSE

	/**
	 * Action bar with the left button enabled and the right one off, 56 pixels high.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(GWDFPalettisation_Saisie.this.getCouleur_GEN(-1), GWDFPalettisation_Saisie.this.getCouleur_GEN(-6791882), true, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777215, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-8355712));
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		} // FIN_PROCEDURE

		@Override
		public boolean isBarrePersonnalisee()
		{
			// false: the standard action bar is used rather than a custom one.
			return false;
		}
	} // FIN_CLASSE

	/**
	 * Main menu holding the single Supprimer option, which initialiserSousObjets configures and
	 * adds after the menu's own setup.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * true is passed as bAvecActionBar, matching setAffichageDansActionBar(true) in the
		 * option's setup.
		 */
		public GWDMOPT_Supprimer mWD_OPT_Supprimer = new GWDMOPT_Supprimer(true);

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Supprimer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Supprimer);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(GWDFPalettisation_Saisie.this.getCouleur_GEN(-150994944, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777215, true), GWDFPalettisation_Saisie.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 
						1.0F, 0.0F));
			super.setStyleOptionSurvol(GWDFPalettisation_Saisie.this.getCouleur_GEN(-150994944, true), GWDFPalettisation_Saisie.this.getCouleur_GEN(-16777215, true), GWDFPalettisation_Saisie.this.creerPolice_GEN("Tahoma", -11.0F, 2, 0, 
						1.0F, 0.0F));
			// Calls the window's activerEcoute, which is empty.
			GWDFPalettisation_Saisie.this.activerEcoute();
			// The option is initialised only after the menu itself is set up.
			initialiserSousObjets();
		} // FIN_PROCEDURE

		/**
		 * Supprimer option; selecting it removes the palette's movement row and closes the window.
		 */
		class GWDMOPT_Supprimer extends WDOptionMenu
		{

			public GWDMOPT_Supprimer(boolean bAvecActionBar)
			{
				super(bAvecActionBar, true);
			}

			@Override
			public void initialiserObjet()
			{
				// Initialiser l'option de menu
				super.initialiserObjet();
				super.setFenetre(GWDFPalettisation_Saisie.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3068500194943591992L);
				super.setNom("OPT_Supprimer");
				super.setType(40001);
				super.setLibelle("Supprimer");
				super.setEtat(0);
				super.setImage("");
				super.setVisibleInitial(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(14);
				activerEcoute();
			} // FIN_PROCEDURE

			@Override
			public void selectionOptionMenu()
			{
				// Deletes the palette_mvt row whose cb equals gsCB, if there is one, and closes
				// the window; the palettes record is not changed.
				super.selectionOptionMenu();
				try
				{
					// supprime le mouvement de la palette gsCB
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"), WDAPIHF.getRubriqueSansCasseNiAccent("cb"), GWDFPalettisation_Saisie.this.vWD_gsCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt")).getBoolean())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("palette_mvt"));
					} // FIN_SI
					// Fermeture de la fenêtre
					WDAPIFenetre.ferme();
				}
				catch (WDErreurNonFatale e)
				{
					// Any error skips the deletion or the close that had not yet run.
					e.catch_GEN();
				}
				catch (WDException e)
				{
					e.catch_GEN();
				}
			} // FIN_PROCEDURE

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		} // FIN_CLASSE
	} // FIN_CLASSE

	/**
	 * Activity wrapper for this window; getFenetre returns the instance held by the project, so
	 * the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSequoiaProduction.getInstance().mWD_Palettisation_Saisie;
		}
	}

} // FIN_CLASSE
