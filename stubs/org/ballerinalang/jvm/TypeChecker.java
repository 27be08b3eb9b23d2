// Stand-in for the runtime's type checker: answers from the type that each value really has.
package org.ballerinalang.jvm;

import java.util.Collection;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.RefValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Decides membership from each value's Java class or carried type, so float and decimal values
 * fall to any and never count as anydata, unlike the runtime.
 */
public class TypeChecker {

    public static Object checkCast(Object value, BType targetType) {
        if (checkIsType(value, targetType)) {
            return value;
        }
        throw new ErrorValue(BTypes.typeError, StringUtils.fromString("incompatible types: '" + getType(value)
                + "' cannot be cast to '" + targetType + "'"), null, null);
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    public static boolean checkIsType(Object value, BType targetType) {
        if (targetType instanceof BUnionType) {
            for (BType memberType : ((BUnionType) targetType).memberTypes) {
                if (checkIsType(value, memberType)) {
                    return true;
                }
            }
            return false;
        }
        if (targetType == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        }
        if (targetType == BTypes.typeAnydata) {
            return isAnydata(value);
        }
        // Only frozen maps count as readonly here; frozen arrays and other immutable values do
        // not, unlike the runtime.
        if (targetType == BTypes.typeReadonly) {
            return !(value instanceof RefValue) || value instanceof ErrorValue
                    || (value instanceof MapValueImpl && ((MapValueImpl<?, ?>) value).isFrozen());
        }
        BType sourceType = getType(value);
        if (sourceType == targetType) {
            return true;
        }
        if (targetType instanceof BErrorType) {
            if (!(sourceType instanceof BErrorType)) {
                return false;
            }
            BTypeIdSet targetIds = ((BErrorType) targetType).typeIdSet;
            BTypeIdSet sourceIds = ((BErrorType) sourceType).typeIdSet;
            return targetType == BTypes.typeError
                    || (targetIds != null && sourceIds != null && sourceIds.ids.containsAll(targetIds.ids));
        }
        // Arrays and maps pass when every member fits the element or constraint type, whatever
        // type the value was created with; the runtime goes by that inherent type instead.
        if (targetType instanceof BArrayType && value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            for (int i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) targetType).elementType)) {
                    return false;
                }
            }
            return true;
        }
        if (targetType instanceof BMapType && value instanceof MapValue) {
            return allOfType(((MapValue<?, ?>) value).values(), ((BMapType) targetType).constraint);
        }
        return false;
    }

    private static boolean isAnydata(Object value) {
        if (value instanceof ArrayValue) {
            return checkIsType(value, new BArrayType(BTypes.typeAnydata, -1, false));
        }
        if (value instanceof MapValue) {
            return allOfType(((MapValue<?, ?>) value).values(), BTypes.typeAnydata);
        }
        return value == null || value instanceof Boolean || value instanceof Long || value instanceof BString;
    }

    private static boolean allOfType(Collection<?> values, BType type) {
        for (Object member : values) {
            if (!checkIsType(member, type)) {
                return false;
            }
        }
        return true;
    }

    private static BType getType(Object value) {
        if (value == null) {
            return BTypes.typeNull;
        } else if (value instanceof Boolean) {
            return BTypes.typeBoolean;
        } else if (value instanceof Long) {
            return BTypes.typeInt;
        } else if (value instanceof BString) {
            return BTypes.typeString;
        } else if (value instanceof RefValue) {
            return ((RefValue) value).getType();
        }
        return BTypes.typeAny;
    }
}
