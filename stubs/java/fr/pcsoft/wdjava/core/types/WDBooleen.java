// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDBooleen (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() { }
	public WDBooleen(boolean p0) { }
}
