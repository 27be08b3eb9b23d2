/*
 * Covers TLS trust for LDAPS connections. The server is served with a freshly generated key. Each
 * test connects with a different trust setup: a trust store, a PEM certificate file, both, or
 * neither. It then checks whether binding works or an LdapError results. Key material is made in a
 * class-level temporary folder before the server starts, and the folder is removed after the
 * class.
 */
package ballerina.ldap._1_0_0;

import static ballerina.ldap._1_0_0.LdapTestSupport.authenticate;
import static ballerina.ldap._1_0_0.LdapTestSupport.config;
import static ballerina.ldap._1_0_0.LdapTestSupport.connect;
import static ballerina.ldap._1_0_0.LdapTestSupport.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Serves the directory over LDAPS with a key pair made here by keytool, for 127.0.0.1.
 */
public class LdapsTest {

    @ClassRule
    public static final TemporaryFolder FILES = new TemporaryFolder();
    private static InMemoryDirectoryServer server;

    private static void keytool(String... args) throws Exception {
        // keytool is taken from the running JDK, so no PATH lookup is needed; stderr is merged
        // into stdout and drained so the process cannot block on a full pipe, and then a zero exit
        // code is required.
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).directory(FILES.getRoot()).redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
    }

    /** Makes name.p12 holding a key pair, name.pem its certificate and name-trust.p12 trusting only it. */
    private static void makeKeyPair(String name) throws Exception {
        keytool("-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", name + ".p12",
                "-storepass", "changeit");
        keytool("-exportcert", "-rfc", "-alias", name, "-keystore", name + ".p12", "-storepass", "changeit",
                "-file", name + ".pem");
        // This trust store holds only this one certificate, so trusting one pair's key does not
        // trust the other's.
        keytool("-importcert", "-noprompt", "-alias", name, "-file", name + ".pem", "-storetype", "PKCS12",
                "-keystore", name + "-trust.p12", "-storepass", "changeit");
    }

    @BeforeClass
    public static void startServer() throws Exception {
        LdapTestSupport.initModules();
        makeKeyPair("server");
        // The second pair is never served; its files give trust settings that do not match the
        // server.
        makeKeyPair("other");
        // The key manager uses the server alias in server.p12; no trust manager is passed, since
        // only the server's own key is needed here.
        SSLUtil serverSsl = new SSLUtil(new KeyStoreKeyManager(new File(FILES.getRoot(), "server.p12"),
                "changeit".toCharArray(), "PKCS12", "server"), null);
        server = LdapTestSupport.startServer(InMemoryListenerConfig.createLDAPSConfig("ldaps",
                InetAddress.getLoopbackAddress(), 0, serverSsl.createSSLServerSocketFactory(), null), null);
    }

    @AfterClass
    public static void stopServer() {
        server.shutDown(true);
    }

    @SuppressWarnings("unchecked")
    private static Object connectTrusting(String trustStorePath, String trustedCertFile) {
        // The trust fields are set only when given, so a null argument leaves that field absent
        // from the record.
        MapValue<BString, Object> secureSocket = (MapValue) ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                .createRecordValue("SecureSocket");
        if (trustStorePath != null) {
            // The trust store record's type comes from the crypto module's init, not from the ldap
            // module's.
            MapValue<BString, Object> trustStore = new MapValueImpl<>(ballerina.crypto._1_0_0.___init.$type$TrustStore);
            trustStore.put(str("path"), str(trustStorePath));
            trustStore.put(str("password"), str("changeit"));
            secureSocket.put(str("trustStore"), trustStore);
        }
        if (trustedCertFile != null) {
            secureSocket.put(str("trustedCertFile"), str(trustedCertFile));
        }
        MapValue<BString, Object> config = config("ldaps://127.0.0.1:" + server.getListenPort());
        config.put(str("secureSocket"), secureSocket);
        return connect(config);
    }

    private static String file(String name) {
        return new File(FILES.getRoot(), name).getPath();
    }

    private static String ldapErrorMessage(Object result) {
        assertTrue(String.valueOf(result), TypeChecker.checkIsType(result, ___init.$type$LdapError));
        return ((ErrorValue) result).getMessage();
    }

    @Test
    public void aTrustStoreWithTheServerCertificateConnectsAndBinds() {
        // Both sources are set, with the PEM holding the wrong certificate; the bind still
        // succeeds, so a matching trust store alone is enough.
        Object connection = connectTrusting(file("server-trust.p12"), file("other.pem"));
        assertEquals(true, authenticate(connection, "alice", "alice-secret"));
    }

    @Test
    public void aTrustedCertFileConnectsAndBinds() {
        assertEquals(true, authenticate(connectTrusting(null, file("server.pem")), "alice", "alice-secret"));
    }

    @Test
    public void aServerCertificateOutsideTheTrustGivesAnLdapError() {
        // A trust store or a certificate file that holds only the other certificate is refused
        // either way.
        ldapErrorMessage(connectTrusting(file("other-trust.p12"), null));
        ldapErrorMessage(connectTrusting(null, file("other.pem")));
        // With neither, the JDK's default trust is used, which does not hold the server's certificate.
        String message = ldapErrorMessage(connectTrusting(null, null));
        assertTrue(message, message.contains("certification path"));
    }

    @Test
    public void aMissingTrustStoreGivesAnLdapErrorNamingIt() {
        String missing = file("missing.p12");
        // The error message must contain the exact path that was given.
        assertTrue(ldapErrorMessage(connectTrusting(missing, null)).contains(missing));
    }
}
