/*
 * An ExtensionBase subclass that adds no fields or behavior of its own.
 */
package unnamed;

public class EmptyExtension extends ExtensionBase {}
