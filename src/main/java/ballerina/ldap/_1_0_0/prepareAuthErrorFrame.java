/*
 * Holds every parameter and local of prepareAuthError plus the state index, so that a yielded call
 * can be pushed on the strand's frame stack and restored field by field on resume.
 */
package ballerina.ldap._1_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class prepareAuthErrorFrame {

  public ErrorValue result;

  public BString message;

  public boolean hasMessage;

  public Object err;

  public boolean hasErr;

  public Object nullValue;

  public Object typedMessage;

  public Object printResult;

  public ErrorValue authError;

  public boolean isError;

  public ErrorValue causeError;

  public MapValue mapValue;

  public TypedescValue emptyMapTypedesc;

  public MapValue emptyMap;

  public Object detailsCopy;

  public ErrorValue nullError;

  public Object nullRaw;

  public MapValue mapValue2;

  public TypedescValue mapTypedesc;

  public MapValue emptyMap2;

  public Object detailsCopy2;

  /**
   * Holds the switch case to re-enter; after a yield it names the case whose call yielded, so that
   * call runs again.
   */
  public int state;
}
