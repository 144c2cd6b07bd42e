/*
 * A four-state result where Disabled and NotSupported stand apart from False.
 */
package com.dorvano.finance.gfbank.model

enum class GFDGResponse {
    False,
    True,
    Disabled,
    NotSupported
}
