// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDessin (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDessin {
	/** Marques qui entourent la valeur liée d'un élément de liste (gLien(v) + libellé). */
	public static final String LIEN_DEBUT = "\u0001", LIEN_FIN = "\u0002";

	public static WDObjet gLien(String valeur) { return new WDChaineU(LIEN_DEBUT + valeur + LIEN_FIN); }

	/** RVB : couleur rouge + 256 * vert + 65536 * bleu. */
	public static WDObjet rvb(int rouge, int vert, int bleu) { return new WDEntier4(rouge + (vert << 8) + (bleu << 16)); }
}
