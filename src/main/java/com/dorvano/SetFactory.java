/*
 * Wraps the single argument in a one-element array and hands it to
 * ImmutableSets.toUnmodifiableSet.
 */
package com.dorvano;

import java.util.Set;

public abstract class SetFactory {
    public static Set setOf(Object obj) {
        return ImmutableSets.toUnmodifiableSet(new Object[]{obj});
    }
}
