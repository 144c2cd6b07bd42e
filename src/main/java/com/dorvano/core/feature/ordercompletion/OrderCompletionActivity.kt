/*
 * Shows an order completion screen built from a parcelable model passed in the launching intent.
 * onCreate inflates the view binding first. Then, only when the extra is present and of the
 * expected model type, render sets up the toolbar with a close icon and fills the image, header,
 * message and action button in turn. A tap on the button is handed to the injected interactor as a
 * deeplink, and getOutput exposes that same interactor. Leaving by back or by any toolbar item
 * sets a distinct result code before the screen closes.
 */
package com.dorvano.core.feature.ordercompletion

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.ActivityOrderCompletionBinding
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderCompletionActivity : Hilt_OrderCompletionActivity(), BasePresenterOutput {
    /**
     * Assigned in initBinding; every render method and getToolbar read it, so they must run after
     * onCreate has inflated it.
     */
    private lateinit var binding: ActivityOrderCompletionBinding

    @Inject
    lateinit var orderCompletionRouter: BaseRouter

    @Inject
    lateinit var interactor: OrderCompletionInteractorInput

    private fun setupToolbar() {
        setupToolbar(
            toolbar,
            ConfigBuilder().setDisplayNavIcon(true).setNavIcon(R.drawable.ic_close)
        )
    }

    /**
     * Called at most once, from onCreate; because the toolbar is set up here, a launch without a
     * usable model leaves it unconfigured.
     */
    fun render(screenModel: OrderCompletionScreenUIModel) {
        setupToolbar()
        renderImage(screenModel)
        renderHeader(screenModel)
        renderMessage(screenModel)
        renderActionButton(screenModel)
    }

    fun renderActionButton(screenModel: OrderCompletionScreenUIModel) {
        val button = binding.completionButton

        // Needs both a non-null action and non-blank text; otherwise the button keeps whatever
        // visibility and text the layout gives it and gets no click listener.
        if (
            screenModel.button.action == null ||
            !screenModel.button.text.hasText()
        ) return

        button.setVisible()
        button.text = screenModel.button.text
        button.setOnClickListener {
            interactor.handleDeeplink(screenModel.button.action)
        }
    }

    fun renderHeader(screenModel: OrderCompletionScreenUIModel) {
        val headerView = binding.headerText
        headerView.text = screenModel.headerText
        // A null color resource falls back to the theme's primary color, as renderMessage falls
        // back to the on-surface dark color.
        headerView.setTextColor(
            screenModel.headerTextColor?.let { colorResId ->
                ContextCompat.getColor(this, colorResId)
            } ?: getPrimaryColor()
        )
    }

    fun renderImage(screenModel: OrderCompletionScreenUIModel) {
        val imageView = binding.iconImage
        imageView.setVisible()

        // A non-blank URL takes precedence over imageResId, and the success drawable shows while
        // the image loads.
        if (screenModel.imageURL.hasText()) {
            Glide.with(this)
                .load(screenModel.imageURL)
                .placeholder(R.drawable.ic_order_success)
                .into(imageView)
        } else {
            // With neither a URL nor a resource id, the default success drawable is used, so this
            // branch always sets an image.
            val resourceId = screenModel.imageResId ?: R.drawable.ic_order_success
            imageView.setImageResource(resourceId)
        }
    }

    fun renderMessage(screenModel: OrderCompletionScreenUIModel) {
        val messageView = binding.messageText
        messageView.text = screenModel.messageText
        messageView.setTextColor(
            screenModel.messageTextColor?.let { colorResId ->
                ContextCompat.getColor(this, colorResId)
            } ?: getOnSurfaceDarkColor()
        )
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun getOutput(): BaseInteractorInput {
        return interactor
    }

    // Leaving with the back button reports its own result code to the caller
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(7766)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding()
        // A missing extra, or one of another type, becomes null through the safe cast, and then
        // nothing is rendered.
        val screenModel = intent.getParcelableExtra<Parcelable>(
            "order_completion_screen_ui_model"
        ) as? OrderCompletionScreenUIModel
        screenModel?.let(::render)
    }

    // Any toolbar action, including the close icon, closes the screen with its own result code
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        setResult(9988)
        finish()
        return true
    }

    fun initBinding() {
        binding = ActivityOrderCompletionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

}
