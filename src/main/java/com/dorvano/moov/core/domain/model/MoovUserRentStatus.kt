/*
 * Three closed rent states, letting when-expressions over them be exhaustive.
 */
package com.dorvano.moov.core.domain.model

sealed interface MoovUserRentStatus {
    data object Free : MoovUserRentStatus
    data object Rented : MoovUserRentStatus
    data object Reserved : MoovUserRentStatus
}
