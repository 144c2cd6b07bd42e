/*
 * Fills the location service's logger, client repository and location helper fields. A static
 * factory stores three providers. On each injectMembers call, one value is pulled from each
 * provider and written into the matching field through a static setter. The setters can also be
 * called on their own to set a single field.
 */
package com.dorvano.core.service.location;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.util.helper.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  /**
   * The fields are raw Provider types, so injectMembers must cast each get() result to the field's
   * type.
   */
  public final Provider loggerProvider;

  public final Provider clientRepositoryProvider;

  public final Provider locationHelperProvider;

  public LocationService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<LocationService> create(Provider<Logger> loggerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationService_MembersInjector(loggerProvider, clientRepositoryProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Fields are set in a fixed order: logger, then repository, then helper. Whether each get()
    // returns a new or a shared object depends on the provider passed in.
    injectMLogger(instance, (Logger) loggerProvider.get());
    injectMClientRepository(instance, (ClientRepository) clientRepositoryProvider.get());
    injectMLocationHelper(instance, (LocationHelper) locationHelperProvider.get());
  }

  /**
   * Writes the service field directly, so that field must be non-private and visible from this
   * package; the annotation names the exact field each setter targets.
   */
  @InjectedFieldSignature("com.dorvano.core.service.location.LocationService.mLogger")
  public static void injectMLogger(LocationService instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  @InjectedFieldSignature("com.dorvano.core.service.location.LocationService.mClientRepository")
  public static void injectMClientRepository(LocationService instance,
      ClientRepository mClientRepository) {
    instance.mClientRepository = mClientRepository;
  }

  @InjectedFieldSignature("com.dorvano.core.service.location.LocationService.mLocationHelper")
  public static void injectMLocationHelper(LocationService instance,
      LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
