/*
 * Lists one worker's time entries from temps_fichesaisie in a repeating zone, totals today's time,
 * and offers start, pause, resume and stop buttons, a team button and a menu for import,
 * configuration, sending and planning. declarerGlobale takes the tiers code from the first window
 * parameter and sets up the window globals. init then counts the users in sysliste, may replace
 * that code or reveal the team button, builds the team label and fills the list through
 * fWD_initZR_Temps_Fiche. That refill method is the hub: the sort toggle, stop, resume, send and
 * the closing of any child window all end by calling it, and it decides which action buttons are
 * visible. affichageLigne colours each displayed row and writes the project-wide paused id
 * glFicheSaisiePause, which fWD_sTOP_FICHE and fWD_rEPRISE_FICHE clear. fWD_rEQUETE_FICHE turns
 * the current entry and its linked conso and caractéristiques rows into separator-delimited text.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Classe associée à la fenêtre FEN_Temps_Fiche_Liste.
 */
public class GWDFFEN_Temps_Fiche_Liste extends WDFenetre {
	/**
	 * Repeating zone of time entries. fWD_initZR_Temps_Fiche empties and refills it, and its own
	 * init and row events call back into the window's procedures.
	 */
	public GWDZR_Temps_Fiche mWD_ZR_Temps_Fiche;
	public GWDLIB_BandeauAction mWD_LIB_BandeauAction;
	public GWDLIB_Heures mWD_LIB_Heures;
	public GWDBTN_TriDate mWD_BTN_TriDate;
	public GWDBTN_Demarrer mWD_BTN_Demarrer;
	public GWDBTN_Pause mWD_BTN_Pause;
	public GWDBTN_Reprise mWD_BTN_Reprise;
	public GWDBTN_SORTIE mWD_BTN_SORTIE;
	public GWDLIB_TotalJour mWD_LIB_TotalJour;
	public GWDBTN_Equipe mWD_BTN_Equipe;
	public GWDLIB_Utilisateurs mWD_LIB_Utilisateurs;
	public GWDLIB_Tiers mWD_LIB_Tiers;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Tiers code of the worker whose entries are shown and changed. It starts as the first window
	 * parameter, is replaced in init when exactly one user exists, and is replaced again when the
	 * team selection window returns a non-empty value. Every query, search and browse below
	 * filters on it.
	 */
	public WDObjet vWD_pCodeTiers = WDVarNonAllouee.ref;
	/**
	 * Current row index. affichageLigne and selectionLigne set it to the row being handled, and
	 * fWD_initZR_Temps_Fiche reuses it after a refill to reposition the zone on that row.
	 */
	public WDObjet vWD_Indice = WDVarNonAllouee.ref;
	/**
	 * Sort flag, set to true in declarerGlobale and inverted by BTN_TriDate. It picks between the
	 * two browse branches in fWD_initZR_Temps_Fiche, which differ only in the boolean passed to
	 * the browse on idtiersdateheuredebut.
	 */
	public WDObjet vWD_bTriDate = WDVarNonAllouee.ref;

	/**
	 * Classe définissant le menu associé à la fenêtre
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal {
		/**
		 * Classe associée à un sous-menu de l'objet menu
		 */
		class GWDMOPT_Planning extends WDOptionMenu {

			/**
			 * pbOwner is passed straight to the base option, together with a fixed true second
			 * argument.
			 */
			public GWDMOPT_Planning(boolean pbOwner) {
				super(pbOwner, true);
			}

			/**
			 * Sets the option's window, parent menu, name, label and icon, then turns on its
			 * selection listener. setNumero gives the option's position (1 here), which differs
			 * from the order in which initialiserSousObjets adds the options.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2427651408537456842l);
				setNom("OPT_Planning");
				setType(40001);
				setLibelle("Planning");
				setEtat(0);
				setImage("C:\\Windev\\SequoiaProduction\\planning@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Runs when the Planning option is selected. The base handler runs first, then the
			 * child window opens.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Opens the planning window as a child of this window, passing one empty string as
				// its parameter. Nothing is refreshed here; a refill happens only through
				// fermetureFenetreFille when the child closes.
				WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Planning, new WDObjet[] { new WDChaineU("") });
			}

			/**
			 * Active l'écouteur associé à l'événement sélection du menu
			 * 'OPT_Planning'.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Classe associée à un sous-menu de l'objet menu
		 */
		class GWDMOPT_Envoyer extends WDOptionMenu {

			public GWDMOPT_Envoyer(boolean pbOwner) {
				super(pbOwner, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(3087379234018764243l);
				setNom("OPT_Envoyer");
				setType(40001);
				setLibelle("Envoyer");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(7);
				activerEcoute();
			}

			/**
			 * Send flow: ask for confirmation, push the time entries out, and only on success
			 * re-import the lists and rebuild the zone. Answering no does nothing at all.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// The synchronisation procedures report failure by writing a non-empty text into
				// this variable, so it must start as an empty string before each call.
				WDObjet vWD_pMessageErreur = new WDChaineU();
				vWD_pMessageErreur.setValeur("");
				// titreSuivant sets the title of the next dialog box only, here the confirmation
				// below.
				WDAPIFenetre.titreSuivant("ENVOIE DE VOTRE SAISIE");
				// The boolean of the yes/no answer gates the whole send; the message tells the
				// user the entries leave the device.
				if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[] { "Votre saisie sera envoyée dans Séquoia et supprimée du mobile", "Confirmez" }).getBoolean()) {
					GWDCPCOL_ProceduresGlobales.fWD_synchro_TEMPS_OUT(vWD_pMessageErreur);
					// A non-empty message means the outbound synchronisation failed. The error is
					// shown and neither the import nor the refresh runs, so the list stays as it
					// was.
					if (vWD_pMessageErreur.opDiff("")) {
						WDAPIDialogue.erreur(vWD_pMessageErreur.getString());
					} else {
						// Reached only when the outbound call left the message empty, which is why
						// the same variable can be reused for the next call.
						WDAPIDialogue.info("Vos saisies ont été transmises avec succès");
						// Re-imports the lists into sysliste. WDObjet.NULL is passed where the
						// Import Base option passes a record counter, so no count is asked for
						// here.
						GWDCPCOL_ProceduresGlobales.fWD_synchro_SYSLIST_IN(vWD_pMessageErreur, WDObjet.NULL);
						if (vWD_pMessageErreur.opDiff("")) {
							WDAPIDialogue.erreur(vWD_pMessageErreur.getString());
						}
						// Rebuilds the zone and button states even when the import reported an
						// error, so the list reflects whatever the send changed in
						// temps_fichesaisie.
						GWDFFEN_Temps_Fiche_Liste.this.fWD_initZR_Temps_Fiche();
					}
				}
			}

			/**
			 * Active l'écouteur associé à l'événement sélection du menu
			 * 'OPT_Envoyer'.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Classe associée à un sous-menu de l'objet menu
		 */
		class GWDMOPT_Configuration extends WDOptionMenu {

			public GWDMOPT_Configuration(boolean pbOwner) {
				super(pbOwner, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(3274453826456554324l);
				setNom("OPT_Configuration");
				setType(40001);
				setLibelle("Configuration");
				setEtat(0);
				setImage("C:\\Windev\\SequoiaProduction\\configurationconfig3.png");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Configuration selection: opens the connection window as a child.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// The connection window gets false and an empty string as its two parameters. Its
				// closing ends in fermetureFenetreFille, which refreshes the list.
				WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion, new WDObjet[] { new WDBooleen(false), new WDChaineU("") });
			}

			/**
			 * Active l'écouteur associé à l'événement sélection du menu
			 * 'OPT_Configuration'.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Classe associée à un sous-menu de l'objet menu
		 */
		class GWDMOPT_Import_Base extends WDOptionMenu {

			public GWDMOPT_Import_Base(boolean pbOwner) {
				super(pbOwner, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(3273650190740714232l);
				setNom("OPT_Import_Base");
				setType(40001);
				setLibelle("Import Base");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(false);
				setIconePredefinie(11);
				activerEcoute();
			}

			/**
			 * Import flow: re-reads the lists into sysliste and reports either the number of
			 * imported records or the error text.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDObjet vWD_pMessageErreur = new WDChaineU();
				WDObjet vWD_pNbEnregistrement = new WDEntier4();
				vWD_pMessageErreur.setValeur("");
				vWD_pNbEnregistrement.setValeur(0);
				// The procedure fills both out-parameters: an error text and the number of records
				// imported.
				GWDCPCOL_ProceduresGlobales.fWD_synchro_SYSLIST_IN(vWD_pMessageErreur, vWD_pNbEnregistrement);
				// Success is judged only by an empty error message, not by the count, so an import
				// of zero records still shows the toast.
				if (vWD_pMessageErreur.opEgal("", 0)) {
					// Builds the toast text by appending to the count; for example a count of 42
					// gives "42 enregistrements importés".
					WDAPIToast.toastAffiche(vWD_pNbEnregistrement.opPlus(" enregistrements importés"));
					// Pauses the thread with a value of 100 after the toast is raised; the zone is
					// not refreshed by this option.
					WDAPIThread.threadPause(new WDEntier4(100));
				} else {
					WDAPIDialogue.erreur(vWD_pMessageErreur.getString());
				}
			}

			/**
			 * Active l'écouteur associé à l'événement sélection du menu
			 * 'OPT_Import_Base'.
			 */
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * The four options are built with the menu object; they are configured later in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_Import_Base mWD_OPT_Import_Base = new GWDMOPT_Import_Base(true);
		public GWDMOPT_Configuration mWD_OPT_Configuration = new GWDMOPT_Configuration(true);
		public GWDMOPT_Envoyer mWD_OPT_Envoyer = new GWDMOPT_Envoyer(true);
		public GWDMOPT_Planning mWD_OPT_Planning = new GWDMOPT_Planning(true);

		/**
		 * Each option is configured before it is added, in the order import, configuration, send,
		 * planning. The displayed order comes from each option's setNumero value (2, 4, 3, 1).
		 */
		@Override
		public void initialiserSousObjets() {
			mWD_OPT_Import_Base.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Import_Base);
			mWD_OPT_Configuration.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Configuration);
			mWD_OPT_Envoyer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Envoyer);
			mWD_OPT_Planning.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Planning);
		}

