/*
 * Shows a list of brand additional-information items in a bottom sheet. newInstance stores the
 * items in the fragment's arguments under a fixed key, readArguments reads them back, and
 * setupRecyclerView gives that list to the adapter, so readArguments must run first or the adapter
 * gets the empty starting list.
 */
package com.dorvano.water.temp.ui.dialog

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.water.core.ui.base.BaseBottomSheetFragment
import com.dorvano.water.temp.databinding.FragmentWaterBrandAdditionalInfoBinding
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import com.dorvano.water.temp.features.waterlist.adapters.WaterBrandAdditionalInformationAdapter

class BrandAdditionalInfoBottomSheet : BaseBottomSheetFragment<FragmentWaterBrandAdditionalInfoBinding>(FragmentWaterBrandAdditionalInfoBinding::inflate) {

    private var additionalInfoItems: List<BrandAdditionalInformationUIModel> = arrayListOf()


    override fun readArguments() {
        super.readArguments()
        // orEmpty turns a missing bundle or key into an empty list, so the sheet shows no rows
        // instead of failing.
        additionalInfoItems =
            arguments?.getParcelableArrayList<BrandAdditionalInformationUIModel>("water_additional_information_arg_key")
                .orEmpty()
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.recyclerView.apply {

            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter =  WaterBrandAdditionalInformationAdapter(additionalInfoItems)
        }
    }

    companion object {
        fun newInstance(
            additionalInfoItems: List<BrandAdditionalInformationUIModel>
        ) = BrandAdditionalInfoBottomSheet().apply {
            val bundle = Bundle()
            // The key must match the one read in readArguments, and the items are wrapped in an
            // ArrayList because this bundle call takes that type.
            bundle.putParcelableArrayList(
                "water_additional_information_arg_key", ArrayList(additionalInfoItems)
            )
            arguments = bundle
        }
    }
}
