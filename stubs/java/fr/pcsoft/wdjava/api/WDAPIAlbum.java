// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIAlbum (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import hote.HoteAndroid;

/** AlbumSélecteur : le chemin du média choisi est la ligne suivante (vide : annulé). */
public class WDAPIAlbum {
	public static WDObjet albumSelecteur(int type) {
		HoteAndroid.afficher("[Album] Chemin du média ?");
		String ligne = HoteAndroid.lireLigne();
		return new WDChaineU(ligne == null ? "" : ligne.trim());
	}
}
