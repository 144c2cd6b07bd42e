/*
 * Builds NewDashboardActionResponseMapper objects, each of which needs a
 * NewDashboardActionResponseDataMapper. The factory stores a Provider for that dependency. On each
 * get() it asks the provider for a value and passes it to newInstance, which calls the mapper's
 * constructor directly.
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
public final class NewDashboardActionResponseMapper_Factory implements Factory<NewDashboardActionResponseMapper> {
  public final Provider<NewDashboardActionResponseDataMapper> dataMapperProvider;

  public NewDashboardActionResponseMapper_Factory(
      Provider<NewDashboardActionResponseDataMapper> dataMapperProvider) {
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public NewDashboardActionResponseMapper get() {
    // The provider is consulted on every call, so whether successive mappers share one data mapper
    // depends on that provider. A null provider field fails here with NullPointerException, not
    // when the factory is built.
    return newInstance(dataMapperProvider.get());
  }

  public static NewDashboardActionResponseMapper_Factory create(
      Provider<NewDashboardActionResponseDataMapper> dataMapperProvider) {
    return new NewDashboardActionResponseMapper_Factory(dataMapperProvider);
  }

  public static NewDashboardActionResponseMapper newInstance(
      NewDashboardActionResponseDataMapper dataMapper) {
    return new NewDashboardActionResponseMapper(dataMapper);
  }
}
