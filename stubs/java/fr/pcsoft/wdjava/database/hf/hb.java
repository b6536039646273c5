// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.hb (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Rubrique HFSQL : lit et écrit la rubrique de l'enregistrement en cours de son fichier (ou un
 * paramètre de requête). Sans fichier, c'est un nom de rubrique ou de clé passé aux fonctions HF.
 */
public class hb extends WDObjet {
	final gb m_fichier;
	final String m_nom;

	public hb(gb fichier, String nom) {
		m_fichier = fichier;
		m_nom = nom;
	}

	public String getNom() { return m_nom; }

	public Object getValeurBrute() { return m_fichier == null ? null : m_fichier.lire(m_nom); }

	public void setValeurBrute(Object valeur) {
		if (m_fichier != null) m_fichier.ecrire(m_nom, valeur);
	}

	/** Un champ Image affecté à une rubrique mémo y met le contenu du fichier qu'il affiche. */
	public void setValeur(WDObjet valeur) {
		int i = m_fichier == null || !(valeur instanceof WDChampImage) ? -1 : m_fichier.indice(m_nom);
		if (i >= 0 && m_fichier.m_colonnes[i].genre == 'M' && Files.isRegularFile(Path.of(valeur.getString())))
			try {
				setValeurBrute(Files.readAllBytes(Path.of(valeur.getString())));
				return;
			} catch (IOException e) {
				// illisible : la valeur du champ telle quelle
			}
		super.setValeur(valeur);
	}

	/** ..Mémo : le contenu du mémo, "" s'il est vide. */
	public WDObjet getProp(EWDPropriete prop) {
		if (prop != EWDPropriete.PROP_MEMO) return super.getProp(prop);
		Object v = getValeurBrute();
		return valeur(v == null || v instanceof byte[] && ((byte[]) v).length == 0 ? "" : v);
	}
}
