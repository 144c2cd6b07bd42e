package com.dorvano.chatbot.main.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

/**
 * Binds the back camera to the screen's lifecycle, either for photos or for videos, shows it in
 * the given PreviewView and writes captures to the cache folder. A finished video's uri is
 * published through capturedUriFlow; a photo's uri goes to the takePicture callback.
 */
class CameraHelper(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {
    private val mutableCapturedUriFlow = MutableStateFlow<Uri?>(null)
    val capturedUriFlow: StateFlow<Uri?> = mutableCapturedUriFlow.asStateFlow()

    private var previewView: PreviewView? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null

    fun setPreviewView(view: PreviewView) {
        previewView = view
    }

    fun startImageCamera() {
        val capture = ImageCapture.Builder().build()
        imageCapture = capture
        bindCamera(capture)
    }

    fun startVideoCamera() {
        val capture = VideoCapture.withOutput(Recorder.Builder().build())
        videoCapture = capture
        bindCamera(capture)
    }

    private fun bindCamera(useCase: UseCase) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, useCase)
        }, ContextCompat.getMainExecutor(context))
    }

    fun takePicture(onResult: (Uri?) -> Unit) {
        val capture = imageCapture ?: return onResult(null)
        val file = File(context.cacheDir, "chatbot_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onResult(outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    onResult(null)
                }
            }
        )
    }

    // The camera screen is only opened after the camera and audio permissions were granted.
    @SuppressLint("MissingPermission")
    fun startRecording() {
        val capture = videoCapture ?: return
        val file = File(context.cacheDir, "chatbot_${System.currentTimeMillis()}.mp4")
        recording = capture.output
            .prepareRecording(context, FileOutputOptions.Builder(file).build())
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context)) { event ->
                if (event is VideoRecordEvent.Finalize) {
                    mutableCapturedUriFlow.value = if (event.hasError()) null else event.outputResults.outputUri
                }
            }
    }

    fun stopRecording() {
        recording?.stop()
        recording = null
    }
}
