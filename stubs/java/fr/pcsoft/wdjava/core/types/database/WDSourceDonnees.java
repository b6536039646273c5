// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.database.WDSourceDonnees (not available outside WinDev): a named data source, whose value is its name.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSourceDonnees extends WDObjet {
	public WDSourceDonnees(String nom) {
		setValeurBrute(nom);
	}
}
