/*
 * Supplies SecurityFlowCardPinVerifyUseCase objects from three providers: a coroutine dispatcher,
 * a SecurityFlowVerifyRepository and a GFCryptoManager. get() reads each provider once per call,
 * in that order, and passes the three values to newInstance, which calls the use case constructor.
 * Only the providers are stored, so every request builds a new use case, and dependencies are
 * resolved at that point rather than when the factory is created.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityFlowVerifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SecurityFlowCardPinVerifyUseCase_Factory implements Factory<SecurityFlowCardPinVerifyUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SecurityFlowVerifyRepository> repositoryProvider;

  /**
   * Third dependency; get(), create and newInstance all keep it last, matching the use case
   * constructor's parameter order.
   */
  public final Provider<GFCryptoManager> managerProvider;

  public SecurityFlowCardPinVerifyUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SecurityFlowVerifyRepository> repositoryProvider,
      Provider<GFCryptoManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SecurityFlowCardPinVerifyUseCase get() {
    // Reads dispatcher, repository and manager in that order and returns a new use case per call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  /**
   * Same as the constructor; a null provider is stored as is and fails only when get() reaches it.
   */
  public static SecurityFlowCardPinVerifyUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SecurityFlowVerifyRepository> repositoryProvider,
      Provider<GFCryptoManager> managerProvider) {
    return new SecurityFlowCardPinVerifyUseCase_Factory(dispatcherProvider, repositoryProvider, managerProvider);
  }

  /**
   * Builds the use case from ready values, in the constructor's order of dispatcher, repository,
   * manager.
   */
  public static SecurityFlowCardPinVerifyUseCase newInstance(CoroutineDispatcher dispatcher,
      SecurityFlowVerifyRepository repository, GFCryptoManager manager) {
    return new SecurityFlowCardPinVerifyUseCase(dispatcher, repository, manager);
  }
}
