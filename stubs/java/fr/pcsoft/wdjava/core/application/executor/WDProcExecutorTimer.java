// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer (not available outside WinDev).
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Procédures automatiques répétées (timers). Sans horloge d'interface, l'hôte appelle executer() à
 * chaque battement (après chaque action de l'utilisateur) : chaque procédure active s'exécute une fois,
 * jusqu'à ce qu'elle appelle FinTimerSys.
 */
public class WDProcExecutorTimer {
	private static final WDProcExecutorTimer ms_instance = new WDProcExecutorTimer();
	private final Map<String, Object> m_mapTimers = new LinkedHashMap<>();
	private String m_sEnCours;

	public static WDProcExecutorTimer getInstance() { return ms_instance; }

	/** Démarre la procédure automatique nom de la fenêtre qui appelle (d'une collection hors fenêtre). */
	public void initExecAutoProcedure_GEN(String nom, int p1, long periode, int p3, int p4) {
		Class<?> fenetre = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(s -> s.map(StackWalker.StackFrame::getDeclaringClass)
				.filter(c -> WDFenetre.class.isAssignableFrom(c) && c != WDFenetre.class).findFirst().orElse(null));
		Object projet = WDProjet.getInstanceProjet(), cible = null;
		for (Field f : projet.getClass().getFields()) {
			try {
				if (f.getType() == fenetre) cible = f.get(projet);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		m_mapTimers.put(nom, cible);
	}

	/** Un battement : chaque procédure automatique active s'exécute une fois. */
	public void executer() {
		for (Map.Entry<String, Object> e : new LinkedHashMap<>(m_mapTimers).entrySet()) {
			m_sEnCours = e.getKey();
			try {
				if (e.getValue() == null) WDAPIVM.appelerProcedure(e.getKey());
				else WDAPIVM.appeler(e.getValue(), e.getKey());
			} finally {
				m_sEnCours = null;
			}
		}
	}

	/** Les procédures automatiques d'une fenêtre s'arrêtent à sa fermeture. */
	public void arreterFenetre(Object fenetre) { m_mapTimers.values().removeIf(v -> v == fenetre); }

	/** Un nouveau lancement de l'application n'a plus aucune procédure automatique active. */
	public void reinitialiser() { m_mapTimers.clear(); }

	/** FinTimerSys : arrête la procédure automatique en cours d'exécution. */
	public void arreterEnCours() {
		if (m_sEnCours != null) m_mapTimers.remove(m_sEnCours);
	}
}
