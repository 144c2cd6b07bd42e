/*
 * Models parcelable analytics events as two variants, Screen and Track, each with a name and
 * optional parameters.
 */
package com.dorvano.finance.gfanalytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
public sealed interface AnalyticsEvent : Parcelable {
    public val name: String
    /**
     * RawValue lets values of any type through Parcelize, so types that Parcel.writeValue cannot
     * write fail only at runtime.
     */
    public val parameters: Map<String, @RawValue Any?>?

    @Parcelize
    public data class Screen(
        override val name: String,
        override val parameters: Map<String, @RawValue Any?>? = null,
    ) : AnalyticsEvent

    @Parcelize
    public data class Track(
        override val name: String,
        override val parameters: Map<String, @RawValue Any?>? = null,
    ) : AnalyticsEvent
}
