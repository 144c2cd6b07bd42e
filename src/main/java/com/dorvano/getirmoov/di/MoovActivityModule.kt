/*
 * Provides activity-scoped login and payment helpers. Hilt supplies the Facebook, Google one-tap,
 * payment worker, card, key-value store and main-thread dependencies, and these methods wrap them
 * in Moov implementations. Because of @ActivityScoped, all injections in one activity share one
 * instance of each, and a new activity gets new instances.
 */
package com.dorvano.getirmoov.di

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.domain.worker.PrioritisedCardWorker
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.getirmoov.util.helper.MoovLoginHelperImpl
import com.dorvano.getirmoov.util.helper.MoovPaymentConsumerImpl
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class MoovActivityModule {

    /**
     * Combines the Facebook and Google one-tap helpers into one MoovLoginHelper.
     */
    @Provides
    @ActivityScoped
    fun provideLoginHelper(
        facebookHelper: FacebookHelper,
        googleAuthHelper: GoogleOneTapAuthHelper
    ): MoovLoginHelper {
        return MoovLoginHelperImpl(facebookHelper, googleAuthHelper)
    }

    @Provides
    @ActivityScoped
    fun providePaymentConsumer(
        paymentWorker: PaymentWorker,
        @CommonPaymentHelper paymentHelper: PaymentHelper,
        prioritisedCardWorker: PrioritisedCardWorker,
        keyValueDataStore: KeyValueDataStore,
        mainThread: MainThread
    ): MoovPaymentConsumer {
        return MoovPaymentConsumerImpl(
            paymentWorker,
            paymentHelper,
            prioritisedCardWorker,
            keyValueDataStore,
            mainThread
        )
    }
}
