/*
 * A custom modal dialog for the market screens. It lays out an optional title, message, one of
 * four image slots, a product list, an input field with optional checkboxes and up to two buttons.
 * Callers configure it through the internal setters before showing it. Each setter only changes
 * its own views, except the image setters, which hide the other image slots, and the button
 * setters, which re-run the button constraint layout. Button clicks hide the keyboard, run the
 * caller's listener, report the button type and current input text to the prompt callback, and
 * then dismiss the dialog.
 */
package com.dorvano.market.ui.customview

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.common.ui.adapter.DialogItemRecyclerViewAdapter
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.DialogButtonActionBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.databinding.LayoutGaDialogBinding
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseRouter
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setOnViewClick
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import java.lang.ref.WeakReference
import java.util.ArrayList

class GAMarketDialog(
    mContext: Context,
    screenWidth: Int
) : Dialog(mContext, R.style.GADialog) {

    /**
     * Inflated with the dialog's own layoutInflater during construction, so every view reference
     * below exists before any setter runs.
     */
    private val binding = LayoutGaDialogBinding.inflate(layoutInflater)

    private val sideMargin = context.resources.getDimensionPixelSize(R.dimen.gaDialogSideMargin)
    /**
     * The gap between the two buttons equals the side margin. The same value is also used to
     * shrink the dialog width in init.
     */
    private val buttonGap = sideMargin
    /**
     * The horizontal inset applied between a button and the holder edge in updateButtonLayout. It
     * starts at 0.
     */
    private var outerMargin: Int = 0
    /**
     * Set only by setupEditText. setContent always passes false, so only a direct setupEditText
     * call can make empty input block the positive button.
     */
    private var editTextRequired = false

    /**
     * Held weakly so an open dialog does not keep its activity alive. Lookups return null once the
     * activity is gone or if it was never set.
     */
    private var parentActivityRef: WeakReference<MarketBaseActivity>? = null

    /**
     * The positive button refuses to close while required input is empty. It colors the divider
     * and hint with the error color and returns without calling any listener or dismissing. The
     * watcher is removed before it is added so repeated failed clicks attach it only once.
     * editTextWatcher is declared further down, but it is only read when a click happens, after
     * construction has finished.
     */
    private val positiveClickHandler = View.OnClickListener { view ->
        binding.gaDialogEdittext.text.let {
            if (it.isEmpty() && editTextRequired) {
                binding.gaDialogEditTextDivider.setBackgroundColor(context.getErrorColor())
                binding.gaDialogEdittext.setHintTextColor(context.getErrorColor())
                binding.gaDialogEdittext.removeTextChangedListener(editTextWatcher)
                binding.gaDialogEdittext.addTextChangedListener(editTextWatcher)
                return@let
            }
            // Order matters here: the keyboard is hidden while the field still has its window
            // token, the caller's listener runs before the prompt callback, and dismiss comes
            // last.
            hideKeyboard()
            positiveClickListener?.onClick(view)
            notifyPromptClicked(BUTTON_TYPE_POSITIVE)
            dismiss()
        }
    }

    /**
     * Unlike the positive path, this path never checks the input. Empty required text still closes
     * the dialog.
     */
    private val negativeClickHandler = View.OnClickListener { view ->
        hideKeyboard()
        negativeClickListener?.onClick(view)
        notifyPromptClicked(BUTTON_TYPE_NEGATIVE)
        dismiss()
    }

    private var positiveClickListener: View.OnClickListener? = null
    private var negativeClickListener: View.OnClickListener? = null

    private var productAdapter: DialogItemRecyclerViewAdapter? = null

    private var promptClickCallback: PromptFactory.PromptClickCallback? = null
    private var promptImageLoadCallback: PromptFactory.PromptImageLoadCallback? = null

    /**
     * Routes the three product-row buttons to system intents, each built from the action's
     * actionUri. The first opens it as a viewable URI, the second prefixes it with "tel:" for the
     * dialer, and the third treats it as a package name, using "" when it is null.
     */
    private val adapterItemClickListener = object : DialogItemRecyclerViewAdapter.OnItemClickListener {
        override fun onSecondaryButtonClick(actionBO: DialogButtonActionBO) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionBO.actionUri))
            context.startActivity(intent)
        }

        override fun onActionButtonClick(actionBO: DialogButtonActionBO) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${actionBO.actionUri}")
            context.startActivity(callIntent)
        }

        override fun onThirdPartyButtonClick(actionBO: DialogButtonActionBO) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(actionBO.actionUri ?: "")
            context.startActivity(launchIntent)
        }
    }

    /**
     * The content view is set before the window is sized. Example: with screenWidth 1080 and a
     * side margin of 48, the window becomes 1080 - 2*48 = 984 pixels wide, centered, with height
     * wrapping its content.
     */
    init {
        setContentView(binding.root)
        val dialogWidth = screenWidth - 2 * buttonGap
        // Any exception from window setup is swallowed, so the dialog is still built, just without
        // these window settings.
        try {
            window?.apply {
                setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
            requestWindowFeature(1)
            // The dialog cannot be closed with back or an outside tap. Only the buttons dismiss
            // it.
            setCancelable(false)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Changes the existing params object in place without calling setLayoutParams again, so the
     * new width takes effect on the next layout pass.
     */
    internal fun matchParentWidth(layout: LinearLayout) {
        val layoutParams = layout.layoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
    }

    /**
     * setVisible must run before updateButtonLayout, because the layout step picks its case by
     * reading both buttons' visibility.
     */
    internal fun setNegativeButton(buttonText: String) {
        binding.gaDialogNegativeButton.apply {
            setVisible()
            text = buttonText
            setOnClickListener(negativeClickHandler)
        }
        updateButtonLayout()
    }

    internal fun setNegativeClickListener(onClickListener: View.OnClickListener) {
        negativeClickListener = onClickListener
    }

    internal fun setParentActivity(parentActivity: MarketBaseActivity) {
        parentActivityRef = WeakReference(parentActivity)
    }

    /**
     * Calling both button setters, in either order, ends in the two-button layout, because the
     * second call re-evaluates with both buttons visible.
     */
    internal fun setPositiveButton(buttonText: String) {
        binding.gaDialogPositiveButton.apply {
            setVisible()
            text = buttonText
            setOnClickListener(positiveClickHandler)
        }
        updateButtonLayout()
    }

    internal fun setPositiveClickListener(onClickListener: View.OnClickListener) {
        positiveClickListener = onClickListener
    }

    /**
     * The first call creates the adapter and attaches the row click listener. Later calls append
     * to the existing adapter through addItems and return early. The layout manager and animator
     * are replaced on every call. Nested scrolling is turned off so the list scrolls with its
     * container.
     */
    internal fun setProductItems(productItemBOS: ArrayList<DialogCustomItemBO>) {
        binding.gaDialogRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@GAMarketDialog.context)
            itemAnimator = DefaultItemAnimator()
            setVisible()
            ViewCompat.setNestedScrollingEnabled(this, false)
            if (productAdapter != null) {
                productAdapter?.addItems(productItemBOS)
                return
            }
            productAdapter = DialogItemRecyclerViewAdapter(this.context, productItemBOS)
            productAdapter?.setOnItemClickListener(adapterItemClickListener)
            adapter = productAdapter
        }
    }

    /**
     * The icon, big icon, picture and product image slots are mutually exclusive. A non-empty URL
     * loads into this slot and hides the other three. An empty URL only hides this slot. Glide is
     * given the application context, so the request follows the application lifecycle rather than
     * the dialog's.
     */
    internal fun setProductImage(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext)
                .load(url)
                .into(binding.gaDialogProductImageView)
            binding.gaDialogProductImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
            return
        }
        binding.gaDialogProductImageView.setGone()

    }

    internal fun setPromptClickCallback(action: PromptFactory.PromptClickCallback?) {
        promptClickCallback = action
    }

    internal fun setPromptImageLoadCallback(promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?) {
        this.promptImageLoadCallback = promptImageLoadCallback
    }

    internal fun notifyPromptClicked(buttonType: Int) {
        promptClickCallback?.onClicked(buttonType, binding.gaDialogEdittext.text.toString())
    }

    internal fun getParentActivity(): MarketBaseActivity? {
        return parentActivityRef?.get()
    }

    internal fun getParentRouter(): MarketBaseRouter? {
        return getParentActivity()?.getRouter()
    }

    internal fun hideKeyboard() {
        val imm = binding.gaDialogEdittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.gaDialogEdittext.windowToken, 0)
    }

    /**
     * A resource id of 0 is ignored completely: this slot is not hidden and the others keep their
     * state.
     */
    internal fun setBigIconResource(resourceId: Int) {
        if (resourceId != 0) {
            binding.gaDialogBigIconImageView.setImageResource(resourceId)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogIconImageView.setGone()
        }
    }

    /**
     * The check uses the URI's string form. A URI that prints as empty hides the big icon and
     * leaves the other slots untouched.
     */
    internal fun setBigIconUri(uri: Uri) {
        if (uri.toString().isNotEmpty()) {
            Glide.with(context.applicationContext)
                .load(uri)
                .into(binding.gaDialogBigIconImageView)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
            return
        }
        binding.gaDialogBigIconImageView.setGone()
    }

    internal fun setBigIconUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext)
                .load(url)
                .into(binding.gaDialogBigIconImageView)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
            return
        }
        binding.gaDialogBigIconImageView.setGone()
    }

    /**
     * Picks one of three constraint arrangements inside the button holder from the buttons'
     * current visibility. A single visible button is connected to both holder edges with
     * outerMargin. Two visible buttons are connected to each other with buttonGap and to the
     * holder on their outer sides. If neither is visible, no connections are added before the
     * final call.
     */
    internal fun updateButtonLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.H(binding.gaDialogButtonHolderConstraintLayout)
        if (binding.gaDialogPositiveButton.visibility != View.VISIBLE && binding.gaDialogNegativeButton.visibility == View.VISIBLE) {
            constraintSet.connect(binding.gaDialogNegativeButton.id, 6, binding.gaDialogButtonHolderConstraintLayout.id, 6, outerMargin)
            constraintSet.connect(binding.gaDialogNegativeButton.id, 7, binding.gaDialogButtonHolderConstraintLayout.id, 7, outerMargin)
            constraintSet.r(binding.gaDialogButtonHolderConstraintLayout)
            return
        } else if (binding.gaDialogPositiveButton.visibility == View.VISIBLE && binding.gaDialogNegativeButton.visibility != View.VISIBLE) {
            constraintSet.connect(binding.gaDialogPositiveButton.id, 6, binding.gaDialogButtonHolderConstraintLayout.id, 6, outerMargin)
            constraintSet.connect(binding.gaDialogPositiveButton.id, 7, binding.gaDialogButtonHolderConstraintLayout.id, 7, outerMargin)
            constraintSet.r(binding.gaDialogButtonHolderConstraintLayout)
            return
        } else if (binding.gaDialogPositiveButton.visibility == View.VISIBLE && binding.gaDialogNegativeButton.visibility == View.VISIBLE) {
            constraintSet.connect(binding.gaDialogNegativeButton.id, 6, binding.gaDialogButtonHolderConstraintLayout.id, 6, outerMargin)
            constraintSet.connect(binding.gaDialogNegativeButton.id, 7, binding.gaDialogPositiveButton.id, 6, buttonGap)
            constraintSet.connect(binding.gaDialogPositiveButton.id, 6, binding.gaDialogNegativeButton.id, 7, buttonGap)
            constraintSet.connect(binding.gaDialogPositiveButton.id, 7, binding.gaDialogButtonHolderConstraintLayout.id, 7, outerMargin)
        }
        constraintSet.r(binding.gaDialogButtonHolderConstraintLayout)
    }

    /**
     * Shows the input area, focuses it and requests the soft keyboard. The request is posted so it
     * runs after the view is attached and has a window token. The do-not-knock row appears only
     * when both its text and status are non-null. The drop-off row also needs dropOffEnabled and
     * non-blank text. A row that is shown gets its status applied, and tapping its label flips its
     * checkbox.
     */
    internal fun setupEditText(
        hintText: String?,
        doNotKnockCheckBoxText: String?,
        doNotKnockCheckBoxStatus: Boolean?,
        dropOffEnabled: Boolean,
        dropOffCheckBoxText: String?,
        dropOffCheckBoxStatus: Boolean?,
        isEditTextRequired: Boolean
    ) {
        editTextRequired = isEditTextRequired
        binding.gaDialogEditTextHolderLinearLayout.setVisible()
        binding.gaDialogEditTextDivider.setVisible()
        binding.gaDialogEdittext.setHint(hintText)
        binding.gaDialogEdittext.requestFocus()
        binding.gaDialogEdittext.isFocusableInTouchMode = true
        (binding.gaDialogEdittext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
            binding.gaDialogEdittext.post {
                imm.toggleSoftInputFromWindow(binding.gaDialogEdittext.windowToken, InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // Without the do-not-knock row, the drop-off row takes the full width and the input
        // becomes a single line that ellipsizes at the end.
        if (doNotKnockCheckBoxText == null || doNotKnockCheckBoxStatus == null) {
            binding.gaDialogDoNotKnockCheckboxHolderLinearLayout.setGone()
            matchParentWidth(binding.gaDialogDropOffCheckboxHolderLinearLayout)
            binding.gaDialogEdittext.inputType = InputType.TYPE_CLASS_TEXT
            binding.gaDialogCheckboxDividerView.setGone()
            binding.gaDialogEdittext.maxLines = 1
            binding.gaDialogEdittext.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.gaDialogDoNotKnockCheckboxHolderLinearLayout.setVisible()
            binding.gaDialogRingBellTextView.text = doNotKnockCheckBoxText
            binding.gaDialogRingBellCheckBox.isChecked = doNotKnockCheckBoxStatus
            binding.gaDialogRingBellTextView.setOnViewClick {
                binding.gaDialogRingBellCheckBox.isChecked = !binding.gaDialogRingBellCheckBox.isChecked
            }
        }
        // The checkbox divider is shown here even if the do-not-knock branch above hid it.
        // Example: with no do-not-knock data and drop-off enabled, text "Leave at door" and status
        // true, only the drop-off row and the divider are visible.
        if (dropOffEnabled && dropOffCheckBoxText.hasText() && dropOffCheckBoxStatus != null) {
            binding.gaDialogDropOffCheckboxHolderLinearLayout.setVisible()
            binding.gaDialogCheckboxDividerView.setVisible()
            binding.gaDialogDropOffTextView.text = dropOffCheckBoxText
            binding.gaDialogDropOffCheckBox.isChecked = dropOffCheckBoxStatus
            binding.gaDialogDropOffTextView.setOnViewClick {
                binding.gaDialogDropOffCheckBox.isChecked = !binding.gaDialogDropOffCheckBox.isChecked
            }
            return
        }
        // When drop-off is not shown, the do-not-knock holder is widened even if it is hidden. So
        // with both rows absent, both holders end up full width and gone.
        matchParentWidth(binding.gaDialogDoNotKnockCheckboxHolderLinearLayout)
        binding.gaDialogDropOffCheckboxHolderLinearLayout.setGone()
        binding.gaDialogCheckboxDividerView.setGone()
    }

    internal fun setContent(
        contentText: String?,
        hintText: String?,
        doNotKnockCheckBoxText: String?,
        doNotKnockCheckBoxStatus: Boolean?,
        dropOffEnabled: Boolean,
        dropOffCheckBoxText: String?,
        dropOffCheckBoxStatus: Boolean?
    ) {
        // Blank or null content leaves any existing text in the field instead of clearing it.
        if (contentText.hasText()) {
            binding.gaDialogEdittext.setText(contentText)
        }
        setupEditText(hintText, doNotKnockCheckBoxText, doNotKnockCheckBoxStatus, dropOffEnabled, dropOffCheckBoxText, dropOffCheckBoxStatus, false)
    }

    internal fun setIconResource(resourceId: Int) {
        if (resourceId != 0) {
            binding.gaDialogIconImageView.setImageResource(resourceId)
            binding.gaDialogIconImageView.setVisible()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        }
    }

    /**
     * Unlike the other URL setters, this one decides its own slot's visibility with a single flag.
     * A non-empty URL loads, hides the other three slots and shows the icon. An empty URL hides
     * only the icon.
     */
    internal fun setIconUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext)
                .load(url)
                .into(binding.gaDialogIconImageView)
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        }
        binding.gaDialogIconImageView.setVisibleOrGoneFlag(url.isNotEmpty())
    }

    /**
     * Visibility follows content: an empty span hides the message view.
     */
    internal fun setStyledMessage(messageWithTitle: Spannable) {
        binding.gaDialogMessageTextView.apply {
            text = messageWithTitle
            setVisibleOrGoneFlag(messageWithTitle.isNotEmpty())
        }
    }

    internal fun setMessage(message: String) {
        binding.gaDialogMessageTextView.apply {
            text = message
            setVisibleOrGoneFlag(message.isNotEmpty())
        }
    }

    /**
     * The listener only notifies promptImageLoadCallback when loading succeeds or fails. Returning
     * false in both cases leaves the normal handling to Glide, so a successful image is still
     * placed into the picture view.
     */
    internal fun setPictureUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext)
                .load(url)
                .m1(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        promptImageLoadCallback?.onImageLoaded()
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        promptImageLoadCallback?.onLoadFailed()
                        return false
                    }
                })
                .into(binding.gaDialogPictureImageView)
            binding.gaDialogPictureImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
            return
        }
        binding.gaDialogPictureImageView.setGone()
    }

    internal fun setStyledTitle(title: Spannable) {
        binding.gaDialogTitleTextView.apply {
            text = title
            setVisibleOrGoneFlag(title.isNotEmpty())
        }
    }

    /**
     * Passing an empty string hides the title view rather than showing an empty line.
     */
    internal fun setTitle(title: String) {
        binding.gaDialogTitleTextView.apply {
            text = title
            setVisibleOrGoneFlag(title.isNotEmpty())
        }
    }

    /**
     * Attached only after a blocked positive click. The first text change restores the normal
     * divider and hint colors and then removes the watcher, so it fires once per error. The next
     * failed click re-arms it.
     */
    private val editTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.gaDialogEditTextDivider.setBackgroundColor(context.getPrimaryContainerColor())
            binding.gaDialogEdittext.setHintTextColor(context.getOnBackgroundLightColor())
            binding.gaDialogEdittext.removeTextChangedListener(this)
        }
    }

    companion object {
        // Button types reported to the prompt click callback
        private const val BUTTON_TYPE_POSITIVE = 0
        private const val BUTTON_TYPE_NEGATIVE = 1
    }
}
