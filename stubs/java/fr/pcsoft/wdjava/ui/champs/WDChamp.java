// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.WDChamp (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs;

import java.text.Normalizer;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import hote.HoteAndroid;

/**
 * Base commune des champs et des fenêtres : nom, valeur (m_valeur), propriétés relues (visible,
 * libellé, couleurs...), champs contenus, écouteurs activés. Un champ placé dans une zone répétée
 * lit et écrit la ligne courante de la zone.
 */
public class WDChamp extends WDObjet {
	protected String m_nom = "";
	protected WDChamp m_fenetre, m_conteneur, m_groupe;
	protected WDZoneRepetee m_zr;
	protected String m_libelle = "";
	protected boolean m_visible = true;
	protected int m_etat;
	protected String m_fichierLie, m_rubriqueLiee;
	protected final Map<EWDPropriete, Object> m_props = new EnumMap<>(EWDPropriete.class);
	protected final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	protected final Set<String> m_ecoutes = new HashSet<>();

	public static String sansCasseNiAccent(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(); }
	/** Le texte d'une valeur ; un mémo binaire s'écrit par sa taille. */
	protected static String texte(Object brut) { return brut instanceof byte[] ? "(" + ((byte[]) brut).length + " octets)" : chaine(brut); }

	public void initialiserObjet() { m_valeur = null; m_props.clear(); m_champs.clear(); m_ecoutes.clear(); m_visible = true; m_etat = 0; m_libelle = ""; }
	public void setFenetre(WDObjet p0) { m_fenetre = (WDChamp) p0; }
	public void setNom(String p0) { m_nom = p0; }
	public String getNom() { return m_nom; }
	public void init(String p0) { m_nom = p0; }
	public void setEtatInitial(int p0) { m_etat = p0; }
	public void setEtat(int p0) { m_etat = p0; }
	public void setVisibleInitial(boolean p0) { m_visible = p0; }
	public void setVisible(boolean p0) { m_visible = p0; }
	public void setCouleur(int p0) { m_props.put(EWDPropriete.PROP_COULEUR, (long) p0); }
	public void setCouleurFond(int p0) { m_props.put(EWDPropriete.PROP_COULEURFOND, (long) p0); }
	public void setValeurInitiale(String p0) { m_valeur = p0; }
	protected int m_nModeDecodage;
	/** Mode 0 : pas de décodage ; sinon la caméra décode dès que sa fenêtre est ouverte. */
	public void setParamDecodageCodeBarres(int p0, int p1, int p2) { m_nModeDecodage = p0; }
	public boolean decodeDesLOuverture() { return m_nModeDecodage != 0; }
	public void setTitre(String p0) { m_valeur = p0; }
	public void setGroupe(WDObjet p0) { m_groupe = (WDChamp) p0; }
	public void setLiaisonFichier(String p0, String p1) { m_fichierLie = p0; m_rubriqueLiee = p1; }
	public String getFichierLie() { return m_fichierLie; }
	public String getRubriqueLiee() { return m_rubriqueLiee; }
	/** Le libellé d'un bouton, d'un libellé, d'une option de menu ou d'une fenêtre est sa valeur. */
	protected boolean isLibelleValeur() { return false; }
	public void setLibelle(String p0) { if (isLibelleValeur()) setValeurBrute(p0); else m_libelle = p0; }
	public boolean opInf(String p0) { return opInf(valeur(p0)); }

