/*
 * Hilt bindings in the activity component that map the loading, tooltip and tooltip orchestrator
 * interfaces to their implementations, so injecting an interface yields that activity's
 * implementation.
 */
package com.dorvano.moov.core.impl

import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.TooltipHelper
import com.dorvano.moov.core.api.TooltipOrchestrator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal interface LoadingHelperModule {

    @Binds
    fun bindTooltipHelper(impl: TooltipHelperImpl): TooltipHelper

    @Binds
    fun bindTooltipOrchestrator(impl: TooltipOrchestratorImpl): TooltipOrchestrator

    @Binds
    fun bindLoadingHelper(impl: LoadingHelperImpl): LoadingHelper
}
