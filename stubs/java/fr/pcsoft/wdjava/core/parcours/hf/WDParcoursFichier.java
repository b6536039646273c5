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

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, boolean croissant) { return pourTout(fichier, rubrique, null, 0, croissant); }

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int options, boolean croissant) {
		gb f = WDAPIHF.fichier(fichier);
		return new WDParcoursFichier(f, WDAPIHF.cle(f, rubrique), valeur == null ? null : WDAPIHF.valeurs(valeur), !croissant);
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
