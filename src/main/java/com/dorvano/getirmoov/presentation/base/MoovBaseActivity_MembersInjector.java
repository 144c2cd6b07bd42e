/*
 * Fills the three injected fields of a MoovBaseActivity after the activity already exists.
 * injectMembers pulls one value from each provider and hands it to a static setter, which assigns
 * the field directly. The static setters can also be called on their own. Because they write the
 * fields without reflection, those fields must be reachable from this package.
 */
package com.dorvano.getirmoov.presentation.base;

import com.dorvano.getirmoov.common.AppRestarter;
import com.dorvano.moov.core.api.LoadingHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MoovBaseActivity_MembersInjector implements MembersInjector<MoovBaseActivity> {
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  public MoovBaseActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<AppRestarter> appRestarterProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.appRestarterProvider = appRestarterProvider;
  }

  // Returns the same injector the constructor would build, typed as the MembersInjector interface.
  public static MembersInjector<MoovBaseActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<AppRestarter> appRestarterProvider) {
    return new MoovBaseActivity_MembersInjector(loadingHelperProvider, themePreferenceProvider, appRestarterProvider);
  }

  // The order is loading helper, then theme preference, then restarter. If a provider throws
  // partway, the fields set before it stay assigned and the rest keep their old values. Calling
  // this again overwrites all three with freshly resolved values.
  @Override
  public void injectMembers(MoovBaseActivity instance) {
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectAppRestarter(instance, appRestarterProvider.get());
  }

  // Assigns the argument as given, so passing null leaves the field null.
  @InjectedFieldSignature("com.dorvano.getirmoov.presentation.base.MoovBaseActivity.loadingHelper")
  public static void injectLoadingHelper(MoovBaseActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.presentation.base.MoovBaseActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(MoovBaseActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.presentation.base.MoovBaseActivity.appRestarter")
  public static void injectAppRestarter(MoovBaseActivity instance, AppRestarter appRestarter) {
    instance.appRestarter = appRestarter;
  }
}
