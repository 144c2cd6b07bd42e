/*
 * Builds AddressRepositoryImpl objects for dependency injection from six providers: five address
 * data sources and a GFTextManager. The providers are stored once, through either the constructor
 * or the static create method. Each get() call asks every provider for a value and passes the six
 * results to newInstance, which calls the repository constructor directly. The class holds no
 * repository of its own, so reuse across calls depends on how the injection component wraps this
 * factory; the scope metadata records the activity-retained scope for that purpose.
 */
package com.dorvano.finance.gfcommon.common.data.repository;

import com.dorvano.finance.gfcommon.common.data.datasource.AddressDataSource;
import com.dorvano.finance.gfcommon.common.data.datasource.AddressDistrictsAndCityDataSource;
import com.dorvano.finance.gfcommon.common.data.datasource.AddressListDataSource;
import com.dorvano.finance.gfcommon.common.data.datasource.AddressSaveDataSource;
import com.dorvano.finance.gfcommon.common.data.datasource.AddressSelectDataSource;
import com.dorvano.finance.gfcore.manager.GFTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  /**
   * Providers are kept unresolved, so no data source is obtained until get() runs. All six fields
   * are final and are assigned only in the constructor.
   */
  public final Provider<AddressListDataSource> addressListDataSourceProvider;

  public final Provider<AddressSaveDataSource> addressSaveDataSourceProvider;

  public final Provider<AddressSelectDataSource> addressSelectDataSourceProvider;

  public final Provider<AddressDataSource> addressDataSourceProvider;

  public final Provider<AddressDistrictsAndCityDataSource> addressDistrictsAndCityDataSourceProvider;

  public final Provider<GFTextManager> gfTextManagerProvider;

  public AddressRepositoryImpl_Factory(
      Provider<AddressListDataSource> addressListDataSourceProvider,
      Provider<AddressSaveDataSource> addressSaveDataSourceProvider,
      Provider<AddressSelectDataSource> addressSelectDataSourceProvider,
      Provider<AddressDataSource> addressDataSourceProvider,
      Provider<AddressDistrictsAndCityDataSource> addressDistrictsAndCityDataSourceProvider,
      Provider<GFTextManager> gfTextManagerProvider) {
    this.addressListDataSourceProvider = addressListDataSourceProvider;
    this.addressSaveDataSourceProvider = addressSaveDataSourceProvider;
    this.addressSelectDataSourceProvider = addressSelectDataSourceProvider;
    this.addressDataSourceProvider = addressDataSourceProvider;
    this.addressDistrictsAndCityDataSourceProvider = addressDistrictsAndCityDataSourceProvider;
    this.gfTextManagerProvider = gfTextManagerProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order:
    // list, save, select, address, districts-and-city, then text manager. If one of them throws,
    // the later providers are not called and no repository is built. This class returns a new
    // AddressRepositoryImpl on every call.
    return newInstance(addressListDataSourceProvider.get(), addressSaveDataSourceProvider.get(), addressSelectDataSourceProvider.get(), addressDataSourceProvider.get(), addressDistrictsAndCityDataSourceProvider.get(), gfTextManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters and effect as the constructor. Callers can obtain
   * the factory without using new.
   */
  public static AddressRepositoryImpl_Factory create(
      Provider<AddressListDataSource> addressListDataSourceProvider,
      Provider<AddressSaveDataSource> addressSaveDataSourceProvider,
      Provider<AddressSelectDataSource> addressSelectDataSourceProvider,
      Provider<AddressDataSource> addressDataSourceProvider,
      Provider<AddressDistrictsAndCityDataSource> addressDistrictsAndCityDataSourceProvider,
      Provider<GFTextManager> gfTextManagerProvider) {
    return new AddressRepositoryImpl_Factory(addressListDataSourceProvider, addressSaveDataSourceProvider, addressSelectDataSourceProvider, addressDataSourceProvider, addressDistrictsAndCityDataSourceProvider, gfTextManagerProvider);
  }

  /**
   * Takes already-resolved values and skips the providers and any null check. Callers that hold
   * ready instances can build a repository without a provider.
   */
  public static AddressRepositoryImpl newInstance(AddressListDataSource addressListDataSource,
      AddressSaveDataSource addressSaveDataSource,
      AddressSelectDataSource addressSelectDataSource, AddressDataSource addressDataSource,
      AddressDistrictsAndCityDataSource addressDistrictsAndCityDataSource,
      GFTextManager gfTextManager) {
    return new AddressRepositoryImpl(addressListDataSource, addressSaveDataSource, addressSelectDataSource, addressDataSource, addressDistrictsAndCityDataSource, gfTextManager);
  }
}
