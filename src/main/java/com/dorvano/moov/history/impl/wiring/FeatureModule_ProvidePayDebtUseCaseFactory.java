/*
 * Creates PayDebtUseCase for Dagger from a HistoryRepository and a CoroutineDispatcher. get()
 * resolves each provider and passes the values to providePayDebtUseCase. That method asks
 * FeatureModule.INSTANCE for the use case and fails through Preconditions.checkNotNullFromProvides
 * if the module returns null. The factory holds only the two providers and no built instance.
 */
package com.dorvano.moov.history.impl.wiring;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;
import com.dorvano.moov.history.impl.domain.usecase.PayDebtUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvidePayDebtUseCaseFactory implements Factory<PayDebtUseCase> {
  public final Provider<HistoryRepository> repositoryProvider;

  // QualifierMetadata names IODispatcher as this factory's one qualified input, and it applies to
  // this dispatcher provider.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvidePayDebtUseCaseFactory(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PayDebtUseCase get() {
    // Both providers are resolved on each call, repository first. An exception from either one
    // prevents the module method from running.
    return providePayDebtUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvidePayDebtUseCaseFactory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvidePayDebtUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  // Static path that bypasses the providers. The result still goes through Preconditions.checkNotNullFromProvides.
  public static PayDebtUseCase providePayDebtUseCase(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providePayDebtUseCase(repository, dispatcher));
  }
}
