// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIHttp (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIHttp {
	public static WDObjet HTTPEnvoie(WDObjet p0) { return null; }
}
