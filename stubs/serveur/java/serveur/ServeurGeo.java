// Stand-in for the national address search service (geocoding) that GéoAdresseVersPosition queries.
package serveur;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Serveur HTTP sur 127.0.0.1 qui répond à « GET /search/?q=adresse » par une FeatureCollection
 * GeoJSON (coordonnées [longitude, latitude]) tirée d'une petite table d'adresses ; une adresse
 * inconnue reçoit 404. Le programme le joint avec
 * -Dwdjava.hote.api-adresse.data.gouv.fr=127.0.0.1:PORT.
 */
public class ServeurGeo {
	/** Adresse, code postal et ville (minuscules, sans accents) → {latitude, longitude}. */
	private static final Map<String, double[]> ADRESSES = Map.of(
		"1 place de la concorde 75008 paris", new double[] {48.865633, 2.321236},
		"12 rue de la republique 69002 lyon", new double[] {45.763412, 4.835735},
		"2 quai de la fosse 44000 nantes", new double[] {47.212364, -1.560563});
	private final HttpServer m_serveur;

	/** Démarre sur le port donné (0 : un port libre). */
	public ServeurGeo(int port) throws IOException {
		m_serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_serveur.createContext("/search", e -> {
			String q = "";
			for (String champ : String.valueOf(e.getRequestURI().getRawQuery()).split("&"))
				if (champ.startsWith("q=")) q = champ.substring(2);
			String adresse = normalise(URLDecoder.decode(q, StandardCharsets.UTF_8));
			double[] p = null;
			// Le programme envoie « adresse code postal ville » ; le code postal peut manquer.
			for (Map.Entry<String, double[]> a : ADRESSES.entrySet())
				if (adresse.equals(a.getKey()) || adresse.equals(a.getKey().replaceFirst(" \\d{5} ", " "))) p = a.getValue();
			byte[] corps = (p == null ? "{\"type\":\"FeatureCollection\",\"features\":[]}"
				: String.format(Locale.ROOT, "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\","
					+ "\"geometry\":{\"type\":\"Point\",\"coordinates\":[%s,%s]},\"properties\":{\"score\":0.97}}]}", p[1], p[0]))
				.getBytes(StandardCharsets.UTF_8);
			e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			e.sendResponseHeaders(p == null ? 404 : 200, corps.length);
			try (OutputStream o = e.getResponseBody()) { o.write(corps); }
		});
		m_serveur.start();
	}

	public int getPort() { return m_serveur.getAddress().getPort(); }

	private static String normalise(String adresse) {
		return Normalizer.normalize(adresse, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[\\s,]+", " ").trim();
	}

	/** java serveur.ServeurGeo [port] : tourne jusqu'à l'arrêt du processus. */
	public static void main(String[] args) throws IOException {
		ServeurGeo s = new ServeurGeo(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("ServeurGeo : http://127.0.0.1:" + s.getPort() + "/search/?q=...");
	}
}
