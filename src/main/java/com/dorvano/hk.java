/*
 * Implements a signal handler whose handle method ignores every signal received.
 */
package com.dorvano;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class hk implements SignalHandler {
    @Override
    public void handle(Signal signal) {
    }
}
