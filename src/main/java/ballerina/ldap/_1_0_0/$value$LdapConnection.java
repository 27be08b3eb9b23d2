/*
 * Holds the record value for LdapConnection as a map with no declared fields; the connection
 * itself lives in native data added by InitLdapConnectionContext. Its init function does no work
 * beyond returning null. The map overrides keep the record's rules: clear is refused, and remove
 * first checks that the value is not frozen.
 */
package ballerina.ldap._1_0_0;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value of the closed, field-less record LdapConnection. The live directory connection is kept
 * with it as native data.
 */
public class $value$LdapConnection<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	public static Object LdapConnection__init_(Strand strand, MapValue self0) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			LdapConnection__init_Frame _frame = ((LdapConnection__init_Frame) strand.frames[--strand.resumeIndex] );
			result = _frame._1;
			self0 = _frame.$__self;
			state = _frame.state;
		}
		// States 0 to 3 fall through to the break and return null. Only a larger state reaches
		// default, which saves a frame.
		switch (state) {
			case 0: 
				{
					int pc = 0;
					result = null;
				}
			case 1: 
				{
					int pc = 1;
				}
			case 2: 
				{
					int pc = 2;
				}
			case 3: 
				{
					int pc = 3;
				}
				break;
			default: 
				{
					LdapConnection__init_Frame _frame = new LdapConnection__init_Frame();
					_frame._1 = result;
					_frame.$__self = self0;
					_frame.state = state;
					strand.frames[strand.resumeIndex++]  = _frame;
					return result;
				}
		}
		return result;
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public V remove(Object key) {
		validateFreezeStatus();
		return super.remove(key);
	}

	@SuppressWarnings("unchecked")
	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<K>();
		keys.addAll(super.keySet());
		// Keys come back in the map's iteration order as a BString array, so every key must be a
		// BString.
		return keys.toArray(((K[]) new BString[keys.size()]));
	}

	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$LdapConnection(TypedescValue type) {
		super(type);
	}

	public $value$LdapConnection(BType type) {
		super(type);
	}

	/**
	 * The init result is dropped, so $init reports nothing even though the function returns a
	 * value.
	 */
	public static void $init(Strand strand, MapValue self0) {
		LdapConnection__init_(strand, self0);
	}

}
