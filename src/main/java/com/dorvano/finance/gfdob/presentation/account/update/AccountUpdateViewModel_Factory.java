/*
 * Builds AccountUpdateViewModel instances from six providers: three use cases, two session
 * managers and a SavedStateHandle. Construction only stores the providers, and nothing is resolved
 * until get runs. get then resolves every provider and passes the values to newInstance, which
 * calls the ViewModel constructor in a fixed argument order. create is a static equivalent of the
 * constructor.
 */
package com.dorvano.finance.gfdob.presentation.account.update;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase;
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountNoUpdateUseCase;
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountUpdateViewModel_Factory implements Factory<AccountUpdateViewModel> {
  public final Provider<GetirAccountUpdateUseCase> getirAccountUpdateUseCaseProvider;

  public final Provider<GetirAccountNoUpdateUseCase> getirAccountNoUpdateUseCaseProvider;

  public final Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  /**
   * Resolved like the others only inside get, so a factory that exists before any ViewModel is
   * requested holds no handle yet.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountUpdateViewModel_Factory(
      Provider<GetirAccountUpdateUseCase> getirAccountUpdateUseCaseProvider,
      Provider<GetirAccountNoUpdateUseCase> getirAccountNoUpdateUseCaseProvider,
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getirAccountUpdateUseCaseProvider = getirAccountUpdateUseCaseProvider;
    this.getirAccountNoUpdateUseCaseProvider = getirAccountNoUpdateUseCaseProvider;
    this.cancelInterruptedProcessUseCaseProvider = cancelInterruptedProcessUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call builds a new ViewModel, and the factory keeps no cache, so any reuse has to come
   * from the scope that calls it.
   */
  @Override
  public AccountUpdateViewModel get() {
    // Provider.get is called once per dependency, in constructor order. Whether each call returns
    // a shared object or a new one depends on how that dependency is bound.
    return newInstance(getirAccountUpdateUseCaseProvider.get(), getirAccountNoUpdateUseCaseProvider.get(), cancelInterruptedProcessUseCaseProvider.get(), sessionManagerProvider.get(), dobSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static form of the constructor, so callers can obtain a factory without naming the
   * constructor. It stores the providers and resolves nothing.
   */
  public static AccountUpdateViewModel_Factory create(
      Provider<GetirAccountUpdateUseCase> getirAccountUpdateUseCaseProvider,
      Provider<GetirAccountNoUpdateUseCase> getirAccountNoUpdateUseCaseProvider,
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountUpdateViewModel_Factory(getirAccountUpdateUseCaseProvider, getirAccountNoUpdateUseCaseProvider, cancelInterruptedProcessUseCaseProvider, sessionManagerProvider, dobSessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved values, so a ViewModel can also be built directly without any
   * providers. The parameter order mirrors the ViewModel constructor, so reordering that
   * constructor needs the same change here and in get.
   */
  public static AccountUpdateViewModel newInstance(
      GetirAccountUpdateUseCase getirAccountUpdateUseCase,
      GetirAccountNoUpdateUseCase getirAccountNoUpdateUseCase,
      CancelInterruptedProcessUseCase cancelInterruptedProcessUseCase,
      SessionManager sessionManager, DOBSessionManager dobSessionManager,
      SavedStateHandle savedStateHandle) {
    return new AccountUpdateViewModel(getirAccountUpdateUseCase, getirAccountNoUpdateUseCase, cancelInterruptedProcessUseCase, sessionManager, dobSessionManager, savedStateHandle);
  }
}
