// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.IWDEnsembleElement (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {

}
