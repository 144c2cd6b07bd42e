/*
 * A Hilt module that binds payment and MasterPass routing dependencies to each activity. Within
 * one activity, every injection site shares the same PaymentHelper and MasterPassRouter.
 */
package com.dorvano.core.feature.masterpass.v2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.PaymentHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class MasterPassModule {

    /**
     * The cast requires the host activity to be an AppCompatActivity, and any other activity
     * throws ClassCastException on injection.
     */
    @ActivityScoped
    @Provides
    fun providePaymentHelper(
        @ActivityContext context: Context
    ): PaymentHelper = PaymentHelperImpl(context as AppCompatActivity)

    @ActivityScoped
    @Provides
    fun provideMasterPassRouter(
        baseRouter: BaseRouter
    ): MasterPassRouter = MasterPassRouter(baseRouter)

}
