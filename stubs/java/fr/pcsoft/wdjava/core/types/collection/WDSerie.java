// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.types.collection.WDSerie (not available outside WinDev).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Liste de valeurs [a, b, ...] : valeur de clé composée, ou liste de séparateurs. */
public class WDSerie extends WDObjet {
	private final WDObjet[] m_tabElements;
	public WDSerie(WDObjet... elements) { m_tabElements = elements; }
	public WDObjet[] getElements() { return m_tabElements; }
	public WDObjet get(int indice) { return m_tabElements[indice - 1]; }
	public WDObjet getProp(EWDPropriete prop) {
		return prop == EWDPropriete.PROP_OCCURRENCE ? valeur((long) m_tabElements.length) : super.getProp(prop);
	}
}
