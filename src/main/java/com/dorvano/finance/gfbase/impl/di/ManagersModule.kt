/*
 * Hilt singleton module that maps each manager interface to its implementation, so injecting the
 * interface yields the implementation. SessionStorageManagerImpl is bound twice, as
 * SessionStorageManager and as one element of the multibound SessionDependant set, which other
 * code can inject as Set<SessionDependant>. Binds only aliases types, so whether both routes share
 * one instance depends on the implementation's own scope.
 */
package com.dorvano.finance.gfbase.impl.di

import com.dorvano.finance.gfbase.impl.manager.AutoRefreshManagerImpl
import com.dorvano.finance.gfbase.impl.manager.GFMessageBoxStoreImpl
import com.dorvano.finance.gfbase.impl.manager.GFRoomManagerImpl
import com.dorvano.finance.gfbase.impl.manager.GFTokenProviderImpl
import com.dorvano.finance.gfbase.impl.manager.SessionManagerImpl
import com.dorvano.finance.gfbase.impl.manager.SessionStorageManagerImpl
import com.dorvano.finance.gfbase.impl.manager.TempStorageManagerImpl
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.GFRoomManager
import com.dorvano.finance.gfbase.manager.GFTokenProvider
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.manager.TempStorageManager
import com.dorvano.finance.gfcore.commons.SessionDependant
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface ManagersModule {

    @Binds
    fun bindSessionManager(impl: SessionManagerImpl): SessionManager

    /**
     * Each IntoSet method contributes one element to the set; adding another SessionDependant
     * means adding another such method.
     */
    @Binds
    @IntoSet
    fun bindSessionDependant(impl: SessionStorageManagerImpl): SessionDependant

    @Binds
    fun bindTempStorageManager(impl: TempStorageManagerImpl): TempStorageManager

    @Binds
    fun bindSessionStorageManager(impl: SessionStorageManagerImpl): SessionStorageManager

    @Binds
    fun bindTokenProvider(impl: GFTokenProviderImpl): GFTokenProvider

    @Binds
    fun bindRoomManager(impl: GFRoomManagerImpl): GFRoomManager

    @Binds
    fun bindMessageBoxStore(impl: GFMessageBoxStoreImpl): GFMessageBoxStore

    /**
     * Dagger generates no body here, so each implementation must itself be injectable, for example
     * through an Inject constructor.
     */
    @Binds
    fun bindAutoRefreshManager(impl: AutoRefreshManagerImpl): AutoRefreshManager
}
