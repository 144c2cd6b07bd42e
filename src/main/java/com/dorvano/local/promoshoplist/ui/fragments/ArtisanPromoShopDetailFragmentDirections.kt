/*
 * Supplies the argument-free navigation action from the promo shop detail screen to the basket
 * pop-up, through a static factory on a class that cannot be instantiated.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorvano.local.promoshoplist.R

public class ArtisanPromoShopDetailFragmentDirections private constructor() {
  public companion object {
    public fun toBasketPopUp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_artisanPromoShopDetailFragment_to_artisanBasketPopUpActivity)
  }
}
