// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.gb (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Fichier HFSQL (table H2) ou requête exécutée : son enregistrement en cours (le buffer que lisent
 * et écrivent les rubriques hb), sa position et l'état HTrouve/HEnDehors de la dernière lecture.
 * Les valeurs du buffer suivent le contrat des valeurs brutes de WDObjet.
 */
public class gb extends WDObjet {
	/** Rubrique : genre 'T' texte (dates comprises), 'E' entier, 'R' réel, 'B' booléen, 'M' mémo binaire. */
	static final class Colonne {
		final String nom, cle, domaine;
		final char genre;
		final int taille;
		final boolean identite;
		Colonne(String nom, String type, String domaine, int taille, boolean identite) {
			this.nom = nom;
			this.cle = BaseHF.normaliser(nom);
			this.domaine = domaine;
			this.taille = taille;
			this.identite = identite;
			genre = type.contains("CHAR") ? 'T' : type.contains("INT") ? 'E' : type.contains("BOOLEAN") ? 'B'
					: type.contains("BINARY") || type.contains("BLOB") ? 'M' : 'R';
		}
	}

	final String m_nom;
	final WDDescRequeteWDR m_requete;
	Colonne[] m_colonnes = new Colonne[0];
	Object[] m_tampon = new Object[0];
	/** _ROWID_ de l'enregistrement en cours, null s'il n'y en a pas. */
	Long m_id;
	boolean m_trouve, m_enDehors = true;
	/** Parcours : clé, valeur recherchée (null = parcours simple), liste des enregistrements et position. */
	String[] m_cle;
	Object[] m_recherche;
	boolean m_generique, m_limite, m_inverse;
	List<Long> m_parcours;
	int m_pos;
	/** Requête : lignes du résultat, ligne en cours, paramètres affectés. */
	List<Object[]> m_lignes;
	int m_ligne;
	final Map<String, Object> m_parametres = new HashMap<>();
	private final Set<String> m_nomsParametres = new HashSet<>();

	gb(String nom, WDDescRequeteWDR requete) {
		m_nom = nom;
		m_requete = requete;
		if (requete == null) {
			chargerStructure();
			raz();
		} else {
			Matcher m = WDDescRequeteWDR.PARAMETRE.matcher(requete.getCodeSQLOriginal());
			while (m.find()) m_nomsParametres.add(BaseHF.normaliser(m.group(2)));
		}
	}

