/*
 * Binds the exception handler and alert dialog helper interfaces to their implementations in each
 * activity component, so activity-level code gets them through Hilt injection.
 */
package com.dorvano.moov.core.impl

import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface MoovActivityHelperModule {

    @Binds
    fun bindExceptionHandler(impl: MoovExceptionHandlerImpl): MoovExceptionHandler

    @Binds
    fun bindAlertDialogHelper(impl: AlertDialogHelperImpl): AlertDialogHelper

}
