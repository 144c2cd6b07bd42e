/*
 * Supplies the interactor and router for the Sodexo activity, one of each per activity instance.
 * Both providers cast the activity context to SodexoWebViewActivity, so they work only when
 * injected into that activity. The interactor reaches the activity through weak references, both
 * as its output and inside PromptFactoryImpl.
 */
package com.dorvano.food.feature.sodexo

import android.content.Context
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class SodexoWebViewModule {

    /**
     * This is scoped per activity, so SodexoWebViewActivity's mOutput field receives this
     * instance.
     */
    @ActivityScoped
    @Provides
    fun provideInteractorInput(
        @ActivityContext webViewActivity: Context,
        mainThread: MainThread,
        configurationRepository: ConfigurationRepository,
        resourceHelper: ResourceHelper,
        clientRepository: ClientRepository,
        paymentRepository: PaymentRepository,
    ): SodexoWebViewInteractorInput = (webViewActivity as SodexoWebViewActivity).let {
        // The WeakReference wrappers do not stop the activity from being garbage-collected.
        SodexoWebViewInteractor(
            WeakReference(it),
            mainThread,
            configurationRepository,
            clientRepository,
            paymentRepository,
            PromptFactoryImpl(
                WeakReference(it.contextSelf),
                WeakReference(it.promptCallback),
                configurationRepository
            ),
            resourceHelper
        )
    }

    /**
     * The router also holds the activity weakly and delegates finishing to BaseRouter.
     */
    @ActivityScoped
    @Provides
    fun provideRouter(
        @ActivityContext webViewActivity: Context,
        baseRouter: BaseRouter
    ): SodexoWebViewRouter =
        SodexoWebViewRouter(
            WeakReference(webViewActivity as SodexoWebViewActivity),
            baseRouter
        )
}
