/*
 * Parser contract; ParserBase implements parse by splitting the input and passing the parts to
 * parseParts.
 */
package io.codevo.misalix.octopus.internal;

public interface ResultParser<T> {

    T parse(String str);

    T toJson();

    abstract class ParserBase<T> implements ResultParser<T> {

        public abstract Object parseParts(String[] strArr);

        @Override
        public final  T parse(String str) {
            // Splits on the exact two-character separator "; ", so "a;b" stays one part, and a
            // null str throws.
            return (T) parseParts(str.split("; "));
        }
    }

}
