/*
 * Process-wide mutable holder for token, pendingToken and preset, shared by all callers.
 */
package com.dalvobex.multipaysdk.data.model.singleton

import com.dalvobex.multipaysdk.data.model.response.UserPreset

object MultiPayUser {

    var token: String? = null
    var pendingToken: String? = null
    var preset: UserPreset? = null
}
