/*
 * Injects the fields of a ReplyTaxiMessageBroadcastReceiver the first time a broadcast reaches it.
 * onReceive forwards its context to inject. inject gets the component from that context, casts it
 * to the receiver's injector entry point and injects this object once.
 */
package com.dorvano.getirtaxi.common.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ReplyTaxiMessageBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Injection happens only here, so subclasses must call super.onReceive before using their
   * injected fields.
   */
  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // This is double-checked locking. The volatile flag lets later broadcasts skip the lock, and
    // the second check inside the lock stops two threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ReplyTaxiMessageBroadcastReceiver_GeneratedInjector injector = (ReplyTaxiMessageBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectReplyTaxiMessageBroadcastReceiver(UnsafeCasts.<ReplyTaxiMessageBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
