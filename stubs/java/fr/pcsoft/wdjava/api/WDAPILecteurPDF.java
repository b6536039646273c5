// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPILecteurPDF (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPILecteurPDF {
	public static void lecteurPDFOuvre(WDObjet p0, WDObjet p1) {  }
}
