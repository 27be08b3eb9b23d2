/*
 * Drives the InboundLdapAuthProvider object through its authenticate method with Base64
 * username:password credentials, against a directory shared by the class. Tests check the
 * principal recorded on the calling strand and the false or AuthError results. Directory failures
 * come back as an AuthError whose cause is the LdapError, and creating a provider for an
 * unreachable server panics. The last test calls the error helper directly to check what it writes
 * to stderr and what it returns.
 */
package ballerina.ldap._1_0_0;

import static ballerina.ldap._1_0_0.LdapTestSupport.config;
import static ballerina.ldap._1_0_0.LdapTestSupport.str;
import static ballerina.ldap._1_0_0.LdapTestSupport.strand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import ballerina.auth._1_0_0.utils;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProviderTest {

    private static InMemoryDirectoryServer server;
    private static ObjectValue provider;

    @BeforeClass
    public static void createProvider() throws Exception {
        LdapTestSupport.initModules();
        server = LdapTestSupport.startServer(null, null);
        provider = create(config("ldap://127.0.0.1:" + server.getListenPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.shutDown(true);
    }

    private static ObjectValue create(MapValue<BString, Object> config) {
        // The constructor arguments are the config and a name, each followed by its is-set flag.
        return ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0").createObjectValue("InboundLdapAuthProvider",
                new Scheduler(false), null, null, new Object[] {config, true, str("provider"), true});
    }

    private static Object authenticate(ObjectValue provider, Strand strand, String credential) {
        return provider.call(strand, "authenticate", str(credential), true);
    }

    private static String basic(String credential) {
        // Encodes the text as UTF-8 and then Base64, the form authenticate decodes and splits at
        // the first colon.
        return Base64.getEncoder().encodeToString(credential.getBytes(StandardCharsets.UTF_8));
    }

    private static void assertAuthError(Object result) {
        assertTrue(String.valueOf(result), TypeChecker.checkIsType(result, ballerina.auth._1_0_0.___init.$type$AuthError));
    }

    @Test
    public void authenticateRecordsThePrincipalWithTheGroups() {
        Strand strand = strand();
        assertEquals(true, authenticate(provider, strand, basic("alice:alice-secret")));
        // The principal is read back from the same strand that was passed to authenticate.
        MapValue<BString, Object> principal = utils.getPrincipal(strand);
        // userId joins the config's domainName and the username with a colon, so example.com and
        // alice give example.com:alice.
        assertEquals(str("example.com:alice"), principal.get(str("userId")));
        assertEquals(str("alice"), principal.get(str("username")));
        ArrayValue scopes = (ArrayValue) principal.get(str("scopes"));
        // Scopes are alice's group names, with admins first.
        assertEquals(2, scopes.size());
        assertEquals(str("admins"), scopes.get(0));
    }

    @Test
    public void authenticateRefusesWithoutRecordingAPrincipal() {
        Strand strand = strand();
        assertEquals(false, authenticate(provider, strand, basic("alice:wrong")));
        assertEquals(false, authenticate(provider, strand, basic("nobody:alice-secret")));
        // An empty credential gives false, not the AuthError that a credential without a colon
        // gives.
        assertEquals(false, authenticate(provider, strand, ""));
        // None of the three refusals left a principal on the strand.
        assertNull(utils.getPrincipal(strand));
    }

    @Test
    public void aMalformedCredentialGivesTheAuthError() {
        // nocolon decodes but has no separator, and %%% is not valid Base64; both give an
        // AuthError.
        assertAuthError(authenticate(provider, strand(), basic("nocolon")));
        assertAuthError(authenticate(provider, strand(), "%%%"));
    }

    @Test
    public void aDirectoryFailureGivesAnAuthErrorCausedByTheLdapError() throws Exception {
        InMemoryDirectoryServer doomed = LdapTestSupport.startServer(null, null);
        ObjectValue failing = create(config("ldap://127.0.0.1:" + doomed.getListenPort()));
        // Shut down after the provider is created, so creation succeeds and the later authenticate
        // call finds no server.
        doomed.shutDown(true);
        Object result = authenticate(failing, strand(), basic("alice:alice-secret"));
        assertAuthError(result);
        assertTrue(TypeChecker.checkIsType(((ErrorValue) result).getCause(), ___init.$type$LdapError));
    }

    @Test
    public void creatingTheProviderPanicsWithTheConnectionError() throws Exception {
        // An unreachable server during construction surfaces as a thrown LdapError, a panic,
        // rather than as a returned value.
        ErrorValue error = assertThrows(ErrorValue.class,
                () -> create(config("ldap://127.0.0.1:" + LdapTestSupport.closedPort())));
        assertTrue(TypeChecker.checkIsType(error, ___init.$type$LdapError));
    }

    @Test
    public void prepareAuthErrorLogsAndKeepsTheCause() {
        ErrorValue cause = new ErrorValue(___init.$type$LdapError, str("directory down"), null, null);
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is swapped for a buffer around the call and restored in finally, so later output
        // is unaffected even if the call throws.
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        ErrorValue error;
        try {
            error = ldap_errors.prepareAuthError(strand(), str("Failed to check"), true, cause, true);
        } finally {
            System.setErr(stderr);
        }
        // The logged line puts the message and the cause's message together, separated by " : ",
        // after an ERROR tag.
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("ERROR - Failed to check : directory down"));
        assertAuthError(error);
        assertEquals("Failed to check", error.getMessage());
        assertSame(cause, error.getCause());
        MapValueImpl<?, ?> detail = (MapValueImpl<?, ?>) error.getDetails();
        // The detail is an empty map that is also read-only.
        assertTrue(detail.isEmpty() && TypeChecker.checkIsType(detail, BTypes.typeReadonly));
        // When the cause is passed as null with its set flag false, the error has no cause.
        assertNull(ldap_errors.prepareAuthError(strand(), str("No cause"), true, null, false).getCause());
    }
}
