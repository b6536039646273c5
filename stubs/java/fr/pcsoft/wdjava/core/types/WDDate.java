// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.WDDate (not available outside WinDev).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/** Date "AAAAMMJJ", initialisée à la date du jour ; Null donne une date vide. */
public class WDDate extends WDObjet {
	public WDDate() { m_valeur = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE); }
	public void setValeurBrute(Object valeur) {
		String s = chaine(valeur);
		m_valeur = s.length() > 8 && dateHeure(s) != null ? s.substring(0, 8) : s;
	}
}
