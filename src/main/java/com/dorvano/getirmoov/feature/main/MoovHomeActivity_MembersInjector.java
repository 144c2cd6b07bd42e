/*
 * Fills the twelve injected fields of MoovHomeActivity from providers held by this injector.
 * injectMembers first sets three fields through MoovBaseActivity_MembersInjector's static setters.
 * It then sets the activity's other nine fields through the static setters below, taking one get()
 * from each provider. The constructor and create take the twelve providers in the order
 * injectMembers uses them, so adding a dependency means changing the field list, both parameter
 * lists, injectMembers and a new setter together.
 */
package com.dorvano.getirmoov.feature.main;

import com.dorvano.getirmoov.common.AppRestarter;
import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity_MembersInjector;
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator;
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer;
import com.dorvano.moov.campaign.shared.MoovCampaignProvider;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.profile.shared.MoovProfileCommunicator;
import com.dorvano.moov.profile.shared.MoovProfileProvider;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoovHomeActivity_MembersInjector implements MembersInjector<MoovHomeActivity> {
  /**
   * The first three providers feed fields set through MoovBaseActivity_MembersInjector rather than
   * through this class's setters.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  /**
   * Yields a ThemePreferenceProvider; the doubled suffix comes from the provided type's own name.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<AppRestarter> appRestarterProvider;

  /**
   * This provider and the eight after it feed this class's own setters, in declaration order.
   */
  public final Provider<MoovNavigator> moovNavigatorProvider;

  public final Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovCampaignCommunicator> campaignCommunicatorProvider;

  public final Provider<MoovCampaignConsumer> campaignConsumerProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  /**
   * Yields a MoovCampaignProvider, hence the doubled suffix. It sits after the exception handler
   * in the order that every constructor and create call must keep.
   */
  public final Provider<MoovCampaignProvider> campaignProviderProvider;

  public final Provider<MoovProfileProvider> profileProviderProvider;

  public final Provider<MoovProfileCommunicator> profileCommunicatorProvider;

  /**
   * Each argument is stored unchanged; there is no null check, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public MoovHomeActivity_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AppRestarter> appRestarterProvider, Provider<MoovNavigator> moovNavigatorProvider,
      Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovCampaignProvider> campaignProviderProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovProfileCommunicator> profileCommunicatorProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.appRestarterProvider = appRestarterProvider;
    this.moovNavigatorProvider = moovNavigatorProvider;
    this.vehiclesAndPricesCommunicatorProvider = vehiclesAndPricesCommunicatorProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.campaignCommunicatorProvider = campaignCommunicatorProvider;
    this.campaignConsumerProvider = campaignConsumerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.campaignProviderProvider = campaignProviderProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.profileCommunicatorProvider = profileCommunicatorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<MoovHomeActivity> create(
      Provider<LoadingHelper> loadingHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AppRestarter> appRestarterProvider, Provider<MoovNavigator> moovNavigatorProvider,
      Provider<VehiclesAndPricesCommunicator> vehiclesAndPricesCommunicatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovCampaignProvider> campaignProviderProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovProfileCommunicator> profileCommunicatorProvider) {
    return new MoovHomeActivity_MembersInjector(loadingHelperProvider, themePreferenceProviderProvider, appRestarterProvider, moovNavigatorProvider, vehiclesAndPricesCommunicatorProvider, webViewCommunicatorProvider, campaignCommunicatorProvider, campaignConsumerProvider, exceptionHandlerProvider, campaignProviderProvider, profileProviderProvider, profileCommunicatorProvider);
  }

  @Override
  public void injectMembers(MoovHomeActivity instance) {
    // The base-class fields are set first, so they are in place before any of the activity's own
    // fields.
    MoovBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
    MoovBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    MoovBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
    // From here each field is set through a setter declared in this class. Every provider is asked
    // once per injectMembers call.
    injectMoovNavigator(instance, moovNavigatorProvider.get());
    injectVehiclesAndPricesCommunicator(instance, vehiclesAndPricesCommunicatorProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectCampaignCommunicator(instance, campaignCommunicatorProvider.get());
    injectCampaignConsumer(instance, campaignConsumerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectCampaignProvider(instance, campaignProviderProvider.get());
    injectProfileProvider(instance, profileProviderProvider.get());
    // The last assignment; a provider that throws partway through leaves the later fields unset.
    injectProfileCommunicator(instance, profileCommunicatorProvider.get());
  }

  /**
   * Public static so that other code can set this single field on an existing instance, the way
   * this class uses MoovBaseActivity_MembersInjector's setters.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.moovNavigator")
  public static void injectMoovNavigator(MoovHomeActivity instance, MoovNavigator moovNavigator) {
    // Plain field write; whatever the provider returned, including null, is stored.
    instance.moovNavigator = moovNavigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.vehiclesAndPricesCommunicator")
  public static void injectVehiclesAndPricesCommunicator(MoovHomeActivity instance,
      VehiclesAndPricesCommunicator vehiclesAndPricesCommunicator) {
    // The communicator instance is shared or fresh depending on the provider's binding; this
    // setter only assigns it.
    instance.vehiclesAndPricesCommunicator = vehiclesAndPricesCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovHomeActivity instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.campaignCommunicator")
  public static void injectCampaignCommunicator(MoovHomeActivity instance,
      MoovCampaignCommunicator campaignCommunicator) {
    instance.campaignCommunicator = campaignCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.campaignConsumer")
  public static void injectCampaignConsumer(MoovHomeActivity instance,
      MoovCampaignConsumer campaignConsumer) {
    // The campaign consumer and the campaign provider land in separate fields, set by separate
    // setters.
    instance.campaignConsumer = campaignConsumer;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.exceptionHandler")
  public static void injectExceptionHandler(MoovHomeActivity instance,
      MoovExceptionHandler exceptionHandler) {
    // Stored like the other fields, with no wrapping.
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.campaignProvider")
  public static void injectCampaignProvider(MoovHomeActivity instance,
      MoovCampaignProvider campaignProvider) {
    instance.campaignProvider = campaignProvider;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.profileProvider")
  public static void injectProfileProvider(MoovHomeActivity instance,
      MoovProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.main.MoovHomeActivity.profileCommunicator")
  public static void injectProfileCommunicator(MoovHomeActivity instance,
      MoovProfileCommunicator profileCommunicator) {
    // The last field written by injectMembers.
    instance.profileCommunicator = profileCommunicator;
  }
}
