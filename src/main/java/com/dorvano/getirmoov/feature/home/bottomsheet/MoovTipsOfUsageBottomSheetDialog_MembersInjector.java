/*
 * Sets the webViewCommunicator field of MoovTipsOfUsageBottomSheetDialog. injectMembers obtains a
 * MoovWebViewCommunicator from the held provider and passes it to the static
 * injectWebViewCommunicator, which assigns the field.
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
public final class MoovTipsOfUsageBottomSheetDialog_MembersInjector implements MembersInjector<MoovTipsOfUsageBottomSheetDialog> {
  public final Provider<MoovWebViewCommunicator> communicatorProvider;

  public MoovTipsOfUsageBottomSheetDialog_MembersInjector(
      Provider<MoovWebViewCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  public static MembersInjector<MoovTipsOfUsageBottomSheetDialog> create(
      Provider<MoovWebViewCommunicator> communicatorProvider) {
    return new MoovTipsOfUsageBottomSheetDialog_MembersInjector(communicatorProvider);
  }

  @Override
  public void injectMembers(MoovTipsOfUsageBottomSheetDialog instance) {
    // A new request goes to the provider on each injection, so the field gets whatever that
    // provider returns at the time.
    injectWebViewCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.bottomsheet.MoovTipsOfUsageBottomSheetDialog.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovTipsOfUsageBottomSheetDialog instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // Direct assignment with no null check, which needs the field to be accessible from this
    // package.
    instance.webViewCommunicator = webViewCommunicator;
  }
}
