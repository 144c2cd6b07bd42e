/*
 * Fills a bottom sheet from fragment arguments in one of two modes: a plain description with the
 * courier image, or a titled shop info view with a list of delivery messages. onCreateView
 * inflates the binding and calls initialize. initialize reads the arguments first, because the
 * mode flag and both data sources come from them. In the info mode, setupList turns the parcelled
 * messages into rows and caps the list height when there are more than two. It also waits until
 * layout before creating the adapter. The close button goes back through the activity.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.additionalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.databinding.FragmentShopAdditionalinfoBottomsheetBinding
import com.dorvano.getirartisan.domain.model.business.AdditionalDeliveryInfoRecyclerViewBO
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.additionalinfo.adapter.ShopInfoMessagesRecyclerViewAdapter
import com.zaltario.extensions.ignoreException

class ShopAdditionalInfoFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentShopAdditionalinfoBottomsheetBinding
    /**
     * True selects the plain description mode. It stays false when the arguments lack
     * bottom_sheet_data.
     */
    private var bottomSheetClick: Boolean = false
    private var bottomSheetData: ArtisanBottomSheetBO? = null
    private var messagesAdapter: ShopInfoMessagesRecyclerViewAdapter? = null
    /**
     * Assigned only in setupList. adjustListHeight and the posted Runnable both read it, so they
     * must run after that assignment.
     */
    private lateinit var adapterModel: ArrayList<AdditionalDeliveryInfoRecyclerViewBO>
    private var recyclerMaxHeight: Int = 0
    private var bottomSheetInfo: String = ""
    /**
     * Lists with more entries than this get the fixed maximum height instead of their layout
     * height.
     */
    private val LIST_COLLAPSE_THRESHOLD = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once, before any view exists, so adjustListHeight can use it later; it is 0 if the
        // resources are null.
        recyclerMaxHeight =
            requireActivity().resources?.getDimension(R.dimen.gaShopMenu_recyclerMaxHeight)?.toInt() ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopAdditionalinfoBottomsheetBinding.inflate(
            inflater,
            container,
            false
        )
        initialize()
        return binding.root
    }

    private fun initialize() {
        readArguments()
        binding.closeButtonTextView.setOnClickListener(this)
        if (bottomSheetClick) showSimpleDescription() else {
            showArtisanInfo()
            setupList()
        }
    }

    fun showArtisanInfo() {
        binding.run {
            titleTextView.text = bottomSheetData?.title
            descriptionTextView.text = bottomSheetData?.description
            motoCourierImageView.visibility = View.GONE
            titleTextView.visibility = View.VISIBLE
        }
    }

    fun showSimpleDescription() {
        binding.run {
            descriptionTextView.text = bottomSheetInfo
            motoCourierImageView.visibility = View.VISIBLE
            titleTextView.visibility = View.GONE
        }
    }

    private fun readArguments() {
        val arguments = arguments
        // All three values are read only when bottom_sheet_data is present. Otherwise the activity
        // is finished and the fields keep their defaults. initialize then takes the info mode with
        // null data, so the title and description are set to null and no list is built.
        if (arguments != null && arguments.containsKey("bottom_sheet_data")) {
            bottomSheetInfo = arguments.getString("bottom_sheet_info", "")
            bottomSheetClick = arguments.getBoolean("bottom_sheet_click", false)

            bottomSheetData = arguments.getParcelable(
                "bottom_sheet_data"
            )
        } else {
            (activity as GABaseActivity?)?.router?.finishActivity()
        }
    }


    fun setupList() {
        // Nothing below runs without bottom-sheet data, so the separator keeps its layout
        // visibility and the list gets no adapter.
        bottomSheetData?.let {
            binding.separatorView.visibility = View.VISIBLE
            binding.messagesRecyclerView.layoutManager = LinearLayoutManager(activity)
            adapterModel = buildDeliveryInfoList()
            adjustListHeight()

            // The adapter needs the list's measured width, so it is created after layout
            this@ShopAdditionalInfoFragment.binding.messagesRecyclerView.post(setupRecyclerView())
        }
    }

    fun adjustListHeight() {
        // Example: 3 messages exceed the threshold of 2, so the height becomes recyclerMaxHeight.
        // With 2 messages the layout's own height stays untouched.
        if (adapterModel.size > LIST_COLLAPSE_THRESHOLD)
            binding.messagesRecyclerView.layoutParams.height = recyclerMaxHeight
    }

    private fun buildDeliveryInfoList(): ArrayList<AdditionalDeliveryInfoRecyclerViewBO> =
        ArrayList<AdditionalDeliveryInfoRecyclerViewBO>().apply {
            // A null messages list yields an empty list, and null entries are skipped, so there
            // can be fewer rows than messages.
            bottomSheetData?.messages?.forEach {
                it?.let {
                    this.add(
                        AdditionalDeliveryInfoRecyclerViewBO(
                            icon = it.icon,
                            description = it.text,
                            deliveryType = it.deliveryType
                        )
                    )
                }
            }
        }

    private fun setupRecyclerView(): Runnable = Runnable {

        // Runs after layout, when width holds the measured size. If the fragment is no longer
        // attached to an activity, the adapter stays null and the list is given none.
        messagesAdapter = activity?.let {
            ShopInfoMessagesRecyclerViewAdapter(
                it,
                binding.messagesRecyclerView.width
            )
        }

        binding.messagesRecyclerView.adapter = messagesAdapter
        messagesAdapter?.setItems(adapterModel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the close button's id is handled. Any exception from going back, such as
            // requireActivity failing after detach, is swallowed.
            R.id.additionalinfo_closeButtonTextView -> try {
                requireActivity().onBackPressed()
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }
}
