package org.ballerinalang.stdlib.ldap.nativeimpl;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.net.ssl.SSLSocketFactory;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Checks a user's password by binding as the user's entry.
 */
public class Authenticate {

    @SuppressWarnings("unchecked")
    public static Object doAuthenticate(MapValue connection, BString username, BString password) {
        // An empty username is an LdapError, not false.
        if (username.getValue().isEmpty()) {
            return InitLdapConnectionContext.createError("Username cannot be empty");
        }
        // A simple bind with an empty password is anonymous, so it would pass for any user.
        if (password.getValue().isEmpty()) {
            // Returned before the directory is searched, so an empty password gives false even for
            // an unknown user.
            return false;
        }
        try {
            String userDn = InitLdapConnectionContext.findUserDn(connection, username.getValue());
            // An unknown user gives false, the same result as a wrong password.
            if (userDn == null) {
                return false;
            }
            // A copy, so the stored environment keeps the connection user's credentials.
            Hashtable<String, Object> environment = new Hashtable<>(
                    (Hashtable<String, Object>) connection.getNativeData(InitLdapConnectionContext.ENVIRONMENT));
            environment.put(Context.SECURITY_PRINCIPAL, userDn);
            environment.put(Context.SECURITY_CREDENTIALS, password.getValue());
            // A pooled connection that is already bound is handed back without a new bind, so the user's
            // bind stays out of the pool.
            environment.remove("com.sun.jndi.ldap.connect.pool");
            // The context is closed at once: only the success of the bind is needed. connect also
            // retries here as retryAttempts allows.
            InitLdapConnectionContext.connect(environment,
                    (SSLSocketFactory) connection.getNativeData(InitLdapConnectionContext.SOCKET_FACTORY),
                    (MapValue) connection.getNativeData(InitLdapConnectionContext.CONFIG)).close();
            return true;
        } catch (AuthenticationException e) {
            return false;
        } catch (NamingException e) {
            return InitLdapConnectionContext.createError("Failed to authenticate the user " + username.getValue()
                    + ": " + InitLdapConnectionContext.reason(e));
        }
    }
}
