/*
 * Creates GetAgreementInfoUseCase instances for Dagger from one ConfigurationRepository provider.
 * create stores the provider, and each get resolves it and builds a new use case through
 * newInstance.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAgreementInfoUseCase_Factory implements Factory<GetAgreementInfoUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAgreementInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetAgreementInfoUseCase get() {
    // Because the provider is consulted on each call, a change in what it returns is seen by the
    // next use case built. A null result from it is passed to the constructor unchanged.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static GetAgreementInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetAgreementInfoUseCase_Factory(configurationRepositoryProvider);
  }

  public static GetAgreementInfoUseCase newInstance(
      ConfigurationRepository configurationRepository) {
    return new GetAgreementInfoUseCase(configurationRepository);
  }
}
