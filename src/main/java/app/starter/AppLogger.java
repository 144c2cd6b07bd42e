package app.starter;

// Logging is disabled: every method is a no-op
public class AppLogger {

    /**
     * Arguments are ignored, so callers still pay only for building them.
     */
    public static void logError(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }


    public static void logDebug(String message) {
    }

    public static void logInfo(String tag, String message) {
    }

}
