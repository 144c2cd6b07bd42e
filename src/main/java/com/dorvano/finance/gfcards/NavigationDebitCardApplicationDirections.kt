/*
 * Builds the navigation actions for the debit card application flow. Each nested data class pairs
 * a fixed action id with the arguments it writes into a Bundle. The companion functions are the
 * entry points: they create those classes and return them typed only as NavDirections, which a
 * NavController takes to navigate. The address info arguments are all optional, while the virtual
 * result action needs a CardLimitChangeModel. That model is stored as Parcelable or Serializable
 * depending on which interface its class implements.
 */
package com.dorvano.finance.gfcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import java.io.Serializable

class NavigationDebitCardApplicationDirections {
  /**
   * Every field has a default, so this can be built with no arguments, giving backVisible true,
   * autoLocation false and null strings.
   */
  data class ActionCardApplicationAddressInfo(
    public val addressId: String? = null,
    public val autoLocation: Boolean = false,
    public val backVisible: Boolean = true,
    public val lat: String? = null,
    public val lon: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_card_application_address_info

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so edits to a returned Bundle do not
        // reach later reads.
        val result = Bundle()
        // Null addressId, lat or lon are still put, so each key is present holding null.
        result.putString("addressId", this.addressId)
        result.putBoolean("autoLocation", this.autoLocation)
        result.putBoolean("backVisible", this.backVisible)
        result.putString("lat", this.lat)
        result.putString("lon", this.lon)
        return result
      }
  }

  data class ActionDebitCardApplicationToVirtualResult(
    public val cardLimitChangeModel: CardLimitChangeModel,
    public val continueActivity: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_debitCardApplication_to_virtualResult

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the same branch is taken
        // for every instance.
        if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
          result.putParcelable("cardLimitChangeModel", this.cardLimitChangeModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
          result.putSerializable("cardLimitChangeModel", this.cardLimitChangeModel as
              Serializable)
        } else {
          // Reached only when the model class implements neither interface, so reading arguments
          // throws instead of dropping the model.
          throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("continueActivity", this.continueActivity)
        return result
      }
  }

  public companion object {
    public fun actionCardApplicationAddressInfo(
      addressId: String? = null,
      autoLocation: Boolean = false,
      backVisible: Boolean = true,
      lat: String? = null,
      lon: String? = null
    ): NavDirections = ActionCardApplicationAddressInfo(addressId, autoLocation, backVisible, lat,
        lon)

    /**
     * cardLimitChangeModel has no default and is non-null, so every caller must supply it.
     */
    public fun actionDebitCardApplicationToVirtualResult(cardLimitChangeModel:
        CardLimitChangeModel, continueActivity: Boolean = false): NavDirections =
        ActionDebitCardApplicationToVirtualResult(cardLimitChangeModel, continueActivity)
  }
}
