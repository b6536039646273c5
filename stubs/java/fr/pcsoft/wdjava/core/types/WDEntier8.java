// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDEntier8 (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

/** Entier sur 8 octets. */
public class WDEntier8 extends WDEntier4 {
	public WDEntier8(long valeur) { m_valeur = valeur; }
}
