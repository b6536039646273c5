// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIDate (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Dates "AAAAMMJJ", heures "HHMMSSCC", dates-heures "AAAAMMJJHHMMSSCCC" ; masques AAAA AA MM JJ HH mm SS CC. */
public class WDAPIDate {
	public static WDObjet dateDuJour() { return new WDDate(); }
	public static WDObjet dateSys() { return new WDDate(); }
	public static WDObjet dateHeureSys() { return new WDDateHeure(); }
	public static WDObjet heureSys() { return new WDChaineU(LocalTime.now().format(DateTimeFormatter.ofPattern("HHmmssSS"))); }

	/** DateValide : la valeur est-elle une date (ou date-heure) existante. */
	public static WDObjet dateValide(WDObjet valeur) { return new WDBooleen(WDObjet.dateHeure(valeur.getValeurBrute()) != null); }

	public static WDObjet dateVersChaine(WDObjet date, String masque) { return dateHeureVersChaine(date, masque); }

	/** DateHeureVersChaîne : une valeur vide (ou Null) donne une chaîne vide. */
	public static WDObjet dateHeureVersChaine(WDObjet dateHeure, String masque) {
		LocalDateTime d = WDObjet.dateHeure(dateHeure.getValeurBrute());
		if (d == null) return new WDChaineU("");
		String[][] jetons = { { "AAAA", "uuuu" }, { "AA", "uu" }, { "MM", "MM" }, { "JJ", "dd" }, { "HH", "HH" }, { "mm", "mm" }, { "SS", "ss" }, { "CC", "SS" } };
		StringBuilder sb = new StringBuilder();
		suivant: for (int i = 0; i < masque.length(); ) {
			for (String[] j : jetons) {
				if (masque.startsWith(j[0], i)) {
					sb.append(d.format(DateTimeFormatter.ofPattern(j[1])));
					i += j[0].length();
					continue suivant;
				}
			}
			sb.append(masque.charAt(i++));
		}
		return new WDChaineU(sb.toString());
	}

	/** DuréeVersChaîne : masque JJ HH MM SS CC (sans JJ, HH compte toutes les heures). */
	public static WDObjet dureeVersChaine(WDObjet duree, WDObjet masque) {
		Duration d = WDObjet.duree(duree.getValeurBrute());
		String m = masque.getString(), signe = d.isNegative() ? "-" : "";
		long cs = d.abs().toMillis() / 10, h = cs / 360000;
		if (m.contains("JJ")) h %= 24;
		String r = m.replace("JJ", String.format("%02d", cs / 8640000)).replace("HH", String.format("%02d", h))
				.replace("MM", String.format("%02d", cs / 6000 % 60)).replace("SS", String.format("%02d", cs / 100 % 60))
				.replace("CC", String.format("%02d", cs % 100));
		return new WDChaineU(signe + r);
	}
}
