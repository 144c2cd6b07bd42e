/*
 * Builds LoginFaceViewModel instances for dependency injection from a ticket-creation use case
 * provider and a session manager provider. get() takes one value from each provider, in that
 * order, and hands them to newInstance, which calls the constructor. create builds the factory,
 * and newInstance can be called directly with dependencies already in hand.
 */
package com.dorvano.finance.gfkyc.login.ui.face;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.domain.usecase.CreateTicketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFaceViewModel_Factory implements Factory<LoginFaceViewModel> {
  public final Provider<CreateTicketUseCase> createTicketUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public LoginFaceViewModel_Factory(Provider<CreateTicketUseCase> createTicketUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.createTicketUseCaseProvider = createTicketUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new view model per call; whether the two dependencies are shared is decided by the
   * providers' own scopes.
   */
  @Override
  public LoginFaceViewModel get() {
    return newInstance(createTicketUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static LoginFaceViewModel_Factory create(
      Provider<CreateTicketUseCase> createTicketUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginFaceViewModel_Factory(createTicketUseCaseProvider, sessionManagerProvider);
  }

  public static LoginFaceViewModel newInstance(CreateTicketUseCase createTicketUseCase,
      SessionManager sessionManager) {
    return new LoginFaceViewModel(createTicketUseCase, sessionManager);
  }
}
