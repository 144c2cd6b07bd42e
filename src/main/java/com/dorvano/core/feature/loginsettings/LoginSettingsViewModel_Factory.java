/*
 * Builds LoginSettingsViewModel instances where the caller supplies the FacebookHelper and eight
 * other dependencies come from held providers. get takes the helper and fetches one value from
 * each provider. It passes all nine values, helper first, to newInstance, which calls the
 * constructor in that same order. Because of that runtime argument, the class exposes
 * get(FacebookHelper) rather than a no-argument get. LoginSettingsViewModel_Factory_Impl wraps it
 * to offer the single-argument create method.
 */
package com.dorvano.core.feature.loginsettings;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.loginsettings.GetSocialLoginSettingsUseCase;
import com.dorvano.core.domain.usecase.loginsettings.LinkSocialAccountUseCase;
import com.dorvano.core.domain.usecase.loginsettings.LoginSettingsEventsUseCase;
import com.dorvano.core.domain.usecase.loginsettings.UnLinkSocialAccountUseCase;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSettingsViewModel_Factory {
  // One provider per constructor dependency other than the helper. None is read until get runs.
  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  public final Provider<GetSocialLoginSettingsUseCase> getSocialLoginSettingsUseCaseProvider;

  public final Provider<LinkSocialAccountUseCase> linkSocialAccountUseCaseProvider;

  public final Provider<UnLinkSocialAccountUseCase> unLinkSocialAccountUseCaseProvider;

  public final Provider<LoginSettingsEventsUseCase> loginSettingsEventsUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public LoginSettingsViewModel_Factory(
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<GetSocialLoginSettingsUseCase> getSocialLoginSettingsUseCaseProvider,
      Provider<LinkSocialAccountUseCase> linkSocialAccountUseCaseProvider,
      Provider<UnLinkSocialAccountUseCase> unLinkSocialAccountUseCaseProvider,
      Provider<LoginSettingsEventsUseCase> loginSettingsEventsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.coreDependencyProviderProvider = coreDependencyProviderProvider;
    this.getSocialLoginSettingsUseCaseProvider = getSocialLoginSettingsUseCaseProvider;
    this.linkSocialAccountUseCaseProvider = linkSocialAccountUseCaseProvider;
    this.unLinkSocialAccountUseCaseProvider = unLinkSocialAccountUseCaseProvider;
    this.loginSettingsEventsUseCaseProvider = loginSettingsEventsUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Every call fetches fresh values from all eight providers and ends in a constructor call. For
  // example, two calls with the same helper return two distinct view models; whether their other
  // dependencies are shared depends on each provider's scope.
  public LoginSettingsViewModel get(FacebookHelper facebookHelper) {
    // The values are passed by position, in the constructor's parameter order, so any new
    // dependency must be added in the same place here, in newInstance and in its constructor call.
    return newInstance(facebookHelper, googleOneTapAuthHelperProvider.get(), coreDependencyProviderProvider.get(), getSocialLoginSettingsUseCaseProvider.get(), linkSocialAccountUseCaseProvider.get(), unLinkSocialAccountUseCaseProvider.get(), loginSettingsEventsUseCaseProvider.get(), configurationRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  // Static creator that only stores the eight providers. Nothing is fetched from them until get is
  // called.
  public static LoginSettingsViewModel_Factory create(
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<GetSocialLoginSettingsUseCase> getSocialLoginSettingsUseCaseProvider,
      Provider<LinkSocialAccountUseCase> linkSocialAccountUseCaseProvider,
      Provider<UnLinkSocialAccountUseCase> unLinkSocialAccountUseCaseProvider,
      Provider<LoginSettingsEventsUseCase> loginSettingsEventsUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LoginSettingsViewModel_Factory(googleOneTapAuthHelperProvider, coreDependencyProviderProvider, getSocialLoginSettingsUseCaseProvider, linkSocialAccountUseCaseProvider, unLinkSocialAccountUseCaseProvider, loginSettingsEventsUseCaseProvider, configurationRepositoryProvider, analyticsHelperProvider);
  }

  // Builds the view model directly from ready values with no providers involved. Each call creates
  // a new object, with the helper as the first constructor argument.
  public static LoginSettingsViewModel newInstance(FacebookHelper facebookHelper,
      GoogleOneTapAuthHelper googleOneTapAuthHelper,
      CoreDependencyProvider coreDependencyProvider,
      GetSocialLoginSettingsUseCase getSocialLoginSettingsUseCase,
      LinkSocialAccountUseCase linkSocialAccountUseCase,
      UnLinkSocialAccountUseCase unLinkSocialAccountUseCase,
      LoginSettingsEventsUseCase loginSettingsEventsUseCase,
      ConfigurationRepository configurationRepository, AnalyticsHelper analyticsHelper) {
    return new LoginSettingsViewModel(facebookHelper, googleOneTapAuthHelper, coreDependencyProvider, getSocialLoginSettingsUseCase, linkSocialAccountUseCase, unLinkSocialAccountUseCase, loginSettingsEventsUseCase, configurationRepository, analyticsHelper);
  }
}
