/*
 * Hilt module that builds one interactor and one router per activity. Both providers cast the
 * activity context to MobilExpressWebViewActivity, so using them from any other activity throws
 * ClassCastException. The interactor gets the activity as its presenter output, plus a
 * PromptFactoryImpl built from the activity's context and prompt callback. The router gets the
 * activity and the shared BaseRouter.
 */
package com.dorvano.food.feature.mobilexpress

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

@InstallIn(ActivityComponent::class)
@Module
class MobilExpressWebViewModule {

    /**
     * Activity scope gives the activity's injected mOutput a single instance for the activity's
     * lifetime.
     */
    @Provides
    @ActivityScoped
    fun provideInteractorInput(@ActivityContext webViewActivity: Context,
                               mainThread: MainThread,
                               configurationRepository: ConfigurationRepository,
                               resourceHelper: ResourceHelper,
                               clientRepository: ClientRepository,
                               paymentRepository: PaymentRepository): MobilExpressWebViewInteractorInput {
        val activity = webViewActivity as MobilExpressWebViewActivity
        // The activity is passed only through WeakReferences, so neither the interactor nor the
        // prompt factory holds it strongly.
        return MobilExpressWebViewInteractor(
            WeakReference(activity),
            mainThread,
            configurationRepository,
            clientRepository,
            paymentRepository,
            PromptFactoryImpl(
                WeakReference(activity.contextSelf),
                WeakReference(activity.promptCallback),
                configurationRepository
            ),
            resourceHelper
        )
    }

    @Provides
    @ActivityScoped
    fun provideRouter(@ActivityContext webViewActivity: Context, baseRouter: BaseRouter): MobilExpressWebViewRouter {
        // Inside this router, confirm and cancel set their results through this weak reference.
        return MobilExpressWebViewRouter(WeakReference(webViewActivity as MobilExpressWebViewActivity), baseRouter)
    }
}
