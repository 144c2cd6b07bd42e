/*
 * Supplies CheckVoucherCodeUseCase by passing a CampaignRepository and a CoroutineDispatcher to
 * FeatureModule.INSTANCE. The dispatcher is the one qualified as IODispatcher, as the qualifier
 * metadata records. The constructor and create only store the two providers. Nothing is resolved
 * until get, which calls the module method again each time because no scope is declared.
 */
package com.dorvano.moov.campaign.impl.wiring;

import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository;
import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideCheckVoucherCodeUseCaseFactory implements Factory<CheckVoucherCodeUseCase> {
  /**
   * Kept as a Provider and read inside get, so the repository is resolved only when a use case is
   * requested.
   */
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideCheckVoucherCodeUseCaseFactory(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckVoucherCodeUseCase get() {
    // Each call takes current values from both providers and goes through the null-checked static
    // method.
    return provideCheckVoucherCodeUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideCheckVoucherCodeUseCaseFactory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Equivalent to the constructor; it only captures the providers.
    return new FeatureModule_ProvideCheckVoucherCodeUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CheckVoucherCodeUseCase provideCheckVoucherCodeUseCase(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideCheckVoucherCodeUseCase(repository, dispatcher));
  }
}
