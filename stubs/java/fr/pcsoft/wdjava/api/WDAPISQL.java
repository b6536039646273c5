// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPISQL (not available outside WinDev): the SQL.* status variables that SQLInfoGene fills.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISQL {
	public static WDObjet Erreur = new WDEntier4();
	public static WDObjet MesErreur = new WDChaineU();
}
