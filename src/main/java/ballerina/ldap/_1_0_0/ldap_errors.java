/*
 * Builds an AuthError as a resumable state machine: it logs the message, picks the cause from err
 * and attaches an empty read-only detail map. Each step that calls code able to yield (printError
 * and cloneReadOnly) checks strand.isYielded() afterward. On a yield it breaks out of the switch,
 * saves every local into a prepareAuthErrorFrame pushed on strand.frames, and returns. A later
 * call with resumeIndex above zero pops that frame and re-enters at the saved state, so pushes and
 * pops must stay in matching order.
 */
package ballerina.ldap._1_0_0;

import ballerina.lang_value._1_0_0.value;
import ballerina.log._1_0_0.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

public class ldap_errors {

    /**
     * Logs the message with the optional err, then returns an AuthError. Its cause is err when err
     * is an error and null otherwise. Its detail is always an empty read-only map. hasMessage is
     * only carried through the frame.
     */
    public static ErrorValue prepareAuthError(Strand strand, BString message, boolean hasMessage,
            Object err, boolean hasErr) {

        // This is checked on every entry, including a resume, so a cancelled strand throws before
        // any logging or allocation.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Every local starts as null or zero so that the frame can save them whatever state the
        // call stops in.
        Object nullValue = null;
        Object typedMessage = null;
        Object printResult = null;
        ErrorValue authError = null;
        int isError = 0;
        ErrorValue causeError = null;
        MapValue mapValue = null;
        TypedescValue emptyMapTypedesc = null;
        Object emptyMap = null;
        Object detailsCopy = null;
        ErrorValue nullError = null;
        Object nullRaw = null;
        MapValue mapValue2 = null;
        TypedescValue mapTypedesc = null;
        Object emptyMap2 = null;
        Object detailsCopy2 = null;
        ErrorValue result = null;

        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the most recent frame and must pair with the post-increment
            // push at the end, or another call's frame would be read instead.
            prepareAuthErrorFrame frame = (prepareAuthErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame.result;
            message = frame.message;
            hasMessage = frame.hasMessage;
            err = frame.err;
            hasErr = frame.hasErr;
            nullValue = frame.nullValue;
            typedMessage = frame.typedMessage;
            printResult = frame.printResult;
            authError = frame.authError;
            isError = frame.isError ? 1 : 0;
            causeError = frame.causeError;
            mapValue = frame.mapValue;
            emptyMapTypedesc = frame.emptyMapTypedesc;
            emptyMap = frame.emptyMap;
            detailsCopy = frame.detailsCopy;
            nullError = frame.nullError;
            nullRaw = frame.nullRaw;
            mapValue2 = frame.mapValue2;
            mapTypedesc = frame.mapTypedesc;
            emptyMap2 = frame.emptyMap2;
            detailsCopy2 = frame.detailsCopy2;
            state = frame.state;
        }

        while (true) {
            switch (state) {
            case 0:
                // After this inversion hasErr is true only when err was not supplied. In that
                // case err defaults to null.
                hasErr = !hasErr;
                // fall through
            case 1:
                // When err was supplied, the default step is skipped and the code jumps straight
                // to state 3.
                if (!hasErr) {
                    state = 3;
                    continue;
                }
                nullValue = null;
                err = nullValue;
                state = 2;
                // fall through
            case 2:
                state = 3;
                // fall through
            case 3:
                // The message is cast to the union of anydata and a no-argument function returning
                // anydata; a BString is anydata, so the cast succeeds.
                typedMessage = TypeChecker.checkCast(message, new BUnionType(new BType[] {
                        BTypes.typeAnydata,
                        new BFunctionType(new BType[] {}, null, BTypes.typeAnydata) }, 1, false));
                state = 4;
                // fall through
            case 4:
                // The two trues mark the message and err arguments as supplied. Since state is
                // already 4, a resumed call re-enters here and repeats printError.
                printResult = natives.printError(strand, typedMessage, true, err, true);
                if (strand.isYielded()) {
                    break;
                }
                // Only an error value becomes the cause. Any other err, including the null
                // default, leaves the cause null.
                isError = TypeChecker.checkIsType(err, BTypes.typeError) ? 1 : 0;
                state = 5;
                // fall through
            case 5:
                // For example, an ErrorValue err runs states 5, 6 and 7 and becomes the cause,
                // while a null err runs states 5, 8 and 9 with a null cause. Both paths build the
                // same empty detail map.
                if (isError > 0) {
                    causeError = (ErrorValue) err;
                    emptyMapTypedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {
                            BTypes.typeAnydata,
                            BTypes.typeReadonly }, 1, false), false), new MapValue[] {});
                    emptyMap = emptyMapTypedesc
                            .instantiate(strand, new MappingInitialValueEntry[] {});

                    state = 6;
                    continue;
                }
                nullRaw = null;
                // Casting null to ErrorValue gives a null cause without throwing.
                nullError = (ErrorValue) nullRaw;
                mapTypedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {
                        BTypes.typeAnydata,
                        BTypes.typeReadonly }, 1, false), false), new MapValue[] {});
                emptyMap2 = mapTypedesc.instantiate(strand, new MappingInitialValueEntry[] {});

                state = 8;
                // fall through
            case 8:
                // The read-only clone becomes the detail. If this call yields, state 8 is saved
                // and the clone is redone on resume.
                detailsCopy2 = value.cloneReadOnly(strand, emptyMap2, true);
                if (strand.isYielded()) {
                    break;
                }
                mapValue2 = ((MapValue) detailsCopy2);
                // The AuthError type descriptor is read from the auth module's init class.
                authError = new ErrorValue(ballerina.auth._1_0_0.___init.$type$AuthError, message, nullError,
                        mapValue2);
                state = 9;
                // fall through
            case 9:
                return authError;
            case 6:
                // This is the same read-only cloning as state 8, but on the branch that has an
                // error cause.
                detailsCopy = value.cloneReadOnly(strand, emptyMap, true);
                if (strand.isYielded()) {
                    break;
                }
                mapValue = ((MapValue) detailsCopy);
                authError = new ErrorValue(ballerina.auth._1_0_0.___init.$type$AuthError, message, causeError,
                        mapValue);
                // With no break, control falls into state 7, which copies authError into result
                // and then reaches the shared return.
                state = 7;
            case 7:
                result = authError;
            case 10:
            case 11:
            case 12:
                return result;
            default:
                break;
            }
            // Yielded: save the locals so the call can be resumed.
            prepareAuthErrorFrame frame = new prepareAuthErrorFrame();
            frame.result = result;
            frame.message = message;
            frame.hasMessage = hasMessage;
            frame.err = err;
            frame.hasErr = hasErr;
            frame.nullValue = nullValue;
            frame.typedMessage = typedMessage;
            frame.printResult = printResult;
            frame.authError = authError;
            frame.isError = (isError != 0);
            frame.causeError = causeError;
            frame.mapValue = mapValue;
            frame.emptyMapTypedesc = emptyMapTypedesc;
            // Both emptyMap locals are cast because the frame stores them as MapValue.
            frame.emptyMap = (MapValue) emptyMap;
            frame.detailsCopy = detailsCopy;
            frame.nullError = nullError;
            frame.nullRaw = nullRaw;
            frame.mapValue2 = mapValue2;
            frame.mapTypedesc = mapTypedesc;
            frame.emptyMap2 = (MapValue) emptyMap2;
            frame.detailsCopy2 = detailsCopy2;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;

            // The result is still null here, because it is set only in state 7, which returns
            // directly.
            return result;
        }
    }

}
