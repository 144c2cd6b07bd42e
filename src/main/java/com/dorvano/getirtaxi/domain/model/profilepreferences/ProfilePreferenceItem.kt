/*
 * Holds one profile preference as a key, a nullable on/off value, text and optional dialog
 * content.
 */
package com.dorvano.getirtaxi.domain.model.profilepreferences

import com.dorvano.getirtaxi.data.model.DialogContent

data class ProfilePreferenceItem(
    var key: String?,
    var value: Boolean?,
    var text: String?,
    var info: DialogContent?
)
