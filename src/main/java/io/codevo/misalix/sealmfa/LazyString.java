package io.codevo.misalix.sealmfa;

/**
 * Holds an object whose toString() builds the text; the text is built anew on each toString()
 * call and not kept.
 */
public final class LazyString {
    private final Object source;

    public LazyString(Object source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
