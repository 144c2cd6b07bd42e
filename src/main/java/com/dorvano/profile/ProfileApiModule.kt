/*
 * Hilt module that binds ProfileApi to ProfileApiImpl in the activity component, so injecting
 * ProfileApi there yields ProfileApiImpl.
 */
package com.dorvano.profile

import com.dorvano.profileapi.ProfileApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ProfileApiModule {
    @Binds abstract fun bindProfileApi(
        profileApiImpl: ProfileApiImpl
    ): ProfileApi
}
