/*
 * Builds SubscriptionInitMapper objects from two dependencies, a SubscriptionInfoMapper and a
 * SubscriptionLayoutListMapper. The factory stores one provider for each; get resolves both and
 * passes them to newInstance, which forwards them to the constructor in the same order. create
 * wraps the two providers in a new factory per call.
 */
package com.dorvano.subscription.data.mapper.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInitMapper_Factory implements Factory<SubscriptionInitMapper> {
  public final Provider<SubscriptionInfoMapper> infoMapperProvider;

  /**
   * Resolved independently of infoMapperProvider, so the two dependencies may come from
   * differently scoped bindings.
   */
  public final Provider<SubscriptionLayoutListMapper> layoutListMapperProvider;

  public SubscriptionInitMapper_Factory(Provider<SubscriptionInfoMapper> infoMapperProvider,
      Provider<SubscriptionLayoutListMapper> layoutListMapperProvider) {
    this.infoMapperProvider = infoMapperProvider;
    this.layoutListMapperProvider = layoutListMapperProvider;
  }

  @Override
  public SubscriptionInitMapper get() {
    // Java evaluates arguments left to right, so the info mapper is obtained before the
    // layout-list mapper; the argument order must match the constructor's parameter order.
    return newInstance(infoMapperProvider.get(), layoutListMapperProvider.get());
  }

  public static SubscriptionInitMapper_Factory create(
      Provider<SubscriptionInfoMapper> infoMapperProvider,
      Provider<SubscriptionLayoutListMapper> layoutListMapperProvider) {
    return new SubscriptionInitMapper_Factory(infoMapperProvider, layoutListMapperProvider);
  }

  /**
   * Usable without any provider, for example to build the mapper by hand with explicit
   * dependencies.
   */
  public static SubscriptionInitMapper newInstance(SubscriptionInfoMapper infoMapper,
      SubscriptionLayoutListMapper layoutListMapper) {
    return new SubscriptionInitMapper(infoMapper, layoutListMapper);
  }
}
