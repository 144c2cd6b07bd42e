/*
 * Fills the single injected field of MoovRouteSuggestionInfoBottomSheet. injectMembers takes a
 * MoovWebViewCommunicator from the stored provider and passes it to the static setter, which
 * writes the field directly.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet;

import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovRouteSuggestionInfoBottomSheet_MembersInjector implements MembersInjector<MoovRouteSuggestionInfoBottomSheet> {
  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public MoovRouteSuggestionInfoBottomSheet_MembersInjector(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers can build the injector
   * without naming the class.
   */
  public static MembersInjector<MoovRouteSuggestionInfoBottomSheet> create(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    return new MoovRouteSuggestionInfoBottomSheet_MembersInjector(webViewCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovRouteSuggestionInfoBottomSheet instance) {
    // Calls get() on each injection, so whether sheets share one communicator depends on how the
    // provider is bound.
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet.MoovRouteSuggestionInfoBottomSheet.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovRouteSuggestionInfoBottomSheet instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // Direct field write, which needs the field to be visible from this package. A null from the
    // provider is stored as is.
    instance.webViewCommunicator = webViewCommunicator;
  }
}
