// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDPropriete (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {

}
