/*
 * An internal singleton object with no members, so it supplies no values.
 */
package com.dorvano.finance.gfdob.data.api.url

internal object DigitalOnboardingApiUrls {
}
