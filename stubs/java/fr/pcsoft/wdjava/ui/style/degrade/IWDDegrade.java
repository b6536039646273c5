// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade (not available outside WinDev).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade {

}
