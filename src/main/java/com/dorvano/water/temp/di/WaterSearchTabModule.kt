/*
 * Creates the search tab's interactor once per fragment component, wiring it to the main screen's
 * interactor input, the hosting activity and a set of water use cases. The host is taken with
 * requireActivity() and cast to WaterMainActivity, so when the binding is first requested the
 * fragment must be attached and hosted by that activity. A PromptFactoryImpl is built inline
 * rather than injected, which gives each interactor its own factory, tied weakly to the fragment's
 * context and the activity's prompt callback.
 */
package com.dorvano.water.temp.di

import androidx.fragment.app.Fragment
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterSearchDashboardUseCase
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase
import com.dorvano.water.temp.features.main.WaterMainActivity
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.search.WaterSearchTabInteractor
import com.dorvano.water.temp.features.search.WaterSearchTabInteractorInput
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(FragmentComponent::class)
class WaterSearchTabModule {

    /**
     * FragmentScoped means later requests within the same fragment reuse this interactor. The
     * activity and context captured here are therefore the ones present when it was first created.
     */
    @Provides
    @FragmentScoped
    fun createInteractorInput(
        waterSearchTabFragment: Fragment,
        mainInteractorInput: WaterMainInteractorInput,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        keyValueDataStore: KeyValueDataStore,
        resourceHelper: ResourceHelper,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher,
        waterAddProductUseCase: WaterAddProductUseCase,
        waterRemoveProductUseCase: WaterRemoveProductUseCase,
        waterSearchUseCase: WaterSearchUseCase,
        basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
        searchDashboardUseCase: WaterSearchDashboardUseCase
    ): WaterSearchTabInteractorInput {
        // requireActivity() throws IllegalStateException when the fragment is not attached, and
        // the cast throws ClassCastException if the host is not WaterMainActivity. Both calls
        // return the same activity. The fragment's context is nullable, so the prompt factory's
        // weak reference can hold null from the start.
        return WaterSearchTabInteractor(
            mainInteractorInput,
            WeakReference(waterSearchTabFragment.requireActivity() as WaterMainActivity),
            mainThread,
            configurationRepository,
            clientRepository,
            addressRepository,
            keyValueDataStore,
            resourceHelper,
            PromptFactoryImpl(
                WeakReference(waterSearchTabFragment.context),
                WeakReference((waterSearchTabFragment.requireActivity() as WaterMainActivity).promptCallback),
                configurationRepository
            ),
            mainDispatcher,
            waterAddProductUseCase,
            waterRemoveProductUseCase,
            waterSearchUseCase,
            basketUpdateEventUseCase,
            searchDashboardUseCase
        )
    }
}
