// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.erreur.WDErreurGenBase (not available outside WinDev).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDErreurGenBase extends RuntimeException {
	public void catch_GEN() {  }
	public WDObjet getValeurRetour() { return null; }
}
