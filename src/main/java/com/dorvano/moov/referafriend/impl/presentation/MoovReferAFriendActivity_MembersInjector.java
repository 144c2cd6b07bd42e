/*
 * Fills injectable fields on a MoovReferAFriendActivity. Each dependency has a provider captured
 * at construction. injectMembers pulls one value from every provider and hands it to the matching
 * static setter, which assigns the activity field directly. Those fields must therefore be
 * reachable from this package. Any static setter can also be called on its own to set just one
 * field.
 */
package com.dorvano.moov.referafriend.impl.presentation;

import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovReferAFriendActivity_MembersInjector implements MembersInjector<MoovReferAFriendActivity> {
  /**
   * Each provider is stored unread and queried only when injectMembers runs, not when this
   * injector is built.
   */
  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MoovReferAFriendMainHelper> mainHelperProvider;

  public MoovReferAFriendActivity_MembersInjector(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovReferAFriendMainHelper> mainHelperProvider) {
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.mainHelperProvider = mainHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<MoovReferAFriendActivity> create(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MoovReferAFriendMainHelper> mainHelperProvider) {
    return new MoovReferAFriendActivity_MembersInjector(webViewCommunicatorProvider, exceptionHandlerProvider, loadingHelperProvider, themePreferenceProvider, mainHelperProvider);
  }

  /**
   * Because providers are queried here, the scoping of each binding decides whether this activity
   * receives a shared object or a new one.
   */
  @Override
  public void injectMembers(MoovReferAFriendActivity instance) {
    // Fields are set one after another with no rollback. If a provider throws, the fields already
    // assigned keep their new values and the rest stay as they were.
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
  }

  /**
   * The annotation string gives the fully qualified activity class plus the field name,
   * identifying the field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovReferAFriendActivity instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // Plain assignment with no null check, so whatever value is passed in is stored as is.
    instance.webViewCommunicator = webViewCommunicator;
  }

  /**
   * Writes the exception handler field and nothing else, so it can be called independently of the
   * other setters.
   */
  @InjectedFieldSignature("com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity.exceptionHandler")
  public static void injectExceptionHandler(MoovReferAFriendActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * Writes the loading helper field, again by direct assignment with no validation.
   */
  @InjectedFieldSignature("com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity.loadingHelper")
  public static void injectLoadingHelper(MoovReferAFriendActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  /**
   * The activity's field is itself named themePreferenceProvider, as is this class's field, but
   * here the name refers to a Provider wrapper, while the activity field holds the value the
   * provider returned.
   */
  @InjectedFieldSignature("com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(MoovReferAFriendActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  /**
   * Writes the main helper field. In injectMembers this is the last value fetched and assigned.
   */
  @InjectedFieldSignature("com.dorvano.moov.referafriend.impl.presentation.MoovReferAFriendActivity.mainHelper")
  public static void injectMainHelper(MoovReferAFriendActivity instance,
      MoovReferAFriendMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }
}
