// Stand-in for the shop's FTP server that PDF_Affichage fetches the clients' PDF documents from (Apache FtpServer).
package serveur;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

/**
 * Serveur FTP sur 127.0.0.1 qui sert un dossier (lecture seule) à un seul utilisateur. Le programme
 * le joint avec -Dwdjava.hote.HOTE=127.0.0.1:PORT, HOTE étant le Connexion_Adresse des Paramètres_FTP.
 */
public class ServeurFTP {
	private final int m_port;

	/** Démarre sur le port donné (0 : un port libre), dossier servi comme racine de l'utilisateur. */
	public ServeurFTP(int port, String dossier, String utilisateur, String motDePasse) throws FtpException {
		FtpServerFactory fabrique = new FtpServerFactory();
		ListenerFactory ecoute = new ListenerFactory();
		ecoute.setServerAddress("127.0.0.1");
		ecoute.setPort(port);
		fabrique.addListener("default", ecoute.createListener());
		BaseUser u = new BaseUser();
		u.setName(utilisateur);
		u.setPassword(motDePasse);
		u.setHomeDirectory(dossier);
		fabrique.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		fabrique.getUserManager().save(u);
		FtpServer serveur = fabrique.createServer();
		serveur.start();
		m_port = fabrique.getListener("default").getPort();
	}

	public int getPort() { return m_port; }

	/** ServeurFTP port dossier utilisateur motdepasse : tourne jusqu'à l'arrêt du processus. */
	public static void main(String[] args) throws FtpException {
		ServeurFTP s = new ServeurFTP(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("ServeurFTP : ftp://" + args[2] + "@127.0.0.1:" + s.getPort() + "/ (" + args[1] + ")");
	}
}
