// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDVariant (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Variant : garde la valeur affectée telle quelle ; vaut Null au départ. */
public class WDVariant extends WDObjet {
	public WDVariant() { }
}
