/*
 * Injects the receiver's fields the first time onReceive runs. It fetches the application's
 * component through the context and casts it to LiveUpdatesNtfBroadcastReceiver_GeneratedInjector.
 * Subclasses must call super.onReceive before they touch injected fields.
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
public abstract class Hilt_LiveUpdatesNtfBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public void inject(Context context) {
    // This is double-checked locking. The volatile flag skips the lock once injection is done, and
    // the recheck inside the lock stops two threads from injecting twice.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((LiveUpdatesNtfBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectReceiver((LiveUpdatesNtfBroadcastReceiver) UnsafeCasts.unsafeCast(this));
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
