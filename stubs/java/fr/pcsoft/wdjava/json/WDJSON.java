// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.json.WDJSON (not available outside WinDev).
package fr.pcsoft.wdjava.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.IWDObjetIntegre;
import fr.pcsoft.wdjava.core.poo.WDInstance;

/**
 * Type JSON : l'affectation d'un texte le lit ; json.membre et json[i] (à partir de 1) donnent un JSON
 * pour un objet ou un tableau, la valeur simple sinon.
 */
public class WDJSON implements IWDObjetIntegre {
	private Object m_noeud;

	public WDJSON() { }
	private WDJSON(Object noeud) { m_noeud = noeud; }

	/**
	 * Every property access raises a non-fatal error in this stub, and setProp goes through
	 * getProp, so writes fail the same way.
	 */
	public WDObjet getProp(EWDPropriete prop) { throw new WDErreurNonFatale("Propriété " + prop + " inconnue sur un JSON."); }
	public void setProp(EWDPropriete prop, WDObjet valeur) { getProp(prop); }

	public void setValeur(WDObjet valeur) {
		Object v = valeur.getValeurBrute();
		if (v instanceof WDJSON) m_noeud = ((WDJSON) v).m_noeud;
		else {
			try {
				m_noeud = lire(valeur.getString(), new int[] { 0 });
			} catch (RuntimeException e) {
				throw new WDErreurNonFatale("Le texte n'est pas un JSON valide.");
			}
		}
	}

	public WDObjet get(String membre) {
		return element(m_noeud instanceof Map ? ((Map<?, ?>) m_noeud).get(membre) : null);
	}

	public WDObjet get(int indice) {
		List<?> l = m_noeud instanceof List ? (List<?>) m_noeud : List.of();
		return element(indice >= 1 && indice <= l.size() ? l.get(indice - 1) : null);
	}

	private static WDObjet element(Object n) {
		return n instanceof Map || n instanceof List ? new WDInstance(new WDJSON(n)) : WDObjet.valeur(n);
	}

	// Lecture d'un texte JSON (RFC 8259).
	private static Object lire(String s, int[] p) {
		blancs(s, p);
		if (p[0] >= s.length()) return null;
		char c = s.charAt(p[0]);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			p[0]++;
			blancs(s, p);
			while (s.charAt(p[0]) != '}') {
				String cle = (String) lire(s, p);
				blancs(s, p);
				p[0]++; // ':'
				m.put(cle, lire(s, p));
				blancs(s, p);
				if (s.charAt(p[0]) == ',') { p[0]++; blancs(s, p); }
			}
			p[0]++;
			return m;
		}
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			p[0]++;
			blancs(s, p);
			while (s.charAt(p[0]) != ']') {
				l.add(lire(s, p));
				blancs(s, p);
				if (s.charAt(p[0]) == ',') p[0]++;
				blancs(s, p);
			}
			p[0]++;
			return l;
		}
		if (c == '"') {
			StringBuilder sb = new StringBuilder();
			for (p[0]++; s.charAt(p[0]) != '"'; p[0]++) {
				char d = s.charAt(p[0]);
				if (d == '\\') {
					d = s.charAt(++p[0]);
					if (d == 'u') { d = (char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16); p[0] += 4; }
					else d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
				}
				sb.append(d);
			}
			p[0]++;
			return sb.toString();
		}
		int debut = p[0];
		while (p[0] < s.length() && ",]} \t\r\n".indexOf(s.charAt(p[0])) < 0) p[0]++;
		String mot = s.substring(debut, p[0]);
		if (mot.equals("true") || mot.equals("false")) return Boolean.valueOf(mot);
		if (mot.equals("null")) return null;
		// Integers of up to 18 digits become Long and any other number becomes Double.
		return mot.matches("-?\\d{1,18}") ? (Object) Long.parseLong(mot) : (Object) Double.parseDouble(mot);
	}

	private static void blancs(String s, int[] p) {
		while (p[0] < s.length() && Character.isWhitespace(s.charAt(p[0]))) p[0]++;
	}
}
