/*
 * Saved object slot and resume state for one call.
 */
package ballerina.ldap._1_0_0;

public class ballerina_ldap_1_0_0__stop_Frame {

	public Object _0;
	public int state;
}
