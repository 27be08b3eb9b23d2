// Stand-in for the runtime's function pointer value.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

/**
 * Ignores the type, name and concurrency flag; call simply applies the function.
 */
public class FPValue<T, R> {

    private final Function<T, R> function;

    public FPValue(Function<T, R> function, BFunctionType type, String name, boolean isConcurrent) {
        this.function = function;
    }

    public R call(T args) {
        return function.apply(args);
    }
}
