/*
 * Lists where a security settings update can come from; PROFILE is its single constant.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.security.update

enum class ProfileSecuritySettingsUpdateSourceTypes {
    PROFILE;
}
