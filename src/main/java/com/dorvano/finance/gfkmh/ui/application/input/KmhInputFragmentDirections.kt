/*
 * Gathers the navigation actions reachable from the KMH input screen in one companion object. Each
 * function passes its arguments unchanged to the matching NavigationKmhDirections factory and
 * returns the NavDirections it builds, for a caller to hand to a navigation controller. Nothing
 * here holds state or checks arguments.
 */
package com.dorvano.finance.gfkmh.ui.application.input

import androidx.navigation.NavDirections
import com.dorvano.finance.gfkmh.NavigationKmhDirections
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel

/**
 * The private constructor leaves the companion as the only entry point, so callers write
 * KmhInputFragmentDirections.actionToHome() without an instance.
 */
class KmhInputFragmentDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections = NavigationKmhDirections.actionToHome()
        
        fun actionToKmhHelp(): NavDirections = NavigationKmhDirections.actionToKmhHelp()
        
        /**
         * Called with no arguments, this targets the detail screen with no related account and tab
         * index 0.
         */
        fun actionToKmhDetailFragment(relatedAccountNumber: String? = null, tabIndex: Int = 0): NavDirections = NavigationKmhDirections.actionToKmhDetailFragment(relatedAccountNumber, tabIndex)
        
        fun actionToKmhInfo(): NavDirections = NavigationKmhDirections.actionToKmhInfo()
        
        fun actionToKmhBack(): NavDirections = NavigationKmhDirections.actionToKmhBack()
        
        fun actionToKmhLimitUpdateFragment(accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToKmhLimitUpdateFragment(accountNumber)
        
        fun actionToKmhSettingsFragment(accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToKmhSettingsFragment(accountNumber)
        
        fun actionToSuccessFragment(successModel: SuccessModel): NavDirections = NavigationKmhDirections.actionToKmhSuccessFragment(successModel)
        
        fun actionToLimitCheckFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToLimitCheckFragment(actionType, accountNumber)
        
        fun actionToPreApprovalFragment(actionType: String? = null, accountNumber: String? = null): NavDirections = NavigationKmhDirections.actionToPreApprovalFragment(actionType, accountNumber)
    }
}
