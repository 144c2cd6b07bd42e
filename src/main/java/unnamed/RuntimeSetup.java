package unnamed;

/**
 * Process-wide runtime setting, made once before the messenger is built.
 */
public class RuntimeSetup {

    private static volatile boolean configured;

    public static void configure(boolean value) {
        configured = value;
    }
}
