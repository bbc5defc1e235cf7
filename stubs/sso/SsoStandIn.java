// Stand-in for the Avaya IMS single sign-on service: NOT the real service, only for trying out
// the viewer's UseSSO=on start on this machine. util.AvayaIMSHelper asks it
//   GET http://127.0.0.1:<port>/credentials?host=<host>  ->  "<user>\n<password>\n"
// Run: java stubs/sso/SsoStandIn.java [port (50810)] [user (Administrator)] [password (password)]
// and point the viewer at another port with -Dssa.sso.url=http://127.0.0.1:<port> or SSA_SSO_URL.

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SsoStandIn {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 50810;
		String user = args.length > 1 ? args[1] : "Administrator";
		String password = args.length > 2 ? args[2] : "password";
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/credentials", exchange -> {
			System.out.println("credentials asked: " + exchange.getRequestURI().getQuery());
			byte[] body = (user + "\n" + password + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("SSO stand-in listening on http://127.0.0.1:" + port + "/credentials");
	}
}
