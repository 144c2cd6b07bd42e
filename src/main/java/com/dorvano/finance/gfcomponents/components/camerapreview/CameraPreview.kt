/*
 * Shows a live back-camera feed inside Compose and attaches a caller-supplied ImageCapture to the
 * same camera session, so photos can be taken from what is previewed. CameraPreview hosts a
 * PreviewView through AndroidView. The view's factory creates that view and registers a listener
 * on the camera provider future. Once the future completes, the listener runs on the main thread
 * and binds both the preview and the capture use cases to the current lifecycle owner.
 */
package com.dorvano.finance.gfcomponents.components.camerapreview

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    context: Context,
    imageCapture: ImageCapture
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The provider future is requested once and kept across recompositions, so a later change of
    // context does not request a new one.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // The factory is keyed on the future, the lifecycle owner and the capture use case, so a new
    // one is built when any of them changes. AndroidView still calls a factory only when it first
    // creates the view.
    val previewView =
        remember(
            cameraProviderFuture,
            lifecycleOwner,
            imageCapture
        ) {
            { ctx: Context ->
                createPreviewView(
                    cameraProviderFuture,
                    lifecycleOwner,
                    imageCapture,
                    ctx
                )
            }
        }
    AndroidView(
        factory = previewView,
        modifier = modifier.fillMaxSize()
    )
}

private fun bindCameraUseCases(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    imageCapture: ImageCapture,
    previewView: PreviewView
) {
    // This runs only from the completion listener, so the future is already done and get returns
    // without waiting. A failed future makes this call throw.
    val cameraProvider = cameraProviderFuture.get()
    val cameraPreview = Preview.Builder().build()
    cameraPreview.setSurfaceProvider(previewView.surfaceProvider)
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // The provider is shared across the process, so earlier bindings are cleared first. Otherwise
    // use cases from a previous preview could stay attached.
    cameraProvider.unbindAll()
    // Binding to the lifecycle owner makes the camera start and stop with it. On a device with no
    // back-facing camera this call fails.
    cameraProvider.bindToLifecycle(
        lifecycleOwner,
        cameraSelector,
        imageCapture,
        cameraPreview
    )
}

private fun createPreviewView(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    imageCapture: ImageCapture,
    ctx: Context
): PreviewView {
    val previewView = PreviewView(ctx)
    // The main executor is used because camera binding has to happen on the main thread. The view
    // is returned at once and shows frames only after this listener has run.
    cameraProviderFuture.addListener(
        {
            bindCameraUseCases(
                cameraProviderFuture,
                lifecycleOwner,
                imageCapture,
                previewView
            )
        }, ContextCompat.getMainExecutor(ctx)
    )
    return previewView
}
