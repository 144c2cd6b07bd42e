package com.dorvano.moov.rate;

import com.dorvano.moov.rate.impl.domain.repository.RateRepository;
import com.dorvano.moov.rate.impl.domain.usecase.SendRentRatingFeedbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher must be the binding qualified with IODispatcher. An unqualified
 * CoroutineDispatcher binding will not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideSendRentRatingFeedbackUseCaseFactory implements Factory<SendRentRatingFeedbackUseCase> {
  public final Provider<RateRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideSendRentRatingFeedbackUseCaseFactory(
      Provider<RateRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendRentRatingFeedbackUseCase get() {
    // Both providers are read on every call, repository first, so each get() yields a new use
    // case.
    return provideSendRentRatingFeedbackUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static FeatureModule_ProvideSendRentRatingFeedbackUseCaseFactory create(
      Provider<RateRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideSendRentRatingFeedbackUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static SendRentRatingFeedbackUseCase provideSendRentRatingFeedbackUseCase(RateRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideSendRentRatingFeedbackUseCase(repository, dispatcher));
  }
}
