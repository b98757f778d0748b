package com.oracle.graal.python.nodes.function.builtins.clinic;

/**
 * Lets a str argument pass as a Java String and refuses any other value.
 */
public final class TruffleStringConverterNode extends ArgumentCastNode {
    private final String builtinName;

    private TruffleStringConverterNode(String builtinName) {
        this.builtinName = builtinName;
    }

    public static TruffleStringConverterNode create(String builtinName) {
        return new TruffleStringConverterNode(builtinName);
    }

    @Override
    public Object execute(Object value) {
        if (value instanceof String) {
            return value;
        }
        throw new IllegalArgumentException(builtinName + "() argument must be str, not " + value);
    }
}
