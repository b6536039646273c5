// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIZoneRepetee (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Contenu des zones répétées. */
public class WDAPIZoneRepetee {
	public static void zoneRepeteeAffiche(WDObjet p0) { ((WDZoneRepetee) p0).afficher(false); }
	/** Option "Reexecute" : la requête source est réexécutée avant l'affichage. */
	public static void zoneRepeteeAffiche(WDObjet p0, WDObjet p1) { ((WDZoneRepetee) p0).afficher(p1.getString().equalsIgnoreCase("Reexecute")); }
	public static void zoneRepeteeAjouteLigne(WDObjet p0, WDObjet[] p1) { ((WDZoneRepetee) p0).ajouterLigne(p1); }
	public static void zoneRepeteeSupprimeTout(WDObjet p0) { ((WDZoneRepetee) p0).supprimerTout(); }
}
