/*
 * Shared helpers that the test classes call. Module init runs only once, guarded by a synchronized
 * flag. The server factory starts an in-memory directory on the loopback address. The remaining
 * helpers build the Ballerina config record and string values and call the module's generated
 * functions, each call on a fresh strand. The config binds as the service entry and searches
 * ou=Users and ou=Groups under BASE.
 */
package ballerina.ldap._1_0_0;

import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Runs the module's init once, serves example/directory.ldif from an in-memory directory on a loopback
 * port, and builds the values that the tests hand to the module.
 */
class LdapTestSupport {

    static final String BASE = "dc=example,dc=com";
    /**
     * Read and set only inside the synchronized initModules, so test classes run in any order
     * share a single init.
     */
    private static boolean modulesInitialised;

    static synchronized void initModules() {
        if (!modulesInitialised) {
            // The assertion expects null from $moduleInit, so any other returned value fails the
            // first test that needs the module.
            assertNull(___init.$moduleInit(strand()));
            modulesInitialised = true;
        }
    }

    static Strand strand() {
        // A new strand with a 100-slot frames array is made for each call, so state kept on one
        // strand, such as a recorded principal, does not carry over to another call.
        Strand strand = new Strand(null, null, null, null, null);
        strand.frames = new Object[100];
        return strand;
    }

    static InMemoryDirectoryServer startServer(InMemoryListenerConfig listener,
            InMemoryOperationInterceptor interceptor) throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        // With no listener given, plain LDAP is served on the loopback address with port 0, so the
        // system picks a free port.
        config.setListenerConfigs(listener != null ? listener
                : InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        if (interceptor != null) {
            config.addInMemoryOperationInterceptor(interceptor);
        }
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        // The true argument clears any existing entries before importing; the LDIF path is
        // resolved against the working directory.
        server.importFromLDIF(true, "example/directory.ldif");
        server.startListening();
        return server;
    }

    /**
     * Binds a free loopback port and closes it on return, so the returned port has no listener,
     * unless another process takes it in the meantime.
     */
    static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    static BString str(String value) {
        return StringUtils.fromString(value);
    }

    @SuppressWarnings("unchecked")
    static MapValue<BString, Object> config(String url) {
        // Created through the module's value creator, so fields that have defaults in the record
        // type already hold them.
        MapValue<BString, Object> config = (MapValue) ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                .createRecordValue("LdapConnectionConfig");
        // Key and value pairs in turn; the ? in each search filter is where the module puts the
        // name being looked up.
        String[] fields = {"domainName", "example.com", "connectionURL", url,
            "connectionName", "cn=service," + BASE, "connectionPassword", "service-secret",
            "userSearchBase", "ou=Users," + BASE, "userEntryObjectClass", "inetOrgPerson",
            "userNameAttribute", "uid", "userNameSearchFilter", "(&(objectClass=inetOrgPerson)(uid=?))",
            "userNameListFilter", "(objectClass=inetOrgPerson)", "groupEntryObjectClass", "groupOfNames",
            "groupNameAttribute", "cn", "groupNameSearchFilter", "(&(objectClass=groupOfNames)(cn=?))",
            "groupNameListFilter", "(objectClass=groupOfNames)", "membershipAttribute", "member"};
        for (int i = 0; i < fields.length; i += 2) {
            config.put(str(fields[i]), str(fields[i + 1]));
        }
        // groupSearchBase is an array of strings rather than a single string, so it is set
        // separately.
        config.put(str("groupSearchBase"), new ArrayValue(new BString[] {str("ou=Groups," + BASE)}));
        return config;
    }

    static Object connect(MapValue<BString, Object> config) {
        // Each boolean after an argument is that argument's is-set flag, as the generated function
        // signature takes them.
        return inbound_ldap_auth_provider.initLdapConnectionContext(strand(), config, true, str("test"), true);
    }

    static Object authenticate(Object connection, String username, String password) {
        return inbound_ldap_auth_provider.doAuthenticate(strand(), (MapValue) connection, true, str(username), true,
                str(password), true);
    }

    static List<String> groups(Object connection, String username) {
        ArrayValue groups = (ArrayValue) inbound_ldap_auth_provider.getGroups(strand(), (MapValue) connection, true,
                str(username), true);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            // Group names come back as BStrings and are turned into Java strings so tests can
            // compare them with plain lists.
            names.add(((BString) groups.get(i)).getValue());
        }
        return names;
    }
}
