/*
 * Answers per argument index whether a builtin's argument gets a cast node and which Java
 * primitive types it accepts, each answer being one bit of a mask fixed at construction.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;

/**
 * Tells per argument index how a builtin's arguments are converted; bit i of each mask stands for
 * argument index i.
 */
public abstract class ArgumentClinicProvider {
    private final int acceptsBoolean;
    private final int acceptsInt;
    private final int acceptsLong;
    private final int acceptsDouble;
    private final int hasCastNode;

    protected ArgumentClinicProvider(int acceptsBoolean, int acceptsInt, int acceptsLong, int acceptsDouble, int hasCastNode) {
        this.acceptsBoolean = acceptsBoolean;
        this.acceptsInt = acceptsInt;
        this.acceptsLong = acceptsLong;
        this.acceptsDouble = acceptsDouble;
        this.hasCastNode = hasCastNode;
    }

    public boolean hasCastNode(int argIndex) {
        // Shifts the mask right by the index and keeps the low bit: mask 6 (binary 110) gives true
        // at index 1 and false at index 0. Java uses only the low five bits of an int shift count,
        // so only indexes 0 to 31 reach distinct bits.
        return (hasCastNode >> argIndex & 1) != 0;
    }

    public boolean acceptsBoolean(int argIndex) {
        return (acceptsBoolean >> argIndex & 1) != 0;
    }

    public boolean acceptsInt(int argIndex) {
        return (acceptsInt >> argIndex & 1) != 0;
    }

    public boolean acceptsLong(int argIndex) {
        return (acceptsLong >> argIndex & 1) != 0;
    }

    public boolean acceptsDouble(int argIndex) {
        return (acceptsDouble >> argIndex & 1) != 0;
    }

    /**
     * The base cast: the value passes unchanged.
     */
    public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
        // Ignores both the index and the builtin, and builds a new node on each call.
        return new ArgumentCastNode() {
            @Override
            public Object execute(Object value) {
                return value;
            }
        };
    }
}
