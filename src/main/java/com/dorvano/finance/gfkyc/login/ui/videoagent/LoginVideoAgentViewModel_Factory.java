/*
 * Builds LoginVideoAgentViewModel instances from five providers. The constructor or create stores
 * them; get pulls one value from each and passes all five to newInstance, which calls the
 * view-model constructor. No state is kept between calls beyond the stored providers.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfkyc.login.domain.usecase.ConnectCallCenterUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.GetPaymentParametersUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.GetQueueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginVideoAgentViewModel_Factory implements Factory<LoginVideoAgentViewModel> {
  /**
   * Fields keep providers rather than values, so nothing is resolved until get runs.
   */
  public final Provider<GetQueueUseCase> getQueueUseCaseProvider;

  public final Provider<ConnectCallCenterUseCase> connectCallCenterUseCaseProvider;

  public final Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  /**
   * Providers are stored exactly as given, with no null check.
   */
  public LoginVideoAgentViewModel_Factory(Provider<GetQueueUseCase> getQueueUseCaseProvider,
      Provider<ConnectCallCenterUseCase> connectCallCenterUseCaseProvider,
      Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider) {
    this.getQueueUseCaseProvider = getQueueUseCaseProvider;
    this.connectCallCenterUseCaseProvider = connectCallCenterUseCaseProvider;
    this.getPaymentParametersUseCaseProvider = getPaymentParametersUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public LoginVideoAgentViewModel get() {
    // Each call asks every provider again and returns a fresh view model. Whether the dependencies
    // themselves are shared depends on the providers' own bindings.
    return newInstance(getQueueUseCaseProvider.get(), connectCallCenterUseCaseProvider.get(), getPaymentParametersUseCaseProvider.get(), sessionManagerProvider.get(), environmentManagerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a cached one, since each factory holds its own
   * providers.
   */
  public static LoginVideoAgentViewModel_Factory create(
      Provider<GetQueueUseCase> getQueueUseCaseProvider,
      Provider<ConnectCallCenterUseCase> connectCallCenterUseCaseProvider,
      Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider) {
    return new LoginVideoAgentViewModel_Factory(getQueueUseCaseProvider, connectCallCenterUseCaseProvider, getPaymentParametersUseCaseProvider, sessionManagerProvider, environmentManagerProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the five dependencies can construct
   * the view model directly. Any null passed here goes straight to the constructor.
   */
  public static LoginVideoAgentViewModel newInstance(GetQueueUseCase getQueueUseCase,
      ConnectCallCenterUseCase connectCallCenterUseCase,
      GetPaymentParametersUseCase getPaymentParametersUseCase, SessionManager sessionManager,
      GFEnvironmentManager environmentManager) {
    return new LoginVideoAgentViewModel(getQueueUseCase, connectCallCenterUseCase, getPaymentParametersUseCase, sessionManager, environmentManager);
  }
}
