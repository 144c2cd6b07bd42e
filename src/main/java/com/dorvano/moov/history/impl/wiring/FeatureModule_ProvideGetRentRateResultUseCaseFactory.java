/*
 * Produces GetRentRateResultUseCase from a single HistoryRepository supplied by a provider. get()
 * resolves the repository and calls the static provide method, which builds the use case through
 * FeatureModule.INSTANCE and null-checks the result with Preconditions.checkNotNullFromProvides.
 * No dispatcher is involved, and QualifierMetadata is empty, so the repository comes from an
 * unqualified binding.
 */
package com.dorvano.moov.history.impl.wiring;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;
import com.dorvano.moov.history.impl.domain.usecase.GetRentRateResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvideGetRentRateResultUseCaseFactory implements Factory<GetRentRateResultUseCase> {
  public final Provider<HistoryRepository> repositoryProvider;

  public FeatureModule_ProvideGetRentRateResultUseCaseFactory(
      Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRentRateResultUseCase get() {
    // The repository is fetched on every call and the module is called again each time, because
    // this class holds no cached use case.
    return provideGetRentRateResultUseCase(repositoryProvider.get());
  }

  public static FeatureModule_ProvideGetRentRateResultUseCaseFactory create(
      Provider<HistoryRepository> repositoryProvider) {
    return new FeatureModule_ProvideGetRentRateResultUseCaseFactory(repositoryProvider);
  }

  // Direct construction through FeatureModule. The result is passed through Preconditions.checkNotNullFromProvides before
  // it is returned.
  public static GetRentRateResultUseCase provideGetRentRateResultUseCase(HistoryRepository repository) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetRentRateResultUseCase(repository));
  }
}
