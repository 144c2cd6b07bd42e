package com.dorvano.getirmoov.feature.webview

import com.dorvano.moov.webview.shared.MoovWebViewMainHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Módulo de Hilt para proporcionar la implementación de [MoovWebViewMainHelper].
 * Se instala en el `SingletonComponent` para que su disponibilidad sea global en la aplicación.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface WebViewMainHelperModule {
    /**
     * Binds this implementation so the webview module sees only the interface.
     */
    @Binds
    fun bindMainHelper(impl: WebViewMainHelperImpl): MoovWebViewMainHelper
}
