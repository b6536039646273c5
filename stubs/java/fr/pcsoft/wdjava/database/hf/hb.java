// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.hb (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class hb extends WDObjet {

}
