/*
 * Contract for reading typed config values and writing string values by key.
 */
package com.dorvano.finance.gfcore.di

import java.util.HashMap

interface GFClientConfigManager {

    fun <T> getClientConfig(key: String, clazz: Class<T>): T?

    fun setClientConfig(key: String, value: String)

    fun setClientConfigs(config: HashMap<String, String>)
}
