// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.collection.WDSerie (not available outside WinDev).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	public WDSerie(WDObjet p0, WDObjet p1) { }
	public WDSerie(WDObjet[] p0) { }
}
