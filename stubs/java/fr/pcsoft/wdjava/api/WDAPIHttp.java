// Stand-in for the WinDev Mobile Android runtime class fr.pcsoft.wdjava.api.WDAPIHttp (not available outside WinDev).
package fr.pcsoft.wdjava.api;

import java.net.URLEncoder;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

public class WDAPIHttp {
	/**
	 * HTTPEnvoie (GET de ..URL). Un hôte redirigé par wdjava.hote.NOM=HOTE:PORT est joint en http
	 * sur HOTE:PORT. Pas de réponse, ou une réponse d'erreur (4xx, 5xx), lève ErreurDétectée.
	 */
	public static WDObjet HTTPEnvoie(WDObjet requete) {
		WDException.reset();
		String url = requete.getProp(EWDPropriete.PROP_URL).getString();
		try {
			URI u = URI.create(encode(url));
			String redirection = System.getProperty("wdjava.hote." + u.getHost());
			if (redirection != null) u = URI.create("http://" + redirection + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery()));
			HttpResponse<String> r = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()
				.send(HttpRequest.newBuilder(u).GET().build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
			if (r.statusCode() >= 400) WDAPIVM.setErreur("Requête HTTP " + url + " : erreur " + r.statusCode());
			return new WDInstance(new WDHTTPReponse(r.body()));
		} catch (Exception e) {
			if (e instanceof InterruptedException) Thread.currentThread().interrupt();
			WDAPIVM.setErreur("Requête HTTP " + url + " impossible : " + e);
			return new WDInstance(new WDHTTPReponse());
		}
	}

	/** Les espaces et caractères non ASCII de l'URL sont encodés (UTF-8). */
	private static String encode(String url) {
		StringBuilder sb = new StringBuilder();
		for (char c : url.toCharArray())
			sb.append(c == ' ' ? "%20" : c > 127 ? URLEncoder.encode(String.valueOf(c), StandardCharsets.UTF_8) : String.valueOf(c));
		return sb.toString();
	}
}
