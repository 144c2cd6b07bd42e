/*
 * Wraps a Material BottomSheetDialog that shows a title, a description and a list of rows drawn by
 * BottomSheetGenericAdapter. Callers set text, items and an item callback inside configure, which
 * then shows the sheet if the given lifecycle is at least STARTED. The layout is inflated once, in
 * init, and render copies the stored fields into it just before showing. Tapping an InvoiceData
 * row passes it to the callback, then dismisses the sheet and clears the stored state.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.databinding.ArtisanGenericBottomSheetDialogBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.genericdialog.data.InvoiceData
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetGenericDialog(context: Context,
                               private val lifecycle: Lifecycle,
                               private val cancelable : Boolean = true
) : DefaultLifecycleObserver {

    private var binding: ArtisanGenericBottomSheetDialogBinding? = null
    private var title: String? = null
    private var description: String? = null
    private var itemList: List<ArtisanBaseAdapterData>? = null
    private var itemChangedCallback: ((ArtisanBaseAdapterData) -> Unit)? = null

    /**
     * Created on first use; row clicks go to onDataAction.
     */
    private val bottomSheetAdapter: BottomSheetGenericAdapter by lazy {
        BottomSheetGenericAdapter(
            dataClicked = this@BottomSheetGenericDialog::onDataAction
        )
    }

    private val bottomSheetDialog =
        BottomSheetDialog(context, R.style.ArtisanBottomSheetStyleTheme)

    init {
        setupDialog()
    }

    fun setTitle(text: String = "", @StringRes resId: Int? = null) {
        // A resource id wins over text; with no resId the given text is stored.
        this.title = resId?.let { bottomSheetDialog.context.getString(it) } ?: text
    }

    fun setDescription(text: String = "", @StringRes resId: Int? = null) {
        this.description = resId?.let { bottomSheetDialog.context.getString(it) } ?: text
    }

    fun setItemList(itemList: List<ArtisanBaseAdapterData>) {
        this.itemList = itemList
    }

    fun onDataAction(data: Any) {
        // Other data types are ignored; the callback runs before reset, so it fires while the
        // sheet is still showing.
        if (data is InvoiceData) {
            itemChangedCallback?.invoke(data)
            reset()
        }
    }

    fun setOnItemChanged(onItemChanged: (ArtisanBaseAdapterData) -> Unit) {
        itemChangedCallback = onItemChanged
    }


    /**
     * Runs the block with this dialog as receiver, then shows it, and returns this dialog.
     */
    fun configure(func: (BottomSheetGenericDialog.() -> Unit)) = apply {
        func.invoke(this)
        show()
    }

    fun setupDialog(): BottomSheetDialog {
        binding = ArtisanGenericBottomSheetDialogBinding.inflate(LayoutInflater.from(bottomSheetDialog.context))
        binding?.let {
            bottomSheetDialog.apply {
                setContentView(it.root)
                // One flag governs both back-press cancel and tap-outside cancel.
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                // With skipCollapsed, a sheet dragged down hides instead of settling at its
                // collapsed height.
                behavior.skipCollapsed = true
                // 3 is the expanded bottom sheet state
                behavior.state = 3
            }
        }

        return bottomSheetDialog
    }

    private fun reset() {
        // Dropping binding makes render skip its view updates from then on.
        bottomSheetDialog.dismiss()
        binding = null
        itemList = null
        title = null
        description = null
    }

    private fun render() {
        // Local copy lets the compiler smart-cast the mutable property to non-null.
        val binding = binding
        if (binding != null) {
            binding.textTitle.text = title
            binding.textDescription.text = description
            binding.listView.adapter = bottomSheetAdapter
            binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
            bottomSheetAdapter.submitList(this@BottomSheetGenericDialog.itemList)
        }
    }

    private fun show() {
        // Below STARTED nothing is rendered or shown; stored values remain for a later call.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            render()
            bottomSheetDialog.show()
            with(bottomSheetDialog.behavior) {
                // Set after show, letting the user drag the sheet away.
                isHideable = true
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the same fields as reset but does not dismiss the dialog.
        super.onDestroy(owner)
        binding = null
        itemList = null
        title = null
        description = null
    }
}
