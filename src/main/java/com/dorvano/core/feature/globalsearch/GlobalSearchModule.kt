/*
 * Hilt module in the activity component that builds the global search interactor and router, each
 * scoped to the activity. Both providers cast the injected Activity to GlobalSearchActivity, so
 * installing them for any other activity fails with ClassCastException. The activity is handed on
 * only through WeakReference, so neither object keeps it alive.
 */
package com.dorvano.core.feature.globalsearch

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.LandingRepository
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.water.api.WaterApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineDispatcher
import java.lang.ref.WeakReference

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class)
class GlobalSearchModule {

    @ActivityScoped
    @Provides
    fun provideGlobalSearchInteractor(
        globalSearchActivity: Activity,
        mainThread: MainThread,
        clientRepository: ClientRepository,
        landingRepository: LandingRepository,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        keyValueDataStore: KeyValueDataStore,
        addressRepository: AddressRepository,
        @GetirMainDispatcher mainDispatcher: CoroutineDispatcher
    ): GlobalSearchInteractorInput {
        // The prompt factory is built here rather than injected, with weak references to the
        // activity's contextSelf and promptCallback. It shares the same configurationRepository
        // instance that the interactor receives.
        return GlobalSearchInteractor(
            WeakReference(globalSearchActivity as GlobalSearchActivity),
            mainThread,
            clientRepository,
            landingRepository,
            configurationRepository,
            resourceHelper,
            PromptFactoryImpl(
                WeakReference(globalSearchActivity.contextSelf),
                WeakReference(globalSearchActivity.promptCallback),
                configurationRepository
            ),
            keyValueDataStore,
            addressRepository,
            mainDispatcher
        )
    }

    @ActivityScoped
    @Provides
    fun provideGlobalSearchRouter(
        globalSearchActivity: Activity,
        baseRouter: BaseRouter,
        foodApi: FoodApi,
        waterApi: WaterApi
    ): GlobalSearchRouter {
        // The router gets the same weakly held activity plus the shared BaseRouter and the food
        // and water feature APIs whose properties supply its intent keys.
        return GlobalSearchRouter(
            WeakReference(globalSearchActivity as GlobalSearchActivity),
            baseRouter,
            foodApi,
            waterApi
        )
    }
}
