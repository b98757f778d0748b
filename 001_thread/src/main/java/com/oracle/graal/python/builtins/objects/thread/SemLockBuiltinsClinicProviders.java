/*
 * Holds two singleton argument clinic providers, each choosing per argument index the cast node
 * that converts a builtin's incoming argument. Indexes without a special case fall back to the
 * base provider's behaviour, so only the listed positions get custom conversion.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class SemLockBuiltinsClinicProviders {

    public static final class AcquireNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Shared instance; the private constructor leaves this field as the way to obtain the
         * provider.
         */
        public static final AcquireNodeClinicProviderGen INSTANCE = new AcquireNodeClinicProviderGen();

        private AcquireNodeClinicProviderGen() {
            super(0x7, 0x5, 0x5, 0x5, 0x2);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets a custom node, a boolean converter created with false and true;
            // every other index is left to ArgumentClinicProvider.
            switch(i) {
                case 1:
                    return JavaBooleanConverterNode.create(false, true);
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }
    public static final class RebuildNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * Shared instance, reachable only through this field because the constructor is private.
         */
        public static final RebuildNodeClinicProviderGen INSTANCE = new RebuildNodeClinicProviderGen();

        private RebuildNodeClinicProviderGen() {
            super(0x5, 0x7, 0x5, 0x5, 0xa);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            // Index 1 converts to a Java int and index 3 to a TruffleString whose converter is
            // created with "_rebuild"; indexes 0, 2 and any others defer to the base class.
            switch(i) {
                case 1:
                    return JavaIntConversionNode.create(false);
                case 3:
                    return TruffleStringConverterNode.create("_rebuild");
                default:
                    return super.createCastNode(i, builtin);
            }
        }
    }
}
