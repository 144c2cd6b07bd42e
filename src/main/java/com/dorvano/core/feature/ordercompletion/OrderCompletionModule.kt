/*
 * Supplies the order completion screen's presenter and interactor to Hilt, one instance of each
 * per activity. The presenter is exposed as BaseInteractorOutput and then injected into the
 * interactor as its output. An interactor call therefore reaches the presenter and, through it,
 * the activity, which in turn receives the interactor through field injection.
 */
package com.dorvano.core.feature.ordercompletion

import android.app.Activity
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.PromptFactoryImpl
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(ActivityComponent::class)
class OrderCompletionModule {

    @Provides
    @ActivityScoped
    fun providePresenter(
        orderCompletionActivity: Activity,
        mainThread: MainThread,
        resourceHelper: ResourceHelper,
        configurationRepository: ConfigurationRepository,
        logger: Logger
    ): BaseInteractorOutput {
        // The activity and its prompt dependencies are held only through WeakReference, so this
        // activity-scoped presenter does not keep a destroyed activity reachable.
        return BasePresenter(
            mainThread,
            WeakReference(orderCompletionActivity as OrderCompletionActivity),
            PromptFactoryImpl(
                WeakReference(orderCompletionActivity.contextSelf),
                WeakReference(orderCompletionActivity.promptCallback),
                configurationRepository
            ),
            resourceHelper,
            logger
        )
    }

    @Provides
    @ActivityScoped
    fun provideInteractor(
        output: BaseInteractorOutput,
        configurationRepository: ConfigurationRepository,
        addressRepository: AddressRepository,
        clientRepository: ClientRepository,
        environmentRepository: EnvironmentRepository,
        paymentRepository: PaymentRepository
    ): OrderCompletionInteractorInput {
        // Returned as OrderCompletionInteractorInput, the type the activity's interactor field
        // asks for.
        return OrderCompletionInteractor(
            output,
            configurationRepository,
            addressRepository,
            clientRepository,
            environmentRepository,
            paymentRepository
        )
    }

}
