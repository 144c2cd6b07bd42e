/*
 * Builds a centered, non-cancelable dialog whose content is set through setter calls: title,
 * message, an image slot, a product list, an optional text input, a countdown and up to two
 * buttons. The binding is inflated when the object is constructed, so setters can run before or
 * after show. The positive button, the negative button and the countdown's end all end in
 * invokeActionCallback with codes 0, 1 and 3, passing the current input text, and then dismiss the
 * dialog. The four image slots exclude each other: a setter that shows one slot hides the other
 * three. The host activity and the show listener are held only through weak references.
 */
package com.dorvano.food.customview

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.R
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.ui.adapter.DialogItemRecyclerViewAdapter
import com.dorvano.common.ui.controller.prompt.GADialog
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.DialogButtonActionBO
import com.dorvano.commonfeatures.model.business.DialogCountdownBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutGaDialogBinding
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * screenWidth is in pixels and is read only in onCreate to size the window.
 */
class GAFoodDialog(parent: Context, private val screenWidth: Int) :
    Dialog(parent, R.style.GADialog) {
    /**
     * Kept apart from the dialog's own context, which Dialog wraps in a theme wrapper; onFinish
     * needs the raw value to test whether it is an Activity.
     */
    private val parentContext = parent
    /**
     * Inflated eagerly so every setter can reach the views before onCreate calls setContentView.
     */
    private val binding = LayoutGaDialogBinding.inflate(layoutInflater)
    private val sideMargin =
        context.resources.getDimensionPixelSize(R.dimen.gaDialogSideMargin)
    /**
     * Gap between the two buttons when both are visible; it matches the window side margin.
     */
    private val innerMargin = sideMargin
    /**
     * Margin between the buttons and the edges of the holder; it starts at 0.
     */
    private var buttonMargin = 0
    /**
     * Tick period in milliseconds, so the countdown text refreshes once per second.
     */
    private val countDownInterval: Long = 1000
    /**
     * Both listeners pass this dialog explicitly, so the click handlers read its state through the
     * parameter.
     */
    private val positiveClickListener = View.OnClickListener { view -> onPositiveClick( this, view)}
    private val negativeClickListener = View.OnClickListener { view -> onNegativeClick( this, view)}
    private val adapterItemClickListener: DialogItemRecyclerViewAdapter.OnItemClickListener =
        object : DialogItemRecyclerViewAdapter.OnItemClickListener {
            override fun onThirdPartyButtonClick(actionBO: DialogButtonActionBO) {
                // actionUri is used here as a package name, not as a URI.
                val actionUri = actionBO.actionUri
                val intent =
                    if (actionUri != null) context.packageManager.getLaunchIntentForPackage(actionUri) else null
                // no launch intent when the target app is not installed
                if (intent != null) {
                    context.startActivity(intent)
                }
            }

            override fun onActionButtonClick(actionBO: DialogButtonActionBO) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; an actionUri of 5551234 becomes tel:5551234.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + actionBO.actionUri)
                context.startActivity(intent)
            }

            override fun onSecondaryButtonClick(actionBO: DialogButtonActionBO) {
                // Opens actionUri with whichever app handles ACTION_VIEW for that scheme, usually
                // a browser for http links.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(actionBO.actionUri))
                context.startActivity(browserIntent)
            }
        }
    /**
     * Attached only after a required-input confirm fails; the first keystroke restores the normal
     * divider and hint colors, then removes the watcher so it runs once per error.
     */
    private val hintTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // unused
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.gaDialogEditTextDivider.setBackgroundColor(context.getPrimaryContainerColor())
            binding.gaDialogEdittext.setHintTextColor(context.getOnBackgroundLightColor())
            binding.gaDialogEdittext.removeTextChangedListener(this)
        }

        override fun afterTextChanged(editable: Editable) {
            // unused
        }
    }
    /**
     * Read only when the countdown finishes; a collected or unset listener is skipped.
     */
    private var dialogShowListener: WeakReference<GABaseActivity.DialogShowListener?>? = null
    /**
     * At most one timer runs at a time; startCountdown cancels the previous one before it replaces
     * this field.
     */
    private var countDownTimer: CountDownTimer? = null
    private var parentActivityReference: WeakReference<FoodBaseActivity?>? = null
    private var confirmClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null
    /**
     * Created on the first setProductItems call and reused afterwards, so later calls append
     * items.
     */
    private var productAdapter: DialogItemRecyclerViewAdapter? = null
    private var actionCallback: ((Int, String?) -> Unit)? = null
    private var imageLoadCallback: PromptFactory.PromptImageLoadCallback? = null
    /**
     * When true, the positive button refuses an empty input field.
     */
    private var editTextRequired = false
    /**
     * Returns the constructor's context, not the themed wrapper that Dialog.getContext returns.
     */
    fun getHostContext(): Context {
        return parentContext
    }

    fun setParentActivity(parentActivity: FoodBaseActivity) {
        this.parentActivityReference = WeakReference(parentActivity)
    }

    fun setConfirmClickListener(onClickListener: View.OnClickListener) {
        confirmClickListener = onClickListener
    }

    fun setCancelClickListener(onClickListener: View.OnClickListener) {
        cancelClickListener = onClickListener
    }

    val parentActivity: FoodBaseActivity?
        get() {
            return parentActivityReference?.get()
        }
    /**
     * Null when no activity was set or when the weak reference has been cleared.
     */
    val parentRouter: FoodBaseRouter?
        get() {
            val activity = parentActivityReference?.get()
            if (activity != null) {
                return activity.router
            }
            return null
        }

    /**
     * Shows the input row, sets its hint and records whether confirming needs text. The keyboard
     * request is posted so that it runs after the view is attached and has a window token.
     */
    fun setEditTextHint(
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
        binding.gaDialogEdittext.hint = hintText
        // Focus is requested first so the soft keyboard targets this field.
        binding.gaDialogEdittext.requestFocus()
        binding.gaDialogEdittext.isFocusableInTouchMode = true
        val inputMethodManager = binding.gaDialogEdittext.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputMethodManager != null) {
            binding.gaDialogEdittext.post { showSoftInput(inputMethodManager, binding) }
        }
    }

    /**
     * The flag 0 hides the keyboard however it was shown; the token comes from the input field, so
     * this works even when the field is hidden.
     */
    fun hideKeyboard() {
        val activity = binding.gaDialogEdittext.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        activity?.hideSoftInputFromWindow(binding.gaDialogEdittext.windowToken, 0)
    }

    /**
     * The layout manager and animator are set again on every call. Only the first call builds the
     * adapter and wires the item click listener; later calls add to the existing list.
     */
    fun setProductItems(productItemBOS: ArrayList<DialogCustomItemBO?>) {
        val layoutManager = LinearLayoutManager(context)
        binding.gaDialogRecyclerView.layoutManager = layoutManager
        binding.gaDialogRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.gaDialogRecyclerView.setVisible()
        // Turns off nested scrolling so the list moves with the dialog's scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.gaDialogRecyclerView, false)
        if (productAdapter != null) {
            productAdapter!!.addItems(productItemBOS)
        } else {
            productAdapter = DialogItemRecyclerViewAdapter(binding.gaDialogRecyclerView.context, productItemBOS)
            productAdapter!!.setOnItemClickListener(adapterItemClickListener)
            binding.gaDialogRecyclerView.adapter = productAdapter
        }
    }

    /**
     * A non-empty URL shows the product slot and hides the other three; an empty one hides only
     * this slot.
     */
    fun setProductImage(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext).load(url).into(binding.gaDialogProductImageView)
            binding.gaDialogProductImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        } else {
            binding.gaDialogProductImageView.setGone()
        }
    }

    fun setActionCallback(action: ((actionType: Int, input: String?) -> Unit)?) {
        actionCallback = action
    }

    fun setImageLoadCallback(promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?) {
        imageLoadCallback = promptImageLoadCallback
    }

    /**
     * Sends the field text even if the input row was never shown; codes used here are 0 positive,
     * 1 negative and 3 countdown end.
     */
    fun invokeActionCallback(buttonType: Int) {
        actionCallback?.invoke(buttonType, binding.gaDialogEdittext.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, because window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // set content to dialog
        setContentView(binding.root)
        // For example, a screen 1080 px wide with a sideMargin of 48 gives a window 984 px wide;
        // the height wraps the content.
        val contentWidth = screenWidth - sideMargin * 2
        try {
            val window = window
            window?.setLayout(contentWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            setCancelable(false)
        } catch (e: Exception) {
            // Any failure while sizing the window is swallowed, and the dialog keeps its default
            // layout.
            e.ignoreException()
        }
    }

    /**
     * 0 means no resource, and then nothing changes; unlike the URL setters, this does not hide
     * the slot.
     */
    fun setBigIconImage(resourceId: Int) {
        if (resourceId != 0) {
            binding.gaDialogBigIconImageView.setImageResource(resourceId)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogIconImageView.setGone()
        }
    }

    /**
     * An empty URI string hides only this slot and leaves the others unchanged.
     */
    fun setBigIconUri(uri: Uri) {
        if (uri.toString().isNotEmpty()) {
            Glide.with(context.applicationContext).load(uri).into(binding.gaDialogBigIconImageView)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
        } else {
            binding.gaDialogBigIconImageView.setGone()
        }
    }

    fun setBigIconUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext).load(url).into(binding.gaDialogBigIconImageView)
            binding.gaDialogBigIconImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogPictureImageView.setGone()
        } else {
            binding.gaDialogBigIconImageView.setGone()
        }
    }

    /**
     * As with setBigIconImage, a resource id of 0 leaves every slot unchanged.
     */
    fun setIconImage(resourceId: Int) {
        if (resourceId != 0) {
            binding.gaDialogIconImageView.setImageResource(resourceId)
            binding.gaDialogIconImageView.setVisible()
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        }
    }

    /**
     * The slot's visibility is decided after the branch, so an empty URL hides the icon and
     * touches no other slot.
     */
    fun setIconUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext).load(url).into(binding.gaDialogIconImageView)
            binding.gaDialogPictureImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        }
        binding.gaDialogIconImageView.setVisibleOrGoneFlag(url.isNotEmpty())
    }

    /**
     * The button is made visible before updateButtonLayout runs, because that method chooses its
     * layout from the current visibilities.
     */
    fun setPositiveButton(buttonText: String) {
        binding.gaDialogPositiveButton.setVisible()
        binding.gaDialogPositiveButton.text = buttonText
        binding.gaDialogPositiveButton.setOnClickListener(positiveClickListener)
        updateButtonLayout()
    }

    fun setNegativeButton(buttonText: String) {
        binding.gaDialogNegativeButton.setVisible()
        binding.gaDialogNegativeButton.text = buttonText
        binding.gaDialogNegativeButton.setOnClickListener(negativeClickListener)
        updateButtonLayout()
    }

    /**
     * An empty spannable hides the message view instead of leaving a blank line.
     */
    fun setMessageSpannable(messageWithTitle: Spannable) {
        binding.gaDialogMessageTextView.text = messageWithTitle
        binding.gaDialogMessageTextView.setVisibleOrGoneFlag(messageWithTitle.isNotEmpty())
    }

    fun setMessage(message: String) {
        binding.gaDialogMessageTextView.text = message
        binding.gaDialogMessageTextView.setVisibleOrGoneFlag(message.isNotEmpty())
    }

    /**
     * Shows the picture slot and reports the load result to imageLoadCallback. That callback is
     * read when Glide finishes, so it can be set after this call as long as it is set before the
     * load completes.
     */
    fun setPictureUrl(url: String) {
        if (url.isNotEmpty()) {
            Glide.with(context.applicationContext).load(url).listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (imageLoadCallback != null) {
                            imageLoadCallback!!.onLoadFailed()
                        }
                        // Returning false lets Glide go on with its default handling of the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (imageLoadCallback != null) {
                            imageLoadCallback!!.onImageLoaded()
                        }
                        return false
                    }
                }).into(binding.gaDialogPictureImageView)
            binding.gaDialogPictureImageView.setVisible()
            binding.gaDialogIconImageView.setGone()
            binding.gaDialogProductImageView.setGone()
            binding.gaDialogBigIconImageView.setGone()
        } else {
            binding.gaDialogPictureImageView.setGone()
        }
    }

    fun setTitleSpannable(title: Spannable) {
        binding.gaDialogTitleTextView.text = title
        binding.gaDialogTitleTextView.setVisibleOrGoneFlag(title.isNotEmpty())
    }

    fun setTitle(title: String) {
        binding.gaDialogTitleTextView.text = title
        binding.gaDialogTitleTextView.setVisibleOrGoneFlag(title.isNotEmpty())
    }

    /**
     * Rebuilds the button constraints from the current visibilities. With only the positive
     * button, it spans the holder. With both, negative sits at the start, positive at the end, and
     * innerMargin separates them. With only the negative button, it spans the holder. With neither
     * button, the outer condition still holds, no inner branch matches, and the cloned constraints
     * are applied unchanged.
     */
    fun updateButtonLayout() {
        val set = ConstraintSet()
        set.clone(binding.gaDialogButtonHolderConstraintLayout)
        // The outer test is false only when the positive button is not visible and the negative
        // one is; that case goes to the else branch.
        if (binding.gaDialogPositiveButton.visibility == View.VISIBLE || binding.gaDialogNegativeButton.visibility != View.VISIBLE) {
            if (binding.gaDialogPositiveButton.visibility == View.VISIBLE && binding.gaDialogNegativeButton.visibility != View.VISIBLE) {
                set.connect(
                    binding.gaDialogPositiveButton.id, ConstraintSet.START,
                    binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.START, buttonMargin
                )
                set.connect(
                    binding.gaDialogPositiveButton.id, ConstraintSet.END,
                    binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.END, buttonMargin
                )
                set.applyTo(binding.gaDialogButtonHolderConstraintLayout)
                return
            } else if (binding.gaDialogPositiveButton.visibility == View.VISIBLE && binding.gaDialogNegativeButton.visibility == View.VISIBLE) {
                set.connect(
                    binding.gaDialogNegativeButton.id, ConstraintSet.START,
                    binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.START, buttonMargin
                )
                set.connect(
                    binding.gaDialogNegativeButton.id, ConstraintSet.END,
                    binding.gaDialogPositiveButton.id, ConstraintSet.START, innerMargin
                )
                set.connect(
                    binding.gaDialogPositiveButton.id, ConstraintSet.START,
                    binding.gaDialogNegativeButton.id, ConstraintSet.END, innerMargin
                )
                set.connect(
                    binding.gaDialogPositiveButton.id, ConstraintSet.END,
                    binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.END, buttonMargin
                )
            }
        } else {
            set.connect(
                binding.gaDialogNegativeButton.id, ConstraintSet.START,
                binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.START, buttonMargin
            )
            set.connect(
                binding.gaDialogNegativeButton.id, ConstraintSet.END,
                binding.gaDialogButtonHolderConstraintLayout.id, ConstraintSet.END, buttonMargin
            )
        }
        set.applyTo(binding.gaDialogButtonHolderConstraintLayout)
    }

    /**
     * Restarts the countdown. Duration is given in seconds, so 10 becomes 10000 ms with a tick
     * every 1000 ms. The visible flag only decides whether the text is shown; the timer runs and
     * fires onFinish either way.
     */
    fun startCountdown(dialogCountDownBO: DialogCountdownBO) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        if (dialogCountDownBO.visible) {
            binding.gaDialogCountDownTextView.visibility = View.VISIBLE
        } else {
            binding.gaDialogCountDownTextView.visibility =
                View.GONE
        }
        val countDownDuration = TimeUnit.SECONDS.toMillis(dialogCountDownBO.duration.toLong())
        val timer: CountDownTimer = object : CountDownTimer(countDownDuration, countDownInterval) {
            override fun onFinish() {
                // onFinish acts only when the host is a live Activity, so a finishing or destroyed
                // host gets no callback and no dismiss.
                val hostContext: Context? = getHostContext()
                val hostActivity =
                    if (hostContext is Activity) (hostContext as Activity?) else null
                if (hostActivity != null && !hostActivity.isDestroyed && !hostActivity.isFinishing) {
                    hideKeyboard()
                    // countdown finished
                    invokeActionCallback(3)
                    dismiss()
                    if (dialogShowListener != null && dialogShowListener!!.get() != null) {
                        dialogShowListener!!.get()!!.onDialogShown()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (dialogCountDownBO.visible) {
                    // Adds one second to the floored value, so 9400 ms left gives 9 + 1 = 10,
                    // shown as 00:10; the display rounds up rather than down.
                    val text = DateUtils.formatElapsedTime(
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
                    )
                    var textToShow = text
                    // text is required whenever the countdown is visible. A %s in it is replaced
                    // by the time; otherwise the time alone is shown. In both cases the time part
                    // is shown in bold.
                    if (dialogCountDownBO.text!!.contains("%s")) {
                        textToShow = String.format(dialogCountDownBO.text!!, text)
                    }
                    val boldSpan = GADialog.boldSubstring(textToShow, text)
                    binding.gaDialogCountDownTextView.text = boldSpan
                }
            }
        }
        countDownTimer = timer
        timer.start()
    }

    /**
     * The timer is cancelled first so onFinish cannot report code 3 after this click. The caller's
     * cancel listener runs before the action callback.
     */
    private fun onNegativeClick(dialog: GAFoodDialog, view: View?) {
        dialog.countDownTimer?.cancel()
        dialog.hideKeyboard()
        dialog.cancelClickListener?.onClick(view)
        // negative button clicked
        dialog.invokeActionCallback(1)
        dismiss()
    }
    /**
     * The timer is cancelled before validation, so a failed required check leaves the dialog open
     * with no countdown running.
     */
    private fun onPositiveClick(dialog: GAFoodDialog, view: View?) {
        dialog.countDownTimer?.cancel()
        val inputText = dialog.binding.gaDialogEdittext.getText()
        // Empty required input turns the divider and hint the theme's error color and keeps the
        // dialog open.
        if (inputText.isEmpty() && dialog.editTextRequired) {
            val errorColor = dialog.context.resolveColorAttribute(R.attr.colorError)
            dialog.binding.gaDialogEditTextDivider.setBackgroundColor(errorColor)
            dialog.binding.gaDialogEdittext.setHintTextColor(errorColor)
            // Removing before adding keeps exactly one watcher attached across repeated failed
            // clicks.
            dialog.binding.gaDialogEdittext.removeTextChangedListener(dialog.hintTextWatcher)
            dialog.binding.gaDialogEdittext.addTextChangedListener(dialog.hintTextWatcher)
        } else {
            // On success the order is: hide the keyboard, record the popup click, call the confirm
            // listener, send code 0, then dismiss.
            dialog.hideKeyboard()
            SegmentRestaurantClickAndDetailUtil.trackPopupClick()
            SegmentRestaurantClickAndDetailUtil.dontSendClick
            dialog.confirmClickListener?.onClick(view)
            // positive button clicked
            dialog.invokeActionCallback(0)
            dismiss()
        }
    }
    companion object {
        /**
         * Toggles the keyboard with an implicit show request; the hide flag applies only when the
         * keyboard is already up.
         */
        private fun showSoftInput(inputMethodManager: InputMethodManager, binding: LayoutGaDialogBinding) {
            inputMethodManager.toggleSoftInputFromWindow(binding.gaDialogEdittext.windowToken, InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
