// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIGPS (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIGPS {
	public static WDObjet gpsRecuperePosition(WDObjet p0) { return null; }
}
