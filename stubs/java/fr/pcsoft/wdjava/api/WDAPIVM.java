// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIVM (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

/** Fonctions de la machine virtuelle : dernière erreur, chronos, appel d'une procédure par son nom. */
public class WDAPIVM {
	private static String ms_sErreur = "";
	private static final Map<Integer, long[]> ms_chronos = new HashMap<>();

	/** Fixe l'état d'erreur des fonctions : message null = pas d'erreur (ErreurDétectée à Faux). */
	public static void setErreur(String message) {
		ms_sErreur = message == null ? "" : message;
		WDObjet.ErreurDetectee.setValeurBrute(message != null);
	}

	public static WDObjet erreurInfo() { return new WDChaineU(ms_sErreur); }
	public static WDObjet enModeSimulateur() { return new WDBooleen(false); }

	public static void chronoDebut(int n) { ms_chronos.put(n, new long[] { System.nanoTime(), -1 }); }

	public static void chronoFin(int n) {
		long[] c = ms_chronos.get(n);
		if (c != null && c[1] < 0) c[1] = System.nanoTime();
	}

	/** Durée écoulée depuis ChronoDébut (jusqu'à ChronoFin s'il a été arrêté). */
	public static WDObjet chronoValeur(int n) {
		long[] c = ms_chronos.get(n);
		long ns = c == null ? 0 : (c[1] < 0 ? System.nanoTime() : c[1]) - c[0];
		return WDObjet.valeur(Duration.ofNanos(ns));
	}

	/** Exécute la procédure nommée ("FEN_x.Procédure" ou "Procédure"). */
	public static void executeThreadPrincipal(WDObjet procedure) { appelerProcedure(procedure.getString()); }

	/**
	 * Appelle une procédure par son nom WLangage : "FEN_x.Proc" est une procédure locale de la fenêtre
	 * FEN_x, "Proc" une procédure globale d'une collection du projet.
	 */
	public static WDObjet appelerProcedure(String nomWL, WDObjet... parametres) {
		int i = nomWL.indexOf('.');
		WDProjet projet = WDProjet.getInstanceProjet();
		if (i > 0) return appeler(projet.getFenetre(nomWL.substring(0, i)), nomWL.substring(i + 1), parametres);
		for (Object collection : projet.getCollections()) {
			if (trouver(collection.getClass(), nomWL, parametres.length) != null) return appeler(collection, nomWL, parametres);
		}
		throw new WDErreurNonFatale("La procédure <" + nomWL + "> n'existe pas.");
	}

	/** Appelle la procédure nomWL de l'objet cible (fenêtre ou collection) ; une procédure automatique est fWD_nom_autoWX. */
	public static WDObjet appeler(Object cible, String nomWL, WDObjet... parametres) {
		Method m = trouver(cible.getClass(), nomWL, parametres.length);
		if (m == null) throw new WDErreurNonFatale("La procédure <" + nomWL + "> n'existe pas.");
		try {
			Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, Arrays.copyOf(parametres, m.getParameterCount(), Object[].class));
			return r instanceof WDObjet ? (WDObjet) r : new WDVoid(nomWL);
		} catch (InvocationTargetException e) {
			throw WDCollProcAndroid.rethrow$(e.getCause());
		} catch (IllegalAccessException e) {
			throw WDCollProcAndroid.rethrow$(e);
		}
	}

	private static Method trouver(Class<?> classe, String nomWL, int nbParametres) {
		String s = Normalizer.normalize(nomWL, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		String nom = "fWD_" + Character.toLowerCase(s.charAt(0)) + s.substring(1);
		Method trouvee = null;
		for (String n : new String[] { nom + "_autoWX", nom }) {
			for (Method m : classe.getMethods()) {
				if (m.getName().equals(n) && m.getParameterCount() >= nbParametres
						&& (trouvee == null || m.getParameterCount() < trouvee.getParameterCount())) trouvee = m;
			}
			if (trouvee != null) return trouvee;
		}
		return null;
	}
}
