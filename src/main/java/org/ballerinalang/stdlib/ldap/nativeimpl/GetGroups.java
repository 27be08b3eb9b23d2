/*
 * Reads a user's group names from the directory through the context that InitLdapConnectionContext
 * stored, and returns them as a string array or an LdapError. The user's DN comes from findUserDn;
 * then each group search base is searched for entries that list that DN. When the connection has a
 * groups cache, a result is stored under the plain username and served from the cache on later
 * calls.
 */
package org.ballerinalang.stdlib.ldap.nativeimpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Reads the groups of a user: the groupNameAttribute values of the groups under each groupSearchBase
 * whose membershipAttribute holds the user's DN. With userRolesCacheEnabled, each user's groups are read
 * once per connection.
 */
public class GetGroups {

    @SuppressWarnings("unchecked")
    public static Object getGroups(MapValue connection, BString username) {
        Map<String, Object> cache = (Map<String, Object>) connection.getNativeData(
                InitLdapConnectionContext.GROUPS_CACHE);
        // A cached array is returned without searching, even if the directory has changed since.
        // Errors are never cached.
        if (cache != null && cache.containsKey(username.getValue())) {
            return cache.get(username.getValue());
        }
        MapValue config = (MapValue) connection.getNativeData(InitLdapConnectionContext.CONFIG);
        try {
            List<BString> groups = new ArrayList<>();
            String userDn = InitLdapConnectionContext.findUserDn(connection, username.getValue());
            // A username that matches no entry yields an empty array rather than an error, and
            // that empty array is cached too.
            if (userDn != null) {
                DirContext context = (DirContext) connection.getNativeData(InitLdapConnectionContext.CONTEXT);
                String nameAttribute = InitLdapConnectionContext.getString(config, "groupNameAttribute");
                SearchControls controls = new SearchControls();
                controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                controls.setReturningAttributes(new String[] {nameAttribute});
                // With groupNameListFilter (objectClass=groupOfNames) and membershipAttribute
                // member, the filter is (&(objectClass=groupOfNames)(member={0})), and JNDI fills
                // {0} with the escaped user DN.
                String filter = "(&" + InitLdapConnectionContext.getString(config, "groupNameListFilter") + "("
                        + InitLdapConnectionContext.getString(config, "membershipAttribute") + "={0}))";
                ArrayValue searchBases = (ArrayValue) InitLdapConnectionContext.get(config, "groupSearchBase");
                for (int i = 0; i < searchBases.size(); i++) {
                    NamingEnumeration<SearchResult> results = context.search(((BString) searchBases.get(i)).getValue(),
                            filter, new Object[] {userDn}, controls);
                    while (results.hasMore()) {
                        Attribute names = results.next().getAttributes().get(nameAttribute);
                        // Every value of a multi-valued name attribute is added, and entries
                        // without the attribute add nothing. A group found under two bases is
                        // listed twice.
                        for (int j = 0; names != null && j < names.size(); j++) {
                            groups.add(StringUtils.fromString(String.valueOf(names.get(j))));
                        }
                    }
                }
            }
            ArrayValue result = new ArrayValue(groups.toArray(new BString[0]));
            if (cache != null) {
                cache.put(username.getValue(), result);
            }
            return result;
        } catch (NamingException e) {
            return InitLdapConnectionContext.createError("Failed to read the groups of the user "
                    + username.getValue() + ": " + InitLdapConnectionContext.reason(e));
        }
    }
}
