/*
 * Entry point installed in FragmentComponent. Hilt_SubscriptionRenewBottomSheet casts its
 * component to this interface and calls the method to fill a SubscriptionRenewBottomSheet's
 * fields.
 */
package com.dorvano.bottomsheets.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SubscriptionRenewBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionRenewBottomSheet_GeneratedInjector {
  void injectSubscriptionRenewBottomSheet(SubscriptionRenewBottomSheet subscriptionRenewBottomSheet);
}
