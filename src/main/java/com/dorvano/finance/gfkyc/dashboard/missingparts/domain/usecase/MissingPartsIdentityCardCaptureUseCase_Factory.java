/*
 * Builds MissingPartsIdentityCardCaptureUseCase objects for dependency injection by pairing a
 * coroutine dispatcher with a KycDashboardRepository. The dispatcher binding carries the IO
 * qualifier named in the qualifier metadata. Each get() call reads one value from each provider
 * and passes both to newInstance, so no use case is cached here.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.domain.usecase;

import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.repository.KycDashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MissingPartsIdentityCardCaptureUseCase_Factory implements Factory<MissingPartsIdentityCardCaptureUseCase> {
  /**
   * Supplies the IO-qualified dispatcher; it is read on every get(), not once at construction.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KycDashboardRepository> repositoryProvider;

  public MissingPartsIdentityCardCaptureUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KycDashboardRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MissingPartsIdentityCardCaptureUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MissingPartsIdentityCardCaptureUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KycDashboardRepository> repositoryProvider) {
    return new MissingPartsIdentityCardCaptureUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers build the use case without providers. The argument order must match the use case
   * constructor: dispatcher first, then repository.
   */
  public static MissingPartsIdentityCardCaptureUseCase newInstance(CoroutineDispatcher dispatcher,
      KycDashboardRepository repository) {
    return new MissingPartsIdentityCardCaptureUseCase(dispatcher, repository);
  }
}
