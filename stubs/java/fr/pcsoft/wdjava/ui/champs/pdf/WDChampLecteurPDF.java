// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.pdf;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Champ Lecteur PDF : garde le chemin du document ouvert (sa valeur). */
public class WDChampLecteurPDF extends WDChamp {
	public WDChampLecteurPDF() { }
}
