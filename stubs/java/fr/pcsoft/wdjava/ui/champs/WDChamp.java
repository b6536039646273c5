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

	/**
	 * This resets the value, stored properties, contained fields and listeners, but keeps the name
	 * and the window, container, group and repeated-zone links.
	 */
	public void initialiserObjet() { m_valeur = null; m_props.clear(); m_champs.clear(); m_ecoutes.clear(); m_visible = true; m_etat = 0; m_libelle = ""; }
	public void setFenetre(WDObjet fenetre) { m_fenetre = (WDChamp) fenetre; }
	public void setNom(String nom) { m_nom = nom; }
	public String getNom() { return m_nom; }
	public void init(String nom) { m_nom = nom; }
	public void setEtatInitial(int etat) { m_etat = etat; }
	public void setEtat(int etat) { m_etat = etat; }
	public void setVisibleInitial(boolean visible) { m_visible = visible; }
	public void setVisible(boolean visible) { m_visible = visible; }
	public void setCouleur(int couleur) { m_props.put(EWDPropriete.PROP_COULEUR, (long) couleur); }
	public void setCouleurFond(int couleur) { m_props.put(EWDPropriete.PROP_COULEURFOND, (long) couleur); }
	public void setValeurInitiale(String valeur) { m_valeur = valeur; }
	protected int m_nModeDecodage;
	/** Mode 0 : pas de décodage ; sinon la caméra décode dès que sa fenêtre est ouverte. */
	public void setParamDecodageCodeBarres(int mode, int typeCodeBarres, int delai) { m_nModeDecodage = mode; }
	/**
	 * Any non-zero mode set by setParamDecodageCodeBarres turns on decoding at opening; the
	 * barcode type and delay are not kept.
	 */
	public boolean decodeDesLOuverture() { return m_nModeDecodage != 0; }
	public void setTitre(String titre) { m_valeur = titre; }
	public void setGroupe(WDObjet groupe) { m_groupe = (WDChamp) groupe; }
	public void setLiaisonFichier(String fichier, String rubrique) { m_fichierLie = fichier; m_rubriqueLiee = rubrique; }
	public String getFichierLie() { return m_fichierLie; }
	public String getRubriqueLiee() { return m_rubriqueLiee; }
	/** Le libellé d'un bouton, d'un libellé, d'une option de menu ou d'une fenêtre est sa valeur. */
	protected boolean isLibelleValeur() { return false; }
	public void setLibelle(String libelle) { if (isLibelleValeur()) setValeurBrute(libelle); else m_libelle = libelle; }
	public boolean opInf(String operande) { return opInf(valeur(operande)); }

	/**
	 * The child's container becomes this field, and the child is named only when it has no name
	 * yet; a second child added under the same key replaces the first in m_champs.
	 */
	public void ajouter(String nom, WDObjet champ) { WDChamp c = (WDChamp) champ; if (c.m_nom.isEmpty()) c.m_nom = nom; c.m_conteneur = this; m_champs.put(nom, c); }
	public void ajouterActionBar(WDObjet actionBar) { ajouter(((WDChamp) actionBar).m_nom, actionBar); }
	public void ajouterMenuPrincipal(WDObjet menu) { ajouter(((WDChamp) menu).m_nom, menu); }
	public void ajouterMenu(WDObjet menu) { ajouter(((WDChamp) menu).m_nom, menu); }
	/**
	 * This must be a WDZoneRepetee, otherwise the cast throws ClassCastException; the child then
	 * reads and writes the zone's current row through getCelluleCourante.
	 */
	public void ajouterChamp(String nom, WDObjet champ) { ajouter(nom, champ); ((WDChamp) champ).m_zr = (WDZoneRepetee) this; }
	public void ajouterAttributZR(WDObjet attribut) { ((WDChamp) attribut).m_zr = (WDZoneRepetee) this; }
	public WDObjet ajouterVariableGlobale(String nom, WDObjet variable, int type, int options) { return variable; }
	public WDObjet get(WDObjet indice) { return null; }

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
		// The lookup order is the window given to setFenetre, then the container chain, then the
		// repeated zone; a field attached to none of them gives null.
		return m_fenetre != null ? m_fenetre : m_conteneur != null ? m_conteneur.getFenetreChamp() : m_zr != null ? m_zr.getFenetreChamp() : null;
	}
	public void initExecProcLocale(String nomProcedure) { WDContexte.entrer(getFenetreChamp(), null); }
	public void finExecProcLocale() { WDContexte.sortir(); }
	/** Lance un code du champ (événement) avec le champ pour MoiMême et sa fenêtre pour fenêtre en cours. */
	public void evenement(Runnable code) { WDContexte.entrer(getFenetreChamp(), this); try { code.run(); } finally { WDContexte.sortir(); } }

	// Valeur et propriétés : un champ de zone répétée passe par la cellule de la ligne courante.
	protected WDObjet getCelluleCourante() { return m_zr == null ? null : m_zr.getCelluleCourante(this); }
	/**
	 * When the field sits in a repeated zone that has a current cell, value reads and writes go to
	 * that cell, not to m_valeur.
	 */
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
			// For fields whose caption is their value (isLibelleValeur), the caption property
			// reads m_valeur, so writing one changes the other.
			case PROP_LIBELLE: return isLibelleValeur() ? m_valeur : m_libelle;
			default: return m_props.get(p);
		}
	}
	public void ecrireProp(EWDPropriete p, Object v) {
		switch (p) {
			case PROP_VALEUR: setValeurBrute(v); break;
			case PROP_VISIBLE: m_visible = valeur(v).getBoolean(); break;
			// A non-caption label is stored as text, so a byte array becomes its size; for
			// example, a 5-byte memo gives (5 octets).
			case PROP_LIBELLE: if (isLibelleValeur()) m_valeur = v; else m_libelle = texte(v); break;
			default: m_props.put(p, v);
		}
	}
	/**
	 * A field counts as visible only if it and every group above it through m_groupe are visible.
	 */
	public boolean isVisible() { return m_visible && (m_groupe == null || m_groupe.isVisible()); }

	/** Le champ de ce nom (recherche aussi sans casse ni accent) parmi les champs contenus. */
	public WDChamp chercherChamp(String nom) { WDChamp r = chercher(nom, false); return r != null ? r : chercher(nom, true); }
	private WDChamp chercher(String nom, boolean souple) {
		// Each level checks its direct children before recursing into them, in insertion order.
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
		// A long press runs the context menu handler when that listener is on. Otherwise it calls
		// press, waits 700 through HoteAndroid.attendre, then calls click, even without the click
		// listener that actionClic requires.
		if (ecoute("menuContextuel")) { trtAffichageMenuContextuel(); return; }
		appuiSurBoutonGauche();
		HoteAndroid.attendre(700);
		clicSurBoutonGauche();
	}
	public void actionSaisir(String texte) { setValeurBrute(texte); if (ecoute("modification")) modification(); }
	/**
	 * The selected row number is stored as a long value before the selection handler runs.
	 */
	public void actionLigne(int n) { setValeurBrute((long) n); if (ecoute("selection")) selectionLigne(); }
	/** Lignes affichées pour ce champ à l'écran (rien s'il est invisible). */
	public void decrire(List<String> lignes, String marge) { if (isVisible()) lignes.add(marge + m_nom + " = " + texte(getValeurBrute())); }
	/**
	 * From here on, the setters have empty bodies and the getters return 0, false or null in this
	 * stub, so the styles, sizes, images and options they receive are not stored and cannot be
	 * read back.
	 */
	public int getCouleur_GEN(int couleur) { return 0; }
	public int getCouleur_GEN(int couleur, boolean palette) { return 0; }
	public boolean isBarrePersonnalisee() { return false; }
	public void setHauteurBarre(int hauteur) {  }
	public void setImageFond(String image) {  }
	public void setNote(String texte, String titre) {  }
	public void setParamBoutonDroit(boolean actif, int action, String image, String libelle) {  }
	public void setParamBoutonGauche(boolean actif, int action, String image, String libelle) {  }
	public void setStyleActionBar(int couleur, int couleurFond, boolean ombre) {  }
	public void setStyleActionBar(int couleur, int couleurFond, boolean ombre, boolean transparente) {  }
	public void setStyleBarreNavigation(int couleur, int couleurFond) {  }
	public void terminerInitialisation() {  }
	public void activerEcoute() {  }
	public void appliquerAgencement(int agencement) {  }
	public void appuiSurBoutonGauche() {  }
	public void clicSurBoutonGauche() {  }
	public WDObjet creerPolice_GEN(String nom, double taille, int attributs) { return null; }
	public WDObjet creerPolice_GEN(String nom, float taille, int attributs, int angle, float echelle, float espacement) { return null; }
	public void setAltitude(int altitude) {  }
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options) {  }
	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options, boolean auContenu) {  }
	public void setBoutonOnOff(boolean actif) {  }
	public void setBulle(String bulle) {  }
	public void setCadreEnfonce(WDObjet cadre) {  }
	public void setCadreGrise(WDObjet cadre) {  }
	public void setCadreRepos(WDObjet cadre) {  }
	public void setCadreSurvol(WDObjet cadre) {  }
	public void setChecksum(String empreinte) {  }
	public void setCurseurSouris(int curseur) {  }
	public void setDefilementAutomatique(boolean automatique) {  }
	public void setImage(String image, int mode, int cadrage, int nbEtats, WDObjet imageSurvol, WDObjet imageEnfoncee, WDObjet imageGrisee) {  }
	public void setImageEtat(int etat) {  }
	public void setImageFond(String image, int mode, int cadrage, int nbEtats, int options) {  }
	public void setImageFond9Images(int[] decoupage, int gauche, int haut, int droite, int bas) {  }
	public void setImageFondEtat(int etat) {  }
	public void setLettreAppel(int lettre) {  }
	public void setLibelleHAlign(int alignement) {  }
	public void setLibelleVAlign(int alignement) {  }
	public void setMarges(int gauche, int haut, int droite) {  }
	public void setMenuContextuelSysteme() {  }
	public void setNavigable(boolean navigable) {  }
	public void setNumTab(int numero) {  }
	public void setOpacite(int opacite) {  }
	public void setParamAccessibilite(boolean actif, String libelle, String description) {  }
	public void setParamAnimationChamp(int animation, int courbe, int duree) {  }
	public void setPlan(int plan) {  }
	public void setPositionInitiale(int x, int y) {  }
	public void setPresenceLibelle(boolean presence) {  }
	public void setQuid(long identifiant) {  }
	public void setStyleLibelleEnfonce(int couleur, WDObjet police, int effet, int couleurOmbre) {  }
	public void setStyleLibelleRepos(int couleur, WDObjet police, int effet, int couleurOmbre) {  }
	public void setStyleLibelleSurvol(int couleur, WDObjet police, int effet, int couleurOmbre) {  }
	public void setStyleMonochrome(int couleur) {  }
	public void setTailleInitiale(int largeur, int hauteur) {  }
	public void setTailleMax(int largeur, int hauteur) {  }
	public void setTailleMin(int largeur, int hauteur) {  }
	public void setTauxParallaxe(int tauxX, int tauxY) {  }
	public void setTauxParallaxe(int tauxX, int tauxY, boolean actif) {  }
	public void setType(int type) {  }
	public void setTypeActionPredefinie(int type) {  }
	public void setTypeBouton(int type) {  }
	public WDObjet decodageCodeBarres() { return null; }
	public void setCadreExterieur(WDObjet cadre, int gauche, int haut, int droite, int bas) {  }
	public void setCallbackPCodeDecodage(String nomProcedure) {  }
	public void setStyleLibelle(int couleur, WDObjet police, int couleurFond, int effet, int couleurOmbre) {  }
	public void init() {  }
	public void selectionLigne() {  }
	public void setCadrageHorizontal(int cadrage) {  }
	public void setCadreInterne(WDObjet cadre) {  }
	public void setContenuInitial(String contenu) {  }
	public void setParamErreurSaisieObligatoire(String message, boolean avecStyleChamp, boolean avecStyleLibelle, boolean avecPicto) {  }
	public void setParamIndicationSaisieObligatoire(boolean avecStyleChamp, boolean avecStyleLibelle, boolean avecPicto) {  }
	public void setParamSaisieObligatoire(boolean obligatoire) {  }
	public void setPersistant(boolean persistant) {  }
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {  }
	public void setRectLibelle(int x, int y, int largeur, int hauteur) {  }
	public void setRetourneValeurProgrammation(boolean retourneValeur) {  }
	public void setStyleBouton(WDObjet cadreRepos, WDObjet cadreSurvol, WDObjet cadreEnfonce, WDObjet cadreGrise, WDObjet police, int couleurRepos, int couleurSurvol, int couleurEnfonce, int couleurGrise, int cadrage) {  }
	public void setStyleBouton(WDObjet cadre, int couleur) {  }
	public void setStyleChampErreurSaisieObligatoire(WDObjet cadre, WDObjet police, int couleur, int couleurFond) {  }
	public void setStyleChampIndicationSaisieObligatoire(WDObjet cadre, WDObjet police, int couleur, int couleurFond) {  }
	public void setStyleElement(int couleur, int couleurFond, WDObjet police, int hauteur) {  }
	public void setStyleLibelleErreurSaisieObligatoire(int couleur, WDObjet police) {  }
	public void setStyleLibelleIndicationSaisieObligatoire(int couleur, WDObjet police) {  }
	public void setStylePictoErreurSaisieObligatoire(int picto, int position) {  }
	public void setStylePictoIndicationSaisieObligatoire(int picto, int position) {  }
	public void setStyleSelection(int couleur, int couleurFond, WDObjet police) {  }
	public void setTriee(boolean triee) {  }
	public void ajouterVariableGlobale(String nom, WDObjet variable) {  }
	public void checkOuverture() {  }
	protected void creerChamps() {  }
	public void declarerAgencement(int agencement, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int resolution, int orientation) {  }
	public void declarerGlobale(WDObjet[] parametres) {  }
	public void declarerGlobale(WDObjet[] parametres, int debut, int nombre) {  }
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
	public void setAgencementEnEdition(int agencement) {  }
	public void setAncrageAuContenu(int ancrage) {  }
	public void setAnimationFenetre(int animation) {  }
	public void setCopieEcranAutorisee(boolean autorisee) {  }
	public void setCouleurBarreSysteme(int couleur) {  }
	public void setCouleurTexteAutomatique(int couleur) {  }
	public void setGFI(boolean grisage) {  }
	public void setImageFond(String image, int mode, int cadrage, int nbEtats) {  }
	public void setPositionFenetre(int position) {  }
	public void initialiserSousObjets() {  }
	public void modification() {  }
	public void setModeAffichage(int mode, int orientation, boolean pleinEcran) {  }
	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff) {  }
	public void setStyleCurseur(String image, WDObjet cadreRepos, WDObjet cadreSurvol, WDObjet cadreEnfonce, WDObjet cadreGrise, WDObjet cadreFocus, String imageFond, WDObjet cadreFondRepos, WDObjet cadreFondSurvol, WDObjet cadreFondEnfonce, WDObjet cadreFondGrise, WDObjet cadreFondFocus, int largeur, int hauteur, int decalage) {  }
	public void setStyleGlissiere(String image, WDObjet cadreRepos, WDObjet cadreSurvol, WDObjet cadreEnfonce, WDObjet cadreGrise, WDObjet cadreFocus, String imageFond, WDObjet cadreFondRepos, WDObjet cadreFondSurvol, WDObjet cadreFondEnfonce, WDObjet cadreFondGrise, WDObjet cadreFondFocus, int x, int y, int largeur, int hauteur, int marge) {  }
	public void setStyleLibelleOff(int couleur, int couleurFond, WDObjet police) {  }
	public void setStyleLibelleOn(int couleur, int couleurFond, WDObjet police) {  }
	public void setAnimationInitiale(boolean animee) {  }
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {  }
	public void setOrientationExif(boolean orientationExif) {  }
	public void setPCodeMultitouch(boolean multitouch) {  }
	public void setParamAnimation(int animation, int mode, boolean enBoucle, int duree, boolean automatique, boolean inverse) {  }
	public void setParamImage(int mode, int cadrage, boolean lissage, int opacite) {  }
	public void setSymetrie(int symetrie) {  }
	public void setTransparence(int transparence) {  }
	public void setZoneClicage(boolean zoneClicage) {  }
	public void setImage(String image, int mode, int cadrage, int nbEtats) {  }
	public void setParamJauge(int minimum, int maximum, int valeur, boolean verticale, boolean pourcentage) {  }
	public void setStyleJauge(int couleur, int couleurFond, int couleurBordure, int couleurTexte, boolean degrade) {  }
	protected int getTypeJauge() { return 0; }
	public void setFenetreInterne(WDObjet fenetre) {  }
	public void setCadrageVertical(int cadrage) {  }
	public void setEllipse(int mode) {  }
	public void setFormatMemorise(String format) {  }
	public void setMasqueSaisie(WDObjet masque) {  }
	public void setMiseABlancSiZero(boolean miseABlanc) {  }
	public void setParamAnimationClignotementLibelle(int duree, int couleur, boolean actif) {  }
	public void setStyleLibelle(int couleur, int couleurFond, WDObjet police, int cadrage, int effet, int couleurOmbre, int options) {  }
	public void setTypeSaisie(int type) {  }
	public void setStyleFond(int style) {  }
	public void setBoutonSuppression(int mode) {  }
	public void setCadreInterne(WDObjet cadre, int gauche, int haut, int droite, int bas) {  }
	public void setClavierEnSaisie(boolean clavier) {  }
	public void setEffacementAutomatique(boolean effacement) {  }
	public void setFinSaisieAutomatique(boolean finAutomatique) {  }
	public void setIndication(String indication) {  }
	public void setMargeBoutonActionDroit(int gauche, int haut, int droite, int bas) {  }
	public void setMargeBoutonActionGauche(int gauche, int haut, int droite, int bas) {  }
	public void setMasqueAffichage(WDObjet masque) {  }
	public void setModeAscenseur(int horizontal, int vertical) {  }
	public void setMotDePasse(boolean motDePasse) {  }
	public void setParamBoutonActionDroit(String image, int action, int largeur, int hauteur, int mode) {  }
	public void setParamBoutonActionGauche(String image, int action, int largeur, int hauteur, int mode) {  }
	public void setParamBtnActionClavier(int action, String libelle) {  }
	public void setParamErreurSaisieInvalide(String message, boolean avecStyleChamp, boolean avecStyleLibelle, boolean avecPicto) {  }
	public void setParamSaisieObligatoire(boolean obligatoire, boolean verificationImmediate) {  }
	public void setRemplissageAuto(int mode) {  }
	public void setSelectionEnAffichage(boolean selection) {  }
	public void setStyleChampErreurSaisieInvalide(WDObjet cadre, WDObjet police, int couleur, int couleurFond) {  }
	public void setStyleJeton(WDObjet cadre, int couleur, int couleurFond, String image, int mode) {  }
	public void setStyleLibelleErreurSaisieInvalide(int couleur, WDObjet police) {  }
	public void setStylePictoErreurSaisieInvalide(int picto, int position) {  }
	public void setStyleSaisie(int couleur, WDObjet police) {  }
	public void setStyleTexteIndication(int couleur, WDObjet police, int effet) {  }
	public void setTaille(int taille) {  }
	public void setVerifieOrthographe(boolean verifie) {  }
	public void setVisualisationMarkdown(boolean markdown) {  }
	public WDObjet trtAffichageMenuContextuel() { return null; }
	public void setRetraitGauche(int retrait) {  }
	public void setChampAssocie(WDObjet champ) {  }
	public void setProprieteAssocie(EWDPropriete propriete) {  }
	public void affichageLigne() {  }
	public void creerAttributAuto() {  }
	public void setBtnEnrouleDeroule(boolean enrouleDeroule) {  }
	public void setCadreFondLigne(WDObjet cadre) {  }
	public void setCouleurCellule(int couleurFond, int couleurFondAlternee, int couleurSelection, int couleurFondSelection, int couleurSurvol) {  }
	public void setDeplacementParDnd(int mode) {  }
	public void setDessinerLigneVide(boolean dessiner) {  }
	public void setEnregistrementSortieLigne(boolean enregistrement) {  }
	public void setImagePlusMoins(String image) {  }
	public void setModeSelection(int mode) {  }
	public void setParamAffichage(int mode, int sens, int nbColonnes, int largeurLigne, int hauteurLigne) {  }
	public void setRecyclageChamp(boolean recyclage) {  }
	public void setSaisieEnCascade(boolean cascade) {  }
	public void setScrollRapide(boolean actif, WDObjet cadre) {  }
	public void setStyleSeparateurHorizontaux(int style, int couleur) {  }
	public void setStyleSeparateurVerticaux(boolean visible, int couleur) {  }
	public void setSwipe(int mode, String libelleGauche, boolean actifGauche, boolean validationGauche, String libelleDroite, boolean actifDroite, boolean validationDroite) {  }
	protected boolean isModeMultiColonne() { return false; }
	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueMemorisee, boolean automatique, String condition, boolean option) {  }
	public void setStyleOptionRepos(int couleur, int couleurFond, WDObjet police) {  }
	public void setStyleOptionSurvol(int couleur, int couleurFond, WDObjet police) {  }
	public void selectionOptionMenu() {  }
	public void setAffichageDansActionBar(boolean affichage) {  }
	public void setCochee(boolean cochee) {  }
	public void setConteneurMenu(WDObjet conteneur) {  }
	public void setIconePredefinie(int icone) {  }
	public void setImage(String image) {  }
	public void setNumero(int numero) {  }
}
