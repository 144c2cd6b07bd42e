/*
 * Creates SubscriptionRenewSubscriptionMapper objects for Dagger, each wired to a success popup
 * mapper from the common package. The factory stores the provider for that mapper and reads it
 * only inside get, then builds the renew mapper through newInstance.
 */
package com.dorvano.subscription.data.mapper.management;

import com.dorvano.subscription.data.mapper.common.SubscriptionSuccessPopupMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRenewSubscriptionMapper_Factory implements Factory<SubscriptionRenewSubscriptionMapper> {
  public final Provider<SubscriptionSuccessPopupMapper> successPopupMapperProvider;

  public SubscriptionRenewSubscriptionMapper_Factory(
      Provider<SubscriptionSuccessPopupMapper> successPopupMapperProvider) {
    this.successPopupMapperProvider = successPopupMapperProvider;
  }

  @Override
  public SubscriptionRenewSubscriptionMapper get() {
    return newInstance(successPopupMapperProvider.get());
  }

  public static SubscriptionRenewSubscriptionMapper_Factory create(
      Provider<SubscriptionSuccessPopupMapper> successPopupMapperProvider) {
    // Each call yields a distinct factory wrapping the given provider; nothing is shared between
    // calls.
    return new SubscriptionRenewSubscriptionMapper_Factory(successPopupMapperProvider);
  }

  public static SubscriptionRenewSubscriptionMapper newInstance(
      SubscriptionSuccessPopupMapper successPopupMapper) {
    // Takes an already resolved popup mapper, with no provider involved.
    return new SubscriptionRenewSubscriptionMapper(successPopupMapper);
  }
}
