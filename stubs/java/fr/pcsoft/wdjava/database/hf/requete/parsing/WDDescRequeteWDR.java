// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.database.hf.BaseHF;

/**
 * Description d'une requête de l'analyse : son texte SQL (getCodeSQLOriginal) et son arbre
 * (initArbre), que les classes générées redéfinissent. L'arbre sert à retirer les conditions dont
 * un paramètre vaut Null, comme le fait HFSQL.
 */
public class WDDescRequeteWDR {
	/** Paramètre {Nom#n} du texte SQL, éventuellement entouré des % d'un LIKE. */
	public static final Pattern PARAMETRE = Pattern.compile("(%?)\\{([^{}#]+)(?:#\\d+)?\\}(%?)");

	/**
	 * The getters here return null or 0; getCodeSQLExecution dereferences the result of initArbre
	 * whenever nuls is not empty, so a subclass must override both initArbre and
	 * getCodeSQLOriginal.
	 */
	public WDDescRequeteWDR() { }
	public String getAliasFichier(int indice) { return null; }
	public String getCodeSQLOriginal() { return null; }
	public int getIdWDR() { return 0; }
	public String getNomFichier(int indice) { return null; }
	public String getNomFichierWDR() { return null; }
	public String getNomLogique() { return null; }
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException { return null; }

