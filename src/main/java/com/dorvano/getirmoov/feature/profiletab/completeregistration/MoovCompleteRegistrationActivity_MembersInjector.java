/*
 * Fills the injectable fields of MoovCompleteRegistrationActivity from four stored providers.
 * Nothing is resolved until injectMembers runs. It then takes one value from each provider in a
 * fixed order and writes it into the activity. The first three go through the base activity's
 * static injectors, and only the exception handler is a field declared on this activity.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.getirmoov.common.AppRestarter;
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity_MembersInjector;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovCompleteRegistrationActivity_MembersInjector implements MembersInjector<MoovCompleteRegistrationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for the dependency at
   * injection time.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public MoovCompleteRegistrationActivity_MembersInjector(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AppRestarter> appRestarterProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<MoovCompleteRegistrationActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AppRestarter> appRestarterProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider) {
    // Returns a new injector each call; the constructor does no other work than storing the
    // providers.
    return new MoovCompleteRegistrationActivity_MembersInjector(loadingHelperProvider, themePreferenceProviderProvider, appRestarterProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(MoovCompleteRegistrationActivity instance) {
    // Base-class fields are set before the subclass field. If a provider throws, every field after
    // it is left unset.
    MoovBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    MoovBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    MoovBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    // The one field that belongs to this activity, set through the static setter below.
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovCompleteRegistrationActivity.exceptionHandler")
  public static void injectExceptionHandler(MoovCompleteRegistrationActivity instance,
      MoovExceptionHandler exceptionHandler) {
    // Assigns the field directly, so the field must not be private.
    instance.exceptionHandler = exceptionHandler;
  }
}
