// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDProjet (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDProjet implements IWDEnsembleElement {
	public WDProjet() { }
	public void ajouterCollectionProcedures(WDCollProcAndroid p0) {  }
	public void ajouterFenetre(String p0, WDObjet p1) {  }
	public void ajouterFenetreInterne(String p0) {  }
	public void ajouterFichierAssocie(String p0, int p1, String p2) {  }
	public void ajouterRequeteWDR(WDDescRequeteWDR p0) {  }
	public void ajouterVariableGlobale(String p0, WDObjet p1) {  }
	protected void declarerRessources() {  }
	public String getAdresseEmail() { return null; }
	public String getFichierWDM() { return null; }
	public int getIdIconeApplication() { return 0; }
	public int getIdNomApplication() { return 0; }
	public int getInfoPlateforme(EWDInfoPlateforme p0) { return 0; }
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
	public void setPaletteCouleurGabarit(int[] p0) {  }
	public void terminaisonCollections() {  }
	public void trtInitProjet() {  }
}
