/*
 * Wraps one element in an unmodifiable list; null throws NullPointerException.
 */
package com.dorvano;

import java.util.List;

public abstract class SingletonLists {
    public static List listOf(Object row) {
	    return UnmodifiableLists.unmodifiableListOf(new Object[]{row});
    }
}
