package util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import comm.SSACommException;

import main.SSAViewer;

/**
 * Asks the single sign-on service of this computer for the user and password of a system.
 * The service is reached at the URL of the system property "ssa.sso.url" or the environment
 * variable SSA_SSO_URL (default http://127.0.0.1:50810): GET &lt;url&gt;/credentials?host=&lt;host&gt;
 * answers the user on the first line and the password on the second.
 */
public class AvayaIMSHelper {

	static Logger logger = Logger.getLogger(AvayaIMSHelper.class.getName());

	/** SSACommException code: no credentials from the single sign-on service */
	private static final int SSO_FAILED = 40;

	private String user = null;
	private String password = null;

	/**
	 * Blocks the calling thread for up to 3 s while connecting and 5 s per read. On any failure it
	 * throws code 40, and both getters then return null.
	 */
	public void requestUserAndPassword(SSAViewer viewer, String host) throws SSACommException {
		// The system property wins. The environment variable counts only when the property is
		// unset, and the local default only when both are missing.
		String base = System.getProperty("ssa.sso.url", System.getenv("SSA_SSO_URL"));
		if (base == null) {
			base = "http://127.0.0.1:50810";
		}
		try {
			URL url = new URL(base + "/credentials?host=" + URLEncoder.encode(host == null ? "" : host, "UTF-8"));
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(3000);
			con.setReadTimeout(5000);
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + con.getResponseCode());
			}
			try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
				user = in.readLine();
				password = in.readLine();
			}
			// A one-line answer counts as incomplete, so a user without a password is never kept.
			if (user == null || password == null) {
				throw new IOException("incomplete answer");
			}
		}
		catch (IOException e) {
			logger.warning("No credentials from the single sign-on service at " + base + ": " + e);
			user = null;
			password = null;
			throw new SSACommException(SSO_FAILED);
		}
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
