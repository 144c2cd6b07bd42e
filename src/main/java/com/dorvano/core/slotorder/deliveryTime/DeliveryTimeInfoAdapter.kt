/*
 * Shows slotted delivery times as display-only rows. setDeliveryTimeOptions stores a list and a
 * one-day flag and redraws every row, and the RecyclerView callbacks then create and bind one row
 * per list entry. Each bind shows the time interval, colours the text by whether the option is
 * active, and picks a rounded background drawable from the row's position, the list size,
 * selectedIndex and the one-day flag. All three fields are read at bind time, so a change to
 * selectedIndex or the flag shows only on rows bound after it.
 */
package com.dorvano.core.slotorder.deliveryTime

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.databinding.ItemDeliveryTimeOptionBinding
import com.zaltario.extensions.setVisibleOrGoneFlag

/**
 * context is only used to resolve theme colours. When it is null, bind gives an active row no
 * colours, description text or background. An inactive row gets no colours or description but
 * still gets its background.
 */
@StabilityInferred(parameters = 0)
class DeliveryTimeInfoAdapter(val context: Context?) :
    RecyclerView.Adapter<DeliveryTimeInfoAdapter.DeliveryTimeInfoViewHolder>() {

    /**
     * Rows map to this list by index, and its size drives fewOptions and which rows count as last
     * or second to last.
     */
    var deliveryTimeOptions: List<SlottedDeliveryTimeDTO> = listOf()

    /**
     * Only 0 and 1 change the result. Position 0 takes its special branch when this is 1, and
     * position 1 takes its special branch when this is 0. Any other value sends both rows to their
     * default branches. Nothing in this class writes it.
     */
    var selectedIndex = 0

    /**
     * Only consulted for positions 0 and 1, and only when selectedIndex picks their special
     * branch.
     */
    var onlyOneDayAvailable = false

    @SuppressLint("NotifyDataSetChanged")
    fun setDeliveryTimeOptions(
        deliveryTimeOptions: List<SlottedDeliveryTimeDTO>?,
        isOnlyOneDayAvailableForSlot: Boolean
    ) {
        // A null list is ignored as a whole: the flag is not stored either and no redraw happens,
        // so the old rows stay. A full redraw is used because each row's background depends on the
        // list size, so adding one entry can change the drawables of other rows.
        if (deliveryTimeOptions != null) {
            this.deliveryTimeOptions = deliveryTimeOptions
            this.onlyOneDayAvailable = isOnlyOneDayAvailableForSlot
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTimeInfoViewHolder {
        // The row is not attached to parent here because RecyclerView adds it itself, while parent
        // still supplies the layout params.
        return DeliveryTimeInfoViewHolder(
            ItemDeliveryTimeOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DeliveryTimeInfoViewHolder, position: Int) {
        // position is always below the list size, since getItemCount returns that size.
        holder.bind(deliveryTimeOptions[position])
    }

    override fun getItemCount(): Int {
        return deliveryTimeOptions.size
    }

    inner class DeliveryTimeInfoViewHolder(val binding: ItemDeliveryTimeOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(deliveryTimeOption: SlottedDeliveryTimeDTO) {
            // True only for 1 or 2 entries. With 3 or more, positions 0 and 1 use the plain or
            // top-corner drawables, and rows from position 2 on use the end-of-list rules below.
            val fewOptions = deliveryTimeOptions.size == 1 || deliveryTimeOptions.size == 2
            binding.time.text = deliveryTimeOption.timeInterval
            if (deliveryTimeOption.isActive) {
                context?.let {
                    binding.time.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceDark)
                    )
                    binding.timeDescription.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSecondary)
                    )
                    // Active rows fall back to the fee text when there is no interval text. If
                    // both are null, the description ends up hidden below.
                    binding.timeDescription.text =
                        deliveryTimeOption.timeIntervalText ?: deliveryTimeOption.deliveryFeeText

                    // Worked case: with selectedIndex 1 and onlyOneDayAvailable false, position 0
                    // gets enabled_left_corner with 2 entries and enabled_top_left with 5. With
                    // onlyOneDayAvailable true, the same sizes give enabled_bottom_left and the
                    // plain enabled drawable.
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
                        // Position 1 mirrors position 0 on the right side, with its special branch
                        // taken when selectedIndex is 0.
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
                        // This branch covers positions 2 and up, and itemCount here is the
                        // adapter's count. The last row picks its bottom corner by index parity:
                        // with 5 entries position 4 gets bottom_left, and with 4 entries position
                        // 3 gets bottom_right.
                        if (absoluteAdapterPosition == itemCount - 1) {
                            if ((itemCount - 1) % 2 == 0) {
                                R.drawable.bg_delivery_time_selection_enabled_bottom_left
                            } else {
                                R.drawable.bg_delivery_time_selection_enabled_bottom_right
                            }
                        } else {
                            // The second-to-last row gets bottom_left only when its index is even.
                            // With 4 entries position 2 gets it, while with 5 entries position 3
                            // stays plain.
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
                }
            } else {
                // Inactive rows use the light colour for both texts and show only the interval
                // text, without the fee fallback.
                context?.let {
                    binding.time.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                    )
                    binding.timeDescription.setTextColor(
                        it.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                    )
                    binding.timeDescription.text = deliveryTimeOption.timeIntervalText
                }

                // This is computed outside the context check, so inactive rows always get a
                // background. The tree matches the enabled one with disabled drawables, with one
                // exception: position 0, with few options and selectedIndex other than 1, gets
                // disabled_bottom_left rather than a left-corner drawable.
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
            }
            // Checked after both branches have written or left the text, so visibility follows the
            // final description: a null or blank text passes false.
            binding.timeDescription.setVisibleOrGoneFlag(!binding.timeDescription.text.isNullOrBlank())
        }
    }
}
