package ballerina.ldap._1_0_0;

/**
 * Holds the module init result, the error flag and the resume state between suspensions.
 */
public class $moduleInitFrame {

	public Object _ret;
	public boolean _0;
	/**
	 * state records the case where the resumed function continues.
	 */
	public int state;
}
