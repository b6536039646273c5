// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPICamera (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import hote.HoteAndroid;

/** Fonctions Vidéo* : une caméra arrière et une frontale ; les codes lus arrivent par les lignes « scan texte ». */
public class WDAPICamera {
	/** Ce que l'appareil propose, par paramètre (valeurs séparées par RC ; caméras : indice TAB type). */
	private static final Map<String, String> LISTES = Map.of(
		"camera", "0\tcamera-back\r\n1\tcamera-front",
		"flash-mode", "auto\r\non\r\noff\r\ntorch",
		"focus-mode", "auto\r\ncontinuous-video",
		"picture-size", "1920x1080\r\n1280x720");

	public static void videoDemarreDecodage(WDObjet camera) {
		WDChampCamera champ = (WDChampCamera) camera;
		HoteAndroid.ecouteurScan = champ::decoder;
	}

	public static void videoArreteDecodage(WDObjet camera) {
		HoteAndroid.ecouteurScan = null;
	}

	/** Photo (mode 2 : une image JPEG vierge de 1x1) ou vidéo (mode 1 : un fichier vide) écrite au chemin demandé. */
	public static WDObjet videoCapture(WDObjet camera, String chemin, int mode) {
		try {
			File f = new File(chemin);
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			f.createNewFile();
			if (mode == 2) javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", f);
			return new WDBooleen(true);
		} catch (IOException e) {
			WDAPIVM.setErreur("Capture impossible : " + chemin);
			return new WDBooleen(false);
		}
	}

	public static void videoCapture(WDObjet camera, String chemin, int mode, WDObjet dureeMax) {
		if (videoCapture(camera, chemin, mode).getBoolean() && mode == 1)
			((WDChampCamera) camera).demarrerVideo(dureeMax.getInt());
	}

	public static WDObjet videoEtat(WDObjet camera) { return new WDEntier4(((WDChampCamera) camera).getEtat()); }

	public static void videoArrete(WDObjet camera, int mode) { ((WDChampCamera) camera).arreterVideo(); }

	public static WDObjet videoListeParametre(String nom) { return new WDChaineU(LISTES.getOrDefault(nom, "")); }

	/** Le réglage envoyé à la caméra s'affiche : « [Caméra] nom = valeur ». */
	public static void videoParametre(String nom, WDObjet valeur) { HoteAndroid.afficher("[Caméra] " + nom + " = " + valeur.getString()); }
}
