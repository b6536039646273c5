// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.gb (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class gb extends WDObjet {
	public hb getRubriqueSansCasseNiAccent(String p0) { return null; }
}
