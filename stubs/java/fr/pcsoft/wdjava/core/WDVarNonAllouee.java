// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDVarNonAllouee (not available outside WinDev).
package fr.pcsoft.wdjava.core;

/** Valeur des variables pas encore allouées : Null constant. */
public class WDVarNonAllouee {
	public static WDObjet ref = WDObjet.NULL;
}
