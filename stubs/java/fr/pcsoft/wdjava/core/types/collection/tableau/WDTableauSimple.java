// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple (not available outside WinDev).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** Tableau à une dimension : éléments créés par l'allocateur (structures) ou du type donné par son code. */
public class WDTableauSimple extends WDObjet {
	private final List<WDObjet> m_lstElements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;
	private final int m_nType;

	public WDTableauSimple(int dimensions, int[] tailles, int options, IWDAllocateur allocateur) { this(allocateur, 0, tailles); }
	public WDTableauSimple(int dimensions, int[] tailles, int options, int type) { this(null, type, tailles); }

	private WDTableauSimple(IWDAllocateur allocateur, int type, int[] tailles) {
		m_allocateur = allocateur;
		m_nType = type;
		for (int i = 0; i < tailles[0]; i++) ajouter();
	}

	/** Ajoute un élément neuf en fin de tableau et le renvoie. */
	public WDObjet ajouter() {
		WDObjet e = m_allocateur != null ? m_allocateur.creerInstance()
				: m_nType == 16 ? new WDChaineU() : m_nType == 1 ? new WDBooleen() : m_nType == 8 ? new WDEntier4() : new WDVariant();
		m_lstElements.add(e);
		return e;
	}

	public List<WDObjet> getElements() { return m_lstElements; }
	public WDObjet get(int indice) { return m_lstElements.get(indice - 1); }
	public WDObjet getProp(EWDPropriete prop) {
		return prop == EWDPropriete.PROP_OCCURRENCE ? valeur((long) m_lstElements.size()) : super.getProp(prop);
	}
}
