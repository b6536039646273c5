// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.media.WDCodeBarres (not available outside WinDev).
package fr.pcsoft.wdjava.media;

public class WDCodeBarres {
	public WDCodeBarres() { }
}
