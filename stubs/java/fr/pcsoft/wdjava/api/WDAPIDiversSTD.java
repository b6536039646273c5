// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDiversSTD (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDiversSTD {
	public static WDObjet donneGUID(int p0) { return null; }
	public static void lanceAppliAssociee(String p0) {  }
}
