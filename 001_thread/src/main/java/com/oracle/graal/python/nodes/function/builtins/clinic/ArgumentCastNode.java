package com.oracle.graal.python.nodes.function.builtins.clinic;

/**
 * Converts one argument of a builtin. Python's None is null.
 */
public abstract class ArgumentCastNode {

    /** Stands for an argument that the caller left out. */
    public static final Object NO_VALUE = new Object();

    /**
     * @return the converted argument
     */
    public abstract Object execute(Object value);
}
