// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.poo.WDPropriete (not available outside WinDev).
package fr.pcsoft.wdjava.core.poo;

/** Propriété d'une structure ou d'une classe (les structures du projet n'en déclarent aucune). */
public class WDPropriete {
}
