// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier (not available outside WinDev).
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.gb;

/**
 * POUR TOUT sur un fichier HFSQL (sur une clé, éventuellement limité aux enregistrements dont la clé
 * est identique à une valeur) ou sur le résultat d'une requête. Chaque pas lit l'enregistrement dans
 * le buffer du fichier ; un enregistrement supprimé pendant le parcours n'arrête pas le parcours.
 */
public class WDParcoursFichier implements IWDParcours {
	private final gb m_fichier;
	private final List<Long> m_ids;
	private final boolean m_inverse;
	private int m_pos = -1;

	private WDParcoursFichier(gb fichier, String[] cle, Object[] valeurs, boolean inverse) {
		m_fichier = fichier;
		m_inverse = inverse;
		m_ids = fichier.isRequete() ? null : fichier.parcours(cle, valeurs, inverse);
	}

	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, boolean p2) { return pourTout(p0, p1, null, 0, p2); }

	public static IWDParcours pourTout(WDObjet p0, WDObjet p1, WDObjet p2, int p3, boolean p4) {
		gb f = WDAPIHF.fichier(p0);
		return new WDParcoursFichier(f, WDAPIHF.cle(f, p1), p2 == null ? null : WDAPIHF.valeurs(p2), !p4);
	}

	public boolean testParcours() {
		if (m_ids != null) {
			while (++m_pos < m_ids.size()) if (m_fichier.lireParcours(m_ids, m_pos)) return true;
			return m_fichier.lireParcours(m_ids, m_pos);
		}
		if (m_pos < 0) m_fichier.litPremier(null, m_inverse);
		else m_fichier.litSuivant(null);
		m_pos = 0;
		return m_fichier.isTrouve();
	}

	public WDObjet getVariableParcours() { return m_fichier; }

	public WDObjet finParcours() { return null; }
}
