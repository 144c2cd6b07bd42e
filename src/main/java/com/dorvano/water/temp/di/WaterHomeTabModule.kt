/*
 * Wires the home tab's interactor and presenter into each fragment's Hilt component. Control runs
 * from the interactor to the presenter, which the interactor receives as its
 * WaterHomeTabInteractorOutput. The presenter then drives the WaterHomeTabFragment through a weak
 * reference and also holds the activity's WaterMainInteractorOutput. The interactor also receives
 * WaterMainInteractorInput from the activity-scoped graph, so the tab works with the activity's
 * single main interactor rather than its own. Both providers are fragment-scoped, so one
 * interactor and one presenter pair up per fragment component.
 */
package com.dorvano.water.temp.di

import androidx.fragment.app.Fragment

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
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterGetPopupUseCase
import com.dorvano.water.temp.domain.usecases.WaterHomePageDashboardUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterSendPopupLogUseCase
import com.dorvano.water.temp.domain.usecases.WaterUnratedCountUseCase
import com.dorvano.water.temp.features.home.WaterHomeTabInteractor
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorInput
import com.dorvano.water.temp.features.home.WaterHomeTabInteractorOutput
import com.dorvano.water.temp.features.home.WaterHomeTabPresenter
import com.dorvano.water.temp.features.home.fragments.WaterHomeTabFragment
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(FragmentComponent::class)
class WaterHomeTabModule {

    /**
     * Dagger satisfies the output parameter with provideHomeTabPresenter below, so requesting the
     * interactor also creates the presenter and, through it, casts the hosting fragment. The order
     * of these parameters is free for Dagger, which matches them by type and qualifier.
     */
    @FragmentScoped
    @Provides
    fun provideHomeTabInteractor(
        mainInteractorInput: WaterMainInteractorInput,
        output: WaterHomeTabInteractorOutput,
        clientRepository: ClientRepository,
        addressRepository: AddressRepository,
        configurationRepository: ConfigurationRepository,
        waterHomeRepository: WaterHomeRepository,
        keyValueDataStore: KeyValueDataStore,
        commonHelper: CommonHelper,
        resourceHelper: ResourceHelper,
        waterHomeEventHelper: WaterHomeEventHelper,
        waterCommonEventHelper: WaterCommonEventHelper,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        homePageDashboardUseCase: WaterHomePageDashboardUseCase,
        waterRepeatLastOrderUseCase: WaterRepeatLastOrderUseCase,
        waterGetPopupUseCase: WaterGetPopupUseCase,
        waterSendPopupLogUseCase: WaterSendPopupLogUseCase,
        waterAddProductUseCase: WaterAddProductUseCase,
        waterRemoveProductUseCase: WaterRemoveProductUseCase,
        basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
        waterUnratedCountUseCase : WaterUnratedCountUseCase,
        noLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
        loginSignUpPromptEventsUseCase: LoginSignUpPromptEventsUseCase,
        bottomSheetHelper: AddressBottomSheetHelper,
        showLoginSignUpPromptUseCase: ShowLoginSignUpPromptUseCase
    ): WaterHomeTabInteractorInput {
        // Arguments are positional. waterHomeRepository goes in eleventh, after the two event
        // helpers, although it is sixth among the parameters, so moving any argument in this call
        // shifts it onto a different constructor slot.
        return WaterHomeTabInteractor(
            mainInteractorInput,
            output,
            clientRepository,
            addressRepository,
            configurationRepository,
            keyValueDataStore,
            commonHelper,
            resourceHelper,
            waterHomeEventHelper,
            waterCommonEventHelper,
            waterHomeRepository,
            mainDispatcher,
            homePageDashboardUseCase,
            waterRepeatLastOrderUseCase,
            waterGetPopupUseCase,
            waterSendPopupLogUseCase,
            waterAddProductUseCase,
            waterRemoveProductUseCase,
            basketUpdateEventUseCase,
            waterUnratedCountUseCase,
            noLocationAddressBarUseCase,
            loginSignUpPromptEventsUseCase,
            bottomSheetHelper,
            showLoginSignUpPromptUseCase
        )
    }

    /**
     * The Fragment binding is the fragment that owns this component. The unchecked as cast throws
     * ClassCastException when this presenter is first requested from a fragment that is not a
     * WaterHomeTabFragment. mainInteractorOutput comes from the activity graph and gives the tab's
     * presenter the main screen's presenter instance.
     */
    @FragmentScoped
    @Provides
    fun provideHomeTabPresenter(
        homeTabFragment: Fragment,
        mainThread: MainThread,
        mainInteractorOutput: WaterMainInteractorOutput,
        resourceHelper: ResourceHelper,
        logger: Logger,
    ): WaterHomeTabInteractorOutput {
        // The fragment is held only weakly, so the fragment-scoped presenter does not keep it
        // reachable on its own. Anything reading that reference can get null once the fragment is
        // collected.
        return WaterHomeTabPresenter(
            mainThread,
            mainInteractorOutput,
            WeakReference((homeTabFragment as WaterHomeTabFragment)),
            resourceHelper,
            logger
        )
    }
}
