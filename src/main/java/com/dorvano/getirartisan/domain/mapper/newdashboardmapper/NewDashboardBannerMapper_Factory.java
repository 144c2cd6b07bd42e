/*
 * Assembles NewDashboardBannerMapper objects from two dependencies, a button response mapper and
 * an action response mapper, each held as a Provider. get() resolves both providers and forwards
 * the results to newInstance, which calls the two-argument constructor. create() wraps a given
 * pair of providers in a new factory.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardBannerMapper_Factory implements Factory<NewDashboardBannerMapper> {
  public final Provider<NewDashboardButtonResponseMapper> buttonResponseMapperProvider;

  public final Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider;

  public NewDashboardBannerMapper_Factory(
      Provider<NewDashboardButtonResponseMapper> buttonResponseMapperProvider,
      Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider) {
    this.buttonResponseMapperProvider = buttonResponseMapperProvider;
    this.actionResponseMapperProvider = actionResponseMapperProvider;
  }

  @Override
  public NewDashboardBannerMapper get() {
    // Arguments are evaluated left to right, so the button provider is asked before the action
    // provider. Both are asked again on every call.
    return newInstance(buttonResponseMapperProvider.get(), actionResponseMapperProvider.get());
  }

  public static NewDashboardBannerMapper_Factory create(
      Provider<NewDashboardButtonResponseMapper> buttonResponseMapperProvider,
      Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider) {
    // Unlike the factories without dependencies, this returns a new factory each time rather than
    // a shared one, because each instance carries its own providers.
    return new NewDashboardBannerMapper_Factory(buttonResponseMapperProvider, actionResponseMapperProvider);
  }

  public static NewDashboardBannerMapper newInstance(NewDashboardButtonResponseMapper buttonResponseMapper,
      NewDashboardActionResponseMapper actionResponseMapper) {
    return new NewDashboardBannerMapper(buttonResponseMapper, actionResponseMapper);
  }
}
