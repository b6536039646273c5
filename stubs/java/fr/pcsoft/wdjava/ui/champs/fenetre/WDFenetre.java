// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import hote.HoteAndroid;

/** Fenêtre : sa valeur est son titre ; elle est recréée à chaque ouverture et posée sur la pile. */
public class WDFenetre extends WDChamp {
	private boolean m_bCreee;
	private WDFenetre m_ouvreur;

	public WDFenetre() { }
	@Override protected boolean isLibelleValeur() { return true; }
	@Override public WDFenetre getWDFenetreThis() { return this; }
	@Override public void checkOuverture() { if (!m_bCreee) creer(); }

	/** Champs créés et initialisés comme à l'ouverture d'une nouvelle fenêtre. */
	public void creer() {
		super.initialiserObjet();
		creerChamps();
		initialiserObjet();
		m_bCreee = true;
	}

	/** OuvreFille : déclarations globales, initialisation des champs puis de la fenêtre ; elle devient la fenêtre en cours. */
	public void ouvrir(WDObjet[] parametres) {
		List<WDFenetre> pile = WDContexte.getPile();
		if (pile.contains(this)) { pile.remove(this); pile.add(this); return; }
		m_ouvreur = WDContexte.getFenetreEnCours();
		creer();
		if (WDContexte.ms_titreSuivant != null) { m_valeur = WDContexte.ms_titreSuivant; WDContexte.ms_titreSuivant = null; }
		pile.add(this);
		HoteAndroid.afficher("[Ouverture] " + m_nom);
		evenement(() -> {
			declarerGlobale(parametres);
			for (WDChamp c : tousLesChamps()) c.evenement(c::init);
			init();
			for (WDChamp c : tousLesChamps()) if (c instanceof WDZoneRepetee) ((WDZoneRepetee) c).remplirSiLiee();
			for (WDChamp c : tousLesChamps()) if (c instanceof WDChampCamera && c.decodeDesLOuverture()) HoteAndroid.ecouteurScan = ((WDChampCamera) c)::decoder;
		});
	}

	/** Ferme : code de fermeture, valeur renvoyée gardée, puis l'ouvreur reçoit fermetureFenetreFille. */
	public void fermer(WDObjet valeurRenvoyee) {
		List<WDFenetre> pile = WDContexte.getPile();
		if (!pile.contains(this)) return;
		if (valeurRenvoyee != null) m_props.put(EWDPropriete.PROP_VALEURRENVOYEE, valeurRenvoyee.getValeurBrute());
		evenement(this::fermetureFenetre);
		pile.remove(this);
		HoteAndroid.afficher("[Fermeture] " + m_nom);
		WDProcExecutorTimer.getInstance().arreterFenetre(this);
		for (WDChamp c : tousLesChamps()) if (c instanceof WDChampCamera) HoteAndroid.ecouteurScan = null;
		WDContexte.setFilleFermee(this);
		if (m_ouvreur != null && pile.contains(m_ouvreur)) m_ouvreur.evenement(m_ouvreur::fermetureFenetreFille);
	}

	/** Les champs de la fenêtre, ceux des groupes, menus et zones répétées compris. */
	public List<WDChamp> tousLesChamps() { List<WDChamp> l = new ArrayList<>(); ajouterTous(this, l); return l; }
	private static void ajouterTous(WDChamp c, List<WDChamp> l) { for (WDChamp e : c.getChamps()) { l.add(e); ajouterTous(e, l); } }

	/** L'écran : nom, titre, chaque champ visible et sa valeur, chaque ligne des zones répétées. */
	public String decrireEcran() {
		for (WDChamp c : tousLesChamps()) if (c instanceof WDZoneRepetee) ((WDZoneRepetee) c).afficherSiModifiee();
		List<WDChamp> champs = new ArrayList<>(getChamps());
		List<String> lignes = new ArrayList<>();
		lignes.add("== " + m_nom + " : " + texte(m_valeur) + " ==");
		for (WDChamp c : champs) c.decrire(lignes, "  ");
		return String.join("\n", lignes);
	}
}