	public void ajouter(String p0, WDObjet p1) { WDChamp c = (WDChamp) p1; if (c.m_nom.isEmpty()) c.m_nom = p0; c.m_conteneur = this; m_champs.put(p0, c); }
	public void ajouterActionBar(WDObjet p0) { ajouter(((WDChamp) p0).m_nom, p0); }
	public void ajouterMenuPrincipal(WDObjet p0) { ajouter(((WDChamp) p0).m_nom, p0); }
	public void ajouterMenu(WDObjet p0) { ajouter(((WDChamp) p0).m_nom, p0); }
	public void ajouterChamp(String p0, WDObjet p1) { ajouter(p0, p1); ((WDChamp) p1).m_zr = (WDZoneRepetee) this; }
	public void ajouterAttributZR(WDObjet p0) { ((WDChamp) p0).m_zr = (WDZoneRepetee) this; }
	public WDObjet ajouterVariableGlobale(String p0, WDObjet p1, int p2, int p3) { return p1; }
	public WDObjet get(WDObjet p0) { return null; }

	public void activerEcouteurClic() { m_ecoutes.add("clic"); }
	public void activerEcouteurSelection() { m_ecoutes.add("selection"); }
	public void activerEcouteurModification() { m_ecoutes.add("modification"); }
	public void activerEcouteurAffichageLigne() { m_ecoutes.add("affichage"); }
	public void activerEcouteurSelectionMenu() { m_ecoutes.add("menu"); }
	public void activerEcouteurAffichageMenuContextuel() { m_ecoutes.add("menuContextuel"); }
	public boolean ecoute(String evenement) { return m_ecoutes.contains(evenement); }

	public WDFenetre getWDFenetreThis() { WDChamp f = getFenetreChamp(); return f instanceof WDFenetre ? (WDFenetre) f : null; }
	public WDFenetreInterne getWDFenetreInterneThis() { return this instanceof WDFenetreInterne ? (WDFenetreInterne) this : null; }
	/** La fenêtre (ou fenêtre interne) qui contient le champ. */
	public WDChamp getFenetreChamp() {
		if (this instanceof WDFenetre || this instanceof WDFenetreInterne) return this;
		return m_fenetre != null ? m_fenetre : m_conteneur != null ? m_conteneur.getFenetreChamp() : m_zr != null ? m_zr.getFenetreChamp() : null;
	}
	public void initExecProcLocale(String p0) { WDContexte.entrer(getFenetreChamp(), null); }
	public void finExecProcLocale() { WDContexte.sortir(); }
	/** Lance un code du champ (événement) avec le champ pour MoiMême et sa fenêtre pour fenêtre en cours. */
	public void evenement(Runnable code) { WDContexte.entrer(getFenetreChamp(), this); try { code.run(); } finally { WDContexte.sortir(); } }

	// Valeur et propriétés : un champ de zone répétée passe par la cellule de la ligne courante.
	protected WDObjet getCelluleCourante() { return m_zr == null ? null : m_zr.getCelluleCourante(this); }
	@Override public Object getValeurBrute() { WDObjet c = getCelluleCourante(); return c != null ? c.getValeurBrute() : m_valeur; }
	@Override public void setValeurBrute(Object v) { WDObjet c = getCelluleCourante(); if (c != null) c.setValeurBrute(v); else m_valeur = v; }
	@Override public WDObjet getProp(EWDPropriete p) { WDObjet c = getCelluleCourante(); return c != null ? c.getProp(p) : valeur(lireProp(p)); }
	@Override public void setProp(EWDPropriete p, String v) { ecrire(p, v); }
	@Override public void setProp(EWDPropriete p, boolean v) { ecrire(p, v); }
	@Override public void setProp(EWDPropriete p, int v) { ecrire(p, (long) v); }
	@Override public void setProp(EWDPropriete p, WDObjet v) { ecrire(p, v == null ? null : v.getValeurBrute()); }
	private void ecrire(EWDPropriete p, Object v) { WDObjet c = getCelluleCourante(); if (c != null) c.setProp(p, valeur(v)); else ecrireProp(p, v); }
	/** Propriété propre au champ (hors ligne de zone répétée). */
	public Object lireProp(EWDPropriete p) {
		switch (p) {
			case PROP_NOM: return m_nom;
			case PROP_VALEUR: return m_valeur;
			case PROP_VISIBLE: return m_visible;
			case PROP_LIBELLE: return isLibelleValeur() ? m_valeur : m_libelle;
			default: return m_props.get(p);
		}
	}
	public void ecrireProp(EWDPropriete p, Object v) {
		switch (p) {
			case PROP_VALEUR: setValeurBrute(v); break;
			case PROP_VISIBLE: m_visible = valeur(v).getBoolean(); break;
			case PROP_LIBELLE: if (isLibelleValeur()) m_valeur = v; else m_libelle = texte(v); break;
			default: m_props.put(p, v);
		}
	}
	public boolean isVisible() { return m_visible && (m_groupe == null || m_groupe.isVisible()); }

