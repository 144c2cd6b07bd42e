/*
 * Maps an input string either to a string result or to a byte array.
 */
package unnamed;

public interface ValueResolver {
    String resolveString(String str);

    byte[] resolveBytes(String str);
}
