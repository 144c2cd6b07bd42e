/*
 * Builds SubscriptionUnsubscribeWarningPopupMapper objects for Dagger from a negative and a
 * positive button mapper, both of which have no-argument factories in this package. The two
 * providers are kept as fields and read in get, which hands the results to newInstance.
 */
package com.dorvano.subscription.data.mapper.management;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUnsubscribeWarningPopupMapper_Factory implements Factory<SubscriptionUnsubscribeWarningPopupMapper> {
  /**
   * Resolved only when get runs; the factory never calls it during construction.
   */
  public final Provider<SubscriptionNegativeButtonMapper> negativeButtonMapperProvider;

  public final Provider<SubscriptionPositiveButtonMapper> positiveButtonMapperProvider;

  public SubscriptionUnsubscribeWarningPopupMapper_Factory(
      Provider<SubscriptionNegativeButtonMapper> negativeButtonMapperProvider,
      Provider<SubscriptionPositiveButtonMapper> positiveButtonMapperProvider) {
    this.negativeButtonMapperProvider = negativeButtonMapperProvider;
    this.positiveButtonMapperProvider = positiveButtonMapperProvider;
  }

  @Override
  public SubscriptionUnsubscribeWarningPopupMapper get() {
    // The negative provider is queried before the positive one, matching the constructor's
    // parameter order.
    return newInstance(negativeButtonMapperProvider.get(), positiveButtonMapperProvider.get());
  }

  public static SubscriptionUnsubscribeWarningPopupMapper_Factory create(
      Provider<SubscriptionNegativeButtonMapper> negativeButtonMapperProvider,
      Provider<SubscriptionPositiveButtonMapper> positiveButtonMapperProvider) {
    // Builds a new factory on each call, since it has to hold the given providers.
    return new SubscriptionUnsubscribeWarningPopupMapper_Factory(negativeButtonMapperProvider, positiveButtonMapperProvider);
  }

  public static SubscriptionUnsubscribeWarningPopupMapper newInstance(
      SubscriptionNegativeButtonMapper negativeButtonMapper,
      SubscriptionPositiveButtonMapper positiveButtonMapper) {
    return new SubscriptionUnsubscribeWarningPopupMapper(negativeButtonMapper, positiveButtonMapper);
  }
}
