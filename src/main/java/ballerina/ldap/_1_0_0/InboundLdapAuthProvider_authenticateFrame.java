/*
 * Plain holder, with no behaviour, for one saved call state: numbered slots of strings, maps,
 * arrays, errors, flags, longs and objects, plus the int state. The slot numbers have gaps, so a
 * number says nothing about how many slots exist. Any code that saves and restores this frame must
 * write and read the same fields.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class InboundLdapAuthProvider_authenticateFrame {

	public Object _1;
	public BString _2;
	public boolean _syn0;
	public BString _4;
	public boolean _5;
	public boolean _7;
	public ArrayValue _8;
	public ArrayValue _9;
	public Object _10;
	public boolean _13;
	public ArrayValue _15;
	public boolean _19;
	public ErrorValue _21;
	public BString _26;
	public long _29;
	public Object _30;
	public BString _31;
	public long _34;
	public Object _35;
	public Object _36;
	public MapValue _37;
	public BString _39;
	public Object _43;
	public MapValue _44;
	public BString _46;
	public ArrayValue _49;
	public boolean _50;
	public BString _54;
	public BString _56;
	public ErrorValue _57;
	public boolean _60;
	public boolean _62;
	public BString _64;
	public BString _65;
	public MapValue _66;
	public BString _68;
	public BString _69;
	public BString _70;
	public BString _71;
	public Object _74;
	public BString _75;
	public Object _76;
	public Object _78;
	public Object _81;
	public boolean _83;
	public BString _85;
	public BString _87;
	public ErrorValue _88;
	/**
	 * The step to resume from, playing the same role as state in the frames that
	 * inbound_ldap_auth_provider pushes.
	 */
	public int state;
}
