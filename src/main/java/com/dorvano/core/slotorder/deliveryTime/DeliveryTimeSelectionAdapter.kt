/*
 * Shows slotted delivery times as selectable rows with a radio button, using the same colour and
 * background rules as DeliveryTimeInfoAdapter. A tap on an active row whose radio is not yet
 * selected reports the tapped DTO and the previous selected position through onItemClickListener.
 * selectDeliveryTime then moves the isSelected flag between DTOs and redraws only the two affected
 * rows. Selection therefore lives in the DTOs, while selectedPosition is shared between bind,
 * which records any row bound as selected, and the tap handler, which overwrites it right after
 * the callback.
 */
package com.dorvano.core.slotorder.deliveryTime

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.databinding.ItemDeliveryTimeSelectionBinding
import com.zaltario.extensions.setVisibleOrGoneFlag

/**
 * context is only used for theme colours and description text. Backgrounds, radio state and click
 * handlers are set even when it is null.
 */
@StabilityInferred(parameters = 0)
class DeliveryTimeSelectionAdapter(val context: Context?) :
    RecyclerView.Adapter<DeliveryTimeSelectionAdapter.DeliveryTimeInfoViewHolder>() {

    /**
     * Rows map to this list by index, and selectDeliveryTime writes isSelected into these DTOs in
     * place.
     */
    var deliveryTimeOptions: List<SlottedDeliveryTimeDTO> = listOf()

    /**
     * Same rule as in DeliveryTimeInfoAdapter: only 0 and 1 pick the special branches for
     * positions 0 and 1, and nothing here writes it.
     */
    var selectedIndex = 0

    var onlyOneDayAvailable = false

    /**
     * Called with the tapped DTO and the position selected before the tap. That position is
     * NO_POSITION when no row has been bound as selected or tapped yet. These two values fit
     * selectDeliveryTime's parameters.
     */
    var onItemClickListener: ((data: SlottedDeliveryTimeDTO?, oldPosition: Int) -> Unit)? = null
    /**
     * Written by bind for a selected DTO and by onItemSelected after each accepted tap;
     * setDeliveryTimeOptions leaves it unchanged.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    @SuppressLint("NotifyDataSetChanged")
    fun setDeliveryTimeOptions(
        deliveryTimeOptions: List<SlottedDeliveryTimeDTO>?,
        isOnlyAvailableOneDayForSlot: Boolean = false
    ) {
        // A null list is ignored together with the flag. The flag defaults to false, so a caller
        // that omits it resets it. A full redraw is needed because backgrounds depend on the list
        // size.
        if (deliveryTimeOptions != null) {
            this.deliveryTimeOptions = deliveryTimeOptions
            this.onlyOneDayAvailable = isOnlyAvailableOneDayForSlot
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeInfoViewHolder {
        return DeliveryTimeInfoViewHolder(
            ItemDeliveryTimeSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DeliveryTimeInfoViewHolder, position: Int) {
        holder.bind(deliveryTimeOptions[position])
    }

    override fun getItemCount(): Int {
        return deliveryTimeOptions.size
    }

    /**
     * Moves the selection between DTOs and refreshes just those two rows. A partial refresh is
     * enough because backgrounds depend on position and list size, not on isSelected.
     */
    fun selectDeliveryTime(selectedDeliveryTime: SlottedDeliveryTimeDTO, oldPosition: Int) {
        // NO_POSITION skips the clearing step. Any other value must be a valid index, or the list
        // access throws.
        if (oldPosition != RecyclerView.NO_POSITION) {
            deliveryTimeOptions[oldPosition].isSelected = false
            notifyItemChanged(oldPosition)
        }

        // Matched by slotId, first match only, and no match gives -1, so the next line throws.
        // With old position 2 and the new slot at 4, row 2 is cleared, row 4 is set, and only
        // those two rebind. If the match is oldPosition itself, it is cleared and then set again,
        // so it ends selected.
        val index = deliveryTimeOptions.indexOfFirst { selectedDeliveryTime.slotId == it.slotId }
        deliveryTimeOptions[index].isSelected = true
        notifyItemChanged(index)
    }

    inner class DeliveryTimeInfoViewHolder(val binding: ItemDeliveryTimeSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(deliveryTime: SlottedDeliveryTimeDTO) {
            // Same 1-or-2 entry rule as the display-only rows.
            val fewOptions = deliveryTimeOptions.size == 1 || deliveryTimeOptions.size == 2
            binding.time.text = deliveryTime.timeInterval
            // The radio shows selection through its selected state, which is also what
            // onItemSelected checks to ignore repeat taps.
            binding.radioButtonSelection.isSelected = deliveryTime.isSelected
            // If several DTOs are selected, the one bound last sets selectedPosition. A row bound
            // as unselected leaves it alone.
            if (deliveryTime.isSelected) {
                selectedPosition = absoluteAdapterPosition
            }
            if (deliveryTime.isActive) {
                context?.let {
                    binding.time.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceDark)
                    )
                    binding.timeDescription.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSecondary)
                    )
                    binding.timeDescription.text =
                        deliveryTime.timeIntervalText ?: deliveryTime.deliveryFeeText
                }

                // Unlike the display-only adapter, this is computed outside the context check, so
                // every active row gets a background. The drawable tree and its worked cases are
                // the same as there.
                val bgResId = if (absoluteAdapterPosition == 0) {
                    if (selectedIndex == 1) {
                        if (onlyOneDayAvailable) {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_enabled_bottom_left
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled
                            }
                        } else {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_enabled_left_corner
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled_top_left
                            }
                        }
                    } else {
                        if (fewOptions) {
                            R.drawable.bg_delivery_time_selection_enabled_left_corner
                        } else {
                            R.drawable.bg_delivery_time_selection_enabled
                        }
                    }
                } else if (absoluteAdapterPosition == 1) {
                    if (selectedIndex == 0) {
                        if (onlyOneDayAvailable) {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_enabled_bottom_right
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled
                            }
                        } else {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_enabled_right_corner
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled_top_right
                            }
                        }
                    } else {
                        if (fewOptions) {
                            R.drawable.bg_delivery_time_selection_enabled_bottom_right
                        } else {
                            R.drawable.bg_delivery_time_selection_enabled
                        }
                    }
                } else {
                    // End-of-list rules: with 4 entries position 3 gets enabled_bottom_right and
                    // position 2 gets enabled_bottom_left. With 5 entries position 4 gets
                    // bottom_left and position 3 stays plain.
                    if (absoluteAdapterPosition == itemCount - 1) {
                        if ((itemCount - 1) % 2 == 0) {
                            R.drawable.bg_delivery_time_selection_enabled_bottom_left
                        } else {
                            R.drawable.bg_delivery_time_selection_enabled_bottom_right
                        }
                    } else {
                        if (absoluteAdapterPosition == itemCount - 2) {
                            if ((itemCount - 2) % 2 == 0) {
                                R.drawable.bg_delivery_time_selection_enabled_bottom_left
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled
                            }
                        } else {
                            R.drawable.bg_delivery_time_selection_enabled
                        }
                    }
                }
                binding.containerLayout.setBackgroundResource(bgResId)
                binding.radioButtonSelection.isEnabled = true
            } else {
                context?.let {
                    binding.time.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                    )
                    binding.timeDescription.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                    )
                    // Inactive rows show only the interval text, in the light colour.
                    binding.timeDescription.text = deliveryTime.timeIntervalText
                }
                // Same disabled tree as the display-only adapter, including disabled_bottom_left
                // for position 0 with few options when selectedIndex is not 1.
                val bgResId = if (absoluteAdapterPosition == 0) {
                    if (selectedIndex == 1) {
                        if (onlyOneDayAvailable) {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_disabled_bottom_left
                            } else {
                                R.drawable.bg_delivery_time_selection_disabled
                            }
                        } else {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_disabled_left_corners
                            } else {
                                R.drawable.bg_delivery_time_selection_disabled_top_left
                            }
                        }
                    } else {
                        if (fewOptions) {
                            R.drawable.bg_delivery_time_selection_disabled_bottom_left
                        } else {
                            R.drawable.bg_delivery_time_selection_disabled
                        }
                    }
                } else if (absoluteAdapterPosition == 1) {
                    if (selectedIndex == 0) {
                        if (onlyOneDayAvailable) {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_disabled_bottom_right
                            } else {
                                R.drawable.bg_delivery_time_selection_disabled
                            }
                        } else {
                            if (fewOptions) {
                                R.drawable.bg_delivery_time_selection_disabled_right_corners
                            } else {
                                R.drawable.bg_delivery_time_selection_disabled_top_right
                            }
                        }
                    } else {
                        if (fewOptions) {
                            R.drawable.bg_delivery_time_selection_disabled_bottom_right
                        } else {
                            R.drawable.bg_delivery_time_selection_disabled
                        }
                    }
                } else {
                    if (absoluteAdapterPosition == itemCount - 1) {
                        if ((itemCount - 1) % 2 == 0) {
                            R.drawable.bg_delivery_time_selection_disabled_bottom_left
                        } else {
                            R.drawable.bg_delivery_time_selection_disabled_bottom_right
                        }
                    } else {
                        if (absoluteAdapterPosition == itemCount - 2) {
                            if ((itemCount - 2) % 2 == 0) {
                                R.drawable.bg_delivery_time_selection_disabled_bottom_left
                            } else {
                                R.drawable.bg_delivery_time_selection_disabled
                            }
                        } else {
                            R.drawable.bg_delivery_time_selection_disabled
                        }
                    }
                }
                binding.containerLayout.setBackgroundResource(bgResId)
                // The container stays clickable for inactive rows, so onItemSelected's isActive
                // check is what keeps those taps from reaching the listener.
                binding.radioButtonSelection.isEnabled = false
            }
            // Checked after the branches have written the text, passing false for a null or blank
            // description.
            binding.timeDescription.setVisibleOrGoneFlag(!binding.timeDescription.text.isNullOrBlank())

            // Both listeners are set on every bind, so their lambdas capture the DTO this row now
            // shows rather than one from an earlier use of the recycled view. Both routes end in
            // onItemSelected.
            binding.containerLayout.setOnClickListener { onBackgroundClick(this, deliveryTime, it) }
            binding.radioButtonSelection.setOnClickListener { onTextClick(this, deliveryTime, it) }
        }

        /**
         * Ignores a tap when the radio is already selected or the option is inactive. The listener
         * runs before selectedPosition changes, so it gets the previous position: with row 1
         * selected, a tap on row 3 sends (DTO of row 3, 1) and then sets selectedPosition to 3.
         * Nothing here changes isSelected or the radio; that waits for a rebind after the DTOs
         * change.
         */
        fun onItemSelected(deliveryTime: SlottedDeliveryTimeDTO) {
            if (!binding.radioButtonSelection.isSelected) {
                if (deliveryTime.isActive) {
                    onItemClickListener?.invoke(deliveryTime, selectedPosition)
                    selectedPosition = absoluteAdapterPosition
                }
            }
        }

        /**
         * holder is this same holder, as passed from bind.
         */
        private fun onTextClick(
            holder: DeliveryTimeInfoViewHolder,
            timeOption: SlottedDeliveryTimeDTO,
            view: View
        ) {
            holder.onItemSelected(deliveryTime = timeOption)
        }

        private fun onBackgroundClick(
            holder: DeliveryTimeInfoViewHolder,
            timeOption: SlottedDeliveryTimeDTO,
            view: View
        ) {
            holder.onItemSelected(deliveryTime = timeOption)
        }
    }
}
