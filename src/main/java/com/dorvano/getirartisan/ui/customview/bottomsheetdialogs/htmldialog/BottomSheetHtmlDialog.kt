/*
 * Shows a Material bottom sheet with an optional title and an HTML body rendered in a WebView. The
 * constructor inflates the layout and sets up the sheet. Callers then pass a block to configure
 * that calls title and content to store text. After the block runs, the stored values are bound
 * and the sheet is shown, but only when the lifecycle is at least STARTED. onDestroy drops the
 * binding.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.htmldialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.DialogBottomSheetHtmlBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setVisibleOrGoneFlag

class BottomSheetHtmlDialog(
    context: Context,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * One dialog per instance, created with the artisan bottom sheet theme and reused by every
     * configure call.
     */
    private val dialog = BottomSheetDialog(context, R.style.ArtisanBottomSheetStyleTheme)
    private var binding: DialogBottomSheetHtmlBinding? = null
    private var titleText: String? = null
    private var htmlContent: String? = null

    init {
        setupDialog()
    }

    /**
     * Runs from init so the binding exists before any configure call. The sheet can be dismissed
     * by back or an outside touch, and its collapsed state is skipped.
     */
    private fun setupDialog() = dialog.apply {
        binding = DialogBottomSheetHtmlBinding.inflate(LayoutInflater.from(dialog.context))
        binding?.let {
            setContentView(it.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            behavior.skipCollapsed = true
            behavior.state = 3
        }
    }

    /**
     * The title view is hidden when titleText is not present. The WebView is loaded only when
     * htmlContent is present, so empty content leaves it as it was. The base URL and history URL
     * are both null.
     */
    private fun bindContent() {
        binding?.apply {
            titleView.text = titleText
            titleView.setVisibleOrGoneFlag(titleText.isPresent())

            if (htmlContent.isPresent()) {
                contentWebView.loadDataWithBaseURL(
                    null,
                    htmlContent ?: "",
                    "text/html; charset=utf-8",
                    "utf8",
                    null
                )
            }
        }
    }

    /**
     * Below STARTED nothing is bound or shown, and nothing retries later. isFitToContents is set
     * after show.
     */
    private fun showDialog() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            bindContent()
            dialog.show()
            dialog.behavior.isFitToContents = true
        }
    }

    /**
     * A resource id wins over text: content(text = "a", resId = x) stores the string for x. With
     * neither argument the value is an empty string.
     */
    fun content(text: String = "", @StringRes resId: Int? = null) {
        htmlContent = resId?.let { dialog.context.getString(it) } ?: text
    }

    fun title(text: String = "", @StringRes resId: Int? = null) {
        titleText = resId?.let { dialog.context.getString(it) } ?: text
    }

    /**
     * The block runs before showDialog, so setters called inside it take effect on the shown
     * sheet.
     */
    fun configure(func: BottomSheetHtmlDialog.() -> Unit): BottomSheetHtmlDialog {
        apply { func() }
        showDialog()
        return this
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
    }
}
