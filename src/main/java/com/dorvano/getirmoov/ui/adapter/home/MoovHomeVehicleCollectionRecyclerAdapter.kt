/*
 * Shows vehicle cards in two layouts: a regular card, and one that compares a per-minute price
 * with a package price. Each item picks its layout through its itemViewType value. getItemViewType
 * reads that value from the current list, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back to that same type before filling it from the model. Items
 * arrive through ListAdapter submission and are compared with DIFF_UTIL, and a tap on any row
 * passes its position and item to the constructor's callback.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isValidUrl
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSurfaceColor
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.RowMoovHomeCollectionVehicleBinding
import com.dorvano.getirmoov.databinding.RowMoovHomeCollectionWithPackageSuggestionBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionAdapterViewTypes
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import com.dorvano.moov.core.ext.setStrikeThroughPrice
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.util.GlideSettings

/**
 * clickListener is called with the adapter position and the model of the tapped row.
 */
class MoovHomeVehicleCollectionRecyclerAdapter(
    private val clickListener: ((Int, MoovVehicleCollectionItemUIModel) -> Unit)
) :
    ListAdapter<MoovVehicleCollectionItemUIModel, RecyclerView.ViewHolder>(DIFF_UTIL) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branches here must match the type values handled in onCreateViewHolder. An item with
        // any other type binds nothing here, but onCreateViewHolder would already have thrown for
        // it.
        getItem(position)?.also { vehicleCollectionUI ->
            when (vehicleCollectionUI.itemViewType) {
                MoovVehicleCollectionAdapterViewTypes.REGULAR_VEHICLE_COLLECTION_ITEM.value -> {
                    (holder as MoovBottomVehicleViewHolder).bind(getItem(position))
                }

                MoovVehicleCollectionAdapterViewTypes.ROUTE_SUGGESTION_VEHICLE_COLLECTION_ITEM.value -> {
                    (holder as MoovVehicleWithRouteSuggestionPackageViewHolder).bind(getItem(position))
                }
            }
        }
        // The listener is set again on every bind and replaces the one left by the holder's
        // previous item.
        holder.itemView.setOnClickListener { view ->
            clickListener.invoke(position, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type value other than the two handled ones throws IllegalArgumentException, so every
        // submitted item must carry one of them.
        return when (viewType) {
            MoovVehicleCollectionAdapterViewTypes.REGULAR_VEHICLE_COLLECTION_ITEM.value -> {
                MoovBottomVehicleViewHolder(
                    RowMoovHomeCollectionVehicleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            MoovVehicleCollectionAdapterViewTypes.ROUTE_SUGGESTION_VEHICLE_COLLECTION_ITEM.value -> {
                MoovVehicleWithRouteSuggestionPackageViewHolder(
                    RowMoovHomeCollectionWithPackageSuggestionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This reads currentList directly, so position must be in range. The value returned here
        // becomes the viewType passed to onCreateViewHolder.
        return currentList[position].itemViewType
    }

    /**
     * Unlike getItem, this returns null instead of throwing when idx is outside the current list.
     * For example, idx 5 on a 3-item list gives null.
     */
    fun getItemOrNull(idx: Int) = currentList.getOrNull(idx)

    class MoovBottomVehicleViewHolder(val binding: RowMoovHomeCollectionVehicleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Fills the regular card. The optional package suggestion and per-minute price are shown
        // only when present, and the featured group follows isFeatured.
        fun bind(vehicle: MoovVehicleCollectionItemUIModel) {
            binding.vehicleImage.loadImageFromUrl(
                context = binding.vehicleImage.context,
                imageSource = vehicle.vehicleImage,
                glideSettings = GlideSettings.Builder().build()
            )

            binding.run {
                featuredVehicleGroup.setVisibleOrGone(vehicle.isFeatured)
                vehicleBrandTextView.text = vehicle.brandAndVehicleModel
                packageSuggestionText.run {
                    // The view is hidden when the description is absent, and the HTML text is
                    // still applied either way.
                    setVisibleOrGoneFlag(vehicle.packageSuggestionDescription.isPresent())
                    setHtmlText(vehicle.packageSuggestionDescription)
                }
                priceByMinText.run {
                    setVisibleOrGoneFlag(vehicle.priceTextWithMinuteInfo.isPresent())
                    text = vehicle.priceTextWithMinuteInfo
                }
                walkTimeText.text = vehicle.walkTime
                gearText.text = vehicle.gearType
                fuelText.text = vehicle.fuelRange

                if (vehicle.priceRuleTitle.isPresent())
                    binding.featuredVehicleText.text = vehicle.priceRuleTitle

                // The icon loads only when the URL is present and passes isValidUrl. With a null
                // placeholder drawable, nothing is drawn in the image while it loads.
                if (vehicle.priceRuleIconUrl.isPresent() && vehicle.priceRuleIconUrl?.isValidUrl() == true) {
                    binding.featuredVehicleImage.loadImageFromUrl(
                        context = binding.featuredVehicleImage.context,
                        imageSource = vehicle.priceRuleIconUrl,
                        glideSettings = GlideSettings.Builder().setCenterCrop(true)
                            .setPlaceHolderDrawable(null).build()
                    )
                }

                textViewStrikeThroughPrice.setStrikeThroughPrice(price = vehicle.strikethroughText)
            }
        }
    }

    class MoovVehicleWithRouteSuggestionPackageViewHolder(val binding: RowMoovHomeCollectionWithPackageSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the comparison card: per-minute and package titles, detailed prices styled by
         * which option is cheaper, route descriptions, and the same vehicle details and featured
         * badge as the regular card.
         */
        fun bind(vehicle: MoovVehicleCollectionItemUIModel) {
            binding.vehicleImage.loadImageFromUrl(
                context = binding.vehicleImage.context,
                imageSource = vehicle.vehicleImage,
                glideSettings = GlideSettings.Builder().build()
            )
            binding.run {
                featuredVehicleGroup.setVisibleOrGone(vehicle.isFeatured)
                priceByMinTitle.text = vehicle.vehiclePriceInfoByMin?.priceTitle
                textViewStrikeThroughPrice.setStrikeThroughPrice(price = vehicle.strikethroughText)
                priceByPackageTitle.text = vehicle.vehiclePriceInfoByPackage?.priceTitle

                // Exactly one of the two flags is true. PACKAGE highlights the package price, and
                // any other selection, including null, highlights the per-minute price. For
                // example, PACKAGE gives the package text the purple background with
                // surface-colored text, while the per-minute text gets the light-purple background
                // with primary-colored text.
                val isPriceByMinCheaper =
                    vehicle.cheapestSelection != MoovVehicleCheapestSelection.PACKAGE
                val isPriceByPackageCheaper =
                    vehicle.cheapestSelection == MoovVehicleCheapestSelection.PACKAGE

                priceByMinText.bindPrice(
                    vehicle.vehiclePriceInfoByMin?.priceDetailedText,
                    isPriceByMinCheaper
                )

                priceByPackageText.bindPrice(
                    vehicle.vehiclePriceInfoByPackage?.priceDetailedText,
                    isPriceByPackageCheaper
                )

                routeEtaMinute.setVisibleOrGoneFlag((vehicle.vehiclePriceInfoByPackage?.priceDescription).isPresent())
                routeEtaMinute.text = vehicle.vehiclePriceInfoByMin?.priceDescription

                routeSuggestedPackage.setVisibleOrGoneFlag((vehicle.vehiclePriceInfoByPackage?.priceDescription).isPresent())
                // The package description is shown only when present, as decided on the line
                // above.
                routeSuggestedPackage.text = vehicle.vehiclePriceInfoByPackage?.priceDescription


                vehicleBrandTextView.text = vehicle.brandAndVehicleModel
                priceByMinText.text = vehicle.priceTextWithMinuteInfo
                walkTimeText.text = vehicle.walkTime
                gearText.text = vehicle.gearType
                fuelText.text = vehicle.fuelRange

                if (vehicle.priceRuleTitle.isPresent())
                    binding.featuredVehicleText.text = vehicle.priceRuleTitle

                if (vehicle.priceRuleIconUrl.isPresent() && vehicle.priceRuleIconUrl?.isValidUrl() == true) {
                    binding.featuredVehicleImage.loadImageFromUrl(
                        context = binding.featuredVehicleImage.context,
                        imageSource = vehicle.priceRuleIconUrl,
                        glideSettings = GlideSettings.Builder().setCenterCrop(true)
                            .setPlaceHolderDrawable(null).build()
                    )
                }
            }
        }

        /**
         * Hides the view when priceInfo is absent, yet still sets the text. Background and text
         * color are applied on every call, so a recycled view never keeps the style from its
         * previous cheaper or not-cheaper state.
         */
        fun TextView.bindPrice(priceInfo: String?, priceIsCheaper: Boolean) {
            this.setVisibleOrGoneFlag(priceInfo.isPresent())
            this.text = priceInfo
            // The destructured pair keeps each drawable tied to its text color: purple with
            // surface color for the cheaper price, light purple with primary color otherwise.
            val (backgroundRes, textColor) = if (priceIsCheaper) {
                Pair(
                    R.drawable.bg_vehicle_card_price_purple_rounded,
                    context.getSurfaceColor()
                )
            } else {
                Pair(
                    R.drawable.bg_vehicle_card_package_price_light_purple_rounded,
                    context.getPrimaryColor()
                )
            }
            this.background = ContextCompat.getDrawable(this.context, backgroundRes)
            this.setTextColor(textColor)
        }
    }

    companion object {

        /**
         * A single shared callback instance, passed to the ListAdapter constructor above.
         */
        val DIFF_UTIL = object : DiffUtil.ItemCallback<MoovVehicleCollectionItemUIModel>() {

            override fun areItemsTheSame(
                oldItem: MoovVehicleCollectionItemUIModel,
                newItem: MoovVehicleCollectionItemUIModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MoovVehicleCollectionItemUIModel,
                newItem: MoovVehicleCollectionItemUIModel
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
