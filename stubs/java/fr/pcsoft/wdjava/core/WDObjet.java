// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.WDObjet (not available outside WinDev).
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Valeur WLanguage. Toutes les opérations passent par getValeurBrute/setValeurBrute : une rubrique HF,
 * un champ ou une variable typée qui les redéfinit hérite donc des opérateurs.
 */
public class WDObjet {
	/** Null WLanguage : valeur constante (une affectation ne la change pas). */
	public static WDObjet NULL = new WDObjet() {
		public void setValeurBrute(Object valeur) { }
		public void setProp(EWDPropriete prop, WDObjet valeur) { }
	};
	/** ErreurDétectée : booléen mis à jour par les fonctions du runtime (WDAPIVM.setErreur). */
	public static WDObjet ErreurDetectee = valeur(false);
	/**
	 * Valeur Java de l'objet : null (Null), String, Boolean, Long, Double, byte[] (mémo binaire),
	 * java.time.Duration (durée) ; dates "AAAAMMJJ", heures "HHMMSSCC", dates-heures
	 * "AAAAMMJJHHMMSSCCC" en String. Les rubriques HF, les champs et les types la lisent et
	 * l'écrivent par getValeurBrute/setValeurBrute.
	 */
	protected Object m_valeur;
	private Map<EWDPropriete, WDObjet> m_proprietes;

	public Object getValeurBrute() { return m_valeur; }
	public void setValeurBrute(Object valeur) { m_valeur = valeur; }

	/** Nouvelle valeur (sans type) contenant la valeur brute donnée. */
	public static WDObjet valeur(Object brute) {
		WDObjet o = new WDObjet();
		o.m_valeur = brute;
		return o;
	}

