// Stand-in for the Android host (the device and its activity manager): it starts the WinDev
// project, reads the user's actions from standard input, one per line, and prints the screen.
package hote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class HoteAndroid {
	private static BufferedReader ms_entree;
	private static PrintStream ms_sortie = System.out;

	/** Next line of the user's input (modal functions read their answer here); null at the end. */
	public static String lireLigne() {
		try {
			String ligne = ms_entree == null ? null : ms_entree.readLine();
			if (ligne != null) ms_sortie.println("> " + ligne);
			return ligne;
		} catch (IOException e) {
			return null;
		}
	}

	/** Prints one line of what the device shows. */
	public static void afficher(String texte) {
		ms_sortie.println(texte);
	}

	/** Runs one session of the program: start, then every action read from entree. */
	public static void executer(BufferedReader entree, PrintStream sortie) {
		ms_entree = entree;
		ms_sortie = sortie;
	}

	public static void main(String[] args) {
		executer(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}
}
