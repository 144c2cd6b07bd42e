/*
 * Hilt module for the home tab fragment that pairs an interactor with a presenter. The interactor
 * is bound as ArtisanHomeTabInteractorInput and receives the presenter through the
 * ArtisanHomeTabInteractorOutput binding provided here. Both providers are fragment-scoped, so
 * within one fragment component Hilt builds each only once, and everything that injects the output
 * gets the same presenter. The interactor also receives the activity-scoped
 * ArtisanMainInteractorInput from ArtisanMainModule, which links each tab to its hosting
 * activity's main interactor. The presenter likewise gets that module's
 * ArtisanMainInteractorOutput.
 */
package com.dorvano.local.di

import androidx.fragment.app.Fragment
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.domain.usecase.loginsignupprompt.LoginSignUpPromptEventsUseCase
import com.dorvano.core.domain.usecase.loginsignupprompt.ShowLoginSignUpPromptUseCase
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractor
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorInput
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorOutput
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabPresenter
import com.dorvano.getirartisan.feature.home.abTest.ArtisanHomePopupTypeScenario
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.local.ui.ArtisanHomeTabFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@InstallIn(FragmentComponent::class)
@Module
class ArtisanHomeTabModule {

    @FragmentScoped
    @Provides
    fun createHomeTabInteractorInput(
        mainInteractorInput: ArtisanMainInteractorInput,
        output: ArtisanHomeTabInteractorOutput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        shopRepository: ShopRepository,
        artisanOrderRepository: ArtisanOrderRepository,
        keyValueDataStore: KeyValueDataStore,
        artisanOrderWorker: ArtisanOrderWorker,
        favoriteShopWorker: FavoriteShopWorker,
        logger: Logger,
        commonHelper: CommonHelper,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
        showLoginSignUpPromptUseCase: ShowLoginSignUpPromptUseCase,
        loginSignUpPromptEventsUseCase: LoginSignUpPromptEventsUseCase,
        discountedPriceWidgetScenario: DiscountedPriceWidgetScenario,
        artisanHomePopupTypeScenario: ArtisanHomePopupTypeScenario,
        memoryDataStore: GetirApplicationTemp
    ): ArtisanHomeTabInteractorInput {
        // Arguments are passed by position, so their order must match the parameter order of the
        // ArtisanHomeTabInteractor constructor.
        return ArtisanHomeTabInteractor(
            mainInteractorInput,
            output,
            mainThread,
            clientRepository,
            addressRepository,
            configurationRepository,
            shopRepository,
            artisanOrderRepository,
            keyValueDataStore,
            artisanOrderWorker,
            favoriteShopWorker,
            logger,
            commonHelper,
            mainDispatcher,
            showNoLocationAddressBarUseCase,
            showLoginSignUpPromptUseCase,
            loginSignUpPromptEventsUseCase,
            discountedPriceWidgetScenario,
            artisanHomePopupTypeScenario,
            memoryDataStore
        )
    }

    /**
     * Fragment here is the fragment that owns the current component. The presenter keeps it only
     * through a WeakReference, so this scoped object does not by itself keep the fragment in
     * memory.
     */
    @FragmentScoped
    @Provides
    fun createHomeTabInteractorOutput(
        homeTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: ArtisanMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger
    ): ArtisanHomeTabInteractorOutput {
        // The cast throws ClassCastException at injection time if this component belongs to any
        // fragment other than ArtisanHomeTabFragment.
        return ArtisanHomeTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference(homeTabFragment as ArtisanHomeTabFragment),
            resourceHelper,
            logger
        )
    }

}
