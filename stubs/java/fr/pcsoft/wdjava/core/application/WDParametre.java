// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.core.application.WDParametre (not available outside WinDev).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Paramètres reçus par une procédure ou une fenêtre : passés par référence ; un paramètre absent (null)
 * ou Null devient une variable neuve du type déclaré (1 booléen, 8 entier, 16 chaîne).
 */
public class WDParametre {
	public static WDObjet traiterParametre(WDObjet parametre, int indice, boolean local, int type) {
		if (parametre != null && parametre != WDObjet.NULL) return parametre;
		return type == 1 ? new WDBooleen() : type == 8 ? new WDEntier4() : type == 16 ? new WDChaineU() : new WDVariant();
	}

	public static WDObjet traiterParametre(WDObjet parametre, int indice, int type, int option) {
		return traiterParametre(parametre, indice, false, type);
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int indice, boolean local, Class<?> classe, int type) {
		if (parametre != null && parametre != WDObjet.NULL) return parametre;
		try {
			return new WDInstance(classe.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new WDErreurNonFatale("Type " + classe.getSimpleName() + " inconnu.");
		}
	}
}
