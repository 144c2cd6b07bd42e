/*
 * Fills the four injectable fields of a MoovUpdateLicenceFragment from providers handed in at
 * construction. injectMembers pulls one value from each provider per call and passes it to a
 * static per-field method, which assigns the fragment's field directly. Those fields must
 * therefore be reachable from this package. The providers are kept for the injector's life, so
 * each new injection asks every provider again, and whether that returns the same object depends
 * on how the binding is scoped.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.getirmoov.devtools.MoovDevTools;
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovUpdateLicenceFragment_MembersInjector implements MembersInjector<MoovUpdateLicenceFragment> {
  /**
   * Each provider matches one fragment field. Providers are stored, not resolved, at construction,
   * so lookup happens only when injection runs.
   */
  public final Provider<MoovNavigator> navigatorProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovDevTools> moovDevToolsProvider;

  public final Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider;

  public MoovUpdateLicenceFragment_MembersInjector(Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovDevTools> moovDevToolsProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.moovDevToolsProvider = moovDevToolsProvider;
    this.debugPreferencesRepositoryProvider = debugPreferencesRepositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<MoovUpdateLicenceFragment> create(
      Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovDevTools> moovDevToolsProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider) {
    return new MoovUpdateLicenceFragment_MembersInjector(navigatorProvider, webViewCommunicatorProvider, moovDevToolsProvider, debugPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MoovUpdateLicenceFragment instance) {
    // Fields are assigned in this order: navigator, web view communicator, dev tools, then debug
    // preferences. If a provider throws, the fields set before it stay set and the later ones are
    // left untouched.
    injectMoovNavigator(instance, navigatorProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectMoovDevTools(instance, moovDevToolsProvider.get());
    injectDebugPreferencesRepository(instance, debugPreferencesRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. Because the
   * method is static, callers can set that one field without building an injector.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment.moovNavigator")
  public static void injectMoovNavigator(MoovUpdateLicenceFragment instance,
      MoovNavigator moovNavigator) {
    instance.moovNavigator = moovNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovUpdateLicenceFragment instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment.moovDevTools")
  public static void injectMoovDevTools(MoovUpdateLicenceFragment instance,
      MoovDevTools moovDevTools) {
    instance.moovDevTools = moovDevTools;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.profiletab.completeregistration.MoovUpdateLicenceFragment.debugPreferencesRepository")
  public static void injectDebugPreferencesRepository(MoovUpdateLicenceFragment instance,
      DebugPreferencesRepository debugPreferencesRepository) {
    instance.debugPreferencesRepository = debugPreferencesRepository;
  }
}
