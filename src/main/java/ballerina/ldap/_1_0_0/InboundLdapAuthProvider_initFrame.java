/*
 * Plain holder of public fields for one saved call state: numbered slots of objects, maps,
 * strings, an error and flags, plus the int state to resume from.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class InboundLdapAuthProvider_initFrame {

	public Object _1;
	public MapValue _2;
	public boolean _syn0;
	public BString _3;
	public boolean _syn1;
	public BString _6;
	public BString _9;
	public Object _10;
	public MapValue _11;
	public BString _13;
	public boolean _16;
	public MapValue _18;
	public BString _21;
	public ErrorValue _22;
	public int state;
}
