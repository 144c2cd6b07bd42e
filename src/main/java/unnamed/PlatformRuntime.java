package unnamed;

/**
 * What the actor runtime asks of the platform: thread-local values and the thread count it may use.
 */
public class PlatformRuntime {
    public static ThreadLocalValue createThreadLocal() {
        return new ThreadLocalValue();
    }

    public static int getCoresCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Android runs threads, so dispatchers get the thread count asked for.
     */
    public static boolean isSingleThreaded() {
        return false;
    }
}
