/*
 * Runs the InboundLdapAuthProvider object on the Ballerina JVM runtime: call maps a method name to
 * one of three methods, and get and set map field names to three Java fields. Construction goes
 * through $init$ to init, which stores the config and instance id and keeps the LdapConnection
 * record that initLdapConnectionContext returns; authenticate later reads the record and the
 * config back through get. Each method is a state machine over a switch. Before a call that may
 * yield, it records the state; if the strand yields, it saves all its locals in a frame on
 * strand.frames so a resumed call re-enters at the same case.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Object value of InboundLdapAuthProvider. Its fields are held in Java fields, and call dispatches
 * $init$, init and authenticate by name. Each method saves its locals in its frame class when the
 * strand yields and restores them when it is resumed.
 */
public class $value$InboundLdapAuthProvider implements ObjectValue {

	private final BObjectType type;
	BString instanceId;
	/**
	 * ldapConnection stays null until init has connected; authenticate casts it to MapValue and
	 * passes it to doAuthenticate and getGroups.
	 */
	MapValue ldapConnection;
	MapValue ldapConnectionConfig;

	public $value$InboundLdapAuthProvider(BObjectType type) {
		this.type = type;
	}

	public BType getType() {
		return type;
	}

	/**
	 * Arguments are cast by position, so callers must pass them in the declared order and types.
	 * The Boolean flags unbox, so a null flag throws, and an unknown name throws
	 * BLangRuntimeException instead of returning an error.
	 */
	public Object call(Strand strand, String funcName, Object... args) {
		switch (funcName) {
			case "$init$": 
				return this.$init$(strand, ((MapValue) args[0]), ((Boolean) args[1]), ((BString) args[2]), ((Boolean) args[3]));
			case "init": 
				return this.init(strand, ((MapValue) args[0]), ((Boolean) args[1]), ((BString) args[2]), ((Boolean) args[3]));
			case "authenticate": 
				return this.authenticate(strand, ((BString) args[0]), ((Boolean) args[1]));
		}
		throw new BLangRuntimeException("No such method: " + funcName);
	}

	/**
	 * An unknown field name throws instead of returning null.
	 */
	public Object get(BString fieldName) {
		switch (fieldName.getValue()) {
			case "instanceId": 
				return this.instanceId;
			case "ldapConnection": 
				return this.ldapConnection;
			case "ldapConnectionConfig": 
				return this.ldapConnectionConfig;
		}
		throw new BLangRuntimeException("No such field: " + fieldName.getValue());
	}

	/**
	 * The value is cast to the field's type, so a wrong type throws ClassCastException before the
	 * field changes.
	 */
	public void set(BString fieldName, Object value) {
		switch (fieldName.getValue()) {
			case "instanceId": 
				this.instanceId = ((BString) value);
				return;
			case "ldapConnection": 
				this.ldapConnection = ((MapValue) value);
				return;
			case "ldapConnectionConfig": 
				this.ldapConnectionConfig = ((MapValue) value);
				return;
		}
		throw new BLangRuntimeException("No such field: " + fieldName.getValue());
	}

