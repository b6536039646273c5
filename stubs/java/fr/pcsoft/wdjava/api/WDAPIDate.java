// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDate (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIDate {
	public static WDObjet dateDuJour() { return null; }
	public static WDObjet dateHeureSys() { return null; }
	public static WDObjet dateHeureVersChaine(WDObjet p0, String p1) { return null; }
	public static WDObjet dateSys() { return null; }
	public static WDObjet dateValide(WDObjet p0) { return null; }
	public static WDObjet dateVersChaine(WDObjet p0, String p1) { return null; }
	public static WDObjet dureeVersChaine(WDObjet p0, WDObjet p1) { return null; }
	public static WDObjet heureSys() { return null; }
}
