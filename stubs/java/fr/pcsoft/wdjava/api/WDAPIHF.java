// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIHF (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.BaseHF;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;

/**
 * Fonctions HFSQL (base locale). Un fichier se donne par son objet gb ou par son nom ; une clé par
 * une rubrique hb ou son nom ; une valeur de clé composée par une WDSerie. Sans fichier, les
 * fonctions portent sur le dernier fichier utilisé.
 */
public class WDAPIHF {
	/** Limite le parcours d'une recherche aux enregistrements qui correspondent (HEnDehors au premier qui ne correspond plus). */
	private static final long LIMITE_PARCOURS = 524288L;

	public static gb getFichierSansCasseNiAccent(String p0) { return BaseHF.fichier(p0); }
	public static WDObjet getRequeteSansCasseNiAccent(String p0) { return BaseHF.fichier(p0); }
	public static hb getRubriqueSansCasseNiAccent(String p0) { return new hb(null, p0); }

	/** Fichier désigné par l'argument, qui devient le dernier fichier utilisé. */
	public static gb fichier(WDObjet f) {
		gb g = f instanceof gb ? (gb) f : BaseHF.fichier(f.getString());
		BaseHF.setDernier(g);
		return g;
	}

	private static String nom(WDObjet rubrique) { return rubrique instanceof hb ? ((hb) rubrique).getNom() : rubrique.getString(); }

	/** Valeurs recherchées : les éléments d'une série (clé composée) ou la valeur seule. */
	public static Object[] valeurs(WDObjet v) {
		if (!(v instanceof WDSerie)) return new Object[] { v.getValeurBrute() };
		WDObjet[] e = ((WDSerie) v).getElements();
		Object[] r = new Object[e.length];
		for (int i = 0; i < e.length; i++) r[i] = e[i] == null ? null : e[i].getValeurBrute();
		return r;
	}

	public static String[] cle(gb f, WDObjet rubrique) { return rubrique == null ? null : f.cle(nom(rubrique)); }

	public static WDObjet hAjoute(WDObjet p0) { return WDObjet.valeur(fichier(p0).ajoute()); }
	public static void hCopieEnreg(WDObjet p0, WDObjet p1, WDObjet p2) { fichier(p0).copieEnreg(fichier(p1)); }
	public static void hCreationSiInexistant(WDObjet p0) { BaseHF.creationSiInexistant(p0.getString()); }
	public static WDObjet hEnDehors() { return hEnDehors(BaseHF.getDernier()); }
	public static WDObjet hEnDehors(WDObjet p0) { return WDObjet.valeur(fichier(p0).isEnDehors()); }
	public static void hEnregistre(WDObjet p0) { fichier(p0).enregistre(); }
	public static WDObjet hErreur(int p0) { return WDObjet.valeur((long) BaseHF.getErreur()); }
	public static WDObjet hErreurInfo() { return WDObjet.valeur(BaseHF.getErreurInfo()); }
	public static void hExecuteRequete(WDObjet p0) { fichier(p0).executer(); }

	/** HExtraitMémo : écrit le mémo binaire de l'enregistrement en cours dans un fichier. */
	public static void hExtraitMemo(WDObjet p0, WDObjet p1, String p2) {
		Object memo = fichier(p0).getRubriqueSansCasseNiAccent(nom(p1)).getValeurBrute();
		try {
			Files.write(Path.of(p2), memo instanceof byte[] ? (byte[]) memo : new byte[0]);
		} catch (IOException e) {
			BaseHF.erreur(70000, "Extraction du mémo vers <" + p2 + "> impossible : " + e.getMessage());
		}
	}

	public static WDObjet hListeFichier() { return WDObjet.valeur(BaseHF.listeFichiers()); }
	public static void hLitPremier(WDObjet p0) { fichier(p0).litPremier(null, false); }
	public static void hLitPremier(WDObjet p0, WDObjet p1) { gb f = fichier(p0); f.litPremier(cle(f, p1), false); }
	/** HLitRecherche : recherche générique par défaut (un texte commençant par la valeur correspond). */
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2) { hLitRecherche(p0, p1, p2, 0L); }
	public static void hLitRecherche(WDObjet p0, WDObjet p1, WDObjet p2, long p3) {
		gb f = fichier(p0);
		f.litRecherche(cle(f, p1), valeurs(p2), true, (p3 & LIMITE_PARCOURS) != 0);
	}
	/** HLitRecherchePremier : recherche à l'identique. */
	public static void hLitRecherchePremier(WDObjet p0, WDObjet p1, WDObjet p2) {
		gb f = fichier(p0);
		f.litRecherche(cle(f, p1), valeurs(p2), false, false);
	}
	public static void hLitSuivant() { BaseHF.getDernier().litSuivant(null); }
	public static void hLitSuivant(WDObjet p0) { fichier(p0).litSuivant(null); }
	public static void hLitSuivant(WDObjet p0, WDObjet p1) { gb f = fichier(p0); f.litSuivant(cle(f, p1)); }
	public static WDObjet hModifie(WDObjet p0) { return WDObjet.valeur(fichier(p0).modifie()); }
	public static WDObjet hModifieStructure(WDObjet p0) { return WDObjet.valeur(BaseHF.modifieStructure(p0.getString())); }
	public static void hRaz(WDObjet p0) { fichier(p0).raz(); }
	public static void hSupprime() { BaseHF.getDernier().supprime(); }
	public static WDObjet hSupprime(WDObjet p0) { return WDObjet.valeur(fichier(p0).supprime()); }
	public static WDObjet hSupprimeTout(WDObjet p0) { return WDObjet.valeur(fichier(p0).supprimeTout()); }
	public static WDObjet hTrouve() { return hTrouve(BaseHF.getDernier()); }
	public static WDObjet hTrouve(WDObjet p0) { return WDObjet.valeur(fichier(p0).isTrouve()); }
	public static void hVerifieStructure(WDObjet p0, int p1) { BaseHF.verifieStructure(p0.getString()); }
}
