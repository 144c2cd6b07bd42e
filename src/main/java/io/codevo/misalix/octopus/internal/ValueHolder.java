/*
 * Returns the value given at construction, unchanged, on each getValue call.
 */
package io.codevo.misalix.octopus.internal;

public class ValueHolder<T> implements ValueProvider {

    public Object value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

}
