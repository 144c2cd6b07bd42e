package io.codevo.misalix.octopus.task;

class Preconditions {

    /**
     * Throws IllegalStateException when called on the main thread.
     */
    public static void checkNotOnMainThread() {
        checkNotOnMainThread("Must not be called on the main application thread");
    }


    public static void checkNotOnMainThread(String errorMessage) {
        if (ThreadUtil.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }


    /**
     * Returns the reference so the check can be used inline. A null message becomes "null" through
     * String.valueOf.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
