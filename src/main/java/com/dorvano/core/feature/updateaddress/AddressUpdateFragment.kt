/*
 * Shows a bottom sheet with an address taken from the fragment arguments, asks for building,
 * floor, door and description details, and reports the result through OnAddressUpdateListener.
 * onViewCreated runs setupViews, which reads the parcelable data, fills the texts, shows only the
 * inputs that have a non-empty hint value and wires the close button. Tapping that button collects
 * the inputs. If any input holds text, it clears notifyOnDismiss and calls onConfirm before
 * dismissing, so onDismiss calls onCancel only while notifyOnDismiss is still true. A global
 * layout listener posts a delayed smooth scroll to the bottom after each layout pass.
 */
package com.dorvano.core.feature.updateaddress

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO
import com.dorvano.commonfeatures.model.business.FieldsBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.FragmentAddressBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.view.GATextInputLayout

class AddressUpdateFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private var binding: FragmentAddressBottomsheetBinding? = null
    private var bottomSheetData: AddressBottomSheetBO? = null
    private var listener: OnAddressUpdateListener? = null
    /**
     * When true, onDismiss calls listener.onCancel. onClick sets it to false after onConfirm, so a
     * confirmed sheet does not also report a cancel.
     */
    private var notifyOnDismiss = true
    /**
     * Fires on every layout pass of the root, so each pass posts another delayed scroll. It is
     * removed in onDestroy.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding?.root?.let { view ->
            scheduleScrollToBottom(view)
        }
    }

    private fun scheduleScrollToBottom(view: View) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The offset is read when the posted task runs, not when it is scheduled. The
                // target is the parent's bottom plus the root's bottom, for example 800 + 600 =
                // 1400 pixels.
                val container = view.parent as View
                scrollToBottom(container.bottom + view.bottom)
            },
            SCROLL_DELAY_MS,
        )
    }

    private fun scrollToBottom(scrollY: Int) {
        binding?.root?.smoothScrollTo(0, scrollY)
    }

    private fun setupViews() {
        // Must run before the binding steps, because they read bottomSheetData. If the key is
        // missing, it finishes the activity through the router and returns, leaving any data given
        // earlier through setBottomSheetData unchanged.
        readArguments()
        bindTexts()
        bindFields()
        bindButtonText()
        binding?.addresscheckCloseButtonTextView?.setOnClickListener(this)
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun bindButtonText() {
        // Keeps the layout's own button label when buttonText is not present.
        if (bottomSheetData?.buttonText.isPresent()) {
            binding?.addresscheckCloseButtonTextView?.setText(bottomSheetData?.buttonText)
        }
    }

    private fun bindTexts() {
        binding?.addresscheckTitleTextView?.text = bottomSheetData?.title
        binding?.addresscheckDescriptionTextView?.text = bottomSheetData?.message
        binding?.addresscheckAddressNameTextView?.text = bottomSheetData?.destinationAddress?.name
        binding?.addresscheckAddressDescTextView?.text = bottomSheetData?.destinationAddress?.formattedAddress
    }

    fun setListener(listener: OnAddressUpdateListener?): AddressUpdateFragment {
        this.listener = listener
        return this
    }

    /**
     * Builds a FieldsBO from the four input texts in the positional order building, door, floor,
     * description. It returns null when isAllEmpty is true, which onClick treats as nothing to
     * confirm.
     */
    fun collectFields(): FieldsBO? {
        val fields = FieldsBO(
            binding?.addresscheckBuildingTextInputLayout?.text,
            binding?.addresscheckDoorTextInputLayout?.text,
            binding?.addresscheckFloorTextInputLayout?.text,
            binding?.addresscheckDescriptionTextInputLayout?.text,
        )

        return fields.takeUnless { it.isAllEmpty }
    }

    fun getBottomSheetData(): AddressBottomSheetBO? = bottomSheetData

    fun shouldNotifyOnDismiss() = notifyOnDismiss

    fun setBottomSheetData(bottomSheetData: AddressBottomSheetBO?) {
        this.bottomSheetData = bottomSheetData
    }

    fun readArguments() {
        val arguments = this.arguments

        if (arguments == null || !arguments.containsKey(BOTTOMSHEET_DATA_KEY)) {
            val baseActivity = requireActivity() as GABaseActivity
            baseActivity.router?.finishActivity()
            return
        }

        bottomSheetData = arguments.getParcelable(BOTTOMSHEET_DATA_KEY)
    }

    fun setNotifyOnDismiss(notify: Boolean) {
        notifyOnDismiss = notify
    }

    fun bindField(textInputLayout: GATextInputLayout, value: String?) {
        // A null or empty value hides the layout. Otherwise the value becomes the hint and the
        // layout is shown, so a floor value "Floor" gives a visible field hinted "Floor".
        val emptyValue = TextUtils.isEmpty(value)
        if (!emptyValue) {
            textInputLayout.setHintText(value)
        }
        textInputLayout.visibility = if (emptyValue) View.GONE else View.VISIBLE
    }

    fun bindFields() {
        binding?.addresscheckBuildingTextInputLayout?.let { bindField(it, bottomSheetData?.fields?.building) }
        binding?.addresscheckFloorTextInputLayout?.let { bindField(it, bottomSheetData?.fields?.floor) }
        binding?.addresscheckDoorTextInputLayout?.let { bindField(it, bottomSheetData?.fields?.doorNo) }
        binding?.addresscheckDescriptionTextInputLayout?.let { bindField(it, bottomSheetData?.fields?.description) }
    }

    override fun onClick(v: View) {
        // The sheet dismisses whether or not anything was typed. With every field empty, onConfirm
        // is skipped and notifyOnDismiss stays true, so onDismiss reports onCancel.
        val fieldsBO = collectFields()
        fieldsBO?.let {
            notifyOnDismiss = false
            listener?.onConfirm(it)
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GAAddressBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with STATE_EXPANDED, this opens the sheet fully expanded and hides it when
        // dragged down, instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAddressBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the layout listener while the binding is still available, then drops the
        // binding.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stays true unless onClick confirmed or a caller turned it off through
        // setNotifyOnDismiss.
        if (notifyOnDismiss) {
            listener?.onCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    interface OnAddressUpdateListener {
        fun onConfirm(fields: FieldsBO?)
        fun onCancel()
    }

    companion object {
        /**
         * Delay in milliseconds before each posted scroll to the bottom.
         */
        private const val SCROLL_DELAY_MS = 300L
        /**
         * Argument key under which readArguments expects the parcelable AddressBottomSheetBO.
         */
        private const val BOTTOMSHEET_DATA_KEY = "bottomsheet_data"
    }
}
