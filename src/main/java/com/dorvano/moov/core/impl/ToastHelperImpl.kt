/*
 * Shows a short, top-anchored notice inside the current activity by hosting a dialog fragment that
 * displays a title, message and icon, then dismisses itself after five seconds. The
 * activity-scoped helper dismisses the fragment it showed last before showing a new one. The
 * fragment gets its content through its arguments bundle, reads it back in onViewCreated, binds it
 * and posts a delayed dismissal on the main looper. onDestroyView cancels that dismissal and drops
 * the view binding.
 */
package com.dorvano.moov.core.impl

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.databinding.MoovCoreToastHelperViewBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ToastHelperImpl @Inject constructor(
    private val fragmentActivity: FragmentActivity
) : ToastHelper {

    /**
     * Reassigned on every show and never cleared, so it may still refer to a fragment that has
     * already dismissed itself.
     */
    private var fragment: ToastFragment? = null

    override fun show(toast: ToastUI) {
        // Allowing state loss lets the dismissal go through even after the activity has saved its
        // state, where a plain dismiss would throw.
        fragment?.dismissAllowingStateLoss()

        fragment = ToastFragment.newInstance(toast.title, toast.message, toast.iconUrl, toast.iconId)
                .apply {
                    // Every toast uses the same tag.
                    show(fragmentActivity.supportFragmentManager, ToastHelper::class.java.name)
                }
    }

    class ToastFragment : DialogFragment() {

        companion object {
            private const val DURATION_TOAST_DISPLAY = 5000L

            private const val KEY_TITLE: String = "KEY_TITLE"
            private const val KEY_MESSAGE: String = "KEY_MESSAGE"
            private const val KEY_ICON_URL: String = "KEY_ICON_URL"
            private const val KEY_ICON_ID: String = "KEY_ICON_ID"

            /**
             * The content travels in the arguments bundle so a fragment recreated by the fragment
             * manager through the no-argument constructor still has it.
             */
            fun newInstance(title: String, message: String, iconUrl: String, iconId: Int): ToastFragment {
                return ToastFragment().apply {
                    val bundle = Bundle().apply {
                        putString(KEY_TITLE, title)
                        putString(KEY_MESSAGE, message)
                        putString(KEY_ICON_URL, iconUrl)
                        putInt(KEY_ICON_ID, iconId)
                    }
                    arguments = bundle
                }
            }

            private fun dismissFragment(fragment: ToastFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }

        /**
         * The same Runnable instance is posted and later removed, which removeCallbacks needs in
         * order to match the pending dismissal.
         */
        private val dismissRunnable: Runnable = Runnable { dismissFragment(this) }

        /**
         * Assigned only in startAutoDismiss.
         */
        private lateinit var handler: Handler
        private var binding: MoovCoreToastHelperViewBinding? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return MoovCoreToastHelperViewBinding.inflate(inflater, container, false)
                .apply { binding = this }
                .root
        }

        override fun onDestroyView() {
            super.onDestroyView()

            binding = null
            // Cancels the pending auto-dismiss so it does not fire after the view is gone.
            handler.removeCallbacks(dismissRunnable)
            dismissAllowingStateLoss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            dialog?.window?.attributes?.windowAnimations = R.style.GetirToastTheme
            return super.onCreateDialog(savedInstanceState)
        }

        override fun onResume() {
            super.onResume()
            // Window settings are applied here, once the dialog and its window exist.
            dialog?.setCanceledOnTouchOutside(false)

            dialog?.window?.let { window ->
                val attr = window.getAttributes()
                attr.width = WindowManager.LayoutParams.MATCH_PARENT
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                attr.dimAmount = 0f
                // Assigning flags replaces the window's existing ones; not focusable keeps input
                // focus on the activity underneath, and with dimAmount 0 the dim flag darkens
                // nothing.
                attr.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.attributes = attr
                window.setGravity(Gravity.TOP)
                window.setBackgroundDrawableResource(R.drawable.getir_dialog_bg)
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Without arguments nothing is bound and no auto-dismiss is scheduled.
            val dialogArguments = arguments ?: return
            val title = dialogArguments.getString(KEY_TITLE) ?: ""
            val message = dialogArguments.getString(KEY_MESSAGE) ?: ""
            val iconUrl = dialogArguments.getString(KEY_ICON_URL) ?: ""
            // An absent id reads as 0, which bindToast treats as no icon resource.
            val iconId = dialogArguments.getInt(KEY_ICON_ID)

            bindToast(ToastUI(title, message, iconUrl, iconId))
            startAutoDismiss()
        }

        private fun bindToast(toast: ToastUI) {
            binding?.run {
                // A resource id is preferred; if setting it throws, the URL is tried instead. With
                // iconId 0 and an empty URL, the icon is hidden.
                if (toast.iconId > 0) {
                    try {
                        iconImageView.setImageResource(toast.iconId)
                        iconImageView.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        loadIcon(toast.iconUrl)
                    }
                } else {
                    loadIcon(toast.iconUrl)
                }
                titleText.apply {
                    text = toast.title
                    // Empty text is hidden rather than left as blank space.
                    visibility = if (toast.title.isNotEmpty()) View.VISIBLE else View.GONE
                }
                descriptionText.apply {
                    text = toast.message
                    visibility = if (toast.message.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        private fun loadIcon(iconUrl: String?) {
            val imageView = binding?.iconImageView ?: return

            // No URL means no icon, so the view is collapsed.
            if (iconUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
                return
            }

            val settings = GlideSettings.Builder()
                .setCenterCrop(false)
                .setPlaceHolderDrawable(null)
                .build()

            imageView.loadImageFromUrl(requireContext(), iconUrl, settings)
            // Shown at once, before the image has finished loading.
            imageView.visibility = View.VISIBLE
        }

        private fun startAutoDismiss() {
            handler = Handler(Looper.getMainLooper())
            // Fires 5000 ms later on the main thread unless onDestroyView removes it first.
            handler.postDelayed(dismissRunnable, DURATION_TOAST_DISPLAY)
        }
    }

}
