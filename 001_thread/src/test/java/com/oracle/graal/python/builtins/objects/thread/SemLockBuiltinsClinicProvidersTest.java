/*
 * Checks the casts that the SemLock acquire and _rebuild providers hand out: acquire's block flag
 * follows Python truth rules, with a left-out value giving true and None giving false, while
 * _rebuild's kind must be an int and its name a str.
 */
package com.oracle.graal.python.builtins.objects.thread;

import static com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode.NO_VALUE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.graal.python.builtins.objects.thread.SemLockBuiltinsClinicProviders.AcquireNodeClinicProviderGen;
import com.oracle.graal.python.builtins.objects.thread.SemLockBuiltinsClinicProviders.RebuildNodeClinicProviderGen;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import org.junit.jupiter.api.Test;

class SemLockBuiltinsClinicProvidersTest {

    @Test
    void acquireConvertsBlockOnly() {
        AcquireNodeClinicProviderGen acquire = AcquireNodeClinicProviderGen.INSTANCE;
        // A null builtin is enough to create these casts.
        ArgumentCastNode block = acquire.createCastNode(1, null);
        assertEquals(true, block.execute(NO_VALUE));
        assertEquals(false, block.execute(null));
        assertEquals(false, block.execute(0));
        assertEquals(true, block.execute(1));
        assertEquals(true, block.execute("x"));
        // Index 0 has no cast node, as the last assertion checks, so the cast handed out for it
        // returns the very same object.
        Object self = new Object();
        assertSame(self, acquire.createCastNode(0, null).execute(self));
        assertTrue(acquire.hasCastNode(1));
        assertFalse(acquire.hasCastNode(0));
    }

    @Test
    void rebuildConvertsKindAndName() {
        RebuildNodeClinicProviderGen rebuild = RebuildNodeClinicProviderGen.INSTANCE;
        ArgumentCastNode kind = rebuild.createCastNode(1, null);
        // A Long within int range comes back as the Integer 7, and a str is refused rather than
        // parsed.
        assertEquals(7, kind.execute(7L));
        assertThrows(IllegalArgumentException.class, () -> kind.execute("7"));
        ArgumentCastNode name = rebuild.createCastNode(3, null);
        assertEquals("sem", name.execute("sem"));
        // The refusal message must name the builtin, so the name cast has to know it serves
        // _rebuild.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> name.execute(3)).getMessage().contains("_rebuild"));
    }
}
