/*
 * Domain result of password validation, an optional list of key-value parameters.
 */
package com.dorvano.finance.gfkyc.login.domain.model

import com.dorvano.finance.gfbase.data.model.KeyValuePair

data class ValidatePasswordModel(
    val parameters: List<KeyValuePair>?
)
