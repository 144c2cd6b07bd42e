/*
 * Produces RegistrationCompleteUseCase from three providers: a CoroutineDispatcher, a
 * RegistrationRepository, and a PNRegisterRepository from the notification package. get resolves
 * them in constructor order and delegates to newInstance, which calls the constructor. create
 * wraps the three providers in a new factory. The binding is unscoped, and the IO qualifier name
 * is recorded in its metadata.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.RegistrationRepository;
import com.dorvano.finance.gfnotification.PNRegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RegistrationCompleteUseCase_Factory implements Factory<RegistrationCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<PNRegisterRepository> pnRegisterRepositoryProvider;

  public RegistrationCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PNRegisterRepository> pnRegisterRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.pnRegisterRepositoryProvider = pnRegisterRepositoryProvider;
  }

  @Override
  public RegistrationCompleteUseCase get() {
    // All three dependencies are fetched anew on each call, and each call constructs a new
    // RegistrationCompleteUseCase.
    return newInstance(dispatcherProvider.get(), registrationRepositoryProvider.get(), pnRegisterRepositoryProvider.get());
  }

  public static RegistrationCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PNRegisterRepository> pnRegisterRepositoryProvider) {
    // Providers are stored in the same order the constructor expects, so get can pass them
    // straight through.
    return new RegistrationCompleteUseCase_Factory(dispatcherProvider, registrationRepositoryProvider, pnRegisterRepositoryProvider);
  }

  public static RegistrationCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      RegistrationRepository registrationRepository, PNRegisterRepository pnRegisterRepository) {
    // Direct construction for callers that already hold the registration repository, the
    // notification registration repository and the dispatcher.
    return new RegistrationCompleteUseCase(dispatcher, registrationRepository, pnRegisterRepository);
  }
}
