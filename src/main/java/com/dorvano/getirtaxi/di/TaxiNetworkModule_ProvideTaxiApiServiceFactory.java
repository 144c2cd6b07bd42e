/*
 * Produces the TaxiApiService from three inputs: local storage, a resource provider and the
 * Application. The network module's provider method builds the service from them. The constructor
 * and create() only store the three providers. get() resolves all three and delegates to the
 * static method, which rejects a null result.
 */
package com.dorvano.getirtaxi.di;

import android.app.Application;

import com.dorvano.getirtaxi.common.ResourceProvider;
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiNetworkModule_ProvideTaxiApiServiceFactory implements Factory<TaxiApiService> {
  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The Application is passed in as the third input, after the two app-specific dependencies.
   */
  public final Provider<Application> applicationProvider;

  public TaxiNetworkModule_ProvideTaxiApiServiceFactory(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Application> applicationProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaxiApiService get() {
    // Each call resolves all three providers again and builds a new service through the module.
    // This class holds no instance of its own, even though its metadata names the Singleton scope.
    return provideTaxiApiService(localDataSourceProvider.get(), resourceProviderProvider.get(), applicationProvider.get());
  }

  public static TaxiNetworkModule_ProvideTaxiApiServiceFactory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Application> applicationProvider) {
    return new TaxiNetworkModule_ProvideTaxiApiServiceFactory(localDataSourceProvider, resourceProviderProvider, applicationProvider);
  }

  public static TaxiApiService provideTaxiApiService(LocalDataSource localDataSource,
      ResourceProvider resourceProvider, Application application) {
    // Arguments go in the order local source, resource provider, application. If the module
    // returns a null service, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(TaxiNetworkModule.INSTANCE.provideTaxiApiService(localDataSource, resourceProvider, application));
  }
}
