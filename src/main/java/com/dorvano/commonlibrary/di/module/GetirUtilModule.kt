/*
 * Supplies FileUtils to Hilt's singleton component.
 */
package com.dorvano.commonlibrary.di.module

import android.app.Application
import com.dorvano.commonlibrary.util.file.FileUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for providing utility dependencies.
 * 
 * Provides:
 * - file utilities
 */
@Module
@InstallIn(SingletonComponent::class)
object GetirUtilModule {
    
    @Provides
    @Singleton
    fun provideFileUtils(application: Application): FileUtils {
        return FileUtils(application)
    }
}
