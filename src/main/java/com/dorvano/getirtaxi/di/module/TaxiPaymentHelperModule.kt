/*
 * Provides the qualified PaymentHelper once per activity, built around the hosting activity. The
 * checkout and payment options interactors both consume it through the TaxiPaymentHelper
 * qualifier.
 */
package com.dorvano.getirtaxi.di.module

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.getirtaxi.util.helper.impl.TaxiPaymentHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class)
class TaxiPaymentHelperModule {

    @Provides
    @TaxiPaymentHelper
    @ActivityScoped
    fun providePaymentHelper(@ActivityContext context: Context) : PaymentHelper {
        // The cast requires any activity requesting this helper to extend GABaseActivity, or it
        // throws ClassCastException. Unlike the presenters, the helper receives the activity
        // directly, not through a WeakReference.
        return TaxiPaymentHelperImpl(context as GABaseActivity)
    }
}
