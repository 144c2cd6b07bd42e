/*
 * Fills the splash activity's injected fields from six providers. injectMembers first sets the
 * three fields declared on the base activity through that class's own static setters, then sets
 * the three splash fields through the setters below, each a direct field assignment. create and
 * the constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.dorvano.getirmoov.feature.splash;

import com.dorvano.getirmoov.common.AppRestarter;
import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity_MembersInjector;
import com.dorvano.moov.common.MoovLoginHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.tutorial.shared.MoovTutorialCommunicator;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovSplashActivity_MembersInjector implements MembersInjector<MoovSplashActivity> {
  /**
   * The first three providers feed fields declared on the base activity; the last three feed
   * fields on the splash activity itself.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  public final Provider<MoovNavigator> navigatorProvider;

  public final Provider<MoovLoginHelper> loginHelperProvider;

  public final Provider<MoovTutorialCommunicator> tutorialCommunicatorProvider;

  public MoovSplashActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<AppRestarter> appRestarterProvider, Provider<MoovNavigator> navigatorProvider,
      Provider<MoovLoginHelper> loginHelperProvider,
      Provider<MoovTutorialCommunicator> tutorialCommunicatorProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.tutorialCommunicatorProvider = tutorialCommunicatorProvider;
  }

  public static MembersInjector<MoovSplashActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<AppRestarter> appRestarterProvider, Provider<MoovNavigator> navigatorProvider,
      Provider<MoovLoginHelper> loginHelperProvider,
      Provider<MoovTutorialCommunicator> tutorialCommunicatorProvider) {
    // Argument order must match the constructor's six parameters exactly.
    return new MoovSplashActivity_MembersInjector(loadingHelperProvider, themePreferenceProvider, appRestarterProvider, navigatorProvider, loginHelperProvider, tutorialCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovSplashActivity instance) {
    // Base-class fields are set before the subclass fields; a provider that throws stops the run
    // and leaves the later fields unset.
    MoovBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    MoovBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    MoovBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    // Each provider is asked once per call; whether that yields a shared instance depends on the
    // binding's scope.
    injectMoovNavigator(instance, navigatorProvider.get());
    injectMoovLoginHelper(instance, loginHelperProvider.get());
    injectMoovTutorialCommunicator(instance, tutorialCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.splash.MoovSplashActivity.moovNavigator")
  public static void injectMoovNavigator(MoovSplashActivity instance,
      MoovNavigator moovNavigator) {
    // Plain assignment with no null check; the field must stay visible to this package.
    instance.moovNavigator = moovNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.splash.MoovSplashActivity.moovLoginHelper")
  public static void injectMoovLoginHelper(MoovSplashActivity instance,
      MoovLoginHelper moovLoginHelper) {
    instance.moovLoginHelper = moovLoginHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.splash.MoovSplashActivity.moovTutorialCommunicator")
  public static void injectMoovTutorialCommunicator(MoovSplashActivity instance,
      MoovTutorialCommunicator moovTutorialCommunicator) {
    // Last setter in injectMembers' sequence.
    instance.moovTutorialCommunicator = moovTutorialCommunicator;
  }
}
