/*
 * Entry point installed in the activity component: Hilt_TaxiChatActivity casts its component to
 * this interface and calls injectTaxiChatActivity to fill the activity's members.
 */
package com.dorvano.getirtaxi.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaxiChatActivity_GeneratedInjector {
  void injectTaxiChatActivity(TaxiChatActivity taxiChatActivity);
}
