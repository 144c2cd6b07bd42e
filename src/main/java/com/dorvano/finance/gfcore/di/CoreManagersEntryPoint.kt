/*
 * Exposes singleton-scoped core managers and a qualified OkHttpClient to classes that Hilt cannot
 * inject through constructors. An instance comes from Hilt's EntryPoints accessor, and each getter
 * returns whatever SingletonComponent binds for that type.
 */
package com.dorvano.finance.gfcore.di

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.qualifiers.CoilInterceptorOkHttpClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CoreManagersEntryPoint {
    fun getLanguageManager(): GFLanguageManager
    fun getTextManager(): GFTextManager
    fun getEnvironmentManager(): GFEnvironmentManager
    fun getImageCacheManager(): GFImageCacheManager
    fun getClientConfigManager(): GFClientConfigManager

    /**
     * The qualifier picks the OkHttpClient binding carrying this annotation, not an unqualified
     * OkHttpClient.
     */
    @CoilInterceptorOkHttpClient
    fun getCoilInterceptorOkHttpClient(): OkHttpClient
}
