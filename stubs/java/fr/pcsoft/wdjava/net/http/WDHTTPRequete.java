// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.net.http.WDHTTPRequete (not available outside WinDev).
package fr.pcsoft.wdjava.net.http;

public class WDHTTPRequete {
	public WDHTTPRequete() { }
}
