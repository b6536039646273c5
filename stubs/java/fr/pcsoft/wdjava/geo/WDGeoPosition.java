// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.geo.WDGeoPosition (not available outside WinDev).
package fr.pcsoft.wdjava.geo;

public class WDGeoPosition {
	public WDGeoPosition() { }
}
