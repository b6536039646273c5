// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDDuree (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import java.time.Duration;

import fr.pcsoft.wdjava.core.WDObjet;

/** Durée : un nombre affecté compte des millisecondes, une chaîne se lit [JJ]HHMMSSCC. */
public class WDDuree extends WDObjet {
	public WDDuree() { m_valeur = Duration.ZERO; }
	public WDDuree(String valeur) { m_valeur = duree(valeur); }
	public void setValeurBrute(Object valeur) { m_valeur = duree(valeur); }
}
