/*
 * Binds LocalApiImpl as the app-wide LocalApi, so every injection point gets the same single
 * instance.
 */
package com.dorvano.local.apiimpl

import com.dorvano.local.api.LocalApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalApiModule {

    @Singleton
    @Binds
    abstract fun bindLocalApi(localApiImpl: LocalApiImpl) : LocalApi
}
