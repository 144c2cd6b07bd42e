/*
 * Builds Navigation component NavDirections for three destinations, each pairing a fixed action id
 * from R.id with a Bundle of arguments. The companion factories are the entry points, and each one
 * only wraps its parameters in the matching data class. Each read of arguments builds a new
 * Bundle, so the data class fields are the single source of the values passed. The string keys
 * written here are what the receiving side has to read.
 */
package com.dorvano.finance.fx

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import java.io.Serializable

public class NavigationFxDirections {
    public companion object {
        public fun actionToRatesOverviewFragment(source: String? = null): NavDirections =
            ActionToRatesOverviewFragment(source)

        public fun toFxSuccessFragment(result: ExchangeResultModel): NavDirections =
            ActionToFxSuccessFragment(result)

        public fun toAnnouncementFragment(title: String, content: String): NavDirections =
            ActionToAnnouncementFragment(title, content)
    }

    public data class ActionToRatesOverviewFragment(
        val source: String? = null,
    ) : NavDirections {
        /**
         * The action id is fixed per class and comes from the generated resource ids, not from the
         * constructor.
         */
        override val actionId: Int = R.id.action_to_ratesOverviewFragment


        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null source is still stored under the key with a null value, so the key is
                // present even when no source is given.
                result.putString("source", this@ActionToRatesOverviewFragment.source)
                return result
            }
    }

    public data class ActionToFxSuccessFragment(
        val result: ExchangeResultModel,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fxSuccessFragment


        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the instance, so the same branch runs
                // for every call. Parcelable is tried first, so a type implementing both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
                    result.putParcelable("result", this@ActionToFxSuccessFragment.result as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
                    result.putSerializable("result", this@ActionToFxSuccessFragment.result as
                            Serializable)
                } else {
                    // This runs only if ExchangeResultModel implements neither interface. The
                    // failure appears when arguments is read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(ExchangeResultModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionToAnnouncementFragment(
        val title: String,
        val content: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_announcementFragment


        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this@ActionToAnnouncementFragment.title)
                result.putString("content", this@ActionToAnnouncementFragment.content)
                return result
            }
    }
}
