/*
 * Registers application-wide objects in the singleton component, mostly helper interfaces paired
 * with their implementations, plus shared utilities such as the main-thread executor, a Calendar,
 * an NFCManager and an SSLPinHelper. @Provides methods sit in the companion object, while the
 * abstract class itself carries the @Binds declarations. Several providers use objects bound in
 * this same module: provideLogoutHelper takes the bound BrazeHelper, and provideSSLPinHelper takes
 * the BuildConfigWrapper. provideCommonHelper reads gson from the GetirApplicationTemp instance
 * provided here. Every binding is marked @Singleton, so Hilt creates each type at most once per
 * application.
 */
package com.dorvano.core.injection.dependencies

import android.app.Application
import com.dorvano.CommonMobileServices
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.manager.MemoryDataStoreManager
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.threading.MainThreadImpl
import com.dorvano.common.util.AppOpenEventController
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.common.util.helper.AppLifecycleHelper
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.LottieHelper
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.impl.AccessibilityHelperImpl
import com.dorvano.common.util.helper.impl.AppLifecycleHelperImpl
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.helper.impl.LottieHelperImpl
import com.dorvano.common.util.helper.impl.NFCHelperImpl
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.CoreRepositoryImpl
import com.dorvano.core.util.BuildConfigWrapper
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.dorvano.core.util.helper.BrazeHelper
import com.dorvano.core.util.helper.ImageHelper
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.core.util.helper.RootedDeviceHelper
import com.dorvano.core.util.helper.impl.AddressBottomSheetHelperImpl
import com.dorvano.core.util.helper.impl.BrazeHelperImpl
import com.dorvano.core.util.helper.impl.ImageHelperImpl
import com.dorvano.core.util.helper.impl.LocationHelperImpl
import com.dorvano.core.util.helper.impl.LogoutHelperImpl
import com.dorvano.core.util.helper.impl.NotificationSettingsHelperImpl
import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper
import com.dorvano.core.util.uitracker.UiComponentTracker
import com.dorvano.core.util.uitracker.UiComponentTrackerImpl
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirfood.repository.FoodOrderRepository
import com.dorvano.getirfood.repository.RestaurantRepository
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.istanbulcard.core.utils.NFCManager
import com.dorvano.water.api.WaterApi
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Calendar
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
abstract class UtilityModule {

