/*
 * Does the host program's part for the ldap module: initialises and starts the modules, creates an
 * InboundLdapAuthProvider for the directory at the given URL (set up for example/directory.ldif), and
 * authenticates each username:password argument.
 *
 *     java -cp target/ldap-1.0.0.jar example/LdapAuthExample.java ldap://127.0.0.1:3890 alice:alice-secret
 */
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import ballerina.auth._1_0_0.utils;
import ballerina.ldap._1_0_0.___init;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

public class LdapAuthExample {

    /**
     * The unchecked warning comes from casting the raw MapValue that createRecordValue returns to
     * MapValue<BString, Object>.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Throwable {
        // One scheduler serves the module functions, the provider's constructor and every
        // authenticate strand below.
        Scheduler scheduler = new Scheduler(false);
        // Module init runs before module start, and both run before the ldap values below are
        // created; run throws if either panics or returns an error.
        run(scheduler, new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false));
        run(scheduler, new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false));

        ValueCreator ldap = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0");
        MapValue<BString, Object> config = (MapValue) ldap.createRecordValue("LdapConnectionConfig");
        // The pairs are read two at a time below. args[0] supplies the directory URL, so the
        // program needs at least one argument.
        String[] fields = {"domainName", "example.com", "connectionURL", args[0],
            "connectionName", "cn=service,dc=example,dc=com", "connectionPassword", "service-secret",
            "userSearchBase", "ou=Users,dc=example,dc=com", "userEntryObjectClass", "inetOrgPerson",
            "userNameAttribute", "uid", "userNameSearchFilter", "(&(objectClass=inetOrgPerson)(uid=?))",
            "userNameListFilter", "(objectClass=inetOrgPerson)", "groupEntryObjectClass", "groupOfNames",
            "groupNameAttribute", "cn", "groupNameSearchFilter", "(&(objectClass=groupOfNames)(cn=?))",
            "groupNameListFilter", "(objectClass=groupOfNames)", "membershipAttribute", "member"};
        for (int i = 0; i < fields.length; i += 2) {
            config.put(StringUtils.fromString(fields[i]), StringUtils.fromString(fields[i + 1]));
        }
        // groupSearchBase is a string array, not a string, so it is put apart from the pairs;
        // GetGroups searches each entry in turn.
        config.put(StringUtils.fromString("groupSearchBase"),
                new ArrayValue(new BString[] {StringUtils.fromString("ou=Groups,dc=example,dc=com")}));
        // The arguments follow $init$: config, a flag, the instance id and a flag. Constructing
        // the object runs init, which connects and binds as the service user, so a directory that
        // can't be reached ends the program here.
        ObjectValue provider = ldap.createObjectValue("InboundLdapAuthProvider", scheduler, null, null,
                new Object[] {config, true, StringUtils.fromString("example"), true});

        for (int i = 1; i < args.length; i++) {
            // Each credential gets a fresh strand, and getPrincipal below reuses it.
            Strand strand = new Strand("authenticate", null, scheduler, null, null);
            // The credential is sent as Base64 of the UTF-8 bytes of username:password.
            String credential = Base64.getEncoder().encodeToString(args[i].getBytes(StandardCharsets.UTF_8));
            Object result = provider.call(strand, "authenticate", StringUtils.fromString(credential), true);
            // The limit of 2 keeps a password that contains ':' out of the name. An argument with
            // no ':' prints whole as the name.
            String username = args[i].split(":", 2)[0];
            if (result instanceof ErrorValue) {
                Throwable cause = ((ErrorValue) result).getCause();
                System.out.println(username + ": error: " + ((ErrorValue) result).getMessage()
                        + (cause == null ? "" : " (cause: " + cause.getMessage() + ")"));
            } else if (Boolean.TRUE.equals(result)) {
                // A true result means setPrincipal ran on this strand, so the principal and its
                // scopes (the user's groups) are read through it.
                MapValue<BString, Object> principal = utils.getPrincipal(strand);
                ArrayValue scopes = (ArrayValue) principal.get(StringUtils.fromString("scopes"));
                List<Object> groups = new ArrayList<>();
                for (int j = 0; j < scopes.size(); j++) {
                    groups.add(scopes.get(j));
                }
                System.out.println(username + ": true, user id " + principal.get(StringUtils.fromString("userId"))
                        + ", groups " + groups);
            } else {
                // Any other result is printed as it is, such as false for an empty credential, an
                // unknown user or a wrong password.
                System.out.println(username + ": " + result);
            }
        }
    }

    /** Runs a module function on a strand of the scheduler, as ___init.main does, and stops at an error. */
    private static void run(Scheduler scheduler, FPValue<Object[], Object> function) throws Throwable {
        FutureValue future = scheduler.scheduleFunction(new Object[1], function, null, BTypes.typeAny, "main", null);
        // The strand needs a frames array before it runs, because yielding functions push their
        // saved frames into it; 100 slots bound how deep a yield can nest.
        future.strand.frames = new Object[100];
        scheduler.start();
        // A panic is rethrown as it is. An error that is returned normally is thrown too, so a
        // failing module stops main before any connection is made.
        if (future.panic != null) {
            throw future.panic;
        }
        if (future.result instanceof ErrorValue) {
            throw (ErrorValue) future.result;
        }
    }
}
