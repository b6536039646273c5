// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDivers (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDivers {
	public static void donneFocus(WDObjet champ) {  }
	public static void ecranPremier(WDObjet champ) {  }
}
