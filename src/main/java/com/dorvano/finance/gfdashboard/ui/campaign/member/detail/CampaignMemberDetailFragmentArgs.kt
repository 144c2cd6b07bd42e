/*
 * Carries an optional CampaignMemberDetailPageModel between navigation destinations under the
 * single key "model". toBundle and toSavedStateHandle write it out, and fromBundle and
 * fromSavedStateHandle rebuild the args from the same key. Each method checks at runtime whether
 * the model class is Parcelable or Serializable, and that choice decides how the value is stored.
 * A missing key always yields a null model.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import java.io.Serializable

data class CampaignMemberDetailFragmentArgs(
    val model: CampaignMemberDetailPageModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model class implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is put and the Bundle stays empty, which
        // fromBundle later reads back as null.
        if (Parcelable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
            result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
            result.putSerializable("model", this.model as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
            // The same Parcelable-first order as toBundle keeps both storage forms consistent for
            // a single model class.
            result.set("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
            result.set("model", this.model as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignMemberDetailFragmentArgs {
            // The class loader is set before any read so the model's class can be resolved when
            // the Bundle is unparcelled.
            bundle.classLoader = CampaignMemberDetailFragmentArgs::class.java.classLoader
            val __model : CampaignMemberDetailPageModel?
            if (bundle.containsKey("model")) {
                // A present key whose model class is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
                    __model = bundle.get("model") as CampaignMemberDetailPageModel?
                } else {
                    throw UnsupportedOperationException(CampaignMemberDetailPageModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key falls back to null, the constructor's default.
                __model = null
            }
            return CampaignMemberDetailFragmentArgs(__model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CampaignMemberDetailFragmentArgs {
            val __model : CampaignMemberDetailPageModel?
            if (savedStateHandle.contains("model")) {
                if (Parcelable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
                    __model = savedStateHandle.get<CampaignMemberDetailPageModel?>("model")
                } else {
                    throw UnsupportedOperationException(CampaignMemberDetailPageModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __model = null
            }
            return CampaignMemberDetailFragmentArgs(__model)
        }
    }
}
