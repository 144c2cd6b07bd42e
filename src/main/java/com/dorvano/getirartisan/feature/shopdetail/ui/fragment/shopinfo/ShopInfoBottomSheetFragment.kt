/*
 * Shows a shop's title, a list of info rows and an optional warning row inside a bottom sheet
 * hosted by BottomSheetActivity. onCreateView inflates the binding and runs initialize. That pads
 * the host content, reads the parcelable stored under "bottom_sheet_data", binds the title, turns
 * the data into adapter models and hands them to the RecyclerView. If the arguments are missing,
 * or carry no title, or carry neither infos nor informationText, the host activity is finished
 * through its router.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.FragmentShopInfoBottomSheetBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.ShopInfoAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model.ShopInfoAdapterModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.adapter.model.ShopInfoWarningAdapterModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.model.ShopInfoUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.zaltario.extensions.setTextOrHide

class ShopInfoBottomSheetFragment : Fragment() {

    lateinit var binding: FragmentShopInfoBottomSheetBinding
    private var shopInfoData: ShopInfoUIModel? = null

    /**
     * Rows are appended by populateItems and never cleared, so calling it a second time would
     * duplicate every row.
     */
    private val adapterModels = arrayListOf<ArtisanBaseAdapterData>()
    private val adapterLazy: Lazy<ShopInfoAdapter> = lazy { ShopInfoAdapter() }

    private fun readArguments() {
        // Returning here leaves shopInfoData null; the remaining steps of initialize still run but
        // add no rows.
        if (arguments == null || !requireArguments().containsKey("bottom_sheet_data")) {
            dismissSheet()
            return
        }

        shopInfoData = requireArguments().getParcelable("bottom_sheet_data")
        // A title is required, plus at least one of infos or informationText. For example, a title
        // with empty infos and an empty informationText dismisses the sheet.
        if (shopInfoData?.title == null || (
                shopInfoData?.infos.isNullOrEmpty()
                    && shopInfoData?.informationText.isNullOrEmpty()
                )
        ) {
            dismissSheet()
        }
    }

    /**
     * The safe calls make this a no-op while the fragment has no activity.
     */
    private fun dismissSheet() {
        (activity as GABaseActivity?)?.router?.finishActivity()
    }

    private fun setupRecyclerView() {
        binding.infoRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ShopInfoBottomSheetFragment.getAdapter()
            this@ShopInfoBottomSheetFragment.getAdapter().submitList(adapterModels)
        }
    }

    private fun bindTitle() = binding.infoTitleTV.setTextOrHide(shopInfoData?.title)

    private fun initialize() {
        (requireActivity() as BottomSheetActivity).setContentPadding(0, dpToPx(8), 0, dpToPx(16))
        readArguments()
        bindTitle()
        populateItems()
        setupRecyclerView()
    }

    fun populateItems() {
        // Info rows keep the order of infos, and the warning row is always placed after them.
        shopInfoData?.infos?.forEach { adapterModels.add(ShopInfoAdapterModel(it.title, it.description)) }
        shopInfoData?.informationText.ifNotEmptyOrNull { adapterModels.add(ShopInfoWarningAdapterModel(this)) }
    }

    /**
     * The lazy holder makes both calls in setupRecyclerView use the same adapter instance.
     */
    fun getAdapter() = adapterLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopInfoBottomSheetBinding.inflate(inflater, container, false)
        initialize()
        return binding.root
    }

    companion object
}
