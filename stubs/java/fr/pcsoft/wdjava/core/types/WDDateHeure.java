// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDDateHeure (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;

/** Date-heure "AAAAMMJJHHMMSSCCC", initialisée à l'instant présent ; Null donne une date-heure vide. */
public class WDDateHeure extends WDObjet {
	public WDDateHeure() { m_valeur = chaineDateHeure(LocalDateTime.now()); }
	public void setValeurBrute(Object valeur) {
		LocalDateTime d = dateHeure(valeur);
		m_valeur = d == null ? chaine(valeur) : chaineDateHeure(d);
	}
}
