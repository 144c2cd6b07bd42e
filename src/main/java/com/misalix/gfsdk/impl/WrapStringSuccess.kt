/*
 * Always returns the value given at construction as a success and ignores its input.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult

class WrapStringSuccess(private val value: String) {
    suspend operator fun invoke(input: String): FibaResult<String> {
        return FibaResult.Success(value)
    }
}
