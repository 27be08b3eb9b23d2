/*
 * Boots the ldap module: it builds and registers its record, object and error types, creates
 * values of them, and runs the init, start and stop phases of the module and its dependencies.
 * main schedules $moduleInit, then $moduleStart, on one Scheduler; each calls the dependency
 * modules in a fixed order and ends with this module's own step. The init and start methods are
 * resumable state machines that save their place in a frame on the Strand when a callee yields.
 * The static type fields must be set by the init phase before any value is created, and
 * $moduleStop reads the start flags.
 */
package ballerina.ldap._1_0_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module entry point and value creator of the ldap module.
 */
public class ___init extends ValueCreator {
    
    /**
     * Type descriptors shared by every method here. $createTypeInstances assigns them, the
     * $populate methods fill them in, and createRecordValue and createObjectValue read them.
     * Static fields start as null, so until the module's init phase has run these hold no type and
     * value creation has nothing to build against.
     */
    public static BType $type$InboundLdapAuthProvider;
    
    public static BType $type$LdapConnectionConfig;
    
    public static BType $type$SecureSocket;
    
    public static BType $type$LdapConnection;
    
    /**
     * $type$LdapError and $type$Error are two distinct BErrorType instances, both named LdapError
     * in the same package, and both get the same detail type and type-id set from their populate
     * methods.
     */
    public static BType $type$LdapError;
    
    public static BType $type$Error;
    
    /**
     * Annotation map for the module's types. Case 2 of ballerina_ldap_1_0_0__init_ sets it to an
     * empty map of any, and the same method then hands it to AnnotationUtils.processAnnotations
     * once per type, so it must be assigned before those calls run.
     */
    public static MapValue $annotation_data;
    
    public static final BLockStore LOCK_STORE = new BLockStore();
    
    /**
     * Strand metadata naming this module and the main entry point; main attaches it to the init
     * and start strands it schedules, and $moduleStop attaches it to every stop strand.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "ldap", "1.0.0", null, "main");
    
    /**
     * Metadata for the short-lived strands that createRecordValue builds to run a record's $init;
     * those strands have no scheduler and no parent.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "ldap", "1.0.0", null,
            "createRecordValue");
    
    /**
     * Metadata for the strand createObjectValue builds when it is called without a parent strand;
     * when a parent is given this metadata is not used.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "ldap", "1.0.0", null,
            "createObjectValue");
    
    public static boolean serviceEPAvailable = false;
    
    /**
     * Set to true by ballerina_ldap_1_0_0__start_ on entry, before its cancel check, so even a
     * cancelled start counts as attempted. $moduleStop schedules this module's stop step only when
     * this flag is true; if $moduleStart returns early on a dependency's error, the flag stays
     * false and the stop step is skipped.
     */
    public static boolean $moduleStartAttempted = false;
    
    /**
     * Set only when ballerina_ldap_1_0_0__start_ gets through its switch on a state from 0 to 3.
     * $moduleStop passes on a panic from this module's stop step only when this flag is also true,
     * so a start that was attempted but not finished leads to a stop whose panic is not reported.
     */
    public static boolean $moduleStarted = false;
    
