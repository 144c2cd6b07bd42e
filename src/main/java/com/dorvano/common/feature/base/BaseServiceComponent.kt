/*
 * Service-typed injector contract whose inject accepts any nullable target object.
 */
package com.dorvano.common.feature.base

import android.app.Service

interface BaseServiceComponent<T : Service> : BaseComponent<Any?> {
    override fun inject(target: Any?)
}
