/*
 * Shows a list of planning time entries in a repeating zone whose rows come from the query
 * "fen_temps_planning_1$requete". The window takes an optional third-party code and derives
 * gvParamTiers from it. When a row is displayed, its background is coloured from that row's
 * ATT_Couleur value. Selecting a row opens FEN_Temps_Fiche as a child window. When a child closes,
 * this window either closes too or redisplays its list. The Import menu option runs a global
 * synchronisation procedure and, on success, refreshes the list; creerChamps must run before
 * initialiserObjet, which configures the objects it creates.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Temps_Planning extends WDFenetre
{
  /**
   * Repeating zone created in creerChamps and configured in initialiserObjet;
   * fermetureFenetreFille and the Import option both redisplay it with "Reexecute".
   */
  public GWDZR_Temps_Planning mWD_ZR_Temps_Planning;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDMMENU__Menu mWD_MENU__Menu;
  /**
   * Paramètre de la fenêtre : pCodeTiers (IN)
   */
  public WDObjet vWD_pCodeTiers = WDVarNonAllouee.ref;
  /**
   * Variant set only in declarerGlobale: a copy of pCodeTiers when that is not the empty string,
   * otherwise "Tous".
   */
  public WDObjet vWD_gvParamTiers = WDVarNonAllouee.ref;
  @Override
  public void declarerGlobale(WDObjet [] pWDParams)
  {
    super.declarerGlobale(pWDParams,1,1);
    // A null parameter array is treated like an empty one, so pCodeTiers becomes null instead of
    // raising an index error.
    if ((pWDParams != null ? pWDParams.length : 0 )> 0)
    {
      vWD_pCodeTiers = pWDParams[0];
    }
    else
    {
      vWD_pCodeTiers = null;
    }
    // Registration happens before traiterParametre, so the global named "pCodeTiers" receives the
    // value as it arrived.
    super.ajouterVariableGlobale("pCodeTiers", vWD_pCodeTiers);
    vWD_pCodeTiers = WDParametre.traiterParametre(vWD_pCodeTiers, 1,false,16);
    vWD_gvParamTiers = new WDVariant();
    super.ajouterVariableGlobale("gvParamTiers", vWD_gvParamTiers);
    // Example: pCodeTiers "C01" gives gvParamTiers "C01"; an empty pCodeTiers gives "Tous".
    if (vWD_pCodeTiers.opDiff(""))
    {
      vWD_gvParamTiers.setValeur(vWD_pCodeTiers);
    }
    else
    {
      vWD_gvParamTiers.setValeur("Tous");
    }
  }
  @Override
  public void fermetureFenetreFille()
  {
    // The base handling runs first; the checks below only choose what this window does after the
    // child has closed.
    super.fermetureFenetreFille();
    // Si La fille s'appelle 'FEN_Temps_Fiche'
    if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_Temps_Fiche", 0))
    {
      // Ferme
      WDAPIFenetre.ferme();
    }
    // Sinon
    else
    {
      // Afficher zone répétée ZR_Temps_Planning avec "Reexecute"
      WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Temps_Planning, new WDChaineU("Reexecute"));
    }
    // Fin de 'Si La fille s'appelle 'FEN_Temps_Fiche''
  }
  /**
   * Activity type hosting this window; getFenetre always hands back the one window instance held
   * by the project object, so the activity and the project share it.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Planning;
    }
  }
  /**
   * Only constructs the three child objects; their settings are applied later in initialiserObjet,
   * which would otherwise dereference null fields.
   */
  @Override
  protected void creerChamps()
  {
    mWD_ZR_Temps_Planning=new GWDZR_Temps_Planning();
    mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
    mWD_MENU__Menu=new GWDMMENU__Menu();
  }
  /**
   * Window properties are set first, then each child is initialised before being registered on the
   * window, and terminerInitialisation comes last.
   */
  @Override
  public void initialiserObjet()
  {
    super.setQuid(2427657657855001729L);
    super.setChecksum("784403713");
    super.setNom("FEN_Temps_Planning");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16053492);
    super.setPositionInitiale(0,0);
    // 360 by 567 is also the repeating zone's initial size, so the list covers the whole window at
    // its initial size.
    super.setTailleInitiale(360,567);
    super.setTitre("Planning");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    // Empty at window level, since the event handlers live on the repeating zone and on the menu
    // option.
    activerEcoute();
    // Each child is initialised before it is added, so the window receives fully configured
    // objects.
    mWD_ZR_Temps_Planning.initialiserObjet();
    super.ajouter("ZR_Temps_Planning",mWD_ZR_Temps_Planning);
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    mWD_MENU__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD_MENU__Menu);
    super.terminerInitialisation();
  }
  /**
   * Both getProjet and getEnsemble return the same project singleton.
   */
  @Override
  public WDProjet getProjet()
  {
    return GWDPSequoiaProduction.getInstance();
  }
  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPSequoiaProduction.getInstance();
  }
  /**
   * Left empty: the window itself enables no listeners.
   */
  @Override
  public void activerEcoute()
  {
  }
  @Override
  public int getModeActionBar()
  {
    return 1;
  }
  @Override
  public int getModeBarreSysteme()
  {
    return 1;
  }
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
  @Override
  public String getNomGabarit()
  {
    return "190 FBOOKING2#WM";
  }
  @Override
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  @Override
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  @Override
  public boolean isGabaritSombre()
  {
    return false;
  }
  @Override
  public boolean isIgnoreModeNuit()
  {
    return false;
  }
  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  @Override
  public boolean isMaximisee()
  {
    return true;
  }
  @Override
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  // Instanciation des champs
  class GWDZR_Temps_Planning extends WDZoneRepeteeFichierEnMemoire
  {
    /**
     * Three hidden attributes carry query columns that are not shown, and five labels display the
     * visible columns of each row.
     */
    public GWDATT_RefInterne mWD_ATT_RefInterne;
    public GWDATT_Poste mWD_ATT_Poste;
    public GWDATT_Couleur mWD_ATT_Couleur;
    public GWDLIB_Debut mWD_LIB_Debut;
    public GWDLIB_Fin mWD_LIB_Fin;
    public GWDLIB_DesignationCommande mWD_LIB_DesignationCommande;
    public GWDLIB_DesignationPlanning mWD_LIB_DesignationPlanning;
    public GWDLIB_Duree mWD_LIB_Duree;
    /**
     * Constructs the attribute and label objects only; initialiserSousObjets configures and
     * registers them.
     */
    public GWDZR_Temps_Planning()
    {
      mWD_ATT_RefInterne=new GWDATT_RefInterne();
      mWD_ATT_Poste=new GWDATT_Poste();
      mWD_ATT_Couleur=new GWDATT_Couleur();
      mWD_LIB_Debut=new GWDLIB_Debut();
      mWD_LIB_Fin=new GWDLIB_Fin();
      mWD_LIB_DesignationCommande=new GWDLIB_DesignationCommande();
      mWD_LIB_DesignationPlanning=new GWDLIB_DesignationPlanning();
      mWD_LIB_Duree=new GWDLIB_Duree();
    }
    /**
     * Attributes go through ajouterAttributZR and labels through ajouterChamp. The label names
     * registered here carry accents ("LIB_Début") that the Java fields lack, and lookups by name
     * use the registered form.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_ATT_RefInterne.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_RefInterne);
      mWD_ATT_Poste.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_Poste);
      mWD_ATT_Couleur.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_Couleur);
      mWD_LIB_Debut.initialiserObjet();
      super.ajouterChamp("LIB_Début",mWD_LIB_Debut);
      mWD_LIB_Fin.initialiserObjet();
      super.ajouterChamp("LIB_Fin",mWD_LIB_Fin);
      mWD_LIB_DesignationCommande.initialiserObjet();
      super.ajouterChamp("LIB_DésignationCommande",mWD_LIB_DesignationCommande);
      mWD_LIB_DesignationPlanning.initialiserObjet();
      super.ajouterChamp("LIB_DésignationPlanning",mWD_LIB_DesignationPlanning);
      mWD_LIB_Duree.initialiserObjet();
      super.ajouterChamp("LIB_Durée",mWD_LIB_Duree);
      // Called only after every attribute and label has been registered.
      creerAttributAuto();
    }
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Ties the zone to the enclosing window instance rather than to a fresh one.
      super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
      // Each row is 358 by 75. The lowest label starts at y 49 and is 18 high, ending at 67, so
      // every label fits inside a row.
      super.setRectCompPrincipal(1,1,358,75);
      super.setQuid(2427657662156982049L);
      super.setChecksum("785400409");
      super.setNom("ZR_Temps_Planning");
      super.setType(30);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(1);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(360,567);
      super.setValeurInitiale("");
      super.setPlan(0);
      // The fill source is the same query that every attribute and label binds to through
      // setLiaisonFichier, so renaming the query or a column means updating those bindings too.
      super.setSourceRemplissage("fen_temps_planning_1$requete","refinterne","idtemps_planning",true,"",false);
      super.setTailleMin(0,0);
      super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10,1000,1000,1000,1000,0);
      super.setNumTab(1);
      super.setModeAscenseur(1,1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(65535);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0,0,1,358,75);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(8023658,creerPolice_GEN("Verdana",-9.0,0),-1,0,8023658);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14277081,5855577,-1,2.0,2.0,1,1),0,0,0,0);
      super.setStyleSeparateurVerticaux(true,14277081);
      super.setStyleSeparateurHorizontaux(3,14277081);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(16053492,16053492,8023658,15853019,16053492);
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int [] {1,4,1,2,2,2,1,4,1},new int [] {4,4,4,4},-1,0,5));
      super.setImagePlusMoins("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Break_Pict@dpi160.png?E2_4O");
      super.setParamAnimationChamp(42,1,200);
      // Listeners are enabled before the sub-objects are initialised; each attribute's
      // initialiserObjet calls the zone's activerEcoute again.
      activerEcoute();
      // Sub-objects are set up after the zone's own properties and before terminerInitialisation
      // closes initialisation.
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    /**
     * Enables the two listeners that make selectionLigne and affichageLigne fire. It is called
     * four times during setup: once by the zone and once by each of the three attributes.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurSelection();
      super.activerEcouteurAffichageLigne();
    }
    /**
     * Runs as a row is displayed; the integer obtained from the zone is used with get to reach
     * that row's attribute and property values.
     */
    @Override
    public void affichageLigne()
    {
      super.affichageLigne();
      WDObjet wd_Operande0=new WDEntier4();
      wd_Operande0.setValeur(this);
      // Si fen_temps_planning_1$requete.ATT_Couleur <> ""
      if (get(wd_Operande0).get("ATT_Couleur").opDiff(""))
      {
        WDObjet wd_Operande1=new WDEntier4();
        // ATT_Couleur is read as three comma-separated parts. Example: "255,128,0" gives 255, 128
        // and 0, and rvb(255,128,0) becomes the row background; a fourth part would be ignored.
        wd_Operande1.setValeur(WDAPIChaine.extraitChaine(get(wd_Operande0).get("ATT_Couleur"),1,new WDChaineU(",")));
        WDObjet wd_Operande2=new WDEntier4();
        wd_Operande2.setValeur(WDAPIChaine.extraitChaine(get(wd_Operande0).get("ATT_Couleur"),2,new WDChaineU(",")));
        WDObjet wd_Operande3=new WDEntier4();
        wd_Operande3.setValeur(WDAPIChaine.extraitChaine(get(wd_Operande0).get("ATT_Couleur"),3,new WDChaineU(",")));
        get(wd_Operande0).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(wd_Operande1.getInt(),wd_Operande2.getInt(),wd_Operande3.getInt()));
      }
      // Fin de 'Si fen_temps_planning_1$requete.ATT_Couleur <> ""'
    }
    /**
     * Runs when a row is selected, after the base handling.
     */
    @Override
    public void selectionLigne()
    {
      super.selectionLigne();
      // Opens the detail window as a child with four arguments: NULL, an empty string, and the
      // ATT_RefInterne and ATT_Poste attributes of the zone. When that child closes,
      // fermetureFenetreFille closes this window as well.
      WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche ,new WDObjet[] {WDObjet.NULL,new WDChaineU(""),mWD_ATT_RefInterne,mWD_ATT_Poste});
    }
    // Instanciation des attributs
    class GWDATT_RefInterne extends WDAttributZR
    {
      public GWDATT_RefInterne()
      {
      }
      /**
       * Binds the hidden attribute to column refinterne through its value property; selectionLigne
       * passes it to the detail window.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_RefInterne");
        super.setLiaisonFichier("fen_temps_planning_1$requete","refinterne");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_Temps_Planning.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    class GWDATT_Poste extends WDAttributZR
    {
      public GWDATT_Poste()
      {
      }
      /**
       * Binds column poste through the value property; this is the fourth argument given to the
       * detail window on selection.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Poste");
        super.setLiaisonFichier("fen_temps_planning_1$requete","poste");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_Temps_Planning.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    class GWDATT_Couleur extends WDAttributZR
    {
      public GWDATT_Couleur()
      {
      }
      /**
       * Binds column couleur; affichageLigne reads it and expects three comma-separated integers.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setNom("ATT_Couleur");
        super.setLiaisonFichier("fen_temps_planning_1$requete","couleur");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_Temps_Planning.this.activerEcoute();
        super.terminerInitialisation();
      }
    }
    // Instanciation des champs
    class GWDLIB_Debut extends WDLibelle
    {
      public GWDLIB_Debut()
      {
      }
      /**
       * Shows column dateheuredebut. The value is stored in format AAAAMMJJHHmmSS and displayed
       * with mask JJ/MM/AAAA HH:mm.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setQuid(2427657662157244193L);
        super.setChecksum("785650241");
        super.setNom("LIB_Début");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(2);
        super.setFormatMemorise("AAAAMMJJHHmmSS");
        super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm"));
        super.setLibelle("");
        super.setNote("","");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(1,8);
        // Spans x 1 to 145 on the first line of the row, leaving room for LIB_Fin, which starts at
        // 153.
        super.setTailleInitiale(144,18);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_temps_planning_1$requete","dateheuredebut");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(0,500,1000,500,1000,0);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(128,-1,creerPolice_GEN("Arial",-8.0,0),3,0,8023658,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,0,1),0,0,0,0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }
      /**
       * Labels register no listeners of their own.
       */
      public void activerEcoute()
      {
      }
    }
    class GWDLIB_Fin extends WDLibelle
    {
      public GWDLIB_Fin()
      {
      }
      /**
       * Same date-time storage format and display mask as LIB_Début, but bound to column
       * dateheurefin.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setQuid(2427658817746657691L);
        super.setChecksum("1028861384");
        super.setNom("LIB_Fin");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(2);
        super.setFormatMemorise("AAAAMMJJHHmmSS");
        super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm"));
        super.setLibelle("");
        super.setNote("","");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(153,8);
        // Starts at x 153 and is 139 wide, so it ends at 292, where LIB_Durée begins.
        super.setTailleInitiale(139,18);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_temps_planning_1$requete","dateheurefin");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(0,500,1000,500,1000,0);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(8388608,-1,creerPolice_GEN("Arial",-8.0,0),3,0,8023658,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,0,1),0,0,0,0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
    }
    class GWDLIB_DesignationCommande extends WDLibelle
    {
      public GWDLIB_DesignationCommande()
      {
      }
      /**
       * Shows column designationcommande on the second line of the row, at y 29.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setQuid(2427658959480742546L);
        super.setChecksum("1029025504");
        super.setNom("LIB_DésignationCommande");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("","");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(35,29);
        // Starts at x 35 and is 315 wide, so it ends at 350, the same right edge as LIB_Durée.
        super.setTailleInitiale(315,18);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_temps_planning_1$requete","designationcommande");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(8,1000,1000,500,1000,0);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(3158064,-1,creerPolice_GEN("Arial",-7.0,0),3,0,8023658,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,0,1),0,0,0,0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
    }
    class GWDLIB_DesignationPlanning extends WDLibelle
    {
      public GWDLIB_DesignationPlanning()
      {
      }
      /**
       * Shows column designationplanning on the third line of the row, at y 49, with the same
       * width and right edge as LIB_DésignationCommande.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setQuid(2427660454132134793L);
        super.setChecksum("1031799091");
        super.setNom("LIB_DésignationPlanning");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("","");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(35,49);
        super.setTailleInitiale(315,18);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_temps_planning_1$requete","designationplanning");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(8,1000,1000,500,1000,0);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(3158064,-1,creerPolice_GEN("Arial",-7.0,0),3,0,8023658,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,0,1),0,0,0,0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
    }
    class GWDLIB_Duree extends WDLibelle
    {
      public GWDLIB_Duree()
      {
      }
      /**
       * Shows the numeric column duree with mask "+999 999,99" at the right end of the first line
       * of the row.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setQuid(2427680091091694587L);
        super.setChecksum("1400886145");
        super.setNom("LIB_Durée");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(1);
        super.setMasqueSaisie(new WDChaineU("+999 999,99"));
        super.setLibelle("");
        super.setNote("","");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(292,6);
        // Starts at x 292 and is 58 wide, ending at 350 inside the 358-wide row.
        super.setTailleInitiale(58,18);
        super.setPlan(0);
        super.setCadrageHorizontal(2);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("fen_temps_planning_1$requete","duree");
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(5);
        super.setAncrageInitial(0,500,1000,500,1000,0);
        super.setEllipse(32768);
        super.setTauxParallaxe(0,0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-9.0,0),3,0,8023658,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14277081,5855577,-1,2.0,2.0,0,1),0,0,0,0);
        super.setParamAnimationChamp(42,1,200);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
    }
  }
  class GWDACTB_ActionBar extends WDActionBar
  {
    public GWDACTB_ActionBar()
    {
    }
    /**
     * Attached to the window through ajouterActionBar. The Import option asks, through
     * setAffichageDansActionBar, to appear in this bar.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
      super.setNom("ACTB_ActionBar");
      super.setNote("","");
      super.setParamBoutonGauche(true,1,"","");
      super.setParamBoutonDroit(false,0,"","");
      super.setStyleActionBar(16777215,11829830,true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215,8421504);
      super.terminerInitialisation();
    }
  }
  class GWDMMENU__Menu extends WDMenuPrincipal
  {
    /**
     * The single option of the main menu; its selection handler drives the import and refresh.
     */
    public GWDMOPT_Import mWD_OPT_Import;
    public GWDMMENU__Menu()
    {
      // Created active; the constructor forwards this flag to WDOptionMenu.
      mWD_OPT_Import=new GWDMOPT_Import(true);
    }
    public void initialiserSousObjets()
    {
      mWD_OPT_Import.initialiserObjet();
      super.ajouterMenu(mWD_OPT_Import);
    }
    /**
     * Links the menu to the enclosing window, applies the same Tahoma style to the rest and hover
     * states, and then builds its option.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
      super.setQuid(2427657657855263873L);
      super.setNom("MENU__Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Temps_Planning.this.creerPolice_GEN("Tahoma",-11.0,0));
      super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Temps_Planning.this.creerPolice_GEN("Tahoma",-11.0,0));
      // This calls the window's activerEcoute, which is empty; the option enables its own listener
      // in its initialiserObjet.
      GWDFFEN_Temps_Planning.this.activerEcoute();
      initialiserSousObjets();
    }
    // Instanciation des options
    class GWDMOPT_Import extends WDOptionMenu
    {
      public GWDMOPT_Import(boolean pActive)
      {
        super(pActive,true);
      }
      /**
       * setConteneurMenu attaches the option to its parent menu object; activerEcoute at the end
       * enables the selection listener.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Temps_Planning.this.getWDFenetreThis());
        super.setConteneurMenu(GWDMMENU__Menu.this);
        super.setQuid(2427962901091365555L);
        super.setNom("OPT_Import");
        super.setType(40001);
        super.setLibelle("Import");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(1);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(11);
        activerEcoute();
      }
      /**
       * Runs when Import is chosen. The procedure fills wd_Param0 with an error message and
       * wd_Param1 with the count of imported lines.
       */
      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        WDObjet wd_Param0=new WDChaineU();
        WDObjet wd_Param1=new WDEntier4();
        // Starting from "" and 0 means a procedure that leaves them untouched is read as a success
        // with zero lines.
        wd_Param0.setValeur("");
        wd_Param1.setValeur(0);
        GWDCPCOL_ProceduresGlobales.fWD_synchro_PLANNING_IN(wd_Param0,wd_Param1);
        // Si synchro_PLANNING_IN n'a renvoyé aucun message d'erreur
        if (wd_Param0.opEgal("", 0))
        {
          // Toast Param1+' lignes importées'
          WDAPIToast.toastAffiche(wd_Param1.opPlus(" lignes importées"));
          // Pauses the current thread briefly before the list is redisplayed.
          WDAPIThread.threadPause(new WDEntier4(100));
          // Redisplays the list so the imported rows appear.
          WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Temps_Planning, new WDChaineU("Reexecute"));
        }
        // Sinon
        else
        {
          // Erreur(Param0)
          WDAPIDialogue.erreur(wd_Param0.getString());
        }
      }
      /**
       * Enables the menu selection listener so selectionOptionMenu is called; without it, choosing
       * Import would do nothing.
       */
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
    }
  }
}
