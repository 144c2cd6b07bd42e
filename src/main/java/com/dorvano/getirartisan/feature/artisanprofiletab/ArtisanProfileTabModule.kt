/*
 * Hilt module installed in FragmentComponent that wires the profile tab's router, interactor and
 * presenter. Each binding is @FragmentScoped, so a fragment component holds one instance of each.
 * The interactor's output parameter is satisfied by providePresenter, so Hilt builds the presenter
 * first and passes it in. The router and presenter both depend on the Fragment binding and cast it
 * to ArtisanProfileTabFragment, so that binding must be that fragment type. Both hold the fragment
 * only through a WeakReference, which keeps them from keeping it reachable on their own.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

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
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@Module
@InstallIn(FragmentComponent::class)
class ArtisanProfileTabModule {
    @FragmentScoped
    @Provides
    fun provideRouter(artisanProfileTabFragment: Fragment): ArtisanProfileRouter {
        // The cast throws a ClassCastException if the bound Fragment is any other subclass.
        return ArtisanProfileRouter(WeakReference(artisanProfileTabFragment as ArtisanProfileTabFragment))
    }

    @FragmentScoped
    @Provides
    fun provideInteractorInput(
        mainInteractorInput: ArtisanMainInteractorInput,
        output: ArtisanProfileTabInteractorOutput,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        environmentRepository: EnvironmentRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        shopRepository: ShopRepository,
        facebookHelper: FacebookHelper,
        googleAuthHelper: GoogleOneTapAuthHelper,
        commonHelper: CommonHelper,
        logoutHelper: LogoutHelper,
        gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
        @GetirMainDispatcher
        mainDispatcher: CoroutineDispatcher
    ): ArtisanProfileTabInteractorInput {
        // The interactor's coroutine scope uses the qualified main dispatcher, so output calls
        // from its logout collector run on that dispatcher.
        return ArtisanProfileTabInteractor(
            mainInteractorInput,
            output,
            clientRepository,
            addressRepository,
            configurationRepository,
            environmentRepository,
            artisanOrderRepository,
            shopRepository,
            facebookHelper,
            googleAuthHelper,
            commonHelper,
            logoutHelper,
            gsmUpdateEnabledScenario,
            mainDispatcher
        )
    }

    @FragmentScoped
    @Provides
    fun providePresenter(
        artisanProfileTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: ArtisanMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger,
        languageHelper: LanguageHelper
    ): ArtisanProfileTabInteractorOutput {
        // Returned as ArtisanProfileTabInteractorOutput, this is the instance
        // provideInteractorInput receives as its output and the interactor stores in mOutput.
        return ArtisanProfileTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(artisanProfileTabFragment as ArtisanProfileTabFragment),
            resourceHelper,
            logger,
            languageHelper
        )
    }
}
