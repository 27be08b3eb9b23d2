/*
 * Opens the directory connection for an LdapConnectionConfig and supplies the search and error
 * helpers that Authenticate and GetGroups use. initLdapConnectionContext builds the JNDI
 * environment from the config and, optionally, a socket factory that trusts only the configured
 * certificates. It then binds as connectionName and stores the config, environment, socket
 * factory, context and an optional groups cache as native data on a new LdapConnection record.
 * Failures come back as LdapError values rather than exceptions. The socket factory reaches JNDI
 * through a thread-local that connect sets around each bind.
 */
package org.ballerinalang.stdlib.ldap.nativeimpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import ballerina.ldap._1_0_0.___init;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Connects to the directory that an LdapConnectionConfig names, binding as its connection user, and
 * returns an LdapConnection record that keeps the live connection as native data. The helpers here are
 * shared with Authenticate and GetGroups.
 */
public class InitLdapConnectionContext {

    /**
     * These are native data keys on the LdapConnection record; Authenticate and GetGroups read the
     * stored objects back under the same keys.
     */
    static final String CONFIG = "ldapConnectionConfig";
    static final String ENVIRONMENT = "ldapEnvironment";
    static final String SOCKET_FACTORY = "ldapSocketFactory";
    static final String CONTEXT = "ldapContext";
    static final String GROUPS_CACHE = "ldapGroupsCache";

