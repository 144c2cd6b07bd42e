/*
 * Supplies ready-made analytics track events, each wrapping a fixed token string. The numbered
 * functions take no input, and the product-type function picks one token per DOBProductType. Every
 * call builds a new event object.
 */
package com.dorvano.finance.gfdob.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.emptyString

internal object DOBAnalyticsAdjustEvents {

    internal fun createAdjustTrackEvent1() = AnalyticsEvent.Track("5rp3m2")

    internal fun createAdjustTrackEvent2() = AnalyticsEvent.Track("cpvo35")

    internal fun createAdjustTrackEvent3() = AnalyticsEvent.Track("8ssm4x")

    internal fun createAdjustTrackEvent4() = AnalyticsEvent.Track("wcwpa2")

    internal fun createAdjustTrackEvent5() = AnalyticsEvent.Track("sefhxm")

    internal fun createAdjustTrackEvent6() = AnalyticsEvent.Track("p4734k")

    internal fun createAdjustTrackEvent7() = AnalyticsEvent.Track("7ujylj")

    internal fun createAdjustTrackEvent8() = AnalyticsEvent.Track("xqlhvq")

    internal fun createAdjustTrackEvent9() = AnalyticsEvent.Track("jdf4qo")

    internal fun createAdjustTrackEvent10() = AnalyticsEvent.Track("e9n8k8")

    internal fun createAdjustTrackEvent11() = AnalyticsEvent.Track("9heoug")

    internal fun createAdjustTrackEvent12() = AnalyticsEvent.Track("pqc5bn")

    /**
     * As an argument expression, the when must be exhaustive, so a new DOBProductType constant
     * stops compilation until it gets a branch. NONE still returns a Track event, built with
     * String.emptyString instead of a token.
     */
    internal fun createProductTypeTrackEvent(productType: DOBProductType) = AnalyticsEvent.Track(
        when (productType) {
            DOBProductType.CREDIT_CARD -> "jzl6mz"
            DOBProductType.BANK_ACCOUNT -> "6ccvyy"
            DOBProductType.LOAN -> "wq4q6r"
            DOBProductType.NONE -> String.emptyString
        }
    )
}
