/*
 * Dagger members injector for LoyaltyVirtualStampDialog. It keeps a provider for AnalyticsHelper,
 * and injectMembers fetches an instance and assigns it to the dialog's analyticsHelper field. The
 * static injectAnalyticsHelper performs only the assignment, so it can be called with an instance
 * that is already in hand.
 */
package com.dorvano.getirfood.feature.dialogs;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoyaltyVirtualStampDialog_MembersInjector implements MembersInjector<LoyaltyVirtualStampDialog> {
  /**
   * Stored with a raw Provider type, so injectMembers casts the result of get.
   */
  public final Provider analyticsHelperProvider;

  public LoyaltyVirtualStampDialog_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<LoyaltyVirtualStampDialog> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LoyaltyVirtualStampDialog_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(LoyaltyVirtualStampDialog instance) {
    // Calls get on every injection; whether repeated calls return the same helper depends on the
    // provider.
    injectAnalyticsHelper(instance, (AnalyticsHelper) analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirfood.feature.dialogs.LoyaltyVirtualStampDialog.analyticsHelper")
  public static void injectAnalyticsHelper(LoyaltyVirtualStampDialog instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
