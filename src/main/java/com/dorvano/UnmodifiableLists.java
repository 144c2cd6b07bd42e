/*
 * Copies an array into a new list and returns a read-only view of that copy, so later array
 * changes do not show through.
 */
package com.dorvano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class UnmodifiableLists {
    public static List unmodifiableListOf(Object[] elements) {
        List<Object> asList = new ArrayList(elements.length);
	    for(Object element: elements) {
            // A null element throws NullPointerException, and no list is returned.
            asList.add(Objects.requireNonNull( element ));
        }
        return Collections.unmodifiableList( asList );
    }
}
