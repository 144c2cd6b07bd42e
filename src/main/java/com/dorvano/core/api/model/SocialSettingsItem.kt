/*
 * Settings for one provider: whether it is linked, plus an integer type.
 */
package com.dorvano.core.api.model

data class SocialSettingsItem(val linked: Boolean, val type: Int)
