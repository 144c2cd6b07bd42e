/*
 * Builds MoovOpenDoorViewModel instances from four providers: rental repository, event helper,
 * main helper and location service. get() asks each provider for an instance and passes the
 * results, in that order, to newInstance, which calls the view model's constructor. create()
 * builds the factory itself from the same four providers.
 */
package com.dorvano.moov.rental.impl.ui.opendoor;

import com.dorvano.moov.platform.services.LocationService;
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository;
import com.dorvano.moov.rental.shared.MoovRentalEventHelper;
import com.dorvano.moov.rental.shared.MoovRentalMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MoovOpenDoorViewModel_Factory implements Factory<MoovOpenDoorViewModel> {
  /**
   * Stored as providers rather than instances, so dependencies are resolved only when get() builds
   * a view model.
   */
  public final Provider<RentalRepository> repositoryProvider;

  public final Provider<MoovRentalEventHelper> eventHelperProvider;

  public final Provider<MoovRentalMainHelper> mainHelperProvider;

  public final Provider<LocationService> locationServiceProvider;

  public MoovOpenDoorViewModel_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<MoovRentalEventHelper> eventHelperProvider,
      Provider<MoovRentalMainHelper> mainHelperProvider,
      Provider<LocationService> locationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public MoovOpenDoorViewModel get() {
    // Every call builds a new view model. The argument order has to match the constructor, or the
    // call will not compile, since each parameter has its own type.
    return newInstance(repositoryProvider.get(), eventHelperProvider.get(), mainHelperProvider.get(), locationServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the concrete factory type.
   */
  public static MoovOpenDoorViewModel_Factory create(
      Provider<RentalRepository> repositoryProvider,
      Provider<MoovRentalEventHelper> eventHelperProvider,
      Provider<MoovRentalMainHelper> mainHelperProvider,
      Provider<LocationService> locationServiceProvider) {
    return new MoovOpenDoorViewModel_Factory(repositoryProvider, eventHelperProvider, mainHelperProvider, locationServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * providers.
   */
  public static MoovOpenDoorViewModel newInstance(RentalRepository repository,
      MoovRentalEventHelper eventHelper, MoovRentalMainHelper mainHelper,
      LocationService locationService) {
    return new MoovOpenDoorViewModel(repository, eventHelper, mainHelper, locationService);
  }
}
