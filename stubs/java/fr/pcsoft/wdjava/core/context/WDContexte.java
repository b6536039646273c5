// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.context.WDContexte (not available outside WinDev).
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDContexte {
	public static WDFenetreInterne getFenetreInterne(String p0) { return null; }
	public static WDObjet getMaFenetreFille() { return null; }
	public static WDObjet getMoiMeme() { return null; }
}
