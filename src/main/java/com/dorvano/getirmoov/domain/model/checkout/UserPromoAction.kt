/*
 * Pairs each user promotion choice with a fixed action string.
 */
package com.dorvano.getirmoov.domain.model.checkout

enum class UserPromoAction(val action: String) {
    APPLY("apply"), CONTINUE_WITHOUT_CAMPAIGN("continue without campaign")
}