	/**
	 * The generated initializer: it runs the user init with the same arguments and returns its result.
	 */
	public Object $init$(Strand strand, MapValue ldapConnectionConfig, boolean syn0, BString instanceId, boolean syn1) {
		// A cancelled strand stops with a cancelled-future error before doing any work.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ret = null;
		int state = 0;
		// A positive resumeIndex means this call resumes after a yield. Frames are pushed
		// innermost first, so the caller's frame is on top: this method pops its own frame before
		// calling init, which then pops the next one.
		if (strand.resumeIndex > 0) {
			InboundLdapAuthProvider_$init$Frame _frame = ((InboundLdapAuthProvider_$init$Frame) strand.frames[--strand.resumeIndex] );
			ret = _frame._1;
			ldapConnectionConfig = _frame._2;
			syn0 = _frame._syn0;
			instanceId = _frame._3;
			syn1 = _frame._syn1;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
				case 1: 
					state = 1;
					// On resume, state 1 calls init again, and init restores its own frame and
					// continues where it yielded.
					ret = this.init(strand, ldapConnectionConfig, syn0, instanceId, syn1);
					if (strand.isYielded()) {
						// leave the switch so the frame is saved for resumption
						break;
					}
				case 2: 
					break outer;
			}
			// Reached through the plain break after a yield. The frame is pushed after the
			// callee's, which keeps the innermost-first order.
			InboundLdapAuthProvider_$init$Frame _frame = new InboundLdapAuthProvider_$init$Frame();
			_frame._1 = ret;
			_frame._2 = ldapConnectionConfig;
			_frame._syn0 = syn0;
			_frame._3 = instanceId;
			_frame._syn1 = syn1;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * Keeps instanceId and the config, connects through initLdapConnectionContext and keeps the
	 * connection. A connection error panics, so the creator of the object gets the LdapError thrown.
	 */
	public Object init(Strand strand, MapValue ldapConnectionConfig, boolean syn0, BString instanceId, boolean syn1) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ret = null;
		BString _6 = null;
		BString _9 = null;
		Object _10 = null;
		MapValue _11 = null;
		BString _13 = null;
		boolean _16 = false;
		MapValue _18 = null;
		BString _21 = null;
		ErrorValue _22 = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			InboundLdapAuthProvider_initFrame _frame = ((InboundLdapAuthProvider_initFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._1;
			ldapConnectionConfig = _frame._2;
			syn0 = _frame._syn0;
			instanceId = _frame._3;
			syn1 = _frame._syn1;
			_6 = _frame._6;
			_9 = _frame._9;
			_10 = _frame._10;
			_11 = _frame._11;
			_13 = _frame._13;
			_16 = _frame._16;
			_18 = _frame._18;
			_21 = _frame._21;
			_22 = _frame._22;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					// The fields are stored only at state 0, so a resume at state 1 does not set
					// them again.
					_6 = StringUtils.fromString("instanceId");
					this.set(_6, instanceId);
					_9 = StringUtils.fromString("ldapConnectionConfig");
					this.set(_9, ldapConnectionConfig);
				case 1: 
					state = 1;
					_11 = ldapConnectionConfig;
					_13 = instanceId;
					_10 = inbound_ldap_auth_provider.initLdapConnectionContext(strand, _11, true, _13, true);
					if (strand.isYielded()) {
						// leave the switch so the frame is saved for resumption
						break;
					}
					// Anything that isn't an LdapConnection is treated as an error below.
					_16 = TypeChecker.checkIsType(_10, ___init.$type$LdapConnection);
					if (!_16) {
						_22 = ((ErrorValue) _10);
						// Throwing the error makes it a panic, so construction fails instead of
						// leaving ldapConnection null.
						throw _22;
					}
					_18 = ((MapValue) _10);
					_21 = StringUtils.fromString("ldapConnection");
					this.set(_21, _18);
					ret = null;
				case 2: 
					break outer;
			}
			InboundLdapAuthProvider_initFrame _frame = new InboundLdapAuthProvider_initFrame();
			_frame._1 = ret;
			_frame._2 = ldapConnectionConfig;
			_frame._syn0 = syn0;
			_frame._3 = instanceId;
			_frame._syn1 = syn1;
			_frame._6 = _6;
			_frame._9 = _9;
			_frame._10 = _10;
			_frame._11 = _11;
			_frame._13 = _13;
			_frame._16 = _16;
			_frame._18 = _18;
			_frame._21 = _21;
			_frame._22 = _22;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

	/**
	 * An empty credential gives false without asking the directory. Otherwise the credential is split
	 * into username and password by the auth module (its error is returned as it is), the password is
	 * checked and the user's groups are read; on true the auth module records the principal
	 * <domainName>:<username> with the groups as its scopes. An LdapError from either call is returned
	 * as the AuthError that prepareAuthError makes from it.
	 */
	public Object authenticate(Strand strand, BString credential, boolean syn0) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object ret = null;
		BString _4 = null;
		boolean _5 = false;
		boolean _7 = false;
		ArrayValue _8 = null;
		ArrayValue _9 = null;
		Object _10 = null;
		boolean _13 = false;
		ArrayValue _15 = null;
		boolean _19 = false;
		ErrorValue _21 = null;
		BString _26 = null;
		long _29 = 0L;
		Object _30 = null;
		BString _31 = null;
		long _34 = 0L;
		Object _35 = null;
		Object _36 = null;
		MapValue _37 = null;
		BString _39 = null;
		Object _43 = null;
		MapValue _44 = null;
		BString _46 = null;
		ArrayValue _49 = null;
		boolean _50 = false;
		BString _54 = null;
		BString _56 = null;
		ErrorValue _57 = null;
		boolean _60 = false;
		boolean _62 = false;
		BString _64 = null;
		BString _65 = null;
		MapValue _66 = null;
		BString _68 = null;
		BString _69 = null;
		BString _70 = null;
		BString _71 = null;
		Object _74 = null;
		BString _75 = null;
		Object _76 = null;
		Object _78 = null;
		Object _81 = null;
		boolean _83 = false;
		BString _85 = null;
		BString _87 = null;
		ErrorValue _88 = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			InboundLdapAuthProvider_authenticateFrame _frame = ((InboundLdapAuthProvider_authenticateFrame) strand.frames[--strand.resumeIndex] );
			ret = _frame._1;
			credential = _frame._2;
			syn0 = _frame._syn0;
			_4 = _frame._4;
			_5 = _frame._5;
			_7 = _frame._7;
			_8 = _frame._8;
			_9 = _frame._9;
			_10 = _frame._10;
			_13 = _frame._13;
			_15 = _frame._15;
			_19 = _frame._19;
			_21 = _frame._21;
			_26 = _frame._26;
			_29 = _frame._29;
			_30 = _frame._30;
			_31 = _frame._31;
			_34 = _frame._34;
			_35 = _frame._35;
			_36 = _frame._36;
			_37 = _frame._37;
			_39 = _frame._39;
			_43 = _frame._43;
			_44 = _frame._44;
			_46 = _frame._46;
			_49 = _frame._49;
			_50 = _frame._50;
			_54 = _frame._54;
			_56 = _frame._56;
			_57 = _frame._57;
			_60 = _frame._60;
			_62 = _frame._62;
			_64 = _frame._64;
			_65 = _frame._65;
			_66 = _frame._66;
			_68 = _frame._68;
			_69 = _frame._69;
			_70 = _frame._70;
			_71 = _frame._71;
			_74 = _frame._74;
			_75 = _frame._75;
			_76 = _frame._76;
			_78 = _frame._78;
			_81 = _frame._81;
			_83 = _frame._83;
			_85 = _frame._85;
			_87 = _frame._87;
			_88 = _frame._88;
			state = _frame.state;
		}
		outer:
		while (true) {
			switch (state) {
				case 0: 
					// An empty credential returns false before the auth module or the directory is
					// contacted. The check is exact, so a credential of only whitespace goes on.
					_4 = StringUtils.fromString("");
					_5 = credential.equals(_4);
					if (_5) {
						ret = Boolean.valueOf(false);
						break outer;
					}
				// State 1 is where a resume re-enters if extractUsernameAndPassword yielded. State
				// 0 is never saved because nothing in it yields.
				case 1: 
					state = 1;
					_10 = ballerina.auth._1_0_0.utils.extractUsernameAndPassword(strand, credential, true);
					if (strand.isYielded()) {
						// leave the switch so the frame is saved for resumption
						break;
					}
					// An error from splitting the credential is returned unchanged, without an
					// LDAP message.
					_13 = TypeChecker.checkIsType(_10, BTypes.typeError);
					if (_13) {
						_21 = ((ErrorValue) _10);
						ret = _21;
						break outer;
					}
					// The pair is destructured: index 0 is the username and index 1 the password.
					_15 = ((ArrayValue) _10);
					_29 = 0L;
					_30 = _15.get(_29);
					_31 = ((BString) _30);
					_34 = 1L;
					_35 = _15.get(_34);
					_26 = ((BString) _35);
				// State 2 runs the password check. Its result in _36 is kept and only examined at
				// state 5, after the groups have been read at state 3.
				case 2: 
					state = 2;
					_39 = StringUtils.fromString("ldapConnection");
					_37 = ((MapValue) this.get(_39));
					// _31 is the username and _26 the password from the pair above.
					_36 = inbound_ldap_auth_provider.doAuthenticate(strand, _37, true, _31, true, _26, true);
					if (strand.isYielded()) {
						break;
					}
				case 3: 
					state = 3;
					_46 = StringUtils.fromString("ldapConnection");
					_44 = ((MapValue) this.get(_46));
					_43 = inbound_ldap_auth_provider.getGroups(strand, _44, true, _31, true);
					if (strand.isYielded()) {
						break;
					}
					// Groups in _49 jump to state 5 through continue; an error falls into state 4.
					// For example, a failed group search for alice gives an AuthError with the
					// message "Failed to get the groups of the LDAP user: alice".
					_50 = TypeChecker.checkIsType(_43, BTypes.typeError);
					if (!_50) {
						_49 = ((ArrayValue) _43);
						state = 5;
						continue;
					}
				case 4: 
					state = 4;
					_54 = StringUtils.fromString("Failed to get the groups of the LDAP user: ");
					_56 = StringUtils.fromString(_54.getValue() + _31.getValue());
					// _43 is the error from getGroups, passed so that prepareAuthError can build
					// the AuthError from it.
					_57 = ldap_errors.prepareAuthError(strand, _56, true, _43, true);
					if (strand.isYielded()) {
						break;
					}
					ret = _57;
					break outer;
				case 5: 
					// A boolean result decides directly: false is returned as it is, and true goes
					// on to state 6. Any other value goes to state 7 as an error.
					_60 = TypeChecker.checkIsType(_36, BTypes.typeBoolean);
					if (!_60) {
						state = 7;
						continue;
					}
					_62 = ((Boolean) _36);
					if (!_62) {
						ret = _36;
						break outer;
					}
				case 6: 
					state = 6;
					_65 = StringUtils.fromString("ldapConnectionConfig");
					_66 = ((MapValue) this.get(_65));
					_68 = StringUtils.fromString("domainName");
					// domainName must be set in the config, because getValue is called on it. With
					// domainName example.com and username alice, the string built here is
					// example.com:alice.
					_64 = ((BString) _66.get(_68));
					_69 = StringUtils.fromString(":");
					_70 = StringUtils.fromString(_64.getValue() + _69.getValue());
					_71 = StringUtils.fromString(_70.getValue() + _31.getValue());
					_74 = _71;
					_76 = _31;
					_78 = _49;
					// The arguments are the domain-qualified id, the plain username and the groups
					// from state 3, which become the principal's scopes.
					_81 = ballerina.auth._1_0_0.utils.setPrincipal(strand, _74, true, _76, true, _78, true);
					if (strand.isYielded()) {
						break;
					}
					ret = _36;
					break outer;
				case 7: 
					state = 7;
					_85 = StringUtils.fromString("Failed to authenticate the LDAP user: ");
					_87 = StringUtils.fromString(_85.getValue() + _31.getValue());
					_88 = ldap_errors.prepareAuthError(strand, _87, true, _36, true);
					if (strand.isYielded()) {
						break;
					}
					ret = _88;
					break outer;
			}
			// Every local is saved, including ones not yet set, so the restore block at the top
			// can read them all back without knowing the state.
			InboundLdapAuthProvider_authenticateFrame _frame = new InboundLdapAuthProvider_authenticateFrame();
			_frame._1 = ret;
			_frame._2 = credential;
			_frame._syn0 = syn0;
			_frame._4 = _4;
			_frame._5 = _5;
			_frame._7 = _7;
			_frame._8 = _8;
			_frame._9 = _9;
			_frame._10 = _10;
			_frame._13 = _13;
			_frame._15 = _15;
			_frame._19 = _19;
			_frame._21 = _21;
			_frame._26 = _26;
			_frame._29 = _29;
			_frame._30 = _30;
			_frame._31 = _31;
			_frame._34 = _34;
			_frame._35 = _35;
			_frame._36 = _36;
			_frame._37 = _37;
			_frame._39 = _39;
			_frame._43 = _43;
			_frame._44 = _44;
			_frame._46 = _46;
			_frame._49 = _49;
			_frame._50 = _50;
			_frame._54 = _54;
			_frame._56 = _56;
			_frame._57 = _57;
			_frame._60 = _60;
			_frame._62 = _62;
			_frame._64 = _64;
			_frame._65 = _65;
			_frame._66 = _66;
			_frame._68 = _68;
			_frame._69 = _69;
			_frame._70 = _70;
			_frame._71 = _71;
			_frame._74 = _74;
			_frame._75 = _75;
			_frame._76 = _76;
			_frame._78 = _78;
			_frame._81 = _81;
			_frame._83 = _83;
			_frame._85 = _85;
			_frame._87 = _87;
			_frame._88 = _88;
			_frame.state = state;
			strand.frames[strand.resumeIndex++]  = _frame;
			break;
		}
		return ret;
	}

}
