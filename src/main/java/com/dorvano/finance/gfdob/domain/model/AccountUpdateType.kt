/*
 * Two values that mark whether an account update is made.
 */
package com.dorvano.finance.gfdob.domain.model

enum class AccountUpdateType {
    UPDATE,
    NO_UPDATE
}
