/*
 * Shows a bottom sheet whose message is built from three text parts, with the middle part bold and
 * tinted in the theme's primary color, and offers call and dismiss actions. newInstance puts the
 * parts into the fragment arguments. onViewCreated reads them back, wires the two click targets
 * and formats the message. Results reach the host as string labels through the callback lambda,
 * and the sheet being hidden or collapsed also reports a cancel. Placing a call goes through a
 * CALL_PHONE permission check, with a rationale dialog when the system asks for one.
 */
package com.dorvano.core.feature.livesupport

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CallTextBO
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.FoodOrderDetailRestaurantCallBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setVisible

class FoodOrderDetailRestaurantCallFragment : BottomSheetDialogFragment() {

    /**
     * The three text parts are filled by readArguments and are null when an argument is absent;
     * formatCallText treats null as an empty string.
     */
    private var textPrefix: String? = null
    private var textSuffix: String? = null
    private var colorfulText: String? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView, so every use goes
     * through a safe call.
     */
    private var binding: FoodOrderDetailRestaurantCallBottomSheetBinding? = null
    /**
     * Assigned in onCreateDialog and read again in onDestroyView, so the fragment must be shown as
     * a dialog for teardown to work.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The callback receives "Call Live Support", "Cancel Call Live Support" or "phoneNumber".
     */
    var callback: ((String) -> Unit)? = null

    /**
     * Within this class it is read only by the OK button of the rationale dialog, which passes it
     * to callPhone.
     */
    var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FoodOrderDetailRestaurantCallFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Back presses and outside touches do not dismiss the sheet, so it closes through
        // dismissLayout or by dragging it down.
        isCancelable = false
        // Registered here and removed in onDestroyView so the behavior does not keep a reference
        // to a destroyed view.
        bottomSheetDialog.behavior.addBottomSheetCallback(bottomSheetCallback)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FoodOrderDetailRestaurantCallBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        bottomSheetDialog.behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
        // Cleared after super so that later safe calls on binding do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before formatCallText, which reads the fields it fills.
        readArguments()
        binding?.dismissLayout?.setOnClickListener { onCancelClicked(it) }
        binding?.callLayout?.setOnClickListener { onCallClicked(it) }
        enableTextScrolling()
        formatCallText()
    }

    private fun enableTextScrolling() {
        binding?.descriptionTextView?.apply {
            movementMethod = ScrollingMovementMethod()
        }
    }

    private fun formatCallText() {
        val prefix = textPrefix.orEmpty()
        val colored = colorfulText.orEmpty()
        val suffix = textSuffix.orEmpty()
        // Example: prefix "Call " (5 chars) and colored "Bistro" (6 chars) give both spans the
        // range 5 to 11; an empty colored part gives a zero-length range.
        val text = "${prefix}${colored}${suffix}"
        val spannable = SpannableString(text)
        // When the fragment is not attached to an activity, the text is left unset.
        hostActivity?.let {
            binding?.descriptionTextView?.apply {
                setVisible()
                spannable.apply {
                    setSpan(StyleSpan(Typeface.BOLD), prefix.length, prefix.length + colored.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The color is resolved from the activity theme at format time.
                    val color = it.resolveColorAttribute(R.attr.colorPrimary)
                    setSpan(ForegroundColorSpan(color), prefix.length, prefix.length + colored.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setText(spannable)
            }
        }
    }

    val hostActivity: FragmentActivity?
        get() = activity

    fun readArguments() {
        textPrefix = arguments?.getString("restaurantCallTextPrefix")
        textSuffix = arguments?.getString("restaurantCallTextSuffix")
        colorfulText = arguments?.getString("restaurantCallTextColorful")
    }

    // No-op listener; only ever removed in onDestroyView
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Dragging the sheet down to hidden or collapsed is reported the same way as the
                // dismiss button, but the sheet itself is not dismissed here.
                BottomSheetBehavior.STATE_HIDDEN -> callback?.invoke("Cancel Call Live Support")
                BottomSheetBehavior.STATE_COLLAPSED -> { callback?.invoke("Cancel Call Live Support") }
                else -> {
                    // do nothing
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    }

    fun callPhone(phoneNumber: String?) {
        val callIntent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:${Uri.encode(phoneNumber)}")
        }
        try {
            hostActivity?.let {
                // Permission is checked again because an ACTION_CALL intent without CALL_PHONE
                // throws a SecurityException; any other exception is logged in the catch below.
                if (ContextCompat.checkSelfPermission(it.applicationContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Handle permission denial
                    Toast.makeText(hostActivity, "Permission denied", Toast.LENGTH_LONG).show()
                    // This return leaves callPhone itself, since let is inline.
                    return
                }
                startActivity(callIntent)
            }
        } catch (e: Exception) {
            Log.e("test", e.stackTraceToString())
        }
    }

    fun ensureCallPermission() {
        hostActivity?.let {
            // Check if the permission is already granted
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Check if we should show a rationale for why the permission is needed
                if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CALL_PHONE)) {
                    // Show the rationale to the user
                    val builder = AlertDialog.Builder(context)
                    builder.setMessage("Permission to access the phone call is required for this app.")
                        .setTitle("Permission required")
                        .setPositiveButton("OK") { _, _ ->
                            requestCalPermission()
                            // callPhone runs right after the request is launched, before the user
                            // answers, so its own check decides whether to call or show the toast.
                            callPhone(phoneNumber)
                        }
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    // Request the permission
                    requestCalPermission()
                }
            }
        }
    }

    fun requestCalPermission() {
        hostActivity?.also {
            // The result, under request code 1, is delivered to the host activity.
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CALL_PHONE), 1)
        }
    }

    private fun onCallClicked(view: View) {
        ensureCallPermission()
        // The host sees "phoneNumber" and then "Call Live Support", right after the permission
        // flow has started.
        callback?.invoke("phoneNumber")
        callback?.invoke("Call Live Support")
    }

    private fun onCancelClicked(view: View) {
        callback?.invoke("Cancel Call Live Support")
        // The cancel label is sent before the sheet closes.
        dismiss()
    }

    companion object {

        /**
         * The argument keys must match those in readArguments, or the message parts come back null
         * and are shown as empty.
         */
        fun newInstance(restaurantCallText: CallTextBO): FoodOrderDetailRestaurantCallFragment {
            val args = Bundle().apply {
                putString("restaurantCallTextPrefix", restaurantCallText.prefix)
                putString("restaurantCallTextSuffix", restaurantCallText.suffix)
                putString("restaurantCallTextColorful", restaurantCallText.colorful)
            }
            val fragment = FoodOrderDetailRestaurantCallFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
