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

	public static gb getFichierSansCasseNiAccent(String nomFichier) { return BaseHF.fichier(nomFichier); }
	public static WDObjet getRequeteSansCasseNiAccent(String nomRequete) { return BaseHF.fichier(nomRequete); }
	public static hb getRubriqueSansCasseNiAccent(String nomRubrique) { return new hb(null, nomRubrique); }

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

	public static WDObjet hAjoute(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).ajoute()); }
	public static void hCopieEnreg(WDObjet fichierDestination, WDObjet fichierSource, WDObjet mode) { fichier(fichierDestination).copieEnreg(fichier(fichierSource)); }
	public static void hCreationSiInexistant(WDObjet fichier) { BaseHF.creationSiInexistant(fichier.getString()); }
	public static WDObjet hEnDehors() { return hEnDehors(BaseHF.getDernier()); }
	public static WDObjet hEnDehors(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).isEnDehors()); }
	public static void hEnregistre(WDObjet fichier) { fichier(fichier).enregistre(); }
	public static WDObjet hErreur(int niveau) { return WDObjet.valeur((long) BaseHF.getErreur()); }
	public static WDObjet hErreurInfo() { return WDObjet.valeur(BaseHF.getErreurInfo()); }
	public static void hExecuteRequete(WDObjet requete) { fichier(requete).executer(); }

	/** HExtraitMémo : écrit le mémo binaire de l'enregistrement en cours dans un fichier. */
	public static void hExtraitMemo(WDObjet fichier, WDObjet rubrique, String cheminDestination) {
		Object memo = fichier(fichier).getRubriqueSansCasseNiAccent(nom(rubrique)).getValeurBrute();
		try {
			Files.write(Path.of(cheminDestination), memo instanceof byte[] ? (byte[]) memo : new byte[0]);
		} catch (IOException e) {
			BaseHF.erreur(70000, "Extraction du mémo vers <" + cheminDestination + "> impossible : " + e.getMessage());
		}
	}

	public static WDObjet hListeFichier() { return WDObjet.valeur(BaseHF.listeFichiers()); }
	public static void hLitPremier(WDObjet fichier) { fichier(fichier).litPremier(null, false); }
	public static void hLitPremier(WDObjet fichier, WDObjet rubrique) { gb f = fichier(fichier); f.litPremier(cle(f, rubrique), false); }
	/** HLitRecherche : recherche générique par défaut (un texte commençant par la valeur correspond). */
	public static void hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur) { hLitRecherche(fichier, rubrique, valeur, 0L); }
	public static void hLitRecherche(WDObjet fichier, WDObjet rubrique, WDObjet valeur, long options) {
		gb f = fichier(fichier);
		f.litRecherche(cle(f, rubrique), valeurs(valeur), true, (options & LIMITE_PARCOURS) != 0);
	}
	/** HLitRecherchePremier : recherche à l'identique. */
	public static void hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
		gb f = fichier(fichier);
		f.litRecherche(cle(f, rubrique), valeurs(valeur), false, false);
	}
	public static void hLitSuivant() { BaseHF.getDernier().litSuivant(null); }
	public static void hLitSuivant(WDObjet fichier) { fichier(fichier).litSuivant(null); }
	public static void hLitSuivant(WDObjet fichier, WDObjet rubrique) { gb f = fichier(fichier); f.litSuivant(cle(f, rubrique)); }
	public static WDObjet hModifie(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).modifie()); }
	public static WDObjet hModifieStructure(WDObjet fichier) { return WDObjet.valeur(BaseHF.modifieStructure(fichier.getString())); }
	public static void hRaz(WDObjet fichier) { fichier(fichier).raz(); }
	public static void hSupprime() { BaseHF.getDernier().supprime(); }
	public static WDObjet hSupprime(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).supprime()); }
	public static WDObjet hSupprimeTout(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).supprimeTout()); }
	public static WDObjet hTrouve() { return hTrouve(BaseHF.getDernier()); }
	public static WDObjet hTrouve(WDObjet fichier) { return WDObjet.valeur(fichier(fichier).isTrouve()); }
	public static void hVerifieStructure(WDObjet fichier, int mode) { BaseHF.verifieStructure(fichier.getString()); }
}
