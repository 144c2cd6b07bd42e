/*
 * Holds an optional view id, class and position, all nullable and defaulting to null.
 */
package com.dorvano.profileapi.domain.models

data class CustomLayoutData(val viewId: Int? = null,
                            val clazz: Class<*>? = null,
                            val position: Int? = null)
