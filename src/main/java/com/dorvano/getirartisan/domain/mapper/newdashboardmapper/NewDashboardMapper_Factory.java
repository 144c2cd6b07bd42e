/*
 * Produces NewDashboardMapper objects from four collaborators: display type, section data, see-all
 * and estimated delivery duration mappers, each reached through a stored Provider. The constructor
 * records the providers, get() resolves them in that order and passes the results to newInstance,
 * and newInstance calls the mapper's four-argument constructor. create() builds a new factory on
 * each call instead of reusing one.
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
public final class NewDashboardMapper_Factory implements Factory<NewDashboardMapper> {
  public final Provider<NewDashboardDisplayTypeMapper> displayTypeMapperProvider;

  public final Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider;

  public final Provider<NewDashboardSeeAllMapper> seeAllMapperProvider;

  /**
   * This is the same mapper type the delivery option factory depends on, and each of the two
   * factories holds its own provider for it.
   */
  public final Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider;

  public NewDashboardMapper_Factory(Provider<NewDashboardDisplayTypeMapper> displayTypeMapperProvider,
      Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider,
      Provider<NewDashboardSeeAllMapper> seeAllMapperProvider,
      Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider) {
    this.displayTypeMapperProvider = displayTypeMapperProvider;
    this.sectionDataMapperProvider = sectionDataMapperProvider;
    this.seeAllMapperProvider = seeAllMapperProvider;
    this.estimatedDeliveryDurationMapperProvider = estimatedDeliveryDurationMapperProvider;
  }

  @Override
  public NewDashboardMapper get() {
    // All four providers are asked on every call, left to right. A throwing provider stops the
    // chain before the later ones run and before any mapper exists.
    return newInstance(displayTypeMapperProvider.get(), sectionDataMapperProvider.get(), seeAllMapperProvider.get(), estimatedDeliveryDurationMapperProvider.get());
  }

  public static NewDashboardMapper_Factory create(
      Provider<NewDashboardDisplayTypeMapper> displayTypeMapperProvider,
      Provider<NewDashboardSectionDataMapper> sectionDataMapperProvider,
      Provider<NewDashboardSeeAllMapper> seeAllMapperProvider,
      Provider<NewDashboardEstimatedDeliveryDurationMapper> estimatedDeliveryDurationMapperProvider) {
    return new NewDashboardMapper_Factory(displayTypeMapperProvider, sectionDataMapperProvider, seeAllMapperProvider, estimatedDeliveryDurationMapperProvider);
  }

  /**
   * The four parameter types are all distinct, so a mismatch with the constructor's order is
   * caught at compile time.
   */
  public static NewDashboardMapper newInstance(NewDashboardDisplayTypeMapper displayTypeMapper,
      NewDashboardSectionDataMapper sectionDataMapper, NewDashboardSeeAllMapper seeAllMapper,
      NewDashboardEstimatedDeliveryDurationMapper estimatedDeliveryDurationMapper) {
    return new NewDashboardMapper(displayTypeMapper, sectionDataMapper, seeAllMapper, estimatedDeliveryDurationMapper);
  }
}