	/** Le champ de ce nom (recherche aussi sans casse ni accent) parmi les champs contenus. */
	public WDChamp chercherChamp(String nom) { WDChamp r = chercher(nom, false); return r != null ? r : chercher(nom, true); }
	private WDChamp chercher(String nom, boolean souple) {
		for (Map.Entry<String, WDChamp> e : m_champs.entrySet())
			if (souple ? sansCasseNiAccent(e.getKey()).equals(sansCasseNiAccent(nom)) : e.getKey().equals(nom)) return e.getValue();
		for (WDChamp c : m_champs.values()) { WDChamp r = c.chercher(nom, souple); if (r != null) return r; }
		return null;
	}
	public java.util.Collection<WDChamp> getChamps() { return m_champs.values(); }
	public WDZoneRepetee getZoneRepetee() { return m_zr; }

	// Actions de l'utilisateur (hôte).
	public void actionClic() { if (ecoute("clic")) { appuiSurBoutonGauche(); clicSurBoutonGauche(); } }
	public void actionAppui() {
		if (ecoute("menuContextuel")) { trtAffichageMenuContextuel(); return; }
		appuiSurBoutonGauche();
		HoteAndroid.attendre(700);
		clicSurBoutonGauche();
	}
	public void actionSaisir(String texte) { setValeurBrute(texte); if (ecoute("modification")) modification(); }
	public void actionLigne(int n) { setValeurBrute((long) n); if (ecoute("selection")) selectionLigne(); }
	/** Lignes affichées pour ce champ à l'écran (rien s'il est invisible). */
	public void decrire(List<String> lignes, String marge) { if (isVisible()) lignes.add(marge + m_nom + " = " + texte(getValeurBrute())); }
	public int getCouleur_GEN(int p0) { return 0; }
	public int getCouleur_GEN(int p0, boolean p1) { return 0; }
	public boolean isBarrePersonnalisee() { return false; }
	public void setHauteurBarre(int p0) {  }
	public void setImageFond(String p0) {  }
	public void setNote(String p0, String p1) {  }
	public void setParamBoutonDroit(boolean p0, int p1, String p2, String p3) {  }
	public void setParamBoutonGauche(boolean p0, int p1, String p2, String p3) {  }
	public void setStyleActionBar(int p0, int p1, boolean p2) {  }
	public void setStyleActionBar(int p0, int p1, boolean p2, boolean p3) {  }
	public void setStyleBarreNavigation(int p0, int p1) {  }
	public void terminerInitialisation() {  }
	public void activerEcoute() {  }
	public void appliquerAgencement(int p0) {  }
	public void appuiSurBoutonGauche() {  }
	public void clicSurBoutonGauche() {  }
	public WDObjet creerPolice_GEN(String p0, double p1, int p2) { return null; }
	public WDObjet creerPolice_GEN(String p0, float p1, int p2, int p3, float p4, float p5) { return null; }
	public void setAltitude(int p0) {  }
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5) {  }
	public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5, boolean p6) {  }
	public void setBoutonOnOff(boolean p0) {  }
	public void setBulle(String p0) {  }
	public void setCadreEnfonce(WDObjet p0) {  }
	public void setCadreGrise(WDObjet p0) {  }
	public void setCadreRepos(WDObjet p0) {  }
	public void setCadreSurvol(WDObjet p0) {  }
	public void setChecksum(String p0) {  }
	public void setCurseurSouris(int p0) {  }
	public void setDefilementAutomatique(boolean p0) {  }
	public void setImage(String p0, int p1, int p2, int p3, WDObjet p4, WDObjet p5, WDObjet p6) {  }
	public void setImageEtat(int p0) {  }
	public void setImageFond(String p0, int p1, int p2, int p3, int p4) {  }
	public void setImageFond9Images(int[] p0, int p1, int p2, int p3, int p4) {  }
	public void setImageFondEtat(int p0) {  }
	public void setLettreAppel(int p0) {  }
	public void setLibelleHAlign(int p0) {  }
	public void setLibelleVAlign(int p0) {  }
	public void setMarges(int p0, int p1, int p2) {  }
	public void setMenuContextuelSysteme() {  }
	public void setNavigable(boolean p0) {  }
	public void setNumTab(int p0) {  }
	public void setOpacite(int p0) {  }
	public void setParamAccessibilite(boolean p0, String p1, String p2) {  }
	public void setParamAnimationChamp(int p0, int p1, int p2) {  }
	public void setPlan(int p0) {  }
	public void setPositionInitiale(int p0, int p1) {  }
	public void setPresenceLibelle(boolean p0) {  }
	public void setQuid(long p0) {  }
	public void setStyleLibelleEnfonce(int p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleLibelleRepos(int p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleLibelleSurvol(int p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleMonochrome(int p0) {  }
	public void setTailleInitiale(int p0, int p1) {  }
	public void setTailleMax(int p0, int p1) {  }
	public void setTailleMin(int p0, int p1) {  }
	public void setTauxParallaxe(int p0, int p1) {  }
	public void setTauxParallaxe(int p0, int p1, boolean p2) {  }
	public void setType(int p0) {  }
	public void setTypeActionPredefinie(int p0) {  }
	public void setTypeBouton(int p0) {  }
	public WDObjet decodageCodeBarres() { return null; }
	public void setCadreExterieur(WDObjet p0, int p1, int p2, int p3, int p4) {  }
	public void setCallbackPCodeDecodage(String p0) {  }
	public void setStyleLibelle(int p0, WDObjet p1, int p2, int p3, int p4) {  }
	public void init() {  }
	public void selectionLigne() {  }
	public void setCadrageHorizontal(int p0) {  }
	public void setCadreInterne(WDObjet p0) {  }
	public void setContenuInitial(String p0) {  }
	public void setParamErreurSaisieObligatoire(String p0, boolean p1, boolean p2, boolean p3) {  }
	public void setParamIndicationSaisieObligatoire(boolean p0, boolean p1, boolean p2) {  }
	public void setParamSaisieObligatoire(boolean p0) {  }
	public void setPersistant(boolean p0) {  }
	public void setRectCompPrincipal(int p0, int p1, int p2, int p3) {  }
	public void setRectLibelle(int p0, int p1, int p2, int p3) {  }
	public void setRetourneValeurProgrammation(boolean p0) {  }
	public void setStyleBouton(WDObjet p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, int p5, int p6, int p7, int p8, int p9) {  }
	public void setStyleBouton(WDObjet p0, int p1) {  }
	public void setStyleChampErreurSaisieObligatoire(WDObjet p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleChampIndicationSaisieObligatoire(WDObjet p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleElement(int p0, int p1, WDObjet p2, int p3) {  }
	public void setStyleLibelleErreurSaisieObligatoire(int p0, WDObjet p1) {  }
	public void setStyleLibelleIndicationSaisieObligatoire(int p0, WDObjet p1) {  }
	public void setStylePictoErreurSaisieObligatoire(int p0, int p1) {  }
	public void setStylePictoIndicationSaisieObligatoire(int p0, int p1) {  }
	public void setStyleSelection(int p0, int p1, WDObjet p2) {  }
	public void setTriee(boolean p0) {  }
	public void ajouterVariableGlobale(String p0, WDObjet p1) {  }
	public void checkOuverture() {  }
	protected void creerChamps() {  }
	public void declarerAgencement(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {  }
	public void declarerGlobale(WDObjet[] p0) {  }
	public void declarerGlobale(WDObjet[] p0, int p1, int p2) {  }
	public boolean estGabaritAvecPalette() { return false; }
	public void fermetureFenetre() {  }
	public void fermetureFenetreFille() {  }
	public IWDEnsembleElement getEnsemble() { return null; }
	public int getIndexAgencement() { return 0; }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public String getNomGabarit() { return null; }
	public String getNomPalette() { return null; }
	public WDProjet getProjet() { return null; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return false; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public void setAgencementEnEdition(int p0) {  }
	public void setAncrageAuContenu(int p0) {  }
	public void setAnimationFenetre(int p0) {  }
	public void setCopieEcranAutorisee(boolean p0) {  }
	public void setCouleurBarreSysteme(int p0) {  }
	public void setCouleurTexteAutomatique(int p0) {  }
	public void setGFI(boolean p0) {  }
	public void setImageFond(String p0, int p1, int p2, int p3) {  }
	public void setPositionFenetre(int p0) {  }
	public void initialiserSousObjets() {  }
	public void modification() {  }
	public void setModeAffichage(int p0, int p1, boolean p2) {  }
	public void setOptionOnOff(String p0, String p1, String p2, String p3) {  }
	public void setStyleCurseur(String p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, WDObjet p5, String p6, WDObjet p7, WDObjet p8, WDObjet p9, WDObjet p10, WDObjet p11, int p12, int p13, int p14) {  }
	public void setStyleGlissiere(String p0, WDObjet p1, WDObjet p2, WDObjet p3, WDObjet p4, WDObjet p5, String p6, WDObjet p7, WDObjet p8, WDObjet p9, WDObjet p10, WDObjet p11, int p12, int p13, int p14, int p15, int p16) {  }
	public void setStyleLibelleOff(int p0, int p1, WDObjet p2) {  }
	public void setStyleLibelleOn(int p0, int p1, WDObjet p2) {  }
	public void setAnimationInitiale(boolean p0) {  }
	public void setChargementEnTacheDeFond(boolean p0) {  }
	public void setOrientationExif(boolean p0) {  }
	public void setPCodeMultitouch(boolean p0) {  }
	public void setParamAnimation(int p0, int p1, boolean p2, int p3, boolean p4, boolean p5) {  }
	public void setParamImage(int p0, int p1, boolean p2, int p3) {  }
	public void setSymetrie(int p0) {  }
	public void setTransparence(int p0) {  }
	public void setZoneClicage(boolean p0) {  }
	public void setImage(String p0, int p1, int p2, int p3) {  }
	public void setParamJauge(int p0, int p1, int p2, boolean p3, boolean p4) {  }
	public void setStyleJauge(int p0, int p1, int p2, int p3, boolean p4) {  }
	protected int getTypeJauge() { return 0; }
	public void setFenetreInterne(WDObjet p0) {  }
	public void setCadrageVertical(int p0) {  }
	public void setEllipse(int p0) {  }
	public void setFormatMemorise(String p0) {  }
	public void setMasqueSaisie(WDObjet p0) {  }
	public void setMiseABlancSiZero(boolean p0) {  }
	public void setParamAnimationClignotementLibelle(int p0, int p1, boolean p2) {  }
	public void setStyleLibelle(int p0, int p1, WDObjet p2, int p3, int p4, int p5, int p6) {  }
	public void setTypeSaisie(int p0) {  }
	public void setStyleFond(int p0) {  }
	public void setBoutonSuppression(int p0) {  }
	public void setCadreInterne(WDObjet p0, int p1, int p2, int p3, int p4) {  }
	public void setClavierEnSaisie(boolean p0) {  }
	public void setEffacementAutomatique(boolean p0) {  }
	public void setFinSaisieAutomatique(boolean p0) {  }
	public void setIndication(String p0) {  }
	public void setMargeBoutonActionDroit(int p0, int p1, int p2, int p3) {  }
	public void setMargeBoutonActionGauche(int p0, int p1, int p2, int p3) {  }
	public void setMasqueAffichage(WDObjet p0) {  }
	public void setModeAscenseur(int p0, int p1) {  }
	public void setMotDePasse(boolean p0) {  }
	public void setParamBoutonActionDroit(String p0, int p1, int p2, int p3, int p4) {  }
	public void setParamBoutonActionGauche(String p0, int p1, int p2, int p3, int p4) {  }
	public void setParamBtnActionClavier(int p0, String p1) {  }
	public void setParamErreurSaisieInvalide(String p0, boolean p1, boolean p2, boolean p3) {  }
	public void setParamSaisieObligatoire(boolean p0, boolean p1) {  }
	public void setRemplissageAuto(int p0) {  }
	public void setSelectionEnAffichage(boolean p0) {  }
	public void setStyleChampErreurSaisieInvalide(WDObjet p0, WDObjet p1, int p2, int p3) {  }
	public void setStyleJeton(WDObjet p0, int p1, int p2, String p3, int p4) {  }
	public void setStyleLibelleErreurSaisieInvalide(int p0, WDObjet p1) {  }
	public void setStylePictoErreurSaisieInvalide(int p0, int p1) {  }
	public void setStyleSaisie(int p0, WDObjet p1) {  }
	public void setStyleTexteIndication(int p0, WDObjet p1, int p2) {  }
	public void setTaille(int p0) {  }
	public void setVerifieOrthographe(boolean p0) {  }
	public void setVisualisationMarkdown(boolean p0) {  }
	public WDObjet trtAffichageMenuContextuel() { return null; }
	public void setRetraitGauche(int p0) {  }
	public void setChampAssocie(WDObjet p0) {  }
	public void setProprieteAssocie(EWDPropriete p0) {  }
	public void affichageLigne() {  }
	public void creerAttributAuto() {  }
	public void setBtnEnrouleDeroule(boolean p0) {  }
	public void setCadreFondLigne(WDObjet p0) {  }
	public void setCouleurCellule(int p0, int p1, int p2, int p3, int p4) {  }
	public void setDeplacementParDnd(int p0) {  }
	public void setDessinerLigneVide(boolean p0) {  }
	public void setEnregistrementSortieLigne(boolean p0) {  }
	public void setImagePlusMoins(String p0) {  }
	public void setModeSelection(int p0) {  }
	public void setParamAffichage(int p0, int p1, int p2, int p3, int p4) {  }
	public void setRecyclageChamp(boolean p0) {  }
	public void setSaisieEnCascade(boolean p0) {  }
	public void setScrollRapide(boolean p0, WDObjet p1) {  }
	public void setStyleSeparateurHorizontaux(int p0, int p1) {  }
	public void setStyleSeparateurVerticaux(boolean p0, int p1) {  }
	public void setSwipe(int p0, String p1, boolean p2, boolean p3, String p4, boolean p5, boolean p6) {  }
	protected boolean isModeMultiColonne() { return false; }
	public void setSourceRemplissage(String p0, String p1, String p2, boolean p3, String p4, boolean p5) {  }
	public void setStyleOptionRepos(int p0, int p1, WDObjet p2) {  }
	public void setStyleOptionSurvol(int p0, int p1, WDObjet p2) {  }
	public void selectionOptionMenu() {  }
	public void setAffichageDansActionBar(boolean p0) {  }
	public void setCochee(boolean p0) {  }
	public void setConteneurMenu(WDObjet p0) {  }
	public void setIconePredefinie(int p0) {  }
	public void setImage(String p0) {  }
	public void setNumero(int p0) {  }
}
