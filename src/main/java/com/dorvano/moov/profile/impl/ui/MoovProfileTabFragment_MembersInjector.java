/*
 * Fills the twelve injectable fields of MoovProfileTabFragment from twelve providers. The
 * constructor or create() stores the providers, and injectMembers() asks each one for a value,
 * then passes it to the matching static setter, which writes straight into the fragment's field.
 * Because the setters assign fields directly, those fields stay unset until injection, so the
 * fragment cannot rely on them in its constructor. Values are fetched on every injectMembers()
 * call, so injecting the same fragment twice overwrites each field with whatever the providers
 * return at that time.
 */
package com.dorvano.moov.profile.impl.ui;

import com.dorvano.moov.common.MoovLoginHelper;
import com.dorvano.moov.core.api.MoovCoreConsumer;
import com.dorvano.moov.history.shared.MoovHistoryCommunicator;
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator;
import com.dorvano.moov.livesupport.shared.MoovLiveSupportCommunicator;
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator;
import com.dorvano.moov.profile.shared.MoovProfileConsumer;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;
import com.dorvano.moov.profile.shared.MoovProfileProvider;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovProfileTabFragment_MembersInjector implements MembersInjector<MoovProfileTabFragment> {
  /**
   * Each provider field pairs with one fragment field of the same type, and none is consulted
   * until injectMembers() runs.
   */
  public final Provider<MoovLoginHelper> loginHelperProvider;

  public final Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider;

  public final Provider<OnboardingCommunicator> onboardingCommunicatorProvider;

  public final Provider<MoovLiveSupportCommunicator> liveSupportCommunicatorProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider;

  public final Provider<MoovHistoryCommunicator> historyCommunicatorProvider;

  public final Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider;

  /**
   * MoovProfileMainHelper is also a constructor argument of MoovProfileTabViewModel; whether the
   * fragment and the view model get one shared object depends on the binding's scope, not on this
   * class.
   */
  public final Provider<MoovProfileMainHelper> mainHelperProvider;

  /**
   * Supplies the value written to the fragment's profileProvider field.
   */
  public final Provider<MoovProfileProvider> profileProviderProvider;

  /**
   * MoovProfileConsumer is likewise a MoovProfileTabViewModel dependency, so the same scope
   * question applies as for mainHelperProvider.
   */
  public final Provider<MoovProfileConsumer> profileConsumerProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  /**
   * Parameters are matched by position; because all twelve types differ, a misordered call fails
   * to compile rather than wiring the wrong dependency.
   */
  public MoovProfileTabFragment_MembersInjector(Provider<MoovLoginHelper> loginHelperProvider,
      Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<MoovLiveSupportCommunicator> liveSupportCommunicatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider,
      Provider<MoovHistoryCommunicator> historyCommunicatorProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider,
      Provider<MoovProfileMainHelper> mainHelperProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovProfileConsumer> profileConsumerProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.vehiclesAndPricesCommunicatorProvider = vehiclesAndPricesCommunicatorProvider;
    this.onboardingCommunicatorProvider = onboardingCommunicatorProvider;
    this.liveSupportCommunicatorProvider = liveSupportCommunicatorProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.invoiceCommunicatorProvider = invoiceCommunicatorProvider;
    this.historyCommunicatorProvider = historyCommunicatorProvider;
    this.paymentOptionCommunicatorProvider = paymentOptionCommunicatorProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.profileConsumerProvider = profileConsumerProvider;
    this.coreConsumerProvider = coreConsumerProvider;
  }

  /**
   * Returns the interface type, so callers can hold a MembersInjector<MoovProfileTabFragment>
   * without naming this class; each call builds a new injector.
   */
  public static MembersInjector<MoovProfileTabFragment> create(
      Provider<MoovLoginHelper> loginHelperProvider,
      Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<MoovLiveSupportCommunicator> liveSupportCommunicatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovInvoiceCommunicator> invoiceCommunicatorProvider,
      Provider<MoovHistoryCommunicator> historyCommunicatorProvider,
      Provider<MoovPaymentOptionCommunicator> paymentOptionCommunicatorProvider,
      Provider<MoovProfileMainHelper> mainHelperProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovProfileConsumer> profileConsumerProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    return new MoovProfileTabFragment_MembersInjector(loginHelperProvider, vehiclesAndPricesCommunicatorProvider, onboardingCommunicatorProvider, liveSupportCommunicatorProvider, webViewCommunicatorProvider, invoiceCommunicatorProvider, historyCommunicatorProvider, paymentOptionCommunicatorProvider, mainHelperProvider, profileProviderProvider, profileConsumerProvider, coreConsumerProvider);
  }

  /**
   * Fields are filled in a fixed order, loginHelper first and coreConsumer last. If a provider
   * throws partway through, the earlier fields are already set and the later ones keep their
   * previous values, so a half-injected fragment is possible.
   */
  @Override
  public void injectMembers(MoovProfileTabFragment instance) {
    // Each get() may build a new object or return a shared one, depending on the binding's scope,
    // which this class does not control.
    injectLoginHelper(instance, loginHelperProvider.get());
    injectVehiclesAndPricesCommunicator(instance, vehiclesAndPricesCommunicatorProvider.get());
    injectOnboardingCommunicator(instance, onboardingCommunicatorProvider.get());
    injectLiveSupportCommunicator(instance, liveSupportCommunicatorProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectInvoiceCommunicator(instance, invoiceCommunicatorProvider.get());
    injectHistoryCommunicator(instance, historyCommunicatorProvider.get());
    injectPaymentOptionCommunicator(instance, paymentOptionCommunicatorProvider.get());
    // Uses the same provider type the view model factory receives, though through its own provider
    // reference.
    injectMainHelper(instance, mainHelperProvider.get());
    injectProfileProvider(instance, profileProviderProvider.get());
    injectProfileConsumer(instance, profileConsumerProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path, which ties this setter to
   * that exact field; renaming the field in the fragment requires this setter to change with it.
   */
  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.loginHelper")
  public static void injectLoginHelper(MoovProfileTabFragment instance,
      MoovLoginHelper loginHelper) {
    // A plain field write with no null check: whatever the provider returned, including null,
    // lands in the field as is.
    instance.loginHelper = loginHelper;
  }

  /**
   * Each setter is public and static, so other wiring code can set a single field without building
   * this injector.
   */
  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.vehiclesAndPricesCommunicator")
  public static void injectVehiclesAndPricesCommunicator(MoovProfileTabFragment instance,
      VehiclesAndPricesCommunicator vehiclesAndPricesCommunicator) {
    instance.vehiclesAndPricesCommunicator = vehiclesAndPricesCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.onboardingCommunicator")
  public static void injectOnboardingCommunicator(MoovProfileTabFragment instance,
      OnboardingCommunicator onboardingCommunicator) {
    instance.onboardingCommunicator = onboardingCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.liveSupportCommunicator")
  public static void injectLiveSupportCommunicator(MoovProfileTabFragment instance,
      MoovLiveSupportCommunicator liveSupportCommunicator) {
    instance.liveSupportCommunicator = liveSupportCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovProfileTabFragment instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }

  /**
   * Like every setter here, it writes directly to the fragment's field, so the field must not be
   * private.
   */
  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.invoiceCommunicator")
  public static void injectInvoiceCommunicator(MoovProfileTabFragment instance,
      MoovInvoiceCommunicator invoiceCommunicator) {
    instance.invoiceCommunicator = invoiceCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.historyCommunicator")
  public static void injectHistoryCommunicator(MoovProfileTabFragment instance,
      MoovHistoryCommunicator historyCommunicator) {
    instance.historyCommunicator = historyCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.paymentOptionCommunicator")
  public static void injectPaymentOptionCommunicator(MoovProfileTabFragment instance,
      MoovPaymentOptionCommunicator paymentOptionCommunicator) {
    instance.paymentOptionCommunicator = paymentOptionCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.mainHelper")
  public static void injectMainHelper(MoovProfileTabFragment instance,
      MoovProfileMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  /**
   * The signature string must match the field's declared name in MoovProfileTabFragment, not the
   * provider's name.
   */
  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.profileProvider")
  public static void injectProfileProvider(MoovProfileTabFragment instance,
      MoovProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.profileConsumer")
  public static void injectProfileConsumer(MoovProfileTabFragment instance,
      MoovProfileConsumer profileConsumer) {
    instance.profileConsumer = profileConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.profile.impl.ui.MoovProfileTabFragment.coreConsumer")
  public static void injectCoreConsumer(MoovProfileTabFragment instance,
      MoovCoreConsumer coreConsumer) {
    // This is the last write of injectMembers(); once it returns, all twelve fields hold provider
    // values.
    instance.coreConsumer = coreConsumer;
  }
}
