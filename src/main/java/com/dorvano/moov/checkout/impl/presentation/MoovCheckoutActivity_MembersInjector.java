/*
 * Fills ten dependency fields of a MoovCheckoutActivity. One Provider per field is captured at
 * construction. injectMembers pulls a value from each provider in a fixed order and passes it to a
 * public static setter that writes the field directly. Each @InjectedFieldSignature string names
 * the exact field its setter writes. Whether a get() returns a shared or a fresh object depends on
 * that provider's binding, not on this class.
 */
package com.dorvano.moov.checkout.impl.presentation;

import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator;
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovCheckoutActivity_MembersInjector implements MembersInjector<MoovCheckoutActivity> {
  /**
   * Each provider field is read only in injectMembers and is never null-checked, so a null
   * provider fails with a NullPointerException on the first injection.
   */
  public final Provider<MoovPaymentConsumer> paymentConsumerProvider;

  /**
   * Supplies the factory interface rather than a view model, because building the view model also
   * needs a MoovPaymentConsumer from the caller.
   */
  public final Provider<MoovCheckoutViewModel.Factory> moovCheckoutViewModelFactoryProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovCheckoutMainHelper> mainHelperProvider;

  public final Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider;

  public final Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider;

  public final Provider<MoovCampaignCommunicator> campaignCommunicatorProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public MoovCheckoutActivity_MembersInjector(Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovCheckoutViewModel.Factory> moovCheckoutViewModelFactoryProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovCheckoutMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider,
      Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider) {
    this.paymentConsumerProvider = paymentConsumerProvider;
    this.moovCheckoutViewModelFactoryProvider = moovCheckoutViewModelFactoryProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.paymentOptionMainHelperProvider = paymentOptionMainHelperProvider;
    this.invoiceCommunicatorProvider = invoiceCommunicatorProvider;
    this.campaignCommunicatorProvider = campaignCommunicatorProvider;
    this.coreConsumerProvider = coreConsumerProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.paymentOptionCommunicatorProvider = paymentOptionCommunicatorProvider;
  }

  /**
   * Same as the constructor. Because each parameter has a distinct type, passing two providers in
   * swapped order fails to compile.
   */
  public static MembersInjector<MoovCheckoutActivity> create(
      Provider<MoovPaymentConsumer> paymentConsumerProvider,
      Provider<MoovCheckoutViewModel.Factory> moovCheckoutViewModelFactoryProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovCheckoutMainHelper> mainHelperProvider,
      Provider<MoovPaymentOptionMainHelper> paymentOptionMainHelperProvider,
      Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider) {
    return new MoovCheckoutActivity_MembersInjector(paymentConsumerProvider, moovCheckoutViewModelFactoryProvider, webViewCommunicatorProvider, mainHelperProvider, paymentOptionMainHelperProvider, invoiceCommunicatorProvider, campaignCommunicatorProvider, coreConsumerProvider, toastHelperProvider, paymentOptionCommunicatorProvider);
  }

  /**
   * Each get() runs just before its own setter. If, for example, toastHelperProvider throws, the
   * first eight fields are already set and paymentOptionCommunicator stays unassigned.
   */
  @Override
  public void injectMembers(MoovCheckoutActivity instance) {
    // paymentConsumer is written first; the activity can hand this injected instance on wherever a
    // consumer is needed.
    injectPaymentConsumer(instance, paymentConsumerProvider.get());
    injectMoovCheckoutViewModelFactory(instance, moovCheckoutViewModelFactoryProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectPaymentOptionMainHelper(instance, paymentOptionMainHelperProvider.get());
    injectInvoiceCommunicator(instance, invoiceCommunicatorProvider.get());
    injectCampaignCommunicator(instance, campaignCommunicatorProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    // Last in the order, so it is assigned only if all nine earlier providers succeeded.
    injectPaymentOptionCommunicator(instance, paymentOptionCommunicatorProvider.get());
  }

  /**
   * A direct field write, so the field must be reachable from this package. Each setter overwrites
   * any value already there and does not check the argument for null.
   */
  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.paymentConsumer")
  public static void injectPaymentConsumer(MoovCheckoutActivity instance,
      MoovPaymentConsumer paymentConsumer) {
    instance.paymentConsumer = paymentConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.moovCheckoutViewModelFactory")
  public static void injectMoovCheckoutViewModelFactory(MoovCheckoutActivity instance,
      MoovCheckoutViewModel.Factory moovCheckoutViewModelFactory) {
    // Stores the factory itself; any view model comes only from a later create call on it.
    instance.moovCheckoutViewModelFactory = moovCheckoutViewModelFactory;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovCheckoutActivity instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.mainHelper")
  public static void injectMainHelper(MoovCheckoutActivity instance,
      MoovCheckoutMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.paymentOptionMainHelper")
  public static void injectPaymentOptionMainHelper(MoovCheckoutActivity instance,
      MoovPaymentOptionMainHelper paymentOptionMainHelper) {
    instance.paymentOptionMainHelper = paymentOptionMainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.invoiceCommunicator")
  public static void injectInvoiceCommunicator(MoovCheckoutActivity instance,
      MoovInvoiceCommunicator invoiceCommunicator) {
    instance.invoiceCommunicator = invoiceCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.campaignCommunicator")
  public static void injectCampaignCommunicator(MoovCheckoutActivity instance,
      MoovCampaignCommunicator campaignCommunicator) {
    instance.campaignCommunicator = campaignCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.coreConsumer")
  public static void injectCoreConsumer(MoovCheckoutActivity instance,
      MoovCoreConsumer coreConsumer) {
    // Like every setter, this can be called on its own to replace one dependency without running
    // the full injector.
    instance.coreConsumer = coreConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.toastHelper")
  public static void injectToastHelper(MoovCheckoutActivity instance, ToastHelper toastHelper) {
    // Plain assignment, so a later call replaces the ToastHelper set by injectMembers.
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.checkout.impl.presentation.MoovCheckoutActivity.paymentOptionCommunicator")
  public static void injectPaymentOptionCommunicator(MoovCheckoutActivity instance,
      MoovPaymentOptionCommunicator paymentOptionCommunicator) {
    // Final setter called by injectMembers; after it returns, all ten fields hold the values from
    // their providers.
    instance.paymentOptionCommunicator = paymentOptionCommunicator;
  }
}
