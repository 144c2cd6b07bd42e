/*
 * Answers to a captcha, one variant per form, each wrapping a single answer string.
 */
package io.codevo.misalix.sealmfa.pin

import io.codevo.misalix.sealmfa.PublicApi

@PublicApi
sealed interface CaptchaAnswer {
    @PublicApi
    data class Seal(val answer : String) : CaptchaAnswer

    @PublicApi
    data class Raw(val answer : String) : CaptchaAnswer
}
