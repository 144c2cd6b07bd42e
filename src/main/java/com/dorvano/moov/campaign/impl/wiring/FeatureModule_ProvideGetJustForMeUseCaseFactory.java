/*
 * Creates GetJustForMeUseCase through FeatureModule.INSTANCE from a CampaignRepository and the
 * IODispatcher-qualified CoroutineDispatcher. The factory holds the two providers and resolves
 * them only inside get, which routes through the static provide method and its null check. With no
 * scope declared, each get calls the module method again.
 */
package com.dorvano.moov.campaign.impl.wiring;

import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository;
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase;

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
public final class FeatureModule_ProvideGetJustForMeUseCaseFactory implements Factory<GetJustForMeUseCase> {
  /**
   * Deferred; the repository is obtained only when get runs.
   */
  public final Provider<CampaignRepository> repositoryProvider;

  /**
   * Source of the IODispatcher-qualified dispatcher passed to the module.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetJustForMeUseCaseFactory(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetJustForMeUseCase get() {
    // Pulls one value from each provider per call and builds the result through the null-checked
    // static method.
    return provideGetJustForMeUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetJustForMeUseCaseFactory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Captures the providers without resolving any dependency.
    return new FeatureModule_ProvideGetJustForMeUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetJustForMeUseCase provideGetJustForMeUseCase(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetJustForMeUseCase(repository, dispatcher));
  }
}
