/*
 * Builds CheckReferralEnabledUseCase objects from an IO-qualified CoroutineDispatcher and a
 * DobCommonRepository, both taken through Providers. The providers are stored at construction,
 * resolved dispatcher-first on every get() call, and passed to newInstance, which calls the use
 * case constructor with the same argument order.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CheckReferralEnabledUseCase_Factory implements Factory<CheckReferralEnabledUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DobCommonRepository> dobCommonRepositoryProvider;

  public CheckReferralEnabledUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dobCommonRepositoryProvider = dobCommonRepositoryProvider;
  }

  @Override
  public CheckReferralEnabledUseCase get() {
    // Resolution happens here rather than in create(), so the repository is only requested when a
    // use case is actually built.
    return newInstance(dispatcherProvider.get(), dobCommonRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static CheckReferralEnabledUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider) {
    return new CheckReferralEnabledUseCase_Factory(dispatcherProvider, dobCommonRepositoryProvider);
  }

  public static CheckReferralEnabledUseCase newInstance(CoroutineDispatcher dispatcher,
      DobCommonRepository dobCommonRepository) {
    return new CheckReferralEnabledUseCase(dispatcher, dobCommonRepository);
  }
}
