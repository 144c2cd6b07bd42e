/*
 * Four progress states; each licence photo item stores one as its upload state.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

enum class MoovCompleteRegistrationState {
    SUCCESS, LOADING, FAIL, IDLE
}
