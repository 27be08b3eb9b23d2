/*
 * Saved state for a resumable initializer: the result, the $__self map, flags, longs and strings
 * in numbered slots, and the resume state.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class LdapConnectionConfig__init_Frame {

	public Object _1;
	public MapValue $__self;
	public boolean _2;
	public BString _4;
	public boolean _5;
	public BString _7;
	public long _8;
	public BString _10;
	public long _11;
	public BString _13;
	public long _14;
	public BString _16;
	public int state;
}
