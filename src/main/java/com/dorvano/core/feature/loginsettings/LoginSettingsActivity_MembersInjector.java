/*
 * Fills the injectable fields of a LoginSettingsActivity from five providers. injectMembers first
 * sets the theme preference through GetirBaseActivity_MembersInjector. It then sets the Facebook
 * callback manager, a lazy Facebook helper, the sign-in client and the view-model factory. Each of
 * these goes through a static setter here that assigns one field directly. The setters can also be
 * called on their own with ready values, without going through the providers.
 */
package com.dorvano.core.feature.loginsettings;

import com.facebook.CallbackManager;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.util.helper.FacebookHelper;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSettingsActivity_MembersInjector implements MembersInjector<LoginSettingsActivity> {
  // Used only to pass the theme preference to GetirBaseActivity_MembersInjector, since this class
  // has no setter of its own for it.
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<CallbackManager> facebookCallbackManagerProvider;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<SignInClient> oneTapClientProvider;

  public final Provider<LoginSettingsViewModel.Factory> loginSettingsViewModelFactoryProvider;

  public LoginSettingsActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<SignInClient> oneTapClientProvider,
      Provider<LoginSettingsViewModel.Factory> loginSettingsViewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.oneTapClientProvider = oneTapClientProvider;
    this.loginSettingsViewModelFactoryProvider = loginSettingsViewModelFactoryProvider;
  }

  // Static creator that only stores the providers. No dependency is fetched until injectMembers
  // runs.
  public static MembersInjector<LoginSettingsActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<CallbackManager> facebookCallbackManagerProvider,
      Provider<FacebookHelper> facebookHelperProvider, Provider<SignInClient> oneTapClientProvider,
      Provider<LoginSettingsViewModel.Factory> loginSettingsViewModelFactoryProvider) {
    return new LoginSettingsActivity_MembersInjector(themePreferenceProvider, facebookCallbackManagerProvider, facebookHelperProvider, oneTapClientProvider, loginSettingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginSettingsActivity instance) {
    // Every provider is read once per injectMembers call. Whether two activities share an object
    // depends on each provider's scope.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
    // The helper is wrapped with DoubleCheck.lazy, so nothing is built during injection. The first
    // get on the Lazy fetches it from the provider, and later gets on that same Lazy return the
    // same object.
    injectFacebookHelper(instance, DoubleCheck.lazy(facebookHelperProvider));
    injectOneTapClient(instance, oneTapClientProvider.get());
    injectLoginSettingsViewModelFactory(instance, loginSettingsViewModelFactoryProvider.get());
  }

  // The annotation names the field that this setter writes. The write is a plain assignment, so
  // the field must be accessible from this package.
  @InjectedFieldSignature("com.dorvano.core.feature.loginsettings.LoginSettingsActivity.facebookCallbackManager")
  public static void injectFacebookCallbackManager(LoginSettingsActivity instance,
      CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.loginsettings.LoginSettingsActivity.facebookHelper")
  public static void injectFacebookHelper(LoginSettingsActivity instance,
      Lazy<FacebookHelper> facebookHelper) {
    instance.facebookHelper = facebookHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.loginsettings.LoginSettingsActivity.oneTapClient")
  public static void injectOneTapClient(LoginSettingsActivity instance,
      SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }

  // The activity receives the factory, not a view model. It must call create with a FacebookHelper
  // to obtain one.
  @InjectedFieldSignature("com.dorvano.core.feature.loginsettings.LoginSettingsActivity.loginSettingsViewModelFactory")
  public static void injectLoginSettingsViewModelFactory(LoginSettingsActivity instance,
      LoginSettingsViewModel.Factory loginSettingsViewModelFactory) {
    instance.loginSettingsViewModelFactory = loginSettingsViewModelFactory;
  }
}
