/*
 * Fragment-level Places binding: provides one PlacesHelperImpl per fragment under the
 * FragmentPlacesHelper qualifier.
 */
package com.dorvano.core.injection.dependencies

import android.location.Geocoder
import androidx.fragment.app.Fragment
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.places.PlacesHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class AddressFragmentModule {

    /**
     * The Geocoder is built inline here rather than injected, using the fragment's context and the
     * current configuration locale. requireContext throws IllegalStateException if the fragment is
     * not attached when this runs.
     */
    @FragmentPlacesHelper
    @Provides
    @FragmentScoped
    fun providePlacesHelper(
        fragment: Fragment,
        secretsHelper: SecretsHelper,
        configuration: ConfigurationRepository,
        logger: Logger
    ): PlacesHelper = PlacesHelperImpl(fragment.requireContext(), secretsHelper,
            Geocoder(fragment.requireContext(), configuration.getLocale()), logger)

}
