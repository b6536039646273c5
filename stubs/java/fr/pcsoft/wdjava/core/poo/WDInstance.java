// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDInstance (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public class WDInstance extends WDObjet {
	public WDInstance(WDGeoPosition p0) { }
	public WDInstance(WDJSON p0) { }
	public WDInstance(WDCodeBarres p0) { }
	public WDInstance(WDHTTPReponse p0) { }
	public WDInstance(WDHTTPRequete p0) { }
}
