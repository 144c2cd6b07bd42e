package com.dorvano.app;

import com.food.core.di.FoodApiProvider;
import com.dorvano.analytics.di.ProviderCreator;
import com.dorvano.analytics.di.entrypoint.EntryPoints;
import com.dorvano.analytics.di.module.AnalyticsModule;
import com.dorvano.analytics.providers.appsflyer.AppsFlyerProvider;
import com.dorvano.analytics.providers.facebook.FacebookProvider;
import com.dorvano.analytics.providers.firebase.FirebaseProvider;
import com.dorvano.analytics.providers.google.GoogleProvider;
import com.dorvano.analytics.providers.proxyanalytics.providers.ab.ProviderEnabledScenario;
import com.dorvano.analytics.providers.proxyanalytics.providers.rudderstack.RudderstackProvider;
import com.dorvano.analytics.util.ProviderManager;
import com.dorvano.banners.main.di.BannersNetworkModule;
import com.dorvano.banners.main.di.BannersProviderModule;
import com.dorvano.banners.main.di.BannersRepositoryModule;
import com.dorvano.banners.main.di.MaxiBannerProviderModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsApiModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsDataModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsNetworkModule;
import com.dorvano.bottomsheets.di.HiltWrapper_BottomSheetsUtilityModule;
import com.dorvano.chatbot.main.di.ChatBotApiGatewayRepositoryModule;
import com.dorvano.chatbot.main.di.ChatBotModule;
import com.dorvano.chatbot.main.di.ChatBotNetworkModule;
import com.dorvano.common.securekeyprovider.impl.di.SecureKeyProviderModule;
import com.dorvano.common.securekeyprovider.impl.di.SecureKeyProviderNetworkModule;
import com.dorvano.common.services.di.CommonServicesNetworkModule;
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationFeatureModule;
import com.dorvano.commonlibrary.di.module.GetirDispatcherModule;
import com.dorvano.commonlibrary.di.module.GetirResourceModule;
import com.dorvano.commonlibrary.di.module.GetirUtilModule;
import com.dorvano.commonlibrary.di.module.NetworkUtilityModule;
import com.dorvano.core.crypto.di.CryptoModule;
import com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner.MiniBannerEventsModule;
import com.dorvano.core.injection.dependencies.CoreDataStoreModule;
import com.dorvano.core.injection.dependencies.CoreManagerModule;
import com.dorvano.core.injection.dependencies.CoreRepositoryModule;
import com.dorvano.core.injection.dependencies.CoreWorkerModule;
import com.dorvano.core.injection.dependencies.GoogleOneTapAuthModule;
import com.dorvano.core.injection.dependencies.MessagingServiceModule;
import com.dorvano.core.injection.dependencies.NotificationModule;
import com.dorvano.core.injection.dependencies.UtilityModule;
import com.dorvano.core.providers.abtestimpl.di.ABTestModule;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.languageapi.LanguageHelperEntryPoint;
import com.dorvano.core.providers.languageimpl.HiltWrapper_LanguageHelperModule;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.logger.loggerapi.LoggerEntryPoint;
import com.dorvano.core.providers.logger.loggerimpl.LoggerModule;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.persistenceapi.PersistenceEntryPoint;
import com.dorvano.core.providers.persistenceimpl.PersistenceModule;
import com.dorvano.core.providers.remoteconfigimpl.RemoteConfigHelperModule;
import com.dorvano.core.providers.resourceimpl.HiltWrapper_ResourceHelperModule;
import com.dorvano.core.providers.secrets.SecretsModule;
import com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver;
import com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver_GeneratedInjector;
import com.dorvano.core.receiver.NtfDeletedBroadcastReceiver;
import com.dorvano.core.receiver.NtfDeletedBroadcastReceiver_GeneratedInjector;
import com.dorvano.customersupport_main.di.CustomerSupportApiModule;
import com.dorvano.devicedirection.di.HiltWrapper_DeviceDirectionModule;
import com.dorvano.donation.apiimpl.di.HiltWrapper_ApiModule;
import com.dorvano.donation.domainimpl.di.HiltWrapper_DomainModule;
import com.dorvano.donation.presentation.DonationApiModule;
import com.dorvano.donation.presentation.di.SingletonModule;
import com.dorvano.features.communication.ui.CommunicationApiModule;
import com.dorvano.finance.getirfinance.bridge.impl.GetirFinanceBackgroundSessionWorker;
import com.dorvano.finance.getirfinance.bridge.impl.InitializerEntryPoints;
import com.dorvano.finance.getirfinance.di.InitModule;
import com.dorvano.finance.getirfinance.di.NavigationModule;
import com.dorvano.finance.gfanalytics.GFAnalyticsContainer;
import com.dorvano.finance.gfanalytics.impl.provider.adjust.AdjustProvider;
import com.dorvano.finance.gfbank.impl.di.BankContainerSingletonModule;
import com.dorvano.finance.gfbank.impl.di.FlowTokenModule;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.impl.di.DispatcherModule;
import com.dorvano.finance.gfbase.impl.di.ManagersModule;
import com.dorvano.finance.gfcommon.countryselection.di.CountryModule;
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint;
import com.dorvano.finance.gfcore.di.GFClientConfigManager;
import com.dorvano.finance.gfcore.impl.di.StorageModule;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFImageCacheManager;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfcore.qualifiers.CoilInterceptorOkHttpClient;
import com.dorvano.finance.gfdashboard.di.DashboardManagerApiModule;
import com.dorvano.finance.gfdevtool.plugin.hooks.analyticsviewer.di.AnalyticsHookModule;
import com.dorvano.finance.gfdevtool.plugin.network.logger.di.NetworkLoggerModule;
import com.dorvano.finance.gfdevtool.plugin.network.mock.di.MockModule;
import com.dorvano.finance.gfdob.di.DobManagerModule;
import com.dorvano.finance.gflogger.impl.alert.di.AlertDeliveryModule;
import com.dorvano.finance.gflogger.impl.di.LoggerInterceptorModule;
import com.dorvano.finance.gflogger.impl.interceptor.AlertLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.AnalyticsLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.CrashlyticsLogInterceptor;
import com.dorvano.finance.gflogger.impl.interceptor.DebugLogInterceptor;
import com.dorvano.finance.gflogin.di.AuthApiGlobalModule;
import com.dorvano.finance.gfmapkit.impl.di.MapKitModule;
import com.dorvano.finance.gfnetwork.impl.di.NetworkModule;
import com.dorvano.finance.gfnetwork.impl.di.SocketModule;
import com.dorvano.finance.gfnotification.impl.di.PushNotificationModule;
import com.dorvano.finance.gfnotification.impl.domain.manager.GFRemoteMessageDecryptor;
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNDeliveredUseCase;
import com.dorvano.finance.presentation.FinanceNavigationModule;
import com.dorvano.finance.sdk.bnpl.impl.di.BNPLCoreModule;
import com.dorvano.finance.sdk.bnpl.manager.BNPLManager;
import com.dorvano.finance.sdk.bnpl.manager.BNPLManagerEntryPoint;
import com.dorvano.food.FoodApiModule;
import com.dorvano.food.basket.di.HiltWrapper_BasketModule;
import com.dorvano.food.favourite.di.HiltWrapper_FavouriteModule;
import com.dorvano.food.filterandsort.di.HiltWrapper_FilterAndSortModule;
import com.dorvano.food.injection.dependencies.FoodDataSourceModule;
import com.dorvano.food.injection.dependencies.FoodRepositoryModule;
import com.dorvano.food.injection.dependencies.FoodWorkerModule;
import com.dorvano.food.injection.dependencies.SearchDataSourceModule;
import com.dorvano.food.loyalty.di.HiltWrapper_LoyaltyModule;
import com.dorvano.food.productdetail.di.HiltWrapper_ProductDetailApiModule;
import com.dorvano.food.recommendation.di.HiltWrapper_RecommendationModule;
import com.dorvano.food.restaurantdetail.data.di.DataModule;
import com.dorvano.food.restaurantdetail.di.HiltWrapper_RestaurantDetailModule;
import com.dorvano.food.restaurantlist.di.HiltWrapper_RestaurantListApiModule;
import com.dorvano.getirartisan.di.ArtisanDataModule;
import com.dorvano.getirartisan.di.ArtisanNetworkModule;
import com.dorvano.getirartisan.di.ArtisanResourceModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanDataSourceModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanRepositoryModule;
import com.dorvano.getirartisan.injection.dependencies.ArtisanWorkerModule;
import com.dorvano.getirfinance.di.FinanceNotificationModule;
import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.di.MoovBridgeEntryPoint;
import com.dorvano.getirmoov.di.MoovBridgeModule;
import com.dorvano.getirmoov.di.MoovCoreConsumerModule;
import com.dorvano.getirmoov.di.MoovDataModule;
import com.dorvano.getirmoov.di.MoovDevToolsModule;
import com.dorvano.getirmoov.di.MoovNetworkModule;
import com.dorvano.getirmoov.feature.camera.MoovCameraModule;
import com.dorvano.getirmoov.feature.campaign.MoovCampaignHelperModule;
import com.dorvano.getirmoov.feature.checkout.MoovCheckoutEventHelperModule;
import com.dorvano.getirmoov.feature.checkout.MoovCheckoutMainHelperModule;
import com.dorvano.getirmoov.feature.clean.MoovCleanModule;
import com.dorvano.getirmoov.feature.damage.MoovDamageEventHelperModule;
import com.dorvano.getirmoov.feature.damage.MoovDamageMainHelperModule;
import com.dorvano.getirmoov.feature.history.MoovHistoryHelperModule;
import com.dorvano.getirmoov.feature.invoice.MoovInvoiceMainHelperModule;
import com.dorvano.getirmoov.feature.livesupport.MoovLiveSupportMainHelperModule;
import com.dorvano.getirmoov.feature.onboarding.MoovOnboardingEventHelperModule;
import com.dorvano.getirmoov.feature.onboarding.MoovOnboardingMainHelperModule;
import com.dorvano.getirmoov.feature.paymentoptions.MoovPaymentOptionModule;
import com.dorvano.getirmoov.feature.profiletab.MoovProfileModule;
import com.dorvano.getirmoov.feature.rate.MoovRateEventHelperModule;
import com.dorvano.getirmoov.feature.rate.MoovRateMainHelperModule;
import com.dorvano.getirmoov.feature.referafriend.MoovReferAFriendEventHelperModule;
import com.dorvano.getirmoov.feature.referafriend.MoovReferAFriendMainHelperModule;
import com.dorvano.getirmoov.feature.rental.MoovRentalModule;
import com.dorvano.getirmoov.feature.tutorial.MoovTutorialMainHelperModule;
import com.dorvano.getirmoov.feature.vehiclesandprices.VehiclesAndPricesEventHelperModule;
import com.dorvano.getirmoov.feature.vehiclesandprices.VehiclesAndPricesMainHelperModule;
import com.dorvano.getirmoov.feature.webview.WebViewMainHelperModule;
import com.dorvano.getirtaxi.common.notification.ReplyTaxiMessageBroadcastReceiver_GeneratedInjector;
import com.dorvano.getirtaxi.di.CoroutineScopeModule;
import com.dorvano.getirtaxi.di.ResourceModule;
import com.dorvano.getirtaxi.di.TaxiDataModule;
import com.dorvano.getirtaxi.di.TaxiNetworkModule;
import com.dorvano.getirtaxi.di.TaxiNotificationModule;
import com.dorvano.getirtaxi.di.module.TaxiBridgeModule;
import com.dorvano.getirtaxi.di.module.TaxiClientModule;
import com.dorvano.getirtaxi.di.module.TaxiSocketModule;
import com.dorvano.local.apiimpl.LocalApiModule;
import com.dorvano.local.features.promotion.di.LocalsPromoModule;
import com.dorvano.local.orderlist.di.OrderListDataModule;
import com.dorvano.local.promoshoplist.di.PromoShopListNetworkModule;
import com.dorvano.local.promoshoplist.di.PromoShopListRepositoryModule;
import com.dorvano.local.rateorder.di.LocalRateOrderDataModule;
import com.dorvano.local.returnorder.di.ReturnOrderDataModule;
import com.dorvano.locationservices.HiltWrapper_LocationServicesModule;
import com.dorvano.market.MarketApiModule;
import com.dorvano.market.feature.category.CategoryModule;
import com.dorvano.market.feature.favoriteproducts.FavoriteProductsSingletonModule;
import com.dorvano.market.feature.productlisting.ProductListViewModelModule;
import com.dorvano.market.injection.dependencies.APIModule;
import com.dorvano.market.injection.dependencies.DomainModule;
import com.dorvano.market.injection.dependencies.MarketABTestModule;
import com.dorvano.market.injection.dependencies.MarketDataSourceModule;
import com.dorvano.market.injection.dependencies.MarketDomainModule;
import com.dorvano.market.injection.dependencies.MarketManagerAPIModule;
import com.dorvano.market.injection.dependencies.MarketManagerModule;
import com.dorvano.market.injection.dependencies.MarketWorkerModule;
import com.dorvano.moov.campaign.impl.di.MoovCampaignMainHelperEntryPoint;
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;
import com.dorvano.moov.checkout.impl.di.HiltWrapper_NetworkModule;
import com.dorvano.moov.checkout.impl.di.MoovCheckoutMainHelperEntryPoint;
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.clean.impl.di.HiltWrapper_DataModule;
import com.dorvano.moov.clean.impl.di.MoovCleanMainHelperEntryPoint;
import com.dorvano.moov.clean.shared.MoovCleanMainHelper;
import com.dorvano.moov.core.impl.MoovHelperModule;
import com.dorvano.moov.damage.impl.di.MoovDamageMainHelperEntryPoint;
import com.dorvano.moov.damage.shared.MoovDamageMainHelper;
import com.dorvano.moov.history.impl.di.MoovHistoryMainHelperEntryPoint;
import com.dorvano.moov.history.shared.MoovHistoryMainHelper;
import com.dorvano.moov.invoice.impl.di.MoovInvoiceMainHelperEntryPoint;
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper;
import com.dorvano.moov.onboarding.impl.di.MoovOnboardingMainHelperEntryPoint;
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper;
import com.dorvano.moov.paymentoption.impl.di.MoovPaymentOptionMainHelperEntryPoint;
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper;
import com.dorvano.moov.platform.services.di.HiltWrapper_LocationModule;
import com.dorvano.moov.profile.impl.di.MoovProfileMainHelperEntryPoint;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;
import com.dorvano.moov.rate.impl.di.HiltWrapper_RateDataModule;
import com.dorvano.moov.rate.impl.di.HiltWrapper_RateNetworkModule;
import com.dorvano.moov.rate.impl.di.MoovRateMainHelperEntryPoint;
import com.dorvano.moov.rate.shared.MoovRateMainHelper;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper;
import com.dorvano.moov.rental.impl.di.MoovRentalMainHelperEntryPoint;
import com.dorvano.moov.rental.shared.MoovRentalMainHelper;
import com.dorvano.moov.tutorial.impl.di.HiltWrapper_TutorialNetworkModule;
import com.dorvano.moov.tutorial.impl.di.MoovTutorialMainHelperEntryPoint;
import com.dorvano.moov.tutorial.impl.di.TutorialDataModule;
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;
import com.dorvano.moov.vehiclesandprices.impl.di.HiltWrapper_VehiclesAndPricesDataModule;
import com.dorvano.moov.vehiclesandprices.impl.di.MoovVehiclesAndPricesMainHelperEntryPoint;
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesMainHelper;
import com.dorvano.moov.webview.impl.di.MoovWebViewMainHelperEntryPoint;
import com.dorvano.moov.webview.shared.MoovWebViewMainHelper;
import com.dorvano.neyesem.ui.data.NeYesemDataSourceModule;
import com.dorvano.neyesem.ui.data.NeYesemModule;
import com.dorvano.neyesem.ui.data.NeYesemRepositoryModule;
import com.dorvano.payment.bnpl.di.BNPLProvidesModule;
import com.dorvano.subscription.data.di.HiltWrapper_SubscriptionDataModule;
import com.dorvano.subscription.data.di.HiltWrapper_SubscriptionNetworkModule;
import com.dorvano.subscription.ui.SubscriptionApiModule;
import com.dorvano.table.persistenceimpl.di.HiltWrapper_PersistenceModule;
import com.dorvano.water.apiimpl.di.WaterApiModule;
import com.dorvano.water.core.common.di.HiltWrapper_DispatcherModule;
import com.dorvano.water.core.data.di.WaterDataStoreModule;
import com.dorvano.water.features.carboyinfo.data.di.CarboyNetworkModule;
import com.dorvano.water.temp.di.WaterAnalyticsModule;
import com.dorvano.water.temp.di.WaterDataSourceModule;
import com.dorvano.water.temp.di.WaterRepositoryModule;
import com.elteren.data.di.LocalsApiProvider;
import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for the application-wide Dagger component. It has no state or behaviour of its own;
 * everything that matters is in the nested SingletonC, which is the root of the binding graph that
 * every activity-retained and service component hangs from.
 */
