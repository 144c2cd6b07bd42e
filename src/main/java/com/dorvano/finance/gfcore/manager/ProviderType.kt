/*
 * Closed set of two provider types; in ordinal order FIBA comes first, then IS.
 */
package com.dorvano.finance.gfcore.manager

enum class ProviderType {
    FIBA,
    IS
}
