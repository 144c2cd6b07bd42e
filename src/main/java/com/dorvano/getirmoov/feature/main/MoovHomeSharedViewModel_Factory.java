/*
 * Creates MoovHomeSharedViewModel from ten dependencies. The constructor stores one provider for
 * each. get resolves every provider and hands the ten values to newInstance, which calls the view
 * model constructor in the same order. Each get call therefore builds a new view model. All ten
 * parameter types differ, so a swapped argument fails to compile instead of going unnoticed.
 */
package com.dorvano.getirmoov.feature.main;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetAdvantageousPackageUseCase;
import com.dorvano.getirmoov.feature.home.RouteInfoStore;
import com.dorvano.getirmoov.util.helper.MoovDeepLinkHelper;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer;
import com.dorvano.moov.campaign.shared.MoovCampaignProvider;
import com.dorvano.moov.profile.shared.MoovProfileConsumer;
import com.dorvano.moov.profile.shared.MoovProfileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovHomeSharedViewModel_Factory implements Factory<MoovHomeSharedViewModel> {
  /**
   * The fields are listed in the view model's constructor order, which get follows when calling
   * newInstance.
   */
  public final Provider<MoovDeepLinkHelper> deepLinkHelperProvider;

  public final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  public final Provider<GetAdvantageousPackageUseCase> getAdvantageousPackageUseCaseProvider;

  public final Provider<RouteInfoStore> routeInfoStoreProvider;

  /**
   * Both the consumer and the provider for campaigns are injected, as separate dependencies.
   */
  public final Provider<MoovCampaignConsumer> campaignConsumerProvider;

  public final Provider<MoovCampaignProvider> campaignProviderProvider;

  /**
   * Profiles also come as a consumer and provider pair, unlike MoovHomeActivity, which takes the
   * profile provider and a communicator.
   */
  public final Provider<MoovProfileConsumer> profileConsumerProvider;

  public final Provider<MoovProfileProvider> profileProviderProvider;

  /**
   * Same bridge type the invoice and live-support helper factories take.
   */
  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  /**
   * Each argument is stored unchanged; a null provider fails only when get calls it.
   */
  public MoovHomeSharedViewModel_Factory(Provider<MoovDeepLinkHelper> deepLinkHelperProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<GetAdvantageousPackageUseCase> getAdvantageousPackageUseCaseProvider,
      Provider<RouteInfoStore> routeInfoStoreProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<MoovCampaignProvider> campaignProviderProvider,
      Provider<MoovProfileConsumer> profileConsumerProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.getAdvantageousPackageUseCaseProvider = getAdvantageousPackageUseCaseProvider;
    this.routeInfoStoreProvider = routeInfoStoreProvider;
    this.campaignConsumerProvider = campaignConsumerProvider;
    this.campaignProviderProvider = campaignProviderProvider;
    this.profileConsumerProvider = profileConsumerProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
  }

  @Override
  public MoovHomeSharedViewModel get() {
    // Every provider is called on each get, in argument order, whether or not the view model later
    // uses the value; if one throws, no view model is built.
    return newInstance(deepLinkHelperProvider.get(), getAppSettingsUseCaseProvider.get(), eventHelperProvider.get(), getAdvantageousPackageUseCaseProvider.get(), routeInfoStoreProvider.get(), campaignConsumerProvider.get(), campaignProviderProvider.get(), profileConsumerProvider.get(), profileProviderProvider.get(), appTempBridgeProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MoovHomeSharedViewModel_Factory create(
      Provider<MoovDeepLinkHelper> deepLinkHelperProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<GetAdvantageousPackageUseCase> getAdvantageousPackageUseCaseProvider,
      Provider<RouteInfoStore> routeInfoStoreProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<MoovCampaignProvider> campaignProviderProvider,
      Provider<MoovProfileConsumer> profileConsumerProvider,
      Provider<MoovProfileProvider> profileProviderProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider) {
    return new MoovHomeSharedViewModel_Factory(deepLinkHelperProvider, getAppSettingsUseCaseProvider, eventHelperProvider, getAdvantageousPackageUseCaseProvider, routeInfoStoreProvider, campaignConsumerProvider, campaignProviderProvider, profileConsumerProvider, profileProviderProvider, appTempBridgeProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing providers; the
   * parameter order matches the constructor call below.
   */
  public static MoovHomeSharedViewModel newInstance(MoovDeepLinkHelper deepLinkHelper,
      GetAppSettingsUseCase getAppSettingsUseCase, MoovEventHelper eventHelper,
      GetAdvantageousPackageUseCase getAdvantageousPackageUseCase, RouteInfoStore routeInfoStore,
      MoovCampaignConsumer campaignConsumer, MoovCampaignProvider campaignProvider,
      MoovProfileConsumer profileConsumer, MoovProfileProvider profileProvider,
      MoovAppTempBridge appTempBridge) {
    return new MoovHomeSharedViewModel(deepLinkHelper, getAppSettingsUseCase, eventHelper, getAdvantageousPackageUseCase, routeInfoStore, campaignConsumer, campaignProvider, profileConsumer, profileProvider, appTempBridge);
  }
}
