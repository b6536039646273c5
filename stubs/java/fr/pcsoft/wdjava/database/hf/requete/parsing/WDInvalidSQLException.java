// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException (not available outside WinDev).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {

}
