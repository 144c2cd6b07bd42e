/*
 * Builds the profile tab's router, interactor and presenter, with one instance of each per
 * fragment component. The presenter is provided under the WaterProfileTabInteractorOutput type, so
 * Hilt passes that same scoped instance into the interactor as its output. That is how interactor
 * results reach the presenter. The router and the presenter both hold the fragment through a
 * WeakReference after casting the bound Fragment to WaterProfileTabFragment, so these bindings
 * only work for that fragment class.
 */
package com.dorvano.water.temp.di

import androidx.fragment.app.Fragment
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileRouter
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabFragment
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractor
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractorInput
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabInteractorOutput
import com.dorvano.water.temp.features.waterprofiletab.WaterProfileTabPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in FragmentComponent, so the Fragment parameters resolve to whichever Hilt fragment
 * requests these bindings. The casts below throw ClassCastException if that fragment is not a
 * WaterProfileTabFragment.
 */
@Module
@InstallIn(FragmentComponent::class)
class WaterProfileTabModule {

    @Provides
    @FragmentScoped
    fun createRouter(
        waterProfileTabFragment: Fragment
    ): WaterProfileRouter {
        // The weak reference keeps the router from holding the fragment reachable, so its get()
        // can return null once the fragment has been collected.
        return WaterProfileRouter(WeakReference(waterProfileTabFragment as WaterProfileTabFragment))
    }

    @Provides
    @FragmentScoped
    fun createInteractorInput(
        mainInteractorInput: WaterMainInteractorInput,
        output: WaterProfileTabInteractorOutput,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        environmentRepository: EnvironmentRepository,
        facebookHelper: FacebookHelper,
        googleAuthHelper: GoogleOneTapAuthHelper,
        commonHelper: CommonHelper,
        logoutHelper: LogoutHelper,
        gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher
    ): WaterProfileTabInteractorInput {
        // Dependencies are passed positionally in the constructor's order. The output argument is
        // the presenter built by createPresenter below, reused within the same fragment scope.
        return WaterProfileTabInteractor(
            mainInteractorInput,
            output,
            clientRepository,
            addressRepository,
            configurationRepository,
            environmentRepository,
            facebookHelper,
            googleAuthHelper,
            commonHelper,
            logoutHelper,
            gsmUpdateEnabledScenario,
            mainDispatcher
        )
    }

    @Provides
    @FragmentScoped
    fun createPresenter(
        waterProfileTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: WaterMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger,
        languageHelper: LanguageHelper
    ): WaterProfileTabInteractorOutput {
        // Returned under the output interface, which makes this presenter the object the
        // interactor reports to. Like the router, it holds the fragment only weakly, and it also
        // receives the main screen's interactor output.
        return WaterProfileTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(waterProfileTabFragment as WaterProfileTabFragment),
            resourceHelper,
            logger,
            languageHelper
        )
    }
}
