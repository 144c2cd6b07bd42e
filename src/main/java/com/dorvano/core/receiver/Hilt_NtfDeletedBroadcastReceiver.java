/*
 * Injects the receiver's fields the first time onReceive runs. It obtains the application's
 * component from the context and casts it to NtfDeletedBroadcastReceiver_GeneratedInjector.
 * Subclasses must call super.onReceive first.
 */
package com.dorvano.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NtfDeletedBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public void inject(Context context) {
    // The volatile flag avoids locking after the first injection, and the second check under
    // componentLock prevents a duplicate injection.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((NtfDeletedBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectReceiver((NtfDeletedBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
