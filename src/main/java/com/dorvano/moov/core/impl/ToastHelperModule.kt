/*
 * Binds ToastHelper to ToastHelperImpl in each activity component, so injected code receives the
 * activity-scoped instance.
 */
package com.dorvano.moov.core.impl

import com.dorvano.moov.core.api.ToastHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ToastHelperModule {

    @Binds
    fun bindToastHelper(impl: ToastHelperImpl): ToastHelper

}