		/**
		 * The menu sets its own window, name and styles before the options are initialised, so
		 * each option's setConteneurMenu refers to a fully named menu.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3086945278154302529l);
			setNom("MENU__Menu");
			setType(40001);
			// The rest and hover styles use the same values, so options look the same under the
			// pointer.
			setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Temps_Fiche_Liste.this.creerPolice_GEN("Tahoma", -11.0, 0));
			setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Temps_Fiche_Liste.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// Calls the window's activerEcoute, which is empty in this class, so no window
			// listener is turned on here.
			GWDFFEN_Temps_Fiche_Liste.this.activerEcoute();
			// Options are configured last, once the menu itself is set up.
			initialiserSousObjets();
		}
	}

	/**
	 * Classe associée à l'action bar de la fenêtre
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		/**
		 * Configures the action bar of this window and closes its setup with
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			// Left button enabled and right button disabled, both with empty texts.
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 11829830, false);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			terminerInitialisation();
		}
	}

	/**
	 * Classe associée à l'objet 'LIB_Tiers' contenu dans la fenêtre
	 */
	class GWDLIB_Tiers extends WDLibelle {

		/**
		 * Label that shows the code of the current user. init and fermetureFenetreFille fill it
		 * from the sysliste SYSLIST/Utilisateur record whose valeuralpha1 equals pCodeTiers; when
		 * no record is found the label keeps its previous text.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3369360577920398190l);
			setChecksum("1038669918");
			setNom("LIB_Tiers");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Starts empty; the text only comes from the sysliste lookups.
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 1);
			setTailleInitiale(233, 24);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(33023, -1, creerPolice_GEN("Verdana", -9.0, 0), 3, 0, 8023658, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Classe associée à l'objet 'LIB_Utilisateurs' contenu dans la fenêtre
	 */
	class GWDLIB_Utilisateurs extends WDLibelle {

		/**
		 * Label listing the other team members. init and fermetureFenetreFille rebuild it by
		 * joining valeuralpha1 values with " / " and cutting the trailing separator.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3367897149576759351l);
			setChecksum("1196423724");
			setNom("LIB_Utilisateurs");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Empty at start; stays empty when pCodeTiers has no SQMX/TempsEquipe record or has no
			// teammates.
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(8, 28);
			setTailleInitiale(273, 34);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(33023, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Classe associée au bouton 'BTN_Equipe' contenu dans la fenêtre
	 */
	class GWDBTN_Equipe extends WDBouton {

