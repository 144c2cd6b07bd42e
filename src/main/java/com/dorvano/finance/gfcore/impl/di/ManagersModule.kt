/*
 * Tells Hilt which implementation to build for each of eight manager interfaces, all in the
 * application-wide singleton component. Consumers inject only the interface. Hilt builds the
 * implementation through its injectable constructor and resolves that constructor's own parameters
 * from these same bindings where they match.
 */
package com.dorvano.finance.gfcore.impl.di

import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.impl.manager.GFClientConfigManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFConfigurationManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFEnvironmentManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFImageCacheManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFJsonParserImpl
import com.dorvano.finance.gfcore.impl.manager.GFLanguageManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFStorageManagerImpl
import com.dorvano.finance.gfcore.impl.manager.GFTextManagerImpl
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Common dependency injection module.
 *
 * This module is used to provide common dependencies. (e.g. storage, JSON parsing, etc.)
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface ManagersModule {

    @Binds
    fun bindStorageManager(impl: GFStorageManagerImpl): GFStorageManager

    @Binds
    fun bindJsonParser(impl: GFJsonParserImpl): GFJsonParser

    @Binds
    fun bindImageCacheManager(impl: GFImageCacheManagerImpl): GFImageCacheManager

    @Binds
    fun bindConfigurationManager(impl: GFConfigurationManagerImpl): GFConfigurationManager

    @Binds
    fun bindLanguageManager(impl: GFLanguageManagerImpl): GFLanguageManager

    @Binds
    fun bindTextManager(impl: GFTextManagerImpl): GFTextManager

    /**
     * GFClientConfigManagerImpl takes a GFJsonParser and a GFStorageManager, so it depends on the
     * parser and storage bindings above; removing either breaks the graph at compile time.
     */
    @Binds
    fun bindClientConfigManager(impl: GFClientConfigManagerImpl): GFClientConfigManager

    @Binds
    fun bindEnvironmentManager(impl: GFEnvironmentManagerImpl): GFEnvironmentManager
}
