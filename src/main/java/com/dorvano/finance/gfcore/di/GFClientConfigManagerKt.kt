/*
 * Reified shortcut that derives the Class argument from the type parameter.
 */
@file:JvmName("GFClientConfigManagerKt")

package com.dorvano.finance.gfcore.di

@JvmName("getClientConfigReified")
inline fun <reified T> GFClientConfigManager.getClientConfig(key: String): T? {
    return this.getClientConfig(key, T::class.java)
}
