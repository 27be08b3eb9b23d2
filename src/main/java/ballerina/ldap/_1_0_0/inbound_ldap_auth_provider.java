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
	 * Calls GetGroups.getGroups and checks the result against string[] or LdapError. A value of
	 * any other type makes checkCast throw. If the strand yields, the locals are pushed as a frame
	 * and the call returns. A later call with that frame restores them and re-enters state 1.
	 */
	public static Object getGroups(Strand strand, MapValue ldapConnection, boolean syn0, BString name, boolean syn1) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue f$connection = null;
		BString f$nameValue = null;
		Object result = null;
		Object ret = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			// Must read back exactly the fields written in the save block below. Any mismatch
			// leaves a local wrong after resumption.
			getGroupsFrame _frame = ((getGroupsFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._0;
			ldapConnection = _frame._1;
			syn0 = _frame._syn0;
			name = _frame._2;
			syn1 = _frame._syn1;
			f$connection = _frame.$_param_jobject_var0_$;
			f$nameValue = _frame.$_param_jobject_var1_$;
			result = _frame.$_ret_jobject_var_$;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					try {
						int pc = 0;
						f$connection = ((MapValue) ldapConnection);
						f$nameValue = ((BString) name);
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 1: 
					try {
						state = 1;
						// After a blocking extern call completes, its outcome is taken from the
						// strand instead of calling the native method again. A stored panic is
						// cleared before it is rethrown, so it is raised only once.
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern  = false;
							if ((strand.panic != null)) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
							result = ((Object) strand.returnValue);
						} else {
							result = GetGroups.getGroups(f$connection, f$nameValue);
						}
						// A plain break leaves only the switch and runs the frame save below.
						// break outer would skip the save.
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object tmpVar = result;
							// A plain Java object that is not already a Ballerina value is wrapped
							// in HandleValue first. The wrapped handle then fails the cast below.
							if (!(tmpVar instanceof ErrorValue) && !(tmpVar instanceof Number) && !(tmpVar instanceof Boolean) && !(tmpVar instanceof SimpleValue) && !(tmpVar instanceof RefValue)) {
								Object tmp = tmpVar;
								tmpVar = new HandleValue(tmp);
							}
							BType[] oct = new BType[((int) 2)];
							// The length -1 means a string array of any length.
							oct[((int) 0)] = new BArrayType(BTypes.typeString, ((int) -1), false);
							oct[((int) 1)] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(tmpVar, new BUnionType(oct, ((int) 4), false));
						}
					} catch (ErrorValue e) {
						// Ballerina errors propagate unchanged. Anything else thrown is wrapped as
						// an interop error.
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
					// Only normal completion reaches this break, which skips the frame save.
					break outer;
			}
			getGroupsFrame _frame = new getGroupsFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnection;
			_frame._syn0 = syn0;
			_frame._2 = name;
			_frame._syn1 = syn1;
			_frame.$_param_jobject_var0_$ = ((MapValue) f$connection);
			_frame.$_param_jobject_var1_$ = ((BString) f$nameValue);
			_frame.$_ret_jobject_var_$ = ((Object) result);
			_frame.state = state;
			// Push writes at resumeIndex and then increments it. Resume decrements first and then
			// reads. This keeps frames in stack order when calls are nested.
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * Same suspend and resume scheme as getGroups. The native result must be boolean or LdapError,
	 * or checkCast throws. The username and password are stored in the frame across a yield.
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
						f$connection = ((MapValue) ldapConnection);
						f$usernameValue = ((BString) username);
						f$passwordValue = ((BString) password);
					} catch (ErrorValue e) {
						throw e;
					} catch (Throwable e) {
						throw BallerinaErrors.createInteropError(e);
					}
				case 1: 
					try {
						state = 1;
						// On resumption the extern result or panic comes from the strand, and
						// Authenticate is not called a second time.
						if (strand.isBlockedOnExtern()) {
							strand.blockedOnExtern  = false;
							if ((strand.panic != null)) {
								BError panic = strand.panic;
								strand.panic = null;
								throw panic;
							}
							result = ((Object) strand.returnValue);
						} else {
							result = Authenticate.doAuthenticate(f$connection, f$usernameValue, f$passwordValue);
						}
						// Yielding falls out of the switch into the frame save, and the call then
						// returns null.
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object tmpVar0 = result;
							if (!(tmpVar0 instanceof ErrorValue) && !(tmpVar0 instanceof Number) && !(tmpVar0 instanceof Boolean) && !(tmpVar0 instanceof SimpleValue) && !(tmpVar0 instanceof RefValue)) {
								Object tmp0 = tmpVar0;
								tmpVar0 = new HandleValue(tmp0);
							}
							BType[] oct0 = new BType[((int) 2)];
							oct0[((int) 0)] = BTypes.typeBoolean;
							oct0[((int) 1)] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(tmpVar0, new BUnionType(oct0, ((int) 4), true));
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
			doAuthenticateFrame _frame = new doAuthenticateFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnection;
			_frame._syn0 = syn0;
			_frame._2 = username;
			_frame._syn1 = syn1;
			_frame._3 = password;
			_frame._syn2 = syn2;
			_frame.$_param_jobject_var0_$ = ((MapValue) f$connection);
			_frame.$_param_jobject_var1_$ = ((BString) f$usernameValue);
			_frame.$_param_jobject_var2_$ = ((BString) f$passwordValue);
			_frame.$_ret_jobject_var_$ = ((Object) result);
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * Same suspend and resume scheme as getGroups. The native result must be LdapConnection or
	 * LdapError, or checkCast throws.
	 */
	public static Object initLdapConnectionContext(Strand strand, MapValue ldapConnectionConfig, boolean syn0, BString name, boolean syn1) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue f$config = null;
		BString f$nameValue = null;
		Object result = null;
		Object ret = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			initLdapConnectionContextFrame _frame = ((initLdapConnectionContextFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._0;
			ldapConnectionConfig = _frame._1;
			syn0 = _frame._syn0;
			name = _frame._2;
			syn1 = _frame._syn1;
			f$config = _frame.$_param_jobject_var0_$;
			f$nameValue = _frame.$_param_jobject_var1_$;
			result = _frame.$_ret_jobject_var_$;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					try {
						int pc = 0;
						f$config = ((MapValue) ldapConnectionConfig);
						f$nameValue = ((BString) name);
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
							result = ((Object) strand.returnValue);
						} else {
							result = InitLdapConnectionContext.initLdapConnectionContext(f$config, f$nameValue);
						}
						if (strand.isYielded()) {
							// leave the switch so the frame is saved for resumption
							break;
						}
						{
							Object tmpVar1 = result;
							// A raw Java object, such as a native context, fails the cast once it
							// is wrapped as a handle.
							if (!(tmpVar1 instanceof ErrorValue) && !(tmpVar1 instanceof Number) && !(tmpVar1 instanceof Boolean) && !(tmpVar1 instanceof SimpleValue) && !(tmpVar1 instanceof RefValue)) {
								Object tmp1 = tmpVar1;
								tmpVar1 = new HandleValue(tmp1);
							}
							BType[] oct1 = new BType[((int) 2)];
							oct1[((int) 0)] = ___init.$type$LdapConnection;
							oct1[((int) 1)] = ___init.$type$LdapError;
							ret = TypeChecker.checkCast(tmpVar1, new BUnionType(oct1, ((int) 4), false));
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
			initLdapConnectionContextFrame _frame = new initLdapConnectionContextFrame();
			_frame._0 = ret;
			_frame._1 = ldapConnectionConfig;
			_frame._syn0 = syn0;
			_frame._2 = name;
			_frame._syn1 = syn1;
			_frame.$_param_jobject_var0_$ = ((MapValue) f$config);
			_frame.$_param_jobject_var1_$ = ((BString) f$nameValue);
			_frame.$_ret_jobject_var_$ = ((Object) result);
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

}
