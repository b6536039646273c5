// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete {
	INDEX_RUB, LIKE_CARACT_ECHAP, LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE, SELECT, TRI
}
