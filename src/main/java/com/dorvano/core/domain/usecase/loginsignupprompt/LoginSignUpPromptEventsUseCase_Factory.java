/*
 * Supplies LoginSignUpPromptEventsUseCase objects for Dagger from three providers: an
 * AnalyticsHelper, a ConfigurationRepository and a CoroutineDispatcher. get() resolves all three
 * on every call and passes them to newInstance, which calls the use case constructor. Nothing is
 * cached, so each call produces a new use case. Here the dispatcher comes last, unlike the other
 * factories, where it comes first.
 */
package com.dorvano.core.domain.usecase.loginsignupprompt;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class LoginSignUpPromptEventsUseCase_Factory implements Factory<LoginSignUpPromptEventsUseCase> {
  public final Provider<AnalyticsHelper> helperProvider;

  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginSignUpPromptEventsUseCase_Factory(Provider<AnalyticsHelper> helperProvider,
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginSignUpPromptEventsUseCase get() {
    // Arguments are positional and follow newInstance in helper, repository, dispatcher order.
    // Each provider is queried once per call, left to right.
    return newInstance(helperProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoginSignUpPromptEventsUseCase_Factory create(
      Provider<AnalyticsHelper> helperProvider,
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginSignUpPromptEventsUseCase_Factory(helperProvider, repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller holding resolved values build the use case without going through providers.
   */
  public static LoginSignUpPromptEventsUseCase newInstance(AnalyticsHelper helper,
      ConfigurationRepository repository, CoroutineDispatcher dispatcher) {
    return new LoginSignUpPromptEventsUseCase(helper, repository, dispatcher);
  }
}
