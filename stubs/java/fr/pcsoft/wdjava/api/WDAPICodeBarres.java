// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPICodeBarres (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import hote.HoteAndroid;

/** CBCapture : le code est la ligne « scan texte » suivante ; toute autre ligne annule (code vide). */
public class WDAPICodeBarres {
	public static WDObjet cbCapture() {
		HoteAndroid.afficher("[Scan] Code-barres ?");
		String ligne = HoteAndroid.lireLigne();
		return new WDInstance(new WDCodeBarres(ligne != null && ligne.startsWith("scan ") ? HoteAndroid.texteScan(ligne.substring(5)) : ""));
	}

	public static WDObjet cbCapture(int format) { return cbCapture(); }
}
