// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDProjet (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Le projet : fenêtres, collections, requêtes et variables globales enregistrées, par nom WLangage. */
public class WDProjet implements IWDEnsembleElement {
	private static WDProjet ms_projet;
	private static final Map<String, WDDescRequeteWDR> ms_requetes = new HashMap<>();
	private final Map<String, WDObjet> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();
	private final List<Object> m_collections = new ArrayList<>();

	public WDProjet() { ms_projet = this; ms_requetes.clear(); }
	public static WDProjet getInstanceProjet() { return ms_projet; }
	public void ajouterCollectionProcedures(WDCollProcAndroid collection) { m_collections.add(collection); }
	public List<Object> getCollections() { return m_collections; }
	public void ajouterFenetre(String nom, WDObjet fenetre) { m_fenetres.put(WDChamp.sansCasseNiAccent(nom), fenetre); }
	/** La fenêtre de ce nom WLangage (casse et accents ignorés), ou null. */
	public WDObjet getFenetre(String nomWL) { return m_fenetres.get(WDChamp.sansCasseNiAccent(nomWL)); }
	/** Nom de la première fenêtre ouverte au lancement. */
	public String getNomPremiereFenetre() { return null; }
	/** Lancement par l'hôte : ressources, code d'initialisation du projet, collections de procédures. */
	public void lancer() { declarerRessources(); trtInitProjet(); initCollections(); }
	/** Description d'une requête enregistrée, par son nom logique sans casse ni accent. */
	public static WDDescRequeteWDR getRequete(String nomSansCasseNiAccent) { return ms_requetes.get(WDChamp.sansCasseNiAccent(nomSansCasseNiAccent)); }
	public WDObjet getVariableGlobale(String nom) { return m_globales.get(WDChamp.sansCasseNiAccent(nom)); }
	public void ajouterFenetreInterne(String nom) {  }
	/** Ressource livrée (idRessource = id R) : une cible "##BDD##/x" ou "##FILES##/x" est copiée, si elle n'y est pas, dans le répertoire des données ou des fichiers. */
	public void ajouterFichierAssocie(String source, int idRessource, String destination) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("##(BDD|FILES)##/(.+)").matcher(destination);
		if (!m.matches()) return;
		java.io.File cible = new java.io.File(fr.pcsoft.wdjava.api.WDAPIFichier.repertoireStockage(m.group(1).equals("BDD") ? "bdd" : "files"), m.group(2));
		try {
			for (Class<?> type : Class.forName(getPackageRacine() + ".R").getClasses())
				for (java.lang.reflect.Field f : type.getFields())
					for (String ext : new String[] { "", ".png", ".jpg", ".gif" })
						try (java.io.InputStream in = f.getInt(null) == idRessource ? WDProjet.class.getResourceAsStream("/" + type.getSimpleName() + "/" + f.getName() + ext) : null) {
							if (in != null && !cible.exists()) java.nio.file.Files.copy(in, cible.toPath());
						}
		} catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("Ressource " + source + " non copiée vers " + cible, e);
		}
	}
	public void ajouterRequeteWDR(WDDescRequeteWDR requete) { for (String n : new String[] {requete.getNomLogique(), requete.getNomFichierWDR()}) if (n != null) ms_requetes.put(WDChamp.sansCasseNiAccent(n), requete); }
	public void ajouterVariableGlobale(String nom, WDObjet variable) { m_globales.put(WDChamp.sansCasseNiAccent(nom), variable); }
	protected void declarerRessources() {  }
	public String getAdresseEmail() { return null; }
	public String getFichierWDM() { return null; }
	public int getIdIconeApplication() { return 0; }
	public int getIdNomApplication() { return 0; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	public String getMotDePasseAnalyse() { return null; }
	public String getNomAPK() { return null; }
	public String getNomAnalyse() { return null; }
	public String getNomConfiguration() { return null; }
	public String getNomProjet() { return null; }
	public String getNomSociete() { return null; }
	public String getPackageRacine() { return null; }
	public String getVersionApplication() { return null; }
	public void initCollections() {  }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return false; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isCreationAutoFichierDonnees() { return false; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeAnsi() { return false; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public void setLangueProjet(int[] p0, int[] p1, int p2, boolean p3) {  }
	public void setPaletteCouleurGabarit(int[] couleurs) {  }
	public void terminaisonCollections() {  }
	public void trtInitProjet() {  }
}
