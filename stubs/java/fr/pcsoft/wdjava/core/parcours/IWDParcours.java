// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.IWDParcours (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** Boucle POUR TOUT : testParcours avance et dit s'il y a un élément courant. */
public interface IWDParcours {
	WDObjet finParcours();
	WDObjet getVariableParcours();
	boolean testParcours();
}