    /**
     * Builds one of the three record types by name: the value is constructed against its static
     * type, then its $init runs on a new Strand that has no scheduler or parent, and the
     * initialised value is returned. For example "SecureSocket" yields a $value$SecureSocket typed
     * by $type$SecureSocket, while "securesocket" matches no case, since a String switch compares
     * exactly, and ends in BLangRuntimeException. A null name makes the switch itself throw
     * NullPointerException before any case is tried.
     */
    public MapValue<java.lang.String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "LdapConnection": 
                $value$LdapConnection value$LdapConnection = new $value$LdapConnection($type$LdapConnection);
                // This $init call and the two below run to completion on their own strand before
                // the value is returned, independent of any strand the caller may hold.
                $value$LdapConnection.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), value$LdapConnection);
                return value$LdapConnection;
            case "LdapConnectionConfig":
                $value$LdapConnectionConfig value$LdapConnectionConfig = new $value$LdapConnectionConfig($type$LdapConnectionConfig);
                $value$LdapConnectionConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), value$LdapConnectionConfig);
                return value$LdapConnectionConfig;
            case "SecureSocket":
                $value$SecureSocket value$SecureSocket = new $value$SecureSocket($type$SecureSocket);
                $value$SecureSocket.$init(
                        new Strand(null, $strand_metadata$createRecordValue$, null, null, null), value$SecureSocket);
                return value$SecureSocket;
        }      
        // Reached for any name outside the three cases; the message carries the requested name,
        // for example "No such field or method: Foo".
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }
    
    /**
     * Creates an InboundLdapAuthProvider and runs its "$init$" method with vargs. Going by the
     * initializer signature set in $populate$type$InboundLdapAuthProvider, vargs carries an
     * LdapConnectionConfig and a string. An ErrorValue returned by the initializer is thrown
     * rather than returned, and any other object name ends in BLangRuntimeException. The
     * properties map and scheduler are used only when no parent strand is given.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
            Map properties, Object[] vargs) {
        switch (objectName) {
            case "InboundLdapAuthProvider": 
                ObjectValue value = new $value$InboundLdapAuthProvider(
                    (BObjectType) $type$InboundLdapAuthProvider);
                // With a parent, the initializer runs on the caller's own Strand object, so it
                // shares that strand's frames and cancel flag; without one, a fresh strand is tied
                // to the given scheduler, with the null parent and the given properties.
                Strand strand;
                if (parent == null) {
                    strand = new Strand(null,
                            $strand_metadata$createObjectValue$, scheduler, parent, properties);
                } else {
                    strand = parent;
                }
                // call dispatches by name; "$init$" is the same name given to the initializer
                // attached with setGeneratedInitializer on this object type.
                Object result = value.call(strand, "$init$", vargs);
        
                // Only an ErrorValue counts as failure here; a nil or any other return lets the
                // freshly initialised object be returned.
                if (result instanceof ErrorValue) {
                    throw ((ErrorValue) result);
                }
                return value;
        }      
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }
    
    /**
     * Process entry point. It checks the Java runtime, turns the launch arguments into
     * configuration, starts listeners and registers the shutdown hook, then runs the init phase
     * and the start phase one after the other on the same Scheduler. A panic in either phase goes
     * to handleRuntimeErrorsAndExit and the rest of main is skipped; otherwise each phase's result
     * goes to handleRuntimeReturnValues. After a clean start the listeners are stopped and the JVM
     * exits with status 0.
     */
    public static void main(String[] args) {
        try {
            // First step inside the try, so a failing check lands in the catch block below before
            // any configuration, listener or scheduler work has happened.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is registered before any module code runs, so it is in place for both
            // phases and for the exit(0) at the end of main.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // $lambda$$moduleInit$ reads slot 0 of this one-element array as the Strand, so the
            // array only has to provide that slot. The declared return type is any, the name
            // "<init>" labels the strand, and $strand_metadata$main$ describes it.
            FutureValue $moduleInitFuture$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false), null,
                    BTypes.typeAny, "<init>", $strand_metadata$main$);
            // Room for saved frames. Every method here that yields pushes one frame at
            // resumeIndex, so nested yields need one slot per level. For example, a yield inside
            // $currentModuleInit leaves the ballerina_ldap_1_0_0__init_ frame at index 0 and the
            // $moduleInit frame at index 1; a chain deeper than 100 levels would not fit in this
            // array.
            $moduleInitFuture$.strand.frames = new Object[100];
            // The panic and result fields are read straight after this call, so main expects
            // start() to return only once the scheduled init strand has finished.
            $moduleInitFuture$.strand.scheduler.start();
        
            // A panic during init ends the run through handleRuntimeErrorsAndExit; the return
            // after it keeps the start phase from ever being scheduled after a failed init.
            if ($moduleInitFuture$.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($moduleInitFuture$.panic);
                return;
            }
            // Reached only without a panic. The value handed over is what $moduleInit returned:
            // the first error a dependency produced, or otherwise the result of the ldap init
            // step, which is null on its completed path.
            RuntimeUtils.handleRuntimeReturnValues($moduleInitFuture$.result);
        
            // Same scheduling pattern as the init phase, now for $moduleStart, on the scheduler
            // that already ran the init phase; the strand is labelled "start" and gets its own 100
            // frame slots.
            FutureValue $moduleStartFuture$ = scheduler
                    .scheduleFunction(new Object[1],
                            new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false),
                            null, BTypes.typeAny, "start", $strand_metadata$main$);
            $moduleStartFuture$.strand.frames = new Object[100];
            $moduleStartFuture$.strand.scheduler.start();
        
            if ($moduleStartFuture$.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($moduleStartFuture$.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues($moduleStartFuture$.result);
            // Reached only when both phases finished without a panic and their results were handed
            // to handleRuntimeReturnValues.
            LaunchUtils.stopListeners(false);
            // Runtime.exit runs the registered shutdown hooks, including the one added above,
            // before the JVM stops.
            Runtime.getRuntime().exit(0);
        } catch (Throwable $moduleInitThrowable$) {
            RuntimeUtils.handleRuntimeErrorsAndExit($moduleInitThrowable$);
        }
    }
    
    /**
     * Adapters from the Object[] shape that FPValue calls with to the Strand-taking phase methods;
     * each casts args[0] to Strand, so anything else in that slot throws ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }
    
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }
    
    /**
     * Stop adapters for $moduleStop, one per module: this one calls this module's stop step and
     * every other one delegates to the stop method of that module's own ___init class.
     */
    public static Object $lambda$ballerina_ldap_1_0_0__stop_(Object[] args) {
        return ballerina_ldap_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina.log._1_0_0.___init.ballerina_log_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_system_0_6_0__stop_(Object[] args) {
        return ballerina.system._0_6_0.___init.ballerina_system_0_6_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_config_1_0_0__stop_(Object[] args) {
        return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_crypto_1_0_0__stop_(Object[] args) {
        return ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina.task._1_1_0.___init.ballerina_task_1_1_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_auth_1_0_0__stop_(Object[] args) {
        return ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__stop_((Strand) args[0]);
    }
    
    /**
     * Creates empty type objects for every module type, all in package ballerina/ldap 1.0.0, and
     * assigns them to the static fields. They are made before any population because the populate
     * steps point at each other's instances: the secureSocket field of LdapConnectionConfig refers
     * to $type$SecureSocket, which only receives its own fields in a later populate call. The two
     * error fields get separate BErrorType objects that share the name LdapError.
     */
    public static void $createTypeInstances() {
        $type$InboundLdapAuthProvider = new BObjectType("InboundLdapAuthProvider",
                new BPackage("ballerina", "ldap", "1.0.0"), 1);
        $type$LdapConnectionConfig = new BRecordType("LdapConnectionConfig",
                new BPackage("ballerina", "ldap", "1.0.0"), 1, true, 6);
        $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "ldap", "1.0.0"),
                1, true, 6);
        $type$LdapConnection = new BRecordType("LdapConnection",
                new BPackage("ballerina", "ldap", "1.0.0"), 1, true, 6);
        $type$LdapError = new BErrorType("LdapError", new BPackage("ballerina", "ldap", "1.0.0"));
        $type$Error = new BErrorType("LdapError", new BPackage("ballerina", "ldap", "1.0.0"));
    }
    
    /**
     * Fills the object type with three fields, kept in insertion order by the LinkedHashMap, plus
     * an initializer and a "$init$" initializer that both take an LdapConnectionConfig and a
     * string and return nil. One attached function, authenticate, takes a string and returns
     * boolean or the auth module's AuthError.
     */
    public static void $populate$type$InboundLdapAuthProvider() {
        BObjectType objectType = ((BObjectType) $type$InboundLdapAuthProvider);
        java.util.Map<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("instanceId", new BField(BTypes.typeString, "instanceId", 0));
        fields.put("ldapConnection", new BField($type$LdapConnection, "ldapConnection", 0));
        fields.put("ldapConnectionConfig", new BField($type$LdapConnectionConfig, "ldapConnectionConfig", 0));
        objectType.setFields(fields);
        // The "$init$" entry set here is the one createObjectValue calls by name; its parameter
        // types define what vargs is expected to hold.
        objectType.setGeneratedInitializer(
                new AttachedFunction("$init$", objectType, new BFunctionType(new BType[] {
                    $type$LdapConnectionConfig, BTypes.typeString}, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(new BType[] {$type$LdapConnectionConfig, BTypes.typeString},
                        null, BTypes.typeNull), 9));
        // Reads the auth module's $type$AuthError. During the ldap init phase this line runs after
        // $moduleInit has already called the auth module's init at state 110, since the ldap init
        // step comes later, at state 114.
        objectType.setAttachedFunctions(new AttachedFunction[] { new AttachedFunction("authenticate",
                objectType, new BFunctionType(new BType[] {
                BTypes.typeString}, null,
                new BUnionType(new BType[] {BTypes.typeBoolean, 
                    ballerina.auth._1_0_0.___init.$type$AuthError}, 4, true)),
                9) });
    }
    
    /**
     * Lays out the connection config record with 21 fields in a fixed order. The fifteen string
     * and string-array fields share one flag value, the two booleans and three ints share another,
     * and secureSocket has a third. No rest field type is set, so restFieldType ends up null.
     */
    public static void $populate$type$LdapConnectionConfig() {
        BRecordType recordType = ((BRecordType) $type$LdapConnectionConfig);
        java.util.Map<java.lang.String, BField> fields = new LinkedHashMap<>();
        fields.put("domainName", new BField(BTypes.typeString, "domainName", 257));
        fields.put("connectionURL", new BField(BTypes.typeString, "connectionURL", 257));
        fields.put("connectionName", new BField(BTypes.typeString, "connectionName", 257));
        fields.put("connectionPassword", new BField(BTypes.typeString, "connectionPassword", 257));
        fields.put("userSearchBase", new BField(BTypes.typeString, "userSearchBase", 257));
        fields.put("userEntryObjectClass", new BField(BTypes.typeString, "userEntryObjectClass", 257));
        fields.put("userNameAttribute", new BField(BTypes.typeString, "userNameAttribute", 257));
        fields.put("userNameSearchFilter", new BField(BTypes.typeString, "userNameSearchFilter", 257));
        fields.put("userNameListFilter", new BField(BTypes.typeString, "userNameListFilter", 257));
        // groupSearchBase is the only array field in the record: an array whose elements are
        // strings.
        fields.put("groupSearchBase", new BField(new BArrayType(BTypes.typeString, -1, false), "groupSearchBase",
                257));
        fields.put("groupEntryObjectClass", new BField(BTypes.typeString, "groupEntryObjectClass", 257));
        fields.put("groupNameAttribute", new BField(BTypes.typeString, "groupNameAttribute", 257));
        fields.put("groupNameSearchFilter", new BField(BTypes.typeString, "groupNameSearchFilter", 257));
        fields.put("groupNameListFilter", new BField(BTypes.typeString, "groupNameListFilter", 257));
        fields.put("membershipAttribute", new BField(BTypes.typeString, "membershipAttribute", 257));
        fields.put("userRolesCacheEnabled", new BField(BTypes.typeBoolean, "userRolesCacheEnabled", 1));
        fields.put("connectionPoolingEnabled", new BField(BTypes.typeBoolean, "connectionPoolingEnabled", 1));
        fields.put("connectionTimeoutInMillis", new BField(BTypes.typeInt, "connectionTimeoutInMillis", 1));
        fields.put("readTimeoutInMillis", new BField(BTypes.typeInt, "readTimeoutInMillis", 1));
        fields.put("retryAttempts", new BField(BTypes.typeInt, "retryAttempts", 1));
        // Uses $type$SecureSocket, which already exists from $createTypeInstances even though
        // $populate$type$SecureSocket only runs after this method in $createTypes.
        fields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * Two fields: trustStore, typed by the crypto module's TrustStore, and the string
     * trustedCertFile; both carry the same flag value as secureSocket in the config record, and no
     * rest field type is set.
     */
    public static void $populate$type$SecureSocket() {
        BRecordType recordType = ((BRecordType) $type$SecureSocket);
        java.util.Map<java.lang.String, BField> fields = new LinkedHashMap<>();
        // Reads the crypto module's $type$TrustStore; in the ldap init phase this runs after
        // $moduleInit has called the crypto module's init at state 98.
        fields.put("trustStore", new BField(ballerina.crypto._1_0_0.___init.$type$TrustStore, "trustStore", 8193));
        fields.put("trustedCertFile", new BField(BTypes.typeString, "trustedCertFile", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * LdapConnection gets an empty field map and a null rest field type, so the record type
     * declares no fields at all here.
     */
    public static void $populate$type$LdapConnection() {
        BRecordType recordType = ((BRecordType) $type$LdapConnection);
        java.util.Map<java.lang.String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    
    /**
     * Sets the error detail to a map whose values are anydata or readonly, then gives the type a
     * type-id set holding the ldap package with the name LdapError.
     */
    public static void $populate$type$LdapError() {
        BErrorType errorType = (BErrorType) $type$LdapError;
    
        errorType.setDetailType(new BMapType(new BUnionType(new BType[] { BTypes.typeAnydata, BTypes.typeReadonly },
                1, false), false));
        // A fresh BTypeIdSet per error type, so $type$LdapError and $type$Error do not share one
        // set object even though their contents match.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "ldap", "1.0.0"), "LdapError", true);
        errorType.setTypeIdSet(typeIdSet);
    }
    
    /**
     * Same detail type and type-id contents as $populate$type$LdapError, applied to the separate
     * $type$Error instance.
     */
    public static void $populate$type$Error() {
        BErrorType errorType = (BErrorType) $type$Error;
    
        errorType.setDetailType(new BMapType(new BUnionType(new BType[] { BTypes.typeAnydata, BTypes.typeReadonly },
                1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "ldap", "1.0.0"), "LdapError", true);
        errorType.setTypeIdSet(typeIdSet);
    }
    
    /**
     * Order matters: instances first, then population, so every cross-reference between ldap types
     * points at an existing object. Calling a populate method before $createTypeInstances would
     * cast a null field and throw NullPointerException at its first setter call.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$InboundLdapAuthProvider();
        $populate$type$LdapConnectionConfig();
        $populate$type$SecureSocket();
        $populate$type$LdapConnection();
        $populate$type$LdapError();
        $populate$type$Error();
    }
    
    /**
     * The module's own setup, called from case 1 of ballerina_ldap_1_0_0__init_: it builds all
     * types, then registers an instance of this class as the value creator for ballerina/ldap
     * 1.0.0, so createRecordValue and createObjectValue can be reached through that key. Its nil
     * return is discarded by the caller.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // A new ___init instance is registered; its instance methods read only static fields, so
        // the instance carries no state of its own.
        ValueCreator.addValueCreator("ballerina", "ldap", "1.0.0", new ___init());
        return null;
    }
    
    /**
     * Stops the modules in exactly the reverse of the init and start order, ldap first and lang
     * annotations last, so each module stops before the ones that were started ahead of it. Each
     * of the thirty steps runs on its own strand of the one Scheduler created here, with 100 frame
     * slots, and only if that module's start was attempted.
     */
    public static void $moduleStop() {
        // A single scheduler serves all thirty stop steps; each step schedules its strand and then
        // calls start() before the next module is looked at.
        Scheduler scheduler = new Scheduler(1, false);
        // Example: if ballerina_ldap_1_0_0__start_ was entered but cancelled,
        // $moduleStartAttempted is true and $moduleStarted false, so the stop step runs here but a
        // panic from it is not reported.
        if ($moduleStartAttempted) {
            // The stop future is declared with a nil return type, unlike the any used for the init
            // and start phases in main.
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_ldap_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            // Uses handleRuntimeErrors rather than the handleRuntimeErrorsAndExit used in main,
            // and only when $moduleStarted is true as well; a panic from a module that was
            // attempted but never finished starting is not passed on.
            if (future$.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        // The auth module's flags live on its own class; from here down each dependency repeats
        // the same block, changing only the class that holds the flags and the stop adapter used.
        if (ballerina.auth._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.auth._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.cache._2_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.task._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.crypto._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.system._0_6_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.log._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        // The lang transaction step is stopped right after ballerina java because it was
        // initialised and started just before it.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
        // Last in stop order because the lang annotations module is first in both the init and the
        // start order.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future$ = scheduler.scheduleFunction(new Object[1],
                    new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null,
                            false),
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future$.strand.frames = new Object[100];
            future$.strand.scheduler.start();
            if (future$.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$.panic);
            }
        }
    }
    
    /**
     * This module's init step, run last by $moduleInit. States 0 and 1 build the types and
     * register the value creator; if the strand yields there, control leaves the labelled block
     * and state 1 is saved in a frame. State 2 builds $annotation_data, then every completed path
     * passes each module type to AnnotationUtils.processAnnotations and returns result, which is
     * null. A state outside 0 to 5 also leaves the block and is saved in a frame.
     */
    public static Object ballerina_ldap_1_0_0__init_(Strand $strand) {
        // Cancellation is checked before anything else, so a cancelled strand throws the
        // cancelled-future error without touching the types or the frame stack.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame is waiting. The top one belongs to this call
        // because callers push their frames after their callees return, so popping with
        // --resumeIndex restores this method's own result, typedesc and state.
        if ($strand.resumeIndex > 0) {
            ballerina_ldap_1_0_0__init_Frame frame = (ballerina_ldap_1_0_0__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0: 
                case 1:
                    // The state is stored before the call so that on resume case 1 runs
                    // $currentModuleInit again rather than skipping past it.
                    state = 1;
                    ___init.$currentModuleInit($strand);
                    // isYielded after the call tells whether the strand paused inside it; breaking
                    // out of the labelled block skips the annotation work and saves state 1 for
                    // the retry.
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Creates an empty map of any by instantiating a typedesc with no initial
                    // entries; every processAnnotations call below reads this map.
                    ___init.$annotation_data = (MapValue) new TypedescValueImpl(
                            new BMapType(BTypes.typeAny, false), new MapValue[0])
                                    .instantiate(
                                            $strand,
                                            new MappingInitialValueEntry[0]);
                    result = null;
                // States 3 to 5 only leave the switch, going straight to annotation processing
                // without re-running the earlier steps; the map used is whatever $annotation_data
                // already holds.
                case 3:
                case 4:
                case 5:
                    break;
                default:
                    break suspend;
            }
            // Runs on every completed path, after the types exist; all six calls read the same
            // $annotation_data and each names one type field.
            AnnotationUtils.processAnnotations($annotation_data, $type$InboundLdapAuthProvider);
            AnnotationUtils.processAnnotations($annotation_data, $type$LdapConnectionConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
            AnnotationUtils.processAnnotations($annotation_data, $type$LdapConnection);
            AnnotationUtils.processAnnotations($annotation_data, $type$LdapError);
            AnnotationUtils.processAnnotations($annotation_data, $type$LdapError);
            return result;
        }
        // Save the state so the strand can resume here once it is rescheduled.
        ballerina_ldap_1_0_0__init_Frame frame = new ballerina_ldap_1_0_0__init_Frame();
        // The frame keeps result, typedesc and state; it is stored at resumeIndex and the index
        // then moves up one, so a caller that also yields lands its frame above this one.
        frame._0 = result;
        frame._1 = typedesc;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        // After a yield the null returned here is not taken as the step's result, because
        // $moduleInit tests isYielded before it reads the value.
        return result;
    }
    
    /**
     * This module's start step, run last by $moduleStart. It marks the start as attempted, checks
     * cancellation, restores a saved frame if one is waiting, and for states 0 to 3 marks the
     * module as started and returns null. Any other state pushes a frame and returns without
     * setting $moduleStarted.
     */
    public static Object ballerina_ldap_1_0_0__start_(Strand $strand) {
        // Set before the cancel check, so $moduleStop calls this module's stop step even when the
        // start strand was cancelled.
        ___init.$moduleStartAttempted = true;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_ldap_1_0_0__start_Frame frame = (ballerina_ldap_1_0_0__start_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // With no saved frame the state is 0: result is set to null and control falls through to
        // the break, so a fresh call always ends with $moduleStarted set.
        switch (state) {
            case 0: 
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Nothing in this method can yield, so this branch is reached only when a frame
                // restored above holds a state outside 0 to 3.
                ballerina_ldap_1_0_0__start_Frame frame = new ballerina_ldap_1_0_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        // Reached on every state from 0 to 3; $moduleStop reads this flag to decide whether a
        // panic from the stop step is reported.
        ___init.$moduleStarted = true;
        return result;
    }
    
    /**
     * This module's stop step, called through its $lambda adapter from $moduleStop. It has no work
     * of its own: from state 0 it returns null, and like the start step it pushes a frame only
     * when a restored state falls outside 0 to 3.
     */
    public static Object ballerina_ldap_1_0_0__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_ldap_1_0_0__stop_Frame frame = (ballerina_ldap_1_0_0__stop_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // Example: a fresh call has state 0, sets result to null, falls to the break and returns
        // null, which $moduleStop never inspects; only a panic is looked at there.
        switch (state) {
            case 0: 
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_ldap_1_0_0__stop_Frame frame = new ballerina_ldap_1_0_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }
    
    /**
     * Runs thirty init steps in a fixed order on one strand, ending with
     * ballerina_ldap_1_0_0__init_ at state 114. Each step has a call label (1, then 2 through 114
     * in steps of four) and a check label right after it (3 through 115), which returns the result
     * when it is an error. When a callee yields the switch breaks, and the current state and
     * isError are saved so that resuming re-enters at the same call. State 118 returns the last
     * step's result.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Pops this method's own frame, which sits above any frame the yielding callee left;
            // the callee then pops its own when the restored state calls it again.
            $moduleInitFrame frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        
        // Initialises the dependencies in order; stops at the first one that returns an error.
        switch (state) {
            case 0: 
            case 1:
                // The first step's return value is not kept; only the later steps assign result
                // and test it for an error.
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From here on each call's return value is stored in result, which is both what an
                // error check returns and what state 118 finally returns.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // checkIsType against the error type turns the step's return into isError; a nil
                // return does not match the error type, so the chain continues.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // Falls through from the call above; a true isError returns that error at once and
                // skips every later module, the ldap init step included.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            // Example: if the lang future init returns an error, isError becomes true, this label
            // returns it, and the 23 later steps, from lang int through this module's own init,
            // never run; main then receives that error.
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                // crypto is initialised here, before the ldap init step, which needs the crypto
                // module's TrustStore type when it populates SecureSocket.
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (isError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (isError) {
                    return result;
                }
            case 110:
                state = 110;
                // auth is initialised just before this module, so the AuthError type that
                // $populate$type$InboundLdapAuthProvider reads comes from a module whose init has
                // already run.
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (isError) {
                    return result;
                }
            case 114:
                state = 114;
                // This module's own step; if it yields, its frame is pushed before $moduleInit's,
                // so on resume the two are popped in the reverse order, this method's first.
                result = ballerina_ldap_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (isError) {
                    return result;
                }
            // Every step finished without an error; the value returned is that of
            // ballerina_ldap_1_0_0__init_, which is null on its completed path.
            case 118:
                return result;
            // States 4, 5, 8, 9 and the rest of this list up to 117 are never stored by this
            // method; a frame holding one of them returns the current result without calling
            // anything.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
            case 116:
            case 117:
                return result;
            // Any unlisted state, such as one above 118, leaves the switch the same way a yield
            // does and is saved in a new frame below.
            default:
                break;
        }
        // Save the state so the strand can resume here once it is rescheduled.
        $moduleInitFrame frame = new $moduleInitFrame();
        // The frame keeps result, isError and state; it goes on top of the callee's frame pushed
        // just before, matching the pop order at the start of this method.
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Start phase mirroring $moduleInit step for step: the same thirty modules, the same state
     * numbers and the same yield and error handling, but calling each module's start method and
     * ending with ballerina_ldap_1_0_0__start_. Because that last step sets $moduleStartAttempted
     * on entry, an error from an earlier module leaves both of this module's flags false, and
     * $moduleStop then skips its stop step.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Restores result, isError and state from this method's own frame, which was pushed
            // when a start step yielded.
            $moduleStartFrame frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        
        // Starts the dependencies in order; stops at the first one that returns an error.
        switch (state) {
            case 0: 
            case 1:
                // State 1 is stored before the call so that a resume repeats the lang annotations
                // start; as in the init phase, this first return value is not tested.
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Same error test as in $moduleInit; a true isError returns at the check label
                // that follows, so no later module is started.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                // task is started before cache and auth, in the same relative order used by the
                // init phase.
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (isError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (isError) {
                    return result;
                }
            case 110:
                state = 110;
                // auth starts just before this module, so when ballerina_ldap_1_0_0__start_ runs,
                // every earlier start has returned a non-error value.
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (isError) {
                    return result;
                }
            case 114:
                state = 114;
                // Entering this call sets $moduleStartAttempted; finishing it without a yield sets
                // $moduleStarted, the pair of flags $moduleStop reads.
                result = ballerina_ldap_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (isError) {
                    return result;
                }
            // All starts succeeded; the null returned by ballerina_ldap_1_0_0__start_ is what main
            // hands to handleRuntimeReturnValues.
            case 118:
                return result;
            // These states are never stored by this method; a frame holding one of them returns
            // result without starting anything.
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
            case 76:
            case 77:
            case 80:
            case 81:
            case 84:
            case 85:
            case 88:
            case 89:
            case 92:
            case 93:
            case 96:
            case 97:
            case 100:
            case 101:
            case 104:
            case 105:
            case 108:
            case 109:
            case 112:
            case 113:
            case 116:
            case 117:
                return result;
            // An unlisted state is not run; it falls to the code below and is saved in a new
            // frame, as after a yield.
            default:
                break;
        }
        // Save the state so the strand can resume here once it is rescheduled.
        $moduleStartFrame frame = new $moduleStartFrame();
        // The frame is pushed on top of the yielding start step's own frame, so on resume this
        // method pops first and then calls that step again.
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }
}
