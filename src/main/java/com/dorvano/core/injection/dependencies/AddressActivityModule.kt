/*
 * Supplies, per activity, a Geocoder and a PlacesHelperImpl bound under the ActivityPlacesHelper
 * qualifier. The geocoder takes its locale from ConfigurationRepository, and the helper is built
 * from the activity context, the secrets helper, the logger and that geocoder. Both bindings are
 * activity-scoped, so every injection of the qualified helper in one activity shares a single
 * geocoder.
 */
package com.dorvano.core.injection.dependencies

import android.content.Context
import android.location.Geocoder
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.places.PlacesHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

/**
 * getLocale() is read only when the geocoder is first created, so a later locale change reaches it
 * only in a new activity.
 */
@Module
@InstallIn(ActivityComponent::class)
class AddressActivityModule {

    // region MOBIL SERVICES BRIDGE
    @ActivityPlacesHelper
    @Provides
    @ActivityScoped
    fun providePlacesHelper(
        @ActivityContext context: Context,
        secretsHelper: SecretsHelper,
        geocoder: Geocoder,
        logger: Logger
    ): PlacesHelper = PlacesHelperImpl(context, secretsHelper, geocoder, logger)
    // endregion

    @Provides
    @ActivityScoped
    fun provideGeocoder(
        @ActivityContext context: Context,
        configuration: ConfigurationRepository
    ): Geocoder = Geocoder(context, configuration.getLocale())

}
