/*
 * A Hilt module installed in the activity component that builds the address screen's interactor,
 * presenter, router and places helper, each at most once per activity. The interactor takes the
 * presenter through its AddressInteractorOutput parameter, which this module also provides, so the
 * presenter is created first. The presenter and router hold the activity only through weak
 * references. Three of the four providers cast the injected Activity to AddressActivity, so any
 * other activity fails with ClassCastException on injection.
 */
package com.dorvano.core.feature.address

import android.app.Activity
import android.location.Geocoder

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.MapAPIRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.GetirResourceProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.places.PlacesHelperImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class AddressModule {

    @Provides
    @ActivityScoped
    fun provideAddressInteractor(
        output: AddressInteractorOutput,
        mainThread: MainThread,
        locationHelper: LocationHelper,
        addressRepository: AddressRepository,
        mapAPIRepository: MapAPIRepository,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        keyValueDataStore: KeyValueDataStore,
        logger: Logger
    ): AddressInteractorInput {
        return AddressInteractor(
            output,
            mainThread,
            locationHelper,
            addressRepository,
            mapAPIRepository,
            clientRepository,
            configurationRepository,
            keyValueDataStore,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideAddressPresenter(
        addressActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger,
        getirResourceProvider: GetirResourceProvider
    ): AddressInteractorOutput {
        val addressUi = addressActivity as AddressActivity
        // The same AddressActivity is wrapped in two separate weak references for the presenter's
        // two roles. The prompt factory also gets weak references to the activity's context and
        // its prompt callback.
        return AddressPresenter(
            mainThread,
            WeakReference(addressUi),
            WeakReference(addressUi),
            PromptFactoryImpl(
                WeakReference(addressUi.contextSelf),
                WeakReference(addressUi.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger,
            getirResourceProvider
        )
    }

    @Provides
    @ActivityScoped
    fun provideAddressRouter(addressActivity: Activity): AddressRouter {
        // Because the reference is weak, the router can find it cleared after the activity has
        // been collected.
        return AddressRouter(WeakReference(addressActivity as AddressActivity))
    }

    @Provides
    @ActivityScoped
    fun providePlacesHelper(addressActivity: Activity, secretsHelper: SecretsHelper, configuration: ConfigurationRepository, logger: Logger): PlacesHelper {
        // Unlike the presenter, this helper gets the activity as a strong reference. The Geocoder
        // uses the configuration repository's locale.
        return PlacesHelperImpl(
            addressActivity as AddressActivity,
            secretsHelper,
            Geocoder(addressActivity, configuration.locale),
            logger
        )
    }
}
