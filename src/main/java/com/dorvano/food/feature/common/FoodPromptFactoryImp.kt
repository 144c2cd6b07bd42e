/*
 * Turns a PromptModel into one configured GAFoodDialog and a series of toast views, then hands
 * each finished view to a PromptFactoryCallback. showPrompt builds the dialog first through
 * createDialog. createDialog fills text, a single image source, buttons, an input field, a
 * countdown and a product list from the DialogBO, then lets the numeric prompt code override
 * button texts or attach click handlers. These handlers open settings screens, request permissions
 * or route to pages. Toasts are sorted by priority, and each inflated view is reported through
 * onComplete once its icon is settled. The Context and callback are held weakly, so building or
 * reporting stops silently once either has been collected.
 */
package com.dorvano.food.feature.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.getDrawableId
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.LayoutNativetoastBinding
import com.dorvano.food.customview.GAFoodDialog
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import java.lang.ref.WeakReference

class FoodPromptFactoryImp(
    context: WeakReference<Context>,
    promptFactoryCallback: WeakReference<PromptFactoryCallback>,
    promptScreenWidth: Int
) : FoodPromptFactory {
    /**
     * Held weakly so the factory does not keep the screen alive; createDialog and showToast read
     * it on each call and do nothing when it is gone.
     */
    private val contextRef: WeakReference<Context> = context
    /**
     * If this has been collected, views are still built but are never reported.
     */
    private val callbackRef: WeakReference<PromptFactoryCallback> = promptFactoryCallback
    /**
     * Passed unchanged to each GAFoodDialog constructor.
     */
    private val screenWidth: Int = promptScreenWidth

    /**
     * Handles the dialog and the toasts independently, so a model can produce both, only one, or
     * nothing when it is null. The dialog is reported before any toast, because createDialog and
     * showDialog run synchronously before the toast loop.
     */
    override fun showPrompt(
        promptModel: PromptModel?,
        action: ((Int, String?) -> Unit)?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        val dialog: DialogBO? = promptModel?.dialog
        val toasts: ArrayList<ToastBO>? = promptModel?.toasts

        dialog?.let {
            // The !! cannot fail here, since dialog is non-null only when promptModel is.
            createDialog(promptModel!!.code, it)?.let { gaDialog ->
                showDialog(gaDialog, action, promptImageLoadCallback)
            }
        }

        toasts?.let {
            // Sorts the model's own list in place, so the caller's list is reordered too,
            // ascending by priority; priorities 3, 1, 2 are handled as 1, 2, 3.
            it.sortWith(Comparator<ToastBO> { o1, o2 ->
                o1.priority - o2.priority
            })
            // Toasts start in sorted order, but those with a URL icon report back when Glide
            // finishes, which can be later and out of this order.
            for (toast in it) {
                showToast(toast)
            }
        }
    }

    /**
     * Builds one toast view and reports its root through onComplete after the icon branch
     * resolves; the view is not attached to any parent here.
     */
    private fun showToast(toastBO: ToastBO) {
        contextRef.get()?.let { context ->
            val baseActivity: FoodBaseActivity = context as FoodBaseActivity
            val binding: LayoutNativetoastBinding = LayoutNativetoastBinding.inflate(
                baseActivity.layoutInflater
            )
            // Title and message views keep their layout default visibility unless text is present;
            // only then are they made visible and filled.
            if (toastBO.title.hasText()) {
                binding.titleTextView.setVisible()
                binding.titleTextView.text = toastBO.title
            }
            if (toastBO.message.hasText()) {
                binding.messageTextView.setVisible()
                binding.messageTextView.text = toastBO.message
            }

            // A URL icon takes precedence over iconId, and the view is reported only from the
            // Glide listener, on success or on failure.
            if (toastBO.iconUrl.hasText()) {
                // Uses the application context, so the request is not bound to the activity's
                // lifecycle.
                Glide.with(baseActivity.applicationContext)
                    .load(toastBO.iconUrl)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            callbackRef.get()?.onComplete(binding.root)
                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            callbackRef.get()?.onComplete(binding.root)
                            // Returning false lets Glide place the loaded drawable into
                            // iconImageView itself.
                            return false
                        }
                    })
                    .into(binding.iconImageView)
            } else {
                // -1 means no local icon; in that case the icon view is set gone, so the toast has
                // no empty icon slot.
                if (toastBO.iconId != -1) {
                    binding.iconImageView.setImageResource(toastBO.iconId)
                    callbackRef.get()?.onComplete(binding.root)
                } else {
                    binding.iconImageView.setGone()
                    callbackRef.get()?.onComplete(binding.root)
                }
            }
        }
    }

    /**
     * Returns null only when the Context has been collected; otherwise it returns a dialog built
     * in this order: message, image, positive button, negative button, edit field, countdown,
     * product list, title, then code overrides. Because the code block runs last, its
     * setPositiveButton and setMessage calls come after anything the DialogBO supplied.
     */
    private fun createDialog(code: Int, dialog: DialogBO): GAFoodDialog? {
        return contextRef.get()?.let { context ->
            val gaDialog: GAFoodDialog = GAFoodDialog(context, screenWidth)

            var message: String? = null
            val messageId: Int? = dialog.messageId

            // The message step is skipped only when there is no message text and messageId is -1.
            // A null messageId still enters, but it leaves message null, so only a spannableTitle
            // can produce text then.
            if (dialog.message.hasText() || messageId == null || messageId != -1) {
                if (dialog.message.hasText()) {
                    message = dialog.message
                } else if (messageId != null) {
                    message = context.getString(messageId)
                }
                // With a spannableTitle, the title plus a blank line and the message are passed
                // together with the primary color to generatePartlyColoredBoldText; the plain
                // setMessage is then not called.
                if (dialog.spannableTitle.hasText()) {
                    gaDialog.setMessageSpannable(
                        CommonHelperImpl.generatePartlyColoredBoldText(
                            dialog.spannableTitle + "\n\n",
                            message,
                            context.getPrimaryColor()

                        )
                    )
                } else if (message != null) {
                    gaDialog.setMessage(message)
                }
            }


            // Only the first available image source is used, in this priority: icon resource name,
            // iconId, iconUrl, imageUrl, big icon resource name, bigIconUrl, bigIconId. A DialogBO
            // with both iconId and imageUrl therefore shows only the icon.
            if (dialog.iconIdResource != "") {
                gaDialog.setIconImage(context.getDrawableId(dialog.iconIdResource))
            } else if (dialog.iconId != -1) {
                gaDialog.setIconImage(dialog.iconId)
            } else if (dialog.iconUrl.hasText()) {
                gaDialog.setIconUrl(dialog.iconUrl ?: "")
            } else if (dialog.imageUrl.hasText()) {
                // isFullScreen only chooses whether imageUrl goes to setPictureUrl or
                // setProductImage.
                if (dialog.isFullScreen) {
                    gaDialog.setPictureUrl(dialog.imageUrl ?: "")
                } else {
                    gaDialog.setProductImage(dialog.imageUrl ?: "")
                }
            } else if (dialog.bigIconIdResource != "") {
                gaDialog.setBigIconImage(context.getDrawableId(dialog.bigIconIdResource))
            } else if (dialog.bigIconUrl.hasText()) {
                gaDialog.setBigIconUrl(dialog.bigIconUrl ?: "")
            } else if (dialog.bigIconId != -1) {
                gaDialog.setBigIconImage(dialog.bigIconId)
            }
            var positiveText: String? = null
            val textId: Int? = dialog.positiveButton.textId
            // Follows the same rule as the message: the step is skipped only for empty text with
            // textId -1. The action is tagged only inside this branch, so in that skipped case the
            // action keeps its existing source.
            if (dialog.positiveButton.text.hasText() || textId == null || textId != -1) {
                if (dialog.positiveButton.text.hasText()) {
                    positiveText = dialog.positiveButton.text
                } else if (textId != null) {
                    positiveText = context.getString(textId)
                }
                positiveText?.let {
                    gaDialog.setPositiveButton(positiveText)
                }
                // Modifies the action object in place, giving it a source that carries the dialog
                // id and the name popup.
                dialog.positiveButton.action?.apply {
                    source = DeeplinkActionSource().apply {
                        sourceId = dialog.id
                        sourceName = "popup"
                    }
                }
            }


            // A negative button is added only when it has non-empty text. Unlike the positive
            // button, there is no resource-id fallback.
            dialog.negativeButton?.takeIf { it.text.hasText() }?.text?.let { gaDialog.setNegativeButton(it) }

            // The edit-field settings, including both checkbox texts and states, are applied only
            // when isEditText is set.
            if (dialog.isEditText) {
                gaDialog.setEditTextHint(
                    dialog.editTextHint,
                    dialog.doNotKnockCheckBoxText,
                    dialog.doNotKnockStatus,
                    dialog.dropOffEnabled,
                    dialog.dropOffCheckBoxText,
                    dialog.dropOffStatus,
                    dialog.isEditTextRequired
                )
            }
            // A countdown with zero or negative duration is ignored, as is an empty product list.
            // The list is copied into a new ArrayList before it is passed on.
            dialog.countdown?.takeIf { it.duration > 0 }?.let { gaDialog.startCountdown(it) }
            dialog.customList?.takeIf { it.isNotEmpty() }?.let { gaDialog.setProductItems(ArrayList(it)) }
            dialog.title?.takeIf { it.isNotEmpty() }?.let {
                gaDialog.setTitle(dialog.title ?: "")
            }

            // Code-specific button texts and click actions
            when (code) {
                -260 -> {
                    // For this code, the OK text and a fixed error string are set after any
                    // model-provided button text and message.
                    gaDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))
                    gaDialog.setMessage(context.getString(R.string.restaurantMenu_reviewError))
                }

                -261 -> {
                    // Confirm routes to page 19 with addressListSourceTab 4; the other
                    // address-list codes use tab 0.
                    gaDialog.setConfirmClickListener { v -> onAddressListTabClick(gaDialog, v) }
                }

                -254 -> {
                    // Both buttons get fixed texts here, set after any texts from the model.
                    gaDialog.setPositiveButton(context.getString(R.string.gadialog_tryAgain))
                    gaDialog.setNegativeButton(context.getString(R.string.gadialog_cancelIt))
                }

                -257, -256 -> gaDialog.setConfirmClickListener { view ->
                    onAddressListRetryClick(
                        gaDialog,
                        view
                    )
                }

                -213 -> gaDialog.setConfirmClickListener { view ->
                    onAddressListClick(
                        gaDialog,
                        view
                    )
                }

                // Codes 52 and 65 both restart the app through the router on confirm.
                52 -> gaDialog.setConfirmClickListener { view ->
                    onCloseClick(
                        gaDialog,
                        view
                    )
                }

                65 -> gaDialog.setConfirmClickListener { view ->
                    onDismissClick(
                        gaDialog,
                        view
                    )
                }

                -208 -> gaDialog.setConfirmClickListener { view ->
                    onAppSettingsClick(
                        context,
                        gaDialog,
                        view
                    )
                }

                -234 -> gaDialog.setConfirmClickListener { view ->
                    onOverlayPermissionClick(
                        gaDialog,
                        view
                    )
                }

                -225 -> gaDialog.setConfirmClickListener { view ->
                    onAppSettingsAltClick(
                        context,
                        gaDialog,
                        view
                    )
                }

                -209 -> gaDialog.setConfirmClickListener { view ->
                    onCallPermissionClick(
                        gaDialog,
                        view
                    )
                }

                -210 -> gaDialog.setConfirmClickListener { view ->
                    onPhoneSettingsClick(
                        context,
                        gaDialog,
                        view
                    )
                }

                -207 -> {
                    // This code and -259 are the only ones that also set a cancel listener; here
                    // cancel finishes the current activity through onBackClick.
                    gaDialog.setConfirmClickListener { v -> onLocationPermissionClick(gaDialog, v) }
                    gaDialog.setCancelClickListener { v -> onBackClick(gaDialog, v) }
                }

                -224 -> gaDialog.setConfirmClickListener { v -> onRecordAudioPermissionClick(gaDialog, v) }

                -206 -> gaDialog.setConfirmClickListener { v -> onLocationSettingsClick(gaDialog, v) }

                -205 -> gaDialog.setConfirmClickListener { view ->
                    onBackClick(
                        gaDialog,
                        view
                    )
                }

                -214 -> gaDialog.setConfirmClickListener { view ->
                    onCancelClick(
                        gaDialog,
                        view
                    )
                }

                -259 -> {
                    // Confirm opens this app's details settings with value 3000, and cancel routes
                    // to page 18 with a tracked intent.
                    gaDialog.setConfirmClickListener { view -> onAppSettingsRetryClick(context, gaDialog, view) }
                    gaDialog.setCancelClickListener { view -> onSetupClick(gaDialog, view) }
                }

                -253 -> gaDialog.setConfirmClickListener { view ->
                    onNfcSettingsClick(
                        gaDialog,
                        view
                    )
                }

                -220 -> gaDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))

                -204 -> gaDialog.setConfirmClickListener { view ->
                    openPlayServicesStore(
                        gaDialog,
                        view
                    )
                }

                else -> {
                    // An unmapped code only guarantees a positive button. If the model's positive
                    // text is null or empty, the button is set to OK, even when a textId label was
                    // applied above.
                    if (TextUtils.isEmpty(dialog.positiveButton.text)) {
                        gaDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))
                    }
                }
            }

            gaDialog
        }
    }

    /**
     * Attaches the action and image-load callbacks before onDialogReady, so the receiver gets a
     * dialog that is already wired.
     */
    private fun showDialog(
        gaDialog: GAFoodDialog,
        action: ((Int, String?) -> Unit)?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        gaDialog.setActionCallback(action)
        gaDialog.setImageLoadCallback(promptImageLoadCallback)
        callbackRef.get()?.onDialogReady(gaDialog)
    }

    private fun onNfcSettingsClick(gaDialog: GAFoodDialog, view: View) {
        // Each settings launch passes its own number with the intent so returning results can be
        // told apart; this one passes 3009.
        try {
            // Any exception, such as no activity handling the intent, is swallowed, and the dialog
            // gives no feedback.
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(Intent(Settings.ACTION_NFC_SETTINGS), 3009,null)
        } catch (_: Exception) {
        }
    }

    /**
     * Has the same effect as onBackClick, except that the exception is handed to ignoreException
     * instead of being dropped.
     */
    private fun onCancelClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.finishActivity()
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    /**
     * Builds the same app-details intent and passes the same value, 3000, as onAppSettingsClick.
     */
    private fun onAppSettingsRetryClick(context: Context, gaDialog: GAFoodDialog, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Uri.fromParts yields a package URI naming this app, which points the details screen at
        // it.
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(intent, 3000,null)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Routes to page 18 with tracked set on the GAIntent; any failure is swallowed.
     */
    private fun onSetupClick(gaDialog: GAFoodDialog, view: View) {
        try {
            val intent: GAIntent = GAIntent().apply {
                tracked = true
            }
            gaDialog.parentRouter?.routePage(18, intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts the app through the dialog's router, if one is set.
     */
    private fun onCloseClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.restartApp()
        } catch (e: Exception) {
        }
    }

    private fun onDismissClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.restartApp()
        } catch (ignored: Exception) {
        }
    }

    private fun onAppSettingsClick(context: Context, gaDialog: GAFoodDialog, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(intent, 3000, null)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Differs from onAppSettingsClick only in passing 3001 instead of 3000.
     */
    private fun onAppSettingsAltClick(context: Context, gaDialog: GAFoodDialog, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(intent, 3001, null)
        } catch (ex: Exception) {
        }
    }

    /**
     * Takes the package name from the application singleton rather than a passed context, and
     * passes 2500.
     */
    private fun onOverlayPermissionClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + GetirApplicationTemp.getInstance().applicationContext.packageName)
                ),
                2500,
                null
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Requests the permission from the dialog's host activity and does nothing if there is none.
     * The outcome arrives in that activity's permission result callback with 2002.
     */
    private fun onCallPermissionClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentActivity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf<String>(Manifest.permission.CALL_PHONE),
                    2002
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Differs from onAppSettingsClick only in passing 3002 instead of 3000.
     */
    private fun onPhoneSettingsClick(context: Context, gaDialog: GAFoodDialog, view: View) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(intent, 3002, null)
        } catch (ignored: Exception) {
        }
    }

    private fun onLocationSettingsClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.startActivityForResultKeepingCurrent(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                3003,null
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Location and audio requests both use 2000, so a result handler has to inspect the
     * permissions array to tell them apart.
     */
    private fun onLocationPermissionClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentActivity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    2000
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun onRecordAudioPermissionClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentActivity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                    2000
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Finishes the current activity through the router; any exception is dropped.
     */
    private fun onBackClick(gaDialog: GAFoodDialog, view: View) {
        try {
            gaDialog.parentRouter?.finishActivity()
        } catch (e: Exception) {
        }
    }

    /**
     * Routes to page 19 with addressListSourceTab 0. There is no try block here, so an exception
     * from routePage is not caught.
     */
    private fun onAddressListClick(gaDialog: GAFoodDialog, view: View) {
        val intent = GAIntent()
        intent.putExtra(
            "addressListSourceTab",
            0
        )
        gaDialog.parentRouter?.routePage(19, intent)
    }

    /**
     * Builds the same intent and route as onAddressListClick.
     */
    private fun onAddressListRetryClick(gaDialog: GAFoodDialog, view: View) {
        val intent = GAIntent()
        intent.putExtra(
            "addressListSourceTab",
            0
        )
        gaDialog.parentRouter?.routePage(19, intent)
    }

    private fun onAddressListTabClick(gaDialog: GAFoodDialog, view: View) {
        try {
            val intent = GAIntent()
            intent.putExtra(
                "addressListSourceTab",
                4
            )
            gaDialog.parentRouter?.routePage(19, intent)
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    /**
     * Opens the Google Play services store listing, then finishes the current activity.
     * startActivityOptionalFinish receives true, and finishActivity is also called explicitly.
     */
    private fun openPlayServicesStore(gaDialog: GAFoodDialog, view: View) {
        val goToGPIntent: Intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
        )
        try {
            gaDialog.parentRouter?.startActivityOptionalFinish(goToGPIntent, true, null)
            gaDialog.parentRouter?.finishActivity()
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the finished views: onDialogReady gets each built dialog and onComplete gets each
     * toast root view. How they are displayed is decided by the implementer.
     */
    interface PromptFactoryCallback {
        fun onDialogReady(gaDialog: GAFoodDialog?)

        fun onComplete(toastView: View?)
    }

    companion object
}