	/** Rubriques du fichier, lues dans la base. */
	void chargerStructure() {
		List<Colonne> l = new ArrayList<>();
		try (PreparedStatement ps = BaseHF.connexion().prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, DOMAIN_NAME, CHARACTER_MAXIMUM_LENGTH, IS_IDENTITY"
				+ " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION")) {
			ps.setString(1, m_nom);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) l.add(new Colonne(rs.getString(1), rs.getString(2), rs.getString(3), (int) Math.min(rs.getLong(4), Integer.MAX_VALUE), "YES".equals(rs.getString(5))));
			}
		} catch (SQLException e) {
			throw BaseHF.erreur(70000, e.getMessage());
		}
		m_colonnes = l.toArray(new Colonne[0]);
		m_tampon = Arrays.copyOf(m_tampon, m_colonnes.length);
	}

	public boolean isTrouve() { return m_trouve; }

	public boolean isEnDehors() { return m_enDehors; }

	public boolean isRequete() { return m_requete != null; }

	/** Rubrique de l'enregistrement en cours (ou paramètre de la requête). */
	public hb getRubriqueSansCasseNiAccent(String nom) { return new hb(this, nom); }

	/** Le fichier vaut son nom, ou Null quand il n'a pas d'enregistrement en cours. */
	public Object getValeurBrute() { return m_enDehors ? null : m_nom; }

	int indice(String nom) {
		String n = BaseHF.normaliser(nom);
		for (int i = 0; i < m_colonnes.length; i++) if (m_colonnes[i].cle.equals(n)) return i;
		return -1;
	}

	private int indiceExistant(String nom) {
		int i = indice(nom);
		if (i < 0) throw new WDException("La rubrique <" + nom + "> n'existe pas dans le fichier <" + m_nom + ">.");
		return i;
	}

	Object lire(String nom) {
		int i = indice(nom);
		if (i >= 0) return m_tampon[i];
		if (m_requete != null) return m_parametres.get(BaseHF.normaliser(nom));
		return m_tampon[indiceExistant(nom)];
	}

	void ecrire(String nom, Object valeur) {
		String n = BaseHF.normaliser(nom);
		int i = indice(nom);
		if (m_requete != null && (i < 0 || m_nomsParametres.contains(n))) m_parametres.put(n, valeur);
		else if (m_requete != null) m_tampon[i] = valeur;
		else {
			i = indiceExistant(nom);
			m_tampon[i] = convertir(m_colonnes[i], valeur);
		}
	}

	/** Valeur brute donnée au type de la rubrique (comme une affectation HFSQL). */
	static Object convertir(Colonne c, Object v) {
		if (v == null) return null;
		switch (c.genre) {
		case 'E': Number n = WDObjet.nombre(v); return n == null ? 0L : n.longValue();
		case 'R': return WDObjet.reel(v);
		case 'B': return WDObjet.booleen(v);
		case 'M': return v instanceof byte[] ? v : WDObjet.chaine(v).getBytes(StandardCharsets.ISO_8859_1);
		default:
			String s = WDObjet.chaine(v);
			if (c.domaine != null) {
				String d = s.replaceAll("\\D", "");
				if (d.isEmpty()) s = "";
				else if (c.domaine.equals("Date")) s = d.length() > 8 ? d.substring(0, 8) : d;
				else if (c.domaine.equals("Heure")) s = ((d.length() >= 14 ? d.substring(8) : d) + "00000000").substring(0, 8);
				else s = (d + "00000000000000000").substring(0, 17);
			}
			return c.taille > 0 && s.length() > c.taille ? s.substring(0, c.taille) : s;
		}
	}

	/** Valeur d'une colonne lue dans la base, au contrat des valeurs brutes. */
	static Object lireBase(ResultSet rs, int i, char genre) throws SQLException {
		Object o = genre == 'M' ? rs.getBytes(i) : rs.getObject(i);
		if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Number) return ((Number) o).doubleValue();
		return o == null || o instanceof Boolean || o instanceof byte[] ? o : o.toString();
	}

	/** HRaz : valeurs par défaut des rubriques, plus d'enregistrement en cours. */
	public void raz() {
		for (int i = 0; i < m_colonnes.length; i++) m_tampon[i] = m_requete != null ? null : defaut(m_colonnes[i].nom);
		m_id = null;
	}

	/** Valeur par défaut d'une rubrique : "" (texte, date), 0, Faux, mémo vide. */
	public Object defaut(String nom) {
		char g = m_colonnes[indiceExistant(nom)].genre;
		return g == 'E' ? (Object) 0L : g == 'R' ? (Object) 0.0 : g == 'B' ? (Object) false : g == 'T' ? "" : null;
	}

	/** Rubriques d'une clé (rubrique du fichier ou clé composée) donnée par son nom. */
	public String[] cle(String nom) {
		if (m_requete != null) return null;
		String[] c = BaseHF.cle(m_nom, nom);
		for (int i = 0; i < c.length; i++) c[i] = m_colonnes[indiceExistant(c[i])].nom;
		return c;
	}

	private String colonnesSql() {
		StringBuilder b = new StringBuilder();
		for (Colonne c : m_colonnes) b.append('"').append(c.nom).append("\", ");
		return b.append("_ROWID_").toString();
	}

	/** Enregistrements dans l'ordre de la clé ; avec des valeurs, seulement ceux qui y correspondent. */
	private List<Long> ids(String[] cle, Object[] valeurs, boolean generique, boolean inverse, boolean premier) {
		StringBuilder sql = new StringBuilder("SELECT _ROWID_ FROM \"").append(m_nom).append('"');
		List<Object> params = new ArrayList<>();
		if (valeurs != null) {
			int n = Math.min(cle.length, valeurs.length);
			for (int i = 0; i < n; i++) {
				Colonne c = m_colonnes[indice(cle[i])];
				Object v = convertir(c, valeurs[i]);
				sql.append(i == 0 ? " WHERE \"" : " AND \"").append(c.nom);
				if (v == null) sql.append("\" IS NULL");
				else if (generique && i == n - 1 && c.genre == 'T') {
					sql.append("\" LIKE ? ESCAPE '\\'");
					params.add(((String) v).replaceAll("([\\\\%_])", "\\\\$1") + "%");
				} else {
					sql.append("\" = ?");
					params.add(v);
				}
			}
		}
		String sens = inverse ? " DESC" : "";
		sql.append(" ORDER BY ");
		if (cle != null) for (String c : cle) sql.append('"').append(c).append('"').append(sens).append(", ");
		sql.append("_ROWID_").append(sens).append(premier ? " FETCH FIRST 1 ROW ONLY" : "");
		return ids(sql, params);
	}

	/**
	 * Recherche sans correspondance : l'enregistrement dont la clé est immédiatement
	 * supérieure aux valeurs (comparaison composante par composante).
	 */
	private List<Long> idSuperieur(String[] cle, Object[] valeurs) {
		StringBuilder sql = new StringBuilder("SELECT _ROWID_ FROM \"").append(m_nom).append("\" WHERE ");
		List<Object> params = new ArrayList<>();
		int n = Math.min(cle.length, valeurs.length);
		for (int i = 0; i < n; i++) {
			sql.append(i == 0 ? "(" : " OR (");
			for (int j = 0; j <= i; j++) {
				Colonne c = m_colonnes[indice(cle[j])];
				sql.append(j == 0 ? "\"" : " AND \"").append(c.nom).append(j < i ? "\" = ?" : "\" > ?");
				params.add(convertir(c, valeurs[j]));
			}
			sql.append(')');
		}
		sql.append(" ORDER BY ");
		for (String c : cle) sql.append('"').append(c).append("\", ");
		return ids(sql.append("_ROWID_ FETCH FIRST 1 ROW ONLY"), params);
	}

	private List<Long> ids(StringBuilder sql, List<Object> params) {
		List<Long> l = new ArrayList<>();
		try (PreparedStatement ps = BaseHF.connexion().prepareStatement(sql.toString())) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) l.add(rs.getLong(1));
			}
		} catch (SQLException e) {
			throw BaseHF.erreur(70000, e.getMessage());
		}
		return l;
	}

	/** Lit l'enregistrement id dans le buffer ; s'il n'existe pas, le buffer est remis à zéro et on est en dehors. */
	private boolean positionner(Long id) {
		if (id != null) {
			try (PreparedStatement ps = BaseHF.connexion().prepareStatement("SELECT " + colonnesSql() + " FROM \"" + m_nom + "\" WHERE _ROWID_ = ?")) {
				ps.setLong(1, id);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						for (int i = 0; i < m_colonnes.length; i++) m_tampon[i] = lireBase(rs, i + 1, m_colonnes[i].genre);
						m_id = id;
						m_enDehors = false;
						return true;
					}
				}
			} catch (SQLException e) {
				throw BaseHF.erreur(70000, e.getMessage());
			}
		}
		raz();
		m_enDehors = true;
		return false;
	}

	/** Ligne k du résultat de la requête dans le buffer (en dehors au-delà). */
	private boolean ligne(int k) {
		if (m_lignes == null) executer();
		m_ligne = Math.max(-1, Math.min(k, m_lignes.size()));
		m_enDehors = m_ligne < 0 || m_ligne >= m_lignes.size();
		m_tampon = m_enDehors ? new Object[m_colonnes.length] : m_lignes.get(m_ligne).clone();
		return !m_enDehors;
	}

	/** HLitPremier / HLitDernier : premier enregistrement dans l'ordre de la clé (null = ordre des enregistrements). */
	public void litPremier(String[] cle, boolean inverse) {
		m_cle = cle;
		m_recherche = null;
		m_limite = false;
		m_inverse = inverse;
		if (m_requete != null) {
			if (m_lignes == null) executer();
			m_trouve = ligne(inverse ? m_lignes.size() - 1 : 0);
			return;
		}
		m_parcours = ids(cle, null, false, inverse, false);
		m_pos = -1;
		litSuivant(null);
	}

	/**
	 * HLitRecherche (générique : texte commençant par la valeur) ou HLitRecherchePremier (à l'identique).
	 * Sans enregistrement correspondant, HTrouve est faux et l'enregistrement de valeur supérieure est lu
	 * s'il y en a un (HEnDehors faux) ; sinon rien n'est lu : HEnDehors vrai et buffer remis à zéro.
	 */
	public void litRecherche(String[] cle, Object[] valeurs, boolean generique, boolean limite) {
		m_cle = cle;
		m_recherche = valeurs;
		m_generique = generique;
		m_limite = limite;
		m_inverse = false;
		m_parcours = null;
		List<Long> l = ids(cle, valeurs, generique, false, true);
		m_trouve = !l.isEmpty();
		if (!m_trouve) l = idSuperieur(cle, valeurs);
		positionner(l.isEmpty() ? null : l.get(0));
	}

	/** POUR TOUT : enregistrements à parcourir (sur la clé ; avec une valeur, ceux qui lui sont identiques). */
	public List<Long> parcours(String[] cle, Object[] valeurs, boolean inverse) {
		m_cle = cle;
		m_recherche = valeurs;
		m_generique = false;
		m_limite = false;
		m_inverse = inverse;
		return ids(cle, valeurs, false, inverse, false);
	}

	/** POUR TOUT : lit l'enregistrement pos de la liste, qui devient le parcours en cours. */
	public boolean lireParcours(List<Long> ids, int pos) {
		m_parcours = ids;
		m_pos = pos;
		return m_trouve = positionner(pos < ids.size() ? ids.get(pos) : null);
	}

	/** Liste du parcours en cours, construite à partir de l'enregistrement en cours si besoin. */
	private void preparerParcours() {
		if (m_parcours == null && m_id != null) {
			m_parcours = ids(m_cle, null, false, m_inverse, false);
			m_pos = m_parcours.indexOf(m_id);
		}
	}

	/**
	 * HLitSuivant : enregistrement suivant sur la clé du parcours. Après une recherche, HTrouve devient
	 * faux dès que l'enregistrement lu ne correspond plus à la valeur recherchée.
	 */
	public void litSuivant(String[] cle) {
		if (cle != null && !Arrays.equals(cle, m_cle)) {
			m_cle = cle;
			m_recherche = null;
			m_parcours = null;
		}
		if (m_requete != null) {
			m_trouve = ligne(m_ligne + (m_inverse ? -1 : 1));
			return;
		}
		preparerParcours();
		boolean lu = false;
		while (!lu && m_parcours != null && ++m_pos < m_parcours.size()) lu = positionner(m_parcours.get(m_pos));
		if (!lu) positionner(null);
		m_trouve = lu && (m_recherche == null || correspond());
		if (m_limite && !m_trouve) m_enDehors = true;
	}

	private boolean correspond() {
		int n = Math.min(m_cle.length, m_recherche.length);
		for (int i = 0; i < n; i++) {
			Colonne c = m_colonnes[indice(m_cle[i])];
			Object a = m_tampon[indice(m_cle[i])], v = convertir(c, m_recherche[i]);
			if (a == null || v == null) {
				if (a != v) return false;
			} else if (c.genre == 'T') {
				String x = ((String) a).toLowerCase(), y = ((String) v).toLowerCase();
				if (m_generique && i == n - 1 ? !x.startsWith(y) : !x.equals(y)) return false;
			} else if (WDObjet.comparer(a, v) != 0) return false;
		}
		return true;
	}

	/** HAjoute : ajoute le buffer avec un nouvel identifiant automatique ; il devient l'enregistrement en cours. */
	public boolean ajoute() {
		BaseHF.effacerErreur();
		List<Integer> cols = new ArrayList<>();
		for (int i = 0; i < m_colonnes.length; i++) if (!m_colonnes[i].identite) cols.add(i);
		StringBuilder noms = new StringBuilder(), marques = new StringBuilder();
		for (int i : cols) {
			noms.append(noms.length() == 0 ? "\"" : ", \"").append(m_colonnes[i].nom).append('"');
			marques.append(marques.length() == 0 ? "?" : ", ?");
		}
		String sql = "INSERT INTO \"" + m_nom + "\"" + (cols.isEmpty() ? " DEFAULT VALUES" : " (" + noms + ") VALUES (" + marques + ")");
		try (PreparedStatement ps = BaseHF.connexion().prepareStatement(sql)) {
			for (int k = 0; k < cols.size(); k++) ps.setObject(k + 1, m_tampon[cols.get(k)]);
			ps.executeUpdate();
			try (ResultSet rs = BaseHF.connexion().createStatement().executeQuery("SELECT MAX(_ROWID_) FROM \"" + m_nom + "\"")) {
				rs.next();
				positionner(rs.getLong(1));
			}
			return true;
		} catch (SQLException e) {
			BaseHF.erreur(70000, "Ajout dans le fichier <" + m_nom + "> impossible : " + e.getMessage());
			return false;
		}
	}

	/** HModifie : écrit le buffer sur l'enregistrement en cours. */
	public boolean modifie() {
		BaseHF.effacerErreur();
		if (m_id == null) {
			BaseHF.erreur(70100, "Aucun enregistrement en cours dans le fichier <" + m_nom + ">.");
			return false;
		}
		StringBuilder sql = new StringBuilder();
		List<Object> valeurs = new ArrayList<>();
		for (int i = 0; i < m_colonnes.length; i++) {
			if (m_colonnes[i].identite) continue;
			sql.append(sql.length() == 0 ? "\"" : ", \"").append(m_colonnes[i].nom).append("\" = ?");
			valeurs.add(m_tampon[i]);
		}
		if (valeurs.isEmpty()) return true;
		return miseAJour("UPDATE \"" + m_nom + "\" SET " + sql + " WHERE _ROWID_ = ?", valeurs, "Modification");
	}

	/** HSupprime : supprime l'enregistrement en cours ; un parcours continue après lui. */
	public boolean supprime() {
		BaseHF.effacerErreur();
		if (m_id == null) {
			BaseHF.erreur(70100, "Aucun enregistrement en cours dans le fichier <" + m_nom + ">.");
			return false;
		}
		preparerParcours();
		return miseAJour("DELETE FROM \"" + m_nom + "\" WHERE _ROWID_ = ?", new ArrayList<>(), "Suppression");
	}

	private boolean miseAJour(String sql, List<Object> valeurs, String action) {
		valeurs.add(m_id);
		try (PreparedStatement ps = BaseHF.connexion().prepareStatement(sql)) {
			for (int k = 0; k < valeurs.size(); k++) ps.setObject(k + 1, valeurs.get(k));
			if (ps.executeUpdate() == 1) return true;
			BaseHF.erreur(70100, "L'enregistrement en cours n'existe plus dans le fichier <" + m_nom + ">.");
		} catch (SQLException e) {
			BaseHF.erreur(70000, action + " dans le fichier <" + m_nom + "> impossible : " + e.getMessage());
		}
		return false;
	}

	/** HSupprimeTout. */
	public boolean supprimeTout() {
		BaseHF.effacerErreur();
		try {
			BaseHF.executer("DELETE FROM \"" + m_nom + "\"");
		} catch (SQLException e) {
			BaseHF.erreur(70000, e.getMessage());
			return false;
		}
		m_parcours = null;
		m_id = null;
		return true;
	}

	/** HEnregistre : modifie l'enregistrement en cours s'il y en a un, l'ajoute sinon. */
	public boolean enregistre() {
		return m_id != null ? modifie() : ajoute();
	}

	/** HCopieEnreg : rubriques homonymes du buffer de la source vers ce buffer (sauf identifiant automatique). */
	public void copieEnreg(gb source) {
		for (int i = 0; i < m_colonnes.length; i++) {
			int j = source.indice(m_colonnes[i].nom);
			if (j >= 0 && !m_colonnes[i].identite) m_tampon[i] = convertir(m_colonnes[i], source.m_tampon[j]);
		}
	}

	/**
	 * HExécuteRequête : exécute le texte SQL de la requête, chaque {Paramètre} devenant un paramètre
	 * JDBC ; les conditions d'un paramètre Null sont retirées. Le résultat se lit comme un fichier,
	 * positionné sur sa première ligne.
	 */
	public boolean executer() {
		BaseHF.effacerErreur();
		m_lignes = new ArrayList<>();
		m_colonnes = new Colonne[0];
		try {
			Set<String> nuls = new HashSet<>();
			for (String p : m_nomsParametres) if (m_parametres.get(p) == null) nuls.add(p);
			Matcher m = WDDescRequeteWDR.PARAMETRE.matcher(m_requete.getCodeSQLExecution(nuls));
			StringBuilder sql = new StringBuilder();
			List<Object> valeurs = new ArrayList<>();
			while (m.find()) {
				Object v = m_parametres.get(BaseHF.normaliser(m.group(2)));
				boolean like = !m.group(1).isEmpty() || !m.group(3).isEmpty();
				valeurs.add(!like ? v : m.group(1) + WDObjet.chaine(v).replaceAll("([\\\\%_])", "\\\\$1") + m.group(3));
				m.appendReplacement(sql, "?");
			}
			m.appendTail(sql);
			// Le LIKE d'HFSQL ne distingue pas les majuscules.
			String texte = sql.toString().replaceAll("(?i)\\bLIKE\\b", "ILIKE");
			try (PreparedStatement ps = BaseHF.connexion().prepareStatement(texte)) {
				for (int k = 0; k < valeurs.size(); k++) ps.setObject(k + 1, valeurs.get(k));
				try (ResultSet rs = ps.executeQuery()) {
					ResultSetMetaData md = rs.getMetaData();
					m_colonnes = new Colonne[md.getColumnCount()];
					for (int i = 0; i < m_colonnes.length; i++) m_colonnes[i] = new Colonne(md.getColumnLabel(i + 1), md.getColumnTypeName(i + 1), null, 0, false);
					while (rs.next()) {
						Object[] l = new Object[m_colonnes.length];
						for (int i = 0; i < l.length; i++) l[i] = lireBase(rs, i + 1, m_colonnes[i].genre);
						m_lignes.add(l);
					}
				}
			}
		} catch (SQLException | WDInvalidSQLException e) {
			BaseHF.erreur(70000, "Exécution de la requête <" + m_nom + "> impossible : " + e.getMessage());
			m_lignes.clear();
		}
		m_inverse = false;
		m_trouve = ligne(0);
		return BaseHF.getErreur() == 0;
	}
}
