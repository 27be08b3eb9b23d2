package ballerina.ldap._1_0_0;

/**
 * Holds the module start result, the error flag and the resume state between suspensions.
 */
public class $moduleStartFrame {

	public Object _ret;
	public boolean _0;
	/**
	 * state records the case where the resumed function continues.
	 */
	public int state;
}
