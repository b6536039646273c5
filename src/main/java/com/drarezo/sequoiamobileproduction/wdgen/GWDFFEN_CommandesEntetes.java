/*
 * Shows a filterable list of order headers in a repeating zone and keeps it in step with the
 * user's actions. fWD_init_ZREntete is the single rebuild routine. It binds the header type and
 * the search text into the req_commandesentetes query and runs it. For each header it checks
 * whether any of its global_lignes rows has a global_lignes_scan row with a quantity above 0, then
 * adds one zone row per kept header. declarerGlobale stores the window parameter and the shared
 * variables before the first rebuild. The search field, the switch, closing a child window and a
 * successful synchronisation each call the rebuild again, while the zone colours rows as they are
 * drawn and opens a detail window on selection.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The project singleton holds the instance of this window: WDActiviteFenetre returns it, and
 * declarerGlobale reaches the window's own name through that same field. Control fields are
 * constructed in creerChamps and configured and registered in initialiserObjet.
 */
public class GWDFFEN_CommandesEntetes extends WDFenetre
{
	/**
	 * Activity hosting the window; getFenetre hands back the instance stored on the project
	 * singleton instead of creating one, so the screen shows whatever that field holds.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPSequoiaProduction.getInstance().mWD_FEN_CommandesEntetes;
		}
	}

	/**
	 * Repeating zone listing the headers; every fWD_init_ZREntete call empties it and fills it
	 * again from the query.
	 */
	public GWDZR_Entetes mWD_ZR_Entetes;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	/**
	 * Search input whose modification handler copies its text into vWD_SelectRecherche and
	 * rebuilds the list.
	 */
	public GWDSAI_Recherche mWD_SAI_Recherche;
	/**
	 * Two-position switch with values "1" (A Préparer) and "0" (Toutes), compared with 0 in
	 * fWD_init_ZREntete to decide which headers are listed.
	 */
	public GWDINT_InterrupteurBasculeMiniExterneD mWD_INT_InterrupteurBasculeMiniExterneD;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Header type received as the window's first parameter. It is bound to the query parameter
	 * paramtypeentete and compared with "Commande de Vente" in declarerGlobale. It holds
	 * WDVarNonAllouee.ref until declarerGlobale replaces it.
	 */
	public WDObjet vWD_pTypeEntete = WDVarNonAllouee.ref;
	/**
	 * Value fed to the query parameter selectrecherche: NULL while the search field is empty,
	 * otherwise the search control itself.
	 */
	public WDObjet vWD_SelectRecherche = WDVarNonAllouee.ref;
	/**
	 * Either "EXPEDITIONS" or "RECEPTIONS", chosen in declarerGlobale; passed to both
	 * synchronisation procedures and shown in the confirmation prompt of the menu option.
	 */
	public WDObjet vWD_wParamEntete = WDVarNonAllouee.ref;

