// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDCollProcAndroid (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

/** Collection de procédures globales : les encadrements des appels n'ont rien à faire ici. */
public abstract class WDCollProcAndroid {
	public WDCollProcAndroid() { }
	public static void finDeclarationCollection() { }
	public static void finExecProcGlobale() { }
	public static void finTerminaisonCollection() { }
	public abstract IWDEnsembleElement getEnsemble();
	protected abstract String getNomCollection();
	public abstract WDProjet getProjet();
	public void initDeclarationCollection() { }
	public void initExecProcGlobale(String nom) { }
	public void initTerminaisonCollection() { }

	/** Relance t tel quel (même une exception vérifiée) ; « throw rethrow$(t) » n'atteint jamais son throw. */
	public static RuntimeException rethrow$(Throwable t) {
		throw WDCollProcAndroid.<RuntimeException>relancer(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T relancer(Throwable t) throws T {
		throw (T) t;
	}
}
