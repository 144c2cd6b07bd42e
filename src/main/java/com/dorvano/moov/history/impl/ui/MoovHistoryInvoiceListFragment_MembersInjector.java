/*
 * Sets the webViewCommunicator field of a MoovHistoryInvoiceListFragment from a stored Provider of
 * MoovWebViewCommunicator. create only wraps the provider; nothing is resolved until injectMembers
 * runs. It then hands one provider value to the static injectWebViewCommunicator, which can also
 * be called directly with a ready value.
 */
package com.dorvano.moov.history.impl.ui;

import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovHistoryInvoiceListFragment_MembersInjector implements MembersInjector<MoovHistoryInvoiceListFragment> {
  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public MoovHistoryInvoiceListFragment_MembersInjector(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
  }

  public static MembersInjector<MoovHistoryInvoiceListFragment> create(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider) {
    return new MoovHistoryInvoiceListFragment_MembersInjector(webViewCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovHistoryInvoiceListFragment instance) {
    // get is called on each injection, so whether fragments share one communicator depends on how
    // the provider is bound.
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.history.impl.ui.MoovHistoryInvoiceListFragment.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovHistoryInvoiceListFragment instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // Written directly with no null check, so a null argument is stored as is.
    instance.webViewCommunicator = webViewCommunicator;
  }
}
