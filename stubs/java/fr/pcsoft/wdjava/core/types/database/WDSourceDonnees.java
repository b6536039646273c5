// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.database.WDSourceDonnees (not available outside WinDev).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSourceDonnees extends WDObjet {
	public WDSourceDonnees(String p0) { }
}
