/*
 * Checks the module's generated entry points without a directory server. The start hook should
 * mark the ldap module and its dependencies as started, and the main class should run in a
 * separate JVM with no output. The value creator should build records with their defaults and
 * reject unknown names. Module init runs once, through LdapTestSupport, before any test.
 */
package ballerina.ldap._1_0_0;

import static ballerina.ldap._1_0_0.LdapTestSupport.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModuleTest {

    @BeforeClass
    public static void initModules() {
        LdapTestSupport.initModules();
    }

    @Test
    public void moduleStartStartsEveryModule() {
        // Expected to return null; the flags afterwards show that ldap and both dependency modules
        // ran their start hooks.
        assertNull(___init.$moduleStart(LdapTestSupport.strand()));
        assertTrue(___init.$moduleStarted);
        assertTrue(ballerina.lang_annotations._1_0_0.___init.$moduleStarted);
        assertTrue(ballerina.auth._1_0_0.___init.$moduleStarted);
    }

    @Test
    public void mainStartsTheModulesAndExitsZeroSilently() throws Exception {
        // Runs the main class from target/classes in a child JVM, so the working directory must be
        // the project root; stderr is merged so that any printed error makes the output non-empty.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", "target/classes", "ballerina.ldap._1_0_0.___init").redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        assertEquals("", output);
    }

    @Test
    public void configRecordHasItsDefaultsAndPutValuesWin() {
        // Only default values are read, so the URL does not need to be reachable.
        MapValue config = LdapTestSupport.config("ldap://127.0.0.1:1");
        assertEquals(false, config.get(str("userRolesCacheEnabled")));
        assertEquals(true, config.get(str("connectionPoolingEnabled")));
        assertEquals(5000L, config.get(str("connectionTimeoutInMillis")));
        assertEquals(60000L, config.get(str("readTimeoutInMillis")));
        assertEquals(0L, config.get(str("retryAttempts")));
        // secureSocket has no default, so the key is absent until a value is put.
        assertFalse(config.containsKey(str("secureSocket")));
        config.put(str("readTimeoutInMillis"), 250L);
        config.put(str("connectionPoolingEnabled"), false);
        assertEquals(250L, config.get(str("readTimeoutInMillis")));
        assertEquals(false, config.get(str("connectionPoolingEnabled")));
    }

    @Test
    public void valueCreatorMakesTheModuleRecordsOnly() {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "ldap", "1.0.0");
        assertTrue(creator.createRecordValue("SecureSocket") instanceof $value$SecureSocket);
        assertTrue(creator.createRecordValue("LdapConnection") instanceof $value$LdapConnection);
        // An unknown record name throws rather than returning null.
        assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Unknown"));
    }
}