    /**
     * Methods in the companion object let Hilt call the providers without any instance of the
     * abstract module.
     */
    companion object {
        /**
         * The CoroutineScope comes from another binding in the graph, and provideLogoutHelper
         * receives the same unqualified CoroutineScope binding.
         */
        @Singleton
        @Provides
        fun provideAddressBottomSheetHelper(
            configurationRepository: ConfigurationRepository,
            clientRepository: ClientRepository,
            addressRepository: AddressRepository,
            analyticsHelper: AnalyticsHelper,
            coroutineScope: CoroutineScope
        ): AddressBottomSheetHelper = AddressBottomSheetHelperImpl(
            configurationRepository,
            clientRepository,
            addressRepository,
            analyticsHelper,
            coroutineScope
        )

        /**
         * Takes the same ConfigurationRepository, ClientRepository and AnalyticsHelper bindings as
         * the address bottom sheet helper above.
         */
        @Provides
        @Singleton
        fun provideAppLifecycleHelper(
            appOpenEventController: AppOpenEventController,
            configurationRepository: ConfigurationRepository,
            clientRepository: ClientRepository,
            analyticsHelper: AnalyticsHelper
        ): AppLifecycleHelper {
            return AppLifecycleHelperImpl(
                appOpenEventController,
                configurationRepository,
                clientRepository,
                analyticsHelper
            )
        }

        @Provides
        @Singleton
        fun provideAccessibilityHelper(): AccessibilityHelper {
            return AccessibilityHelperImpl()
        }

        /**
         * Builds the location helper even when the device-level helper cannot be created.
         */
        @Provides
        @Singleton
        fun provideLocationHelper(application: Application): LocationHelper {
            var deviceLocationHelper: DeviceLocationHelper? = null
            // If createDeviceLocationHelper throws SecurityException, the exception is dropped and
            // deviceLocationHelper stays null. Any other exception propagates and fails this
            // provider.
            try {
                deviceLocationHelper = CommonMobileServices.createDeviceLocationHelper(application)
            } catch (e: SecurityException) {
            }
            // LocationHelperImpl receives null here whenever the creation above threw
            // SecurityException.
            return LocationHelperImpl(application, deviceLocationHelper)
        }

        /**
         * The wrapper built here over KeyValueDataStore is the one provideSSLPinHelper later
         * receives.
         */
        @Provides
        @Singleton
        fun provideBuildConfigWrapper(
            keyValueDataStore: KeyValueDataStore
        ): BuildConfigWrapper {
            return BuildConfigWrapper(keyValueDataStore)
        }

        @Provides
        @Singleton
        fun provideImageHelper(application: Application): ImageHelper {
            return ImageHelperImpl(application)
        }

        @Provides
        @Singleton
        fun provideCommonHelper(application: GetirApplicationTemp): CommonHelper {
            // Depends on GetirApplicationTemp as provided below through getInstance(), not on the
            // Application binding, and passes on only its gson field.
            return CommonHelperImpl(application.gson)
        }

        @Provides
        @Singleton
        fun provideMainThread(): MainThread {
            // Hilt calls getInstance once and caches the returned object for the whole
            // application.
            return MainThreadImpl.getInstance()
        }

        @Provides
        @Singleton
        fun provideCalendar(): Calendar {
            // Calendar.getInstance returns a Calendar set to the moment of the call, in the
            // default time zone and locale. Because this binding is a singleton, that one object
            // and its time are shared by every consumer. A set() made by one consumer is seen by
            // all.
            return Calendar.getInstance()
        }

        @Provides
        @Singleton
        fun provideLogoutHelper(
            clientRepository: ClientRepository,
            foodOrderRepository: FoodOrderRepository,
            restaurantRepository: RestaurantRepository,
            keyValueDataStore: KeyValueDataStore,
            addressRepository: AddressRepository,
            basketRepository: BasketRepository,
            shopRepository: ShopRepository,
            artisanOrderRepository: ArtisanOrderRepository,
            waterApi: WaterApi,
            bottomSheetsApi: BottomSheetsApi,
            memoryDataStoreManager: MemoryDataStoreManager,
            taxiLocalDataSource: LocalDataSource,
            moovLocalDataSource: MoovLocalDataSource,
            brazeHelper: BrazeHelper,
            coroutineScope: CoroutineScope,
        ): LogoutHelper {
            // The arguments are passed in a different order from the parameter list, so any edit
            // must follow LogoutHelperImpl's constructor order, not this method's.
            return LogoutHelperImpl(
                clientRepository,
                CoreRepositoryImpl(memoryDataStoreManager),
                foodOrderRepository,
                restaurantRepository,
                artisanOrderRepository,
                shopRepository,
                waterApi,
                keyValueDataStore,
                addressRepository,
                basketRepository,
                bottomSheetsApi,
                taxiLocalDataSource,
                moovLocalDataSource,
                brazeHelper,
                coroutineScope
            )
        }

        @Provides
        @Singleton
        fun provideRootedDeviceHelper(): RootedDeviceHelper {
            // RootedDeviceHelper is a concrete class with a no-argument constructor and no
            // interface binding.
            return RootedDeviceHelper()
        }

        @Provides
        @Singleton
        fun provideNotificationSettingsHelper(): NotificationSettingsHelper {
            return NotificationSettingsHelperImpl()
        }

        @Provides
        @Singleton
        fun provideNFCHelper(application: Application): NFCHelper = NFCHelperImpl(NFCManager(application))

        @Provides
        @Singleton
        fun provideLottieHelper(): LottieHelper = LottieHelperImpl()

        @Provides
        @Singleton
        fun provideGetirApplicationTemp(): GetirApplicationTemp = GetirApplicationTemp.getInstance()

        @Provides
        @Singleton
        fun provideNFCManager(application: Application): NFCManager = NFCManager(application)

        /**
         * Combines the BuildConfigWrapper provided above with a SecretsHelper bound elsewhere in
         * the graph.
         */
        @Provides
        @Singleton
        fun provideSSLPinHelper(
            buildConfigWrapper: BuildConfigWrapper,
            secretsHelper: SecretsHelper
        ): SSLPinHelper = SSLPinHelper(buildConfigWrapper, secretsHelper)

        @Provides
        @Singleton
        fun provideThemePreferenceProvider(application: Application): ThemePreferenceProvider = ThemePreferenceProviderImpl(application)
    }

    @Binds
    @Singleton
    abstract fun bindUiComponentTracker(uiComponentTrackerImpl: UiComponentTrackerImpl): UiComponentTracker

    /**
     * This binding is also what provideLogoutHelper receives as its BrazeHelper argument.
     */
    @Binds
    @Singleton
    abstract fun bindBrazeHelper(brazeHelperImpl: BrazeHelperImpl): BrazeHelper
}
