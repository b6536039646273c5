// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Zone répétée : des lignes de valeurs d'attributs, avec les propriétés posées par ligne sur la
 * ligne ou sur ses champs. Sa valeur est la ligne courante (sélectionnée, ou affichée pendant
 * affichageLigne) ; ses attributs et ses champs lisent cette ligne.
 */
public class WDZoneRepetee extends WDChamp {
	private static class Ligne {
		final Map<WDChamp, Object> valeurs = new HashMap<>();
		final Map<WDChamp, Map<EWDPropriete, Object>> props = new java.util.LinkedHashMap<>();
	}
	protected final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	private int m_courante;
	private String m_source;
	private boolean m_bRemplie, m_bAAfficher;

	public WDZoneRepetee() { }

	@Override public void initialiserObjet() { super.initialiserObjet(); m_attributs.clear(); m_lignes.clear(); m_courante = 0; m_source = null; m_bRemplie = false; }
	@Override public void ajouterAttributZR(WDObjet attribut) { super.ajouterAttributZR(attribut); m_attributs.add((WDAttributZR) attribut); }
	@Override public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueMemorisee, boolean remplissageAuto, String rubriqueParcourue, boolean option) { m_source = source; }
	@Override public Object getValeurBrute() { return (long) m_courante; }
	@Override public void setValeurBrute(Object v) { int n = valeur(v).getInt(); m_courante = n >= 1 && n <= m_lignes.size() ? n : 0; }
	@Override public WDObjet get(WDObjet indice) { return new LigneZR(indice.getInt()); }

	/** La cellule de la ligne courante pour ce champ ou cet attribut (null hors ligne). */
	public WDObjet getCelluleCourante(WDChamp champ) { return m_courante >= 1 && m_courante <= m_lignes.size() ? new Cellule(m_courante, champ) : null; }

	// Un attribut associé à un champ par une propriété donne cette propriété du champ dans la ligne.
	private WDAttributZR attributLie(WDChamp champ, EWDPropriete p) {
		for (WDAttributZR a : m_attributs) if (a.m_champAssocie == champ && a.m_proprieteAssociee == p) return a;
		return null;
	}
	private Object lire(int n, WDChamp champ, EWDPropriete p) {
		if (n < 1 || n > m_lignes.size()) return null;
		Ligne l = m_lignes.get(n - 1);
		if (champ == this) return l.props.getOrDefault(this, Map.of()).get(p);
		WDAttributZR a = champ instanceof WDAttributZR ? (WDAttributZR) champ : attributLie(champ, p);
		if (a != null && (a != champ || p == EWDPropriete.PROP_VALEUR)) return l.valeurs.get(a);
		if (p == EWDPropriete.PROP_VALEUR && l.valeurs.containsKey(champ)) return l.valeurs.get(champ);
		Map<EWDPropriete, Object> m = l.props.get(champ);
		return m != null && m.containsKey(p) ? m.get(p) : champ.lireProp(p);
	}
	private void ecrire(int n, WDChamp champ, EWDPropriete p, Object v) {
		if (n < 1 || n > m_lignes.size()) return;
		Ligne l = m_lignes.get(n - 1);
		WDAttributZR a = champ instanceof WDAttributZR ? (p == EWDPropriete.PROP_VALEUR ? (WDAttributZR) champ : null) : attributLie(champ, p);
		if (a != null || (champ != this && p == EWDPropriete.PROP_VALEUR)) l.valeurs.put(a != null ? a : champ, v);
		else l.props.computeIfAbsent(champ, k -> new EnumMap<>(EWDPropriete.class)).put(p, v);
	}

	/** Une ligne : get("NOM") donne la cellule d'un attribut ou d'un champ ; ses propriétés sont celles de la ligne. */
	private class LigneZR extends WDObjet {
		final int n;
		LigneZR(int n) { this.n = n; m_valeur = (long) n; }
		@Override public WDObjet get(String nom) { WDChamp c = chercherChamp(nom); if (c == null) for (WDAttributZR a : m_attributs) if (a.getNom().equals(nom)) c = a; return new Cellule(n, c); }
		@Override public WDObjet getProp(EWDPropriete p) { return valeur(lire(n, WDZoneRepetee.this, p)); }
		@Override public void setProp(EWDPropriete p, WDObjet v) { ecrire(n, WDZoneRepetee.this, p, v.getValeurBrute()); }
		@Override public void setProp(EWDPropriete p, int v) { ecrire(n, WDZoneRepetee.this, p, (long) v); }
		@Override public void setProp(EWDPropriete p, boolean v) { ecrire(n, WDZoneRepetee.this, p, v); }
		@Override public void setProp(EWDPropriete p, String v) { ecrire(n, WDZoneRepetee.this, p, v); }
	}
	private class Cellule extends WDObjet {
		final int n; final WDChamp champ;
		Cellule(int n, WDChamp champ) { this.n = n; this.champ = champ; }
		@Override public Object getValeurBrute() { return lire(n, champ, EWDPropriete.PROP_VALEUR); }
		@Override public void setValeurBrute(Object v) { ecrire(n, champ, EWDPropriete.PROP_VALEUR, v); }
		@Override public WDObjet getProp(EWDPropriete p) { return valeur(lire(n, champ, p)); }
		@Override public void setProp(EWDPropriete p, WDObjet v) { ecrire(n, champ, p, v.getValeurBrute()); }
		@Override public void setProp(EWDPropriete p, int v) { ecrire(n, champ, p, (long) v); }
		@Override public void setProp(EWDPropriete p, boolean v) { ecrire(n, champ, p, v); }
		@Override public void setProp(EWDPropriete p, String v) { ecrire(n, champ, p, v); }
	}

	/** ZoneRépétéeAjouteLigne : les valeurs dans l'ordre des attributs. */
	public void ajouterLigne(WDObjet[] valeurs) {
		Ligne l = new Ligne();
		for (int i = 0; i < m_attributs.size(); i++) l.valeurs.put(m_attributs.get(i), valeurs != null && i < valeurs.length && valeurs[i] != null ? valeurs[i].getValeurBrute() : null);
		m_lignes.add(l);
		m_bAAfficher = true;
	}
	public void supprimerTout() { m_lignes.clear(); m_courante = 0; m_bAAfficher = true; }

	/** ZoneRépétéeAffiche : relit la source liée (réexécutée si demandé) puis affiche chaque ligne. */
	public void afficher(boolean reexecuter) {
		if (m_source != null) remplir(reexecuter);
		int courante = m_courante;
		if (ecoute("affichage")) for (int i = 1; i <= m_lignes.size(); i++) { m_courante = i; evenement(this::affichageLigne); }
		m_courante = courante <= m_lignes.size() ? courante : 0;
		m_bAAfficher = false;
	}
	public void remplirSiLiee() { if (m_source != null && !m_bRemplie) afficher(true); }
	public void afficherSiModifiee() { if (m_bAAfficher) afficher(false); }

	private void remplir(boolean reexecuter) {
		WDObjet requete = WDAPIHF.getRequeteSansCasseNiAccent(m_source);
		if (reexecuter || !m_bRemplie) WDAPIHF.hExecuteRequete(requete);
		gb fichier = WDAPIHF.getFichierSansCasseNiAccent(m_source);
		m_lignes.clear();
		List<WDChamp> lies = new ArrayList<>(m_attributs);
		for (WDChamp c : getChamps()) if (!lies.contains(c)) lies.add(c);
		WDAPIHF.hLitPremier(requete);
		while (!WDAPIHF.hEnDehors(requete).getBoolean()) {
			Ligne l = new Ligne();
			for (WDChamp c : lies) { String r = c.getRubriqueLiee(); if (r != null) l.valeurs.put(c, fichier.getRubriqueSansCasseNiAccent(r).getValeurBrute()); }
			m_lignes.add(l);
			WDAPIHF.hLitSuivant(requete);
		}
		if (m_courante > m_lignes.size()) m_courante = 0;
		m_bRemplie = true;
	}

	@Override public void actionLigne(int n) { m_courante = n >= 1 && n <= m_lignes.size() ? n : 0; if (ecoute("selection")) selectionLigne(); }
	@Override public void decrire(List<String> lignes, String marge) {
		if (!isVisible()) return;
		lignes.add(marge + m_nom + " = " + m_courante + " (" + m_lignes.size() + " lignes)");
		for (int i = 1; i <= m_lignes.size(); i++) {
			StringBuilder sb = new StringBuilder(marge + "  " + i + " |");
			for (WDAttributZR a : m_attributs) sb.append(' ').append(a.getNom()).append('=').append(texte(lire(i, a, EWDPropriete.PROP_VALEUR))).append(';');
			for (WDChamp c : getChamps()) if (attributLie(c, EWDPropriete.PROP_VALEUR) == null) sb.append(' ').append(c.getNom()).append('=').append(texte(lire(i, c, EWDPropriete.PROP_VALEUR))).append(';');
			for (Map.Entry<WDChamp, Map<EWDPropriete, Object>> e : m_lignes.get(i - 1).props.entrySet())
				for (Map.Entry<EWDPropriete, Object> p : e.getValue().entrySet())
					sb.append(' ').append(e.getKey() == this ? "" : e.getKey().getNom() + "..").append(p.getKey().name().substring(5)).append('=').append(texte(p.getValue())).append(';');
			lignes.add(sb.toString());
		}
	}
}
