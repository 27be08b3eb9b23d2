/*
 * A map value for a record with two optional fields, trustStore and trustedCertFile, each kept in
 * its own Java field and paired with a presence flag; any other key falls through to the inherited
 * map storage. Each overridden map operation first compares the key's string with the two field
 * names and then consults the matching flag. A field counts as absent until putValue sets its
 * flag, and it becomes absent again after remove. SecureSocket__init_ is a resumable initializer
 * that saves and restores its position through a SecureSocket__init_Frame on the strand.
 */
package ballerina.ldap._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

	/**
	 * The field is present only while trustStorePresent is true. The flag decides presence, not
	 * nullness, so putting a null value still makes the key present.
	 */
	MapValue trustStore;
	boolean trustStorePresent;
	BString trustedCertFile;
	boolean trustedCertFilePresent;

	/**
	 * Returns null on a normal run, since states 0 to 3 only fall through without setting
	 * anything. A resumed call restores result, self and state from the frame popped from the
	 * strand.
	 */
	public static Object SecureSocket__init_(Strand strand, MapValue self0) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// A positive resumeIndex means an earlier call left a frame behind. The pre-decrement pops
		// the frame that the post-increment in the default branch pushed.
		if (strand.resumeIndex > 0) {
			SecureSocket__init_Frame _frame = ((SecureSocket__init_Frame) strand.frames[--strand.resumeIndex] );
			result = _frame._1;
			self0 = _frame.$__self;
			state = _frame.state;
		}
		// Cases fall through from the restored state to the break after case 3. Only a state
		// outside 0 to 3 reaches the save branch.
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
					SecureSocket__init_Frame _frame = new SecureSocket__init_Frame();
					_frame._1 = result;
					_frame.$__self = self0;
					_frame.state = state;
					strand.frames[strand.resumeIndex++]  = _frame;
					return result;
				}
		}
		return result;
	}

	/**
	 * The key must be a BString, or the cast throws ClassCastException. A field name whose flag is
	 * false returns null without consulting the inherited map.
	 */
	public V get(Object key) {
		switch (((BString) key).getValue()) {
			case "trustStore": 
				if (!trustStorePresent) {
					return null;
				} else {
					return ((V) trustStore);
				}
			case "trustedCertFile": 
				if (!trustedCertFilePresent) {
					return null;
				} else {
					return ((V) trustedCertFile);
				}
		}
		return super.get(key);
	}

	@SuppressWarnings("unchecked")
	protected V putValue(K key, V value) {
		switch (((BString) key).getValue()) {
			case "trustStore": 
				{
					MapValue temp = trustStore;
					trustStore = (MapValue) value;
					trustStorePresent = true;
					return ((V) temp);
				}
			case "trustedCertFile": 
				{
					BString temp = trustedCertFile;
					trustedCertFile = (BString) value;
					trustedCertFilePresent = true;
					return ((V) temp);
				}
		}
		return super.putValue(key, value);
	}

	/**
	 * Field entries come first, in declaration order, followed by inherited entries. LinkedHashSet
	 * keeps that order, and each field key is a fresh BString.
	 */
	public Set<Map.Entry<K, V>> entrySet() {
		Set<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
		if (trustStorePresent) {
			entries.add(((Map.Entry) new AbstractMap.SimpleEntry<BString, MapValue>(StringUtils.fromString("trustStore"), trustStore)));
		}
		if (trustedCertFilePresent) {
			entries.add(((Map.Entry) new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("trustedCertFile"), trustedCertFile)));
		}
		entries.addAll(super.entrySet());
		return entries;
	}

	/**
	 * For the two field names, the answer comes from the flag alone.
	 */
	public boolean containsKey(Object key) {
		switch (((BString) key).getValue()) {
			case "trustStore": 
				return trustStorePresent;
			case "trustedCertFile": 
				return trustedCertFilePresent;
		}
		return super.containsKey(key);
	}

	public Collection<V> values() {
		List<V> values = new ArrayList<V>();
		if (trustStorePresent) {
			values.add(((V) trustStore));
		}
		if (trustedCertFilePresent) {
			values.add(((V) trustedCertFile));
		}
		values.addAll(super.values());
		return values;
	}

	/**
	 * For example, one inherited entry with both flags set gives 1 + 1 + 1 = 3.
	 */
	public int size() {
		int size = super.size();
		if (trustStorePresent) {
			size++;
		}
		if (trustedCertFilePresent) {
			size++;
		}
		return size;
	}

	/**
	 * Clearing is rejected outright, so keys must be removed one at a time.
	 */
	public void clear() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The key is cast before validateFreezeStatus runs, so a non-BString key fails first. For a
	 * field, the flag and the value are both cleared, and the old value is returned.
	 */
	public V remove(Object key) {
		String fieldName = ((BString) key).getValue();
		validateFreezeStatus();
		switch (fieldName) {
			case "trustStore": 
				{
					trustStorePresent = false;
					MapValue temp = trustStore;
					trustStore = null;
					return ((V) temp);
				}
			case "trustedCertFile": 
				{
					trustedCertFilePresent = false;
					BString temp = trustedCertFile;
					trustedCertFile = null;
					return ((V) temp);
				}
		}
		return super.remove(key);
	}

	@SuppressWarnings("unchecked")
	public K[] getKeys() {
		Set<K> keys = new LinkedHashSet<K>();
		if (trustStorePresent) {
			keys.add(((K) StringUtils.fromString("trustStore")));
		}
		if (trustedCertFilePresent) {
			keys.add(((K) StringUtils.fromString("trustedCertFile")));
		}
		keys.addAll(super.keySet());
		return keys.toArray(((K[]) new BString[keys.size()]));
	}

	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

	public $value$SecureSocket(TypedescValue type) {
		super(type);
	}

	public $value$SecureSocket(BType type) {
		super(type);
	}

	/**
	 * Runs the initializer and discards its result.
	 */
	public static void $init(Strand strand, MapValue self0) {
		SecureSocket__init_(strand, self0);
	}

}
