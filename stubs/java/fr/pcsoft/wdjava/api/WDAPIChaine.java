// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIChaine (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.text.Normalizer;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/** Fonctions de chaîne WLanguage ; les positions commencent à 1. */
public class WDAPIChaine {
	/** Rang "dernier" d'ExtraitChaîne. */
	private static final int RANG_DERNIER = -2147483645;

	public static WDObjet caract(int code) { return new WDChaineU(String.valueOf((char) code)); }

	public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut) { return new WDBooleen(s.getString().startsWith(debut.getString())); }

	/** ChaîneConstruit : %1, %2... remplacés par les paramètres. */
	public static WDObjet chaineConstruit(WDObjet format, String[] parametres) {
		String s = format.getString();
		for (int i = parametres.length; i >= 1; i--) s = s.replace("%" + i, parametres[i - 1]);
		return new WDChaineU(s);
	}

	/** ChaîneFormate : options additionnées, 1 sans accents, 2 en majuscules, 4 sans espaces autour, 8 en minuscules. */
	public static WDObjet chaineFormate(WDObjet s, int options) {
		String r = s.getString();
		if ((options & 1) != 0) r = Normalizer.normalize(r, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		if ((options & 2) != 0) r = r.toUpperCase(Locale.ROOT);
		if ((options & 4) != 0) r = r.strip();
		if ((options & 8) != 0) r = r.toLowerCase(Locale.ROOT);
		return new WDChaineU(r);
	}

	public static WDObjet chaineOccurrence(WDObjet s, WDObjet cherche) {
		String t = s.getString(), c = cherche.getString();
		int n = 0;
		for (int i = c.isEmpty() ? -1 : t.indexOf(c); i >= 0; i = t.indexOf(c, i + c.length())) n++;
		return new WDEntier4(n);
	}

	public static WDObjet droite(WDObjet s, int n) {
		String t = s.getString();
		return new WDChaineU(t.substring(Math.max(0, t.length() - Math.max(0, n))));
	}

	public static WDObjet gauche(WDObjet s, int n) {
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.min(t.length(), Math.max(0, n))));
	}

	public static WDObjet milieu(WDObjet s, int debut, int longueur) {
		String t = s.getString();
		int d = Math.max(0, debut - 1);
		return new WDChaineU(d >= t.length() ? "" : t.substring(d, Math.min(t.length(), d + Math.max(0, longueur))));
	}

	/**
	 * ExtraitChaîne : n-ième sous-chaîne (à partir de 1, ou la dernière) entre séparateurs ; une WDSerie
	 * donne plusieurs séparateurs (à chaque position, le plus long qui convient). Au-delà : chaîne vide.
	 */
	public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet separateurs) {
		String t = s.getString();
		String[] seps;
		if (separateurs instanceof WDSerie) {
			WDObjet[] e = ((WDSerie) separateurs).getElements();
			seps = new String[e.length];
			for (int i = 0; i < e.length; i++) seps[i] = e[i].getString();
		} else seps = new String[] { separateurs.getString() };
		java.util.List<String> parties = new java.util.ArrayList<>();
		int debut = 0;
		for (int i = 0; i < t.length(); ) {
			int l = 0;
			for (String sep : seps) if (!sep.isEmpty() && sep.length() > l && t.startsWith(sep, i)) l = sep.length();
			if (l > 0) { parties.add(t.substring(debut, i)); i += l; debut = i; }
			else i++;
		}
		parties.add(t.substring(debut));
		int n = rang == RANG_DERNIER ? parties.size() : rang;
		return new WDChaineU(n >= 1 && n <= parties.size() ? parties.get(n - 1) : "");
	}

	public static WDObjet position(WDObjet s, WDObjet cherche) { return position(s, cherche, 1, 0); }

	/** Position : 1re occurrence à partir de debut (option 0 : sensible à la casse), 0 si absente. */
	public static WDObjet position(WDObjet s, WDObjet cherche, int debut, int option) {
		return new WDEntier4(s.getString().indexOf(cherche.getString(), Math.max(0, debut - 1)) + 1);
	}

	public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau) {
		String a = ancien.getString();
		return new WDChaineU(a.isEmpty() ? s.getString() : s.getString().replace(a, nouveau.getString()));
	}

	public static WDObjet taille(WDObjet s) { return new WDEntier4(s.getString().length()); }

	/** VérifieExpressionRégulière : la chaîne entière correspond-elle à l'expression. */
	public static WDObjet verifieExpressionReguliere(WDObjet s, String expression) {
		return new WDBooleen(s.getString().matches(expression));
	}
}
