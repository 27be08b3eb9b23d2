/*
 * Wraps three native LDAP calls as functions that a strand can suspend and resume. Each function
 * copies its arguments into locals and then calls the native method. If the strand yielded, it
 * saves parameters, locals, raw result and state into its own frame type and pushes that frame on
 * strand.frames. On re-entry with a positive resumeIndex, it pops the frame and continues at state
 * 1, where the result comes from strand.returnValue instead of a second native call. The result is
 * then cast to a union of the expected type and $type$LdapError; an ErrorValue passes through, and
 * any other Throwable becomes an interop error.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.SimpleValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.stdlib.ldap.nativeimpl.Authenticate;
import org.ballerinalang.stdlib.ldap.nativeimpl.GetGroups;
import org.ballerinalang.stdlib.ldap.nativeimpl.InitLdapConnectionContext;

public class inbound_ldap_auth_provider {

	/**
	 * Returns the checked result, or null when the strand yields on a first call. The syn flags
	 * are only carried into and out of the frame; the body never reads them.
	 */
	public static Object getGroups(Strand strand, MapValue ldapConnection, boolean syn0, BString username, boolean syn1) {
		// A cancelled strand fails before a saved frame is popped or any state changes.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue f$connection = null;
		BString f$usernameValue = null;
		Object result = null;
		Object ret = null;
		int state = 0;
		// The pre-decrement pairs with the post-increment in the save path below, so frames come
		// off strand.frames in the reverse order they went on.
		if (strand.resumeIndex > 0) {
			getGroupsFrame _frame = ((getGroupsFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._0;
			ldapConnection = _frame._1;
			syn0 = _frame._syn0;
			username = _frame._2;
			syn1 = _frame._syn1;
			f$connection = _frame.$_param_jobject_var0_$;
			f$usernameValue = _frame.$_param_jobject_var1_$;
			result = _frame.$_ret_jobject_var_$;
			state = _frame.state;
		}
		// The loop lets the yield path break out of the switch into the save code and then leave.
		// A normal finish exits through break outer, skipping the save.
		outer:
		while (true) {
			switch (state) {
				// Cases fall through. A fresh call runs states 0 to 3 in order, while a resumed
				// call jumps to its saved state, which is always 1.
				case 0: 
					try {
						int pc = 0;
						f$connection = ldapConnection;
						f$usernameValue = username;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 1: 
					try {
						// State is set to 1 before the native call, so a resume re-enters here
						// rather than redoing the argument copies.
						state = 1;
						// When the strand is marked blocked on an external call, the outcome is
						// taken from the strand. A stored panic is cleared and rethrown; otherwise
						// returnValue stands in for a second call.
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern  = false;
							if ((strand.panic != null)) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
							result = strand.returnValue;
						} else {
							result = GetGroups.getGroups(f$connection, f$usernameValue);
						}
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object value = result;
							// Anything that is not already an error, number, boolean, simple or
							// reference value is wrapped in a HandleValue, so checkCast always
							// receives one of these kinds.
							if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean) && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
								value = new HandleValue(value);
							}
							BType[] memberTypes = new BType[2];
							// The expected type is a union of a string array and $type$LdapError.
							// Whatever checkCast throws is handled by the catches below: an
							// ErrorValue is rethrown as is, and anything else is wrapped.
							memberTypes[0] = new BArrayType(BTypes.typeString, -1, false);
							memberTypes[1] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(value, new BUnionType(memberTypes, 4, false));
						}
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				// States 2 and 3 do no work; reaching state 3 ends the function with ret.
				case 2: 
					try {
						int pc = 2;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 3: 
					{
						int pc = 3;
					}
					break outer;
			}
			// Reached only through the yield break. The frame stores state 1 and the raw result,
			// the push post-increments resumeIndex, and ret is returned, which is still null
			// unless a frame restored it.
			getGroupsFrame _frame = new getGroupsFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnection;
			_frame._syn0 = syn0;
			_frame._2 = username;
			_frame._syn1 = syn1;
			_frame.$_param_jobject_var0_$ = f$connection;
			_frame.$_param_jobject_var1_$ = f$usernameValue;
			_frame.$_ret_jobject_var_$ = result;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * Same flow as getGroups, with a password added, and the native Authenticate call decides the
	 * outcome. The result must pass as a boolean or $type$LdapError.
	 */
	public static Object doAuthenticate(Strand strand, MapValue ldapConnection, boolean syn0, BString username, boolean syn1, BString password, boolean syn2) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue f$connection = null;
		BString f$usernameValue = null;
		BString f$passwordValue = null;
		Object result = null;
		Object ret = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			doAuthenticateFrame _frame = ((doAuthenticateFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._0;
			ldapConnection = _frame._1;
			syn0 = _frame._syn0;
			username = _frame._2;
			syn1 = _frame._syn1;
			password = _frame._3;
			syn2 = _frame._syn2;
			f$connection = _frame.$_param_jobject_var0_$;
			f$usernameValue = _frame.$_param_jobject_var1_$;
			f$passwordValue = _frame.$_param_jobject_var2_$;
			result = _frame.$_ret_jobject_var_$;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					try {
						int pc = 0;
						f$connection = ldapConnection;
						f$usernameValue = username;
						// All three copies are what a resume restores and passes on. On a yield,
						// both the password parameter and its copy are stored in the frame.
						f$passwordValue = password;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 1: 
					try {
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern  = false;
							if ((strand.panic != null)) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
							result = strand.returnValue;
						} else {
							// A restored state of 1 skips this call if the strand reports a
							// completed external call.
							result = Authenticate.doAuthenticate(f$connection, f$usernameValue, f$passwordValue);
						}
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object value = result;
							if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean) && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
								value = new HandleValue(value);
							}
							BType[] memberTypes = new BType[2];
							// The union is a boolean or $type$LdapError. This is the only one of
							// the three functions that passes true as the last BUnionType
							// argument.
							memberTypes[0] = BTypes.typeBoolean;
							memberTypes[1] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(value, new BUnionType(memberTypes, 4, true));
						}
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 2: 
					try {
						int pc = 2;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 3: 
					{
						int pc = 3;
					}
					break outer;
			}
			// Saves all three parameters with their flags and copies, then returns ret, which is
			// null on a first call.
			doAuthenticateFrame _frame = new doAuthenticateFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnection;
			_frame._syn0 = syn0;
			_frame._2 = username;
			_frame._syn1 = syn1;
			_frame._3 = password;
			_frame._syn2 = syn2;
			_frame.$_param_jobject_var0_$ = f$connection;
			_frame.$_param_jobject_var1_$ = f$usernameValue;
			_frame.$_param_jobject_var2_$ = f$passwordValue;
			_frame.$_ret_jobject_var_$ = result;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * Same flow as the other two functions. The native call turns the config map and instance id
	 * into a value that must pass as $type$LdapConnection or $type$LdapError, and callers get it
	 * typed as Object.
	 */
	public static Object initLdapConnectionContext(Strand strand, MapValue ldapConnectionConfig, boolean syn0, BString instanceId, boolean syn1) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue f$config = null;
		BString f$instanceIdValue = null;
		Object result = null;
		Object ret = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			// The popped frame must be an initLdapConnectionContextFrame. A frame left by another
			// function fails this cast outside the try, so it is not wrapped as an interop error.
			initLdapConnectionContextFrame _frame = ((initLdapConnectionContextFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._0;
			ldapConnectionConfig = _frame._1;
			syn0 = _frame._syn0;
			instanceId = _frame._2;
			syn1 = _frame._syn1;
			f$config = _frame.$_param_jobject_var0_$;
			f$instanceIdValue = _frame.$_param_jobject_var1_$;
			result = _frame.$_ret_jobject_var_$;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					try {
						int pc = 0;
						f$config = ldapConnectionConfig;
						f$instanceIdValue = instanceId;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 1: 
					try {
						state = 1;
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern  = false;
							if ((strand.panic != null)) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
							result = strand.returnValue;
						} else {
							result = InitLdapConnectionContext.initLdapConnectionContext(f$config, f$instanceIdValue);
						}
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object value = result;
							if (!(value instanceof ErrorValue) && !(value instanceof Number) && !(value instanceof Boolean) && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
								value = new HandleValue(value);
							}
							BType[] memberTypes = new BType[2];
							// The first union member is the connection type, so a successful
							// result is a $type$LdapConnection value rather than a boolean or
							// array.
							memberTypes[0] = ___init.$type$LdapConnection;
							memberTypes[1] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(value, new BUnionType(memberTypes, 4, false));
						}
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 2: 
					try {
						int pc = 2;
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 3: 
					{
						int pc = 3;
					}
					break outer;
			}
			// The save path mirrors the restore above field for field; a field added to one side
			// must be added to the other.
			initLdapConnectionContextFrame _frame = new initLdapConnectionContextFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnectionConfig;
			_frame._syn0 = syn0;
			_frame._2 = instanceId;
			_frame._syn1 = syn1;
			_frame.$_param_jobject_var0_$ = f$config;
			_frame.$_param_jobject_var1_$ = f$instanceIdValue;
			_frame.$_ret_jobject_var_$ = result;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

}
