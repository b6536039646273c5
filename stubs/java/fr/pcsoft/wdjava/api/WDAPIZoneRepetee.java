// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIZoneRepetee (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Contenu des zones répétées. */
public class WDAPIZoneRepetee {
	public static void zoneRepeteeAffiche(WDObjet zoneRepetee) { ((WDZoneRepetee) zoneRepetee).afficher(false); }
	/** Option "Reexecute" : la requête source est réexécutée avant l'affichage. */
	public static void zoneRepeteeAffiche(WDObjet zoneRepetee, WDObjet option) { ((WDZoneRepetee) zoneRepetee).afficher(option.getString().equalsIgnoreCase("Reexecute")); }
	public static void zoneRepeteeAjouteLigne(WDObjet zoneRepetee, WDObjet[] valeurs) { ((WDZoneRepetee) zoneRepetee).ajouterLigne(valeurs); }
	public static void zoneRepeteeSupprimeTout(WDObjet zoneRepetee) { ((WDZoneRepetee) zoneRepetee).supprimerTout(); }
}
