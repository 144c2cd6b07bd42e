/*
 * Sets the three injected fields of a LoginOptionsFragment: the sign-in client, the FacebookHelper
 * and the Facebook callback manager. The constructor, or create, stores one provider per field.
 * injectMembers then pulls a value from each provider and writes it through the matching static
 * method. Each static method can also be called alone to set one field, and it assigns the given
 * value as is, null included.
 */
package com.dorvano.core.feature.onboarding.fragments;

import com.facebook.CallbackManager;
import com.dorvano.core.util.helper.FacebookHelper;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginOptionsFragment_MembersInjector implements MembersInjector<LoginOptionsFragment> {
  /**
   * get is called on each of these providers once per injectMembers call.
   */
  public final Provider<SignInClient> signInClientProvider;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  public LoginOptionsFragment_MembersInjector(Provider<SignInClient> signInClientProvider,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.signInClientProvider = signInClientProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, for callers that want a factory method.
   */
  public static MembersInjector<LoginOptionsFragment> create(
      Provider<SignInClient> signInClientProvider, Provider<FacebookHelper> facebookHelperProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new LoginOptionsFragment_MembersInjector(signInClientProvider, facebookHelperProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(LoginOptionsFragment instance) {
    // Fields are set in this order: oneTapClient, facebookHelper, then facebookCallbackManager; a
    // provider that throws leaves the fields after it unset.
    injectOneTapClient(instance, signInClientProvider.get());
    injectFacebookHelper(instance, facebookHelperProvider.get());
    injectFacebookCallbackManager(instance, callbackManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment.oneTapClient")
  public static void injectOneTapClient(LoginOptionsFragment instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment.facebookHelper")
  public static void injectFacebookHelper(LoginOptionsFragment instance,
      FacebookHelper facebookHelper) {
    instance.facebookHelper = facebookHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment.facebookCallbackManager")
  public static void injectFacebookCallbackManager(LoginOptionsFragment instance,
      CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }
}
