// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.allocation.WDObjetFactory (not available outside WinDev).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Constantes du code WLanguage. */
public class WDObjetFactory {
	public static WDObjet creerConst_GEN(String valeur) { return new WDChaineU(valeur); }
	public static WDObjet creerConst_GEN(boolean valeur) { return new WDBooleen(valeur); }
}
