/*
 * Abstract Pipeline subclass whose withValue takes a T and returns a non-null TypedBuilder<T>.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

public abstract class TypedBuilder<T> extends Pipeline {

    public abstract @NotNull TypedBuilder<T> withValue(T t);
}
