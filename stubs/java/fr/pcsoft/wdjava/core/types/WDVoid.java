// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDVoid (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Valeur renvoyée par une procédure qui ne renvoie rien (Null) . */
public class WDVoid extends WDObjet {
	public WDVoid(String procedure) { }
	public void setValeurBrute(Object valeur) { }
}
