/*
 * Saved result, $__self map and resume state for a resumable initializer.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LdapConnection__init_Frame {

	public Object _1;
	public MapValue $__self;
	public int state;
}
