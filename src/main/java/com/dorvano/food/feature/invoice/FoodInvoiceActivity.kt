/*
 * Shows an invoice image fetched from the "foodInvoiceUrl" intent extra and lets the user save it
 * to the gallery. Glide draws the image into the view while a loading dialog covers the load. On a
 * save tap the storage permission is requested below Android 10, and the same URL is then fetched
 * again as a bitmap on the IO dispatcher and handed to the view model. The view model's savedUri
 * flow, collected while the activity is started, triggers a media scan and a prompt.
 */
package com.dorvano.food.feature.invoice

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.R
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.databinding.ActivityFoodInvoiceBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FoodInvoiceActivity : Hilt_FoodInvoiceActivity() {

    companion object {}

    @Inject
    lateinit var foodInvoiceRouter: FoodInvoiceRouter

    private lateinit var binding: ActivityFoodInvoiceBinding

    override val viewModel: FoodInvoiceViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the grant result goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    override val router: FoodBaseRouter get() = foodInvoiceRouter

    override val toolbar: GetirToolBar get() = binding.toolbar

    override val pageName: String get() = GAScreenNames.FOOD_INVOICE.screenName

    override fun initViews() {
        binding = ActivityFoodInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Every step below reads binding, so initViews must already have inflated it by the time
     * super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInvoiceImage()
        setupToolbar()
        setupClickListeners()
        observeInvoiceState()
    }

    private fun setupClickListeners() {
        with(binding.foodInvoiceDownloadButtonClickableView) {
            setOnClickListener {
                onSaveButtonClick(it)
            }
        }
    }

    private fun onSaveButtonClick(view: View) {
        // From Android 10 on no storage permission is needed to save to the gallery
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveImageToGallery()
        else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) saveImageToGallery()
        else viewModel.showPermissionWarning()
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar = toolbar, configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
                .setTitle(resources.getString(R.string.invoice_toolbarTitleText))
        )
    }

    /**
     * The loading dialog opened here is closed in both listener callbacks, so it goes away whether
     * the load succeeds or fails.
     */
    fun loadInvoiceImage() {
        onManageLoadingDialog(true)

        Glide.with(this)
            .load(intent?.getStringExtra("foodInvoiceUrl"))
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onManageLoadingDialog(false)
                    binding.invoiceImage.setImageDrawable(resource)
                    // Returning true tells Glide the result was handled, so Glide does not set the
                    // drawable on the target itself; that is why it is set by hand above.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onManageLoadingDialog(false)
                    // Returning true here likewise keeps Glide from applying its own failure
                    // handling to the target; the view is simply left without an image.
                    return true
                }
            })
            .into(binding.invoiceImage)
    }

    fun observeInvoiceState() {
        // The collector runs only while the lifecycle is at least STARTED, so a saved URI emitted
        // in the background is handled once the screen is visible again.
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.savedUri.collect {
                    // Null emissions are skipped, so only a real saved path reaches onImageSaved.
                    it?.also(::onImageSaved)
                }
            }
        }
    }

    fun onImageSaved(imagePath: String?) {
        imagePath?.also {
            // Scanning the path makes the media store index the new file so gallery apps can see
            // it; the prompt for code -405 follows.
            MediaScannerConnection.scanFile(this, arrayOf(it), null, null)
            viewModel.preparePromptModelByErrorCode(-405)
        }
    }

    fun saveImageToGallery() {
        lifecycleScope.launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    // target.get() blocks until the bitmap arrives, which is why this runs on
                    // Dispatchers.IO. The isActive checks mean the continuation is resumed only
                    // while the coroutine is still live. On cancellation the Glide request is
                    // cleared.
                    suspendCancellableCoroutine<Bitmap> { continuation ->
                        val target = Glide.with(this@FoodInvoiceActivity)
                            .asBitmap()
                            .load(intent?.getStringExtra("foodInvoiceUrl"))
                            .submit()

                        continuation.invokeOnCancellation {
                            Glide.with(this@FoodInvoiceActivity).clear(target)
                        }

                        try {
                            val bitmap = target.get()
                            if (continuation.isActive) {
                                continuation.resume(bitmap)
                            }
                        } catch (e: Exception) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(e)
                            }
                        }
                    }
                }

                // withContext has returned to lifecycleScope's own context here, so saveImage is
                // called off the IO thread with the finished bitmap.
                viewModel.saveImage(bitmap, this@FoodInvoiceActivity)
            } catch (e: Exception) {
                e.stackTrace
                viewModel.preparePromptModelByErrorCode(-576)
            }
        }
    }
}
