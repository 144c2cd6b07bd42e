/*
 * Turns a prompt model into a configured market dialog, a series of native toast views, or both,
 * and hands each result to a callback instead of showing it itself. showPrompt drives the flow.
 * buildDialog fills a GAMarketDialog from the DialogBO fields and then attaches click handlers
 * chosen by the prompt code, and notifyDialogReady passes the dialog to showMarketDialog. Each
 * toast, sorted by priority, is inflated by showToastView and delivered through onComplete. The
 * context and the callback are held weakly and shared by all these paths; when either has been
 * collected, the step that needs it does nothing. The companion handlers open settings screens,
 * request permissions or navigate through the dialog's parent router or activity.
 */
package com.dorvano.market.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutNativetoastBinding
import com.dorvano.market.ui.customview.GAMarketDialog
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import java.lang.ref.WeakReference

/**
 * Both references are weak, so once the activity is collected buildDialog returns null and
 * callback calls are skipped through the safe calls. promptScreenWidth is passed to every dialog
 * this factory builds.
 */
@StabilityInferred(parameters = 0)
class MarketPromptFactoryImpl(
    private val context: WeakReference<Context>,
    private val promptFactoryCallback: WeakReference<PromptFactoryCallback>,
    private val promptScreenWidth: Int
) : MarketPromptFactory {


    /**
     * Inflates the toast layout with the activity's inflater and fills the title and message. It
     * then picks one icon source: a remote URL first, else a resource id other than -1, else the
     * icon view is hidden. The context must be a MarketBaseActivity or the cast throws. onComplete
     * is reached in every branch. In the URL branch it waits for Glide, so a toast with a remote
     * icon may be delivered after toasts sorted behind it.
     */
    private fun showToastView(toastBO: ToastBO) {
        context.get()?.let { context ->
            val baseActivity = context as MarketBaseActivity
            val layoutNativetoastBinding = LayoutNativetoastBinding.inflate(baseActivity.layoutInflater)

            layoutNativetoastBinding.gatoastTitleTextView.setTextOrHide(toastBO.title)
            layoutNativetoastBinding.gatoastMessageTextView.setTextOrHide(toastBO.message)
            
            if (toastBO.iconUrl.hasText()) {
                Glide.with(baseActivity.applicationContext)
                    .load(toastBO.iconUrl)
                    .m1(object : RequestListener<Drawable?> {
                        // A failed image load still delivers the toast. Returning false leaves
                        // Glide's default failure handling in place.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            promptFactoryCallback.get()?.onComplete(layoutNativetoastBinding.root)
                            return false
                        }

                        // Returning false lets Glide put the drawable into the icon view itself.
                        // The toast is handed on only once the image is available.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            promptFactoryCallback.get()?.onComplete(layoutNativetoastBinding.root)
                            return false
                        }
                    })
                    .into(layoutNativetoastBinding.gatoastIconImageView)
            } else if (toastBO.iconId != -1) {
                layoutNativetoastBinding.gatoastIconImageView.setImageResource(toastBO.iconId)
                promptFactoryCallback.get()?.onComplete(layoutNativetoastBinding.root)
            } else {
                layoutNativetoastBinding.gatoastIconImageView.setGone()
                promptFactoryCallback.get()?.onComplete(layoutNativetoastBinding.root)
            }
        }
    }


    /**
     * Returns null only when the context has been collected. Fields are applied in a fixed order,
     * and the code switch runs last so it can override earlier steps. For example, -260 replaces
     * any message taken from the DialogBO, and -254 and -220 replace button texts.
     */
    fun buildDialog(code: Int, dialog: DialogBO): GAMarketDialog? {
        val context = this.context.get() ?: return null
        val gaMarketDialog = GAMarketDialog(context, promptScreenWidth)

        if (dialog.message.hasText()) {
            // With a spannable title, the title followed by two line breaks and the message are
            // combined into one partly coloured bold text using the theme's primary colour. For
            // example, title "Heads up" and message "Store closed" become one styled block.
            // Without a spannable title, the plain message is used.
            if (dialog.spannableTitle.hasText()) {
                val title = dialog.spannableTitle + "\n\n"
                val message = dialog.message
                val bodyColor = context.getPrimaryColor()
                gaMarketDialog.setStyledMessage(
                    CommonHelperImpl.generatePartlyColoredBoldText(title, message, bodyColor)
                )
            } else {
                gaMarketDialog.setMessage(dialog.message ?: "")
            }
        }

        when {
            // Only the first matching image source is applied. A resource id other than -1 wins
            // over every URL, so a DialogBO with iconId 5 and an imageUrl shows only the resource.
            // imageUrl becomes the full-screen picture or the product image depending on
            // isFullScreen.
            dialog.iconId != -1 -> gaMarketDialog.setIconResource(dialog.iconId)
            dialog.iconUrl.hasText() -> gaMarketDialog.setIconUrl(dialog.iconUrl ?: "")
            dialog.imageUrl.hasText() -> {
                if (dialog.isFullScreen) {
                    gaMarketDialog.setPictureUrl(dialog.imageUrl ?: "")
                } else {
                    gaMarketDialog.setProductImage(dialog.imageUrl ?: "")
                }
            }
            dialog.bigIconUrl.hasText() -> gaMarketDialog.setBigIconUrl(dialog.bigIconUrl ?: "")
            dialog.bigIconId != -1 -> gaMarketDialog.setBigIconResource(dialog.bigIconId)
        }

        if (dialog.positiveButton.text.hasText()) {
            gaMarketDialog.setPositiveButton(dialog.positiveButton.text ?: "")
            // Mutates the positive action inside the DialogBO, tagging it with the dialog id and
            // the source name popup. This happens only when the positive button has text.
            dialog.positiveButton.action?.let { action ->
                val source = DeeplinkActionSource()
                source.sourceId = dialog.id
                source.sourceName = "popup"
                action.source = source
            }
        }

        if (dialog.negativeButton.text.hasText()) {
            gaMarketDialog.setNegativeButton(dialog.negativeButton.text ?: "")
        }

        if (dialog.isEditText) {
            gaMarketDialog.setupEditText(
                dialog.editTextHint,
                dialog.doNotKnockCheckBoxText,
                dialog.doNotKnockStatus,
                dialog.dropOffEnabled,
                dialog.dropOffCheckBoxText,
                dialog.dropOffStatus,
                dialog.isEditTextRequired
            )
        }

        // Product items are set only for a non-null, non-empty list.
        dialog.customList?.let { customList ->
            customList.takeIf { it.isNotEmpty() }?.let { gaMarketDialog.setProductItems(it) }
        }

        // An empty title is skipped rather than set.
        dialog.title?.let {
            if (it.isNotEmpty()) {
                gaMarketDialog.setTitle(it)
            }
        }

        // Button texts and click actions depending on the prompt code
        when (code) {
            -234 -> gaMarketDialog.setPositiveClickListener { openOverlaySettings(gaMarketDialog, it) }
            -214 -> {
                gaMarketDialog.setPositiveClickListener { onCloseClick(gaMarketDialog, it) }
            }
            -257, -256 -> {
                gaMarketDialog.setPositiveClickListener { openAddressListTab(gaMarketDialog, it) }
            }
            -213 -> gaMarketDialog.setPositiveClickListener { openAddressList(gaMarketDialog, it) }
            -259 -> {
                // -259 opens the app details settings from the positive button and the address
                // list with the tracked flag from the negative one.
                gaMarketDialog.setPositiveClickListener { openAppDetailsSettings(gaMarketDialog, context, it) }
                gaMarketDialog.setNegativeClickListener { openAddressListWithFlag(gaMarketDialog, it) }
            }
            -207 -> {
                gaMarketDialog.setPositiveClickListener {
                    onRequestLocationPermission(gaMarketDialog, it)
                }
                gaMarketDialog.setNegativeClickListener {
                    onCancelClick(gaMarketDialog, it)
                }
            }
            -209 -> gaMarketDialog.setPositiveClickListener { onRequestCallPermission(gaMarketDialog, it) }
            -208 -> gaMarketDialog.setPositiveClickListener { onRequestLocationSettings(gaMarketDialog, context, it) }
            -206 -> gaMarketDialog.setPositiveClickListener { startLocationSettingsActivity(gaMarketDialog, it) }
            -210 -> gaMarketDialog.setPositiveClickListener { onRequestCallSettings(gaMarketDialog, context, it) }
            -205 -> gaMarketDialog.setPositiveClickListener { onCloseClick(gaMarketDialog, it) }
            -204 -> gaMarketDialog.setPositiveClickListener { openPlayStoreGms(gaMarketDialog, it) }
            -254 -> {
                // For -254 both button texts are replaced with localized strings, overriding the
                // DialogBO texts; no click listeners are attached here.
                gaMarketDialog.setPositiveButton(context.getString(R.string.gadialog_tryAgain))
                gaMarketDialog.setNegativeButton(context.getString(R.string.gadialog_cancelIt))
            }
            -220 -> gaMarketDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))
            -225 -> gaMarketDialog.setPositiveClickListener { onRequestRecordAudioSettings(gaMarketDialog, context, it) }
            -224 -> gaMarketDialog.setPositiveClickListener { onRequestRecordAudioPermission(gaMarketDialog, it) }
            -253 -> {
                gaMarketDialog.setPositiveClickListener {
                    onRequestNFCSettings(gaMarketDialog, it)
                }
            }
            -260 -> {
                gaMarketDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))
                // Overrides any message set from the DialogBO earlier in this method.
                gaMarketDialog.setMessage(context.getString(R.string.restaurantMenu_reviewError))
            }
            -261 -> {
                gaMarketDialog.setPositiveClickListener { openAddressListTab4(gaMarketDialog, it) }
            }
            65 -> {
                gaMarketDialog.setPositiveClickListener { onCloseClick(gaMarketDialog, it) }
            }
            52 -> {
                gaMarketDialog.setPositiveClickListener { onCloseClick(gaMarketDialog, it) }
            }
            else -> {
                // Codes not listed keep the DialogBO buttons and fall back to an OK label only
                // when there is no positive text. Listed codes skip this fallback, so for them an
                // empty positive text gets no default label unless their branch sets one.
                if (TextUtils.isEmpty(dialog.positiveButton.text)) {
                    gaMarketDialog.setPositiveButton(context.getString(R.string.gadialog_buttonOK))
                }
            }
        }

        return gaMarketDialog
    }

    /**
     * If the callback has been collected, the dialog is dropped without being shown.
     */
    fun notifyDialogReady(gaMarketDialog: GAMarketDialog) {
        promptFactoryCallback.get()?.showMarketDialog(gaMarketDialog)
    }

    /**
     * The handlers share one shape: they act through the dialog's parent router or activity and do
     * nothing when that is null. Most wrap the call in try and pass exceptions to ignoreException.
     * openAddressList and openAddressListTab have no try block, so their exceptions reach the
     * click listener.
     */
    companion object {

        private fun onCloseClick(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentRouter()?.openHomeClearingStack()
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * The permission result returns to the activity with request code 2002.
         */
        private fun onRequestCallPermission(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentActivity()?.let { baseActivity ->
                    ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.CALL_PHONE), 2002)
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        private fun onRequestNFCSettings(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(Intent("android.settings.NFC_SETTINGS"), 3009, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Opens this app's details settings screen with request code 3002. The package URI is
         * built from the passed context's package name.
         */
        private fun onRequestCallSettings(layoutGadialogBinding: GAMarketDialog, context: Context, view: View) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.fromParts("package", context.packageName, null as String?))
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(intent, 3002, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        private fun onRequestLocationPermission(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentActivity()?.let { baseActivity ->
                    ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2000)
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        private fun onCancelClick(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentRouter()?.finishActivity()
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Opens the same app details screen as onRequestCallSettings, but with request code 3000,
         * which openAppDetailsSettings also uses.
         */
        private fun onRequestLocationSettings(layoutGadialogBinding: GAMarketDialog, context: Context, view: View) {
            val appSettings = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            appSettings.data = Uri.fromParts("package", context.packageName, null)
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(appSettings, 3000, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        private fun openAppDetailsSettings(layoutGadialogBinding: GAMarketDialog, context: Context, view: View) {
            val appSettings = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            appSettings.data = Uri.fromParts("package", context.packageName, null)
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(appSettings, 3000, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Opens the app details screen with request code 3001.
         */
        private fun onRequestRecordAudioSettings(layoutGadialogBinding: GAMarketDialog, context: Context, view: View) {
            val appSettings = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            appSettings.data = Uri.fromParts("package", context.packageName, null)
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(appSettings, 3001, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Requests RECORD_AUDIO with request code 2000, the same code the location permission
         * request uses.
         */
        private fun onRequestRecordAudioPermission(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentActivity()?.let { baseActivity ->
                    ActivityCompat.requestPermissions(baseActivity, arrayOf(Manifest.permission.RECORD_AUDIO), 2000)
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Navigates to page 19 with addressListSourceTab 0; openAddressListTab does the same.
         */
        private fun openAddressList(layoutGadialogBinding: GAMarketDialog, view: View) {
            val gaIntent = GAIntent()
            gaIntent.putExtra("addressListSourceTab", 0)
            layoutGadialogBinding.getParentRouter()?.navigateToPage(19, gaIntent)
        }

        private fun openAddressListTab(layoutGadialogBinding: GAMarketDialog, view: View) {
            val gaIntent = GAIntent()
            gaIntent.putExtra("addressListSourceTab", 0)
            layoutGadialogBinding.getParentRouter()?.navigateToPage(19, gaIntent)
        }

        /**
         * Like openAddressList, but with addressListSourceTab 4 and with exceptions ignored.
         */
        private fun openAddressListTab4(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                val gaIntent = GAIntent()
                gaIntent.putExtra("addressListSourceTab", 4)
                layoutGadialogBinding.getParentRouter()?.navigateToPage(19, gaIntent)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Navigates to page 18 with the tracked flag set and no extras.
         */
        private fun openAddressListWithFlag(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                val gaIntent = GAIntent()
                gaIntent.tracked = true
                layoutGadialogBinding.getParentRouter()?.navigateToPage(18, gaIntent)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Opens the system location source settings with request code 3003.
         */
        private fun startLocationSettingsActivity(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 3003, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * Opens the store listing for Google Play services through launchAndFinish and then calls
         * finishActivity as a separate step. Both calls share one try, so a failure in the first
         * skips the second.
         */
        private fun openPlayStoreGms(layoutGadialogBinding: GAMarketDialog, view: View) {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
            )
            try {
                layoutGadialogBinding.getParentRouter()?.launchAndFinish(marketIntent, true, false, null)
                layoutGadialogBinding.getParentRouter()?.finishActivity()
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        /**
         * The package URI comes from the application singleton's context, not from a passed
         * context. Results return with request code 2500.
         */
        private fun openOverlaySettings(layoutGadialogBinding: GAMarketDialog, view: View) {
            try {
                val intent = Intent(
                    android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + GetirApplicationTemp.getInstance().applicationContext.packageName)
                )
                layoutGadialogBinding.getParentRouter()?.startForResultWithOptions(intent, 2500, null)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
    }

    /**
     * The dialog and the toasts are handled independently, so one prompt may yield a dialog, any
     * number of toasts, both, or neither. The click and image-load callbacks are attached before
     * the dialog is handed on, so they are in place when the receiver shows it. A null model does
     * nothing.
     */
    override fun showPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        promptModel?.let { pm ->
            pm.dialog?.let { dialogModel ->
                buildDialog(pm.code, dialogModel)?.let { gaMarketDialog ->
                    gaMarketDialog.setPromptClickCallback(promptClickCallback)
                    gaMarketDialog.setPromptImageLoadCallback(promptImageLoadCallback)
                    notifyDialogReady(gaMarketDialog)
                }
            }
        }

        promptModel?.let { pm ->
            pm.toasts?.let { toasts ->
                toasts.sortWith { first, second -> first.priority - second.priority }
                for (toastBO in toasts) {
                    showToastView(toastBO)
                }
            }
        }
    }

    override fun showVirtualStampBottomSheetDialog(
        stamp: VirtualStamp?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
    }

    /**
     * Receives the factory's output: showMarketDialog gets each built dialog and onComplete gets
     * each finished toast root view.
     */
    interface PromptFactoryCallback {
        fun showMarketDialog(gaDialog: GAMarketDialog?)
        fun onComplete(toastView: View?)
    }
}
