/*
 * Shows brand sorting information in a bottom sheet. newInstance stores the model as a Parcelable
 * argument, readArguments reads it back into brandSortInfo, and bindViews fills the title and text
 * and makes the OK button dismiss the sheet. bindViews depends on readArguments having run first.
 */
package com.dorvano.water.temp.ui.bottomsheet

import android.os.Bundle
import android.view.View
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.core.ui.base.BaseBottomSheetFragment
import com.dorvano.water.temp.databinding.FragmentWaterBrandSortInfoBinding

class BrandSortInfoBottomSheet :
    BaseBottomSheetFragment<FragmentWaterBrandSortInfoBinding>(FragmentWaterBrandSortInfoBinding::inflate) {
    private var brandSortInfo: BrandSortInfoUIModel? = null
    override fun readArguments() {
        super.readArguments()
        // Stays null when the arguments or the key are missing.
        brandSortInfo = arguments?.getParcelable(KEY_WATER_BRAND_SORTING_INFORMATION_ARGS)
    }

    companion object {
        const val KEY_WATER_BRAND_SORTING_INFORMATION_ARGS = "water_brand_sorting_information_arg_key"
        fun newInstance(brandSortInfoUIModel: BrandSortInfoUIModel): BrandSortInfoBottomSheet {
            val fragment = BrandSortInfoBottomSheet()
            val args = Bundle()
            args.putParcelable(KEY_WATER_BRAND_SORTING_INFORMATION_ARGS, brandSortInfoUIModel)
            fragment.arguments = args
            return fragment
        }
    }


    override fun bindViews() {
        super.bindViews()
        // When no model was read, the header and description stay unset and the OK button gets no
        // click listener.
        brandSortInfo?.let {
            binding.apply {
                headerTextView.text = it.title
                description.text = it.text
                buttonOK.setOnClickListener {
                    this@BrandSortInfoBottomSheet.dismiss()
                }
            }
        }
    }
}
