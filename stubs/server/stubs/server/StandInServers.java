// Stand-in for the app's outside web services, served over HTTPS on loopback: the sharing back end
// (https://backend.example/rest/sharing), the device registry (https://api.example/rest/devices)
// and the Google Geocoding web API (https://maps.googleapis.com). It makes a self-signed
// certificate with the JDK's keytool and makes this JVM's HttpsURLConnection trust it.
package stubs.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StandInServers {

	/** One request as a server received it: method, raw path, raw query (or null) and body. */
	public static final class Received {
		public final String method;
		public final String path;
		public final String query;
		public final String body;

		Received(String method, String path, String query, String body) {
			this.method = method;
			this.path = path;
			this.query = query;
			this.body = body;
		}

		@Override
		public String toString() {
			return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
		}
	}

	/** Holds the keystore path across class loaders (e.g. Robolectric sandboxes) of this JVM. */
	private static final String KEYSTORE_PROPERTY = "stubs.server.keystore";
	/** Ports of the first start in this JVM, reused by later starts so base URLs stay the same. */
	private static final String PORTS_PROPERTY = "stubs.server.ports";
	private static final char[] PASSWORD = "standin".toCharArray();
	private static SSLContext serverContext;

	private final SharingBackend sharing;
	private final DeviceRegistry registry;
	private final GeocodingApi geocoding;
	private final List<HttpsServer> servers = new ArrayList<>();
	private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "stand-in-server");
		t.setDaemon(true);
		return t;
	});

	private StandInServers(BiConsumer<String, Map<String, String>> pusher, Path dataDir) throws IOException {
		sharing = new SharingBackend(StandInHandler.readData(dataDir, "sharing-users.json"), pusher);
		registry = new DeviceRegistry(StandInHandler.readData(dataDir, "registry.json"));
		geocoding = new GeocodingApi(StandInHandler.readData(dataDir, "places.tsv"));
	}

	/**
	 * Starts the three servers on loopback ports, reading the data files from the directory in
	 * system property stubs.server.dir (default stubs/server, relative to the working directory).
	 * pusher receives each GCM push (registration id, string data) that the sharing back end sends.
	 * The ports are free ones picked at the first start in this JVM; a start after stop() takes
	 * the same ports again (if still free), so URLs that app classes read once stay valid.
	 */
	public static StandInServers start(BiConsumer<String, Map<String, String>> pusher) throws IOException {
		StandInServers s = new StandInServers(pusher, Paths.get(System.getProperty("stubs.server.dir", "stubs/server")));
		String[] ports = System.getProperty(PORTS_PROPERTY, "0,0,0").split(",");
		s.serve(SharingBackend.CONTEXT, s.sharing, Integer.parseInt(ports[0]));
		s.serve(DeviceRegistry.CONTEXT, s.registry, Integer.parseInt(ports[1]));
		s.serve(GeocodingApi.CONTEXT, s.geocoding, Integer.parseInt(ports[2]));
		if (System.getProperty(PORTS_PROPERTY) == null) {
			System.setProperty(PORTS_PROPERTY, port(s, 0) + "," + port(s, 1) + "," + port(s, 2));
		}
		s.warmUp();
		return s;
	}

	private static int port(StandInServers s, int index) {
		return s.servers.get(index).getAddress().getPort();
	}

	private void serve(String context, StandInHandler handler, int port) throws IOException {
		HttpsServer server;
		try {
			server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		} catch (BindException e) {
			server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		}
		server.setHttpsConfigurator(new HttpsConfigurator(tls()));
		server.createContext(context, handler);
		server.setExecutor(executor);
		server.start();
		servers.add(server);
	}

	/**
	 * One handshake now (to a path no handler serves, so nothing is recorded), so the TLS classes
	 * start up under the providers installed now, even if Robolectric puts Conscrypt first later.
	 */
	private void warmUp() throws IOException {
		HttpsURLConnection connection = (HttpsURLConnection) new URL(base(0) + "/").openConnection();
		connection.getResponseCode();
		connection.disconnect();
	}

	private String base(int index) {
		return "https://127.0.0.1:" + port(this, index);
	}

	/** Base for memorit.sharing.url: https://127.0.0.1:PORT/rest/sharing */
	public String sharingUrl() {
		return base(0) + SharingBackend.CONTEXT;
	}

	/** Base for memorit.registry.url: https://127.0.0.1:PORT/rest/devices */
	public String registryUrl() {
		return base(1) + DeviceRegistry.CONTEXT;
	}

	/** Base for memorit.geocode.url: https://127.0.0.1:PORT (the app appends /maps/api/geocode/json?...) */
	public String geocodeUrl() {
		return base(2);
	}

	public List<Received> sharingRequests() {
		return sharing.received();
	}

	public List<Received> registryRequests() {
		return registry.received();
	}

	public List<Received> geocodeRequests() {
		return geocoding.received();
	}

	public void stop() {
		for (HttpsServer server : servers) {
			server.stop(0);
		}
		executor.shutdownNow();
	}

	/**
	 * The servers' TLS context. Once per class loader it loads the stand-in certificate (made once
	 * per JVM) and sets HttpsURLConnection's default socket factory to trust it besides the usual
	 * trust anchors. Both sides use the first TLS provider installed, as the app's connections
	 * would: under Robolectric that is Conscrypt (the JDK's own TLS fails to start up once
	 * Conscrypt is first), elsewhere SunJSSE.
	 */
	private static synchronized SSLContext tls() throws IOException {
		if (serverContext == null) {
			try {
				KeyStore keyStore = KeyStore.getInstance("PKCS12");
				try (InputStream in = new FileInputStream(keystore())) {
					keyStore.load(in, PASSWORD);
				}
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				kmf.init(keyStore, PASSWORD);
				SSLContext server = SSLContext.getInstance("TLS");
				server.init(kmf.getKeyManagers(), null, null);

				KeyStore trusted = KeyStore.getInstance("PKCS12");
				trusted.load(null, null);
				trusted.setCertificateEntry("standin", keyStore.getCertificate("standin"));
				SSLContext client = SSLContext.getInstance("TLS");
				client.init(null, new TrustManager[] { new EitherTrustManager(trustManager(trusted), trustManager(null)) }, null);
				HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
				serverContext = server;
			} catch (GeneralSecurityException e) {
				throw new IOException(e);
			}
		}
		return serverContext;
	}

	/** The keystore file, made by keytool on first use in this JVM. */
	private static File keystore() throws IOException {
		String known = System.getProperty(KEYSTORE_PROPERTY);
		if (known != null && new File(known).isFile()) {
			return new File(known);
		}
		Path dir = Files.createTempDirectory("standin-tls");
		File file = dir.resolve("standin.p12").toFile();
		file.deleteOnExit();
		dir.toFile().deleteOnExit();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
				"-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
				"-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost",
				"-storetype", "PKCS12", "-keystore", file.getPath(),
				"-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
				.redirectErrorStream(true).start();
		String output = new String(keytool.getInputStream().readAllBytes());
		try {
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool failed: " + output);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}
		System.setProperty(KEYSTORE_PROPERTY, file.getPath());
		return file;
	}

	private static X509TrustManager trustManager(KeyStore keyStore) throws GeneralSecurityException {
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keyStore);
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		throw new GeneralSecurityException("No X509TrustManager");
	}

	/** Trusts a server chain that either the stand-in trust manager or the JDK's default trusts. */
	private static final class EitherTrustManager implements X509TrustManager {
		private final X509TrustManager standIn;
		private final X509TrustManager jdk;

		EitherTrustManager(X509TrustManager standIn, X509TrustManager jdk) {
			this.standIn = standIn;
			this.jdk = jdk;
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			try {
				standIn.checkServerTrusted(chain, authType);
			} catch (CertificateException e) {
				jdk.checkServerTrusted(chain, authType);
			}
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			jdk.checkClientTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return jdk.getAcceptedIssuers();
		}
	}
}
