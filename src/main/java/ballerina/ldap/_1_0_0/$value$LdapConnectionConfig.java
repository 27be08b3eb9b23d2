/*
 * Holds an LDAP connection configuration as a map value whose twenty fixed keys live in typed Java
 * fields, with any other keys kept in the inherited MapValueImpl storage. Each keyed method
 * switches on the BString key's text. A known name is served from or written to its field, and
 * anything else falls through to the superclass. secureSocket is the one optional field: putValue
 * sets its presence flag, remove clears it, and get, containsKey, entrySet, values, size and
 * getKeys all consult the flag. The static init routine writes defaults for five fields and can
 * park or resume its locals on the Strand's frame stack.
 */
package ballerina.ldap._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Every keyed method casts its key to BString before switching on its text, so a key of any other
 * type fails with a ClassCastException instead of reaching the superclass.
 */
public class $value$LdapConnectionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString domainName;
    BString connectionURL;
    BString connectionName;
    BString connectionPassword;
    BString userSearchBase;
    BString userEntryObjectClass;
    BString userNameAttribute;
    BString userNameSearchFilter;
    BString userNameListFilter;
    ArrayValue groupSearchBase;
    BString groupEntryObjectClass;
    BString groupNameAttribute;
    BString groupNameSearchFilter;
    BString groupNameListFilter;
    BString membershipAttribute;
    /**
     * The five primitive fields hold Java defaults (false or 0) until the init routine writes
     * their configured defaults; get, entrySet and values box them fresh on each read.
     */
    boolean userRolesCacheEnabled;
    boolean connectionPoolingEnabled;
    long connectionTimeoutInMillis;
    long readTimeoutInMillis;
    long retryAttempts;
    /**
     * secureSocket$isPresent, not a null check, decides whether this key exists. After putValue
     * with a null value the flag is true, so containsKey reports true while get returns null.
     */
    MapValue secureSocket;
    boolean secureSocket$isPresent;

    /**
     * Fills in default values for this record on the given strand, and returns null on the normal
     * path. Callers reach it through $init.
     */
    public static Object LdapConnectionConfig__init_(Strand strand, MapValue self) {
        // A cancelled strand fails here before any default is written, so the map is left with
        // only its constructor-time field values.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        BString text = null;
        boolean flag1 = false;
        BString text1 = null;
        long count = 0L;
        BString text2 = null;
        long count1 = 0L;
        BString text3 = null;
        long count2 = 0L;
        BString text4 = null;
        Object result = null;
        int state = 0;

        // Restore the suspended frame when resuming
        if (strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, mirroring the post-increment used when
            // the frame is saved, so the most recently pushed frame is popped.
            LdapConnectionConfig__init_Frame frame = (LdapConnectionConfig__init_Frame)strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            flag = frame._2;
            text = frame._4;
            flag1 = frame._5;
            text1 = frame._7;
            count = frame._8;
            text2 = frame._10;
            count1 = frame._11;
            text3 = frame._13;
            count2 = frame._14;
            text4 = frame._16;
            state = frame.state;
        }
        // Case 0 has no break: it falls into case 1's break, so a fresh call (state 0) writes the
        // defaults and then exits the switch to return null. States 1 to 3 write nothing, and any
        // other state saves a frame.
        switch (state) {
            case 0:
                // Defaults written: roles cache off, pooling on, connect timeout 5000 ms (5
                // seconds), read timeout 60000 ms (60 seconds) and zero retry attempts.
                self.populateInitialValue(new BmpStringValue("userRolesCacheEnabled"), Boolean.valueOf(false));
                self.populateInitialValue(new BmpStringValue("connectionPoolingEnabled"), Boolean.valueOf(true));
                self.populateInitialValue(new BmpStringValue("connectionTimeoutInMillis"), Long.valueOf(5000L));
                self.populateInitialValue(new BmpStringValue("readTimeoutInMillis"), Long.valueOf(60000L));
                self.populateInitialValue(new BmpStringValue("retryAttempts"), Long.valueOf(0L));
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // Save the frame so execution can be resumed later
                    LdapConnectionConfig__init_Frame frame = new LdapConnectionConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = flag;
                    frame._4 = text;
                    frame._5 = flag1;
                    frame._7 = text1;
                    frame._8 = count;
                    frame._10 = text2;
                    frame._11 = count1;
                    frame._13 = text3;
                    frame._14 = count2;
                    frame._16 = text4;
                    frame.state = state;
                    // Storing at resumeIndex and then incrementing leaves the index pointing one
                    // past this frame, which is the slot the restore path reads after its
                    // pre-decrement.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Unknown keys skip every case and are looked up in the inherited storage. Known keys
        // never consult it, so a same-named entry there could not shadow a field.
        switch (((BString)key).getValue()) {
            case "groupNameAttribute":
                return (V)this.groupNameAttribute;
            case "membershipAttribute":
                return (V)this.membershipAttribute;
            case "groupNameSearchFilter":
                return (V)this.groupNameSearchFilter;
            case "domainName":
                return (V)this.domainName;
            case "retryAttempts":
                return (V)Long.valueOf(this.retryAttempts);
            case "userNameSearchFilter":
                return (V)this.userNameSearchFilter;
            case "userNameListFilter":
                return (V)this.userNameListFilter;
            case "readTimeoutInMillis":
                return (V)Long.valueOf(this.readTimeoutInMillis);
            case "connectionURL":
                return (V)this.connectionURL;
            case "userSearchBase":
                return (V)this.userSearchBase;
            case "userNameAttribute":
                return (V)this.userNameAttribute;
            case "groupSearchBase":
                return (V)this.groupSearchBase;
            case "secureSocket":
                // An absent secureSocket and a present-but-null one both yield null here; use
                // containsKey to tell them apart.
                if (!this.secureSocket$isPresent) {
                    return null;
                }
                return (V)this.secureSocket;
            case "connectionPoolingEnabled":
                return (V)Boolean.valueOf(this.connectionPoolingEnabled);
            case "groupEntryObjectClass":
                return (V)this.groupEntryObjectClass;
            case "connectionName":
                return (V)this.connectionName;
            case "connectionTimeoutInMillis":
                return (V)Long.valueOf(this.connectionTimeoutInMillis);
            case "groupNameListFilter":
                return (V)this.groupNameListFilter;
            case "connectionPassword":
                return (V)this.connectionPassword;
            case "userEntryObjectClass":
                return (V)this.userEntryObjectClass;
            case "userRolesCacheEnabled":
                return (V)Boolean.valueOf(this.userRolesCacheEnabled);
        }
        return (V)super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        V oldValue;

        switch (((BString)key).getValue()) {
            case "groupNameAttribute":
                oldValue = (V)this.groupNameAttribute;
                this.groupNameAttribute = (BString)value;
                return oldValue;
            case "membershipAttribute":
                oldValue = (V)this.membershipAttribute;
                this.membershipAttribute = (BString)value;
                return oldValue;
            case "groupNameSearchFilter":
                oldValue = (V)this.groupNameSearchFilter;
                this.groupNameSearchFilter = (BString)value;
                return oldValue;
            case "domainName":
                oldValue = (V)this.domainName;
                this.domainName = (BString)value;
                return oldValue;
            case "retryAttempts":
                oldValue = (V)Long.valueOf(this.retryAttempts);
                // The three integer fields convert the incoming value through TypeChecker.anyToInt
                // rather than a plain cast, and store the result as a long.
                this.retryAttempts = TypeChecker.anyToInt(value);
                return oldValue;
            case "userNameSearchFilter":
                oldValue = (V)this.userNameSearchFilter;
                this.userNameSearchFilter = (BString)value;
                return oldValue;
            case "userNameListFilter":
                oldValue = (V)this.userNameListFilter;
                this.userNameListFilter = (BString)value;
                return oldValue;
            case "readTimeoutInMillis":
                oldValue = (V)Long.valueOf(this.readTimeoutInMillis);
                this.readTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            case "connectionURL":
                oldValue = (V)this.connectionURL;
                this.connectionURL = (BString)value;
                return oldValue;
            case "userSearchBase":
                oldValue = (V)this.userSearchBase;
                this.userSearchBase = (BString)value;
                return oldValue;
            case "userNameAttribute":
                oldValue = (V)this.userNameAttribute;
                this.userNameAttribute = (BString)value;
                return oldValue;
            case "groupSearchBase":
                oldValue = (V)this.groupSearchBase;
                this.groupSearchBase = (ArrayValue)value;
                return oldValue;
            case "secureSocket":
                // When secureSocket is absent the field is null, both initially and after remove,
                // so the old value reported for a first insertion is null.
                oldValue = (V)this.secureSocket;
                this.secureSocket = (MapValue)value;
                // Presence is set regardless of the value, which is how a null secureSocket
                // becomes a present key.
                this.secureSocket$isPresent = true;
                return oldValue;
            case "connectionPoolingEnabled":
                oldValue = (V)Boolean.valueOf(this.connectionPoolingEnabled);
                this.connectionPoolingEnabled = ((Boolean)value).booleanValue();
                return oldValue;
            case "groupEntryObjectClass":
                oldValue = (V)this.groupEntryObjectClass;
                this.groupEntryObjectClass = (BString)value;
                return oldValue;
            case "connectionName":
                oldValue = (V)this.connectionName;
                this.connectionName = (BString)value;
                return oldValue;
            case "connectionTimeoutInMillis":
                oldValue = (V)Long.valueOf(this.connectionTimeoutInMillis);
                this.connectionTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            case "groupNameListFilter":
                oldValue = (V)this.groupNameListFilter;
                this.groupNameListFilter = (BString)value;
                return oldValue;
            case "connectionPassword":
                oldValue = (V)this.connectionPassword;
                this.connectionPassword = (BString)value;
                return oldValue;
            case "userEntryObjectClass":
                oldValue = (V)this.userEntryObjectClass;
                this.userEntryObjectClass = (BString)value;
                return oldValue;
            case "userRolesCacheEnabled":
                oldValue = (V)Boolean.valueOf(this.userRolesCacheEnabled);
                this.userRolesCacheEnabled = ((Boolean)value).booleanValue();
                return oldValue;
        }

        // Only keys outside the twenty-one field names are stored in the inherited map.
        return (V)super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps insertion order: the twenty fixed keys in field order, then
        // secureSocket if present, then the superclass entries. The entries are standalone
        // SimpleEntry objects, so calling setValue on one changes only that entry and not the
        // field.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("domainName"), this.domainName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionURL"), this.connectionURL));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionName"), this.connectionName));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPassword"), this.connectionPassword));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userSearchBase"), this.userSearchBase));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userEntryObjectClass"), this.userEntryObjectClass));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameAttribute"), this.userNameAttribute));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameSearchFilter"), this.userNameSearchFilter));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameListFilter"), this.userNameListFilter));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupSearchBase"), this.groupSearchBase));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupEntryObjectClass"), this.groupEntryObjectClass));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameAttribute"), this.groupNameAttribute));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameSearchFilter"), this.groupNameSearchFilter));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameListFilter"), this.groupNameListFilter));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("membershipAttribute"), this.membershipAttribute));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userRolesCacheEnabled"), Boolean.valueOf(this.userRolesCacheEnabled)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPoolingEnabled"), Boolean.valueOf(this.connectionPoolingEnabled)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionTimeoutInMillis"), Long.valueOf(this.connectionTimeoutInMillis)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("readTimeoutInMillis"), Long.valueOf(this.readTimeoutInMillis)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryAttempts"), Long.valueOf(this.retryAttempts)));
        if (this.secureSocket$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed keys report true even when their field is null. Only secureSocket depends on
        // the presence flag.
        switch (((BString)key).getValue()) {
            case "groupNameAttribute":
                return true;
            case "membershipAttribute":
                return true;
            case "groupNameSearchFilter":
                return true;
            case "domainName":
                return true;
            case "retryAttempts":
                return true;
            case "userNameSearchFilter":
                return true;
            case "userNameListFilter":
                return true;
            case "readTimeoutInMillis":
                return true;
            case "connectionURL":
                return true;
            case "userSearchBase":
                return true;
            case "userNameAttribute":
                return true;
            case "groupSearchBase":
                return true;
            case "secureSocket":
                return this.secureSocket$isPresent;
            case "connectionPoolingEnabled":
                return true;
            case "groupEntryObjectClass":
                return true;
            case "connectionName":
                return true;
            case "connectionTimeoutInMillis":
                return true;
            case "groupNameListFilter":
                return true;
            case "connectionPassword":
                return true;
            case "userEntryObjectClass":
                return true;
            case "userRolesCacheEnabled":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // The order matches entrySet and getKeys, so the three views line up index by index. The
        // list is a fresh copy, and editing it does not touch the fields.
        List<V> values = new ArrayList<>();
        values.add((V)this.domainName);
        values.add((V)this.connectionURL);
        values.add((V)this.connectionName);
        values.add((V)this.connectionPassword);
        values.add((V)this.userSearchBase);
        values.add((V)this.userEntryObjectClass);
        values.add((V)this.userNameAttribute);
        values.add((V)this.userNameSearchFilter);
        values.add((V)this.userNameListFilter);
        values.add((V)this.groupSearchBase);
        values.add((V)this.groupEntryObjectClass);
        values.add((V)this.groupNameAttribute);
        values.add((V)this.groupNameSearchFilter);
        values.add((V)this.groupNameListFilter);
        values.add((V)this.membershipAttribute);
        values.add((V)Boolean.valueOf(this.userRolesCacheEnabled));
        values.add((V)Boolean.valueOf(this.connectionPoolingEnabled));
        values.add((V)Long.valueOf(this.connectionTimeoutInMillis));
        values.add((V)Long.valueOf(this.readTimeoutInMillis));
        values.add((V)Long.valueOf(this.retryAttempts));
        if (this.secureSocket$isPresent) {
            values.add((V)this.secureSocket);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts the superclass entries, adds one for a present secureSocket, and adds twenty for
        // the fixed keys. For example, two extra keys with secureSocket present give 2 + 1 + 20 =
        // 23.
        int initialSize = super.size();

        if (this.secureSocket$isPresent) {
            initialSize++;
        }

        initialSize += 20;
        return initialSize;
    }

    @Override
    public void clear() {
        // Always throws, whatever the contents, so the map can shrink only through remove on
        // secureSocket or on a key held by the superclass.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();

        // Runs before the key dispatch, so it applies to fixed, optional and extra keys alike,
        // ahead of the UnsupportedOperationException for fixed keys.
        super.validateFreezeStatus();

        V value = null;
        // Every one of the twenty fixed keys throws here, since those fields have no absent state
        // to return to.
        switch (fieldName) {
            case "groupNameAttribute":
                throw new UnsupportedOperationException();
            case "membershipAttribute":
                throw new UnsupportedOperationException();
            case "groupNameSearchFilter":
                throw new UnsupportedOperationException();
            case "domainName":
                throw new UnsupportedOperationException();
            case "retryAttempts":
                throw new UnsupportedOperationException();
            case "userNameSearchFilter":
                throw new UnsupportedOperationException();
            case "userNameListFilter":
                throw new UnsupportedOperationException();
            case "readTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "connectionURL":
                throw new UnsupportedOperationException();
            case "userSearchBase":
                throw new UnsupportedOperationException();
            case "userNameAttribute":
                throw new UnsupportedOperationException();
            case "groupSearchBase":
                throw new UnsupportedOperationException();
            case "secureSocket":
                // Clearing the flag hides the key from every reader: get returns null, containsKey
                // returns false and size drops by one. The field is nulled after its value is
                // taken, so the value returned is the one that was stored.
                this.secureSocket$isPresent = false;
                value = (V)this.secureSocket;
                this.secureSocket = null;
                return value;
            case "connectionPoolingEnabled":
                throw new UnsupportedOperationException();
            case "groupEntryObjectClass":
                throw new UnsupportedOperationException();
            case "connectionName":
                throw new UnsupportedOperationException();
            case "connectionTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "groupNameListFilter":
                throw new UnsupportedOperationException();
            case "connectionPassword":
                throw new UnsupportedOperationException();
            case "userEntryObjectClass":
                throw new UnsupportedOperationException();
            case "userRolesCacheEnabled":
                throw new UnsupportedOperationException();
        }
        // Keys held only by the superclass are removed from its storage and return its previous
        // value.
        return (V)super.remove(key);
    }

    /**
     * Builds the key list in the same order as entrySet, including secureSocket only when its flag
     * is set, followed by the superclass keys.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("domainName"));
        keys.add((K)StringUtils.fromString("connectionURL"));
        keys.add((K)StringUtils.fromString("connectionName"));
        keys.add((K)StringUtils.fromString("connectionPassword"));
        keys.add((K)StringUtils.fromString("userSearchBase"));
        keys.add((K)StringUtils.fromString("userEntryObjectClass"));
        keys.add((K)StringUtils.fromString("userNameAttribute"));
        keys.add((K)StringUtils.fromString("userNameSearchFilter"));
        keys.add((K)StringUtils.fromString("userNameListFilter"));
        keys.add((K)StringUtils.fromString("groupSearchBase"));
        keys.add((K)StringUtils.fromString("groupEntryObjectClass"));
        keys.add((K)StringUtils.fromString("groupNameAttribute"));
        keys.add((K)StringUtils.fromString("groupNameSearchFilter"));
        keys.add((K)StringUtils.fromString("groupNameListFilter"));
        keys.add((K)StringUtils.fromString("membershipAttribute"));
        keys.add((K)StringUtils.fromString("userRolesCacheEnabled"));
        keys.add((K)StringUtils.fromString("connectionPoolingEnabled"));
        keys.add((K)StringUtils.fromString("connectionTimeoutInMillis"));
        keys.add((K)StringUtils.fromString("readTimeoutInMillis"));
        keys.add((K)StringUtils.fromString("retryAttempts"));

        if (this.secureSocket$isPresent) {
            keys.add((K)StringUtils.fromString("secureSocket"));
        }

        keys.addAll(super.keySet());
        // The array is typed BString[], sized to the de-duplicated key count.
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Delegates directly, so this class adds no handling of its own for initial entries.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to the superclass. Fields keep Java defaults (null,
     * false, 0) until the init routine runs.
     */
    public $value$LdapConnectionConfig(TypedescValue type) {
        super(type);
    }

    public $value$LdapConnectionConfig(BType type) {
        super(type);
    }

    /**
     * The entry point for initialisation. It discards the routine's return value, which includes
     * the value returned when a frame is saved.
     */
    public static void $init(Strand strand, MapValue self) {
        LdapConnectionConfig__init_(strand, self);
    }
}
