// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.WDParcoursFactory (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours;

import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** POUR TOUT sur un tableau : la variable de parcours est l'élément lui-même (par référence). */
public class WDParcoursFactory {
	public static WDObjet creerVariableParcours(WDObjet tableau) { return new WDVariant(); }

	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, WDObjet indice, WDObjet compteur, WDObjet condition, int mode, int options) {
		Iterator<WDObjet> it = ((WDTableauSimple) tableau).getElements().iterator();
		return new IWDParcours() {
			private WDObjet m_courant;
			public boolean testParcours() { m_courant = it.hasNext() ? it.next() : null; return m_courant != null; }
			public WDObjet getVariableParcours() { return m_courant; }
			public WDObjet finParcours() { return tableau; }
		};
	}
}
