/*
 * Shows a bottom sheet built from a BottomSheetBO passed in the fragment arguments under
 * "bottom_sheet_data". onCreateView binds the views, then onViewCreated calls initialize, which
 * loads the arguments and fills the title, description, logo, up to two message rows and the
 * action button. Missing data, a failed cast or any exception while binding closes the hosting
 * activity through dismissSheet.
 */
package com.dorvano.food.feature.deliveryinfo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.zaltario.extensions.ignoreException

class DeliveryInfoFragment : Fragment(), View.OnClickListener {

    /**
     * Set only by loadArguments; if the arguments lack valid data it stays uninitialized, so the
     * first read in initialize throws and the catch there dismisses the sheet.
     */
    private lateinit var mBottomSheetBO: BottomSheetBO
    lateinit var mTitleTextView: TextView
    lateinit var mDescriptionTextView: TextView
    lateinit var mLogoImageView: ImageView
    private lateinit var mSeparatorView: View
    lateinit var mggLogoImageView: ImageView
    lateinit var mggDescriptionTextView: TextView
    lateinit var mrgLogoImageView: ImageView
    lateinit var mrgDescriptionTextView: TextView
    lateinit var mCloseButtonw: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_delivery_options_bottomsheet, container, false)

        mLogoImageView = view.findViewById(R.id.deliveryoptions_logoImageView)
        mTitleTextView = view.findViewById(R.id.deliveryoptions_titleTextView)
        mDescriptionTextView = view.findViewById(R.id.deliveryoptions_descriptionTextView)
        mSeparatorView = view.findViewById(R.id.deliveryoptions_seperatorView)
        mggLogoImageView = view.findViewById(R.id.deliveryoptions_ggLogoImageView)
        mggDescriptionTextView = view.findViewById(R.id.deliveryoptions_ggDescriptionTextView)
        mrgLogoImageView = view.findViewById(R.id.deliveryoptions_rgLogoImageView)
        mrgDescriptionTextView = view.findViewById(R.id.deliveryoptions_rgDescriptionTextView)
        mCloseButtonw = view.findViewById(R.id.deliveryoptions_closeButtonTextView)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    /**
     * Must run after onCreateView, because every lateinit view it touches is bound there.
     */
    private fun initialize() {
        loadArguments()
        // Every binding step sits inside this try, so one bad field, such as an unparseable color,
        // dismisses the whole sheet.
        try {
            mTitleTextView.text = mBottomSheetBO.title
            mDescriptionTextView.text = mBottomSheetBO.description
            Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                .load(mBottomSheetBO)
                .into(mLogoImageView)

            // A null or empty list leaves the separator and both message rows unchanged from the
            // layout, and the button gets no text, color or click listener.
            mBottomSheetBO.messages?.let { messages ->
                if (messages.isNotEmpty()) {
                    mSeparatorView.visibility = View.VISIBLE

                    mggDescriptionTextView.visibility = View.VISIBLE
                    mggDescriptionTextView.text = messages[0]?.description
                    mggLogoImageView.visibility = View.VISIBLE
                    Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                        .load(messages[0]?.icon)
                        .into(mggLogoImageView)
                    mggLogoImageView.adjustViewBounds = true

                    // Only the first two messages are shown: a list of three fills the "gg" row
                    // from index 0 and the "rg" row from index 1 and ignores the third.
                    if (messages.size > 1) {
                        mrgDescriptionTextView.visibility = View.VISIBLE
                        mrgDescriptionTextView.text = messages[1]?.description
                        mrgLogoImageView.visibility = View.VISIBLE
                        Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                            .load(messages[1]?.icon)
                            .into(mrgLogoImageView)
                        mrgLogoImageView.adjustViewBounds = true
                    }

                    mCloseButtonw.text = mBottomSheetBO.actionButton?.text
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which the surrounding catch turns into a dismissal.
                    mCloseButtonw.setTextColor(Color.parseColor(mBottomSheetBO.actionButton?.textColor))
                    mCloseButtonw.setOnClickListener(this)
                }
            }
        } catch (e: Exception) {
            ignoreException(e)
            dismissSheet()
        }
    }

    /**
     * Closes the sheet by finishing the hosting activity through its router. If the activity is
     * not a GABaseActivity the cast throws, the exception is swallowed and nothing closes.
     */
    private fun dismissSheet() {
        try {
            val baseActivity: GABaseActivity = activity as GABaseActivity
            baseActivity.router.finishActivity()
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    /**
     * Dismisses when there are no arguments, when the key is absent or when the parcelable is
     * null. It returns normally either way, so initialize still runs afterward.
     */
    private fun loadArguments() {
        this.arguments?.let { bundle ->
            if (bundle.containsKey("bottom_sheet_data")) {
                val bottomSheetData = bundle.getParcelable<BottomSheetBO>("bottom_sheet_data")
                if (bottomSheetData != null) {
                    this.mBottomSheetBO = bottomSheetData
                } else {
                    dismissSheet()
                }
            } else {
                dismissSheet()
            }
        } ?: dismissSheet()
    }

    override fun onClick(v: View?) {
        // Matches by view id, so the listener only reacts to the close button, the one view
        // registered with it.
        when (v?.id) {
            R.id.deliveryoptions_closeButtonTextView -> {
                dismissSheet()
            }
        }
    }
}
