/*
 * Holds the result, self map and state that SecureSocket__init_ saves and restores.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class SecureSocket__init_Frame {

	public Object _1;
	public MapValue $__self;
	public int state;
}
