// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIHF (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;

public class WDAPIHF {
	public static gb getFichierSansCasseNiAccent(String p0) { return null; }
	public static WDObjet getRequeteSansCasseNiAccent(String p0) { return null; }
	public static hb getRubriqueSansCasseNiAccent(String p0) { return null; }
	public static WDObjet hAjoute(WDObjet p0) { return null; }
	public static void hCopieEnreg(WDObjet p0, WDObjet p1, WDObjet p2) {  }
	public static void hCreationSiInexistant(WDObjet p0) {  }
	public static WDObjet hEnDehors() { return null; }
	public static WDObjet hEnDehors(WDObjet p0) { return null; }
	public static void hEnregistre(WDObjet p0) {  }
	public static WDObjet hErreur(int p0) { return null; }
	public static WDObjet hErreurInfo() { return null; }
	public static void hExecuteRequete(WDObjet p0) {  }
	public static void hExtraitMemo(WDObjet p0, WDObjet p1, String p2) {  }
	public static WDObjet hListeFichier() { return null; }
	public static void hLitPremier(WDObjet p0) {  }
	public static void hLitPremier(WDObjet p0, WDObjet p1) {  }
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2) {  }
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2, long p3) {  }
	public static void hLitRecherchePremier(WDObjet p0, WDObjet p1, WDObjet p2) {  }
	public static void hLitSuivant() {  }
	public static void hLitSuivant(WDObjet p0) {  }
	public static void hLitSuivant(WDObjet p0, WDObjet p1) {  }
	public static WDObjet hModifie(WDObjet p0) { return null; }
	public static WDObjet hModifieStructure(WDObjet p0) { return null; }
	public static void hRaz(WDObjet p0) {  }
	public static void hSupprime() {  }
	public static WDObjet hSupprime(WDObjet p0) { return null; }
	public static WDObjet hSupprimeTout(WDObjet p0) { return null; }
	public static WDObjet hTrouve() { return null; }
	public static WDObjet hTrouve(WDObjet p0) { return null; }
	public static void hVerifieStructure(WDObjet p0, int p1) {  }
}
