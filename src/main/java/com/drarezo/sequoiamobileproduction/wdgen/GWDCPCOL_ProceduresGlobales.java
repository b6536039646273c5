/*
 * Implements the application's global procedures as static methods on one collection instance:
 * upkeep of local HFSQL files, connection to the server database through a SQL web service,
 * loading parameters into project-wide flags, barcode parsing, and synchronisation that either
 * reloads local files from server views (IN) or sends locally entered data to the server (OUT).
 * Each procedure opens its execution context with initExecProcGlobale and closes it in a finally
 * block. Procedures share state through the project singleton's globals, chiefly the connection
 * flag vWD_glConnexionOK and the separators, and through HFSQL record buffers that one procedure
 * positions for another. Failures come back as text in output parameters rather than as
 * exceptions.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Collection of global procedures attached to the project singleton. Every public procedure is
 * static and runs through the single instance created in the static block, which supplies the
 * procedure context and the collection name.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Single instance, created once when the class loads. Every procedure calls
	 * initExecProcGlobale on it, and init and term drive its declaration and termination phases.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance;
	static
	{
		ms_instance = new GWDCPCOL_ProceduresGlobales();
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton, so that singleton is
		// both the project and the element set this collection belongs to.
		return GWDPSequoiaProduction.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSequoiaProduction.getInstance();
	}

	public static final GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	/**
	 * Runs the declaration phase in a fixed order: initDeclarationCollection on the instance opens
	 * it, then the static finDeclarationCollection closes it.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Shutdown counterpart of init: the termination phase is opened on the instance, then closed.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	//Procedure
	public static void fWD_enregistreAction(WDObjet pTable, WDObjet pTypeAction, WDObjet pIdSequoia, WDObjet pNomChampsModifie, WDObjet pCommentaire)
	{
		// Records an action in actionrealisee as an upsert on the composite key of table, action
		// type, id and modified field name. A second call with the same four values updates the
		// existing record's date and comment instead of adding a duplicate.
		ms_instance.initExecProcGlobale("EnregistreAction");
		try
		{
			//enregistre une action en base
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("actionrealisee"), WDAPIHF.getRubriqueSansCasseNiAccent("tabletypeactionidsequoianomchampsmodifie"), new WDSerie(new WDObjet[]{pTable,pTypeAction,pIdSequoia,pNomChampsModifie}));
			// When the key is found, the key fields are left untouched and only the timestamp and
			// comment change. For example, two calls for the same (table, type, id, field) leave
			// one record holding the latest comment.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("actionrealisee")).getBoolean())
			{
				//MAJ
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("dateaction").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("commentaire").setValeur(pCommentaire);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("actionrealisee"));
			} 
			else
			{
				//ajout
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("actionrealisee"));
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("table").setValeur(pTable);
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("idsequoia").setValeur(pIdSequoia);
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("nomchampsmodifie").setValeur(pNomChampsModifie);
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("typeaction").setValeur(pTypeAction);
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("dateaction").setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.getFichierSansCasseNiAccent("actionrealisee").getRubriqueSansCasseNiAccent("commentaire").setValeur(pCommentaire);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("actionrealisee"));
			}
		}
		finally
		{
			// Closing the procedure context in finally keeps it balanced even when an HFSQL call
			// throws.
			finExecProcGlobale();
		}
	}

	//Procedure
	public static WDObjet fWD_connexionServer(WDObjet pTestServer, WDObjet pDeconnexion, WDObjet pMessage)
	{
		// Connects to the server database through the SQL web service using the settings in the
		// current parametres record. It reads that record's buffer without searching, so an
		// earlier read must have positioned parametres, such as the BASE lookup in
		// fWD_iNIT_PARAMETRES. Only failure paths write pMessage. Callers that test it for an
		// empty string afterwards, like fWD_executeRequete, clear it before calling. The same
		// pMessage object is returned.
		ms_instance.initExecProcGlobale("ConnexionServer");
		try
		{
			// Both flags are converted with traiterParametre at positions 1 and 2 before being
			// compared with true.
			WDObjet wTestServer = WDParametre.traiterParametre(pTestServer, 1, false, 1);
			WDObjet wDeconnexion = WDParametre.traiterParametre(pDeconnexion, 2, false, 1);
			// Refuses to connect when the source or login is empty, or when the address for the
			// selected mode is empty. With connexion_local false only connexion_server is checked;
			// with it true only connexion_server_local is checked. For example, local mode with
			// connexion_server filled but connexion_server_local empty still gives the
			// missing-parameters message. The single | and & operators evaluate every comparison.
			if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_source").opEgal("", 0) | WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_id").opEgal("", 0) | (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_local").opEgal(false, 0) & WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_server").opEgal("", 0)) | (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_local").opEgal(true, 0) & WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_server_local").opEgal("", 0)))
			{
				pMessage.setValeur("Vous n'avez pas renseigné tous vos paramètres de connexion");
			} 
			else
			{
				// Receives the connection number returned by sqlConnecteWS. The code treats 0 as a
				// failed connection.
				WDObjet wResultat = new WDEntier4();
				//construit l'adresse du service web d'accès à la base
				WDObjet wConnexion = new WDChaineU();
				// Remote mode uses the connexion_https, connexion_server and connexion_port
				// fields. The local branch below has the same shape but uses the _local fields.
				if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_local").opEgal(false, 0))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_https").opEgal(true, 0))
					{
						wConnexion.setValeur("https://");
					} 
					else 
					{
						wConnexion.setValeur("http://");
					}
					wConnexion.setValeur(wConnexion.opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_server")));
					if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_port").opDiff(""))
					{
						wConnexion.setValeur(wConnexion.opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_port")).opPlus("/WDSOAPDB_WEB/"));
					} 
					else 
					{
						wConnexion.setValeur(wConnexion.opPlus("/WDSOAPDB_WEB/"));
					}
				} 
				else 
				{
					//connexion local
					if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_https_local").opEgal(true, 0))
					{
						wConnexion.setValeur("https://");
					} 
					else 
					{
						wConnexion.setValeur("http://");
					}
					// Same construction as the remote branch, with scheme, host and port taken
					// from the _local fields.
					wConnexion.setValeur(wConnexion.opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_server_local")));
					if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_port_local").opDiff(""))
					{
						wConnexion.setValeur(wConnexion.opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_port_local")).opPlus("/WDSOAPDB_WEB/"));
					} 
					else
					{
						wConnexion.setValeur(wConnexion.opPlus("/WDSOAPDB_WEB/"));
					}
				}
				// Passes the built address plus source, login, password and base name from
				// parametres, followed by fixed provider strings and an option string that sets a
				// connection timeout.
				wResultat.setValeur(WDAPISQLWS.sqlConnecteWS(wConnexion.getString(), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_source").getString(), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_id").getString(), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_password").getString(), WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_base").getString(), "OLEDB", "SQLOLEDB", "WD Connection Timeout=15"));
				// On failure, sqlInfoGene is called first so that WDAPISQL.Erreur and MesErreur
				// describe this connection attempt before they are copied into the message.
				if (wResultat.opEgal(0, 0))
				{
					//si on a une erreur
					WDAPISQLWS.sqlInfoGene();
					// The message puts the error code and the error text on separate lines, using
					// CRLF.
					pMessage.setValeur(new WDChaineU("Echec de la connexion au serveur : \r\ncode erreur").opPlus(WDAPISQL.Erreur).opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
				} 
				else 
				{
					//connexion OK
					//on précise glConnexionOK pour savoir quand on est connecté
					GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.setValeur(true);
					//on teste la base de donnée si demandé
					if (wTestServer.opEgal(true, 0))
					{
						// When a test is requested, a one-row SELECT is run on TIERS. The
						// connection flag set just before stays true even if this query fails; the
						// failure shows only in pMessage.
						WDObjet wReqTest = new WDSourceDonnees("REQTEST");
					
						WDObjet wTestSQL = new WDChaineU();
						wTestSQL.setValeur("SELECT TOP 1 * FROM TIERS");
						if (!WDAPISQLWS.sqlExec(wTestSQL.getString(), wReqTest.getString()).getBoolean())
						{
							//on a trouvé une erreur : la requête ne correspond pas
							WDAPISQLWS.sqlInfoGene();
							pMessage.setValeur(new WDChaineU("Connexion au serveur réussie mais échec de la connexion à la base de données\r\ncode erreur").opPlus(WDAPISQL.Erreur).opPlus("\r\n").opPlus(WDAPISQL.MesErreur));
						}
					}
				}
				// Disconnection runs after the connect attempt whatever its outcome and clears the
				// connection flag. A call with pDeconnexion true therefore only checks that the
				// settings work and leaves no connection open.
				if (wDeconnexion.opEgal(true, 0))
				{
					WDAPISQLWS.sqlDeconnecte();
					GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.setValeur(false);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		// Returns the caller's own pMessage object, so the result and the output parameter are the
		// same value.
		return pMessage;
	}

	//Procedure
	public static void fWD_miseAJour_StructuresFichiers()
	{
		// Checks every HFSQL file against its description. Each file is opened or created with
		// hCreationSiInexistant. When that throws, one particular error code leads to
		// hModifieStructure for that file, and any other error is recorded. Collected errors are
		// shown in a yes/no dialog, and answering no closes the window.
		ms_instance.initExecProcGlobale("MiseAJour_StructuresFichiers");
		try
		{
			//procedure de mise à jour des structures des fichiers
			WDObjet wListeMaJFichiers = new WDChaineU();
			// Declared outside the try so the finally block can end the walk even when setting up
			// the walk throws.
			IWDParcours wParcoursFichiers = null;
			//Avant les modifications de structures
			WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524288);
			try 
			{
				// Walks the file names returned by hListeFichier, one per CRLF-separated segment,
				// and exposes each name through getVariableParcours.
				wParcoursFichiers = WDParcoursSousChaine.pourTout(
					new WDChaineU(),
					null, 
					null,
					WDAPIHF.hListeFichier(), 
					"\r\n", 
					2);
				while (wParcoursFichiers.testParcours()) 
				{
					try
					{
						//Verifie si les fichiers correspondent à leur structure
						WDAPIHF.hCreationSiInexistant(wParcoursFichiers.getVariableParcours());
					}
					catch (WDException e) 
					{
						// hErreur is compared with a specific code to choose between updating the
						// file structure and reporting an access error. Only that code leads to
						// hModifieStructure.
						if (WDAPIHF.hErreur(2000).opEgal(70016, 0))
						{
							// A toast names the file whose structure is being updated.
							WDAPIToast.toastAffiche(
								new WDChaineU("Mise à jour de la structure du fichier <")
								.opPlus(wParcoursFichiers.getVariableParcours())
								.opPlus("> en cours...")
								.getString(), 0, 1, 1);
							if (!WDAPIHF.hModifieStructure(wParcoursFichiers.getVariableParcours()).getBoolean())
							{
								// Each failure appends a CRLF and a line of the form "- Erreur de
								// modification de structure pour le fichier <NAME> : info", so the
								// final list has one line per failed file.
								wListeMaJFichiers.setValeur(
									wListeMaJFichiers.opPlus(new WDChaineOptionnelle("\r\n")
									.opPlus(new WDChaineU("- Erreur de modification de structure pour le fichier <")
									.opPlus(wParcoursFichiers.getVariableParcours())
									.opPlus("> : ")
									.opPlus(WDAPIHF.hErreurInfo()))));
							}
						} 
						else 
						{
							wListeMaJFichiers.setValeur(
								wListeMaJFichiers.opPlus(new WDChaineOptionnelle("\r\n")
								.opPlus(new WDChaineU("- Erreur d'accès au fichier <")
								.opPlus(wParcoursFichiers.getVariableParcours())
								.opPlus("> : ")
								.opPlus(WDAPIHF.hErreurInfo()))));
						}
					}
					finally
					{
						// The error state is reset after every file, so an error caught for one
						// file does not affect the tests made for the next.
						WDException.reset();
					}
				}
			}
			finally 
			{
				// finParcours ends the walk whether the loop finished normally or an exception
				// escaped it.
				if (wParcoursFichiers != null)
					wParcoursFichiers.finParcours();			
			}
			//Après les modifications de structures
			WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524289);
			// The dialog appears only when at least one file failed. It shows the list, followed
			// by the question whether to continue.
			if (wListeMaJFichiers.opDiff(""))
			{
				if (!WDAPIDialogue.ouiNon(new WDChaineU("Des erreurs sont apparues lors de l'ouverture des fichiers : \r\n")
				.opPlus(wListeMaJFichiers)
				.opPlus("\r\n")
				.opPlus("Continuer quand même l'application ?").getString()).getBoolean())
				{
					// Answering no closes the current window through ferme called with no
					// argument.
					WDAPIFenetre.ferme();
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//Procedure
	public static void fWD_format_Texte_Requete(WDObjet pTexte, WDObjet pResultat)
	{
		// Doubles every single quote so the text can sit inside a SQL string literal; for example
		// O'Neil becomes O''Neil. The result goes into pResultat and pTexte is left unchanged.
		ms_instance.initExecProcGlobale("Format_Texte_Requête");
		try
		{
			//remplace les ' par des '' dans une requete
			pResultat.setValeur(WDAPIChaine.remplace(pTexte, new WDChaineU("'"), new WDChaineU("''")));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//Fonction
	public static WDObjet fWD_hTML_Generation(WDObjet pTexteHTMLBas)
	{
		// Builds an HTML document around pTexteHTMLBas. The body font size comes from
		// champslibrestaille in the parametres record with id BASE.
		ms_instance.initExecProcGlobale("HTML_Generation");
		try
		{
			WDObjet wResultat = new WDChaineU();
			//genere un document HTML à partir du texte brut
			//met le formatage du paragraphe (taille du texte, font-family, etc)
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), new WDChaineU("BASE"));
			// Without a BASE record the size is set to 16 in the buffer only. Nothing is written
			// back, so the value lasts just for this call.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametres")).opEgal(false, 0))
			{
				//si nouvelle base
				WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille").setValeur(16);
			} 
			else 
			{
				// Sizes below 4 or above 30 are replaced by 12 in the buffer, again without
				// saving: 3 gives 12, 30 stays 30, 31 gives 12.
				if (WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille").opInf(4) | WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille").opSup(30))
				{
					//réinitialise la taille hors limites
					WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille").setValeur(12);
				}
			}
			// The size is inserted as it stands in two places, the body font-size and the
			// span.bouton font-size. The caller's text goes after the style block and before the
			// closing HTML tag.
			wResultat.setValeur(new WDChaineU("<HTML> <style> body {color : #081038; font-family : Arial, Helvetica, sans-serif; font-size :")
			.opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille"))
			.opPlus(";} span.bleu {color:#4682B4;} span.bleupale {color:#9BBCD8;} span.bouton {background: linear-gradient(rgb(237, 237, 237) 5%, rgb(186, 177, 186) 60%, rgb(237, 237, 237)) rgb(237, 237, 237); border-radius: 15px; border: 2px solid rgb(186, 177, 186);")
			.opPlus("display: inline-block; cursor: pointer; color: rgb(70, 130, 180); font-size:")
			.opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("champslibrestaille"))
			.opPlus("; font-weight: bold; padding: 1px 6px; text-decoration: none; </style>")
			.opPlus(pTexteHTMLBas)
			.opPlus("</HTML>"));
			// Returning inside try still runs the finally block, so the context is closed after
			// the result is produced.
			return wResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	//Procedure
	public static void fWD_executeRequete(WDObjet p_stringSQL, WDObjet pResultat)
	{
		// Runs one SQL statement on the server through the web service, connecting first. Before
		// it runs, the statement is also saved in SYS_PARAMETRE under SQMX_SQLEXEC. On success
		// pResultat ends empty; otherwise it holds the connection or SQL error text.
		ms_instance.initExecProcGlobale("ExecuteRequête");
		try
		{
			//Execute une requête sql (INSERT, DELETE, UPDATE) à la base serveur
			pResultat.setValeur("");
			// pResultat is cleared just before, so an empty value after the call means the
			// connection succeeded. Neither the table test nor the disconnection is requested.
			fWD_connexionServer(new WDBooleen(false), new WDBooleen(false), pResultat);
			if (pResultat.opEgal("", 0))
			{
				//req sql de mise à jour dans sys_parametre
				WDObjet wRequete = new WDChaineU();
				// The stored value is the statement with its quotes doubled for the UPDATE
				// literal. For DELETE FROM T WHERE A='x', the UPDATE carries VALEUR = 'DELETE FROM
				// T WHERE A=''x''', which stores the original text.
				wRequete.setValeur(new WDChaineU("UPDATE SYS_PARAMETRE SET VALEUR = '")
				.opPlus(WDAPIChaine.remplace(p_stringSQL, new WDChaineU("'"), new WDChaineU("''")))
				.opPlus("' WHERE SYS_PARAMETRE = 'SQMX_SQLEXEC'"));
			
				// The statement itself runs only when storing it succeeded. Both executions use
				// the query name REQ1.
				if (WDAPISQLWS.sqlExec(wRequete.getString(), "REQ1").getBoolean())
				{
					if (!WDAPISQLWS.sqlExec(p_stringSQL.getString(), "REQ1").getBoolean())
					{
						WDAPISQLWS.sqlInfoGene();
						// sqlInfoGene refreshes MesErreur for the failed execution before it is
						// copied.
						pResultat.setValeur(WDAPISQL.MesErreur);
					}
				} 
				else
				{
					WDAPISQLWS.sqlInfoGene();
					pResultat.setValeur(WDAPISQL.MesErreur);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	/*
	 * Global procedures. INIT_PARAMETRES reads the application parameters and the
	 * system list settings, sets the matching flags and values on the main project
	 * and opens the connection window or the time entry window.
	 */
  public static void fWD_iNIT_PARAMETRES()
  {
    // Every flag is reset to its default first. A repeated call, such as the one at the end of
    // fWD_synchro_SYSLIST_IN, therefore recomputes all flags from the current sysliste content and
    // never keeps a value set by an earlier run.
    ms_instance.initExecProcGlobale("INIT_PARAMETRES");    
    try
    {
      GWDPSequoiaProduction.getInstance().vWD_glTEMPS.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glSTOCK.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glMedias.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glExpeditions.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glReceptions.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glLocalisationLibre.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glLocalisationUnique.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glGeolocalisation.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsCodePrime.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsHeuresAutomatiques.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsDatesAutomatiques.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsDateFinCachee.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsCBCommande.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsCBPoste.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsPlanning.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDuree.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDureeHHCC.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glCBPhoto.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsEquipe.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsCommandeObligatoire.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glStockImportAuto.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationPOI.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glMediasEmail.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsConso.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsControleQualite.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_glTempsNoteDeFrais.setValeur(false);
      GWDPSequoiaProduction.getInstance().vWD_gLCommandeCreationLignes.setValeur(false);
      // Defaults kept unless the media settings override them: compression 80, and a format made
      // of width and height separated by a tab.
      GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(80);
      GWDPSequoiaProduction.getInstance().vWD_glMediasFormat.setValeur("640"+"\t"+"480");
      GWDPSequoiaProduction.getInstance().vWD_glScanZXing.setValeur(false);
      // glMvtStockQuantite stays empty unless the Stock_Quantité_Défaut setting holds one of the
      // two accepted values. The consumption nature defaults to Consommation.
      GWDPSequoiaProduction.getInstance().vWD_glMvtStockQuantite.setValeur("");
      GWDPSequoiaProduction.getInstance().vWD_glTempsConsoNature.setValeur("Consommation");
      
      // The parametres record with id BASE decides the branch: when it exists the settings are
      // loaded, otherwise the connection window opens.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("parametres"), WDAPIHF.getRubriqueSansCasseNiAccent("id"), new WDChaineU("BASE"));
      
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametres")).getBoolean()) 
      {
        // The user is the login stored for the connection. The version is the first four
        // characters of the base name; a base name ABCD_XYZ gives ABCD.
        GWDPSequoiaProduction.getInstance().vWD_GlobalUser.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_id"));
        GWDPSequoiaProduction.getInstance().vWD_gsSequoiaVersion.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("connexion_base"), 4));
        
        //Récupération des infos
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
                             WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
                             new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("CBPhoto")}));
        // A module counts as enabled when a sysliste record SYSLIST / SQMX_Module / <name> exists;
        // for this flag its values are not read. The same search-then-test pattern repeats for
        // each setting below.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
        {
          GWDPSequoiaProduction.getInstance().vWD_glCBPhoto.setValeur(true);
        }
        //Gestion stock
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
            WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
            new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Gestion du Stock")}));
        // Reception, shipment, barcode configuration and stock location settings are read only
        // when the stock module is present. Without it they keep their reset values.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
        {
          GWDPSequoiaProduction.getInstance().vWD_glSTOCK.setValeur(true);
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Réceptions")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glReceptions.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Expéditions")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glExpeditions.setValeur(true);
          }          
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMP_Configuration"),new WDChaineU("Code_Barre")}));
          
          // A missing barcode configuration shows an error dialog, but loading continues and
          // glConfigCB keeps whatever value it had.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0))
          {
            WDAPIDialogue.erreur("Configuration des codes barres non trouvée");
          } else {
            // This layout string in valeuralpha1 is the same configuration that fWD_cB_Controle
            // reads from sysliste when parsing a scan.
            GWDPSequoiaProduction.getInstance().vWD_glConfigCB.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }
          
  
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_importation_Automatique")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockImportAuto.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("LocalisationLibre")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glLocalisationLibre.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("LocalisationUnique")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glLocalisationUnique.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Localisation_Entrée_Défaut")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            // Default location for stock entries, taken from valeuralpha1 of the setting record.
            GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationEntreeDefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }    
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Localisation_Sortie_Défaut")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationSortieDefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }    
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Géolocalisation")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glGeolocalisation.setValeur(true);
          }          
          
          // The SQMX / STOCK records hold values the application saves itself; they are read back
          // here into the save globals.
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SQMX"),new WDChaineU("STOCK"),new WDChaineU("SAVE_NATURE")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glSaveNature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SQMX"),new WDChaineU("STOCK"),new WDChaineU("SAVE_LOCALISATION_ENTREE")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glSaveStockLocalisationEntree.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }

          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SQMX"),new WDChaineU("STOCK"),new WDChaineU("SAVE_LOCALISATION_SORTIE")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glSaveStockLocalisationSortie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Localisation_POI")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationPOI.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Quantité_Défaut")}));
          // The default quantity mode is accepted only when valeuralpha1 is exactly 1 or
          // LOCALISATION; any other value leaves glMvtStockQuantite empty. && stops the evaluation
          // when the record is missing.
          if (     (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
                   &&(   (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")).opEgal("1",0)
                      | (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")).opEgal("LOCALISATION",0)))
          {
            GWDPSequoiaProduction.getInstance().vWD_glMvtStockQuantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Localisation_Entrée_Défaut")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationEntreeDefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }    
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_Localisation_Sortie_Défaut")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockLocalisationSortieDefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }    
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Stock_RefInterne_Défaut")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(true, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glStockRefInterneDefaut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }              
        }
        
        // Order line creation is read outside the stock group, so it applies even without the
        // stock module.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
                         WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
                         new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("CommandeCréationLignes")}));
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
        {
          GWDPSequoiaProduction.getInstance().vWD_gLCommandeCreationLignes.setValeur(true);
        }        
        //Médias
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
            WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
            new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Médias")}));
        
        // Media settings are read only when the media module exists.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
        {
          GWDPSequoiaProduction.getInstance().vWD_glMedias.setValeur(true);
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Médias_Compression")}));
          // Compression is taken only when the record exists and valeurnumerique1 is above 0. A 0
          // keeps the default of 80.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1")).opSup(0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glMediasCompression.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1"));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Médias_Format")}));
          // A format stored as WIDTHxHEIGHT is split on x into a tab-separated pair, so 1024x768
          // becomes 1024, a tab, then 768.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean() & (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")).opDiff(""))
          {
            GWDPSequoiaProduction.getInstance().vWD_glMediasFormat.setValeur(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"),1,new WDChaineU("x")).opPlus("\t").opPlus(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"),2,new WDChaineU("x"))));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Médias_Email")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glMediasEmail.setValeur(true);
          }          
        }
        
        
        //Temps
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
                       WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
                       new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("Gestion du Temps")}));
        // Time-entry options are read only when the time module exists.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) 
        {
          GWDPSequoiaProduction.getInstance().vWD_glTEMPS.setValeur(true);
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsSaisieEquipeInterdite")}));
          // This setting is inverted: team entry is allowed when the TempsSaisieEquipeInterdite
          // record is absent.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0))
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsEquipe.setValeur(true);
          }

          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsGéolocalisation")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.setValeur(true);
          }          
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsTypeHoraire")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire.setValeur(true);               
          }
                              
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsCodePrime")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsCodePrime.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsHeuresAutomatiques")}));        
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) 
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsHeuresAutomatiques.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsSaisieJourUniquement")}));     
          
          // The TempsSaisieJourUniquement record sets glTempsDatesAutomatiques.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsDatesAutomatiques.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsDateFinCachée")}));           
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsDateFinCachee.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsCBCommande")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsCBCommande.setValeur(true);
          }
            
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsCommandeObligatoire")}));          
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsCommandeObligatoire.setValeur(true);
          }
                      
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsCBPoste")}));              
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
            GWDPSequoiaProduction.getInstance().vWD_glTempsCBPoste.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsPlanning")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
            GWDPSequoiaProduction.getInstance().vWD_glTempsPlanning.setValeur(true);
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsConso")}));
          // When consumption entry is on, valeuralpha1 replaces the default nature Consommation.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
            GWDPSequoiaProduction.getInstance().vWD_glTempsConso.setValeur(true);
            GWDPSequoiaProduction.getInstance().vWD_glTempsConsoNature.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
          }
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsSaisieDurée")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) 
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDuree.setValeur(true);
            // The HHCC format flag is considered only inside the duration-entry setting, and only
            // for the exact value HHCC.
            if (WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").opEgal("HHCC", 0)) 
            {
              GWDPSequoiaProduction.getInstance().vWD_glTempsSaisieDureeHHCC.setValeur(true);
            }
          }  
          
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsControleQualité")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) 
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsControleQualite.setValeur(true);
          }          
          
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Module"),new WDChaineU("TempsNoteDeFrais")}));
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) 
          {
            GWDPSequoiaProduction.getInstance().vWD_glTempsNoteDeFrais.setValeur(true);
          }
            
          
          //Utilisateur des temps : SQMX/USER/TEMPS, sinon SYSLIST/USER/USER
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
              WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
              new WDSerie(new WDObjet[] {new WDChaineU("SQMX"),new WDChaineU("USER"),new WDChaineU("TEMPS")}));     
    
          // Falls back to SYSLIST / USER / USER when SQMX / USER / TEMPS is missing or has an
          // empty valeuralpha1. glUserTemps is then taken from whatever record the last search
          // left in the buffer.
          if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean() & ((WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")).opDiff(""))))
          {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
                WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
                new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("USER"),new WDChaineU("USER")}));
          } 
          GWDPSequoiaProduction.getInstance().vWD_glUserTemps.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
                    
          // The time list window opens directly for that user only when neither the stock module
          // nor the media module is enabled.
          if(    GWDPSequoiaProduction.getInstance().vWD_glSTOCK.opEgal(false, 0) 
              & GWDPSequoiaProduction.getInstance().vWD_glMedias.opEgal(false, 0))
          {
            // The window receives glUserTemps as its only parameter.
            WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste, new WDObjet[] {GWDPSequoiaProduction.getInstance().vWD_glUserTemps});  
          }            
          
          
        }

        
      }
      else 
      {
        // With no BASE record, the connection window opens with false and an empty string as its
        // parameters.
        WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion, new WDObjet[] {new WDBooleen(false),new WDChaineU("")});
      }
      
      // Labels are read in both branches. When a label record is missing, the literal default
      // Commande or Code Prime is used.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
          WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
          new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Label"),new WDChaineU("Commande")}));     

      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
      {
        GWDPSequoiaProduction.getInstance().vWD_glLabelCommande.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));            
      }
      else 
      {
        GWDPSequoiaProduction.getInstance().vWD_glLabelCommande.setValeur("Commande");            
      }
      
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), 
          WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), 
          new WDSerie(new WDObjet[] {new WDChaineU("SYSLIST"),new WDChaineU("SQMX_Label"),new WDChaineU("Code Prime")}));     
      
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
      {
        GWDPSequoiaProduction.getInstance().vWD_glLabelCodePrime.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));            
      }
      else 
      {
        GWDPSequoiaProduction.getInstance().vWD_glLabelCodePrime.setValeur("Code Prime");            
      }        
      
      
      
    }
    finally
    {
      // Same static instance as in the other procedures, reached here through the class name.
      GWDCPCOL_ProceduresGlobales.ms_instance.finExecProcGlobale();
    }
  }

  public static void fWD_copie_Fichier(WDObjet fichierSource, WDObjet fichierDestination)
  {
    // Replaces the contents of fichierDestination with a record-by-record copy of fichierSource;
    // both parameters are file names. An empty source leaves the destination empty.
    ms_instance.initExecProcGlobale("Copie_Fichier");
    try
    {
      // Emptying the destination first makes it an exact copy rather than a merge with its
      // previous records.
      WDAPIHF.hSupprimeTout(fichierDestination);
      WDAPIHF.hLitPremier(fichierSource);
      while (WDAPIHF.hEnDehors(fichierSource).opEgal(false, 0))
      {
        // hCopieEnreg fills the destination buffer from the source's current record using a
        // numeric copy option, then hAjoute writes it. The order matters because hAjoute saves
        // whatever the buffer holds.
        WDAPIHF.hCopieEnreg(fichierDestination, fichierSource, new WDEntier4(32));
        WDAPIHF.hAjoute(fichierDestination);
        // Advancing after the add moves to the next source record, until hEnDehors reports the
        // end.
        WDAPIHF.hLitSuivant(fichierSource);
      }
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_iNIT_APPLE()
  {
    // Restores six files (Tiers, Sysliste, Parametres, Articles, StatistiquesEntête and
    // StatistiquesLigne), each from the file named with Copie appended, such as TiersCopie into
    // Tiers. Each base file is emptied and refilled.
    ms_instance.initExecProcGlobale("INIT_APPLE");
    try
    {
      WDObjet nomFichier = new WDChaineU();
      WDObjet nomFichierCopie = new WDChaineU();
      // Each file is refilled from its "...Copie" counterpart
      nomFichier.setValeur("Tiers");
      // opPlus returns a new value, so nomFichier keeps the base name while nomFichierCopie
      // receives the Copie name.
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      nomFichier.setValeur("Sysliste");
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      nomFichier.setValeur("Parametres");
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      nomFichier.setValeur("Articles");
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      nomFichier.setValeur("StatistiquesEntête");
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      nomFichier.setValeur("StatistiquesLigne");
      nomFichierCopie.setValeur(nomFichier.opPlus("Copie"));
      fWD_copie_Fichier(nomFichierCopie, nomFichier);
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_cB_Controle(WDObjet codeLu, WDObjet codeBarre, WDObjet codeArticle, WDObjet numeroLot, WDObjet messageErreur)
  {
    // Splits a scanned code into barcode, article and lot using the layout stored in SYSLIST /
    // SQMP_Configuration / Code_Barre. All four outputs are cleared first, so an empty
    // messageErreur at the end means the scan was resolved. The number of A characters gives the
    // barcode length and the first A gives its start; L characters do the same for the lot. With
    // layout AAAAAAAALLLL and scan 123456780042, the barcode is 12345678 and the lot is 0042.
    ms_instance.initExecProcGlobale("CB_Controle");
    try
    {
      WDObjet position = new WDEntier4();
      WDObjet longueur = new WDEntier4();
      messageErreur.setValeur("");
      codeArticle.setValeur("");
      numeroLot.setValeur("");
      codeBarre.setValeur("");
      // The barcode layout is stored in sysliste: "A" marks the barcode part, "L" the lot part
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("SQMP_Configuration"), new WDChaineU("Code_Barre") }));
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
      {
        longueur.setValeur(WDAPIChaine.chaineOccurrence(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("A")));
        if (longueur.opSup(0))
        {
          position.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("A"), 1, 0));
          codeBarre.setValeur(WDAPIChaine.milieu(codeLu, position.getInt(), longueur.getInt()));
          // An empty slice, for example from a scan shorter than the A start position, skips the
          // article lookup.
          if (codeBarre.opDiff(""))
          {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres"), WDAPIHF.getRubriqueSansCasseNiAccent("codebarre"), codeBarre);
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres")).opEgal(false, 0))
            {
              // The message is prefixed with the barcode slice so the user sees which value
              // failed.
              messageErreur.setValeur(codeBarre.opPlus(" Ce Code Barre ne correspond à aucun Article dans la base"));
            }
            else
            {
              // codeArticle is filled from the barcode record before the article itself is
              // checked, so it can hold a value even when an error follows.
              codeArticle.setValeur(WDAPIChaine.chaineFormate(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("article"), 6));
              WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articles"), WDAPIHF.getRubriqueSansCasseNiAccent("article"), WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("article"));
              if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articles")).opEgal(false, 0))
              {
                messageErreur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("article").opPlus(" Code article non trouvé dans la base"));
              }
              else if (WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("gestionparlot").opEgal(true, 0))
              {
                numeroLot.setValeur(codeBarre);
                WDObjet positionSeparateur = new WDNumerique(32, 6);
                positionSeparateur.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("##")));
                if (positionSeparateur.opSup(0)) {
                  codeBarre.setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), positionSeparateur.opPlus(2).getInt(), 50));
                }
              }
            }
          }
        }
        // The lot part is parsed only when the barcode part produced no error. A layout without
        // any A goes straight to this step.
        if (messageErreur.opEgal("", 0))
        {
          longueur.setValeur(WDAPIChaine.chaineOccurrence(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("L")));
          if (longueur.opSup(0))
          {
            position.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("L"), 1, 0));
            numeroLot.setValeur(WDAPIChaine.milieu(codeLu, position.getInt(), longueur.getInt()));
            // The lot slice is formatted with chaineFormate, the same treatment codeArticle
            // receives.
            numeroLot.setValeur(WDAPIChaine.chaineFormate(numeroLot, 6));
            // When the barcode part gave no article, the lot is resolved through SYSLIST / CB_LOT
            // / <lot>. Its valeuralpha1 holds the article code, optionally followed by ## and a
            // barcode. This search replaces the configuration record in the sysliste buffer, so
            // valeuralpha1 from here on refers to the lot record.
            if (codeArticle.opEgal("", 0))
            {
              WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"), new WDSerie(new WDObjet[] { new WDChaineU("SYSLIST"), new WDChaineU("CB_LOT"), numeroLot }));
              if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean())
              {
                WDObjet positionSeparateur = new WDNumerique(32, 6);
                positionSeparateur.setValeur(WDAPIChaine.position(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), new WDChaineU("##")));
                if (positionSeparateur.opSup(0)) {
                  // The article is the text before ##. For ART001##3760000 the separator is at 7,
                  // so the article is the first 6 characters, ART001.
                  codeArticle.setValeur(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), positionSeparateur.opMoins(1).getInt()));
                } else {
                  codeArticle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
                }
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articles"), WDAPIHF.getRubriqueSansCasseNiAccent("article"), codeArticle);
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articles")).opEgal(false, 0))
                {
                  messageErreur.setValeur(codeArticle.opPlus(" Code article non trouvé dans la base"));
                }
                else if ((positionSeparateur.opSup(0)) & (WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), positionSeparateur.opPlus(2).getInt(), 50).opDiff("")))
                {
                  // The barcode is the text after ##, 3760000 in that example. It is taken only
                  // when that text is not empty.
                  codeBarre.setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"), positionSeparateur.opPlus(2).getInt(), 50));
                }
                else
                {
                  // When the lot record has no barcode, the barcode is read from the
                  // articles_codesbarres record found for the article.
                  WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres"), WDAPIHF.getRubriqueSansCasseNiAccent("article"), codeArticle);
                  codeBarre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("codebarre"));
                }
              }
              else
              {
                messageErreur.setValeur(numeroLot.opPlus(" Ce Code ne correspond à aucun Lot dans la base"));
              }
            }
          }
        }
      }
      else
      {
        // Same message that fWD_iNIT_PARAMETRES shows when the configuration is missing. All
        // outputs stay empty.
        messageErreur.setValeur("Configuration des codes barres non trouvée");
      }
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_cB_FormatageChaine(WDObjet chaine)
  {
    ms_instance.initExecProcGlobale("CB_FormatageChaine");
    try
    {
      WDAPIChaine.verifieExpressionReguliere(chaine, "[a-z0-9]").opEgal(false, 0);
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static WDObjet fWD_tempsTiersDerniereTache(WDObjet codeTiers)
  {
    // Runs req_dernieretache for a third-party code and maps the codesortie of its first row to a
    // status: P returns P, S returns S, any other value returns E, and no row returns S. Assigning
    // codeTiers only rebinds the local Java reference; the caller's object is not modified.
    ms_instance.initExecProcGlobale("TempsTiersDernièreTache");
    try
    {
      // The query parameter is set through the query's paramcodetiers item before hExecuteRequete
      // runs the query.
      WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(codeTiers);
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
      WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
      // hEnDehors right after hLitPremier means the query returned no row.
      if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean())
      {
        codeTiers = new WDChaineU("S");
      }
      else
      {
        if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P", 0)) {
          // Early return inside try; the finally block still closes the context.
          return new WDChaineU("P");
        }
        if (WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("S", 0)) {
          codeTiers = new WDChaineU("S");
        } else {
          // Any codesortie other than P or S gives E, including an empty one.
          codeTiers = new WDChaineU("E");
        }
      }
      return codeTiers;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_geoAdresseVersPosition(WDObjet adresse, WDObjet position, WDObjet erreur)
  {
    // Looks up an address through a public address search web service and writes the longitude and
    // latitude of the first match into position. erreur is set to false on entry, and to true when
    // the address is blank or the HTTP call reports an error.
    ms_instance.initExecProcGlobale("GéoAdresseVersPosition");
    try
    {
      // All three parameters are converted by position: position must be a geographic position
      // object and erreur a boolean.
      adresse = WDParametre.traiterParametre(adresse, 1, false, 16);
      position = WDParametre.traiterParametreClasse(position, 2, false, WDGeoPosition.class, 111);
      erreur = WDParametre.traiterParametre(erreur, 3, false, 1);
      erreur.setValeur(false);
      // Blank test: once all spaces are removed, an address made only of spaces becomes empty, and
      // no request is sent.
      if (WDAPIChaine.remplace(adresse, new WDChaineU(" "), new WDChaineU("")).opDiff(""))
      {
        // Spaces become + for the query string, so 10 rue X is sent as 10+rue+X. Other characters
        // are not encoded here.
        adresse.setValeur(WDAPIChaine.remplace(adresse, new WDChaineU(" "), new WDChaineU("+")));
        WDObjet urlDebut = new WDChaineU();
        urlDebut.setValeur("https://api-adresse.data.gouv.fr/search/?q=");
        WDObjet urlFin = new WDChaineU();
        urlFin.setValeur("&sensor=false");
        Object nonAlloue = WDVarNonAllouee.ref;
        WDObjet json = new WDInstance(new WDJSON());
        nonAlloue = WDVarNonAllouee.ref;
        WDObjet requete = new WDInstance(new WDHTTPRequete());
        nonAlloue = WDVarNonAllouee.ref;
        WDObjet reponse = new WDInstance(new WDHTTPReponse());
        nonAlloue = new WDVariant();
        // The URL is the fixed start, then the address, then the fixed end. The concatenated empty
        // strings add nothing.
        requete.setProp(EWDPropriete.PROP_URL, urlDebut.opPlus("").opPlus(adresse).opPlus("").opPlus(urlFin));
        reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
        // ErreurDetectee is checked right after HTTPEnvoie, before the response content is read.
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          erreur.setValeur(true);
        }
        else
        {
          // GeoJSON coordinates are [longitude, latitude]; indices are 1-based
          json.setValeur(reponse.getProp(EWDPropriete.PROP_CONTENU));
          // Only the first feature of the response is used.
          position.setProp(EWDPropriete.PROP_LONGITUDE, json.get("features").get(1).get("geometry").get("coordinates").get(1));
          position.setProp(EWDPropriete.PROP_LATITUDE, json.get("features").get(1).get("geometry").get("coordinates").get(2));
        }
      }
      else
      {
        // An empty or space-only address sets erreur without any request.
        erreur.setValeur(true);
      }
      return;
    }
    finally
    {
      finExecProcGlobale();
    }
  }

	public static void fWD_pDF_Affichage(final WDObjet pClient, final WDObjet pErreur) {
		// Shows a customer's PDF from an FTP server. The FTP address, login, password and PDF
		// folder are read in that order from SYSLIST / Paramètres_FTP records; the first missing
		// one stops the chain with its own message, and the sub-folder is optional. After
		// connecting, the procedure lists the PDFs in the customer's folder, downloads the file
		// named by ftpNom into the media folder, shows it in the PDF window and then deletes the
		// local copy.
		ms_instance.initExecProcGlobale("PDF_Affichage");
		try {

			WDObjet vWD_Adresse = new WDChaineU();
			WDObjet vWD_Login = new WDChaineU();
			WDObjet vWD_Mdp = new WDChaineU();
			WDObjet vWD_Rep_Fac = new WDChaineU();
			WDObjet vWD_Sous_Rep_Fac = new WDChaineU();
			WDObjet vWD_NumeroConnexion = new WDEntier4();
			WDObjet vWD_Chemin_Rep_Cli = new WDChaineU();


			// pErreur is not cleared here. A non-empty value on entry makes the later test return
			// before any FTP call.
			vWD_Adresse.setValeur("");
			vWD_Sous_Rep_Fac.setValeur("");


			WDAPIHF.hLitRecherche(WDAPIHF
					.getFichierSansCasseNiAccent("sysliste"), WDAPIHF
					.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
					new WDSerie(new WDObjet[] {
							new WDChaineU("SYSLIST"),
							new WDChaineU("Param\u00e8tres_FTP"),
							new WDChaineU("Connexion_Adresse") }));
			if (WDAPIHF.hTrouve(
					WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
				vWD_Adresse.setValeur(WDAPIHF
						.getFichierSansCasseNiAccent("sysliste")
						.getRubriqueSansCasseNiAccent("valeuralpha1"));

				WDAPIHF.hLitRecherche(WDAPIHF
						.getFichierSansCasseNiAccent("sysliste"), WDAPIHF
						.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
						new WDSerie(new WDObjet[] {
								new WDChaineU("SYSLIST"),
								new WDChaineU("Param\u00e8tres_FTP"),
								new WDChaineU("Connexion_Login") }));
				if (WDAPIHF
						.hTrouve(
								WDAPIHF
										.getFichierSansCasseNiAccent("sysliste"))
						.getBoolean()) {
					vWD_Login.setValeur(WDAPIHF
							.getFichierSansCasseNiAccent("sysliste")
							.getRubriqueSansCasseNiAccent("valeuralpha1"));

					WDAPIHF.hLitRecherche(WDAPIHF
							.getFichierSansCasseNiAccent("sysliste"),
							WDAPIHF
									.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
							new WDSerie(new WDObjet[] {
									new WDChaineU("SYSLIST"),
									new WDChaineU("Param\u00e8tres_FTP"),
									new WDChaineU("Connexion_MotDePasse") }));
					if (WDAPIHF
							.hTrouve(
									WDAPIHF
											.getFichierSansCasseNiAccent("sysliste"))
							.getBoolean()) {
						vWD_Mdp.setValeur(WDAPIHF
								.getFichierSansCasseNiAccent("sysliste")
								.getRubriqueSansCasseNiAccent("valeuralpha1"));

						WDAPIHF
								.hLitRecherche(
										WDAPIHF
												.getFichierSansCasseNiAccent("sysliste"),
										WDAPIHF
												.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
										new WDSerie(
												new WDObjet[] {
														new WDChaineU("SYSLIST"),
														new WDChaineU(
																"Param\u00e8tres_FTP"),
														new WDChaineU(
																"R\u00e9pertoire_Documents_PDF") }));
						if (WDAPIHF
								.hTrouve(
										WDAPIHF
												.getFichierSansCasseNiAccent("sysliste"))
								.getBoolean()) {
							vWD_Rep_Fac.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("sysliste")
									.getRubriqueSansCasseNiAccent("valeuralpha1"));

							WDAPIHF
									.hLitRecherche(
											WDAPIHF
													.getFichierSansCasseNiAccent("sysliste"),
											WDAPIHF
													.getRubriqueSansCasseNiAccent("famillesousfamillecode"),
											new WDSerie(
													new WDObjet[] {
															new WDChaineU(
																	"SYSLIST"),
															new WDChaineU(
																	"Param\u00e8tres_FTP"),
															new WDChaineU(
																	"SousR\u00e9pertoire_Documents_PDF") }));
							// A missing sub-folder record leaves the sub-folder empty without an
							// error.
							if (WDAPIHF
									.hTrouve(
											WDAPIHF
													.getFichierSansCasseNiAccent("sysliste"))
									.getBoolean()) {
								vWD_Sous_Rep_Fac
										.setValeur(WDAPIHF
												.getFichierSansCasseNiAccent("sysliste")
												.getRubriqueSansCasseNiAccent("valeuralpha1"));

							}
						} else {
							pErreur.setValeur("Param\u00e8tres FTP R\u00e9pertoire_Documents_PDF incorrect");
						}
					} else {
						pErreur
								.setValeur("Param\u00e8tres FTP Connexion_MotDePasse incorrect");
					}
				} else {
					pErreur.setValeur("Param\u00e8tres FTP Connexion_Login incorrect");
				}
			} else {
				pErreur.setValeur("Param\u00e8tres FTP Connexion_Adresse incorrect");
			}

			// Any configuration message ends the procedure before connecting; finally still closes
			// the context.
			if (pErreur.opDiff("")) return;
			// The folder path is folder/customer/sub-folder. Folder docs, customer C01 and
			// sub-folder pdf give docs/C01/pdf; with no sub-folder the path ends in docs/C01/.
			vWD_Chemin_Rep_Cli.setValeur(((vWD_Rep_Fac.opPlus("/")).opPlus(pClient))
					.opPlus("/").opPlus(vWD_Sous_Rep_Fac));


			// Connects on port 21 with two further numeric options. The code treats -1 as a failed
			// connection.
			vWD_NumeroConnexion.setValeur(WDAPIFtp.ftpConnecte(vWD_Adresse
					.getString(), vWD_Login.getString(), vWD_Mdp.getString(),
					21, 1, 10));
			if (vWD_NumeroConnexion.opEgal(-1, 0)) {
				pErreur.setValeur("La connexion au serveur n'a pas pu \u00eatre \u00e9tablie");
			} else {

				// vWD_Nb is passed to the listing call along with the callback name.
				WDObjet vWD_Nb = new WDEntier4();
				vWD_Nb.setValeur(0);
				

				WDObjet vWD_NbFic = new WDEntier4();
				vWD_NbFic.setValeur(WDAPIFtp.ftpListeFichier(vWD_NumeroConnexion
								.getInt(),
						((new WDChaineU("/")).opPlus(vWD_Chemin_Rep_Cli))
								.opPlus("/*.PDF").getString(),
						new WDChaineU("ListeFic"), 1, vWD_Nb));

				// erreurInfo is checked right after the listing, so a listing error is reported
				// instead of a missing-file message.
				if (WDAPIVM.erreurInfo().opDiff("")) {
					// Erreur
					pErreur.setValeur(WDAPIVM.erreurInfo());

				} else {
					// ftpNom supplies the file name used for the download. An empty name leads to
					// the no-PDF-found message.
					if (WDAPIFtp.ftpNom().opDiff("")) {

						if (WDAPIFtp.ftpRecupere(vWD_NumeroConnexion.getInt(),
								vWD_Chemin_Rep_Cli.opPlus("/").opPlus(
										WDAPIFtp.ftpNom()).getString(),
								GWDPSequoiaProduction.getInstance()
										.vWD_gsCheminMedias.getString())
								.opEgal(true, 0)) {

							// The PDF window receives the local path, the media folder plus the
							// file name. The same path is deleted with fSupprime once ouvreFille
							// returns.
							WDAPIFenetre.ouvreFille(GWDPSequoiaProduction
									.getInstance().mWD_FEN_PDF,
									new WDObjet[] { GWDPSequoiaProduction
											.getInstance().vWD_gsCheminMedias
											.opPlus(WDAPIFtp.ftpNom()) });

							WDAPIFichier.fSupprime(GWDPSequoiaProduction
									.getInstance().vWD_gsCheminMedias.opPlus(
											WDAPIFtp.ftpNom()).getString());
						} else {
							// A failed transfer reports the remote path as folder/name.
							pErreur.setValeur(((new WDChaineU("Echec du transfert : "))
									.opPlus(vWD_Chemin_Rep_Cli)).opPlus("/")
									.opPlus(WDAPIFtp.ftpNom()));
						}
					} else {
						pErreur
								.setValeur(new WDChaineU(
										"Aucun fichier PDF trouv\u00e9 \u00e0 l'adresse : ")
										.opPlus(vWD_Chemin_Rep_Cli));
					}

				}
				// Disconnection runs on every path after a successful connection, including the
				// error paths.
				WDAPIFtp.ftpDeconnecte(vWD_NumeroConnexion.getInt());
			}

		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	public static WDObjet fWD_listeFic(final WDObjet pNomFichier, final WDObjet pTaille,
			final WDObjet pAttribut, final WDObjet pDate, final WDObjet pHeure,
			final WDObjet pNbFichiers) {
		// Called for files listed during the FTP listing. Names whose last four characters compare
		// equal to .pdf or .PDF increment both pNbFichiers and the global counter vWD_gnNjpg. It
		// always returns true.
		ms_instance.initExecProcGlobale("ListeFic");
		try {

			WDObjet vWD_Nb = new WDEntier4();
			WDObjet vWD_FichierPDF = new WDChaineU();
			WDObjet vWD_DateHeure = new WDDate();


			vWD_FichierPDF.setValeur(pNomFichier);

			if (WDAPIChaine.droite(pNomFichier, 4).opEgal(".pdf", 0)
					| (WDAPIChaine.droite(pNomFichier, 4).opEgal(".PDF", 0))) {
				// Both counters are incremented in place, so the caller's object and the project
				// global change directly.
				pNbFichiers.opInc();

				GWDPSequoiaProduction.getInstance().vWD_gnNjpg.opInc();
			}
			return new WDBooleen(true);

		} finally {
			ms_instance.finExecProcGlobale();
		}
	}
	
	public static void fWD_cB_SAISIE() {
		// Handles a scan held in the global vWD_glCB. fWD_cB_Controle fills the global barcode,
		// article, lot and error values. The line of the current order header for that article is
		// then searched, and either the line window opens or an error dialog is shown.
		ms_instance.initExecProcGlobale("CB_SAISIE");
		try {
			fWD_cB_Controle(GWDPSequoiaProduction.getInstance().vWD_glCB,
					GWDPSequoiaProduction.getInstance().vWD_glCB_GENCOD,
					GWDPSequoiaProduction.getInstance().vWD_glCB_Article,
					GWDPSequoiaProduction.getInstance().vWD_glCB_Lot,
					GWDPSequoiaProduction.getInstance().vWD_glCB_Erreur);
			// A non-empty error from the barcode check ends with a dialog before any line search.
			if (GWDPSequoiaProduction.getInstance().vWD_glCB_Erreur.opDiff("")) {
				// Erreur
				WDAPIDialogue
						.erreur(GWDPSequoiaProduction.getInstance().vWD_glCB_Erreur
								.getString());
			} else {

				// The composite key is the identete of the record currently in the global_entetes
				// buffer plus the article, so a header must have been read before this procedure
				// runs.
				WDAPIHF
						.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("global_lignes"),
								WDAPIHF.getRubriqueSansCasseNiAccent("identetearticle"),
								new WDSerie(
										new WDObjet[] {
												WDAPIHF
														.getFichierSansCasseNiAccent("global_entetes")
														.getRubriqueSansCasseNiAccent(
																"identete"),
												GWDPSequoiaProduction.getInstance().vWD_glCB_Article }));
				// Ends with an error only when the line is missing and line creation is not
				// allowed. Both operands are evaluated because & is used.
				if (	
						WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(
								"global_lignes")).opEgal(false, 0)
								&
						GWDPSequoiaProduction.getInstance().vWD_gLCommandeCreationLignes.opEgal(false, 0)
				) {

					if (GWDPSequoiaProduction.getInstance().vWD_gLCommandeCreationLignes
							.opEgal(false, 0)) {

						WDAPIDialogue.erreur(new WDChaineU(
								"Aucune ligne trouv\u00e9e dans cette commande pour cet article : ")
								.opPlus(
										GWDPSequoiaProduction.getInstance().vWD_glCB_Article)
								.getString());
					}
				} else {
					// Ligne absente : création d'une nouvelle ligne pour l'article
					if (WDAPIHF.hTrouve(
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes"))
							.opEgal(false, 0)) {
						// Missing line with line creation allowed: the article must exist locally.
						// The line id is a new GUID and the article is set in the global_lignes
						// buffer. The record is not added here, but its values are passed to the
						// line window.
						WDAPIHF.hLitRecherche(WDAPIHF
								.getFichierSansCasseNiAccent("articles"),
								WDAPIHF
										.getRubriqueSansCasseNiAccent("article"),
								GWDPSequoiaProduction.getInstance().vWD_glCB_Article);
						if (WDAPIHF.hTrouve(
								WDAPIHF
										.getFichierSansCasseNiAccent("articles"))
								.opEgal(false, 0)) {
							WDAPIDialogue
									.erreur(new WDChaineU(
											"Article non trouv\u00e9 dans la base : ")
											.opPlus(
													GWDPSequoiaProduction
															.getInstance().vWD_glCB_Article)
											.getString());
							// Returning here skips the window; finally still runs.
							return;
						} else {
							// donneGUID supplies a new identifier for the line.
							WDAPIHF.getFichierSansCasseNiAccent(
									"global_lignes").getRubriqueSansCasseNiAccent(
									"id").setValeur(WDAPIDiversSTD.donneGUID(0));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes")
									.getRubriqueSansCasseNiAccent("article")
									.setValeur(
											GWDPSequoiaProduction.getInstance().vWD_glCB_Article);
						}
					}

					// Window parameters are line id, header id, article and lot. For an existing
					// line they come from the record just found.
					WDAPIFenetre
							.ouvreFille(
									GWDPSequoiaProduction.getInstance().mWD_FEN_Fiche_Ligne,
									new WDObjet[] {
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"global_lignes")
													.getRubriqueSansCasseNiAccent("id"),
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"global_entetes")
													.getRubriqueSansCasseNiAccent("identete"),
											WDAPIHF
													.getFichierSansCasseNiAccent(
															"global_lignes")
													.getRubriqueSansCasseNiAccent("article"),
											GWDPSequoiaProduction.getInstance().vWD_glCB_Lot });

				}
			}

		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_nettoyage_Base() {
		// Removes orphans in two passes: first, scans whose idgloballigne is empty or names no
		// existing line; then, lines whose identete names no existing header.
		ms_instance.initExecProcGlobale("Nettoyage_Base");
		try {

			IWDParcours aWDParcours = null;
			IWDParcours WDVAR_Compteur = null;

			// Full walk of global_lignes_scan with no key. Each orphan scan is removed by deleting
			// the current record during the walk.
			WDVAR_Compteur = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"),
					null, true);

			try {
				while (WDVAR_Compteur.testParcours()) {

					// Si IDGlobalLigne est renseigné, on vérifie que la ligne existe encore
					if (WDAPIHF
							.getFichierSansCasseNiAccent(
									"global_lignes_scan")
							.getRubriqueSansCasseNiAccent(
									"idgloballigne").isNotNull()
							& (WDAPIHF.getFichierSansCasseNiAccent(
									"global_lignes_scan")
									.getRubriqueSansCasseNiAccent(
											"idgloballigne").opDiff(""))) {

						// A scan pointing to a line id is kept only if that line is found in
						// global_lignes.
						WDAPIHF
								.hLitRecherche(
										WDAPIHF
												.getFichierSansCasseNiAccent("global_lignes"),
										WDAPIHF
												.getRubriqueSansCasseNiAccent("id"), WDAPIHF
												.getFichierSansCasseNiAccent(
														"global_lignes_scan")
												.getRubriqueSansCasseNiAccent(
														"idgloballigne"));

						if (WDAPIHF.hTrouve(
								WDAPIHF
										.getFichierSansCasseNiAccent("global_lignes"))
								.opEgal(false, 0)) {
							WDAPIHF
									.hSupprime(WDAPIHF
											.getFichierSansCasseNiAccent("global_lignes_scan"));
						}
					} else {
						// On supprime
						WDAPIHF
								.hSupprime(WDAPIHF
										.getFichierSansCasseNiAccent("global_lignes_scan"));
					}
				}

			} finally {
				if (WDVAR_Compteur != null) {
					WDVAR_Compteur.finParcours();
				}
			}

			// Suppression des lignes dont l'entête n'existe plus
			try {
				// Second pass: each line's identete is looked up in global_entetes, and the line
				// is deleted when no header matches.
				aWDParcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"), null,
						true);

				while (aWDParcours.testParcours()) {
					WDAPIHF
							.hLitRecherche(
									WDAPIHF
											.getFichierSansCasseNiAccent("global_entetes"),
									WDAPIHF
											.getRubriqueSansCasseNiAccent("identete"),
									WDAPIHF
											.getFichierSansCasseNiAccent("global_lignes")
											.getRubriqueSansCasseNiAccent("identete"));
					if (WDAPIHF.hTrouve(
							WDAPIHF.getFichierSansCasseNiAccent("global_entetes"))
							.opEgal(false, 0)) {
						WDAPIHF.hSupprime(WDAPIHF
								.getFichierSansCasseNiAccent("global_lignes"));
					}

				}
			} finally {
				if (aWDParcours != null) {
					aWDParcours.finParcours();
				}
			}

		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	public static void fWD_internetConnecte_Callback(final WDObjet pMessage) {
		// Shows pMessage, converted as parameter 1, in an information dialog.
		ms_instance.initExecProcGlobale("InternetConnect\u00e9_Callback");
		try {
			WDAPIDialogue.info(WDParametre.traiterParametre(pMessage, 1, false,
					8).getString());

		} finally {
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Doubles every single quote so the value can be embedded in a SQL string literal.
	 * String.replace replaces every occurrence, so l'air becomes l''air.
	 */
	private static String quoteLitteralSql(WDObjet valeur) {
		return valeur.getString().replace("'", "''");
	}

	public static WDObjet fWD_article_Stock(WDObjet param1, WDObjet param2, WDObjet param3) {
  		// Sums the stock_articles quantities for article param1, filtered by lot param2 and by
  		// location param3 when they are not null. With records (L1,A,5), (L1,B,3) and (L2,A,2):
  		// both filters null gives 10, lot L1 gives 8, location A gives 7, and lot L1 with location
  		// A gives 5. An article with no records gives 0.
  		ms_instance.initExecProcGlobale("Article_Stock") ;
  		try {
  		
  		WDObjet quantiteStock = new WDNumerique(32, 6);
  		quantiteStock.setValeur(0);
  		IWDParcours parcoursStock = null;
  		try{
  			// The walk covers only records whose article key equals param1.
  			parcoursStock = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"),WDAPIHF.getRubriqueSansCasseNiAccent("article"),param1,1,true);
  			try{
  				while(parcoursStock.testParcours()){
  					
  					// param2 : lot, param3 : localisation
  					if(param2.isNull() & param3.isNull()) {
  						
  						quantiteStock.setValeur(quantiteStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite")));
  						
  					}
  					else {
  						
  						if(param2.isNotNull() & param3.isNotNull()) {
  							
  							// With both filters set, a record must match both lot and location to
  							// count.
  							if(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").opEgal(param3,0) & WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").opEgal(param2,0)) {
  								
  								quantiteStock.setValeur(quantiteStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite")));
  								
  							}
  							
  						}
  						else {
  							
  							// With a single filter set, records are matched on that filter alone.
  							if(param2.isNotNull()) {
  								
  								if(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").opEgal(param2,0)) {
  									
  									quantiteStock.setValeur(quantiteStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite")));
  									
  								}
  							}
  							else {
  								
  								if(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").opEgal(param3,0)) {
  									
  									quantiteStock.setValeur(quantiteStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite")));
  								}
  							}
  						}
  					}
  				
  				}
  			}
  			finally{
  				if(parcoursStock != null){
  					parcoursStock.finParcours();
  				}
  			}
  		}
  		catch(RuntimeException e){
  			throw e;
  		}
  		// The total is returned as a numeric value.
  		return quantiteStock;
  		}
  		finally {
  			finExecProcGlobale() ;
  		}
  	
  			
  		}
	
	public static void fWD_synchro_EXPE_RECEPTION_OUT(WDObjet param1, WDObjet param2, WDObjet param3) {
  		// Sends scanned shipment or reception quantities to the server. param1 is a header id or
  		// null, param2 the kind (EXPEDITIONS or another value), param3 the error message. Scan
  		// lines are collected with fWD_synchro_EXPE_RECEPTION_OUT_Lignes and sent through the
  		// MobileProduction_Recup procedure. On success the sent scans are deleted locally and the
  		// header is sent with fWD_synchro_EXPE_RECEPTION_OUT_Entete.
  		ms_instance.initExecProcGlobale("Synchro_EXPE_RECEPTION_OUT") ;
  		try {
  		
  		WDObjet lignes = new WDChaineU();
  		WDObjet type = new WDChaineU();
  		WDObjet queryCompteur = new WDChaineU();
  		lignes.setValeur("");
  		type.setValeur("");
  		// param3 is cleared so that, before the connected test, the only message it can hold is a
  		// connection failure.
  		param3.setValeur("");
  		GWDPSequoiaProduction.getInstance();
  		if(GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(false,0)) {
  			
  			fWD_connexionServer(new WDBooleen(false),new WDBooleen(false),param3);
  		}
  		GWDPSequoiaProduction.getInstance();
  		// Work continues only when connected and the connection attempt left no message.
  		if(GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(true,0) & param3.opEgal("",0)) {
  			
  			// With a header id, param2 becomes an output: a Commande de Vente header gives
  			// EXPEDITIONS, and any other header type gives RECEPTIONS.
  			if(param1.isNotNull()) {
  				
  				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),param1);
  				
  				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("global_entetes")).getBoolean()) {
  					
  					// The lines procedure reads the header in the global_entetes buffer, which the
  					// search just above positioned.
  					fWD_synchro_EXPE_RECEPTION_OUT_Lignes(lignes);
  					
  					if(WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("typeentete").opEgal("Commande de Vente",0)) {
  						
  						param2.setValeur("EXPEDITIONS");
  						
  					}
  					else {
  						
  						param2.setValeur("RECEPTIONS");
  					}
  				}
  			}
  			else {
  				
  				// Without a header id, param2 is an input: EXPEDITIONS selects sales orders, and
  				// any other value, including RECEPTIONS or empty, selects purchase orders.
  				if(param2.opDiff("EXPEDITIONS")) {
  					
  					type.setValeur("Commande d'Achat");
  					
  				}
  				else {
  					
  					type.setValeur("Commande de Vente");
  				}
  				IWDParcours parcoursEntetes = null;
  				try{
  					// Each header of the chosen type is loaded into the buffer in turn, and its
  					// scan lines are appended to the same string.
  					parcoursEntetes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"),WDAPIHF.getRubriqueSansCasseNiAccent("typeentete"),new WDSerie(new WDObjet[]{type}),1,true);
  					try{
  						while(parcoursEntetes.testParcours()){
  							
  							fWD_synchro_EXPE_RECEPTION_OUT_Lignes(lignes);
  						
  						}
  					}
  					finally{
  						if(parcoursEntetes != null){
  							parcoursEntetes.finParcours();
  						}
  					}
  				}
  				catch(RuntimeException e){
  					throw e;
  				}
  			}
  			
  			// Nothing is sent when no scan with a positive quantity was collected.
  			if(lignes.opDiff("")) {
  				
  				// Builds EXEC MobileProduction_Recup 'kind','lines' with quotes doubled in both
  				// values. fWD_executeRequete then doubles them again for the copy it stores in
  				// SYS_PARAMETRE.
  				queryCompteur.setValeur(new WDChaineU("EXEC MobileProduction_Recup '").opPlus(quoteLitteralSql(param2)).opPlus("','").opPlus(quoteLitteralSql(lignes)).opPlus("'"));
  				// fWD_executeRequete clears param3 and reconnects, so an empty param3 afterwards
  				// means the statement ran.
  				fWD_executeRequete(queryCompteur,param3);
  				
  				// Once sent without error, the scanned lines are removed locally
  				if(param3.opEgal("",0)) {
  					
  					// The deletion covers the same headers that were collected: the single header,
  					// or every header of the type.
  					if(param1.isNotNull()) {
  						
  						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),param1);
  						
  						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("global_entetes")).getBoolean()) {
  							IWDParcours parcoursLignes = null;
  							try{
  								// The scans of each line of the header are walked by idgloballigne
  								// and deleted.
  								parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"),1,true);
  								try{
  									while(parcoursLignes.testParcours()){
  										IWDParcours parcoursScans = null;
  										try{
  											parcoursScans = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"),WDAPIHF.getRubriqueSansCasseNiAccent("idgloballigne"),WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id"),1,true);
  											try{
  												while(parcoursScans.testParcours()){
  													
  													WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"));
  													
  													// After each deleted scan, the header in the
  													// global_entetes buffer is sent and the result
  													// replaces param3. After the loops, param3 holds the
  													// result of the last call.
  													fWD_synchro_EXPE_RECEPTION_OUT_Entete(param3);
  												
  												}
  											}
  											finally{
  												if(parcoursScans != null){
  													parcoursScans.finParcours();
  												}
  											}
  										}
  										catch(RuntimeException e){
  											throw e;
  										}
  									
  									}
  								}
  								finally{
  									if(parcoursLignes != null){
  										parcoursLignes.finParcours();
  									}
  								}
  							}
  							catch(RuntimeException e){
  								throw e;
  							}
  						}
  					}
  					else {
  						IWDParcours parcoursEntetesType = null;
  						try{
  							// type was set in this same no-header branch earlier, so the walk uses
  							// the same header type as the collection step.
  							parcoursEntetesType = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"),WDAPIHF.getRubriqueSansCasseNiAccent("typeentete"),type,1,true);
  							try{
  								while(parcoursEntetesType.testParcours()){
  									IWDParcours parcoursLignesEntete = null;
  									try{
  										parcoursLignesEntete = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"),1,true);
  										try{
  											while(parcoursLignesEntete.testParcours()){
  												IWDParcours parcoursScansLigne = null;
  												try{
  													parcoursScansLigne = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"),WDAPIHF.getRubriqueSansCasseNiAccent("idgloballigne"),WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id"),1,true);
  													try{
  														while(parcoursScansLigne.testParcours()){
  															
  															WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"));
  															
  															fWD_synchro_EXPE_RECEPTION_OUT_Entete(param3);
  														
  														}
  													}
  													finally{
  														if(parcoursScansLigne != null){
  															parcoursScansLigne.finParcours();
  														}
  													}
  												}
  												catch(RuntimeException e){
  													throw e;
  												}
  											
  											}
  										}
  										finally{
  											if(parcoursLignesEntete != null){
  												parcoursLignesEntete.finParcours();
  											}
  										}
  									}
  									catch(RuntimeException e){
  										throw e;
  									}
  								
  								}
  							}
  							finally{
  								if(parcoursEntetesType != null){
  									parcoursEntetesType.finParcours();
  								}
  							}
  						}
  						catch(RuntimeException e){
  							throw e;
  						}
  					}
  				}
  			}
  		}
  		}
  		finally {
  			finExecProcGlobale() ;
  		}
  	
  			
  		}
	
	public static void fWD_synchro_EXPE_RECEPTION_OUT_Lignes(WDObjet param1) {
  		ms_instance.initExecProcGlobale("Synchro_EXPE_RECEPTION_OUT_Lignes") ;
  		try {
  		IWDParcours parcoursLignes = null;
  		try{
  			parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"),WDAPIHF.getRubriqueSansCasseNiAccent("identete"),WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"),1,true);
  			try{
  				while(parcoursLignes.testParcours()){
  					IWDParcours parcoursScans = null;
  					try{
  						parcoursScans = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan"),WDAPIHF.getRubriqueSansCasseNiAccent("idgloballigne"),WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id"),1,true);
  						try{
  							while(parcoursScans.testParcours()){
  								
  								// Scans with a zero or negative quantity are left out.
  								if(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan").getRubriqueSansCasseNiAccent("quantite").opSup(0)) {
  									
  									// Appends: header id, line id, date, location, lot, quantity, then the line separator
  									param1.setValeur(param1.opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete").opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateSys()).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan").getRubriqueSansCasseNiAccent("localisation")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan").getRubriqueSansCasseNiAccent("lot")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_lignes_scan").getRubriqueSansCasseNiAccent("quantite")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne)));
  									
  								}
  							
  							}
  						}
  						finally{
  							if(parcoursScans != null){
  								parcoursScans.finParcours();
  							}
  						}
  					}
  					catch(RuntimeException e){
  						throw e;
  					}
  				
  				}
  			}
  			finally{
  				if(parcoursLignes != null){
  					parcoursLignes.finParcours();
  				}
  			}
  		}
  		catch(RuntimeException e){
  			throw e;
  		}
  		}
  		finally {
  			finExecProcGlobale() ;
  		}
  	
  			
  		}

	// Global procedures that synchronise stock, reception headers and
	// timesheet data with the server.
	// -----------------------------------------------------------------------------------------------------------------------------
	// ----------------------------------------------Procédure : Synchro_STOCK_ARTICLE_IN
	// -----------------------------------------------------------------------------------------------------------------------------
	public static void fWD_synchro_STOCK_ARTICLE_IN(final WDObjet p_sCODEArticle, final WDObjet p_msgErreur,
			WDObjet p_nbElements)
	{
		// Replaces local stock for one article, or all stock, with the rows of Mobile_Stock.
		// p_sCODEArticle is an article code, ALL or empty, and nbElements counts the server rows
		// read.
		ms_instance.initExecProcGlobale("Synchro_STOCK_ARTICLE_IN");
		try
		{
			// Initialisation des variables locales
			// Paramètre (Local)
			final WDObjet sCODEArticle = p_sCODEArticle;
			final WDObjet msgErreur = p_msgErreur;
			// Only nbElements goes through traiterParametre. The article code and message are used
			// as passed, so writes to the message reach the caller's object.
			final WDObjet nbElements = WDParametre.traiterParametre(p_nbElements, 3, false, 8);
			// Initialisation des variables
			nbElements.setValeur(0);
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			// Connects with the table test when the flag is false. A failure message is shown in a
			// dialog together with the HFSQL error info.
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(false, 0/* Assez Large */))
			{
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), msgErreur);
				if (msgErreur.opDiff(""))
				{
					WDAPIDialogue.erreur(msgErreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(true, 0/* Assez Large */))
			{
				final WDObjet requete = new WDChaineU();
				requete.setValeur("SELECT * FROM Mobile_Stock");
				// ALL and the empty string both mean the whole stock. Any other code filters both
				// the query and the local deletion: code AB'C gives WHERE ARTICLE = 'AB''C'.
				final boolean bPasTousLesArticles = sCODEArticle.opDiff("ALL");
				if (sCODEArticle.opDiff("") & bPasTousLesArticles)
				{
					requete.setValeur(((WDObjet) new WDChaineU("SELECT * FROM Mobile_Stock WHERE ARTICLE = '"))
							.opPlus(WDAPIChaine.remplace(sCODEArticle, new WDChaineU("'"), new WDChaineU("''")))
							.opPlus("'"));
					IWDParcours LeParcoursTemp = null;
					try
					{
						// Only the local records of that article are removed, so the rest of the
						// stock is kept.
						LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"), WDAPIHF.getRubriqueSansCasseNiAccent("article"), sCODEArticle, 1, true);
						while (LeParcoursTemp.testParcours())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						}
					}
					finally
					{
						if (LeParcoursTemp != null)
							LeParcoursTemp.finParcours();
					}
				}
				else
				{
					// Suppression de tout le stock local
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
				}
				if (WDAPISQLWS.sqlExec(requete.getString(), "REQ9").getBoolean())
				{
					// sqlInfoGene is called on REQ9 before the row loop.
					WDAPISQLWS.sqlInfoGene("REQ9");
					nbElements.setValeur(0);
					// sqlAvance returns 0 while a row is available; the loop stops on any other
					// value.
					while (WDAPISQLWS.sqlAvance("REQ9").opEgal(0, 0/* Assez Large */))
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						nbElements.setValeur(nbElements.opPlus(1));
						// Column order from the view: article, lot, location, quantity.
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						// A failed add records its message and the loop continues, so only the
						// last failure's message remains.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("stock_articles")).opEgal(false, 0/* Assez Large */))
						{
							msgErreur.setValeur(((WDObjet) new WDChaineU("Erreur HFSQL lors de l ajout d une Ligne de stock : ")).opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
				else
				{
					msgErreur.setValeur(((WDObjet) new WDChaineU("Erreur lors de la requête SELECT Mobile_Stock : ")).opPlus(WDAPIHF.hErreurInfo()));
				}
				// REQ9 is closed on both the success path and the failure path.
				WDAPISQLWS.sqlFerme("REQ9");
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// WLangage:PROCEDURE Synchro_EXPE_RECEPTION_OUT_Entête(MSGErreur est une chaîne)
	// -----------------------------------------------------------------------------------------------------------------------------
	// ----------------------------------------------Procédure : Synchro_EXPE_RECEPTION_OUT_Entête
	// -----------------------------------------------------------------------------------------------------------------------------
	public static void fWD_synchro_EXPE_RECEPTION_OUT_Entete(final WDObjet p_msgErreur)
	{
		// Sends the header in the global_entetes buffer to the server. Its id, carrier, comment
		// and status, joined by the separators, become the argument of MobileProduction_Recup
		// 'MAJ_ET_GLOBALE'. The EXEC text is first stored in SYS_PARAMETRE under SQPX_SQLEXEC,
		// then run.
		ms_instance.initExecProcGlobale("Synchro_EXPE_RECEPTION_OUT_Entête");
		try
		{
			// Initialisation des variables locales
			// Paramètre (Local)
			final WDObjet msgErreur = WDParametre.traiterParametre(p_msgErreur, 1, false, 16);
			final WDObjet requete = new WDChaineU();
			final WDObjet requeteEXECSQLEXPE = new WDChaineU();
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(false, 0/* Assez Large */))
			{
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), msgErreur);
				if (msgErreur.opDiff(""))
				{
					WDAPIDialogue.erreur(msgErreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(true, 0/* Assez Large */))
			{
				final WDObjet sParametreExecuteProcedure = new WDChaineU();
				// With separator S and line separator N, the argument reads id S carrier S comment
				// S status N.
				sParametreExecuteProcedure.setValeur((WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete").opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur)
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("transporteur"))
						.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur))
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("commentaire"))
						.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("statut"))
						.opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne));
				
				// Quotes are doubled twice: once for the EXEC literal, then again for the UPDATE
				// literal that stores the EXEC text.
				requete.setValeur(((WDObjet) new WDChaineU("EXEC MobileProduction_Recup 'MAJ_ET_GLOBALE','"))
						.opPlus(WDAPIChaine.remplace(sParametreExecuteProcedure, new WDChaineU("'"), new WDChaineU("''"))).opPlus("'"));
				requeteEXECSQLEXPE
				.setValeur(((WDObjet) new WDChaineU("UPDATE SYS_PARAMETRE SET VALEUR = '")).opPlus(WDAPIChaine.remplace(requete, new WDChaineU("'"), new WDChaineU("''"))).opPlus("' WHERE SYS_PARAMETRE = 'SQPX_SQLEXEC'"));
				// && runs the EXEC only when storing it succeeded.
				if (WDAPISQLWS.sqlExec(requeteEXECSQLEXPE.getString(), "REQSYS").getBoolean() && WDAPISQLWS.sqlExec(requete.getString(), "REQEXPEOUT").getBoolean())
				{
					WDAPISQLWS.sqlInfoGene("REQEXPEOUT");
					// On success msgErreur takes the SQL message. On failure it receives an error text.
					msgErreur.setValeur(WDAPISQL.MesErreur);
				}
				else
				{
					WDAPISQLWS.sqlInfoGene();
					msgErreur.setValeur(((WDObjet) new WDChaineU("Erreur lors de l'envoi de l'entête : ")).opPlus(WDAPISQL.MesErreur));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// WLangage:PROCEDURE Synchro_TEMPS_OUT (msgErreur est une chaîne)
	// -----------------------------------------------------------------------------------------------------------------------------
	// ----------------------------------------------Procédure : Synchro_TEMPS_OUT
	// -----------------------------------------------------------------------------------------------------------------------------
	public static void fWD_synchro_TEMPS_OUT(final WDObjet p_msgErreur)
	{
		// Sends every time sheet whose codetraitement is T. fWD_synchro_TEMPS_REQUETE_FICHE
		// appends each sheet to four strings: sheets, consumptions, characteristics and expense
		// notes. The sheets are sent first, and each detail string is sent only after that; after
		// each successful detail send, the matching local records are deleted. When the sheet send
		// succeeded, the sheets are deleted last.
		ms_instance.initExecProcGlobale("Synchro_TEMPS_OUT");
		try
		{
			// Initialisation des variables locales
			// Paramètre (Local)
			final WDObjet msgErreur = WDParametre.traiterParametre(p_msgErreur, 1, false, 16);
			// Cleared first so that only this run's messages are reported.
			msgErreur.setValeur("");
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(false, 0/* Assez Large */))
			{
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), msgErreur);
				if (msgErreur.opDiff(""))
				{
					WDAPIDialogue.erreur(msgErreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			/* Variables Globales */GWDPSequoiaProduction.getInstance();
			if (GWDPSequoiaProduction.vWD_glConnexionOK.opEgal(true, 0/* Assez Large */))
			{
				final WDObjet vIDsTFS = new WDChaineU();
				vIDsTFS.setValeur("");
				final WDObjet vIDsTFSC = new WDChaineU();
				vIDsTFSC.setValeur("");
				final WDObjet vIDsCAR = new WDChaineU();
				vIDsCAR.setValeur("");
				final WDObjet vIDsTFSNDF = new WDChaineU();
				vIDsTFSNDF.setValeur("");
				final WDObjet requete = new WDChaineU();
				// Selection des codes traitement à T dans Fiches saisie
				IWDParcours LeParcoursTemp = null;
				try
				{
					// The walk keeps the sheet record in the temps_fichesaisie buffer, which the
					// request builder reads for each sheet.
					LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"), new WDChaineU("T"), 1, true);
					while (LeParcoursTemp.testParcours())
					{
						GWDCPCOL_ProceduresGlobales.fWD_synchro_TEMPS_REQUETE_FICHE(vIDsTFS, vIDsTFSC, vIDsCAR, vIDsTFSNDF);
					}
				}
				finally
				{
					if (LeParcoursTemp != null)
						LeParcoursTemp.finParcours();
				}
				// Nothing is sent when no sheet is marked T.
				if (vIDsTFS.opDiff(""))
				{
					final WDObjet requeteMSQL = new WDChaineU();
					requeteMSQL.setValeur("");
					requete.setValeur(((WDObjet) new WDChaineU("EXEC MobileProduction_Recup 'Temps','"))
							.opPlus(WDAPIChaine.remplace(vIDsTFS, new WDChaineU("'"), new WDChaineU("''"))).opPlus("'"));
					// The sheets go as EXEC MobileProduction_Recup 'Temps','...'. The details are
					// sent only when this call leaves msgErreur empty.
					GWDCPCOL_ProceduresGlobales.fWD_executeRequete(requete, msgErreur);
					if (msgErreur.opEgal("", 0/* Assez Large */))
					{
						// Synchronisation des intervalles (Détails des temps)
						if (vIDsTFSC.opDiff(""))
						{
							requete.setValeur(((WDObjet) new WDChaineU("EXEC MobileProduction_Recup 'Temps_Conso','"))
									.opPlus(WDAPIChaine.remplace(vIDsTFSC, new WDChaineU("'"), new WDChaineU("''"))).opPlus("'"));
							// fWD_executeRequete clears msgErreur at its start, so each detail
							// kind is tested on its own send.
							GWDCPCOL_ProceduresGlobales.fWD_executeRequete(requete, msgErreur);
							if (msgErreur.opEgal("", 0/* Assez Large */))
							{
								// Suppression dans TEMPS_CONSO du mobile des lignes liées à chaque fiche traitée
								IWDParcours LeParcoursFiche = null;
								try
								{
									// For each sheet still marked T, its consumptions are found by
									// sheet id and deleted.
									LeParcoursFiche = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"), new WDChaineU("T"), 1, true);
									while (LeParcoursFiche.testParcours())
									{
										LeParcoursTemp = null;
										try
										{
											// The key is the idtemps_fichesaisie of the fiche read by
											// LeParcoursFiche.
											LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_conso"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),
													WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), 1, true);
											while (LeParcoursTemp.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("temps_conso"));
											}
										}
										finally
										{
											if (LeParcoursTemp != null)
												LeParcoursTemp.finParcours();
										}
									}
								}
								finally
								{
									if (LeParcoursFiche != null)
										LeParcoursFiche.finParcours();
								}
							}
						}
						// Synchronisation des caractéristiques (Descriptif des temps)
						if (vIDsCAR.opDiff(""))
						{
							requete.setValeur(((WDObjet) new WDChaineU("EXEC MobileProduction_Recup 'Temps_Caractéristiques','"))
									.opPlus(WDAPIChaine.remplace(vIDsCAR, new WDChaineU("'"), new WDChaineU("''"))).opPlus("'"));
							GWDCPCOL_ProceduresGlobales.fWD_executeRequete(requete, msgErreur);
							if (msgErreur.opEgal("", 0/* Assez Large */))
							{
								// Suppression dans CARACTERISTIQUES du mobile des lignes liées à chaque fiche traitée
								IWDParcours LeParcoursFiche = null;
								try
								{
									LeParcoursFiche = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"), new WDChaineU("T"), 1, true);
									while (LeParcoursFiche.testParcours())
									{
										LeParcoursTemp = null;
										try
										{
											// Characteristics are deleted by matching lien with
											// the sheet's refinterne.
											LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"), WDAPIHF.getRubriqueSansCasseNiAccent("lien"),
													WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"), 1, true);
											while (LeParcoursTemp.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"));
											}
										}
										finally
										{
											if (LeParcoursTemp != null)
												LeParcoursTemp.finParcours();
										}
									}
								}
								finally
								{
									if (LeParcoursFiche != null)
										LeParcoursFiche.finParcours();
								}
							}
						}
						// Synchronisation des note de frais liés au temps (Descriptif et montants des temps)
						if (vIDsTFSNDF.opDiff(""))
						{
							requete.setValeur(((WDObjet) new WDChaineU("EXEC MobileProduction_Recup 'Temps_Frais','"))
									.opPlus(WDAPIChaine.remplace(vIDsTFSNDF, new WDChaineU("'"), new WDChaineU("''"))).opPlus("'"));
							GWDCPCOL_ProceduresGlobales.fWD_executeRequete(requete, msgErreur);
							if (msgErreur.opEgal("", 0/* Assez Large */))
							{
								// Suppression dans TEMPS_NOTESDEFRAIS du mobile des lignes liées à chaque fiche traitée
								IWDParcours LeParcoursFiche = null;
								try
								{
									LeParcoursFiche = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"), new WDChaineU("T"), 1, true);
									while (LeParcoursFiche.testParcours())
									{
										LeParcoursTemp = null;
										try
										{
											// Expense notes are matched on id_fs with the sheet
											// id.
											LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais"), WDAPIHF.getRubriqueSansCasseNiAccent("id_fs"),
													WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), 1, true);
											while (LeParcoursTemp.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais"));
											}
										}
										finally
										{
											if (LeParcoursTemp != null)
												LeParcoursTemp.finParcours();
										}
									}
								}
								finally
								{
									if (LeParcoursFiche != null)
										LeParcoursFiche.finParcours();
								}
							}
						}
						// Suppression des fiches traitées dans la table du mobile, après leurs lignes liées
						LeParcoursTemp = null;
						try
						{
							// The sheets are deleted after the detail deletions, because those
							// deletions read each sheet's id and refinterne.
							LeParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"), new WDChaineU("T"), 1, true);
							while (LeParcoursTemp.testParcours())
							{
								WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
							}
						}
						finally
						{
							if (LeParcoursTemp != null)
								LeParcoursTemp.finParcours();
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	// Global procedures, including the one that builds the time-entry export lines from the
	// timesheet, its consumptions, its expense notes and its characteristics.
	// Time sync: appends the current timesheet and its linked records to the four request strings
	public static void fWD_synchro_TEMPS_REQUETE_FICHE(
			WDObjet pWD_TEMPS_REQUETE_FICHE,
			WDObjet pWD_TEMPS_REQUETE_CONSO,
			WDObjet pWD_TEMPS_REQUETE_CARACTERISTIQUES,
			WDObjet pWD_TEMPS_REQUETE_NOTES_DE_FRAIS)
		{
		try
		{
			// Reads the current temps_fichesaisie record, positioned by the caller's walk. It
			// appends one entry to the sheet string and one entry per linked record to each of the
			// other three. Entries use glSeparateur between fields and glSeparateurLigne at the
			// end.
			ms_instance.initExecProcGlobale("Synchro_TEMPS_REQUETE_FICHE");

			IWDParcours WD_parc_global_configuration = null;
			IWDParcours WD_parc_notes_de_frais = null;
			IWDParcours WD_parc_caracteristiques = null;

			try {

				// The start date and time are combined into one date-time from datedebut and
				// heuredebut.
				WDObjet vWD_vDateDeb=(new WDDateHeure());
				WDObjet vWD_vDateFin=(new WDDateHeure());
				WDObjet vWD_vVraiHeureDeb=(new WDChaineU());
				WDObjet vWD_vVraiHeureFin=(new WDChaineU());

				// Mobile start/end times in timesheets
				((WDDateHeure) vWD_vDateDeb).setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"));
				((WDDateHeure) vWD_vDateDeb).setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"));
				// The clocked times stay null unless valid; valid ones are formatted as
				// day-month-year followed by hours and minutes.
				vWD_vVraiHeureDeb.setValeur(WDObjet.NULL);
				vWD_vVraiHeureFin.setValeur(WDObjet.NULL);
				if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut")).opEgal(true, 0))
				{
					vWD_vVraiHeureDeb.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut"), "JJ-MM-AAAA HH:mm"));
				}
				if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin")).opEgal(true, 0))
				{
					vWD_vVraiHeureFin.setValeur(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin"), "JJ-MM-AAAA HH:mm"));
				}
				// The end date-time is null when datefin is not a valid date.
				if (WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).getBoolean())
				{
					((WDDateHeure) vWD_vDateFin).setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"));
					((WDDateHeure) vWD_vDateFin).setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"));
				}
				else
				{
					vWD_vDateFin.setValeur(WDObjet.NULL);
				}

				// The sheet entry has 22 fields, in order: third party, start, end, start hour,
				// end hour, refinterne, poste, entry code, exit code, comment with quotes doubled,
				// hour type, clock-in latitude, longitude and distance, clock-out latitude,
				// longitude and distance, address latitude and longitude, clocked start, clocked
				// end and bonus code.
				pWD_TEMPS_REQUETE_FICHE.setValeur(pWD_TEMPS_REQUETE_FICHE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIDate.dateHeureVersChaine(vWD_vDateDeb, "JJ-MM-AAAA HH:mm") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIDate.dateHeureVersChaine(vWD_vDateFin, "JJ-MM-AAAA HH:mm") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("commentaire"), (new WDChaineU("'")), (new WDChaineU("''"))) ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagedistance") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( vWD_vVraiHeureDeb ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( vWD_vVraiHeureFin ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeprime") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne )));
				
				try
				{
					// Each consumption linked by sheet id adds the sheet id, article, lot,
					// location, nature, count and quantity, then refinterne and bonus code. Count
					// and quantity are both multiplied by -1, so a quantity of 3 is sent as -3.
					WD_parc_global_configuration = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_conso"), WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), 1, true);
					while (WD_parc_global_configuration.testParcours())
					{
						pWD_TEMPS_REQUETE_CONSO.setValeur(pWD_TEMPS_REQUETE_CONSO.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("idtemps_fichesaisie").opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("article") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("lot") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("localisation") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("nature") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("nombre").opMult(-1) ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_conso").getRubriqueSansCasseNiAccent("quantite").opMult(-1) ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeprime") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne )));
					}
				}
				finally
				{
					if( WD_parc_global_configuration != null )
					{
						WD_parc_global_configuration.finParcours();
					}
				}

				try
				{
					// Each expense note linked by id_fs adds its own id, date, third party,
					// article, quantity, value, personal-card field, the sheet's refinterne and
					// the comment.
					WD_parc_notes_de_frais = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais"), WDAPIHF.getRubriqueSansCasseNiAccent("id_fs"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"), 1, true);
					while (WD_parc_notes_de_frais.testParcours())
					{
						pWD_TEMPS_REQUETE_NOTES_DE_FRAIS.setValeur(pWD_TEMPS_REQUETE_NOTES_DE_FRAIS.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("idtemps_notesdefrais").opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("date") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("tiers") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("article") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("quantite") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("valeur") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("carteperso") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_notesdefrais").getRubriqueSansCasseNiAccent("commentaire") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne )));
					}
				}
				finally
				{
					if( WD_parc_notes_de_frais != null )
					{
						WD_parc_notes_de_frais.finParcours();
					}
				}

				// Characteristics are linked through the header of the same internal reference
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"), WDAPIHF.getRubriqueSansCasseNiAccent("refinterne"), WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("global_entetes")).getBoolean())
				{
					try
					{
						// Characteristics are matched on lien with the header id. Each adds its
						// id, lien, characteristic, boolean, text value and the sheet's
						// refinterne.
						WD_parc_caracteristiques = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"), WDAPIHF.getRubriqueSansCasseNiAccent("lien"), WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
						while (WD_parc_caracteristiques.testParcours())
						{
							pWD_TEMPS_REQUETE_CARACTERISTIQUES.setValeur(pWD_TEMPS_REQUETE_CARACTERISTIQUES.opPlus(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("idcaracteristique").opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("lien") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("caracteristique") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeurbooleen1") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeuralpha1") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateur ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne") ).opPlus( GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne )));
						}
					}
					finally
					{
						if( WD_parc_caracteristiques != null )
						{
							WD_parc_caracteristiques.finParcours();
						}
					}
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch (Throwable undeclared$)
		{
			// Any Throwable from the body is passed to rethrow$ and thrown again.
			throw rethrow$(undeclared$);
		}
		}

	/**
	 * Global procedures, among them the server synchronisation procedures that
	 * pull SysList, delivery address and planning data from the server into
	 * local HFSQL files.
	 */
	public static void fWD_synchro_SYSLIST_IN(WDObjet pErreur, WDObjet pCompteur)
	{
		// Reloads the SYSLIST family of sysliste from Mobile_SYSLIST, then runs
		// fWD_iNIT_PARAMETRES so the flags match the new values. compteur counts the server rows
		// read.
		try
		{
			// Début du bloc d'exécution d'une procédure
			ms_instance.initExecProcGlobale( "Synchro_SYSLIST_IN" );
			try
			{
				// Traitement des paramètres
				final WDObjet erreur = WDParametre.traiterParametre(pErreur, 1, false, 16);
				WDObjet compteur = WDParametre.traiterParametre(pCompteur, 2, false, 8);

				WDObjet requete;
				IWDParcours parcours;

				// compteur is set to 0 before anything else, so it reads 0 when no connection is
				// made.
				compteur.setValeur(0);

				if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0)) {
					fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), erreur);
					if (erreur.opDiff("")) {
						WDAPIDialogue.erreur(erreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
					}
				}

				if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0)) {
					requete = new WDChaineU();
					// Server columns, in order: family (stored as sub-family), code, text value,
					// numeric value.
					requete.setValeur("SELECT Famille,Code,Alpha,Numérique FROM Mobile_SYSLIST ");

					// Cleared once connected, so the message reflects only this reload.
					erreur.setValeur("");

					// Local deletion starts only after the server SELECT succeeded, so a failed
					// query leaves the local list as it was.
					if (WDAPISQLWS.sqlExec(requete.getString(),"REQ3").getBoolean()) {
						//suppression des paramètres actuels dans SysList
						parcours = null;
						try{
							parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famille"),new WDChaineU("SYSLIST"),1,true);
							while (parcours.testParcours()) {
								// ne supprimer que les familles qui ne commencent pas par _
								if(WDAPIChaine.chaineCommencePar(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille"),new WDChaineU("_")).opEgal(false,0)){
									WDAPIHF.hSupprime();
								}
							}
						} finally {
							if ( parcours != null )
								parcours.finParcours();
						}

						// Second pass: searches the SYSLIST family again and deletes each record
						// found, recording an error for each failed deletion.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famille"), new WDChaineU("SYSLIST"));
						while (WDAPIHF.hTrouve().opEgal(true, 0)) {
							if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0)) {
								erreur.setValeur(new WDChaineU("Erreur HFSQL lors de la suppression des paramètres SysListe : ").opPlus(WDAPIHF.hErreurInfo()));
							}
							WDAPIHF.hLitSuivant();
						}

						// Rows are loaded only when the deletions left no error.
						if (erreur.opEgal("", 0)) {
							WDAPISQLWS.sqlInfoGene("REQ3");
							compteur.setValeur(0);
							while (WDAPISQLWS.sqlAvance("REQ3").opEgal(0, 0)) {
								compteur.setValeur(compteur.opPlus(1));
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));

								// Each row is looked up by SYSLIST, sub-family and code, and its
								// values are set in the buffer. The record is then modified if
								// found, or given its keys and added if not.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),WDAPISQLWS.sqlLitCol("REQ3", 1),WDAPISQLWS.sqlLitCol("REQ3", 2)}));
								WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 3));
								WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 4));

								//MAJ DES MODULES
								//-------------------
								if  (WDAPISQLWS.sqlLitCol("REQ3", 1).opEgal("SQMX_Module",0)){
									WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurbooleen").setValeur(true);
								}

								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
									if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0)) {
										erreur.setValeur(new WDChaineU("Erreur HFSQL lors de la mise à jour dans SysList : ").opPlus(WDAPIHF.hErreurInfo()));
									}
								}
								else {
									WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SYSLIST");
									WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 1));
									WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur(WDAPISQLWS.sqlLitCol("REQ3", 2));
									if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false, 0)) {
										erreur.setValeur(new WDChaineU("Erreur HFSQL lors de Ajout dans SysList : ").opPlus(WDAPIHF.hErreurInfo()));
									}
								}
							}

							// Suppression des TempsEquipe SQMX dont le code n'est pas un utilisateur SysList
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_tempsequipe"));
							parcours = null;
							try{
								parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_tempsequipe"),null,true);
								while (parcours.testParcours()) {
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleuralpha1"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Utilisateur"),WDAPIHF.getFichierSansCasseNiAccent("req_syslist_tempsequipe").getRubriqueSansCasseNiAccent("code")}));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).opEgal(false,0)){
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe"),WDAPIHF.getFichierSansCasseNiAccent("req_syslist_tempsequipe").getRubriqueSansCasseNiAccent("code")}));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
											WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
										}
									}
								}
							}  finally {
								if ( parcours != null )
									parcours.finParcours();
							}
						}
						// fWD_iNIT_PARAMETRES recomputes every flag from the reloaded list. It can
						// also open the connection window or the time list window, as its own code
						// does.
						fWD_iNIT_PARAMETRES();
						
						// Fin de la requete SQL
						WDAPISQLWS.sqlFerme("REQ3");
					}
					else {
						WDAPISQLWS.sqlInfoGene();
						// On SELECT failure, the message is the raw SQL error text.
						erreur.setValeur(WDAPISQL.MesErreur);
					}
				}
			} finally {
				finExecProcGlobale();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Replaces the local adresse file with the rows of Mobile_Adresses_Livraison. erreur is used
	 * as passed, and compteur counts the rows read.
	 */
	public static void fWD_synchro_ADRESSES_IN(WDObjet erreur, WDObjet pCompteur) {
		// Début du bloc d'exécution d'une procédure
		ms_instance.initExecProcGlobale("Synchro_ADRESSES_IN");
		try {
			// Traitement des paramètres 
			WDObjet compteur = WDParametre.traiterParametre(pCompteur, 2, false, 8);

			WDObjet requete;
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0)) {
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), erreur);
				if (erreur.opDiff("")) {
					WDAPIDialogue.erreur(erreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0)) {
				requete = new WDChaineU();
				requete.setValeur("SELECT * FROM Mobile_Adresses_Livraison");
				erreur.setValeur("");
				// Both outputs are reset only once connected; a connection failure leaves its
				// message in erreur.
				compteur.setValeur(0);
				if (WDAPISQLWS.sqlExec(requete.getString(),"REQADR").getBoolean()) {
					//on vide la table
					if (WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("adresse")).opEgal(false, 0)) {
						erreur.setValeur(new WDChaineU("Erreur HFSQL lors de la suppression des Adresses : ").opPlus(WDAPIHF.hErreurInfo()));
					}
					if (erreur.opEgal("", 0)) {
						WDAPISQLWS.sqlInfoGene("REQADR");
						while (WDAPISQLWS.sqlAvance("REQADR").opEgal(0, 0)) {
							compteur.setValeur(compteur.opPlus(1));
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("adresse"));

							// Twelve columns, in order: type, link, name, address, postal code,
							// city, country, comment, phone, email, latitude, longitude.
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("type").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 1));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("lien").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 2));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 3));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 4));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("cp").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 5));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 6));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("pays").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 7));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 8));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("telephone").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 9));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("email").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 10));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 11));
							WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(WDAPISQLWS.sqlLitCol("REQADR", 12));

							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("adresse")).opEgal(false, 0)) {
								erreur.setValeur(new WDChaineU("Erreur HFSQL lors de Ajout dans Adresse : ").opPlus(WDAPIHF.hErreurInfo()));
							}
						}
					}
					// REQADR is closed only on the success path of the SELECT.
					WDAPISQLWS.sqlFerme("REQADR");
				}
				else {
					WDAPISQLWS.sqlInfoGene();
					erreur.setValeur(new WDChaineU("Erreur lors de la requête SELECT Mobile_Adresses_Livraison : ").opPlus(WDAPISQL.MesErreur));
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	
	/**
	 * Replaces temps_planning with the rows of Mobile_Planning. compteur counts the rows read and
	 * is reset before the connection check.
	 */
	public static void fWD_synchro_PLANNING_IN(WDObjet erreur, WDObjet pCompteur) {
		// Début du bloc d'exécution d'une procédure
		ms_instance.initExecProcGlobale("Synchro_PLANNING_IN");
		try {
			// Traitement des paramètres 
			WDObjet compteur = WDParametre.traiterParametre(pCompteur, 2, false, 8);
			compteur.setValeur(0);

			WDObjet requete;
			
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0)) {
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), erreur);
				if (erreur.opDiff("")) {
					WDAPIDialogue.erreur(erreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0)) {
				requete = new WDChaineU();
				requete.setValeur("SELECT * FROM Mobile_Planning");

				// The query runs before the emptying, so a failed SELECT leaves the old planning
				// in place.
				if (WDAPISQLWS.sqlExec(requete.getString(),"REQPLANNING").getBoolean()) {
					// Emptying the planning must succeed before any row is loaded.
					if (WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("temps_planning")).opEgal(false, 0))
						erreur.setValeur(new WDChaineU("Erreur lors de la suppression du planning HFSQL : ").opPlus(WDAPIHF.hErreurInfo()));
					else //on remplit la table
					{
						WDAPISQLWS.sqlInfoGene("REQPLANNING");
						compteur.setValeur(0);
						while (WDAPISQLWS.sqlAvance("REQPLANNING").opEgal(0, 0)) 
						{
							compteur.setValeur(compteur.opPlus(1));
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("temps_planning"));

							//Renseignement des champs
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("tiers").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",1));
							// Ten columns: third party, start and end date-time, duration,
							// refinterne, order name, poste, planning name, comment and colour.
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("dateheuredebut").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",2));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("dateheurefin").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",3));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("duree").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",4));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("refinterne").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",5));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("designationcommande").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",6));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("poste").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",7));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("designationplanning").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",8));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",9));
							WDAPIHF.getFichierSansCasseNiAccent("temps_planning").getRubriqueSansCasseNiAccent("couleur").setValeur(WDAPISQLWS.sqlLitCol("REQPLANNING",10));


							// Alimentation du planning dans le fichier HF mobile (temps_planning)
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps_planning")).opEgal(false, 0))
								erreur.setValeur(new WDChaineU("Erreur HFSQL lors de l ajout dans le planning : ").opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
				else {
					WDAPISQLWS.sqlInfoGene();
					erreur.setValeur(new WDChaineU("Erreur lors de la requête SELECT Mobile_Planning : ").opPlus(WDAPISQL.MesErreur));
				}
				// REQPLANNING is closed on both paths.
				WDAPISQLWS.sqlFerme("REQPLANNING");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Global procedures that synchronise article, barcode and inventory data from the server
	 * into local tables.
	 */
	static public void fWD_synchro_ARTICLES_IN(WDObjet pWD_Erreur, WDObjet pWD_pcnt)
	{
		// Replaces the articles file with the rows of Mobile_Articles, connecting first when
		// needed. pWD_pcnt counts the rows read.
		ms_instance.initExecProcGlobale("Synchro_ARTICLES_IN");
		try
		{
			// The counter parameter is replaced by its converted form, so writes reach the object
			// that traiterParametre returns.
			pWD_pcnt = WDParametre.traiterParametre(pWD_pcnt, 2, false, 8);
			pWD_pcnt.setValeur(0);
			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{// test de connexion par sécurité
				// on se connecte
				fWD_connexionServer(new WDBooleen(true) , new WDBooleen(false) , pWD_Erreur);
				if( pWD_Erreur.opDiff( "" ) )
					WDAPIDialogue.erreur(pWD_Erreur.opPlus( "\r\n").opPlus( WDAPIHF.hErreurInfo()).getString());
			}

			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{// si on est connecté
				WDObjet vWD_requete_SQL1=new WDChaineU() ;
				// The SELECT runs before the local deletion, so a failed query leaves the local
				// articles untouched.
				vWD_requete_SQL1.setValeur( "SELECT * FROM Mobile_Articles"   ) ;
				// execute la requête
				if(WDAPISQLWS.sqlExec( vWD_requete_SQL1.getString() ,"REQART" ).getBoolean() )
				{
					// vide la table HFSQL
					if(WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("articles")  ).opEgal(false, 0))
					{
						pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la suppression des Articles HFSQL : ").opPlus( WDAPIHF.hErreurInfo()));
					}
					else
					{
						// on prend les infos sur la requete.
						WDAPISQLWS.sqlInfoGene( "REQART" );
						// compteur
						pWD_pcnt.setValeur(0);
						while( WDAPISQLWS.sqlAvance("REQART").opEgal(0, 0))
						{// A chaque boucle
							pWD_pcnt.setValeur(pWD_pcnt.opPlus( 1));
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("articles")  );
							// Ten columns: id, article code, type, name, stock unit, family,
							// advertising, lot management, counting unit and unit conversion.
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("id").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 1));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("article").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 2));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("type").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 3));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("designation").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 4));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("unitestock").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 5));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("famille").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 6));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("pubsociete").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 7));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("gestionparlot").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 8));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("unitecomptage").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 9));
							WDAPIHF.getFichierSansCasseNiAccent("articles").getRubriqueSansCasseNiAccent("conversionunite").setValeur( WDAPISQLWS.sqlLitCol( "REQART", 10));
							// A failed add does not stop the loop; the last failure's message
							// remains in pWD_Erreur.
							if(WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("articles")  ).opEgal(false, 0))
							{// Gestion des erreurs HFSQL en ajout
								pWD_Erreur.setValeur(new WDChaineU( "Erreur HFSQL lors de l ajout d un article : ").opPlus( WDAPIHF.hErreurInfo()));
							}
						}
					}
				}
				// gestion de l'erreur SQL
				else
				{
					WDAPISQLWS.sqlInfoGene();
					// The message adds a hint to check the connection settings.
					pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la requête SELECT Articles : ").opPlus( WDAPISQL.MesErreur).opPlus( "Vérifiez vos paramètres de connexion."));
				}
				// cloturer la requête
				WDAPISQLWS.sqlFerme( "REQART" ) ;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Replaces articles_codesbarres with the rows of Mobile_ARTICLE_CodesBarres, skipping barcodes
	 * that already exist as codebarre in stock_articles.
	 */
	static public void fWD_synchro_ARTICLES_CB_IN(WDObjet pWD_Erreur, WDObjet pWD_pcnt)
	{
		ms_instance.initExecProcGlobale("Synchro_ARTICLES_CB_IN");
		try
		{
			pWD_pcnt = WDParametre.traiterParametre(pWD_pcnt, 2, false, 8);
			pWD_pcnt.setValeur(0);
			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{// test de connexion par sécurité
				// on se connecte
				fWD_connexionServer(new WDBooleen(true) , new WDBooleen(false) , pWD_Erreur);
				if( pWD_Erreur.opDiff( "" ) )
					WDAPIDialogue.erreur(pWD_Erreur.opPlus( "\r\n").opPlus( WDAPIHF.hErreurInfo()).getString());
			}

			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{// si on est connecté
				WDObjet vWD_requete_SQL2=new WDChaineU() ;
				vWD_requete_SQL2.setValeur( "SELECT * FROM Mobile_ARTICLE_CodesBarres"   ) ;
				// execute la requête
				if(WDAPISQLWS.sqlExec( vWD_requete_SQL2.getString() ,"REQARTCB" ).getBoolean() )
				{
					// vide la table HFSQL
					if(WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres")  ).opEgal(false, 0))
					{
						pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la suppression des Articles Codes Barres HFSQL : ").opPlus( WDAPIHF.hErreurInfo()));
					}
					else
					{
						// on prend les infos sur la requete.
						WDAPISQLWS.sqlInfoGene( "REQARTCB" );
						// compteur
						pWD_pcnt.setValeur(0);
						while( WDAPISQLWS.sqlAvance("REQARTCB").opEgal(0, 0))
						{// A chaque boucle
							// The counter is incremented before the skip test, so it counts every
							// row read: 10 rows with 2 skipped give a count of 10 and add 8
							// records.
							pWD_pcnt.setValeur(pWD_pcnt.opPlus( 1));
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres")  );
							// le code barre n'est ajouté que s'il n'existe pas dans stock_articles
							WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("stock_articles")  , WDAPIHF.getRubriqueSansCasseNiAccent("codebarre") , WDAPISQLWS.sqlLitCol( "REQARTCB", 1));
							if(WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("stock_articles")  ).opEgal(false, 0))
							{
								// Three columns: barcode, article, quantity.
								WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("codebarre").setValeur( WDAPISQLWS.sqlLitCol( "REQARTCB", 1));
								WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("article").setValeur( WDAPISQLWS.sqlLitCol( "REQARTCB", 2));
								WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres").getRubriqueSansCasseNiAccent("quantite").setValeur( WDAPISQLWS.sqlLitCol( "REQARTCB", 3));
								if(WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("articles_codesbarres")  ).opEgal(false, 0))
								{
									pWD_Erreur.setValeur(new WDChaineU( "Erreur HFSQL lors de l ajout d un code Barre : ").opPlus( WDAPIHF.hErreurInfo()));
								}
							}
						}
					}
				}
				// gestion de l'erreur SQL
				else
				{
					WDAPISQLWS.sqlInfoGene();
					pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la requête SELECT ARTICLE_Codes Barres : ").opPlus( WDAPISQL.MesErreur));
				}
				// cloturer la requête
				WDAPISQLWS.sqlFerme( "REQARTCB" ) ;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	static public void fWD_synchro_INVENTAIRE_IN(WDObjet pWD_Erreur, WDObjet pWD_pcnt)
	{
		// Loads the lines of the inventory numbered vWD_glNumeroInventaire from Mobile_Inventaire,
		// replacing inventaire_lignes. It then records the inventory in progress in SQMX /
		// INVENTAIRE / ENCOURS.
		ms_instance.initExecProcGlobale("Synchro_INVENTAIRE_IN");
		try
		{
			pWD_pcnt = WDParametre.traiterParametre(pWD_pcnt, 2, false, 8);
			pWD_pcnt.setValeur(0);
			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{// test de connexion par sécurité
				// on se connecte
				fWD_connexionServer(new WDBooleen(true) , new WDBooleen(false) , pWD_Erreur);
				if( pWD_Erreur.opDiff( "" ) )
					WDAPIDialogue.erreur(pWD_Erreur.opPlus( "\r\n").opPlus( WDAPIHF.hErreurInfo()).getString());
			}

			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{// si on est connecté
				WDObjet vWD_requete_SQL3=new WDChaineU() ;
				WDObjet wD_chaine_SOUS0=new WDChaineU( "SELECT L.* FROM  Mobile_Inventaire L WHERE L.NUMERO = '"   ) ;
				// Construit la requête SQL (les apostrophes du numéro sont doublées)
				vWD_requete_SQL3.setValeur( wD_chaine_SOUS0.opPlus(GWDPSequoiaProduction.getInstance().vWD_glNumeroInventaire.getString().replace("'", "''")).opPlus( "'")  );
				// execute la requête
				if(WDAPISQLWS.sqlExec( vWD_requete_SQL3.getString() ,"REQINV" ).getBoolean() )
				{
					// vide la table HFSQL
					if(WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes")  ).opEgal(false, 0))
					{
						pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la suppression des Inventaires HFSQL : ").opPlus( WDAPIHF.hErreurInfo()));
					}
					else
					{
						// on prend les infos sur la requete.
						WDAPISQLWS.sqlInfoGene( "REQINV" );
						// compteur
						pWD_pcnt.setValeur(0);
						WDObjet v_NUMEROLIGNE=new WDChaineU() ;
						while( WDAPISQLWS.sqlAvance("REQINV").opEgal(0, 0))
						{// A chaque boucle
							pWD_pcnt.setValeur(pWD_pcnt.opPlus( 1));
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes")  );
							// Column 1 goes both to id_et and to v_NUMEROLIGNE. After the loop,
							// v_NUMEROLIGNE holds the last row's value, or stays empty when there
							// are no rows.
							v_NUMEROLIGNE.setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 1));
							// Fifteen columns: column 2 is the line id, and the others are
							// quantities, values, article, lot, location, change date, modifier,
							// name and barcode.
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("id").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 2));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("id_et").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 1));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("quantitetheorique").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 3));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("quantitereelle").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 4));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("valeurtheorique").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 5));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("valeurreelle").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 6));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("article").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 7));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("lot").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 8));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("localisation").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 9));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("quantitereelletempo").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 10));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("quantiteencours").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 11));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("datemodif").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 12));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("modificateur").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 13));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("designation").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 14));
							WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes").getRubriqueSansCasseNiAccent("codebarre").setValeur( WDAPISQLWS.sqlLitCol( "REQINV", 15));
							if(WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("inventaire_lignes")  ).opEgal(false, 0))
							{
								pWD_Erreur.setValeur(new WDChaineU( "Erreur HFSQL lors de l ajout d un article : ").opPlus( WDAPIHF.hErreurInfo()));
							}
						}
						// Mémorise l'inventaire en cours dans sysliste : création ou modification de l'enregistrement
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent("sysliste")  , WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode") , new WDSerie(new WDObjet[]{new WDChaineU( "SQMX"), new WDChaineU( "INVENTAIRE"), new WDChaineU( "ENCOURS")}) );
						if(WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("sysliste")  ).getBoolean())
						{
							// valeurnumerique1 takes the inventory number, and valeualpha2 takes
							// the last row's column 1.
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1").setValeur(GWDPSequoiaProduction.getInstance().vWD_glNumeroInventaire);
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeualpha2").setValeur(v_NUMEROLIGNE);
							WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("sysliste") );
						}
						else
						{
							// When the record is missing, its three keys are set before it is
							// added.
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur("INVENTAIRE");
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur("ENCOURS");
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeurnumerique1").setValeur(GWDPSequoiaProduction.getInstance().vWD_glNumeroInventaire);
							WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeualpha2").setValeur(v_NUMEROLIGNE);
							WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("sysliste") );
						}
					}
				}
				// gestion de l'erreur SQL
				else
				{
					WDAPISQLWS.sqlInfoGene();
					pWD_Erreur.setValeur(new WDChaineU( "Erreur lors de la requête SELECT Mobile Inventaire : ").opPlus( WDAPISQL.MesErreur));
				}
				// cloturer la requête
				WDAPISQLWS.sqlFerme( "REQINV" ) ;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Reloads order headers from the server. pWD_actionComplete selects the kind: EXPEDITIONS or
	 * EXPEDITIONS_SANSLIGNES load sales orders, RECEPTIONS loads purchase orders, and anything
	 * else loads nothing. Local headers of that kind are first deleted together with their lines
	 * and characteristics. Then headers are loaded, then lines through fWD_synchro_LIGNES_IN
	 * unless the kind is EXPEDITIONS_SANSLIGNES, then characteristics for EXPEDITIONS when quality
	 * control is on.
	 */
	public static void fWD_synchro_ENTETES_IN(WDObjet pWD_erreur, WDObjet pWD_actionComplete, WDObjet pWD_uiCompteur)
	{
		try
		{
			ms_instance.initExecProcGlobale("Synchro_ENTETES_IN");
			try
			{
				pWD_uiCompteur = WDParametre.traiterParametre(pWD_uiCompteur, 3, false, 8);
				pWD_uiCompteur.setValeur(0);
				if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
				{
					fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), pWD_erreur);
					if (pWD_erreur.opDiff(""))
					{
						WDAPIDialogue.erreur(pWD_erreur.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
					}
				}
				if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
				{
					WDObjet vWD_ssCharge = new WDChaineU();
					vWD_ssCharge.setValeur("");
					// Purge the local headers of this type, with their lines and characteristics, before reloading them
					if ((pWD_actionComplete.opEgal("EXPEDITIONS", 0)) | (pWD_actionComplete.opEgal("EXPEDITIONS_SANSLIGNES", 0)))
					{
						// Sales headers of type Commande de Vente are purged.
						vWD_ssCharge.setValeur("SELECT * FROM Mobile_Entêtes_Commandes");
						IWDParcours zzpParcoursTemp = null;
						{
							try
							{
								// Lines and characteristics are deleted before their header,
								// because both walks use the identete still in the global_entetes
								// buffer.
								zzpParcoursTemp = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"), WDAPIHF.getRubriqueSansCasseNiAccent("typeentete"), new WDChaineU("Commande de Vente"), 1, true);
								while (zzpParcoursTemp.testParcours())
								{
									IWDParcours zzpParcoursTemp2 = null;
									{
										try
										{
											zzpParcoursTemp2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
											while (zzpParcoursTemp2.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"));
											}
										}
										finally
										{
											if (zzpParcoursTemp2 != null)
											{
												zzpParcoursTemp2.finParcours();
											}
										}
									}
									IWDParcours zzpParcoursTemp3 = null;
									{
										try
										{
											zzpParcoursTemp3 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"), WDAPIHF.getRubriqueSansCasseNiAccent("lien"), WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
											while (zzpParcoursTemp3.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"));
											}
										}
										finally
										{
											if (zzpParcoursTemp3 != null)
											{
												zzpParcoursTemp3.finParcours();
											}
										}
										WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"));
									}
								}
							}
							finally
							{
								if (zzpParcoursTemp != null)
								{
									zzpParcoursTemp.finParcours();
								}
							}
						}
					}
					else if (pWD_actionComplete.opEgal("RECEPTIONS", 0))
					{
						// Purchase headers of type Commande d'Achat are purged.
						vWD_ssCharge.setValeur("SELECT * FROM Mobile_Entêtes_Commandes_Achat");
						IWDParcours zzpParcoursTemp4 = null;
						{
							try
							{
								zzpParcoursTemp4 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"), WDAPIHF.getRubriqueSansCasseNiAccent("typeentete"), new WDChaineU("Commande d'Achat"), 1, true);
								while (zzpParcoursTemp4.testParcours())
								{
									IWDParcours zzpParcoursTemp5 = null;
									{
										try
										{
											zzpParcoursTemp5 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
											while (zzpParcoursTemp5.testParcours())
											{
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"));
											}
										}
										finally
										{
											if (zzpParcoursTemp5 != null)
											{
												zzpParcoursTemp5.finParcours();
											}
										}
										IWDParcours zzpParcoursTemp6 = null;
										{
											try
											{
												zzpParcoursTemp6 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"), WDAPIHF.getRubriqueSansCasseNiAccent("lien"), WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete"), 1, true);
												while (zzpParcoursTemp6.testParcours())
												{
													WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"));
												}
											}
											finally
											{
												if (zzpParcoursTemp6 != null)
												{
													zzpParcoursTemp6.finParcours();
												}
											}
										}
										WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"));
									}
								}
							}
							finally
							{
								if (zzpParcoursTemp4 != null)
								{
									zzpParcoursTemp4.finParcours();
								}
							}
						}
					}
					// An empty query text means an unknown action, and nothing is loaded.
					if (vWD_ssCharge.opDiff(""))
					{
						if (WDAPISQLWS.sqlExec(vWD_ssCharge.getString(), "REQ7").getBoolean())
						{
							WDAPISQLWS.sqlInfoGene("REQ7");
							pWD_uiCompteur.setValeur(0);
							// pWD_uiCompteur counts the headers read. The 22 columns follow the
							// view order, from identete to datelivraison.
							while (WDAPISQLWS.sqlAvance("REQ7").opEgal(0, 0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("codetiers").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 4));
								pWD_uiCompteur.setValeur(pWD_uiCompteur.opPlus(1));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("identete").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 1));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("typeentete").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 2));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("refinterne").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 3));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("codetiers").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 4));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("reftiers").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 5));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("datecreation").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 6));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 7));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 8));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("solde").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 9));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("soldearegler").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 10));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 11));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("champslibres").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 12));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("email").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 13));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("cc").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 14));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("cci").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 15));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 16));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("devise").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 17));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("tauxdevise").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 18));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("statut").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 19));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 20));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 21));
								WDAPIHF.getFichierSansCasseNiAccent("global_entetes").getRubriqueSansCasseNiAccent("datelivraison").setValeur(WDAPISQLWS.sqlLitCol("REQ7", 22));
								if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("global_entetes")).opEgal(false, 0))
								{
									pWD_erreur.setValeur(((WDObjet) new WDChaineU("Erreur HFSQL lors de l ajout d un Entête : ")).opPlus(WDAPIHF.hErreurInfo()));
								}
							}
							// The line sync gets the same error object and its own counter.
							// EXPEDITIONS_SANSLIGNES loads headers only.
							if (pWD_actionComplete.opDiff("EXPEDITIONS_SANSLIGNES"))
							{
								// Lines are loaded after all headers because fWD_synchro_LIGNES_IN
								// keeps only lines whose header exists locally.
								fWD_synchro_LIGNES_IN(pWD_erreur, pWD_actionComplete, new WDEntier4());
							}
							vWD_ssCharge.setValeur("");
							// Characteristics are loaded only for EXPEDITIONS with the quality
							// control flag set, and are added on top of what remains in
							// caracteristiques.
							if (pWD_actionComplete.opEgal("EXPEDITIONS", 0) & (GWDPSequoiaProduction.getInstance().vWD_glTempsControleQualite.opEgal(true, 0)))
							{
								vWD_ssCharge.setValeur("SELECT *  FROM Mobile_Caractéristiques_ET_GLOBAL");
								if (WDAPISQLWS.sqlExec(vWD_ssCharge.getString(), "REQ10").getBoolean())
								{
									WDAPISQLWS.sqlInfoGene("REQ10");
									while (WDAPISQLWS.sqlAvance("REQ10").opEgal(0, 0))
									{
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques"));
										// Columns 1 to 5 give id, link, characteristic, text value
										// and comment; column 11 gives the boolean.
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("idcaracteristique").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 1));
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("lien").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 2));
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("caracteristique").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 3));
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 4));
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 5));
										WDAPIHF.getFichierSansCasseNiAccent("caracteristiques").getRubriqueSansCasseNiAccent("valeurbooleen1").setValeur(WDAPISQLWS.sqlLitCol("REQ10", 11));
										if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("caracteristiques")).opEgal(false, 0))
										{
											pWD_erreur.setValeur(((WDObjet) new WDChaineU("Erreur HFSQL lors de l ajout d une caractéristique : ")).opPlus(WDAPIHF.hErreurInfo()));
										}
									}
								}
								else
								{
									WDAPISQLWS.sqlInfoGene();
									pWD_erreur.setValeur(((WDObjet) new WDChaineU("Erreur lors de la requête SELECT *  FROM Mobile_Caractéristiques_ET_GLOBAL")).opPlus(WDAPIHF.hErreurInfo()));
								}
								WDAPISQLWS.sqlFerme("REQ10");
							}
						}
						else
						{
							WDAPISQLWS.sqlInfoGene();
							pWD_erreur.setValeur(((WDObjet) new WDChaineU("Erreur lors de la requête SELECT Mobile_Entêtes_Commandes : ")).opPlus(WDAPIHF.hErreurInfo()));
						}
						// REQ7 is closed on both paths.
						WDAPISQLWS.sqlFerme("REQ7");
					}
				}
			}
			finally
			{
				finExecProcGlobale();
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow$(thrown);
		}
	}

	// Global procedures that synchronise order lines, stock and locations from the server
	// into local HFSQL files.
	// Déclaration des procédures globales
	
	
	public static void fWD_synchro_LIGNES_IN(WDObjet sErreur, WDObjet sType, WDObjet nombreLignes)
	{
		// Loads order lines for EXPEDITIONS (sales) or RECEPTIONS (purchases) from the server into
		// global_lignes. It makes no connection itself; in this file it is called from
		// fWD_synchro_ENTETES_IN after that procedure has checked the connection. Any other type
		// runs no query.
		ms_instance.initExecProcGlobale("Synchro_LIGNES_IN");

		try
		{
			// Traitement paramètres avec validation du type des paramètres passés
			WDObjet compteur = WDParametre.traiterParametre(nombreLignes, 3, false, 8);
			
			// Début WLangage
			
			WDObjet chaineRequete = new WDChaineU();
			compteur.setValeur(0);
			
			// Selon expditions (0) ou reception (! = 0)
			if (sType.opEgal("EXPEDITIONS", 0))
			{
				chaineRequete.setValeur("SELECT * FROM Mobile_Lignes_Commandes");
			}
			else
			{
				if (sType.opEgal("RECEPTIONS", 0))
				{
					chaineRequete.setValeur("SELECT * FROM Mobile_Lignes_Commandes_Achat");
				}
			}
			
			// Si selon est execut
			if (chaineRequete.opDiff(""))
			{
				// Excution de la requete web service SQL
				if (WDAPISQLWS.sqlExec(chaineRequete.getString(), "REQ8").getBoolean())
				{
					// Parcours rsultats
					compteur.setValeur(0);
					while (WDAPISQLWS.sqlAvance("REQ8").opEgal(0, 0))
					{
						// Affecter les valeurs SQL aux rubriques HFSQL *
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("global_lignes"));
						// The id and header id are set first so that the header check can read
						// identete from the buffer.
						WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("id").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 1));
						WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("identete").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 2));
						
						// Vrifier si l'entte des ces lignes existe bien
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("global_entetes"), WDAPIHF.getRubriqueSansCasseNiAccent("identete"), WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("identete"));
						// Rows whose header is not in global_entetes are skipped and not counted:
						// 10 rows with 3 unknown headers give a counter of 7.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("global_entetes")).getBoolean())
						{
							compteur.setValeur(compteur.opPlus(1));
							
							// Affecter les valeurs SQL aux rubriques HFSQL *
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 5));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 6));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 7));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("quantiterestante").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 8));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("quantiteenstock").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 9));
							// The entered quantity starts at 0 for every loaded line.
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("quantitesaisie").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("pub").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 10));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("commentaire").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 11));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("statut").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 12));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("datelivraison").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 13));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("datelivraisonproposee").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 14));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("lot").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 15));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 16));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("nombrecolis").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 17));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("codebarre").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 18));
							WDAPIHF.getFichierSansCasseNiAccent("global_lignes").getRubriqueSansCasseNiAccent("solde").setValeur(WDAPISQLWS.sqlLitCol("REQ8", 19));
							
							// Ajouter RP HFSQL *
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("global_lignes")).opEgal(false, 0))
							{
								// Afficher une erreur si l'ajout ne s'est pas bien pass
								sErreur.setValeur(new WDChaineU("Erreur HFSQL lors de l ajout d une Ligne : ").opPlus(WDAPIHF.hErreurInfo()));
							}
						}
					}
				}
				else
				{
					WDAPISQLWS.sqlInfoGene("REQ8");
					sErreur.setValeur(new WDChaineU("Erreur lors de la requ\u00eate SELECT Mobile_Lignes_Commandes : ").opPlus(WDAPIHF.hErreurInfo()));
				}
				
				// Fermer la requete web service SQL
				WDAPISQLWS.sqlFerme("REQ8");
			}
			// fin WLangage
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Same reload as fWD_synchro_STOCK_ARTICLE_IN: an article of ALL or empty reloads all stock,
	 * and any other code reloads only that article.
	 */
	public static void fWD_synchro_STOCK_IN(WDObjet sErreur, WDObjet article, WDObjet nombreLignes)
	{
		ms_instance.initExecProcGlobale("Synchro_STOCK_IN");

		try
		{
			// Traitement paramètres avec validation du type des paramètres passés
			WDObjet compteur = WDParametre.traiterParametre(nombreLignes, 3, false, 8);
			
			// Début WLangage
			
			compteur.setValeur(0);
			
			// Si connexion FALSE
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{
				// Connexion au server
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), sErreur);
				
				// Si une erreur est survenue pendant la connexion
				if (sErreur.opDiff(""))
				{
					// Message d'erreur
					WDAPIDialogue.erreur(sErreur.opPlus("\r\n")
							.opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			
			// Si connecte
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{
				WDObjet chaineRequete = new WDChaineU();
				chaineRequete.setValeur("SELECT * FROM Mobile_Stock");
				
				// Supprimer tous les articles ou les articles de la rfrence donne
				if (article.opDiff("ALL") & article.opDiff(""))
				{
					// Les apostrophes du code article sont doublées pour rester dans le littéral SQL
					chaineRequete.setValeur(new WDChaineU("SELECT * FROM Mobile_Stock WHERE ARTICLE = '").opPlus(article.getString().replace("'", "''")).opPlus("'"));
					// Parcourir les donnes du fichier HFSQL
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"), WDAPIHF.getRubriqueSansCasseNiAccent("article"), article, 1, true);
						while (parcours.testParcours())
						{
							// Supprimer RP HFSQL
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						}
					}
					finally
					{
						if (parcours != null)
							parcours.finParcours();
					}
				}
				else
				{
					// All local stock is removed when the whole view is reloaded.
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
				}
				
				
				// Excution de la requete web service SQL
				if (WDAPISQLWS.sqlExec(chaineRequete.getString(), "REQ9").getBoolean())
				{
					// Rcuprer le nombre de lignes
					WDAPISQLWS.sqlInfoGene("REQ9");
					compteur.setValeur(0);
					
					// Parcours rsultats
					while (WDAPISQLWS.sqlAvance("REQ9").opEgal(0, 0))
					{
						// Affecter les valeurs SQL aux rubriques HFSQL *
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						// The counter increments once per row read, before the add.
						compteur.setValeur(compteur.opPlus(1));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						
						// Ajouter RP HFSQL *
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("stock_articles")).opEgal(false, 0))
						{
							// Afficher une erreur si l'ajout ne s'est pas bien pass
							sErreur.setValeur(new WDChaineU("Erreur sur article : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("article")).opPlus("Lot : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot")).opPlus(" Localisation : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation")));
						}
					}
					
				}
				else
				{
					// Si le SELECT ne s'est pas bien pass
					sErreur.setValeur(new WDChaineU("Erreur lors de la requ\u00eate SELECT Mobile_Stock : ").opPlus(WDAPIHF.hErreurInfo()));
				}
				
				// Fermer la requete web service SQL
				WDAPISQLWS.sqlFerme("REQ9");
			}
			// fin WLangage
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	public static void fWD_synchro_STOCK_COMMANDES_IN(WDObjet sErreur, WDObjet article, WDObjet nombreLignes)
	{
		// Merges Mobile_Stock_Commandes into stock_articles without emptying it. A matching
		// article, lot and location gets the server quantity; otherwise a record is added. For
		// example, local (A,L1,X,5) with server row (A,L1,X,8) becomes 8, and server row
		// (A,L2,X,3) adds a record.
		ms_instance.initExecProcGlobale("Synchro_STOCK_COMMANDES_IN");

		try
		{
			// Traitement paramètres avec validation du type des paramètres passés
			WDObjet compteur = WDParametre.traiterParametre(nombreLignes, 3, false, 8);
			
			// Début WLangage
			
			compteur.setValeur(0);
			
			// Si connexion FALSE
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{
				// Connexion au server
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), sErreur);
				
				// Si une erreur est survenue pendant la connexion
				if (sErreur.opDiff(""))
				{
					// Message d'erreur
					WDAPIDialogue.erreur(sErreur.opPlus("\r\n")
							.opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			
			// Si connecte
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{
				WDObjet chaineRequete = new WDChaineU();
				// This procedure does no local deletion; existing records are updated in place.
				chaineRequete.setValeur("SELECT * FROM Mobile_Stock_Commandes");
				
				// Excution de la requete web service SQL
				if (WDAPISQLWS.sqlExec(chaineRequete.getString(), "REQ9").getBoolean())
				{
					// Rcuprer le nombre de lignes
					WDAPISQLWS.sqlInfoGene("REQ9");
					compteur.setValeur(0);
					
					// Parcours rsultats
					while (WDAPISQLWS.sqlAvance("REQ9").opEgal(0, 0))
					{
						// Affecter les valeurs SQL aux rubriques HFSQL *
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						compteur.setValeur(compteur.opPlus(1));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						
						// Lire RP HFSQL depuis une rubrique clef *
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"), WDAPIHF.getRubriqueSansCasseNiAccent("articlelotlocalisation1"), new WDSerie(new WDObjet[]{WDAPISQLWS.sqlLitCol("REQ9", 1), WDAPISQLWS.sqlLitCol("REQ9", 2), WDAPISQLWS.sqlLitCol("REQ9", 3)}));
						// Set after the search, so a found record carries the server quantity into
						// hModifie.
						WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						
						// Si la localisation existe
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("stock_articles")).getBoolean())
						{
							// Modifier RP HFSQL *
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						}
						else
						{
							
							// Si la localisation n'existe pas
							
							// Affecter les valeurs SQL aux rubriques HFSQL *
							WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("article").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
							WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("lot").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
							// Article, lot, location and quantity are assigned again, so the added record
							// holds the server values whatever the failed search left in the
							// buffer.
							WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
							WDAPIHF.getFichierSansCasseNiAccent("stock_articles").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
							
							// Ajouter RP HFSQL *
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("stock_articles"));
						}
					}
					
				}
				else
				{
					// Si le SELECT ne s'est pas bien pass
					sErreur.setValeur(new WDChaineU("Erreur lors de la requ\u00eate SELECT Mobile_Stock_Commandes : ").opPlus(WDAPIHF.hErreurInfo()));
				}
				
				// Fermer la requete web service SQL
				WDAPISQLWS.sqlFerme("REQ9");
			}
			// fin WLangage
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	public static void fWD_synchro_POI_IN(WDObjet sErreur, WDObjet nombreLignes)
	{
		// Replaces pointsdelocalisation with Mobile_POI, connecting first if needed. compteur is
		// reset only once connected.
		ms_instance.initExecProcGlobale("Synchro_POI_IN");

		try
		{
			// Traitement paramètres avec validation du type des paramètres passés
			WDObjet compteur = WDParametre.traiterParametre(nombreLignes, 2, false, 8);
			
			// Début WLangage
			
			// Si connexion FALSE
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{
				// Connexion au server
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), sErreur);
				
				// Si une erreur est survenue pendant la connexion
				if (sErreur.opDiff(""))
				{
					// Message d'erreur
					WDAPIDialogue.erreur(sErreur.opPlus("\r\n")
							.opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			
			// Si connecte
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{
				compteur.setValeur(0);
				
				// Requte SQL pour aller rcuprer les POI
				WDObjet chaineRequete = new WDChaineU();
				// All local points are deleted before the SELECT runs.
				chaineRequete.setValeur("SELECT * FROM Mobile_POI");
				
				// Supprimer TOUS les POI
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation"));
				
				// Excution de la requete web service SQL
				if (WDAPISQLWS.sqlExec(chaineRequete.getString(), "REQ9").getBoolean())
				{
					// Parcours rsultats
					WDAPISQLWS.sqlInfoGene("REQ9");
					while (WDAPISQLWS.sqlAvance("REQ9").opEgal(0, 0))
					{
						// Affecter les valeurs SQL aux rubriques HFSQL *
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation"));
						compteur.setValeur(compteur.opPlus(1));
						// Five columns: id, point code, latitude, longitude, description.
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("idpointsdelocalisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("codepoint").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("latitude").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("longitude").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("description").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 5));
						// Every loaded point gets the fixed type Localisation.
						WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation").getRubriqueSansCasseNiAccent("type").setValeur("Localisation");
						
						// Ajouter RP HFSQL *
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pointsdelocalisation")).opEgal(false, 0))
						{
							// Afficher une erreur si l'ajout ne s'est pas bien pass
							sErreur.setValeur(new WDChaineU("Erreur HFSQL lors de l ajout d un point de localisation : ").opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
				else
				{
					// Si le SELECT ne s'est pas bien pass
					sErreur.setValeur(new WDChaineU("Erreur lors de la requ\u00eate SELECT Mobile_POI : ").opPlus(WDAPIHF.hErreurInfo()));
				}
				
				// Fermer la requete web service SQL
				WDAPISQLWS.sqlFerme("REQ9");
			}
			// fin WLangage
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Replaces all local pallets with the server list, connecting first when the connection flag
	 * is false.
	 */
	public static void fWD_synchro_PALETTES_IN(WDObjet sErreur, WDObjet nombreLignes)
	{
		ms_instance.initExecProcGlobale("Synchro_PALETTES_IN");

		try
		{
			// Traitement paramètres avec validation du type des paramètres passés
			WDObjet compteur = WDParametre.traiterParametre(nombreLignes, 2, false, 8);
			
			// Début WLangage
			
			// Si connexion FALSE
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0))
			{
				// Connexion au server
				fWD_connexionServer(new WDBooleen(true), new WDBooleen(false), sErreur);
				
				// Si une erreur est survenue pendant la connexion
				if (sErreur.opDiff(""))
				{
					// Message d'erreur
					WDAPIDialogue.erreur(sErreur.opPlus("\r\n")
							.opPlus(WDAPIHF.hErreurInfo()).getString());
				}
			}
			
			// Si connecte
			if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0))
			{
				// The counter is reset only when connected.
				compteur.setValeur(0);
				
				// Requête SQL pour aller récupérer les palettes
				WDObjet chaineRequete = new WDChaineU();
				chaineRequete.setValeur("SELECT * FROM Mobile_Palettes");
				
				// Supprimer TOUTES les palettes
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
				
				// Exécution de la requete web service SQL
				if (WDAPISQLWS.sqlExec(chaineRequete.getString(), "REQ9").getBoolean())
				{
					// Parcours résultats
					WDAPISQLWS.sqlInfoGene("REQ9");
					while (WDAPISQLWS.sqlAvance("REQ9").opEgal(0, 0))
					{
						// Affecter les valeurs SQL aux rubriques HFSQL
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("palettes"));
						compteur.setValeur(compteur.opPlus(1));
						// Ten columns: barcode, balance, location, original location, name,
						// packaging, order ref, delivery ref, order name and header id.
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("cb").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 1));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("solde").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 2));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 3));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("localisationorigine").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 4));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("designation").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 5));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("conditionnement").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 6));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("ref_cde").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 7));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("ref_bl").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 8));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("designationcommande").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 9));
						WDAPIHF.getFichierSansCasseNiAccent("palettes").getRubriqueSansCasseNiAccent("id_et").setValeur(WDAPISQLWS.sqlLitCol("REQ9", 10));
						
						// Ajouter HFSQL
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("palettes")).opEgal(false, 0))
						{
							sErreur.setValeur(new WDChaineU("Erreur HFSQL lors de l ajout d une palette : ").opPlus(WDAPIHF.hErreurInfo()));
						}
					}
				}
				else
				{
					sErreur.setValeur(new WDChaineU("Erreur lors de la requ\u00eate SELECT Mobile_Palettes : ").opPlus(WDAPIHF.hErreurInfo()));
				}
				
				// Fermer la requete web service SQL
				WDAPISQLWS.sqlFerme("REQ9");
			}
			// fin WLangage
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	@Override
	protected String getNomCollection() {
		// Name under which this collection is registered.
		return "COL_ProcéduresGlobales";
	}
	


    public static void fWD_synchro_MEDIAS_OUT(WDObjet DemandeDeSync, WDObjet WD_sSqmxErreur) {
        // Sends the media in the current medias record to the server IMAGE table when its memo is
        // not empty. The memo is extracted to a temporary .jpg file, text fields are quote-doubled
        // in the buffer, the optional email lists are stored, and an INSERT is run. On success,
        // the local record and temporary file are deleted and the image retrieval procedure is
        // executed.
        ms_instance.initExecProcGlobale("Synchro_MEDIAS_OUT");
        try {
            WDObjet Req = new WDChaineU();
            Req.setValeur("");
            // Works on the record already in the medias buffer. An empty memo does nothing.
            if (WDAPIHF.getFichierSansCasseNiAccent("medias")
                    .getRubriqueSansCasseNiAccent("media")
                    .getProp(EWDPropriete.PROP_MEMO).opDiff("")) {

                // Connects without the table test and writes any failure into WD_sSqmxErreur.
                if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(false, 0)) {
                    //connexion server
                    fWD_connexionServer(new WDBooleen(false), new WDBooleen(false), WD_sSqmxErreur);

                }

                if (GWDPSequoiaProduction.getInstance().vWD_glConnexionOK.opEgal(true, 0)) {

                    //le fichier binaire fetch en memo doit etre enregistre dans un fichier temporaire
                    GWDPSequoiaProduction.getInstance().vWD_gsCheminTemp.setValeur(GWDPSequoiaProduction.getInstance().vWD_gsCheminMedias.opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys()).opPlus(".jpg"));
                    gb gb_sql = WDAPIHF.getFichierSansCasseNiAccent("medias");
                    hb hb_memo = WDAPIHF.getRubriqueSansCasseNiAccent("media");
                    WDObjet texte_chemin = GWDPSequoiaProduction.getInstance().vWD_gsCheminTemp;
                    // hExtraitMemo writes the memo content to that path so the INSERT can
                    // reference the file.
                    WDAPIHF.hExtraitMemo(gb_sql, hb_memo, texte_chemin.getString());


                    //doublement des apostrophes pour les insertions sql
                    WDAPIHF.getFichierSansCasseNiAccent("medias")
                            .getRubriqueSansCasseNiAccent("typedocument")
                            .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(
                                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("medias")
                                            .getRubriqueSansCasseNiAccent("typedocument"),
                                    new WDChaineU("'"),
                                    new WDChaineU("''")));

                    // For typedocument, designation and commentaire, quotes are doubled in the
                    // buffer itself, so these fields go into the INSERT unchanged. Reference and
                    // user are doubled inline in the INSERT instead.
                    WDAPIHF.getFichierSansCasseNiAccent("medias")
                            .getRubriqueSansCasseNiAccent("designation")
                            .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(
                                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("medias")
                                            .getRubriqueSansCasseNiAccent("designation"),
                                    new WDChaineU("'"),
                                    new WDChaineU("''")));

                    WDAPIHF.getFichierSansCasseNiAccent("medias")
                            .getRubriqueSansCasseNiAccent("commentaire")
                            .setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(
                                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("medias")
                                            .getRubriqueSansCasseNiAccent("commentaire"),
                                    new WDChaineU("'"),
                                    new WDChaineU("''")));

                    WDObjet DateAnnee = new WDChaineU();
                    DateAnnee.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(
                            fr.pcsoft.wdjava.api.WDAPIDate.dateHeureSys(),
                            "AAAAMMJJHHmmSS"));

                    WDObjet gUUID = new WDChaineU();
                    // New GUID used as the image id in the INSERT.
                    gUUID.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.donneGUID(1));


                    WDObjet gRefInterne = new WDChaineU();
                    gRefInterne.setValeur("");

                    WDObjet gTypeRef = new WDChaineU();
                    gTypeRef.setValeur("");

                    WDObjet gEmail = new WDChaineU();
                    gEmail.setValeur("");

                    WDObjet gReference = new WDChaineU();
                    gReference.setValeur("");

                    WDObjet gCommentaire = new WDChaineU();
                    gCommentaire.setValeur("");

                    WDObjet gsCC = new WDChaineU();
                    gsCC.setValeur("");

                    WDObjet gEmailOK = new WDBooleen();

                    // With the media email flag on, the emails of SQMX / MédiasEmail records with
                    // boolean true are joined with ; into SQMX_MEDIAS_EMAILS, and those with
                    // boolean false into SQMX_MEDIAS_EMAILS_CC. Values A and B give A;B.
                    if (GWDPSequoiaProduction.getInstance().vWD_glMediasEmail.getBoolean()) {
                        WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleurbooleen"),
                                new WDSerie(new WDObjet[]{
                                        new WDChaineU("SQMX"),
                                        new WDChaineU("MédiasEmail"),
                                        new WDBooleen(true)}));

                        WDObjet i = new WDEntier4();
                        i.setValeur(1);
                        while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
                            // i only decides whether a ; goes before the next value.
                            if (i.opSup(1)) {
                                gsCC.setValeur(gsCC.opPlus(";"));
                            }
                            gsCC.setValeur(gsCC.opPlus(
                                    WDAPIHF.getFichierSansCasseNiAccent("sysliste")
                                            .getRubriqueSansCasseNiAccent("valeuralpha1")));
                            WDAPIHF.hLitSuivant(
                                    WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleurbooleen"));

                            i.setValeur(i.opPlus(1));
                        }

                        Req.setValeur(new WDChaineU("UPDATE SP SET VALEUR = '")
                                .opPlus(WDAPIChaine.remplace(gsCC, new WDChaineU("'"), new WDChaineU("''")))
                                .opPlus("' FROM SYS_PARAMETRE SP WHERE SP.SYS_PARAMETRE = 'SQMX_MEDIAS_EMAILS'"));
                        gEmailOK.setValeur(WDAPISQLWS.sqlExec(Req.getString(), "REQ1"));


                        // The list is emptied before the CC records are collected.
                        gsCC.setValeur("");
                        WDAPIHF.hLitRecherche(
                                WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
                                WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleurbooleen"),
                                new WDSerie(new WDObjet[]{
                                        new WDChaineU("SQMX"),
                                        new WDChaineU("MédiasEmail"),
                                        new WDBooleen(false)}));
                        i.setValeur(1);
                        while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()) {
                            if (i.opSup(1)) {
                                gsCC.setValeur(gsCC.opPlus(";"));
                            }
                            gsCC.setValeur(gsCC.opPlus(
                                    WDAPIHF.getFichierSansCasseNiAccent("sysliste")
                                            .getRubriqueSansCasseNiAccent("valeuralpha1")));
                            WDAPIHF.hLitSuivant(
                                    WDAPIHF.getFichierSansCasseNiAccent("sysliste"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleurbooleen"));
                            i.setValeur(i.opPlus(1));
                        }
                        Req.setValeur(new WDChaineU("UPDATE SP SET VALEUR = '")
                                .opPlus(WDAPIChaine.remplace(gsCC, new WDChaineU("'"), new WDChaineU("''")))
                                .opPlus("' FROM SYS_PARAMETRE SP WHERE SP.SYS_PARAMETRE = 'SQMX_MEDIAS_EMAILS_CC'"));
                        gEmailOK.setValeur(WDAPISQLWS.sqlExec(Req.getString(), "REQ1"));

                    }

                    // INSERT columns: new GUID, user, image, name, reference, type, comment and
                    // creator. The image value is a {WDMemoBinaire('path')} expression holding the
                    // temporary file path.
                    Req.setValeur(new WDChaineU("INSERT INTO IMAGE (ID, UTILISATEUR, IMAGE, DESIGNATION, REF_INTERNE, TYPE_REFERENCE, COMMENTAIRE, CREATEUR) VALUES('")
                            .opPlus(gUUID)
                            .opPlus("','")
                            .opPlus(WDAPIChaine.remplace(GWDPSequoiaProduction.getInstance().vWD_GlobalUser, new WDChaineU("'"), new WDChaineU("''")))
                            .opPlus("',")
                            .opPlus("{WDMemoBinaire('")
                            .opPlus(GWDPSequoiaProduction.getInstance().vWD_gsCheminTemp)
                            .opPlus("')}")
                            .opPlus(",'")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("medias")
                                    .getRubriqueSansCasseNiAccent("designation"))
                            .opPlus("','")
                            .opPlus(WDAPIChaine.remplace(WDAPIHF.getFichierSansCasseNiAccent("medias")
                                    .getRubriqueSansCasseNiAccent("reference"), new WDChaineU("'"), new WDChaineU("''")))
                            .opPlus("','")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("medias")
                                    .getRubriqueSansCasseNiAccent("typedocument"))
                            .opPlus("','")
                            .opPlus(WDAPIHF.getFichierSansCasseNiAccent("medias")
                                    .getRubriqueSansCasseNiAccent("commentaire"))
                            .opPlus("','")
                            .opPlus(WDAPIChaine.remplace(GWDPSequoiaProduction.getInstance().vWD_GlobalUser, new WDChaineU("'"), new WDChaineU("''")))
                            .opPlus("')"));


                    WDObjet Reqtemp = new WDChaineU();
                    Reqtemp.setValeur(new WDChaineU("UPDATE SYS_PARAMETRE SET VALEUR = '").opPlus(
                            WDAPIChaine.remplace(Req,new WDChaineU("'") , new WDChaineU("''")))
                            .opPlus("' WHERE SYS_PARAMETRE = 'SQMX_SQLEXEC'"));



                    // gEmailOK takes the INSERT result, replacing the results of the email
                    // updates; only this result decides what follows.
                    gEmailOK.setValeur(WDAPISQLWS.sqlExec(Req.getString(), "REQ1"));

                    // sqlInfoGene on REQ1 loads the error details used in the failure message.
                    WDAPISQLWS.sqlInfoGene("REQ1");
                    if (gEmailOK.opEgal(true, 0)) {
                        //On vide d'abord ce qu'on a envoyé
                        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medias"));

                        //supprime le fichier memo temporaire
                        GWDPSequoiaProduction.getInstance();
                        // The temporary file is deleted once the record is gone.
                        WDAPIFichier.fSupprime(GWDPSequoiaProduction.vWD_gsCheminTemp.getString());

                        //recuperation des images
                        Req.setValeur("EXEC MobileProduction_Recup 'Image', ''");

                        // REQIMAGE is closed only when the EXEC succeeded; a failure reports the
                        // request text.
                        if (WDAPISQLWS.sqlExec(Req.getString(), "REQIMAGE").getBoolean()) {
                            WDAPISQLWS.sqlFerme("REQIMAGE");
                        } else {
                            WD_sSqmxErreur.setValeur(new WDChaineU("Echec Requête : ").opPlus(Req));
                        }

                    }  else {
                        WD_sSqmxErreur.setValeur(new WDChaineU("Erreur lors de l'insertion du média : ").opPlus(WDAPISQL.MesErreur));
                    }




                }
            }
        } finally {
            finExecProcGlobale();
        }
    }
    
    
    public static WDObjet fWD_telechargementFTP(WDObjet sSqmxPlateforme, WDObjet vLngNombreFichier)
    {
        // Shows a toast with vLngNombreFichier, a received-bytes wording and sSqmxPlateforme, then
        // returns true.
        ms_instance.initExecProcGlobale("TéléchargementFTP");
        try
        {
            WDAPIToast.toastAffiche(new WDChaineU("Transfert FTP en cours : ").opPlus(vLngNombreFichier)
                    .opPlus(" octets reçus sur ").opPlus(sSqmxPlateforme));
            return(new WDBooleen(true));
        }
        finally
        {
            finExecProcGlobale();            
        }
    }
}
