// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.json.WDJSON (not available outside WinDev).
package fr.pcsoft.wdjava.json;

public class WDJSON {
	public WDJSON() { }
}
