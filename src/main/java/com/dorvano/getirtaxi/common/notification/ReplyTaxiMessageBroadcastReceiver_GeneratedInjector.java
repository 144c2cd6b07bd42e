/*
 * Declares the entry point that the receiver's base class casts the component to; its single
 * method fills a ReplyTaxiMessageBroadcastReceiver's fields. Installing it in SingletonComponent
 * makes that component provide it.
 */
package com.dorvano.getirtaxi.common.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReplyTaxiMessageBroadcastReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ReplyTaxiMessageBroadcastReceiver_GeneratedInjector {
  void injectReplyTaxiMessageBroadcastReceiver(ReplyTaxiMessageBroadcastReceiver broadcastReceiver);
}
