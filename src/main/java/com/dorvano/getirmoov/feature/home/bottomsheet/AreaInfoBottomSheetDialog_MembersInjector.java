/*
 * Fills the webViewCommunicator field of AreaInfoBottomSheetDialog. injectMembers fetches a
 * MoovWebViewCommunicator from the stored provider and hands it to the static
 * injectWebViewCommunicator, which writes the field directly.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet;

import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AreaInfoBottomSheetDialog_MembersInjector implements MembersInjector<AreaInfoBottomSheetDialog> {
  public final Provider<MoovWebViewCommunicator> communicatorProvider;

  public AreaInfoBottomSheetDialog_MembersInjector(
      Provider<MoovWebViewCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<AreaInfoBottomSheetDialog> create(
      Provider<MoovWebViewCommunicator> communicatorProvider) {
    return new AreaInfoBottomSheetDialog_MembersInjector(communicatorProvider);
  }

  @Override
  public void injectMembers(AreaInfoBottomSheetDialog instance) {
    // The provider is asked on every injection, so each dialog instance gets whatever that
    // provider returns at that moment.
    injectWebViewCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.bottomsheet.AreaInfoBottomSheetDialog.webViewCommunicator")
  public static void injectWebViewCommunicator(AreaInfoBottomSheetDialog instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // This is a plain field assignment, so the field must stay visible from this package, and no
    // null check is made.
    instance.webViewCommunicator = webViewCommunicator;
  }
}
