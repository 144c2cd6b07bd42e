/*
 * Fills the navigation field of SubscriptionRenewBottomSheet. The instance stores one
 * Provider<LandingNavigation>, and each injectMembers call takes a fresh value from it and passes
 * it to the static injectNavigation. injectNavigation only assigns the field, so it can also be
 * called directly with a ready value.
 */
package com.dorvano.bottomsheets.ui.subscription;

import com.dorvano.subscription.navigation.LandingNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRenewBottomSheet_MembersInjector implements MembersInjector<SubscriptionRenewBottomSheet> {
  public final Provider<LandingNavigation> navigationProvider;

  public SubscriptionRenewBottomSheet_MembersInjector(Provider<LandingNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SubscriptionRenewBottomSheet> create(
      Provider<LandingNavigation> navigationProvider) {
    return new SubscriptionRenewBottomSheet_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(SubscriptionRenewBottomSheet instance) {
    // The provider is asked on every injection, so whether sheets share one LandingNavigation
    // depends on that provider's scope.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.bottomsheets.ui.subscription.SubscriptionRenewBottomSheet.navigation")
  public static void injectNavigation(SubscriptionRenewBottomSheet instance,
      LandingNavigation navigation) {
    instance.navigation = navigation;
  }
}
