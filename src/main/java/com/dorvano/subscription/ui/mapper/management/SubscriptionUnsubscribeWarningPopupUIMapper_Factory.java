/*
 * Creates SubscriptionUnsubscribeWarningPopupUIMapper from a negative-button mapper and a
 * positive-button mapper, each reached through a Provider held in a final field. create wraps the
 * two providers in a new factory, and each get call pulls one value from each provider, negative
 * first, then hands both to newInstance.
 */
package com.dorvano.subscription.ui.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUnsubscribeWarningPopupUIMapper_Factory implements Factory<SubscriptionUnsubscribeWarningPopupUIMapper> {
  public final Provider<SubscriptionNegativeButtonUIMapper> negativeButtonUIMapperProvider;

  public final Provider<SubscriptionPositiveButtonUIMapper> positiveButtonUIMapperProvider;

  public SubscriptionUnsubscribeWarningPopupUIMapper_Factory(
      Provider<SubscriptionNegativeButtonUIMapper> negativeButtonUIMapperProvider,
      Provider<SubscriptionPositiveButtonUIMapper> positiveButtonUIMapperProvider) {
    this.negativeButtonUIMapperProvider = negativeButtonUIMapperProvider;
    this.positiveButtonUIMapperProvider = positiveButtonUIMapperProvider;
  }

  @Override
  public SubscriptionUnsubscribeWarningPopupUIMapper get() {
    // Both providers are queried on every get, so a new popup mapper is built per call; if the
    // negative-button provider throws, the positive one is never reached.
    return newInstance(negativeButtonUIMapperProvider.get(), positiveButtonUIMapperProvider.get());
  }

  public static SubscriptionUnsubscribeWarningPopupUIMapper_Factory create(
      Provider<SubscriptionNegativeButtonUIMapper> negativeButtonUIMapperProvider,
      Provider<SubscriptionPositiveButtonUIMapper> positiveButtonUIMapperProvider) {
    return new SubscriptionUnsubscribeWarningPopupUIMapper_Factory(negativeButtonUIMapperProvider, positiveButtonUIMapperProvider);
  }

  /**
   * Bypasses the providers when both button mappers are already available; the argument order
   * matches get.
   */
  public static SubscriptionUnsubscribeWarningPopupUIMapper newInstance(
      SubscriptionNegativeButtonUIMapper negativeButtonUIMapper,
      SubscriptionPositiveButtonUIMapper positiveButtonUIMapper) {
    return new SubscriptionUnsubscribeWarningPopupUIMapper(negativeButtonUIMapper, positiveButtonUIMapper);
  }
}
