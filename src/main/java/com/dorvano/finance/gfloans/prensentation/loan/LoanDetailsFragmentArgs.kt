/*
 * Holds the loan details screen's navigation arguments, which are seven optional strings plus an
 * optional DashboardProductViewData, and converts them to and from a Bundle or a SavedStateHandle.
 * The two writers store each field under a key equal to its property name, and the two readers
 * look up the same keys, so any renamed key must change in all four methods at once. A missing key
 * reads back as null rather than raising an error. The dashboard item is written as Parcelable
 * when its class implements Parcelable, else as Serializable, and the readers throw
 * UnsupportedOperationException if the class is neither.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import java.io.Serializable

/**
 * Every property defaults to null, so LoanDetailsFragmentArgs() with no arguments is a valid,
 * all-null set of arguments.
 */
data class LoanDetailsFragmentArgs(
    val creditOid: String? = null,
    val productName: String? = null,
    val currencySymbol: String? = null,
    val amountTitle: String? = null,
    val amount: String? = null,
    val rightItemKey: String? = null,
    val rightItemValue: String? = null,
    val dashboardDetailItem: DashboardProductViewData? = null
) : NavArgs {
    /**
     * Every string key is written even when its value is null, so fromBundle later finds the key
     * and reads back null, which gives the same result as a missing key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("creditOid", this.creditOid)
        result.putString("productName", this.productName)
        result.putString("currencySymbol", this.currencySymbol)
        result.putString("amountTitle", this.amountTitle)
        result.putString("amount", this.amount)
        result.putString("rightItemKey", this.rightItemKey)
        result.putString("rightItemValue", this.rightItemValue)
        // The check runs on the declared class, not on the runtime value, and Parcelable wins when
        // both interfaces apply; if neither applies, the key is never written and fromBundle
        // returns a null item.
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result.putParcelable("dashboardDetailItem", this.dashboardDetailItem as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
                result.putSerializable(
                    "dashboardDetailItem",
                    this.dashboardDetailItem as Serializable?
                )
            }
        return result
    }

    /**
     * Mirrors toBundle, with indexed set calls in place of typed put calls, so the same keys and
     * null handling apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["creditOid"] = this.creditOid
        result["productName"] = this.productName
        result["currencySymbol"] = this.currencySymbol
        result["amountTitle"] = this.amountTitle
        result["amount"] = this.amount
        result["rightItemKey"] = this.rightItemKey
        result["rightItemValue"] = this.rightItemValue
        // Uses the same Parcelable-first order as toBundle, so an item written by either method
        // reads back the same way.
        if (Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
            result["dashboardDetailItem"] = this.dashboardDetailItem as Parcelable?
        } else
            if (Serializable::class.java.isAssignableFrom(DashboardProductViewData::class.java)) {
                result["dashboardDetailItem"] = this.dashboardDetailItem as Serializable?
            }
        return result
    }

    /**
     * JvmStatic lets Java callers use LoanDetailsFragmentArgs.fromBundle(...) directly, without
     * going through Companion.
     */
    companion object {
        @JvmStatic
        @Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "DEPRECATION")
        fun fromBundle(bundle: Bundle): LoanDetailsFragmentArgs {
            var creditOid: String?
            bundle.classLoader = LoanDetailsFragmentArgs::class.java.classLoader
            var productName: String?
            var currencySymbol: String?
            var amountTitle: String?
            var amount: String?
            var rightItemKey: String?
            var rightItemValue: String?
            var dashboardDetailItem: DashboardProductViewData?
            return LoanDetailsFragmentArgs(
                creditOid = if (bundle.containsKey("creditOid")) {
                    // containsKey separates an absent key from one stored as null, but both cases
                    // produce null here; each field repeats this pattern with its own key.
                    creditOid = bundle.getString("creditOid")
                    creditOid
                } else {
                    null
                },
                productName = if (bundle.containsKey("productName")) {
                    productName = bundle.getString("productName")
                    productName
                } else {
                    null
                },
                currencySymbol = if (bundle.containsKey("currencySymbol")) {
                    currencySymbol = bundle.getString("currencySymbol")
                    currencySymbol
                } else {
                    null
                },
                amountTitle = if (bundle.containsKey("amountTitle")) {
                    amountTitle = bundle.getString("amountTitle")
                    amountTitle
                } else {
                    null
                },
                amount = if (bundle.containsKey("amount")) {
                    amount = bundle.getString("amount")
                    amount
                } else {
                    null
                },
                rightItemKey = if (bundle.containsKey("rightItemKey")) {
                    rightItemKey = bundle.getString("rightItemKey")
                    rightItemKey
                } else {
                    null
                },
                rightItemValue = if (bundle.containsKey("rightItemValue")) {
                    rightItemValue = bundle.getString("rightItemValue")
                    rightItemValue
                } else {
                    null
                },
                dashboardDetailItem = if (bundle.containsKey("dashboardDetailItem")) {
                    // Throws only when the key is present and the declared class implements
                    // neither interface; an absent key skips the check and gives null.
                    if (!Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                            DashboardProductViewData::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            DashboardProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The untyped, deprecated get is used so that a Parcelable or Serializable
                        // value can be read the same way; a stored value of another type makes the
                        // cast throw ClassCastException.
                        dashboardDetailItem = bundle.get("dashboardDetailItem") as DashboardProductViewData?
                        dashboardDetailItem
                    }
                } else {
                    null
                }
            )
        }

        @JvmStatic
        @Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "IMPLICIT_CAST_TO_ANY")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanDetailsFragmentArgs {
            var productName: String?
            var currencySymbol: String?
            var amountTitle: String?
            var amount: String?
            var rightItemKey: String?
            var rightItemValue: String?
            var dashboardDetailItem: DashboardProductViewData?
            return LoanDetailsFragmentArgs(
                creditOid = if (savedStateHandle.contains("creditOid")) {
                    // The generic get takes its type from the creditOid parameter; unlike the
                    // other fields, it skips the local variable, and the result is the same.
                    savedStateHandle["creditOid"]
                } else {
                    null
                },
                productName = if (savedStateHandle.contains("productName")) {
                    productName = savedStateHandle["productName"]
                    productName
                } else {
                    null
                },
                currencySymbol = if (savedStateHandle.contains("currencySymbol")) {
                    currencySymbol = savedStateHandle["currencySymbol"]
                    currencySymbol
                } else {
                    null
                },
                amountTitle = if (savedStateHandle.contains("amountTitle")) {
                    amountTitle = savedStateHandle["amountTitle"]
                    amountTitle
                } else {
                    null
                },
                amount = if (savedStateHandle.contains("amount")) {
                    amount = savedStateHandle["amount"]
                    amount
                } else {
                    null
                },
                rightItemKey = if (savedStateHandle.contains("rightItemKey")) {
                    rightItemKey = savedStateHandle["rightItemKey"]
                    rightItemKey
                } else {
                    null
                },
                rightItemValue = if (savedStateHandle.contains("rightItemValue")) {
                    rightItemValue = savedStateHandle["rightItemValue"]
                    rightItemValue
                } else {
                    null
                },
                dashboardDetailItem = if (savedStateHandle.contains("dashboardDetailItem")) {
                    // This is the same declared-class check as in fromBundle, so both readers
                    // reject an unsupported item type in the same way.
                    if (!Parcelable::class.java.isAssignableFrom(DashboardProductViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                            DashboardProductViewData::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            DashboardProductViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The generic get casts the stored object to DashboardProductViewData?
                        // without checking its type.
                        dashboardDetailItem = savedStateHandle["dashboardDetailItem"]
                        dashboardDetailItem
                    }
                } else {
                    null
                }
            )
        }
    }
}