	/**
	 * The rebuild clears the zone, sets the two query parameters, runs the query and walks its
	 * rows. For each header it runs a nested walk over its lines and their scan rows, then adds
	 * the header if the switch filter allows, and finally redraws. vWD_pTypeEntete and
	 * vWD_SelectRecherche must already be assigned when this runs. initExecProcLocale and
	 * finExecProcLocale bracket the body in try/finally, so the local procedure context is closed
	 * even when the query or a loop throws.
	 */
	public void fWD_init_ZREntete() {
		initExecProcLocale("Init_ZREntête");
		try {
			WDObjet v_i = new WDEntier4();
			WDObjet v_bSolde = new WDBooleen();
			WDObjet v_sDesignation = new WDChaineU();
			// Clearing first makes repeated calls replace the rows instead of appending to them,
			// which is what lets every event handler simply call this method again.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Entetes);
			// Both parameters are set before hExecuteRequete below, since the query runs with
			// whatever parameter values are in place at that moment; moving these after the
			// execution would filter with the previous values.
			WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("paramtypeentete").setValeur(vWD_pTypeEntete);
			WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("selectrecherche").setValeur(this.vWD_SelectRecherche);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_commandesentetes"));
			v_i.setValeur(1);
			IWDParcours parcoursEntetes = null;
			try {
				// Each pourTout walk in this method is closed by finParcours in its own finally
				// block, so an exception or a break inside a loop still ends that walk before
				// control leaves it.
				parcoursEntetes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_commandesentetes"), null, true);
				while(parcoursEntetes.testParcours())
				{
					// The flag built here goes to ATT_SoldeVisible, which is bound to
					// PROP_VISIBLE, so it controls the visibility property in the row rather than
					// a displayed value. The non-short-circuit | evaluates both operands every
					// time.
					if (WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("soldearegler").opEgal(0, 0) | WDAPIHF.getRequeteSansCasseNiAccent("req_commandesentetes").isNull()) {
						  // Si pas de solde à régler ou non rempli, n'affiche pas
						v_bSolde.setValeur(false);
					} else {
						v_bSolde.setValeur(true);
					}
					v_sDesignation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("designation"));
					  // Ajoute le statut à la référence s'il n'est ni soldé, ni en cours, ni vide
					WDObjet v_sInfo = new WDChaineU();
					// The displayed reference starts as refinterne alone. Example: refinterne
					// "C123" with statut "Annulée" becomes "C123 (Annulée)"; with statut "Soldé",
					// "En Cours" or an empty statut it stays "C123".
					v_sInfo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("refinterne"));
					if ((WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("statut").opDiff("Soldé") & WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("statut").opDiff("En Cours")	 & WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("statut").opDiff(""))) {
						v_sInfo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("refinterne").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("statut")).opPlus(")"));
					}
					// Starts false for every header and turns true as soon as one scan row of any
					// of that header's lines has a quantity above 0; it then feeds both the filter
					// below and ATT_Préparée.
					WDObjet v_bPrendrePreparee = new WDBooleen();
					v_bPrendrePreparee.setValeur(false);
					IWDParcours parcoursLignes = null;
					try {
						// Walks the global_lignes rows whose identete equals the current header's
						// identete. Each match drives an inner walk over global_lignes_scan rows
						// whose idgloballigne equals that line's id.
						parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
						while(parcoursLignes.testParcours())
						{
							  // Recherche dans la table lignes scan et vérifie qu'au moins 1 ligne possède une quantité supérieure à 0
							IWDParcours parcoursScans = null;
							try {
								parcoursScans = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"), WDAPIHF.getRubriqueSansCasseNiAccent("idgloballigne"), WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id"), 1, true);
								while(parcoursScans.testParcours())
								{
									if (WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan").getRubriqueSansCasseNiAccent("quantite").opSup(0)) {
										v_bPrendrePreparee.setValeur(true);
										// This break leaves only the scan loop; the test after the
										// finally then leaves the line loop, so a header stops
										// being examined at its first positive quantity. Example:
										// lines L1 with scans 0 and 0, and L2 with scans 0 and 4.
										// Both L1 scans are read, the L2 walk stops at 4, and no
										// further line is read.
										break;
									}
								}
							} finally {
								if (parcoursScans != null)
									parcoursScans.finParcours();
							}
							// Without this second break the outer walk would keep visiting lines
							// even though the flag can no longer change.
							if (v_bPrendrePreparee.opEgal(true, 0)) {
								break;
							}
						}
					} finally {
						if (parcoursLignes != null)
							parcoursLignes.finParcours();
					}
					  // Si l'interrupteur est à 0, affiche tout
					if ((this.mWD_INT_InterrupteurBasculeMiniExterneD.opEgal(0, 0) | v_bPrendrePreparee.opEgal(false, 0))) {
						// The twelve values are listed in the same order as the twelve attributes
						// registered in GWDZR_Entetes.initialiserSousObjets, from ATT_IDEntête to
						// ATT_Préparée; keep both lists aligned when adding or removing a column.
						// The reference and designation go in through v_sInfo and v_sDesignation
						// rather than the raw columns.
						WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Entetes, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("typeentete"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("datecreation"), v_sInfo, v_sDesignation, WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("totalht"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("totalttc"), v_bSolde, WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("statut"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("datelivraison"), WDAPIHF.getFichierSansCasseNiAccent("req_commandesentetes").getRubriqueSansCasseNiAccent("champslibres"), v_bPrendrePreparee});
						v_i.opInc();
					}
				}
			} finally {
				if (parcoursEntetes != null)
					parcoursEntetes.finParcours();
			}
			// Redraws once after all rows are added, which is when affichageLigne runs for the
			// visible rows.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Entetes);
		} finally {
			finExecProcLocale();
		}
	}
	/**
	 * Order matters here: vWD_pTypeEntete and vWD_SelectRecherche must hold real variables before
	 * fWD_init_ZREntete reads them as query parameters, so both are assigned before the first
	 * rebuild. Each variable is also registered under its name with ajouterVariableGlobale.
	 */
	@Override
	public void declarerGlobale(WDObjet[] nomsParametres) {
		super.declarerGlobale(nomsParametres, 1, 1);
		// nomsParametres may be null or empty, and pTypeEntete is then a NULL variant.
		final int nombreParametres = nomsParametres != null ? nomsParametres.length : 0;
		if (nombreParametres > 0) {
			vWD_pTypeEntete = nomsParametres[0];
		} else {
			vWD_pTypeEntete = new WDVariant();
			vWD_pTypeEntete.setValeur(WDObjet.NULL);
		}
		super.ajouterVariableGlobale("pTypeEntête", vWD_pTypeEntete);
		// A fresh variant, so the first rebuild runs before the search field has supplied any
		// text.
		vWD_SelectRecherche = new WDVariant();
		super.ajouterVariableGlobale("SelectRecherche", vWD_SelectRecherche);
		vWD_wParamEntete = new WDChaineU();
		super.ajouterVariableGlobale("wParamEntête", vWD_wParamEntete);
		// The first fill happens during declaration, so the list is populated when the window
		// opens; vWD_wParamEntete is set only afterwards because the rebuild never reads it.
		fWD_init_ZREntete();
		// Every value that does not compare equal to "Commande de Vente", including the NULL
		// variant stored when no parameter came in, takes the else branch and sets up the window
		// for receptions.
		if (this.vWD_pTypeEntete.opEgal("Commande de Vente", 0)) {
			// Looks up the window's own name through the project singleton and writes
			// "Expéditions" to the object found under that name through WDIndirection; the else
			// branch writes "Réceptions" the same way.
			WDIndirection.get(GWDPSequoiaProduction.getInstance().mWD_FEN_CommandesEntetes.getProp(EWDPropriete.PROP_NOM).getString(), 1).setValeur("Expéditions");
			this.vWD_wParamEntete.setValeur("EXPEDITIONS");
		} else {
			WDIndirection.get(GWDPSequoiaProduction.getInstance().mWD_FEN_CommandesEntetes.getProp(EWDPropriete.PROP_NOM).getString(), 1).setValeur("Réceptions");
			this.vWD_wParamEntete.setValeur("RECEPTIONS");
		}
	}
	/**
	 * Runs when a child window closes, such as the detail window opened by selectionLigne;
	 * rebuilding afterwards makes the list show whatever that window changed.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		fWD_init_ZREntete();
	}
	/**
	 * Only constructs the controls; initialiserObjet later dereferences every one of these fields,
	 * so this must have run first.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR_Entetes = new GWDZR_Entetes();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_INT_InterrupteurBasculeMiniExterneD = new GWDINT_InterrupteurBasculeMiniExterneD();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}
	/**
	 * Sets the window's own properties, then initialises each control before registering it under
	 * its name or as the action bar or main menu. terminerInitialisation comes last, after every
	 * control is in place.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3101793770313794745L);
		super.setChecksum("828975954");
		super.setNom("FEN_CommandesEntêtes");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 457);
		super.setTitre("{NomFenêtre}");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(10186814);
		super.setCopieEcranAutorisee(true);
		// This is the window's own empty override, so the window registers no listeners itself;
		// each control registers its own in its activerEcoute.
		activerEcoute();
		mWD_ZR_Entetes.initialiserObjet();
		super.ajouter("ZR_Entêtes", mWD_ZR_Entetes);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_SAI_Recherche.initialiserObjet();
		super.ajouter("SAI_Recherche", mWD_SAI_Recherche);
		mWD_INT_InterrupteurBasculeMiniExterneD.initialiserObjet();
		super.ajouter("INT_InterrupteurBasculeMiniExterneD", mWD_INT_InterrupteurBasculeMiniExterneD);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPSequoiaProduction.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * These getters return fixed display settings to the framework and hold no state.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public String getNomGabarit() {
		return "190 FBOOKING2#WM";
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	/**
	 * Empty, so nothing is registered at window level; GWDMMENU__Menu.initialiserObjet also calls
	 * this method, where it likewise does nothing.
	 */
	@Override
	public void activerEcoute() {
	}


	/**
	 * Repeating zone with twelve attributes and five labels. The constructor creates all of them,
	 * initialiserSousObjets initialises and registers them, and affichageLigne and selectionLigne
	 * handle row drawing and row selection once activerEcoute has enabled their listeners.
	 */
	class GWDZR_Entetes extends WDZoneRepetee {
		public GWDATT_IDEntete mWD_ATT_IDEntete;

		/**
		 * No associated control: this attribute only stores the header id, which selectionLigne
		 * passes to the detail window through mWD_ATT_IDEntete.
		 */
		class GWDATT_IDEntete extends WDAttributZR {
			public GWDATT_IDEntete() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_IDEntête");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Every attribute's initialisation calls the enclosing zone's activerEcoute, which
				// enables its selection and line-display listeners again; the zone's own
				// initialiserObjet calls it as well.
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_TypeEntete mWD_ATT_TypeEntete;

		class GWDATT_TypeEntete extends WDAttributZR {
			public GWDATT_TypeEntete() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TypeEntête");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_DateCreation mWD_ATT_DateCreation;

		class GWDATT_DateCreation extends WDAttributZR {
			public GWDATT_DateCreation() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DateCréation");
				super.setLiaisonFichier("req_entetes_tiers", "datecreation");
				// mWD_LIB_DateCreation is non-null here because the zone constructor creates every
				// label before initialiserSousObjets runs any attribute's initialiserObjet; the
				// other attributes with associated labels rely on the same order.
				super.setChampAssocie(GWDZR_Entetes.this.mWD_LIB_DateCreation);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_RefInterne mWD_ATT_RefInterne;

		class GWDATT_RefInterne extends WDAttributZR {
			public GWDATT_RefInterne() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_RefInterne");
				super.setLiaisonFichier("req_entetes_tiers", "totalttc");
				// The reference text from fWD_init_ZREntete, including any status suffix, is
				// pushed into LIB_RefInterne's value through this association.
				super.setChampAssocie(GWDZR_Entetes.this.mWD_LIB_RefInterne);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_Designation mWD_ATT_Designation;

		class GWDATT_Designation extends WDAttributZR {
			public GWDATT_Designation() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Désignation");
				super.setLiaisonFichier("req_commandesentetes", "designation");
				// Carries the designation into LIB_Observation's value.
				super.setChampAssocie(GWDZR_Entetes.this.mWD_LIB_Observation);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_HT mWD_ATT_HT;

		class GWDATT_HT extends WDAttributZR {
			public GWDATT_HT() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_HT");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_TTC mWD_ATT_TTC;

		class GWDATT_TTC extends WDAttributZR {
			public GWDATT_TTC() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_TTC");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_SoldeVisible mWD_ATT_SoldeVisible;

		/**
		 * Bound to PROP_VISIBLE rather than PROP_VALEUR, and it receives v_bSolde; no associated
		 * control is set on it here.
		 */
		class GWDATT_SoldeVisible extends WDAttributZR {
			public GWDATT_SoldeVisible() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_SoldeVisible");
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_Statut mWD_ATT_Statut;

		/**
		 * No associated control; affichageLigne reads this attribute by name to pick
		 * LIB_DateCréation's colour when the status is "Soldé".
		 */
		class GWDATT_Statut extends WDAttributZR {
			public GWDATT_Statut() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Statut");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_DateLivraison mWD_ATT_DateLivraison;

		/**
		 * Feeds LIB_DateLivraison's value, and affichageLigne compares it with today and with now
		 * plus seven days to colour that label.
		 */
		class GWDATT_DateLivraison extends WDAttributZR {
			public GWDATT_DateLivraison() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DateLivraison");
				super.setLiaisonFichier("req_entetes_tiers", "datelivraison");
				super.setChampAssocie(GWDZR_Entetes.this.mWD_LIB_DateLivraison);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_ChampsLibre mWD_ATT_ChampsLibre;

		class GWDATT_ChampsLibre extends WDAttributZR {
			public GWDATT_ChampsLibre() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_ChampsLibre");
				super.setLiaisonFichier("req_entetes_tiers", "datecreation");
				super.setChampAssocie(GWDZR_Entetes.this.mWD_LIB_ChampsLibre);
				// Pushes into the associated label's caption (PROP_LIBELLE) instead of its value;
				// LIB_ChampsLibre starts with an empty caption, so this attribute supplies
				// everything it shows.
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDATT_Preparee mWD_ATT_Preparee;

		/**
		 * Receives v_bPrendrePreparee; affichageLigne compares it with 1 to choose the row's
		 * background colour.
		 */
		class GWDATT_Preparee extends WDAttributZR {
			public GWDATT_Preparee() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Préparée");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Entetes.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		public GWDLIB_RefInterne mWD_LIB_RefInterne;

		/**
		 * Label that shows the reference text carried by ATT_RefInterne.
		 */
		class GWDLIB_RefInterne extends WDLibelle {
			public GWDLIB_RefInterne() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setQuid(3101793770314515656L);
				super.setChecksum("824808224");
				super.setNom("LIB_RefInterne");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(87, 3);
				super.setTailleInitiale(126, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_entetes_tiers", "totalttc");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(11829830, -1, creerPolice_GEN("Arial", -8.0, 0), 3, 0, 8023658, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}

		public GWDLIB_DateCreation mWD_LIB_DateCreation;

		/**
		 * The date is stored as year, month, day digits (AAAAMMJJ) and shown through the JJ/MM/AA
		 * mask; affichageLigne rewrites its colour on every row display.
		 */
		class GWDLIB_DateCreation extends WDLibelle {
			public GWDLIB_DateCreation() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setQuid(3101793770314581192L);
				super.setChecksum("824873760");
				super.setNom("LIB_DateCréation");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
				super.setLibelle("Date Création");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(221, 4);
				super.setTailleInitiale(76, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_entetes_tiers", "datecreation");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}

		public GWDLIB_Observation mWD_LIB_Observation;

		/**
		 * Shows the designation carried by ATT_Désignation.
		 */
		class GWDLIB_Observation extends WDLibelle {
			public GWDLIB_Observation() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setQuid(3101793770314712264L);
				super.setChecksum("825004832");
				super.setNom("LIB_Observation");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 23);
				super.setTailleInitiale(281, 16);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_commandesentetes", "designation");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}

		public GWDLIB_DateLivraison mWD_LIB_DateLivraison;

		/**
		 * Its colour property is overwritten by affichageLigne on every row display, with the
		 * choice based on how close the delivery date is.
		 */
		class GWDLIB_DateLivraison extends WDLibelle {
			public GWDLIB_DateLivraison() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setQuid(3217546136789008523L);
				super.setChecksum("811879181");
				super.setNom("LIB_DateLivraison");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AA"));
				super.setLibelle("Date Livraison");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 4);
				super.setTailleInitiale(76, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_entetes_tiers", "datelivraison");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(33023, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}

		public GWDLIB_ChampsLibre mWD_LIB_ChampsLibre;

		/**
		 * Shows the text of the champslibres column through its caption, which ATT_ChampsLibre
		 * fills.
		 */
		class GWDLIB_ChampsLibre extends WDLibelle {
			public GWDLIB_ChampsLibre() {
				super();
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setQuid(3217547068799226188L);
				super.setChecksum("814193831");
				super.setNom("LIB_ChampsLibre");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 40);
				super.setTailleInitiale(281, 19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_entetes_tiers", "datecreation");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}


		/**
		 * Attributes are created first, then labels, and all before initialiserSousObjets, so
		 * every setChampAssocie call there finds its label already constructed.
		 */
		public GWDZR_Entetes() {
			super();
			mWD_ATT_IDEntete = new GWDATT_IDEntete();
			mWD_ATT_TypeEntete = new GWDATT_TypeEntete();
			mWD_ATT_DateCreation = new GWDATT_DateCreation();
			mWD_ATT_RefInterne = new GWDATT_RefInterne();
			mWD_ATT_Designation = new GWDATT_Designation();
			mWD_ATT_HT = new GWDATT_HT();
			mWD_ATT_TTC = new GWDATT_TTC();
			mWD_ATT_SoldeVisible = new GWDATT_SoldeVisible();
			mWD_ATT_Statut = new GWDATT_Statut();
			mWD_ATT_DateLivraison = new GWDATT_DateLivraison();
			mWD_ATT_ChampsLibre = new GWDATT_ChampsLibre();
			mWD_ATT_Preparee = new GWDATT_Preparee();
			mWD_LIB_RefInterne = new GWDLIB_RefInterne();
			mWD_LIB_DateCreation = new GWDLIB_DateCreation();
			mWD_LIB_Observation = new GWDLIB_Observation();
			mWD_LIB_DateLivraison = new GWDLIB_DateLivraison();
			mWD_LIB_ChampsLibre = new GWDLIB_ChampsLibre();
		}
		/**
		 * Attributes are registered in the same order as the values passed to
		 * zoneRepeteeAjouteLigne in fWD_init_ZREntete. Labels are added under the names that
		 * affichageLigne uses in its lookups, so renaming one here means changing those strings
		 * too. creerAttributAuto runs after the explicit attributes.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_IDEntete.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDEntete);
			mWD_ATT_TypeEntete.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeEntete);
			mWD_ATT_DateCreation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateCreation);
			mWD_ATT_RefInterne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RefInterne);
			mWD_ATT_Designation.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Designation);
			mWD_ATT_HT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HT);
			mWD_ATT_TTC.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TTC);
			mWD_ATT_SoldeVisible.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SoldeVisible);
			mWD_ATT_Statut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Statut);
			mWD_ATT_DateLivraison.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateLivraison);
			mWD_ATT_ChampsLibre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ChampsLibre);
			mWD_ATT_Preparee.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Preparee);
			mWD_LIB_RefInterne.initialiserObjet();
			super.ajouterChamp("LIB_RefInterne", mWD_LIB_RefInterne);
			mWD_LIB_DateCreation.initialiserObjet();
			super.ajouterChamp("LIB_DateCréation", mWD_LIB_DateCreation);
			mWD_LIB_Observation.initialiserObjet();
			super.ajouterChamp("LIB_Observation", mWD_LIB_Observation);
			mWD_LIB_DateLivraison.initialiserObjet();
			super.ajouterChamp("LIB_DateLivraison", mWD_LIB_DateLivraison);
			mWD_LIB_ChampsLibre.initialiserObjet();
			super.ajouterChamp("LIB_ChampsLibre", mWD_LIB_ChampsLibre);
			creerAttributAuto();
		}
		/**
		 * Configures the zone, enables its listeners, then calls initialiserSousObjets before
		 * terminerInitialisation, so attributes and labels exist before initialisation is
		 * completed.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 308, 59);
			super.setQuid(3101793770313860296L);
			super.setChecksum("824165176");
			super.setNom("ZR_Entêtes");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 51);
			super.setTailleInitiale(310, 406);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 308, 59);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			// Row controls are recycled, which is why affichageLigne sets a colour in every branch
			// instead of only when a condition holds: a reused row would otherwise keep the colour
			// of the row drawn before it.
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14277081);
			super.setStyleSeparateurHorizontaux(3, 14277081);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16708841, -1, 8023658, 15853019, 16053492);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Runs for each row as it is drawn. r_ligne takes the zone's value and serves as the index
		 * of the row being drawn, for all the lookups below. The method sets three things on that
		 * row: the delivery date colour, the creation date colour and the background.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			WDObjet d_j_7 = new WDDuree();
			WDObjet d_now = new WDDateHeure();
			WDObjet d_7days = new WDDateHeure();
			WDObjet r_ligne = new WDEntier4();
			// d_7days is the current date and time plus a seven-day duration. Example: a delivery
			// date three days after today is not before today but is before d_7days, so the second
			// colour is used. One ten days after today takes the third colour, and one from
			// yesterday takes the first. A delivery date equal to today takes the second colour,
			// because the first test compares with today's date only.
			d_j_7.setProp(EWDPropriete.PROP_ENJOURS, 7);
			d_now.setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
			d_7days.setValeur(d_now.opPlus(d_j_7));
			r_ligne.setValeur(this);
			// Couleur de la date de livraison : rouge si dépassée, orange si proche, vert sinon
			if (this.get(r_ligne).get("ATT_DateLivraison").opInf(WDAPIDate.dateDuJour())) {
				this.get(r_ligne).get("LIB_DateLivraison").setProp(EWDPropriete.PROP_COULEUR, 255);
			} else if (this.get(r_ligne).get("ATT_DateLivraison").opInf(d_7days)) {
				this.get(r_ligne).get("LIB_DateLivraison").setProp(EWDPropriete.PROP_COULEUR, 42495);
			} else {
				this.get(r_ligne).get("LIB_DateLivraison").setProp(EWDPropriete.PROP_COULEUR, 65280);
			}
			// A "Soldé" status gives LIB_DateCréation colour 8421504; any other status sets it
			// back to 0.
			if (this.get(r_ligne).get("ATT_Statut").opEgal("Soldé", 0)) {
				this.get(r_ligne).get("LIB_DateCréation").setProp(EWDPropriete.PROP_COULEUR, 8421504);
			} else {
				this.get(r_ligne).get("LIB_DateCréation").setProp(EWDPropriete.PROP_COULEUR, 0);
			}
			// ATT_Préparée holds v_bPrendrePreparee. It can be true only for rows added while the
			// switch is on "0". Other rows get the zone's cell colour back, as row controls are
			// recycled.
			if (this.get(r_ligne).get("ATT_Préparée").opEgal(1, 0)) {
				this.get(r_ligne).setProp(EWDPropriete.PROP_COULEURFOND, 4699135);
			} else {
				this.get(r_ligne).setProp(EWDPropriete.PROP_COULEURFOND, 16708841);
			}
		}
		/**
		 * Opens FEN_Entetes_Fiche as a child window with the selected row's header id; when it
		 * closes, fermetureFenetreFille rebuilds the list.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Entetes_Fiche, new WDObjet[] {mWD_ATT_IDEntete});
		}
		/**
		 * Enables the two listeners that route events to selectionLigne and affichageLigne.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}


	/**
	 * Fixed image at the top of the window; its activerEcoute is empty, so it handles no events.
	 */
	class GWDIMG_SansNom1 extends WDChampImage {
		public GWDIMG_SansNom1() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setQuid(3101793770314908872L);
			super.setChecksum("825203720");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 8);
			super.setTailleInitiale(48, 35);
			super.setValeurInitiale("C:\\Windev\\SequoiaProduction\\lou.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Search input whose only listener is modification.
	 */
	class GWDSAI_Recherche extends WDChampSaisieSimple {
		public GWDSAI_Recherche() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 89, 28);
			super.setQuid(3101793770314974408L);
			super.setChecksum("825266520");
			super.setNom("SAI_Recherche");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Recherche");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(54, 11);
			super.setTailleInitiale(89, 32);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(6, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8023658, creerPolice_GEN("Verdana", -11.0, 0), -2, 0, 8023658);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Edt.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, 16777215, 1, 5));
			super.setStyleSaisie(8023658, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleTexteIndication(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, 15395562, 4.0, 4.0, 1, 1), 8023658, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(8023658, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(8023658, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(8023658, creerPolice_GEN("Verdana", -11.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Runs on each modification event, so every edit reruns the query and the nested line and
		 * scan walks for every header. Clearing the field stores NULL rather than an empty string,
		 * so the query receives NULL for selectrecherche; otherwise the control itself is stored,
		 * giving the query its current text.
		 */
		@Override
		public void modification() {
			super.modification();
			if (this.opEgal("", 0)) {
				GWDFFEN_CommandesEntetes.this.vWD_SelectRecherche.setValeur(WDObjet.NULL);
			} else {
				GWDFFEN_CommandesEntetes.this.vWD_SelectRecherche.setValeur(this);
			}
			GWDFFEN_CommandesEntetes.this.fWD_init_ZREntete();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurModification();
		}
	}

	/**
	 * Action bar with the left button enabled and the right one disabled; no handlers are attached
	 * here.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
			super();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 11829830, false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu with a single option, Synchronisation, which is also shown in the action bar.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal {
		public GWDMOPT_Synchronisation mWD_OPT_Synchronisation;

		class GWDMOPT_Synchronisation extends WDOptionMenu {
			public GWDMOPT_Synchronisation(boolean p_bEnabled) {
				super(p_bEnabled, true);
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3102592204798063180L);
				super.setNom("OPT_Synchronisation");
				super.setType(40001);
				super.setLibelle("Synchronisation");
				super.setEtat(0);
				super.setImage("C:\\Windev\\SequoiaProduction\\pc.gif");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			/**
			 * The prompt reads, for example, "Synchronisation des EXPEDITIONS" when the window was
			 * opened with "Commande de Vente". The procedures run only when the dialog's answer
			 * equals 1.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDObjet v_sErreur = new WDChaineU();
				v_sErreur.setValeur("");
				if (v_sErreur.opEgal("", 0)) {
					if (WDAPIDialogue.ouiNon(((WDObjet) new WDChaineU("Synchronisation des ")).opPlus(GWDFFEN_CommandesEntetes.this.vWD_wParamEntete).getString())
					.opEgal(1, 0)) {
						// Outgoing runs first, then incoming; both run whatever the first leaves
						// in v_sErreur. If v_sErreur ends up non-empty, it is shown as an error
						// and the list is not reloaded. Otherwise a toast is shown and the list is
						// rebuilt.
						GWDCPCOL_ProceduresGlobales.fWD_synchro_EXPE_RECEPTION_OUT(WDObjet.NULL, GWDFFEN_CommandesEntetes.this.vWD_wParamEntete, v_sErreur);
						GWDCPCOL_ProceduresGlobales.fWD_synchro_ENTETES_IN(v_sErreur, GWDFFEN_CommandesEntetes.this.vWD_wParamEntete, new WDEntier4(0));
						if (v_sErreur.opDiff("")) {
							WDAPIDialogue.erreur(v_sErreur.getString());
						} else {
							WDAPIToast.toastAffiche(new WDChaineU("Traitement Terminé"));
							GWDFFEN_CommandesEntetes.this.fWD_init_ZREntete();
						}
					}
				}
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * The option is created enabled; initialiserObjet initialises it through
		 * initialiserSousObjets after the menu styles are set.
		 */
		public GWDMMENU__Menu() {
			super();
			mWD_OPT_Synchronisation = new GWDMOPT_Synchronisation(true);
		}
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Synchronisation.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Synchronisation);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setQuid(2973393489700555327L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_CommandesEntetes.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_CommandesEntetes.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// This calls the window's activerEcoute, which is empty.
			GWDFFEN_CommandesEntetes.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Filter switch. init sets it to 0 and modification rebuilds the list, so each change of
	 * position immediately reapplies the filter in fWD_init_ZREntete.
	 */
	class GWDINT_InterrupteurBasculeMiniExterneD extends WDInterrupteurABascule {
		public GWDINT_InterrupteurBasculeMiniExterneD() {
			super();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CommandesEntetes.this.getWDFenetreThis());
			super.setQuid(3217552239963140470L);
			super.setChecksum("837543757");
			super.setNom("INT_InterrupteurBasculeMiniExterneD");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(155, 8);
			super.setTailleInitiale(159, 36);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0);
			super.setModeAffichage(4, 2, false);
			// Maps the caption "A Préparer" to value "1" and "Toutes" to value "0";
			// fWD_init_ZREntete tests the control against 0, so only these two values are
			// expected.
			super.setOptionOnOff("A Préparer", "1", "Toutes", "0");
			super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 4243711, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 4243711, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 4243711, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 4243711, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 4243711, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16777215, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16777215, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
			super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 15395562, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 15395562, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 15395562, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 15395562, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 15395562, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16053492, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16053492, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16053492, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16053492, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 14277081, 5855577, 16053492, 12.0, 12.0, 1, 1), 24, 24, -2);
			super.setStyleLibelleOn(33023, 8421504, creerPolice_GEN("Verdana", -8.0, 0));
			super.setStyleLibelleOff(8023658, 2960685, creerPolice_GEN("Verdana", -8.0, 0));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Sets the current control, here the switch, to 0, matching its initial value "0", so it
		 * starts on "Toutes" and every header is listed.
		 */
		@Override
		public void init() {
			super.init();
			WDContexte.getMoiMeme().setValeur(0);
		}
		/**
		 * Rebuilds the list so that the new switch position takes effect.
		 */
		@Override
		public void modification() {
			super.modification();
			GWDFFEN_CommandesEntetes.this.fWD_init_ZREntete();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurModification();
		}
	}


}
