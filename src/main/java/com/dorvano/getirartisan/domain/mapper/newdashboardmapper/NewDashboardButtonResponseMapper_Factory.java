/*
 * Creates NewDashboardButtonResponseMapper objects, each given a NewDashboardActionResponseMapper
 * taken from a stored Provider. get() pulls from the provider and hands the value to newInstance.
 * create() builds a new factory around whatever provider it receives.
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
public final class NewDashboardButtonResponseMapper_Factory implements Factory<NewDashboardButtonResponseMapper> {
  public final Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider;

  public NewDashboardButtonResponseMapper_Factory(
      Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider) {
    this.actionResponseMapperProvider = actionResponseMapperProvider;
  }

  @Override
  public NewDashboardButtonResponseMapper get() {
    // The action response mapper is fetched anew per call. Mappers from one factory may or may not
    // share that dependency, depending on what the provider returns.
    return newInstance(actionResponseMapperProvider.get());
  }

  public static NewDashboardButtonResponseMapper_Factory create(
      Provider<NewDashboardActionResponseMapper> actionResponseMapperProvider) {
    return new NewDashboardButtonResponseMapper_Factory(actionResponseMapperProvider);
  }

  public static NewDashboardButtonResponseMapper newInstance(
      NewDashboardActionResponseMapper actionResponseMapper) {
    return new NewDashboardButtonResponseMapper(actionResponseMapper);
  }
}
