package com.oracle.graal.python.nodes.function.builtins.clinic;

/**
 * Converts an argument to a Java boolean by Python's truth rules.
 */
public final class JavaBooleanConverterNode extends ArgumentCastNode {
    private final boolean useDefaultForNone;
    private final boolean defaultValue;

    private JavaBooleanConverterNode(boolean useDefaultForNone, boolean defaultValue) {
        this.useDefaultForNone = useDefaultForNone;
        this.defaultValue = defaultValue;
    }

    /**
     * @param useDefaultForNone whether None gives the default, else false
     * @param defaultValue what a left-out argument gives
     */
    public static JavaBooleanConverterNode create(boolean useDefaultForNone, boolean defaultValue) {
        return new JavaBooleanConverterNode(useDefaultForNone, defaultValue);
    }

    @Override
    public Object execute(Object value) {
        if (value == NO_VALUE) {
            return defaultValue;
        }
        if (value == null) {
            return useDefaultForNone && defaultValue;
        }
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number number) {
            return number.doubleValue() != 0;
        }
        return !"".equals(value);
    }
}