public final class GetirApplication_HiltComponents {

  @Component(
      modules = {
          ABTestModule.class,
          com.dorvano.finance.gfabtool.impl.di.ABTestModule.class,
          APIModule.class,
          AlertDeliveryModule.class,
          AnalyticsHookModule.class,
          AnalyticsModule.class,
          com.dorvano.finance.gfanalytics.impl.di.AnalyticsModule.class,
          ApplicationContextModule.class,
          ArtisanDataModule.class,
          ArtisanDataSourceModule.class,
          ArtisanNetworkModule.class,
          ArtisanRepositoryModule.class,
          ArtisanResourceModule.class,
          ArtisanWorkerModule.class,
          AuthApiGlobalModule.class,
          BNPLCoreModule.class,
          com.dorvano.payment.bnpl.di.BNPLModule.class,
          BNPLProvidesModule.class,
          BankContainerSingletonModule.class,
          BannersNetworkModule.class,
          BannersProviderModule.class,
          BannersRepositoryModule.class,
          CarboyNetworkModule.class,
          CategoryModule.class,
          ChatBotApiGatewayRepositoryModule.class,
          ChatBotModule.class,
          ChatBotNetworkModule.class,
          CommonServicesNetworkModule.class,
          CommunicationApiModule.class,
          CoreDataStoreModule.class,
          CoreManagerModule.class,
          CoreRepositoryModule.class,
          CoreWorkerModule.class,
          CoroutineScopeModule.class,
          CountryModule.class,
          CryptoModule.class,
          com.dorvano.finance.gfcrypto.impl.CryptoModule.class,
          CustomerSupportApiModule.class,
          DashboardManagerApiModule.class,
          DataModule.class,
          com.dorvano.moov.camera.impl.di.DataModule.class,
          com.dorvano.moov.campaign.impl.di.DataModule.class,
          com.dorvano.moov.checkout.impl.di.DataModule.class,
          com.dorvano.moov.checkout.shared.di.DataModule.class,
          com.dorvano.moov.damage.impl.di.DataModule.class,
          com.dorvano.moov.history.impl.di.DataModule.class,
          com.dorvano.moov.invoice.impl.di.DataModule.class,
          com.dorvano.moov.livesupport.impl.di.DataModule.class,
          com.dorvano.moov.referafriend.impl.di.DataModule.class,
          com.dorvano.moov.rental.impl.di.DataModule.class,
          DispatcherModule.class,
          com.dorvano.getirtaxi.di.DispatcherModule.class,
          DobManagerModule.class,
          DomainModule.class,
          com.dorvano.moov.camera.impl.wiring.DomainModule.class,
          com.dorvano.moov.clean.impl.wiring.DomainModule.class,
          com.dorvano.moov.rental.impl.wiring.DomainModule.class,
          DonationApiModule.class,
          FavoriteProductsSingletonModule.class,
          com.dorvano.moov.campaign.impl.wiring.FeatureModule.class,
          com.dorvano.moov.checkout.impl.wiring.FeatureModule.class,
          com.dorvano.moov.damage.impl.wiring.FeatureModule.class,
          com.dorvano.moov.history.impl.wiring.FeatureModule.class,
          com.dorvano.moov.invoice.impl.wiring.FeatureModule.class,
          com.dorvano.moov.livesupport.impl.di.FeatureModule.class,
          com.dorvano.moov.onboarding.FeatureModule.class,
          com.dorvano.moov.rate.FeatureModule.class,
          com.dorvano.moov.referafriend.impl.di.FeatureModule.class,
          com.dorvano.moov.tutorial.FeatureModule.class,
          com.dorvano.moov.vehiclesandprices.FeatureModule.class,
          com.dorvano.moov.webview.FeatureModule.class,
          FinanceNavigationModule.class,
          FinanceNotificationModule.class,
          FlowTokenModule.class,
          FoodApiModule.class,
          FoodApiProvider.class,
          FoodDataSourceModule.class,
          FoodRepositoryModule.class,
          FoodWorkerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          GetirDispatcherModule.class,
          GetirResourceModule.class,
          GetirUtilModule.class,
          GoogleOneTapAuthModule.class,
          HiltWrapper_ApiModule.class,
          com.dorvano.feedback.api_impl.di.HiltWrapper_ApiModule.class,
          com.dorvano.table.apiimpl.di.HiltWrapper_ApiModule.class,
          HiltWrapper_BasketModule.class,
          HiltWrapper_BottomSheetsApiModule.class,
          HiltWrapper_BottomSheetsDataModule.class,
          HiltWrapper_BottomSheetsNetworkModule.class,
          HiltWrapper_BottomSheetsUtilityModule.class,
          HiltWrapper_DataModule.class,
          com.dorvano.moov.onboarding.impl.di.HiltWrapper_DataModule.class,
          com.dorvano.moov.profile.impl.di.HiltWrapper_DataModule.class,
          HiltWrapper_DeviceDirectionModule.class,
          HiltWrapper_DispatcherModule.class,
          HiltWrapper_DomainModule.class,
          com.dorvano.feedback.domain_impl.di.HiltWrapper_DomainModule.class,
          com.dorvano.table.domainimpl.di.HiltWrapper_DomainModule.class,
          HiltWrapper_FavouriteModule.class,
          HiltWrapper_FilterAndSortModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LanguageHelperModule.class,
          HiltWrapper_LocationModule.class,
          HiltWrapper_LocationServicesModule.class,
          com.dorvano.locationservices.di.HiltWrapper_LocationServicesModule.class,
          HiltWrapper_LoyaltyModule.class,
          HiltWrapper_NetworkModule.class,
          com.dorvano.moov.checkout.shared.di.HiltWrapper_NetworkModule.class,
          com.dorvano.moov.onboarding.impl.di.HiltWrapper_NetworkModule.class,
          com.dorvano.moov.vehiclesandprices.impl.di.HiltWrapper_NetworkModule.class,
          HiltWrapper_PersistenceModule.class,
          HiltWrapper_ProductDetailApiModule.class,
          HiltWrapper_RateDataModule.class,
          HiltWrapper_RateNetworkModule.class,
          HiltWrapper_RecommendationModule.class,
          HiltWrapper_ResourceHelperModule.class,
          HiltWrapper_RestaurantDetailModule.class,
          HiltWrapper_RestaurantListApiModule.class,
          HiltWrapper_SubscriptionDataModule.class,
          HiltWrapper_SubscriptionNetworkModule.class,
          HiltWrapper_TutorialNetworkModule.class,
          HiltWrapper_VehiclesAndPricesDataModule.class,
          InitModule.class,
          LocalApiModule.class,
          LocalRateOrderDataModule.class,
          LocalsApiProvider.class,
          LocalsPromoModule.class,
          LoggerInterceptorModule.class,
          LoggerModule.class,
          ManagersModule.class,
          com.dorvano.finance.gfcore.impl.di.ManagersModule.class,
          MapKitModule.class,
          MarketABTestModule.class,
          MarketApiModule.class,
          MarketDataSourceModule.class,
          MarketDomainModule.class,
          MarketManagerAPIModule.class,
          MarketManagerModule.class,
          MarketWorkerModule.class,
          MaxiBannerProviderModule.class,
          MessagingServiceModule.class,
          MiniBannerEventsModule.class,
          MockModule.class,
          MoovBridgeModule.class,
          MoovCameraModule.class,
          MoovCampaignHelperModule.class,
          MoovCheckoutEventHelperModule.class,
          MoovCheckoutMainHelperModule.class,
          MoovCleanModule.class,
          MoovCoreConsumerModule.class,
          MoovDamageEventHelperModule.class,
          MoovDamageMainHelperModule.class,
          MoovDataModule.class,
          MoovDevToolsModule.class,
          MoovHelperModule.class,
          MoovHistoryHelperModule.class,
          MoovInvoiceMainHelperModule.class,
          MoovLiveSupportMainHelperModule.class,
          MoovNetworkModule.class,
          MoovOnboardingEventHelperModule.class,
          MoovOnboardingMainHelperModule.class,
          MoovPaymentOptionModule.class,
          MoovProfileModule.class,
          MoovRateEventHelperModule.class,
          MoovRateMainHelperModule.class,
          MoovReferAFriendEventHelperModule.class,
          MoovReferAFriendMainHelperModule.class,
          MoovRentalModule.class,
          MoovTutorialMainHelperModule.class,
          NavigationModule.class,
          NeYesemDataSourceModule.class,
          NeYesemModule.class,
          NeYesemRepositoryModule.class,
          NetworkLoggerModule.class,
          NetworkModule.class,
          com.dorvano.food.restaurantdetail.data.di.NetworkModule.class,
          com.dorvano.local.basket.di.NetworkModule.class,
          com.dorvano.local.orderlist.di.NetworkModule.class,
          com.dorvano.local.rateorder.di.NetworkModule.class,
          com.dorvano.local.returnorder.di.NetworkModule.class,
          com.dorvano.moov.camera.impl.di.NetworkModule.class,
          com.dorvano.moov.campaign.impl.di.NetworkModule.class,
          com.dorvano.moov.clean.impl.di.NetworkModule.class,
          com.dorvano.moov.damage.impl.di.NetworkModule.class,
          com.dorvano.moov.history.impl.di.NetworkModule.class,
          com.dorvano.moov.invoice.impl.di.NetworkModule.class,
          com.dorvano.moov.livesupport.impl.di.NetworkModule.class,
          com.dorvano.moov.profile.impl.di.NetworkModule.class,
          com.dorvano.moov.referafriend.impl.di.NetworkModule.class,
          com.dorvano.moov.rental.impl.di.NetworkModule.class,
          NetworkUtilityModule.class,
          NotificationModule.class,
          com.dorvano.notificationimpl.NotificationModule.class,
          OrderListDataModule.class,
          PersistenceModule.class,
          PostOrderNotificationFeatureModule.class,
          ProductListViewModelModule.class,
          PromoShopListNetworkModule.class,
          PromoShopListRepositoryModule.class,
          PushNotificationModule.class,
          RemoteConfigHelperModule.class,
          com.dorvano.water.features.carboyinfo.data.di.RepositoryModule.class,
          ResourceModule.class,
          ReturnOrderDataModule.class,
          SearchDataSourceModule.class,
          SecretsModule.class,
          SecureKeyProviderModule.class,
          SecureKeyProviderNetworkModule.class,
          SingletonModule.class,
          com.dorvano.feedback_ui.di.SingletonModule.class,
          com.dorvano.table.di.SingletonModule.class,
          SocketModule.class,
          StorageModule.class,
          SubscriptionApiModule.class,
          TaxiBridgeModule.class,
          TaxiClientModule.class,
          TaxiDataModule.class,
          TaxiNetworkModule.class,
          TaxiNotificationModule.class,
          com.dorvano.getirtaxi.di.module.TaxiNotificationModule.class,
          TaxiSocketModule.class,
          TutorialDataModule.class,
          UtilityModule.class,
          VehiclesAndPricesEventHelperModule.class,
          VehiclesAndPricesMainHelperModule.class,
          WaterAnalyticsModule.class,
          WaterApiModule.class,
          WaterDataSourceModule.class,
          WaterDataStoreModule.class,
          WaterRepositoryModule.class,
          WebViewMainHelperModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EntryPoints.ProviderCreatorEntryPoint,
      EntryPoints.ProviderManagerEntryPoint,
      EntryPoints.ProvidersEntryPoint,
      GetirApplication_GeneratedInjector,
      LanguageHelperEntryPoint,
      LoggerEntryPoint.LoggerApiEntryPoint,
      PersistenceEntryPoint,
      LiveUpdatesNtfBroadcastReceiver_GeneratedInjector,
      NtfDeletedBroadcastReceiver_GeneratedInjector,
      InitializerEntryPoints,
      GFCommonBankContainer.GFCommonBankContainerEntryPoint,
      CoreManagersEntryPoint,
      LoggerInterceptorModule.LoggerEntryPoints,
      BNPLManagerEntryPoint,
      MoovBridgeEntryPoint,
      ReplyTaxiMessageBroadcastReceiver_GeneratedInjector,
      MoovCampaignMainHelperEntryPoint,
      MoovCheckoutMainHelperEntryPoint,
      MoovCleanMainHelperEntryPoint,
      MoovDamageMainHelperEntryPoint,
      MoovHistoryMainHelperEntryPoint,
      MoovInvoiceMainHelperEntryPoint,
      MoovOnboardingMainHelperEntryPoint,
      MoovPaymentOptionMainHelperEntryPoint,
      MoovProfileMainHelperEntryPoint,
      MoovRateMainHelperEntryPoint,
      com.dorvano.moov.referafriend.impl.di.MoovRateMainHelperEntryPoint,
      MoovRentalMainHelperEntryPoint,
      MoovTutorialMainHelperEntryPoint,
      MoovVehiclesAndPricesMainHelperEntryPoint,
      MoovWebViewMainHelperEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Provision methods like this one are implemented by Dagger from the module bindings. The name
    // and return type must match the entry point interface exactly, or @Override stops compiling.
    // Method order in this class is irrelevant. Each call goes through the binding's scope: a
    // @Singleton binding returns the same instance on every call, while an unscoped binding builds
    // a new object each time. Callers should not assume reuse unless the binding is scoped.
    // @NotNull records that the result is never null. Dagger enforces this for @Provides methods
    // not marked @Nullable by throwing at runtime instead of returning null.
    @Override
    @NotNull
    public abstract FirebaseProvider firebaseProvider();

    // Obtained through an entry point rather than constructor injection, so callers that are not
    // created by Dagger can still reach the same scoped instance the rest of the graph sees.
    @Override
    @NotNull
    public abstract GFLanguageManager gfLanguageManager();

    @Override
    @NotNull
    public abstract BNPLManager bnplManager();

    @Override
    @NotNull
    public abstract ProviderManager providerManager();

    @Override
    @NotNull
    public abstract MoovCampaignMainHelper moovCampaignMainHelper();

    @Override
    @NotNull
    public abstract MoovTutorialMainHelper moovTutorialMainHelper();

    // Requested by name through PersistenceEntryPoint. If more than one KeyValueDataStore binding
    // existed without distinct qualifiers, the graph would fail to build here. Any new store of
    // this type therefore needs its own qualifier.
    @Override
    @NotNull
    public abstract KeyValueDataStore keyValueDataStore();

    @Override
    @NotNull
    public abstract GoogleProvider googleProvider();

    @Override
    @NotNull
    public abstract RudderstackProvider rudderstackProvider();

    @Override
    @NotNull
    public abstract LanguageHelper languageHelper();

    // Members injection, not creation. Android instantiates the receiver itself, so Dagger can
    // only fill its @Inject fields on the instance passed in. The fields stay unset until this is
    // called, so the receiver must call it before touching them. Passing the same receiver twice
    // re-assigns its fields. Scoped dependencies keep their instances, while unscoped ones are
    // rebuilt.
    @Override
    public abstract void injectNtfDeletedBroadcastReceiver(NtfDeletedBroadcastReceiver receiver);

    @Override
    @NotNull
    public abstract MoovInvoiceMainHelper moovInvoiceMainHelper();

    @Override
    @NotNull
    public abstract GFCommonBankContainer gfCommonBankContainer();

    // The qualifier is part of the binding key. Without it Dagger would look for an unqualified
    // raw Set and fail or pick up an unrelated binding. The set is declared by the
    // FragmentGetContextFix wrapper module in the list above, so the key exists and this returns
    // an empty set when no module contributes an element. The return type is a raw Set, so callers
    // get no element type checking from this signature.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();

    // The return type alone decides which binding is used. Renaming the method does not change the
    // object returned, but it does break the @Override link to the entry point interface that
    // declares it.
    @Override
    @NotNull
    public abstract MoovReferAFriendMainHelper moovReferAFriendMainHelper();

    @Override
    @NotNull
    public abstract AnalyticsLogInterceptor analyticsLogInterceptor();

    @Override
    @NotNull
    public abstract GFTextManager gfTextManager();

    @Override
    @NotNull
    public abstract MoovProfileMainHelper moovProfileMainHelper();

    @Override
    @NotNull
    public abstract GFEnvironmentManager gfEnvironmentManager();

    // Like the other provision methods, this returns whatever the graph binds for this type.
    // Whether the object is shared between calls depends only on the scope of its binding, not on
    // this declaration.
    @Override
    @NotNull
    public abstract PNDeliveredUseCase pnDeliveredUseCase();

    @Override
    @NotNull
    public abstract GetirFinanceBackgroundSessionWorker getirFinanceBackgroundSessionWorker();

    @Override
    @NotNull
    public abstract MoovWebViewMainHelper moovWebViewMainHelper();

    // Exposed through EntryPoints.ProviderCreatorEntryPoint from the implements list. That
    // EntryPoints is the analytics package's own type, imported by simple name, not Hilt's
    // EntryPoints accessor.
    @Override
    @NotNull
    public abstract ProviderCreator providerCreator();

    @Override
    @NotNull
    public abstract MoovCheckoutMainHelper moovCheckoutMainHelper();

    // Returns a builder for the activity-retained child component. No @NotNull is declared here.
    // Each built child component can see every binding in this singleton graph, but not the
    // reverse: singleton bindings cannot depend on anything installed only in the child. Calling
    // this repeatedly yields builders for separate child instances.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Builder for the per-service child component. The same visibility rule applies: services
    // resolve singleton bindings through their parent, and singleton-scoped code cannot reach
    // service-scoped bindings.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    @Override
    @NotNull
    public abstract MoovRentalMainHelper moovRentalMainHelper();

    // Requested as a plain type, so the binding must be unqualified. If its module ever adds a
    // qualifier to this binding, the matching qualifier must be added here too, or the graph stops
    // building.
    @Override
    @NotNull
    public abstract ProviderEnabledScenario providerEnabledScenario();

    @Override
    @NotNull
    public abstract GFRemoteMessageDecryptor gfRemoteMessageDecryptor();

    // Scoped bindings returned from this component live as long as the component does. A
    // @Singleton Logger therefore outlives every activity and service that obtains it.
    @Override
    @NotNull
    public abstract Logger logger();

    @Override
    @NotNull
    public abstract DebugLogInterceptor debugLogInterceptor();

    @Override
    @NotNull
    public abstract AlertLogInterceptor alertLogInterceptor();

    @Override
    @NotNull
    public abstract GFImageCacheManager gfImageCacheManager();

    @Override
    @NotNull
    public abstract MoovDamageMainHelper moovDamageMainHelper();

    @Override
    @NotNull
    public abstract MoovRateMainHelper moovRateMainHelper();

    @Override
    @NotNull
    public abstract VehiclesAndPricesMainHelper vehiclesAndPricesMainHelper();

    @Override
    @NotNull
    public abstract MoovPaymentOptionMainHelper moovPaymentOptionMainHelper();

    @Override
    @NotNull
    public abstract CrashlyticsLogInterceptor crashlyticsLogInterceptor();

    @Override
    @NotNull
    public abstract FacebookProvider facebookProvider();

    @Override
    @NotNull
    public abstract MoovHistoryMainHelper moovHistoryMainHelper();

    // Fills the @Inject fields of the application object. The application instance is created by
    // Android, so its fields are populated only by this call. Any field read before it runs is
    // still at its default value.
    @Override
    public abstract void injectGetirApplication(GetirApplication application);

    @Override
    @NotNull
    public abstract MoovCleanMainHelper moovCleanMainHelper();

    // Provided like the other helpers; whether repeated calls share one instance is decided
    // entirely by the scope on its binding.
    @Override
    @NotNull
    public abstract MoovAppTempBridge moovAppTempBridge();

    @Override
    @NotNull
    public abstract GFClientConfigManager gfClientConfigManager();

    @Override
    @NotNull
    public abstract GFAnalyticsContainer gfAnalyticsContainer();

    @Override
    @NotNull
    public abstract AdjustProvider adjustProvider();

    @Override
    @NotNull
    public abstract AppsFlyerProvider appsFlyerProvider();

    // The qualifier selects one specific OkHttpClient binding. Dropping it would request an
    // unqualified OkHttpClient, which is a different binding key. That resolves either to another
    // client with its own configuration or to a build error if none is bound. The annotation must
    // stay identical to the one on the providing method.
    @Override
    @CoilInterceptorOkHttpClient
    @NotNull
    public abstract OkHttpClient coilInterceptorOkHttpClient();

    // Same members-injection contract as the other receiver: Android owns construction, this only
    // sets the receiver's @Inject fields, and those fields are unusable until the call has run.
    @Override
    public abstract void injectLiveUpdatesNtfBroadcastReceiver(LiveUpdatesNtfBroadcastReceiver receiver);

    // Last of the provision methods. Adding a new one requires a matching abstract method in an
    // interface from the implements list, otherwise @Override fails. Its return type must also be
    // bound by one of the modules above, otherwise Dagger reports the type as missing when the
    // graph is built.
    @Override
    @NotNull
    public abstract MoovOnboardingMainHelper moovOnboardingMainHelper();
  }
}
