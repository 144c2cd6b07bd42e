/*
 * Provides two activity-scoped PaymentHelper instances, told apart by the CommonPaymentHelper and
 * CorePaymentHelper qualifiers. Both are built from the current Activity and differ only in how
 * they narrow its type.
 */
package com.dorvano.core.injection.dependencies

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonPaymentHelperImpl
import com.dorvano.common.util.helper.impl.PaymentHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class PaymentHelperModule {

    @Provides
    @ActivityScoped
    @CommonPaymentHelper
    fun provideCommonPaymentHelper(activity: Activity): PaymentHelper {
        // The as? cast passes null for an activity that is not a FragmentActivity instead of
        // throwing.
        return CommonPaymentHelperImpl(activity as? FragmentActivity)
    }

    @Provides
    @ActivityScoped
    @CorePaymentHelper
    fun provideCorePaymentHelper(activity: Activity): PaymentHelper {
        // The hard cast throws ClassCastException when this helper is requested from an activity
        // that does not extend GABaseActivity.
        return PaymentHelperImpl(activity as GABaseActivity)
    }
}
