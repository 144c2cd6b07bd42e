package unnamed;

/**
 * A message with no content; INSTANCE is the only one.
 */
public final class EmptyArg {
    public static final EmptyArg INSTANCE = new EmptyArg();

    private EmptyArg() {
    }
}
