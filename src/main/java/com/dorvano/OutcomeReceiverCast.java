/*
 * Casts any object to OutcomeReceiver; a non-matching type throws ClassCastException, while null
 * passes through.
 */
package com.dorvano;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCast {
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
