/*
 * Supplies the loyalty detail screen's interactor and router to the Hilt activity component, one
 * instance of each per activity. Both providers cast the activity context to
 * LoyaltyDetailActivity, so with any other activity the cast throws. The activity is reached only
 * through weak references: the interactor's output, the prompt factory's context and callback, and
 * the router.
 */
package com.dorvano.food.loyalty.detail

import android.content.Context

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirfood.repository.LoyaltyRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityComponent::class)
class LoyaltyModule {
    @ActivityScoped
    @Provides
    fun provideLoyaltyDetailInteractor(
        @ActivityContext loyaltyDetailActivity: Context,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        clientRepository: ClientRepository,
        loyaltyRepository: LoyaltyRepository,
        addressRepository: AddressRepository,
        environmentRepository: EnvironmentRepository,
        resourceHelper: ResourceHelper,
        @GetirIoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ): LoyaltyDetailInteractorInput {
        // The activity acts as the presenter output and also provides the context and prompt
        // callback for the prompt factory.
        val activity = loyaltyDetailActivity as LoyaltyDetailActivity
        // The dispatcher is the one bound under the GetirIoDispatcher qualifier, and it becomes
        // the interactor's coroutine scope.
        return LoyaltyDetailInteractor(
            WeakReference<BasePresenterOutput?>(activity),
            mainThread,
            configurationRepository,
            clientRepository,
            loyaltyRepository,
            addressRepository,
            environmentRepository,
            PromptFactoryImpl(
                WeakReference<Context?>(activity.contextSelf),
                WeakReference(activity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            coroutineDispatcher
        )
    }

    /**
     * The router receives the same activity, also held only weakly.
     */
    @ActivityScoped
    @Provides
    fun provideLoyaltyDetailRouter(@ActivityContext loyaltyDetailActivity: Context): LoyaltyDetailRouter {
        return LoyaltyDetailRouter(WeakReference(loyaltyDetailActivity as LoyaltyDetailActivity))
    }
}
