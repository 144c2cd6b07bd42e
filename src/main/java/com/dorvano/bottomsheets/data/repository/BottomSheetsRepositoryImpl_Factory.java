/*
 * Builds BottomSheetsRepositoryImpl objects for Dagger from five dependency providers kept in
 * final fields. The providers are stored at construction, but none is resolved until get(), which
 * asks each in turn and passes the results to newInstance. Each get() therefore yields a new
 * repository, while the sharing of each dependency follows its own provider. create() and the
 * constructor take the providers in the repository constructor's argument order.
 */
package com.dorvano.bottomsheets.data.repository;

import com.dorvano.bottomsheets.base.CoreRepositoryProvider;
import com.dorvano.bottomsheets.data.mapper.BottomSheetsResponseMapper;
import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService;
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;
import com.dorvano.bottomsheets.helper.AgreementHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetsRepositoryImpl_Factory implements Factory<BottomSheetsRepositoryImpl> {
  public final Provider<BottomSheetConfigRepository> configRepositoryProvider;

  public final Provider<AgreementHelper> agreementHelperProvider;

  public final Provider<CoreRepositoryProvider> coreRepositoryProvider;

  public final Provider<BottomSheetsRemoteApiService> remoteApiServiceProvider;

  public final Provider<BottomSheetsResponseMapper> responseMapperProvider;

  public BottomSheetsRepositoryImpl_Factory(
      Provider<BottomSheetConfigRepository> configRepositoryProvider,
      Provider<AgreementHelper> agreementHelperProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRemoteApiService> remoteApiServiceProvider,
      Provider<BottomSheetsResponseMapper> responseMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.agreementHelperProvider = agreementHelperProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.remoteApiServiceProvider = remoteApiServiceProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public BottomSheetsRepositoryImpl get() {
    // Providers are resolved left to right: config repository, agreement helper, core provider,
    // remote API service, response mapper. If one throws, the later providers are never asked and
    // no repository is built.
    return newInstance(configRepositoryProvider.get(), agreementHelperProvider.get(), coreRepositoryProvider.get(), remoteApiServiceProvider.get(), responseMapperProvider.get());
  }

  public static BottomSheetsRepositoryImpl_Factory create(
      Provider<BottomSheetConfigRepository> configRepositoryProvider,
      Provider<AgreementHelper> agreementHelperProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRemoteApiService> remoteApiServiceProvider,
      Provider<BottomSheetsResponseMapper> responseMapperProvider) {
    return new BottomSheetsRepositoryImpl_Factory(configRepositoryProvider, agreementHelperProvider, coreRepositoryProvider, remoteApiServiceProvider, responseMapperProvider);
  }

  /**
   * Argument order must match the repository constructor; all five types differ, so a swapped pair
   * fails to compile instead of passing the wrong dependency.
   */
  public static BottomSheetsRepositoryImpl newInstance(BottomSheetConfigRepository configRepository,
      AgreementHelper agreementHelper, CoreRepositoryProvider coreRepositoryProvider,
      BottomSheetsRemoteApiService remoteApiService, BottomSheetsResponseMapper responseMapper) {
    return new BottomSheetsRepositoryImpl(configRepository, agreementHelper, coreRepositoryProvider, remoteApiService, responseMapper);
  }
}
