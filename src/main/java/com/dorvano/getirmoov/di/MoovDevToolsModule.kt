/*
 * Supplies the single MoovDevTools instance for the app. It is the no-op MoovDevToolsImpl, so
 * addDevToolsButton calls anywhere do nothing.
 */
package com.dorvano.getirmoov.di

import com.dorvano.getirmoov.devtools.MoovDevTools
import com.dorvano.getirmoov.devtools.MoovDevToolsImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MoovDevToolsModule {

    @Provides
    @Singleton
    fun provideDevTools(): MoovDevTools {
        return MoovDevToolsImpl()
    }
}