		/**
		 * Opens the user selection window. Its returned value is read in fermetureFenetreFille,
		 * which may switch pCodeTiers to the chosen user.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opened with no parameters; nothing here waits for a result.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Utilisateurs_selection);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3328507875300154690l);
			setChecksum("831283369");
			setNom("BTN_Equipe");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Hidden in declarerGlobale and shown by init only when more than one
			// SYSLIST/Utilisateur record exists.
			setPositionInitiale(293, 3);
			setTailleInitiale(63, 57);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 1, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("C:\\Windev\\SequoiaProduction\\personnel.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Turns on the click listener that routes taps to clicSurBoutonGauche; without it the
		 * button would do nothing.
		 */
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée à l'objet 'LIB_TotalJour' contenu dans la fenêtre
	 */
	class GWDLIB_TotalJour extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3253587823087132771l);
			setChecksum("902575774");
			setNom("LIB_TotalJour");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// The design-time text is replaced on every refill, which always sets this label to a
			// total or to an empty string.
			setLibelle("12:12");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(187, 424);
			setTailleInitiale(168, 26);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(192, 10092543, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 3);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(10092543, new int[] { 192, 2, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1 }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Classe associée au bouton 'BTN_SORTIE' contenu dans la fenêtre
	 */
	class GWDBTN_SORTIE extends WDBouton {

		/**
		 * Stop button. After a confirmation, calls fWD_sTOP_FICHE with "S", which ends the running
		 * entry or closes a paused one.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.titreSuivant("Stopper la Tache en cours");
			// opEgal(1, 0) tests for the yes answer of the dialog; any other answer leaves the
			// entries untouched and the list is not refreshed.
			if ( WDAPIDialogue.ouiNon("Voulez vous vraiment Stopper la tache en cours ?").opEgal(1, 0) ) {
				// "S" is written to codesortie of the stopped entries. fWD_sTOP_FICHE treats "S"
				// specially when no entry is running.
				fWD_sTOP_FICHE(new WDChaineU("S"));
			} 
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3253585091481857621l);
			setChecksum("896500700");
			setNom("BTN_SORTIE");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Shown by fWD_initZR_Temps_Fiche when a running entry exists or a paused id is
			// remembered.
			setPositionInitiale(272, 452);
			setTailleInitiale(70, 70);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Windev\\SequoiaProduction\\Sortie.png", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setStyleLibelleSurvol(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setStyleLibelleEnfonce(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, -1, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, -1, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, -1, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée au bouton 'BTN_Reprise' contenu dans la fenêtre
	 */
	class GWDBTN_Reprise extends WDBouton {

		/**
		 * Resume button. Unlike pause and stop it asks no confirmation and resumes the last paused
		 * task directly.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// fWD_rEPRISE_FICHE ends by refilling the zone, which recomputes the button
			// visibility.
			fWD_rEPRISE_FICHE(  );
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3250256345843828667l);
			setChecksum("940984776");
			setNom("BTN_Reprise");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Same position as BTN_Pause; which of the two shows is decided each refill in
			// fWD_initZR_Temps_Fiche.
			setPositionInitiale(145, 452);
			setTailleInitiale(70, 70);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("C:\\Windev\\SequoiaProduction\\REPRISE.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée au bouton 'BTN_Pause' contenu dans la fenêtre
	 */
	class GWDBTN_Pause extends WDBouton {

		/**
		 * Pause button. After a confirmation, calls fWD_sTOP_FICHE with "P" so the running entry
		 * ends with codesortie "P".
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.titreSuivant("Mettre en pause la Tache en cours");
			// Only the yes answer (value 1) pauses; any other answer does nothing.
			if ( WDAPIDialogue.ouiNon("Voulez vous vraiment mettre en pause la tache en cours ?").opEgal(1, 0) ) {
				// With "P", fWD_sTOP_FICHE only acts when a running 'E' entry exists; otherwise it
				// just refreshes.
				fWD_sTOP_FICHE(new WDChaineU("P"));
			} 
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3250226379718758257l);
			setChecksum("802731581");
			setNom("BTN_Pause");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Same position as BTN_Reprise; fWD_initZR_Temps_Fiche shows Pause only when a running
			// entry exists and no paused id is remembered.
			setPositionInitiale(145, 452);
			setTailleInitiale(70, 70);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("C:\\Windev\\SequoiaProduction\\PAUSE_Orange.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée au bouton 'BTN_Démarrer' contenu dans la fenêtre
	 */
	class GWDBTN_Demarrer extends WDBouton {

		/**
		 * Start button: opens the entry window to create a new entry.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Passes WDObjet.NULL as the entry id, where selectionLigne passes the row's
			// ATT_IDFiche, plus the tiers code and two empty strings. The list refreshes when that
			// window closes, through fermetureFenetreFille.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche, new WDObjet[] { WDObjet.NULL, vWD_pCodeTiers, new WDChaineU(""), new WDChaineU("") });
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3086978289343539583l);
			setChecksum("948000517");
			setNom("BTN_Démarrer");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(21, 452);
			setTailleInitiale(70, 70);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(1, 0, 1000, 500, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			setImageFond("C:\\Windev\\SequoiaProduction\\play.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée au bouton 'BTN_TriDate' contenu dans la fenêtre
	 */
	class GWDBTN_TriDate extends WDBouton {

		/**
		 * Flips the sort flag and rebuilds the zone, so each tap switches between the two browse
		 * orders of idtiersdateheuredebut.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Any value that does not equal true, including a false flag, becomes true on the next
			// tap.
			if (vWD_bTriDate.opEgal(true, 0)) {
				vWD_bTriDate.setValeur(false);
			} else {
				vWD_bTriDate.setValeur(true);
			}
			// The refill reads vWD_bTriDate, so the flag must be changed before this call.
			fWD_initZR_Temps_Fiche();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3086945278154171457l);
			setChecksum("877261761");
			setNom("BTN_TriDate");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(13, 62);
			setTailleInitiale(46, 35);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Windev\\SequoiaProduction\\tri.gif?E5", 0, 2, 5, null, null, null);
			setStyleLibelleRepos(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setStyleLibelleSurvol(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setStyleLibelleEnfonce(8023658, creerPolice_GEN("Verdana", -8.0, 0), 0, 8023658);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, 15395562, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, 15395562, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 16382200, 7960696, 15395562, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Classe associée à l'objet 'LIB_Heures' contenu dans la fenêtre
	 */
	class GWDLIB_Heures extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3086945278154105921l);
			setChecksum("877195769");
			setNom("LIB_Heures");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Static column heading above the duration or hour labels of the rows.
			setLibelle("Heures");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(299, 68);
			setTailleInitiale(53, 21);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Classe associée à l'objet 'LIB_BandeauAction' contenu dans la fenêtre
	 */
	class GWDLIB_BandeauAction extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setQuid(3086945278154040385l);
			setChecksum("877130233");
			setNom("LIB_BandeauAction");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Banner label with fixed text, drawn behind the sort button and the hours heading.
			setLibelle("Planning");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-3, 62);
			setTailleInitiale(363, 36);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(-251658240, 11829830, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, 11829830, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute() {
		}
	}

	/**
	 * Classe associée à la zone répétée 'ZR_Temps_Fiche' contenue dans la
	 * fenêtre
	 */
	class GWDZR_Temps_Fiche extends WDZoneRepetee {
		/**
		 * Classe associée à l'objet 'ATT_IDFiche' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_IDFiche extends WDAttributZR {

			/**
			 * Value-only attribute with no linked control. It holds the entry id that
			 * selectionLigne passes to the entry window and that affichageLigne compares with the
			 * paused id.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IDFiche");
				// PROP_VALEUR means the attribute carries the column value itself.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute re-runs the zone's activerEcoute, so the selection and row
				// display listeners are turned on again on every attribute setup.
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_CodeTraitement' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_CodeTraitement extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_CodeTraitement");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_Date' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_Date extends WDAttributZR {

			/**
			 * Links the date column to LIB_Date so the row shows the stored datedebut.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Date");
				// mWD_LIB_Date is built with the zone, so it exists here even though its own
				// initialiserObjet runs later in initialiserSousObjets.
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_Date);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_RefInterne' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_RefInterne extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_RefInterne");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_RefInterne);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_Poste' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_Poste extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Poste");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_Poste);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_HeureDébut' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_HeureDebut extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_HeureDébut");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_HeureDebut);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_HeureFin' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_HeureFin extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_HeureFin");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_HeureFin);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_DateFin' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_DateFin extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_DateFin");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_DateFin);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'ATT_Durée' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDATT_Duree extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Durée");
				setChampAssocie(GWDZR_Temps_Fiche.this.mWD_LIB_Duree);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_Date' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_Date extends WDLibelle {

			/**
			 * Row label for the start date of the entry.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3086945278153843777l);
				setChecksum("876933625");
				setNom("LIB_Date");
				setType(3);
				setBulle("");
				setTypeSaisie(2);
				// The value is stored as year, month and day digits but shown through the day and
				// month mask below, so the year is not displayed.
				setFormatMemorise("AAAAMMJJ");
				// Display mask; affichageLigne also compares the attribute value against today's
				// date.
				setMasqueSaisie(new WDChaineU("JJ/MM"));
				setLibelle("Date Action");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(-4, 6);
				setTailleInitiale(46, 18);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_RefInterne' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_RefInterne extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3086946472191794902l);
				setChecksum("913976740");
				setNom("LIB_RefInterne");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("RefInterne");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(48, 21);
				setTailleInitiale(246, 38);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(20439, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_Poste' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_Poste extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3086946772840296580l);
				setChecksum("914767768");
				setNom("LIB_Poste");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Poste");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(48, 2);
				setTailleInitiale(246, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(5263440, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 4);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_HeureDébut' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_HeureDebut extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3086947498692691960l);
				setChecksum("917690293");
				setNom("LIB_HeureDébut");
				setType(3);
				setBulle("");
				// Time input type: the stored value uses the HHMMSS format below.
				setTypeSaisie(3);
				// A stored "143000" shows as "14:30" through the HH:MM mask, so seconds are never
				// displayed.
				setFormatMemorise("HHMMSS");
				setMasqueSaisie(new WDChaineU("HH:MM"));
				setLibelle("Hr Début");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(300, 2);
				setTailleInitiale(49, 19);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_HeureFin' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_HeureFin extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3086947769276153047l);
				setChecksum("918211795");
				setNom("LIB_HeureFin");
				setType(3);
				setBulle("");
				setTypeSaisie(3);
				setFormatMemorise("HHMMSS");
				setMasqueSaisie(new WDChaineU("HH:MM"));
				setLibelle("Hr Fin");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(301, 21);
				setTailleInitiale(48, 19);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_DateFin' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_DateFin extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3087325194698434540l);
				setChecksum("1794477868");
				setNom("LIB_DateFin");
				setType(3);
				setBulle("");
				setTypeSaisie(2);
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU("JJ/MM"));
				setLibelle("Date Fin");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(-1, 31);
				setTailleInitiale(43, 18);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(8023658, -1, creerPolice_GEN("Verdana", -7.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Classe associée à l'objet 'LIB_Durée' contenu dans la ZR 'ZR_Temps_Fiche'
		 */
		class GWDLIB_Duree extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				setQuid(3250602339696263097l);
				setChecksum("818068140");
				setNom("LIB_Durée");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				// Shows vWD_Libelle from the refill: decimal hours or HH:MM, or empty when the
				// duration is not positive. affichageLigne shows it instead of the hour labels
				// when glTempsSaisieDuree is true.
				setLibelle("Durée");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(301, 40);
				setTailleInitiale(48, 19);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(192, -1, creerPolice_GEN("Verdana", -8.0, 0), 3, 0, 8023658, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14277081, 5855577, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute() {
			}
		}

		/**
		 * Attribute fields in the same order as the nine values each row receives in
		 * fWD_initZR_Temps_Fiche: id, treatment code, start date, ref label, poste label, start
		 * hour, end hour, end date, duration text.
		 */
		public GWDATT_IDFiche mWD_ATT_IDFiche = new GWDATT_IDFiche();
		public GWDATT_CodeTraitement mWD_ATT_CodeTraitement = new GWDATT_CodeTraitement();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
		public GWDATT_RefInterne mWD_ATT_RefInterne = new GWDATT_RefInterne();
		public GWDATT_Poste mWD_ATT_Poste = new GWDATT_Poste();
		public GWDATT_HeureDebut mWD_ATT_HeureDebut = new GWDATT_HeureDebut();
		public GWDATT_HeureFin mWD_ATT_HeureFin = new GWDATT_HeureFin();
		public GWDATT_DateFin mWD_ATT_DateFin = new GWDATT_DateFin();
		public GWDATT_Duree mWD_ATT_Duree = new GWDATT_Duree();
		/**
		 * Row controls built with the zone; the attributes link to them by reference in their
		 * initialiserObjet.
		 */
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_RefInterne mWD_LIB_RefInterne = new GWDLIB_RefInterne();
		public GWDLIB_Poste mWD_LIB_Poste = new GWDLIB_Poste();
		public GWDLIB_HeureDebut mWD_LIB_HeureDebut = new GWDLIB_HeureDebut();
		public GWDLIB_HeureFin mWD_LIB_HeureFin = new GWDLIB_HeureFin();
		public GWDLIB_DateFin mWD_LIB_DateFin = new GWDLIB_DateFin();
		public GWDLIB_Duree mWD_LIB_Duree = new GWDLIB_Duree();

		/**
		 * Fills the zone as soon as it is initialised. The window's init calls
		 * fWD_initZR_Temps_Fiche again at its end, after pCodeTiers may have been replaced.
		 */
		@Override
		public void init() {
			super.init();
			// Rebuilds the rows from temps_fichesaisie for the current pCodeTiers.
			fWD_initZR_Temps_Fiche();
		}

		/**
		 * Runs for each displayed row. Because row controls are recycled, it resets the hour or
		 * duration labels, re-reads the paused task, then picks a background colour and may hide
		 * the end date.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			////////////////////////////////
			// Afficher la durée ou les heures de début et de fin de la saisie
			//
			if (GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDuree.opEgal(true, 0)) {
				// Duration mode: the start and end hour labels are hidden and only the duration
				// label is shown.
				mWD_LIB_HeureDebut.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LIB_HeureFin.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_LIB_Duree.setProp(EWDPropriete.PROP_VISIBLE, true);
			} else {
				mWD_LIB_HeureDebut.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_HeureFin.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_LIB_Duree.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			
			// Saisie en pause
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			// The query runs again for every displayed row, so a list with many rows runs it many
			// times while scrolling.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			if ( !WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P", 0) ) {
				// Keeps the id of the paused last task in the project global; the colour test
				// below and the button rules in fWD_initZR_Temps_Fiche both read it.
				GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
			} else {
				// Cleared when the tiers has no last task or its last task was not paused, so a
				// stale paused id does not survive a display pass.
				GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur("");
			}
			
			// Mise en couleur des lignes par etat ou tache en cours
			vWD_Indice.setValeur(this);
			// Row colour priority is a running entry (E) first, then the remembered paused entry,
			// then an entry started today. Rows matching none of these get the zone's colours.
			if (mWD_ATT_CodeTraitement.opEgal("E", 0)) {
				get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND, 16776960);
			}
			else {
				// Looked up by attribute name on the indexed row, then compared with the paused id
				// set just above.
				if (get(vWD_Indice).get("ATT_IDFiche").opEgal(GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause, 0)) {
					get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND, 65280);
				}
				else {
					// An entry whose start date is today gets its own colour unless an earlier
					// rule already coloured it.
					if (mWD_ATT_Date.opEgal(WDAPIDate.dateDuJour(), 0)) {
						get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND, 10092543);
					}
					else {
						// Row controls are recycled, so the zone's alternating colour is set back.
						get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND, vWD_Indice.getInt() % 2 == 1 ? 16708841 : 16777215);
					}
				}
			}
			
			// Masquer la date de fin si elle est invalide, vide ou égale à la date de début
			if (!WDAPIDate.dateValide(mWD_ATT_DateFin).getBoolean()) {
				get(vWD_Indice).get("LIB_DateFin").setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			else {
				// Reached only when the end date is a valid date. A stored value sorting
				// before 19000101, or one equal to the start date, also hides the end date label.
				if ((mWD_ATT_DateFin.opInf("19000101"))|(mWD_ATT_DateFin.opEgal(mWD_ATT_Date, 0))) {
					get(vWD_Indice).get("LIB_DateFin").setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
			
		}

		/**
		 * Runs when a row is tapped: remembers the row and opens its entry for editing.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Stored before the child window opens so that the refill triggered when it closes
			// repositions the zone on this row.
			vWD_Indice.setValeur(this); 
			
			// Same window as BTN_Démarrer, but with the row's entry id as first parameter instead
			// of NULL.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche, new WDObjet[] { mWD_ATT_IDFiche, vWD_pCodeTiers, new WDChaineU(""), new WDChaineU("") });
		}

		/**
		 * The nine attributes are initialised and added before the seven row controls, then
		 * creerAttributAuto runs last. Adding them in another order would misalign the values
		 * passed by zoneRepeteeAjouteLigne.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Each child is initialised before it is registered with the zone.
			mWD_ATT_IDFiche.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDFiche);
			mWD_ATT_CodeTraitement.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CodeTraitement);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_RefInterne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RefInterne);
			mWD_ATT_Poste.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Poste);
			mWD_ATT_HeureDebut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HeureDebut);
			mWD_ATT_HeureFin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HeureFin);
			mWD_ATT_DateFin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateFin);
			mWD_ATT_Duree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Duree);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_RefInterne.initialiserObjet();
			super.ajouterChamp("LIB_RefInterne", mWD_LIB_RefInterne);
			mWD_LIB_Poste.initialiserObjet();
			super.ajouterChamp("LIB_Poste", mWD_LIB_Poste);
			mWD_LIB_HeureDebut.initialiserObjet();
			super.ajouterChamp("LIB_HeureDébut", mWD_LIB_HeureDebut);
			mWD_LIB_HeureFin.initialiserObjet();
			super.ajouterChamp("LIB_HeureFin", mWD_LIB_HeureFin);
			mWD_LIB_DateFin.initialiserObjet();
			super.ajouterChamp("LIB_DateFin", mWD_LIB_DateFin);
			mWD_LIB_Duree.initialiserObjet();
			super.ajouterChamp("LIB_Durée", mWD_LIB_Duree);
			// Runs after all explicit attributes and controls are registered.
			creerAttributAuto();
		}

		/**
		 * Configures the zone's size, row layout, colours and separators, turns on its listeners,
		 * then builds its children.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 358, 59);
			setQuid(3086945278153319489l);
			setChecksum("876421649");
			setNom("ZR_Temps_Fiche");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0, 98);
			setTailleInitiale(360, 326);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 358, 59);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			// With recycling on, row controls are reused between rows, which is why affichageLigne
			// sets label visibility in both branches and a colour in every branch of its colour
			// test.
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(8023658, creerPolice_GEN("Verdana", -8.0, 0), -1, 0, 8023658);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14277081, 5855577, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 14277081);
			setStyleSeparateurHorizontaux(3, 14277081);
			setDessinerLigneVide(false);
			// The first two values are the same pair affichageLigne puts back for rows that match
			// none of its colour rules.
			setCouleurCellule(16708841, 16777215, 8023658, 11829830, 16053492);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			setImagePlusMoins("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Turns on the selection and row display listeners that route events to selectionLigne and
		 * affichageLigne.
		 */
		public void activerEcoute() {
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}
	}

	/**
	 * Reads the window parameters and declares the window globals; it runs before init.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWDParam) {
		// The two 1s are passed as given to the base declaration together with the parameter
		// array.
		super.declarerGlobale(pWDParam, 1, 1);
		int i=0;
		// Only the first parameter is read; any further ones are ignored.
		if (pWDParam != null && pWDParam.length>0) {
			vWD_pCodeTiers = pWDParam[i];
		} else {
			// Without parameters, pCodeTiers is left null until init or the team selection assigns
			// it.
			vWD_pCodeTiers = null;
		}
		// Registers the variable under the name "pCodeTiers" so it is reachable as a window
		// global.
		super.ajouterVariableGlobale("pCodeTiers", vWD_pCodeTiers);
		// Row index created as a 4-byte integer and registered as "Indice".
		vWD_Indice = new WDEntier4();
		super.ajouterVariableGlobale("Indice", vWD_Indice);
		// Afficher dans la fenêtre les valeurs des rubriques liées
		WDAPIFenetre.fichierVersEcran();
		// Sort flag created here and set to true, so the first refill uses the else branch of
		// fWD_initZR_Temps_Fiche.
		vWD_bTriDate = new WDBooleen();
		vWD_bTriDate.setValeur(true);
		super.ajouterVariableGlobale("bTriDate", vWD_bTriDate);
		// Hidden by default; init shows it only when more than one user exists.
		mWD_BTN_Equipe.setProp(EWDPropriete.PROP_VISIBLE, false);
		// The Planning option's visibility follows the project flag glTempsPlanning.
		mWD_MENU__Menu.mWD_OPT_Planning.setProp(EWDPropriete.PROP_VISIBLE, GWDPSequoiaProduction.getInstance().vWD_glTempsPlanning);
	}

	/**
	 * Resolves the user and team, then fills the list. The user count decides whether the team
	 * button appears or pCodeTiers is forced and team records are removed.
	 */
	@Override
	public void init() {
		super.init();
		///////////////////////
		//
		// Differents utilisateurs
		WDObjet vWD_nb_Utilisateurs = new WDEntier4();
		// Keeps the valeuralpha1 of the last user seen; it is only used when exactly one user
		// exists.
		WDObjet vWD_Utilisateur_pCodeTiers = new WDChaineU();
		vWD_nb_Utilisateurs.setValeur(0);
		IWDParcours parcours = null;
		try {
			// Browses sysliste on the family/sub-family key for SYSLIST/Utilisateur. The finally
			// block ends the browse even if the loop throws.
			parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
					WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),
					new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Utilisateur") })
					, 1, true);
			// Each visited record adds one to the counter. For example three users give a count of
			// 3 and only the third code stays in vWD_Utilisateur_pCodeTiers.
			while (parcours.testParcours()) {
				vWD_nb_Utilisateurs.setValeur(vWD_nb_Utilisateurs.opPlus(1));
				// Overwritten on each record, so with a single user this holds that user's code.
				vWD_Utilisateur_pCodeTiers.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
			}
		} finally {
			// parcours stays null if pourTout throws, hence the null check before finParcours.
			if ( parcours != null ) {
				parcours.finParcours();
			}
		}
		
		///////////////////////
		//
		// Login de l'utilisateur
		if ( vWD_nb_Utilisateurs.opSup(1) ) {
			// Plusieurs utilisateurs
			mWD_BTN_Equipe.setProp(EWDPropriete.PROP_VISIBLE, true);
		} else {
			// Un seul utilisateur
			if (vWD_nb_Utilisateurs.opEgal(1, 0)) {
				// With exactly one user, pCodeTiers is replaced by that user's code. With zero
				// users it keeps the window parameter.
				vWD_pCodeTiers.setValeur(vWD_Utilisateur_pCodeTiers);
			}
			// Au plus un utilisateur : supprimer l'équipe
			parcours = null;
			// Reached with zero or one user, before the team label is built.
			try {
				// Browses every SQMX/TempsEquipe record, deleting each one, so no team remains
				// when at most one user exists.
				parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
						WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),
						new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("TempsEquipe") })
						, 1, true);
				// hSupprime removes the record the browse is positioned on.
				while (parcours.testParcours()) {
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			} finally {
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		}
		
		// Cleared before rebuilding, so a tiers with no team shows no names.
		mWD_LIB_Utilisateurs.setValeur("");
		// Composite key search: family SYSLIST, sub-family Utilisateur, valeuralpha1 equal to
		// pCodeTiers.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleuralpha1"),
				new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Utilisateur"), vWD_pCodeTiers }));
		// Only a found record updates LIB_Tiers; otherwise the label keeps its current text.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
			mWD_LIB_Tiers.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code"));
		}
		// Checks whether pCodeTiers is itself a team member (an SQMX/TempsEquipe record with that
		// code) before listing its teammates.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
				new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("TempsEquipe"), vWD_pCodeTiers }));
		// When the tiers is not in the team, the utilisateurs label stays empty.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
			parcours = null;
			try {
				// Browses all team records; the current user is skipped inside the loop.
				parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
						WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),
						new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("TempsEquipe") })
						, 1, true);
				while (parcours.testParcours()) {
					// Every member other than pCodeTiers adds its valeuralpha1 followed by " / ".
					if (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").opDiff(vWD_pCodeTiers)) {
						mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
						mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(" / "));
					}
				}
			} finally {
				if (parcours != null) {
					parcours.finParcours();
				}
			}
			// Empty when the only team record is the current user, in which case nothing is
			// trimmed.
			if (mWD_LIB_Utilisateurs.opDiff("")) {
				// Cuts the trailing " / ". For example "A / B / " has 8 characters; gauche keeps 8
				// - 3 = 5, giving "A / B".
				mWD_LIB_Utilisateurs.setValeur(WDAPIChaine.gauche(mWD_LIB_Utilisateurs, ((WDObjet) WDAPIChaine.taille(mWD_LIB_Utilisateurs)).opMoins(3).getInt()));
			}
		}
		// Fills the list once pCodeTiers is settled, so rows match the final user.
		fWD_initZR_Temps_Fiche();
	}

	/**
	 * Runs when any child window closes. Only the user selection window gets extra handling, but
	 * every close ends with a refill, so edits made in the entry window show up in the list.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		// Matched by the child window's name.
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_Utilisateurs_selection", 0)) {
			// The returned value replaces pCodeTiers only when it is both non-empty and not null;
			// cancelling leaves the current user in place.
			if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff("") & WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).isNotNull()) {
				// Assigned with setValeur, so every holder of this object sees the new code.
				vWD_pCodeTiers.setValeur(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));			
			}
			// Cleared before the team names are rebuilt for the possibly new user.
			mWD_LIB_Utilisateurs.setValeur("");
			// Same lookup as in init; on a hit, LIB_Tiers, glUserTemps and the stored login are
			// updated.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleuralpha1"),
					new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Utilisateur"), vWD_pCodeTiers }));
			// The login record is only written when the chosen code is a known
			// SYSLIST/Utilisateur.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
				mWD_LIB_Tiers.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code"));
				// Publishes the chosen user in the project global glUserTemps.
				GWDPSequoiaProduction.getInstance().vWD_glUserTemps.setValeur(vWD_pCodeTiers);
				// Mise à jour du login
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
						new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("USER"), new WDChaineU("TEMPS") }));
				// Updates the SQMX/USER/TEMPS record when it exists, otherwise fills a new one.
				if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean() ) {
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_pCodeTiers);
					WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				} else {
					// Builds the record field by field in the current sysliste buffer before
					// adding it.
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur("USER");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur("TEMPS");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_pCodeTiers);
					// Adds the SQMX/USER/TEMPS record, so the next selection finds it and takes
					// the update branch.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			}
			// Same team label logic as in init: teammates are listed only when pCodeTiers has its
			// own TempsEquipe record.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
					new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("TempsEquipe"), vWD_pCodeTiers }));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
				// A new browse variable, since this method declares no other.
				IWDParcours parcours = null;
				try {
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
							WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),
							new WDSerie(new WDObjet[] { new WDChaineU("SQMX"), new WDChaineU("TempsEquipe") })
							, 1, true);
					while (parcours.testParcours()) {
						// Skips the current user, like the same loop in init.
						if (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").opDiff(vWD_pCodeTiers)) {
							mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(" / "));
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
				if (mWD_LIB_Utilisateurs.opDiff("")) {
					// Removes the trailing " / " left by the loop, as in init.
					mWD_LIB_Utilisateurs.setValeur(WDAPIChaine.gauche(mWD_LIB_Utilisateurs, ((WDObjet) WDAPIChaine.taille(mWD_LIB_Utilisateurs)).opMoins(3).getInt()));
				}
			}
		}
		// Rebuilds the list for the possibly new pCodeTiers.
		fWD_initZR_Temps_Fiche();
	}

	/**
	 * Rebuilds the zone for pCodeTiers: sets the Reprise button from the last task, refills all
	 * rows with labels and durations, computes today's total, repositions the zone, then
	 * recomputes Pause and SORTIE.
	 */
	public void fWD_initZR_Temps_Fiche() {
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed on every exit.
		initExecProcLocale("InitZR_Temps_Fiche");
		try {
			WDObjet vWD_RefInterne = new WDChaineU();
			WDObjet vWD_Poste = new WDChaineU();
			WDObjet vWD_Libelle = new WDChaineU();
			// Sum of today's durations, used for the HH:MM total.
			WDObjet vWD_TotalDuree = new WDDuree();
			// Sum of today's durations in hours as a number with 10 digits and 2 decimals, used
			// for the decimal total.
			WDObjet vWD_TotalStandard = new WDNumerique(10,2);
			// Duration of the current record; reused for each row and added to the totals.
			WDObjet vWD_Duree = new WDDuree();
			WDObjet vWD_Temps_DateHeureDebut = new WDDateHeure();
			WDObjet vWD_Temps_DateHeureFin = new WDDateHeure();
			
			///////////////////////
			// Activation du bouton SORTIE / PAUSE
			mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Every action button starts hidden, so a tiers with no last task shows none of them.
			mWD_BTN_Reprise.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE, false);
			
			// The query takes the tiers code as its parameter before it is run.
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			// The blocks below only run when the query returned a first record.
			if (! WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()) {
				// An empty codesortie on the last task means it is still open. Pause and SORTIE
				// are set here but hidden again and recomputed at the end of this method.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("", 0)) {
					// Si la saisie en cours est non terminée
					mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE, true);
				} else if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P", 0)) {
					// A last task closed with "P" offers Reprise; this is the only place that
					// makes it visible.
					mWD_BTN_Reprise.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			///////////////////////
			// Calcul du total temps du jour : aujourd'hui
			vWD_TotalDuree.setValeur(0);
			// Vider puis reremplir la ZR
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Temps_Fiche);
			// Affichage ordonné suivant la date et l'heure
			if (vWD_bTriDate.opEgal(false, 0)) {
				// Browse used when the sort flag is false.
				IWDParcours parcours = null;
				try {
					// Walks the whole file on the idtiersdateheuredebut key; rows for other tiers
					// are filtered out in the loop.
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idtiersdateheuredebut")
							, true);
					// Each record of this tiers becomes one row; the others are skipped.
					while (parcours.testParcours()) {
						// Saisies du tiers
						if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opEgal(vWD_pCodeTiers, 0)) {
							
							// Labels are reset for each record because the variables are reused
							// across rows.
							vWD_RefInterne.setValeur("");
							vWD_Poste.setValeur("");
							// Composite key search on sysliste for the ref code. The label becomes
							// "code : text" only when found, for example "R12 : Atelier", and
							// stays empty otherwise.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
									new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Temps_RefInterne"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") }));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
								// Concatenates refinterne, " : " and the sysliste text.
								vWD_RefInterne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne").opPlus(" : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							}
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
									new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Temps_Poste"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste") }));
							// Poste uses the sysliste text when found and falls back to the raw
							// poste code.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
							}
							else {
								// Without a matching list entry, the stored poste code is shown as
								// is.
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"));
							}

							// A non-empty typehoraire is appended after " / ", for example "Poste
							// A / Nuit".
							if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire").opDiff("")) {
								vWD_Poste.setValeur(vWD_Poste.opPlus(((WDObjet) new WDChaineU(" / ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"))));
							}
							
							vWD_Libelle.setValeur("");
							// Start date-time built by appending heuredebut to datedebut.
							vWD_Temps_DateHeureDebut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut")));
							// The stored end is used only when the entry is not 'E' and datefin is
							// a valid date. A running or unfinished entry is measured up to now,
							// so its duration grows with each refill.
							if (
									(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").opDiff("E"))
									&
									(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).opEgal(true, 0))
									) {
								// End date-time built from datefin and heurefin in the same way as
								// the start.
								vWD_Temps_DateHeureFin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin")));
							}
							else {
								// The current system date-time stands in for the end of a running
								// entry.
								vWD_Temps_DateHeureFin.setValeur(WDAPIDate.dateHeureSys());
							}
							// Duration is end minus start; an end before the start gives a
							// non-positive value.
							vWD_Duree.setValeur(vWD_Temps_DateHeureFin.opMoins(vWD_Temps_DateHeureDebut));
							// Only a positive duration gets a label; zero or negative shows an
							// empty text.
							if (vWD_Duree.opSup(0)) {
								// glTempsSaisieDureeHHCC true shows the duration in hours as a
								// number, so 90 minutes gives 1.5; otherwise it is formatted as
								// "01:30".
								if (GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDureeHHCC.opEgal(true, 0)) {
									vWD_Libelle.setValeur(vWD_Duree.getProp(EWDPropriete.PROP_ENHEURES));
								} else {
									// HH:MM formatting of the duration for the row label.
									vWD_Libelle.setValeur(WDAPIDate.dureeVersChaine(vWD_Duree, new WDChaineU("HH:MM")));
								}
							} else {
								// Empty text for a non-positive duration.
								vWD_Libelle.setValeur("");
							}
							// Total du temps saisie du jour
							if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opEgal(WDAPIDate.dateDuJour(), 0)) {
								// Today's entries add to both totals. For example 2 h and 1 h 30
								// give 3:30 in TotalDuree and 3.5 in TotalStandard.
								vWD_TotalDuree.setValeur(vWD_TotalDuree.opPlus(vWD_Duree));
								// Adds the hours number of the duration to the numeric total.
								vWD_TotalStandard.setValeur(vWD_TotalStandard.opPlus(vWD_Duree.getProp(EWDPropriete.PROP_ENHEURES)));
							}						
							// Nine values per row, in the order the attributes are registered in
							// the zone: id, codetraitement, datedebut, ref label, poste label,
							// heuredebut, heurefin, datefin, duration text.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Temps_Fiche, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"),
									vWD_RefInterne, vWD_Poste,
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"),
									vWD_Libelle });
						}
					}
				} finally {
					// The browse is ended in finally, so a failure while building a row does not
					// leave it open.
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			else {
				// Affichage ordonné suivant la date et l'heure
				IWDParcours parcours = null;
				// Browse used when the sort flag is true, the default. The loop body matches the
				// other branch; only the browse boolean differs.
				try {
					// Same key as the other branch with the opposite boolean.
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idtiersdateheuredebut")
							, false);
					// Same filtering on codetiers as in the other branch.
					while (parcours.testParcours()) {
						// Saisies du tiers
						if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opEgal(vWD_pCodeTiers, 0)) {
							vWD_RefInterne.setValeur("");
							vWD_Poste.setValeur("");
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
									new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Temps_RefInterne"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") }));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
								vWD_RefInterne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne").opPlus(" : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							}
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
									new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("Temps_Poste"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste") }));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
							}
							else {
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"));
							}

							if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire").opDiff("")) {
								vWD_Poste.setValeur(vWD_Poste.opPlus(((WDObjet) new WDChaineU(" / ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"))));
							}
							
							vWD_Libelle.setValeur("");
							vWD_Temps_DateHeureDebut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut")));
							if (
									(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").opDiff("E"))
									&
									(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).opEgal(true, 0))
									) {
								vWD_Temps_DateHeureFin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin")));
							}
							else {
								vWD_Temps_DateHeureFin.setValeur(WDAPIDate.dateHeureSys());
							}
							vWD_Duree.setValeur(vWD_Temps_DateHeureFin.opMoins(vWD_Temps_DateHeureDebut));
							if (vWD_Duree.opSup(0)) {
								if (GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDureeHHCC.opEgal(true, 0)) {
									vWD_Libelle.setValeur(vWD_Duree.getProp(EWDPropriete.PROP_ENHEURES));
								} else {
									vWD_Libelle.setValeur(WDAPIDate.dureeVersChaine(vWD_Duree, new WDChaineU("HH:MM")));
								}
							} else {
								vWD_Libelle.setValeur("");
							}
							// Total du temps saisie du jour
							if (WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opEgal(WDAPIDate.dateDuJour(), 0)) {
								vWD_TotalDuree.setValeur(vWD_TotalDuree.opPlus(vWD_Duree));
								vWD_TotalStandard.setValeur(vWD_TotalStandard.opPlus(vWD_Duree.getProp(EWDPropriete.PROP_ENHEURES)));
							}						
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Temps_Fiche, new WDObjet[] { WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"),
									vWD_RefInterne, vWD_Poste,
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"),
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"),
									vWD_Libelle });
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			// Affichage le total du jour
			if (vWD_TotalDuree.opSup(0)) {
				// Same format switch as for the rows: "Total Jour = 3.5" in hour mode, otherwise
				// "Total Jour = 03:30".
				if (GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDureeHHCC.opEgal(true, 0)) {
					mWD_LIB_TotalJour.setValeur(((WDObjet) new WDChaineU("Total Jour = ")).opPlus(vWD_TotalStandard));
				} else {
					// HH:MM text of the summed duration after the fixed prefix.
					mWD_LIB_TotalJour.setValeur(((WDObjet) new WDChaineU("Total Jour = ")).opPlus(WDAPIDate.dureeVersChaine(vWD_TotalDuree, new WDChaineU("HH:MM"))));
				}
			}
			else {
				// A total that is not positive, including a day with no entries, leaves the label
				// empty.
				mWD_LIB_TotalJour.setValeur("");
			}
			// Repositionner la ZR sur la ligne mémorisée
			mWD_ZR_Temps_Fiche.setValeur(vWD_Indice);
			
			// Pause and SORTIE are reset here so only the rule below decides them; Reprise keeps
			// the state set at the start of this method.
			mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Looks for an entry of this tiers whose codetraitement is 'E', that is a running one,
			// on the composite key.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"), new WDSerie(new WDObjet[] { vWD_pCodeTiers, new WDChaineU("E") }));
			// glFicheSaisiePause is the paused id kept by affichageLigne and cleared by
			// fWD_sTOP_FICHE and fWD_rEPRISE_FICHE. Its value therefore changes which of the two buttons is offered.
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean())|(GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.opDiff(""))) {
				// SORTIE is offered when an entry is running or a paused id is remembered. With
				// neither, both buttons stay hidden.
				mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE, true);
				// Pause is added only when no paused id is remembered: a running entry with no
				// pause shows SORTIE and Pause, a remembered pause shows SORTIE alone.
				if (!GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.opDiff("")) {
					mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}

		} finally {
			// Closes the local procedure context opened at the start.
			finExecProcLocale();
		}
	}

	/**
	 * Appends the current temps_fichesaisie record, its conso rows and its caractéristiques to the
	 * three text accumulators. The caller must position the record first. The accumulators are
	 * added to, not reset, so several calls build one multi-record text.
	 */
	public void fWD_rEQUETE_FICHE(WDObjet pVWD_HistoLigneFiches, WDObjet pVWD_LignesConso, WDObjet pVWD_LignesCaracteristiques) {
		// Opens a local procedure context closed in the finally block.
		initExecProcLocale("REQUETE_FICHE");
		try {
			WDObjet vWD_Temps_DateHeureDebut = new WDDateHeure();
			WDObjet vWD_Temps_DateHeureFin = new WDDateHeure();
			
			// Start built by setting the date part then the time part of a date-time value.
			vWD_Temps_DateHeureDebut.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"));
			vWD_Temps_DateHeureDebut.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"));
			
			// The end date-time is only filled when datefin is a valid date; otherwise it is NULL
			// before formatting. The record line then lists codetiers, start, end, hours, ref,
			// poste, entry and exit codes, comment, typehoraire, the position items, pointing
			// times and codeprime, separated by glSeparateur and ended by glSeparateurLigne.
			if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).getBoolean()) {
				vWD_Temps_DateHeureFin.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"));
				vWD_Temps_DateHeureFin.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"));
			} else {
				// NULL end for an entry with no valid end date.
				vWD_Temps_DateHeureFin.setValeur(WDObjet.NULL);
			}
			// Une ligne par fiche, champs séparés par le séparateur global
			pVWD_HistoLigneFiches.setValeur(pVWD_HistoLigneFiches.opPlus(
					WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers")
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateHeureVersChaine(vWD_Temps_DateHeureDebut, "JJ-MM-AAAA HH:mm"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateHeureVersChaine(vWD_Temps_DateHeureFin, "JJ-MM-AAAA HH:mm"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("commentaire"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagedistance"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut"), "JJ-MM-AAAA HH:mm"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin"), "JJ-MM-AAAA HH:mm"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeprime"))
					.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne)));
			
			// Les Conso
			IWDParcours parcours = null;
			// Conso rows are collected after the record line, each ending with the record's
			// refinterne.
			try {
				// Browses temps_conso rows whose idtemps_fichesaisie equals the current record's
				// id.
				parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_conso"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie")
						, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), 1, true);
				// Every matching conso row adds one line to the conso accumulator.
				while (parcours.testParcours()) {
					// Field order: entry id, article, lot, localisation, nature, nombre, quantite,
					// refinterne, then the line separator.
					pVWD_LignesConso.setValeur(pVWD_LignesConso.opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("idtemps_fichesaisie")
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("article"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("lot"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("localisation"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("nature"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("nombre"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("quantite"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne)));
				}
			} finally {
				if (parcours != null) {
					parcours.finParcours();
				}
			}
			// Les caractéristiques
			parcours = null;
			try {
				// Browses caracteristiques rows whose lien equals the record's refinterne, not its
				// id.
				parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"),
						WDAPIHF.getRubriqueSansCasseNiAccent("lien")
						, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"), 1, true);
				while (parcours.testParcours()) {
					// Field order: id, lien, caracteristique, valeurbooleen1, valeuralpha1,
					// refinterne, then the line separator.
					pVWD_LignesCaracteristiques.setValeur(pVWD_LignesCaracteristiques.opPlus(
							WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("idcaracteristique")
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("lien"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("caracteristique"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeurbooleen1"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeuralpha1"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"))
							.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne)));
				}
			} finally {
				if (parcours != null) {
					parcours.finParcours();
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Ends the running entry of pCodeTiers and every entry sharing its guidliaisonequipe with
	 * codesortie set to the action. With no running entry and action "S", closes the last paused
	 * task instead. Ends with a refill in both cases.
	 */
	public void fWD_sTOP_FICHE(WDObjet pVWD_Action) {
		initExecProcLocale("STOP_FICHE");
		try {
			WDObjet vWD_Adresse = new WDChaineU();
			// Distance number with 32 digits and 6 decimals, written to the stopped entries.
			WDObjet vWD_PositionpointageDistance = new WDNumerique(32,6);
			// Converts the action parameter before use; the callers pass "S" or "P".
			WDObjet vWD_Action = WDParametre.traiterParametre(pVWD_Action, 1, false, 16);

			// Forgets the paused id so the refill recomputes buttons and colours without it.
			GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur("");
			// Distance du pointage
			WDObjet vWD_GPS = new WDInstance(new  WDGeoPosition());
			// Reference position of the entry's address; latitude and longitude start as empty
			// strings.
			WDObjet vWD_GPSAdresse = new WDInstance(new WDGeoPosition());
			vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, "");
			vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, "");
			// Address text used only when it must be geocoded.
			vWD_Adresse.setValeur(WDObjet.NULL);
			WDObjet vWD_oPosition = new WDInstance(new WDGeoPosition());
			// Searches the running 'E' entry of this tiers and positions the temps_fichesaisie
			// buffer on it.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"), new WDSerie(new WDObjet[] { vWD_pCodeTiers, new WDChaineU("E") }));
			// The running entry is the anchor: its address and group guid drive everything below.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()) {
				// Positions and distance are only computed when the project flag
				// glTempsGeolocalisation is true.
				if (GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.opEgal(true, 0)) {
					// Asks for the device position with the given duration.
					vWD_GPS.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
					// A null or zero address latitude on the entry means no stored reference, so
					// the delivery address of its refinterne is used instead.
					if (
							(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").isNull())
									|
									(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").opEgal(0, 0))
							) {
						// Pas de position enregistrée sur la saisie, on va chercher celle de l'adresse
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("typelien"), new WDSerie(new WDObjet[] { new WDChaineU("Adresse de Livraison"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") }));
						// When no delivery address is found, the reference position stays empty
						// and no distance is computed.
						if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean()) {
							// Uses the coordinates stored on the address when its latitude is set
							// and not zero.
							if (
									(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").isNotNull())
									&
									(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").opDiff(0))
									) {
								vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude"));
								vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude"));
							}
							else {
								// Calcul de la position GPS à partir de l'adresse comme ni latitude ni longitude on va recalculer sa position et l'enregistrer pour les prochaines utilisations
								WDObjet vWD_Code = new WDBooleen();
								vWD_Code.setValeur(false);
								// Builds one-line address text: line breaks in the street text
								// become spaces, then postcode and town are appended with spaces.
								vWD_Adresse.setValeur(((WDObjet) WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse"), WDAPIChaine.caract(10), new WDChaineU(" ")), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("cp")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville")));
								// The procedure fills vWD_oPosition and the vWD_Code flag from the
								// address text.
								GWDCPCOL_ProceduresGlobales.fWD_geoAdresseVersPosition(vWD_Adresse, vWD_oPosition, vWD_Code);
								// When vWD_Code does not come back true, the found position is
								// used and also saved on the address record for later stops.
								if (vWD_Code.opDiff(true)) {
									vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, vWD_oPosition.getProp(EWDPropriete.PROP_LATITUDE));
									vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, vWD_oPosition.getProp(EWDPropriete.PROP_LONGITUDE));
									// Stores the computed coordinates on the address so the next
									// stop reads them directly.
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(vWD_oPosition.getProp(EWDPropriete.PROP_LATITUDE));
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(vWD_oPosition.getProp(EWDPropriete.PROP_LONGITUDE));
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
								}
							}
						}

					} else {
						// Uses the reference position already stored on the entry.
						vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude"));
						vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude"));
					}
					// Distance is only computed when both the device latitude and the reference
					// latitude are non-zero and not null; otherwise the distance stays at its
					// initial value.
					if (
							(vWD_GPS.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0))
							&
							(vWD_GPS.getProp(EWDPropriete.PROP_LATITUDE).isNotNull())
							&
							(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0))
							&
							(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LATITUDE).isNotNull())
							) {
						// Distance between the device position and the reference position.
						vWD_PositionpointageDistance.setValeur(WDAPIGeo.geoDistance(vWD_GPS, vWD_GPSAdresse));
					}
				}
				// Browse over all entries of the running entry's group.
				IWDParcours parcours = null;
				try {
					// Every record sharing the running entry's guidliaisonequipe is stopped with
					// the same time, action and positions, so a team task ends together.
					parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),
							WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe")
							, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"), 1, true);
					while (parcours.testParcours()) {
						// Arret de la saisie en cours
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDAPIDate.heureSys());
						// End date and hour are taken from the system clock for each record in the
						// loop.
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").setValeur(WDAPIDate.dateSys());
						// "T" replaces "E", so the refill no longer finds a running entry.
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").setValeur("T");
						// Arret ou pause à la saisie
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur(vWD_Action);
						// Position et heure de fin de pointage
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude").setValeur(vWD_GPS.getProp(EWDPropriete.PROP_LATITUDE));
						// End position and distance are copied to each record of the group.
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude").setValeur(vWD_GPS.getProp(EWDPropriete.PROP_LONGITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance").setValeur(vWD_PositionpointageDistance);
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").setValeur(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude").setValeur(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LONGITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin").setValeur(WDAPIDate.dateHeureSys());
						// Saves each modified record before the browse moves on.
						WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			} else {
				// Sortie d'une tâche en pause
				if (vWD_Action.opEgal("S", 0)) {
					// Runs the last-task query only for "S"; a pause request with no running entry
					// changes nothing but still refreshes.
					WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
					// Only when the tiers has a last task.
					if (! WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()) {
						// Only a last task closed with "P" is turned into a stop.
						if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P", 0)) {
							// Positions the temps_fichesaisie buffer on the paused record to get
							// its group guid.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()) {
								IWDParcours parcours = null;
								try {
									// Every record of that group gets codesortie "S", so the group
									// is no longer seen as paused and Reprise no longer appears.
									parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),
											WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe")
											, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"), 1, true);
									while (parcours.testParcours()) {
										// Only the exit code changes; end times recorded at pause
										// time are kept.
										WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur("S");
										WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
									}
								} finally {
									if (parcours != null) {
										parcours.finParcours();
									}
								}
							}
						}
					}
				}
			}
			// Rafraichir les données
			fWD_initZR_Temps_Fiche();
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Resumes the last paused task of pCodeTiers. Each record of the paused group is copied into a
	 * new running record with a new id and a new shared group guid, then the zone is refilled.
	 */
	public void fWD_rEPRISE_FICHE() {
		initExecProcLocale("REPRISE_FICHE");
		try {
			WDObjet vWD_Adresse = new WDChaineU();
			WDObjet vWD_PositionpointageDistance = new WDNumerique(32,6);

			vWD_Adresse.setValeur(WDObjet.NULL);
			WDObjet vWD_oPosition = new WDInstance(new WDGeoPosition());
			vWD_oPosition.setValeur(WDObjet.NULL);
			vWD_PositionpointageDistance.setValeur(0);
			// Forgets the paused id, since the task becomes running again.
			GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur("");
			
			// Reference address position, filled only when geolocation succeeds.
			WDObjet vWD_GPSAdresse = new WDInstance(new WDGeoPosition());
			WDObjet vWD_GPS = new WDInstance(new WDGeoPosition());
			// Device position requested with the given duration, then requested again below when
			// the project flag glTempsGeolocalisation is true.
			vWD_GPS.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
			if (GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.opEgal(true, 0)) {
				vWD_GPS.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
				// Address lookup and distance are computed only when no error was detected.
				if (WDObjet.ErreurDetectee.opEgal(false, 0)) {
					// Same fallback as in fWD_sTOP_FICHE: with no usable address latitude on the
					// current entry buffer, the delivery address of refinterne is used or
					// geocoded.
					if (
							(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").isNull())
									|
									(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").opEgal(0, 0))
							) {
						// Pas de position enregistrée sur la saisie, on va chercher celle de l'adresse
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"), WDAPIHF.getRubriqueSansCasseNiAccent("typelien"), new WDSerie(new WDObjet[] { new WDChaineU("Adresse de Livraison"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") }));
						if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean()) {
							if (
									(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").isNotNull())
									&
									(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").opDiff(0))
									) {
								vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude"));
								vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude"));
							}
							else {
								// Calcul de la position GPS à partir de l'adresse comme ni latitude ni longitude on va recalculer sa position et l'enregistrer pour les prochaines utilisations
								WDObjet vWD_Code = new WDBooleen();
								vWD_Code.setValeur(false);
								vWD_Adresse.setValeur(((WDObjet) WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse"), WDAPIChaine.caract(10), new WDChaineU(" ")), new WDChaineU("\r\n"), new WDChaineU(" "))).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("cp")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville")));
								GWDCPCOL_ProceduresGlobales.fWD_geoAdresseVersPosition(vWD_Adresse, vWD_oPosition, vWD_Code);
								if (vWD_Code.opDiff(true)) {
									vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, vWD_oPosition.getProp(EWDPropriete.PROP_LATITUDE));
									vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, vWD_oPosition.getProp(EWDPropriete.PROP_LONGITUDE));
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(vWD_oPosition.getProp(EWDPropriete.PROP_LATITUDE));
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(vWD_oPosition.getProp(EWDPropriete.PROP_LONGITUDE));
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
								}
							}
						}
					} else {
						vWD_GPSAdresse.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude"));
						vWD_GPSAdresse.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude"));
					}
					// Distance computed only when the reference latitude is set and not zero;
					// otherwise it stays 0.
					if (
							(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LATITUDE).isNotNull())
							&
							(vWD_GPSAdresse.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0))
							) {
						// Distance between the device and the reference position, stored as the
						// start pointing distance of the new records.
						vWD_PositionpointageDistance.setValeur(WDAPIGeo.geoDistance(vWD_GPS, vWD_GPSAdresse));
					}
				}
			}

			// Reprise de la dernière tâche mise en pause
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			// Runs the last-task query for this tiers; the parameter is set just above.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			if (! WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()) {
				// Only a last task closed with "P" can be resumed.
				if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P", 0)) {
					// Positions the buffer on the paused record to read its group guid.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()) {
						// One new group guid shared by all records created by this resume, so a
						// later stop treats them as one team task.
						WDObjet vWD_FichesLiees = new WDChaineU();
						// GUID generated with the format argument 1.
						vWD_FichesLiees.setValeur(WDAPIDiversSTD.donneGUID(1));
						IWDParcours parcours = null;
						try {
							// Every record of the paused group is copied; the browse follows its
							// guidliaisonequipe.
							parcours = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),
									WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe")
									, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"), 1, true);
							while (parcours.testParcours()) {
								// Nouvelle fiche créée à partir de la fiche en pause (raz des heures de fin)
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur("");
								// "R" marks the new record as a resume; codesortie is cleared so
								// it reads as open.
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree").setValeur("R");
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut").setValeur(WDAPIDate.heureSys());
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").setValeur("E");
								
								// Position du pointage de début
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude").setValeur(vWD_GPS.getProp(EWDPropriete.PROP_LATITUDE));
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude").setValeur(vWD_GPS.getProp(EWDPropriete.PROP_LONGITUDE));
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagedistance").setValeur(vWD_PositionpointageDistance);
								
								// End date and hour are cleared and the end positions set to 0, so
								// the new record reads as running.
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").setValeur(WDObjet.NULL);
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDObjet.NULL);
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance").setValeur(0);
								
								// Each new record gets its own id; without this hAjoute would
								// reuse the paused record's id.
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie").setValeur(WDAPIDiversSTD.donneGUID(1));
								// All new records share the guid created before the loop.
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe").setValeur(vWD_FichesLiees);
								WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut").setValeur(WDAPIDate.dateHeureSys());
								// Adds the modified buffer as a new record; the paused record is
								// not rewritten by this call.
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
							}
						} finally {
							if (parcours != null) {
								parcours.finParcours();
							}
						}
					}
				}
			}
			// rafraichir les données
			fWD_initZR_Temps_Fiche();
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Builds the control objects. initialiserObjet configures them afterwards, so this must run
	 * first.
	 */
	@Override
	protected void creerChamps() {
		// The zone is built first; its rows and attributes are built with it.
		mWD_ZR_Temps_Fiche = new GWDZR_Temps_Fiche();
		mWD_LIB_BandeauAction = new GWDLIB_BandeauAction();
		mWD_LIB_Heures = new GWDLIB_Heures();
		mWD_BTN_TriDate = new GWDBTN_TriDate();
		mWD_BTN_Demarrer = new GWDBTN_Demarrer();
		mWD_BTN_Pause = new GWDBTN_Pause();
		mWD_BTN_Reprise = new GWDBTN_Reprise();
		mWD_BTN_SORTIE = new GWDBTN_SORTIE();
		mWD_LIB_TotalJour = new GWDLIB_TotalJour();
		mWD_BTN_Equipe = new GWDBTN_Equipe();
		mWD_LIB_Utilisateurs = new GWDLIB_Utilisateurs();
		mWD_LIB_Tiers = new GWDLIB_Tiers();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	/**
	 * Sets the window properties, then initialises and registers each control under its name, then
	 * the action bar and the menu, and closes the setup with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet() {
		// Window identifier, checksum and name are set before any control.
		super.setQuid(3086945278153057345l);
		super.setChecksum("881755834");
		super.setNom("FEN_Temps_Fiche_Liste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16053492);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 525);
		super.setTitre("Temps");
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
		// Calls the window's empty listener activation before the controls are set up.
		activerEcoute();
		// Each control is initialised before being registered, as ajouter expects a configured
		// control.
		mWD_ZR_Temps_Fiche.initialiserObjet();
		super.ajouter("ZR_Temps_Fiche",mWD_ZR_Temps_Fiche);
		mWD_LIB_BandeauAction.initialiserObjet();
		super.ajouter("LIB_BandeauAction",mWD_LIB_BandeauAction);
		mWD_LIB_Heures.initialiserObjet();
		super.ajouter("LIB_Heures",mWD_LIB_Heures);
		mWD_BTN_TriDate.initialiserObjet();
		super.ajouter("BTN_TriDate",mWD_BTN_TriDate);
		mWD_BTN_Demarrer.initialiserObjet();
		super.ajouter("BTN_Démarrer",mWD_BTN_Demarrer);
		mWD_BTN_Pause.initialiserObjet();
		super.ajouter("BTN_Pause",mWD_BTN_Pause);
		mWD_BTN_Reprise.initialiserObjet();
		super.ajouter("BTN_Reprise",mWD_BTN_Reprise);
		mWD_BTN_SORTIE.initialiserObjet();
		super.ajouter("BTN_SORTIE",mWD_BTN_SORTIE);
		mWD_LIB_TotalJour.initialiserObjet();
		super.ajouter("LIB_TotalJour",mWD_LIB_TotalJour);
		mWD_BTN_Equipe.initialiserObjet();
		super.ajouter("BTN_Equipe",mWD_BTN_Equipe);
		mWD_LIB_Utilisateurs.initialiserObjet();
		super.ajouter("LIB_Utilisateurs",mWD_LIB_Utilisateurs);
		mWD_LIB_Tiers.initialiserObjet();
		super.ajouter("LIB_Tiers",mWD_LIB_Tiers);
		// The action bar is set up after all controls and registered through its own method.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// The menu is set up last; its initialiserObjet also sets up the four options.
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// Ends the window setup once every control, the action bar and the menu are registered.
		super.terminerInitialisation();
	}

	/**
	 * The window belongs to the project singleton returned here.
	 */
	@Override
 	public WDProjet getProjet() {
		return GWDPSequoiaProduction.getInstance();
	}

	@Override
 	public IWDEnsembleElement getEnsemble() {
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * No window-level listener; the menu setup calls this method.
	 */
	@Override
	public void activerEcoute() {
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
 	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
 	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * The window opens maximised.
	 */
	@Override
 	public boolean isMaximisee() {
		return true;
	}

	/**
	 * Template name matching the style images used by the controls.
	 */
	@Override
 	public String getNomGabarit() {
		return "190 FBOOKING2#WM";
	}

	@Override
 	public int getModeActionBar() {
		return 1;
	}

	@Override
 	public int getModeBarreSysteme() {
		return 1;
	}

	/**
	 * Returns 1 as the data context mode of the window.
	 */
	@Override
 	public int getModeContexteHF() {
		return 1;
	}

	@Override
 	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
 	public boolean isIgnoreModeNuit() {
		return false;
	}

	/**
	 * Classe associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * Activity that hands the platform the project's single instance of this window.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste;
		}
	}
}
