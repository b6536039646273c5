// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIPersist (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIPersist {
	public static WDObjet chargeParametre(String p0, String p1) { return null; }
	public static void sauveParametre(String p0, String p1) {  }
}
