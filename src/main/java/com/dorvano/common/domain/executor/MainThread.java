/*
 * Declares a runnable-posting contract whose default execute simply forwards to post.
 */
package com.dorvano.common.domain.executor;

public interface MainThread {
    void post(Runnable runnable);

    default void execute(Runnable runnable) {
        post(runnable);
    }
}
