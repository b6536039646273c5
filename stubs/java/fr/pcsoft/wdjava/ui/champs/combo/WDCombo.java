// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.combo.WDCombo (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Combo (ou liste) : éléments affichés avec leur valeur mémorisée (gLien), et l'indice sélectionné pour valeur. */
public class WDCombo extends WDChamp {
	private final List<String[]> m_elements = new ArrayList<>();
	private int m_selection;
	private boolean m_bLien;

	public WDCombo() { }
	@Override public void initialiserObjet() { super.initialiserObjet(); m_elements.clear(); m_selection = 0; m_bLien = false; }
	@Override public void setContenuInitial(String contenu) { for (String s : contenu.split("\r?\n|\t")) if (!s.isEmpty()) ajouterElement(s); }
	@Override public Object getValeurBrute() { return (long) (m_selection > 0 ? m_selection : -1); }
	@Override public void setValeurBrute(Object v) { int n = valeur(v).getInt(); m_selection = n >= 1 && n <= m_elements.size() ? n : 0; }
	@Override public WDObjet get(WDObjet indice) { return new Element(indice.getInt()); }
	@Override public Object lireProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_VALEURAFFICHEE) return element(m_selection, 0);
		if (p == EWDPropriete.PROP_VALEURMEMORISEE) return element(m_selection, 1);
		return super.lireProp(p);
	}
	private String element(int n, int i) { return n >= 1 && n <= m_elements.size() ? m_elements.get(n - 1)[i] : ""; }

	public void setLienActif(boolean b) { m_bLien = b; }
	/** ListeAjoute : un élément ; gLien actif, le texte peut porter sa valeur mémorisée en préfixe. */
	public void ajouterElement(String texte) {
		String memo = texte;
		int f = texte.indexOf(WDAPIDessin.LIEN_FIN);
		if (m_bLien && texte.startsWith(WDAPIDessin.LIEN_DEBUT) && f > 0) { memo = texte.substring(WDAPIDessin.LIEN_DEBUT.length(), f); texte = texte.substring(f + WDAPIDessin.LIEN_FIN.length()); }
		m_elements.add(new String[] {texte, memo});
		if (m_selection == 0) m_selection = 1;
	}
	/** ListeCherche : indice de l'élément affiché égal au texte, sinon commençant par lui ; -1 si aucun. */
	public int chercher(String texte) {
		for (int i = 0; i < m_elements.size(); i++) if (m_elements.get(i)[0].equals(texte)) return i + 1;
		for (int i = 0; i < m_elements.size(); i++) if (m_elements.get(i)[0].toLowerCase().startsWith(texte.toLowerCase())) return i + 1;
		return -1;
	}
	public void selectionner(int n) { m_selection = n >= 1 && n <= m_elements.size() ? n : 0; }

	private class Element extends WDObjet {
		final int n;
		Element(int n) { this.n = n; }
		@Override public Object getValeurBrute() { return element(n, 0); }
		@Override public WDObjet getProp(EWDPropriete p) { return valeur(element(n, p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_VALEURMEMORISEE ? 1 : 0)); }
	}

	@Override public void actionSaisir(String texte) { actionLigne(chercher(texte)); }
	@Override public void actionLigne(int n) { selectionner(n); if (ecoute("selection")) selectionLigne(); }
	@Override public void decrire(List<String> lignes, String marge) {
		if (!isVisible()) return;
		List<String> elements = new ArrayList<>();
		for (String[] e : m_elements) elements.add(e[0]);
		lignes.add(marge + m_nom + " = " + element(m_selection, 0) + " [" + String.join(" | ", elements) + "]");
	}
}
