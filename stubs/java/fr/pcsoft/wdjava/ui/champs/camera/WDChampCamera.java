// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera (not available outside WinDev).
package fr.pcsoft.wdjava.ui.champs.camera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Champ Caméra : état de la capture vidéo et procédure de décodage des codes-barres. */
public class WDChampCamera extends WDChamp {
	private String m_sCallbackDecodage;
	/** 0 arrêté, 1 capture vidéo en cours (2 : la durée maximale est atteinte). */
	private int m_nEtat;
	private long m_nFinCapture = Long.MAX_VALUE;

	public WDChampCamera() { }

	@Override
	public void setCallbackPCodeDecodage(String nomJava) { m_sCallbackDecodage = nomJava; }

	/** Remet le code lu à la procédure de décodage du champ (nom Java donné par setCallbackPCodeDecodage). */
	public void decoder(String texte) {
		if (m_sCallbackDecodage == null) decodageCodeBarres();
		if (m_sCallbackDecodage == null) return;
		try {
			Method m = getClass().getMethod(m_sCallbackDecodage, WDObjet.class);
			m.setAccessible(true);
			m.invoke(this, new WDInstance(new WDCodeBarres(texte)));
		} catch (InvocationTargetException e) {
			throw WDCollProcAndroid.rethrow$(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw WDCollProcAndroid.rethrow$(e);
		}
	}

	public void demarrerVideo(int dureeMaxSecondes) {
		m_nEtat = 1;
		m_nFinCapture = dureeMaxSecondes > 0 ? System.currentTimeMillis() + dureeMaxSecondes * 1000L : Long.MAX_VALUE;
	}

	public void arreterVideo() { m_nEtat = 0; }

	public int getEtat() {
		if (m_nEtat == 1 && System.currentTimeMillis() >= m_nFinCapture) m_nEtat = 2;
		return m_nEtat;
	}
}
