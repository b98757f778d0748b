package com.oracle.graal.python.nodes.function.builtins.clinic;

/**
 * Converts an int-like argument to a Java int; None, a left-out argument and any other value are
 * refused.
 */
public final class JavaIntConversionNode extends ArgumentCastNode {

    /**
     * @param useDefaultForNone unused: no default is kept, so None is refused either way
     */
    public static JavaIntConversionNode create(boolean useDefaultForNone) {
        return new JavaIntConversionNode();
    }

    @Override
    public Object execute(Object value) {
        if (value instanceof Boolean bool) {
            return bool ? 1 : 0;
        }
        if (value instanceof Integer || value instanceof Long number && number == number.intValue()) {
            return ((Number) value).intValue();
        }
        throw new IllegalArgumentException("an integer in int range is required, not " + value);
    }
}
