// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDChaineOptionnelle (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDObjet {
	public WDChaineOptionnelle(String p0) { }
	public WDChaineOptionnelle(WDObjet p0) { }
}
