/*
 * Holds the four strings ReflectionCheck decodes. Two are the class and field names for its
 * reflective write; the other two are the name and value of the entry it reports after a
 * successful write.
 */
package io.codevo.misalix.octopus.internal;

// Keys: className, fieldName, resultName, resultValue
final class ReflectionStrings {
    public static final EncodedString className;
    public static final EncodedString fieldName;
    public static final EncodedString resultName;
    public static final EncodedString resultValue;

    static {
        className = new EncodedString<>("hED9bqTlN9IX0CAa3LuDJRlyENSkkhkky4QXBYQeT2L43uhoZ3tSsyGiahre8A==", 0);
        fieldName = new EncodedString<>("nnYx977T+0sN5sODytBcsQ1XukO/q9Q=", 0);
        resultName = new EncodedString<>("uapO1JkPhGgqOqWc9BAxlSKm4mCcTr2c8Hzrq4r6/Ng=", 0);
        resultValue = new EncodedString<>("+EEPxdjkxXlr0eCdqvtoiGli7HrfhPiCsoSv+A==", 0);
    }
}
