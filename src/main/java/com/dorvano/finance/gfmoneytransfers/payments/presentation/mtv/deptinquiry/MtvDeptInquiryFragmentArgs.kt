/*
 * Holds five optional string arguments for the Mtv dept inquiry screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store each property under a key equal to its
 * name, and the companion readers look up those same keys, so renaming a key on one side alone
 * breaks the round trip. A missing key reads as null, the same as the constructor default, so
 * writing and then reading back gives an instance equal to the original.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All properties default to null, so reading an empty bundle gives an instance equal to
 * MtvDeptInquiryFragmentArgs().
 */
data class MtvDeptInquiryFragmentArgs(
    val source: String? = null,
    val firstPart: String? = null,
    val middlePart: String? = null,
    val lastPart: String? = null,
    val selectedYear: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // putString also stores null values, so every key is present afterwards, even for
        // properties that are null.
        __result.putString("source", this.source)
        __result.putString("firstPart", this.firstPart)
        __result.putString("middlePart", this.middlePart)
        __result.putString("lastPart", this.lastPart)
        __result.putString("selectedYear", this.selectedYear)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // As with the bundle, set records the key even when the value is null, so contains reports
        // true on read.
        __result.set("source", this.source)
        __result.set("firstPart", this.firstPart)
        __result.set("middlePart", this.middlePart)
        __result.set("lastPart", this.lastPart)
        __result.set("selectedYear", this.selectedYear)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MtvDeptInquiryFragmentArgs {
            // The loader is set before the first read, because a bundle unparcels its contents
            // lazily on first access.
            bundle.setClassLoader(MtvDeptInquiryFragmentArgs::class.java.classLoader)
            // A present key yields its stored value, which may be null, while an absent key also
            // yields null. For example, a bundle holding only "source" = "x" gives source "x" and
            // null for the other four.
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source  = null
            }
            val __firstPart : String?
            if (bundle.containsKey("firstPart")) {
                __firstPart = bundle.getString("firstPart")
            } else {
                __firstPart  = null
            }
            val __middlePart : String?
            if (bundle.containsKey("middlePart")) {
                __middlePart = bundle.getString("middlePart")
            } else {
                __middlePart  = null
            }
            val __lastPart : String?
            if (bundle.containsKey("lastPart")) {
                __lastPart = bundle.getString("lastPart")
            } else {
                __lastPart  = null
            }
            val __selectedYear : String?
            if (bundle.containsKey("selectedYear")) {
                __selectedYear = bundle.getString("selectedYear")
            } else {
                __selectedYear  = null
            }
            // The values are passed by position and must follow the constructor order source,
            // firstPart, middlePart, lastPart, selectedYear.
            return MtvDeptInquiryFragmentArgs(__source, __firstPart, __middlePart,
                        __lastPart, __selectedYear)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MtvDeptInquiryFragmentArgs {
            val __source : String?
            if (savedStateHandle.contains("source")) {
                // get is generic, and the declared String? type fixes its type argument. A
                // non-string value stored under this key fails the cast here, whereas
                // Bundle.getString returns null in that case.
                __source = savedStateHandle.get("source")
            } else {
                __source  = null
            }
            val __firstPart : String?
            if (savedStateHandle.contains("firstPart")) {
                __firstPart = savedStateHandle.get("firstPart")
            } else {
                __firstPart  = null
            }
            val __middlePart : String?
            if (savedStateHandle.contains("middlePart")) {
                __middlePart = savedStateHandle.get("middlePart")
            } else {
                __middlePart  = null
            }
            val __lastPart : String?
            if (savedStateHandle.contains("lastPart")) {
                __lastPart = savedStateHandle.get("lastPart")
            } else {
                __lastPart  = null
            }
            val __selectedYear : String?
            if (savedStateHandle.contains("selectedYear")) {
                __selectedYear = savedStateHandle.get("selectedYear")
            } else {
                __selectedYear  = null
            }
            return MtvDeptInquiryFragmentArgs(__source, __firstPart, __middlePart,
                        __lastPart, __selectedYear)
        }
    }
}
