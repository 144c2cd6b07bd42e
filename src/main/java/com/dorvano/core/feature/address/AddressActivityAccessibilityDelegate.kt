/*
 * Changes how a host view appears to accessibility services: its node loses the click action and
 * reports itself not clickable, and when it gains accessibility focus the address-here button's
 * content description is rewritten from the activity's formatted address. With no selection, it
 * also clears that button's focus and asks the activity's interactor to reload saved addresses.
 */
package com.dorvano.core.feature.address

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.dorvano.R
import com.dorvano.databinding.ActivityAddressBinding

class AddressActivityAccessibilityDelegate(private val binding: ActivityAddressBinding, private val activity: AddressActivity) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Both the click action and the clickable flag are cleared, so services neither offer nor
        // announce a click.
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        info.isClickable = false
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        // 64 = ACTION_ACCESSIBILITY_FOCUS: announce the currently selected address, if any
        if (action == 64) {
            val streetNameTextInputLayout: ViewGroup = binding.form.addressDetailStreetNameTextInputLayout
            // Either an empty street-name layout or an empty formatted address counts as no
            // selection.
            if (streetNameTextInputLayout.childCount == 0 || activity.formattedAddress.isEmpty()) {
                activity.binding.addressHereButton.contentDescription =
                    activity.getString(R.string.accessibility_no_location_selected)
                activity.binding.addressHereButton.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
                    null
                )
                activity.interactorInput.loadSavedAddresses()
            } else {
                activity.binding.addressHereButton.contentDescription =
                    activity.getString(R.string.accessibility_selected_address) +
                            activity.formattedAddress +
                            activity.getString(R.string.accessibility_selected_address_confirmation)
            }
        }
        // Base handling runs for every action, after any description update, and its result is
        // returned.
        return super.performAccessibilityAction(host, action, args)
    }
}
