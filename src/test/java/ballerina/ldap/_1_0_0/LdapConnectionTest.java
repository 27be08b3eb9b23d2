/*
 * Exercises the module's LDAP connection functions against an in-memory directory on a loopback
 * port. It covers connecting with a config record, checking passwords by binding, reading a user's
 * groups, and the LdapErrors for bad service credentials, unreachable servers and stalled
 * searches. One server is started for the whole class and shared by every test, so the group test
 * removes the entry it adds in a finally block. A static volatile flag lets one test make the
 * server hold search requests; the flag is cleared in that test's finally and again in the class
 * teardown.
 */
package ballerina.ldap._1_0_0;

import static ballerina.ldap._1_0_0.LdapTestSupport.authenticate;
import static ballerina.ldap._1_0_0.LdapTestSupport.config;
import static ballerina.ldap._1_0_0.LdapTestSupport.connect;
import static ballerina.ldap._1_0_0.LdapTestSupport.groups;
import static ballerina.ldap._1_0_0.LdapTestSupport.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LdapConnectionTest {

    /**
     * Read by the server's interceptor on a request-handling thread, hence volatile; while true,
     * each search request waits in 10 ms parks until the flag is cleared.
     */
    private static volatile boolean stallSearches;
    private static InMemoryDirectoryServer server;
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        LdapTestSupport.initModules();
        // The interceptor only delays a search before the server processes it; the request itself
        // is left unchanged.
        server = LdapTestSupport.startServer(null, new InMemoryOperationInterceptor() {
            @Override
            public void processSearchRequest(InMemoryInterceptedSearchRequest request) {
                while (stallSearches) {
                    LockSupport.parkNanos(10_000_000);
                }
            }
        });
        // The listener was configured with port 0, so the port actually bound is read back once
        // listening has started.
        url = "ldap://127.0.0.1:" + server.getListenPort();
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before shutdown so that no search thread is left looping in the interceptor.
        stallSearches = false;
        server.shutDown(true);
    }

    /**
     * Fails the test, showing the value, unless the result is an LdapError; otherwise it returns
     * the error's message so callers can check its text.
     */
    private static String ldapErrorMessage(Object result) {
        assertTrue(String.valueOf(result), TypeChecker.checkIsType(result, ___init.$type$LdapError));
        return ((ErrorValue) result).getMessage();
    }

    @Test
    public void checksPasswordsByBindingAsTheUser() throws Exception {
        Object connection = connect(config(url));
        assertTrue(TypeChecker.checkIsType(connection, ___init.$type$LdapConnection));
        assertEquals(true, authenticate(connection, "alice", "alice-secret"));
        assertEquals(false, authenticate(connection, "alice", "wrong"));
        assertEquals(false, authenticate(connection, "nobody", "alice-secret"));
        // An empty password would be an anonymous bind, which the server accepts.
        assertEquals(false, authenticate(connection, "alice", ""));
        // The username is a filter argument: a wildcard matches no user instead of every one.
        assertEquals(false, authenticate(connection, "*", "alice-secret"));
        // An empty username gives an LdapError rather than false.
        ldapErrorMessage(authenticate(connection, "", "alice-secret"));
        // Each check binds anew: once the directory changes bob's password, the old one fails.
        assertEquals(true, authenticate(connection, "bob", "bob-secret"));
        // The password is changed in the directory directly, not through the module, so the next
        // check can only see it by binding again.
        server.modify("uid=bob,ou=Users," + LdapTestSupport.BASE,
                new Modification(ModificationType.REPLACE, "userPassword", "bob-new-secret"));
        assertEquals(false, authenticate(connection, "bob", "bob-secret"));
        assertEquals(true, authenticate(connection, "bob", "bob-new-secret"));
    }

    @Test
    public void readsTheGroupsThatHoldTheUser() {
        Object connection = connect(config(url));
        // Alice belongs to two groups and bob to none, and an unknown user also gives an empty
        // list rather than an error.
        assertEquals(Arrays.asList("admins", "developers"), groups(connection, "alice"));
        assertEquals(Collections.emptyList(), groups(connection, "bob"));
        assertEquals(Collections.emptyList(), groups(connection, "nobody"));
    }

    @Test
    public void connectionFailuresAreLdapErrors() throws Exception {
        MapValue<BString, Object> refused = config(url);
        refused.put(str("connectionPassword"), str("wrong"));
        // LDAP result code 49 is invalid credentials, reported here when the service account binds
        // with the wrong password.
        assertTrue(ldapErrorMessage(connect(refused)).contains("error code 49"));
        // closedPort returns a port whose socket has already been closed, so nothing listens
        // there.
        assertTrue(ldapErrorMessage(connect(config("ldap://127.0.0.1:" + LdapTestSupport.closedPort())))
                .contains("Connection refused"));
        // An unknown URL scheme still comes back as an LdapError rather than a thrown exception.
        ldapErrorMessage(connect(config("no-such-scheme://127.0.0.1:1")));
    }

    @Test
    public void aSearchTheServerDoesNotAnswerEndsWithinTheReadTimeout() {
        MapValue<BString, Object> config = config(url);
        // With a 300 ms read timeout and searches held until the flag clears, the call can only
        // return by timing out.
        config.put(str("readTimeoutInMillis"), 300L);
        Object connection = connect(config);
        long start = System.nanoTime();
        // Set only after connecting, so the stall starts with the authentication call.
        stallSearches = true;
        try {
            assertTrue(ldapErrorMessage(authenticate(connection, "alice", "alice-secret")).contains("timed out"));
        } finally {
            // Cleared in finally so a failed assertion cannot leave later searches on the shared
            // server stalled.
            stallSearches = false;
        }
        // Nanoseconds divided by 1,000,000 give milliseconds; under 3000 ms leaves room above the
        // 300 ms timeout while ruling out the 60000 ms default.
        assertTrue((System.nanoTime() - start) / 1_000_000 < 3000);
    }

    @Test
    public void groupsAreCachedPerConnectionOnlyWhenEnabled() throws Exception {
        MapValue<BString, Object> cached = config(url);
        cached.put(str("userRolesCacheEnabled"), true);
        Object cachedConnection = connect(cached);
        Object plainConnection = connect(config(url));
        // The first lookup on each connection finds alice's two groups, which fills the cached
        // connection's cache.
        assertEquals(2, groups(cachedConnection, "alice").size());
        assertEquals(2, groups(plainConnection, "alice").size());
        // Adds a third group holding alice after both connections have already looked her up.
        server.add("dn: cn=testers,ou=Groups," + LdapTestSupport.BASE, "objectClass: groupOfNames", "cn: testers",
                "member: uid=alice,ou=Users," + LdapTestSupport.BASE);
        try {
            // The cached connection still returns the two earlier groups, while the plain
            // connection searches again and finds three.
            assertEquals(Arrays.asList("admins", "developers"), groups(cachedConnection, "alice"));
            assertEquals(3, groups(plainConnection, "alice").size());
        } finally {
            // Removed so that other tests on the shared server still see alice in two groups.
            server.delete("cn=testers,ou=Groups," + LdapTestSupport.BASE);
        }
    }

    /**
     * The listener drops every connection during the TLS handshake, which JNDI makes while connecting,
     * so each try fails as an unreachable server and is counted.
     */
    @Test
    public void anUnreachableServerIsTriedRetryAttemptsMoreTimes() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; the backlog of 10 holds the retries
        // until they are accepted.
        try (ServerSocket closing = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                while (true) {
                    // The count is incremented before try-with-resources closes the socket, so
                    // each attempt is counted before the client sees it fail; accept throws once
                    // the outer try closes the server socket, which ends the thread.
                    try (Socket socket = closing.accept()) {
                        tries.incrementAndGet();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            acceptor.start();
            MapValue<BString, Object> config = config("ldaps://127.0.0.1:" + closing.getLocalPort());
            // Two retries after the first try make three connection attempts.
            config.put(str("retryAttempts"), 2L);
            ldapErrorMessage(connect(config));
        }
        // Read after connect has returned its error, by which point every attempt has already been
        // counted.
        assertEquals(3, tries.get());
    }
}
