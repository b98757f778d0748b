package com.oracle.graal.python.nodes.function;

/**
 * The builtin that an argument cast is made for.
 */
public abstract class PythonBuiltinBaseNode {
}
