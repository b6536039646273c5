// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale (not available outside WinDev).
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreurGenBase {

}
