/*
 * Plain holder of public fields: an object, a map, a string, two flags and a state.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class InboundLdapAuthProvider_$init$Frame {

	public Object _1;
	public MapValue _2;
	public boolean _syn0;
	public BString _3;
	public boolean _syn1;
	public int state;
}
