/*
 * Builds SubscriptionProfileInfoMapper objects for Dagger from three dependencies: the usage
 * benefit and usage mappers of this package and the warning info mapper from the common package.
 * Providers for them are captured when the factory is created and read inside get, which passes
 * the results to newInstance; create returns a new factory each time rather than a shared one.
 */
package com.dorvano.subscription.data.mapper.management;

import com.dorvano.subscription.data.mapper.common.SubscriptionWarningInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionProfileInfoMapper_Factory implements Factory<SubscriptionProfileInfoMapper> {
  /**
   * Fetched on each get call, not once when the factory is created.
   */
  public final Provider<SubscriptionUsageBenefitMapper> usageBenefitMapperProvider;

  public final Provider<SubscriptionUsageMapper> usageMapperProvider;

  public final Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider;

  public SubscriptionProfileInfoMapper_Factory(
      Provider<SubscriptionUsageBenefitMapper> usageBenefitMapperProvider,
      Provider<SubscriptionUsageMapper> usageMapperProvider,
      Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider) {
    this.usageBenefitMapperProvider = usageBenefitMapperProvider;
    this.usageMapperProvider = usageMapperProvider;
    this.warningInfoMapperProvider = warningInfoMapperProvider;
  }

  @Override
  public SubscriptionProfileInfoMapper get() {
    // The three providers are queried left to right, usage benefit first; a failure in one stops
    // the rest and no mapper is built.
    return newInstance(usageBenefitMapperProvider.get(), usageMapperProvider.get(), warningInfoMapperProvider.get());
  }

  public static SubscriptionProfileInfoMapper_Factory create(
      Provider<SubscriptionUsageBenefitMapper> usageBenefitMapperProvider,
      Provider<SubscriptionUsageMapper> usageMapperProvider,
      Provider<SubscriptionWarningInfoMapper> warningInfoMapperProvider) {
    return new SubscriptionProfileInfoMapper_Factory(usageBenefitMapperProvider, usageMapperProvider, warningInfoMapperProvider);
  }

  public static SubscriptionProfileInfoMapper newInstance(
      SubscriptionUsageBenefitMapper usageBenefitMapper, SubscriptionUsageMapper usageMapper,
      SubscriptionWarningInfoMapper warningInfoMapper) {
    return new SubscriptionProfileInfoMapper(usageBenefitMapper, usageMapper, warningInfoMapper);
  }
}
