/*
 * Snapshot that doAuthenticate pushes when the native call yields: its parameters and their flags,
 * the copies passed to Authenticate, the raw result and the state.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class doAuthenticateFrame {

	public Object _0;
	public MapValue _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public BString _3;
	public boolean _syn2;
	public MapValue $_param_jobject_var0_$;
	public BString $_param_jobject_var1_$;
	public BString $_param_jobject_var2_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
