/*
 * Two captcha forms: a Seal carrying an image and its format, or a Raw challenge string.
 */
package io.codevo.misalix.sealmfa.pin

import io.codevo.misalix.sealmfa.PublicApi

@PublicApi
sealed interface Captcha {

    @PublicApi
    data class Seal(val image: String, val format: String) : Captcha

    @PublicApi
    data class Raw(val challenge: String) : Captcha
}
