/*
 * Supplies the Hilt graph with one BNPLApi per activity-retained scope, built by Retrofit from the
 * instance tagged GetirFinanceCore.
 */
package com.dorvano.finance.gfbnpl.data

import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
internal object BNPLApiModule {

    @Provides
    @ActivityRetainedScoped
    fun provideBnplApi(@GetirFinanceCore retrofit: Retrofit): BNPLApi = retrofit.create(BNPLApi::class.java)
}
