/*
 * Copies an array into a read-only set, throwing NullPointerException on a null element and
 * IllegalArgumentException on a repeat, so {"a","b","a"} fails at index 2; an empty array gives an
 * empty set.
 */
package com.dorvano;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSets {
    public static Set toUnmodifiableSet(Object[] elements) {
        int length = elements.length;
        HashSet hashSet = new HashSet(length);
        for (int i = 0; i < length; i++) {
            Object element = elements[i];
            Objects.requireNonNull(element);
            if (!hashSet.add(element)) {
                throw new IllegalArgumentException("duplicate element: " + element);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