	/**
	 * Texte SQL à exécuter : celui de la requête, sans les conditions de la clause WHERE qui portent
	 * sur un paramètre dont le nom (sans casse ni accent) est dans nuls. Une condition retirée d'un
	 * ET ou d'un OU laisse les autres ; si toutes le sont, la clause WHERE disparaît.
	 */
	public String getCodeSQLExecution(Set<String> nuls) throws WDInvalidSQLException {
		String sql = getCodeSQLOriginal();
		if (nuls.isEmpty()) return sql;
		Where where = null;
		for (Object clause : initArbre().m_clauses) if (clause instanceof Where) where = (Where) clause;
		if (where == null) return sql;
		List<String> conditions = new ArrayList<>();
		for (Expression e : where.m_elements) {
			String c = e.rendre(nuls);
			if (c != null) conditions.add(c);
		}
		Matcher m = Pattern.compile("(?is)\\bWHERE\\b(.*?)(\\bGROUP\\s+BY\\b|\\bORDER\\s+BY\\b|\\bHAVING\\b|$)").matcher(sql);
		if (!m.find()) return sql;
		// The kept top-level conditions are joined with AND. For example, with conditions A and B
		// where B's parameter is in nuls, the text becomes WHERE A followed by whatever came from
		// the first GROUP BY, ORDER BY, HAVING or the end of the text.
		String texte = conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions) + " ";
		return sql.substring(0, m.start()) + texte + sql.substring(m.start(2));
	}

	public static class Expression {
		private final String m_operateur, m_sql;
		private final List<Object> m_elements = new ArrayList<>();
		public Expression(int type, String operateur, String sql) { m_operateur = operateur; m_sql = sql; }
		public void ajouterElement(WDDescRequeteWDR.Expression element) { m_elements.add(element); }
		public void ajouterElement(WDDescRequeteWDR.Literal element) { m_elements.add(element); }
		public void ajouterElement(WDDescRequeteWDR.Parametre element) { m_elements.add(element); }
		public void ajouterElement(WDDescRequeteWDR.Rubrique element) { m_elements.add(element); }
		/**
		 * Options and aliases are ignored in this stub, so LIKE and sort details never reach
		 * rendre, which falls back to the expression's stored SQL text.
		 */
		public void ajouterOption(EWDOptionRequete option, String valeur) {  }
		public void setAlias(String alias) {  }

		/** Texte de la condition, null si elle est retirée (un de ses paramètres est Null). */
		String rendre(Set<String> nuls) {
			boolean et = "AND".equalsIgnoreCase(m_operateur);
			if (!et && !"OR".equalsIgnoreCase(m_operateur)) return contientParametre(nuls) ? null : m_sql;
			List<String> parties = new ArrayList<>();
			for (Object o : m_elements) {
				String p = o instanceof Expression ? ((Expression) o).rendre(nuls) : null;
				if (p != null) parties.add(p);
			}
			return parties.isEmpty() ? null : "(" + String.join(et ? " AND " : " OR ", parties) + ")";
		}

		private boolean contientParametre(Set<String> nuls) {
			for (Object o : m_elements) {
				if (o instanceof Parametre && nuls.contains(BaseHF.normaliser(((Parametre) o).m_nom))) return true;
				if (o instanceof Expression && ((Expression) o).contientParametre(nuls)) return true;
			}
			return false;
		}
	}

	public static class Fichier {
		public Fichier() { }
		public void setAlias(String alias) {  }
		public void setNom(String nom) {  }
	}

	public static class From {
		public From() { }
		public void ajouterElement(WDDescRequeteWDR.Fichier element) {  }
		public void ajouterElement(WDDescRequeteWDR.Jointure element) {  }
	}

	public static class GroupBy {
		public GroupBy() { }
		public void ajouterElement(WDDescRequeteWDR.Rubrique element) {  }
	}

	public static class Jointure {
		public Jointure() { }
		public void setConditionON(WDDescRequeteWDR.Expression condition) {  }
		public void setPartieDroite(WDDescRequeteWDR.Fichier fichier, boolean externe) {  }
		public void setPartieGauche(WDDescRequeteWDR.Fichier fichier, boolean externe) {  }
		public void setType(int type) {  }
	}

	public static class Limit {
		public Limit() { }
		public void setNbEnregs(int nbEnregs) {  }
		public void setOffset(int offset) {  }
		public void setType(int type) {  }
	}

	public static class Literal {
		public Literal() { }
		public void setAlias(String alias) {  }
		public void setTypeWL(int typeWL) {  }
		public void setValeur(String valeur) {  }
	}

	public static class OrderBy {
		public OrderBy() { }
		public void ajouterElement(WDDescRequeteWDR.Rubrique element) {  }
	}

	public static class Parametre {
		private String m_nom = "";
		public Parametre() { }
		public void setNom(String nom) { m_nom = nom; }
	}

	public static class Requete {
		private final List<Object> m_clauses = new ArrayList<>();
		public Requete(int type) { }
		public void ajouterClause(WDDescRequeteWDR.From clause) { m_clauses.add(clause); }
		public void ajouterClause(WDDescRequeteWDR.GroupBy clause) { m_clauses.add(clause); }
		public void ajouterClause(WDDescRequeteWDR.Limit clause) { m_clauses.add(clause); }
		public void ajouterClause(WDDescRequeteWDR.OrderBy clause) { m_clauses.add(clause); }
		public void ajouterClause(WDDescRequeteWDR.Select clause) { m_clauses.add(clause); }
		public void ajouterClause(WDDescRequeteWDR.Where clause) { m_clauses.add(clause); }
	}

	public static class Rubrique {
		public Rubrique() { }
		public void ajouterOption(EWDOptionRequete option, String valeur) {  }
		public void setAlias(String alias) {  }
		public void setAliasFichier(String aliasFichier) {  }
		public void setNom(String nom) {  }
		public void setNomFichier(String nomFichier) {  }
	}

	public static class Select {
		public Select() { }
		public void ajouterElement(WDDescRequeteWDR.Expression element) {  }
		public void ajouterElement(WDDescRequeteWDR.Literal element) {  }
		public void ajouterElement(WDDescRequeteWDR.Rubrique element) {  }
		public void setType(int type) {  }
	}

	public static class Where {
		private final List<Expression> m_elements = new ArrayList<>();
		public Where() { }
		public void ajouterElement(WDDescRequeteWDR.Expression element) { m_elements.add(element); }
	}

}
