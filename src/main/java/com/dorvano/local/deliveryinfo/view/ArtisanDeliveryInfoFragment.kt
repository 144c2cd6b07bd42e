/*
 * Shows delivery details from a parcelable in the fragment's arguments: a title, a description, a
 * logo, up to two messages with icons, and a button that closes the host activity. The call chain
 * runs onCreateView, then onViewCreated, then initialize, which calls readArguments. readArguments
 * must set bottomSheetBO before any view is filled. Both a missing argument and any exception
 * while binding end in dismissSheet, which finishes the host activity through its router. The
 * binding is the state shared by these steps and is cleared in onDestroy.
 */
package com.dorvano.local.deliveryinfo.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.local.deliveryinfo.R
import com.dorvano.local.deliveryinfo.databinding.FragmentArtisanDeliveryOptionsBottomsheetBinding
import com.zaltario.extensions.ignoreException

class ArtisanDeliveryInfoFragment : Fragment(), View.OnClickListener {

    /**
     * Every use goes through a safe call, so after onDestroy nulls it no view is written.
     */
    var binding: FragmentArtisanDeliveryOptionsBottomsheetBinding? = null
    /**
     * Only readArguments assigns this. Reading it while unset throws, and initialize's catch turns
     * that into a dismissal.
     */
    lateinit var bottomSheetBO: ArtisanBottomSheetBO

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root view gets no layout params from a parent.
        val view = FragmentArtisanDeliveryOptionsBottomsheetBinding.inflate(inflater)
        binding = view
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initialize() {
        // This call must come first because every line below reads bottomSheetBO. With no valid
        // argument, readArguments dismisses and leaves the property unset, so the first read below
        // throws and the catch dismisses again.
        readArguments()
        try {
            binding?.let { it ->
                it.titleTextView.text = bottomSheetBO.title
                it.descriptionTextView.text = bottomSheetBO.description
                Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                    .load(bottomSheetBO)
                    .into(it.logoImageView)

                // A null or empty list skips this whole block, so the separator and message views
                // are not made visible and the close button gets no text, color or click listener.
                bottomSheetBO.messages?.let { messages ->
                    if (messages.isNotEmpty()) {
                        binding?.seperatorView?.visibility = View.VISIBLE
                        binding?.apply {
                            ggDescriptionTextView.visibility = View.VISIBLE
                            ggDescriptionTextView.text = bottomSheetBO.messages?.get(0)?.description
                        }
                        binding?.apply {
                            ggLogoImageView.visibility = View.VISIBLE
                            Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                                .load(bottomSheetBO.messages?.get(0)?.icon)
                                .into(ggLogoImageView)
                            ggLogoImageView.adjustViewBounds = true
                        }
                        bottomSheetBO.messages?.let {
                            // Only the first two messages are shown: index 0 fills the gg views
                            // and index 1 the rg views. For example, three messages display two.
                            if (it.size > 1) {
                                binding?.apply {
                                    rgDescriptionTextView.visibility = View.VISIBLE
                                    rgDescriptionTextView.text = bottomSheetBO.messages?.get(1)?.description
                                }

                                binding?.apply {
                                    rgLogoImageView.visibility = View.VISIBLE
                                    Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                                        .load(bottomSheetBO.messages?.get(1)?.icon)
                                        .into(rgLogoImageView)
                                    rgLogoImageView.adjustViewBounds = true
                                }
                            }
                        }

                        // A missing text color makes parseColor throw, which dismisses the sheet below
                        binding?.apply {
                            closeButtonTextView.text = bottomSheetBO.actionButton?.text
                            closeButtonTextView.setTextColor(Color.parseColor(bottomSheetBO.actionButton?.textColor))
                            closeButtonTextView.setOnClickListener(this@ArtisanDeliveryInfoFragment)
                        }
                    }
                }
            }

        } catch (ignored: Exception) {
            // Any exception while filling views finishes the host activity, even if some views
            // were already set.
            ignored.ignoreException()
            dismissSheet()
        }
    }

    private fun dismissSheet() {
        try {
            // A null or non-GABaseActivity host makes this cast throw; the exception is swallowed,
            // so nothing is closed.
            val activity = activity as GABaseActivity
            activity.router.finishActivity()
        } catch (ignored: java.lang.Exception) {
            ignored.ignoreException()
        }
    }

    private fun readArguments() {
        // The method assigns and returns only when the bundle holds a non-null parcelable under
        // this key. A missing bundle, key or value falls through to dismissSheet.
        arguments?.let { bundle ->
            if (bundle.containsKey("bottom_sheet_data")) {
                val data = bundle.getParcelable<ArtisanBottomSheetBO>("bottom_sheet_data")
                data?.let {
                    bottomSheetBO = it
                    return
                }
            }
        }
        dismissSheet()
    }

    override fun onClick(view: View?) {
        // Clicks from any view other than the close button are ignored.
        if (view?.id == R.id.closeButtonTextView) {
            dismissSheet()
        }
    }
}
