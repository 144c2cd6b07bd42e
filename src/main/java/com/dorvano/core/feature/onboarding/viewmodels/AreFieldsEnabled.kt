/*
 * Returns true only when fieldOne passes isNotNullOrEmpty and both other fields pass isPresent,
 * checked left to right.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.isPresent

internal fun areFieldsEnabled(fieldOne: String, fieldTwo: String, fieldThree: String): Boolean {
    return fieldOne.isNotNullOrEmpty() && fieldTwo.isPresent() && fieldThree.isPresent()
}
