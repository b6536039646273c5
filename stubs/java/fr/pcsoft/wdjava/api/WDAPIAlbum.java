// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIAlbum (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIAlbum {
	public static WDObjet albumSelecteur(int p0) { return null; }
}
