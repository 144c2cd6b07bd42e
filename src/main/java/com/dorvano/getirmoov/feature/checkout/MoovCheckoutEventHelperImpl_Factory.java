/*
 * Supplies MoovCheckoutEventHelperImpl for the checkout feature, wrapping one MoovEventHelper
 * provider. get() resolves that provider and forwards the value to newInstance, which can also be
 * called on its own with an existing event helper.
 */
package com.dorvano.getirmoov.feature.checkout;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCheckoutEventHelperImpl_Factory implements Factory<MoovCheckoutEventHelperImpl> {
  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovCheckoutEventHelperImpl_Factory(Provider<MoovEventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovCheckoutEventHelperImpl get() {
    // There is no caching here: two get() calls give two distinct helpers, even if the provider
    // returns the same event helper.
    return newInstance(eventHelperProvider.get());
  }

  public static MoovCheckoutEventHelperImpl_Factory create(
      Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovCheckoutEventHelperImpl_Factory(eventHelperProvider);
  }

  public static MoovCheckoutEventHelperImpl newInstance(MoovEventHelper eventHelper) {
    return new MoovCheckoutEventHelperImpl(eventHelper);
  }
}