    public static Object initLdapConnectionContext(MapValue config, BString instanceId) {
        String url = getString(config, "connectionURL");
        Hashtable<String, Object> environment = new Hashtable<>();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put(Context.PROVIDER_URL, url);
        environment.put(Context.SECURITY_AUTHENTICATION, "simple");
        environment.put(Context.SECURITY_PRINCIPAL, getString(config, "connectionName"));
        environment.put(Context.SECURITY_CREDENTIALS, getString(config, "connectionPassword"));
        // The timeouts and the pooling flag go in as strings, which is the form these JNDI LDAP
        // properties read.
        environment.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(get(config, "connectionTimeoutInMillis")));
        environment.put("com.sun.jndi.ldap.read.timeout", String.valueOf(get(config, "readTimeoutInMillis")));
        environment.put("com.sun.jndi.ldap.connect.pool", String.valueOf(get(config, "connectionPoolingEnabled")));
        try {
            SSLSocketFactory socketFactory = null;
            MapValue secureSocket = (MapValue) get(config, "secureSocket");
            if (secureSocket != null) {
                socketFactory = createSocketFactory(secureSocket);
            }
            // The socket property is set only when there is a custom factory, so without one JNDI
            // keeps its default sockets.
            if (socketFactory != null) {
                environment.put("java.naming.ldap.factory.socket", TrustedSocketFactory.class.getName());
            }
            DirContext context = connect(environment, socketFactory, config);
            MapValue connection = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0")
                    .createRecordValue("LdapConnection");
            connection.addNativeData(CONFIG, config);
            connection.addNativeData(ENVIRONMENT, environment);
            // The environment, including the service credentials, and the socket factory are kept
            // so that Authenticate can copy them for a bind as the user.
            connection.addNativeData(SOCKET_FACTORY, socketFactory);
            connection.addNativeData(CONTEXT, context);
            // The cache exists only when userRolesCacheEnabled is true; GetGroups treats its
            // absence as caching turned off.
            if ((Boolean) get(config, "userRolesCacheEnabled")) {
                connection.addNativeData(GROUPS_CACHE, new ConcurrentHashMap<String, Object>());
            }
            return connection;
        } catch (NamingException e) {
            return createError("Cannot connect to the LDAP server at " + url + ": " + reason(e));
        } catch (IOException | GeneralSecurityException e) {
            return createError("Cannot load the trusted certificates for " + url + ": " + e);
        }
    }

    /**
     * Binds with the given environment. When the server can't be reached, retryAttempts more tries are
     * made before the failure is thrown.
     */
    static DirContext connect(Hashtable<String, Object> environment, SSLSocketFactory socketFactory,
            MapValue config) throws NamingException {
        // Retries happen only on CommunicationException and without a pause; other naming errors,
        // such as a rejected bind, are thrown at once. With retryAttempts 2 the bind is tried
        // three times: attempts 0 and 1 catch and loop, and attempt 2 rethrows.
        long retryAttempts = (Long) get(config, "retryAttempts");
        for (long attempt = 0; ; attempt++) {
            // The factory is set on this thread just for the bind, because JNDI asks
            // TrustedSocketFactory.getDefault for it while connecting. The finally removes it so
            // that a later connection on the same thread can't pick up an old factory.
            TrustedSocketFactory.CURRENT.set(socketFactory);
            try {
                return new InitialDirContext(environment);
            } catch (CommunicationException e) {
                if (attempt >= retryAttempts) {
                    throw e;
                }
            } finally {
                TrustedSocketFactory.CURRENT.remove();
            }
        }
    }

    /**
     * The DN of the entry under userSearchBase that userNameSearchFilter finds for the username, or null
     * when there is none. The username is passed as a filter argument, which escapes it.
     */
    static String findUserDn(MapValue connection, String username) throws NamingException {
        MapValue config = (MapValue) connection.getNativeData(CONFIG);
        DirContext context = (DirContext) connection.getNativeData(CONTEXT);
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // An empty attribute list returns only names, since only the DN is used.
        controls.setReturningAttributes(new String[0]);
        // Every ? becomes {0}, so (&(objectClass=inetOrgPerson)(uid=?)) turns into
        // (&(objectClass=inetOrgPerson)(uid={0})).
        String filter = getString(config, "userNameSearchFilter").replace("?", "{0}");
        NamingEnumeration<SearchResult> results = context.search(getString(config, "userSearchBase"), filter,
                new Object[] {username}, controls);
        try {
            // Only the first match is used when several entries fit, and the enumeration is closed
            // either way.
            return results.hasMore() ? results.next().getNameInNamespace() : null;
        } finally {
            results.close();
        }
    }

    static ErrorValue createError(String message) {
        return new ErrorValue(___init.$type$LdapError, StringUtils.fromString(message), null, null);
    }

    static String reason(NamingException e) {
        // The root cause, when there is one, is appended in parentheses after the explanation.
        return e.getRootCause() == null ? e.getExplanation() : e.getExplanation() + " (" + e.getRootCause() + ")";
    }

    static Object get(MapValue map, String key) {
        return map.get(StringUtils.fromString(key));
    }

    static String getString(MapValue map, String key) {
        BString value = (BString) get(map, key);
        // A key with no value gives null rather than an exception.
        return value == null ? null : value.getValue();
    }

    /**
     * Trusts only the trustStore (a PKCS12 file) of the SecureSocket, or else its trustedCertFile (a PEM
     * certificate); with neither, null leaves the JDK's default trust in place.
     */
    private static SSLSocketFactory createSocketFactory(MapValue secureSocket)
            throws IOException, GeneralSecurityException {
        MapValue trustStore = (MapValue) get(secureSocket, "trustStore");
        String certFile = getString(secureSocket, "trustedCertFile");
        KeyStore trusted;
        if (trustStore != null) {
            // A trustStore takes priority over trustedCertFile when both are set.
            trusted = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(getString(trustStore, "path"))) {
                trusted.load(in, getString(trustStore, "password").toCharArray());
            }
        } else if (certFile != null) {
            trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store, which must happen before a certificate can
            // be added.
            trusted.load(null, null);
            try (InputStream in = new FileInputStream(certFile)) {
                trusted.setCertificateEntry("trusted", CertificateFactory.getInstance("X.509").generateCertificate(in));
            }
        } else {
            return null;
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so the client offers no certificate of its own.
        sslContext.init(null, trustManagers.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    /**
     * The socket factory class that JNDI is given by name. JNDI asks it for a factory on the thread that
     * connects, and gets the one set there for the connection's own trust.
     */
    public static class TrustedSocketFactory {

        /**
         * Holds a factory only during connect; on other threads, or outside a bind, getDefault
         * returns null.
         */
        static final ThreadLocal<SSLSocketFactory> CURRENT = new ThreadLocal<>();

        public static SocketFactory getDefault() {
            return CURRENT.get();
        }
    }
}
