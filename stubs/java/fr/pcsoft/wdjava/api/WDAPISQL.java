// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPISQL (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPISQL {
	public static WDObjet Erreur;
	public static WDObjet MesErreur;
}