	// ---- conversions WLanguage des valeurs brutes ----
	public static String chaine(Object v) {
		if (v == null) return "";
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue()).stripTrailingZeros().toPlainString();
		if (v instanceof byte[]) return new String((byte[]) v, java.nio.charset.StandardCharsets.ISO_8859_1);
		if (v instanceof Duration) {
			long cs = ((Duration) v).toMillis() / 10;
			return String.format("%02d%02d%02d%02d%02d", cs / 8640000, cs / 360000 % 24, cs / 6000 % 60, cs / 100 % 60, cs % 100);
		}
		return v.toString();
	}

	/** Nombre contenu dans la valeur (Long ou Double), null si elle n'est pas numérique. */
	public static Number nombre(Object v) {
		if (v instanceof Long || v instanceof Double) return (Number) v;
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
		if (v instanceof Duration) return ((Duration) v).toMillis();
		if (v instanceof String) {
			String s = ((String) v).trim();
			if (s.matches("[+-]?\\d{1,18}")) return Long.parseLong(s);
			if (s.matches("[+-]?(\\d+\\.\\d*|\\.\\d+|\\d+)([eE][+-]?\\d+)?")) return Double.parseDouble(s);
		}
		return null;
	}

	public static double reel(Object v) {
		Number n = nombre(v);
		return n == null ? 0 : n.doubleValue();
	}

	public static boolean booleen(Object v) {
		if (v instanceof Boolean) return (Boolean) v;
		Number n = nombre(v);
		if (n != null) return n.doubleValue() != 0;
		return v != null && !chaine(v).isEmpty();
	}

	/** Durée représentée par la valeur : Duration, nombre de millisecondes, ou chaîne [J..]HHMMSSCC. */
	public static Duration duree(Object v) {
		if (v instanceof Duration) return (Duration) v;
		if (v instanceof String && ((String) v).matches("\\d{3,}")) {
			String s = (String) v;
			int n = s.length();
			long cs = Long.parseLong(s.substring(n - 2)) + 100 * Long.parseLong(s.substring(n - 4, n - 2));
			if (n > 4) cs += 6000 * Long.parseLong(s.substring(Math.max(0, n - 6), n - 4));
			if (n > 6) cs += 360000 * Long.parseLong(s.substring(Math.max(0, n - 8), n - 6));
			if (n > 8) cs += 8640000 * Long.parseLong(s.substring(0, n - 8));
			return Duration.ofMillis(cs * 10);
		}
		return Duration.ofMillis((long) reel(v));
	}

	/** Date-heure d'une chaîne "AAAAMMJJ[HHMM[SS[CC[C]]]]", null si elle n'en est pas une. */
	public static LocalDateTime dateHeure(Object v) {
		String s = chaine(v);
		if (!s.matches("\\d{8}(\\d{4}(\\d{2}(\\d{2,3})?)?)?")) return null;
		try {
			String n = (s + "000000000").substring(0, 17);
			return LocalDateTime.parse(n.substring(0, 14), DateTimeFormatter.ofPattern("uuuuMMddHHmmss").withResolverStyle(java.time.format.ResolverStyle.STRICT))
					.plusNanos(Long.parseLong(n.substring(14)) * 1_000_000);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String chaineDateHeure(LocalDateTime d) {
		return d.format(DateTimeFormatter.ofPattern("uuuuMMddHHmmssSSS"));
	}

	/** Comparaison WLanguage : durées, booléens, nombres (et chaînes numériques face à un nombre), chaînes. */
	public static int comparer(Object a, Object b) {
		if (a instanceof Duration || b instanceof Duration) return duree(a).compareTo(duree(b));
		if (a instanceof Boolean || b instanceof Boolean) return Boolean.compare(booleen(a), booleen(b));
		if (a instanceof Number || b instanceof Number) {
			Number x = a == null ? (Number) 0L : nombre(a), y = b == null ? (Number) 0L : nombre(b);
			if (x != null && y != null) return Double.compare(x.doubleValue(), y.doubleValue());
		}
		return chaine(a).compareTo(chaine(b));
	}

	// ---- lecture ----
	public <T> T checkType(Class<T> classe) { return classe.cast(this); }
	public WDObjet get(String membre) { throw new WDErreurNonFatale("L'élément <" + membre + "> n'existe pas."); }
	public WDObjet get(int indice) { throw new WDErreurNonFatale("L'élément d'indice " + indice + " n'existe pas."); }
	public boolean getBoolean() { return booleen(getValeurBrute()); }
	public int getInt() { return (int) reel(getValeurBrute()); }
	public String getString() { return chaine(getValeurBrute()); }
	public boolean isNull() { return getValeurBrute() == null; }
	public boolean isNotNull() { return !isNull(); }

	// ---- propriétés ----
	public WDObjet getProp(EWDPropriete prop) {
		Object v = getValeurBrute();
		switch (prop) {
		case PROP_ENHEURES: return valeur(duree(v).toMillis() / 3_600_000.0);
		case PROP_ENJOURS: return valeur(duree(v).toMillis() / 86_400_000.0);
		case PROP_PARTIEDATE: return valeur(chaine(v).length() >= 8 ? chaine(v).substring(0, 8) : "");
		case PROP_PARTIEHEURE: return valeur(chaine(v).length() >= 16 ? chaine(v).substring(8, 16) : "");
		case PROP_VALEUR: case PROP_VALEURBRUTE: return valeur(v);
		default:
			WDObjet p = m_proprietes == null ? null : m_proprietes.get(prop);
			return p == null ? NULL : p;
		}
	}

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		String s = chaine(getValeurBrute());
		switch (prop) {
		case PROP_ENHEURES: setValeurBrute(Duration.ofMillis(Math.round(valeur.getDouble() * 3_600_000))); break;
		case PROP_ENJOURS: setValeurBrute(Duration.ofMillis(Math.round(valeur.getDouble() * 86_400_000))); break;
		case PROP_PARTIEDATE: setValeurBrute((valeur.getString() + "00000000").substring(0, 8) + (s.length() > 8 ? s.substring(8) : "000000000")); break;
		case PROP_PARTIEHEURE: setValeurBrute((s.length() >= 8 ? s.substring(0, 8) : LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE)) + (valeur.getString() + "000000000").substring(0, 9)); break;
		case PROP_VALEUR: setValeur(valeur); break;
		default:
			if (m_proprietes == null) m_proprietes = new EnumMap<>(EWDPropriete.class);
			m_proprietes.put(prop, valeur(valeur.getValeurBrute()));
		}
	}

	public void setProp(EWDPropriete prop, String valeur) { setProp(prop, valeur((Object) valeur)); }
	public void setProp(EWDPropriete prop, boolean valeur) { setProp(prop, valeur((Object) valeur)); }
	public void setProp(EWDPropriete prop, int valeur) { setProp(prop, valeur((Object) (long) valeur)); }

	public double getDouble() { return reel(getValeurBrute()); }

	// ---- affectation ----
	public void setValeur(WDObjet valeur) { setValeurBrute(valeur == null ? null : valeur.getValeurBrute()); }
	public void setValeur(String valeur) { setValeur(valeur((Object) valeur)); }
	public void setValeur(boolean valeur) { setValeur(valeur((Object) valeur)); }
	public void setValeur(int valeur) { setValeur(valeur((Object) (long) valeur)); }

	// ---- comparaisons (le second entier est l'option de comparaison, 0 = stricte) ----
	public boolean opEgal(WDObjet valeur, int option) { return comparer(getValeurBrute(), valeur == null ? null : valeur.getValeurBrute()) == 0; }
	public boolean opEgal(String valeur, int option) { return comparer(getValeurBrute(), valeur) == 0; }
	public boolean opEgal(boolean valeur, int option) { return comparer(getValeurBrute(), valeur) == 0; }
	public boolean opEgal(int valeur, int option) { return comparer(getValeurBrute(), (long) valeur) == 0; }
	public boolean opDiff(WDObjet valeur) { return !opEgal(valeur, 0); }
	public boolean opDiff(String valeur) { return !opEgal(valeur, 0); }
	public boolean opDiff(boolean valeur) { return !opEgal(valeur, 0); }
	public boolean opDiff(int valeur) { return !opEgal(valeur, 0); }
	public boolean opInf(WDObjet valeur) { return comparer(getValeurBrute(), valeur.getValeurBrute()) < 0; }
	public boolean opInf(String valeur) { return comparer(getValeurBrute(), valeur) < 0; }
	public boolean opInf(int valeur) { return comparer(getValeurBrute(), (long) valeur) < 0; }
	public boolean opSup(int valeur) { return comparer(getValeurBrute(), (long) valeur) > 0; }
	public boolean opSupEgal(int valeur) { return comparer(getValeurBrute(), (long) valeur) >= 0; }

	public boolean opDans(WDObjet[] valeurs) {
		for (WDObjet v : valeurs) if (opEgal(v, 0)) return true;
		return false;
	}

	// ---- arithmétique : le type des opérandes décide (texte + x concatène, nombre + nombre additionne) ----
	public WDObjet opPlus(WDObjet valeur) {
		Object a = getValeurBrute(), b = valeur.getValeurBrute();
		if (valeur instanceof WDChaineOptionnelle) {
			String g = chaine(a), opt = ((WDChaineOptionnelle) valeur).getOption();
			return valeur(g + (g.isEmpty() || g.endsWith(opt) ? "" : opt) + chaine(b));
		}
		if (b instanceof Duration || a instanceof Duration) {
			if (a == null || a instanceof Duration || a instanceof Number) return valeur(duree(a).plus(duree(b)));
			LocalDateTime d = dateHeure(a);
			if (d != null && b instanceof Duration) {
				String r = chaineDateHeure(d.plus((Duration) b));
				return chaine(a).length() == 8 ? valeur(r.substring(0, 8)) : valeur(r);
			}
		}
		Number x = a == null ? null : nombre(a);
		if (a instanceof Number || (a == null && b instanceof Number)) {
			Number y = b == null ? (Number) 0L : nombre(b);
			if (y != null) return valeur(somme(x == null ? 0L : x, y, 1));
		}
		return valeur(chaine(a) + chaine(b));
	}

	private static Number somme(Number x, Number y, int signe) {
		if (x instanceof Long && y instanceof Long) return x.longValue() + signe * y.longValue();
		return x.doubleValue() + signe * y.doubleValue();
	}

	public WDObjet opPlus(String valeur) { return opPlus(valeur((Object) valeur)); }
	public WDObjet opPlus(int valeur) { return opPlus(valeur((Object) (long) valeur)); }

	public WDObjet opMoins(WDObjet valeur) {
		Object a = getValeurBrute(), b = valeur.getValeurBrute();
		LocalDateTime x = a instanceof String ? dateHeure(a) : null;
		if (x != null && b instanceof Duration) return opPlus(valeur(((Duration) b).negated()));
		if (x != null && (this instanceof WDDateHeure || this instanceof WDDate)) {
			LocalDateTime y = dateHeure(b);
			if (y != null) return valeur(Duration.between(y, x));
		}
		if (a instanceof Duration) return valeur(duree(a).minus(duree(b)));
		Number n = nombre(a), m = nombre(b);
		return valeur(somme(n == null ? 0L : n, m == null ? 0L : m, -1));
	}

	public WDObjet opMoins(int valeur) { return opMoins(valeur((Object) (long) valeur)); }

	public WDObjet opMult(int valeur) {
		Number x = nombre(getValeurBrute());
		if (x == null) x = 0L;
		return valeur(x instanceof Long ? (Object) (x.longValue() * valeur) : (Object) (x.doubleValue() * valeur));
	}

	public void opInc() {
		Number x = nombre(getValeurBrute());
		setValeurBrute(somme(x == null ? 0L : x, 1L, 1));
	}

	public void opPlusEgal(WDObjet valeur) { setValeurBrute(opPlus(valeur).getValeurBrute()); }

	/** Arrondi d'un réel à n décimales (types numériques). */
	protected static double arrondi(double d, int decimales) {
		return BigDecimal.valueOf(d).setScale(decimales, RoundingMode.HALF_UP).doubleValue();
	}
}
