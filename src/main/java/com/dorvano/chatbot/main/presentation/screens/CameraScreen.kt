/*
 * Shows a full-screen camera dialog that switches between photo and video capture, with the live
 * preview drawn through a PreviewView handed to CameraHelper. CameraScreen holds all the state
 * (mode, recording flag, elapsed seconds and the border flash) and passes it down to the stateless
 * top and bottom bars, which report taps back through callbacks. One effect restarts the camera
 * for the chosen mode whenever the mode flips, a second counts recording seconds and ends a
 * recording at five, and a third forwards each non-null URI from the helper's flow to
 * onVideoRecorded. Photos come back through the takePicture callback instead.
 */
package com.dorvano.chatbot.main.presentation.screens

import android.net.Uri
import androidx.camera.view.PreviewView
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.utils.CameraHelper
import com.dorvano.chatbot.main.utils.formatSeconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CameraScreen(
    onPhotoCaptured: (Uri?) -> Unit,
    onVideoRecorded: (Uri?) -> Unit,
    onCloseCamera: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // remember has no keys, so the helper is built once with the first composition's context and
    // lifecycle owner, and later changes to either are not picked up.
    val cameraHelper = remember { CameraHelper(context, lifecycleOwner) }
    // Every new value from the helper's flow recomposes the screen and restarts the effect keyed
    // on capturedUri below.
    val capturedUri by cameraHelper.capturedUriFlow.collectAsState()
    // Seconds elapsed in the current recording, shown by the top bar's timer; it is reset only
    // when a new recording starts, so after a stop the timer keeps its last value.
    var counter by remember { mutableIntStateOf(0) }
    var isVideoMode by remember { mutableStateOf(false) }
    var isRecording by remember { mutableStateOf(false) }
    // Drives the red border flash; borderColor animates toward red while this is true and back to
    // transparent when it is false.
    var flagValue by remember { mutableStateOf(false) }

    val borderColor by animateColorAsState(
        targetValue = if (flagValue) Color.Red else Color.Transparent
    )

    // Keyed on isVideoMode, so it runs on first composition, starting the image camera because the
    // mode starts as false, and again on every mode switch.
    LaunchedEffect(isVideoMode) {
        if (isVideoMode) {
            cameraHelper.startVideoCamera()
        } else {
            cameraHelper.startImageCamera()
        }
    }

    // Keyed on isRecording: a manual stop flips the key and cancels this loop mid-delay. Otherwise
    // a recording started at 0 s ticks the counter to 1 through 5 at 1 s through 5 s, and at 5 the
    // loop stops the recording itself and exits because the while condition is now false.
    LaunchedEffect(isRecording) {
        if (isRecording) {
            counter = 0
            do {
                delay(1000)
                counter++

                // Recording stops on its own after five seconds
                if (counter == 5) {
                    cameraHelper.stopRecording()
                    isRecording = false
                }

            } while (isRecording)
        }
    }

    // A null URI is skipped, and because the effect only reruns when the key changes, emitting the
    // same URI twice forwards it once.
    LaunchedEffect(capturedUri) {
        if(capturedUri != null) {
            onVideoRecorded(capturedUri)
        }
    }

    // The empty onDismissRequest means back presses and outside taps do nothing, so the close
    // button is the only way out; usePlatformDefaultWidth = false lets the dialog span the full
    // screen width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(2.dp, borderColor)
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    PreviewView(ctx).also {
                        // The factory runs when the view is first created, so the helper receives
                        // this PreviewView once and keeps using it.
                        cameraHelper.setPreviewView(it)
                    }
                }
            )

            CameraScreenTopBar(
                modifier = Modifier.align(Alignment.TopCenter),
                showTimer = isVideoMode,
                seconds = counter,
                onCloseCamera = onCloseCamera
            )

            CameraScreenBottomBar(
                modifier = Modifier.align(Alignment.BottomStart),
                isVideoMode = isVideoMode,
                onSwitchMode = {
                    isVideoMode = !isVideoMode
                },
                onTapButton = {
                    if (isVideoMode) {
                        if (isRecording) {
                            cameraHelper.stopRecording()
                            isRecording = false
                        } else {
                            // isRecording becomes true only after startRecording returns inside
                            // this coroutine, and that change is what starts the counting effect;
                            // the border then stays red for 500 ms.
                            scope.launch {
                                cameraHelper.startRecording()
                                isRecording = true
                                // Flash the red border briefly when recording starts
                                flagValue = true
                                delay(500)
                                flagValue = false
                            }
                        }
                    } else {
                        // Photo mode: a null result from takePicture is dropped and never reaches
                        // onPhotoCaptured.
                        cameraHelper.takePicture { uri ->
                            if (uri != null) {
                                onPhotoCaptured(uri)
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Stateless bottom bar with a mode toggle on the left and a white shutter button in the center,
 * both reporting clicks straight to the caller.
 */
@Composable
fun CameraScreenBottomBar(
    modifier: Modifier,
    isVideoMode: Boolean,
    onSwitchMode: () -> Unit,
    onTapButton: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(0x33000000))
    ) {
        Button(
            onClick = onSwitchMode,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(64.dp)
                .padding(8.dp),
            shape = CircleShape,
            contentPadding = PaddingValues(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0x33000000),
                contentColor = Color.Gray
            )
        ) {
            // The icon shows the mode a tap switches to: a camera while in video mode and a video
            // camera while in photo mode.
            Icon(
                modifier = Modifier.size(32.dp),
                imageVector = if (isVideoMode) {
                    ImageVector.vectorResource(id = R.drawable.chatbot_camera)
                } else {
                    ImageVector.vectorResource(id = R.drawable.baseline_videocam_24)
                },
                contentDescription = null
            )
        }

        Surface(
            onClick = onTapButton,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 8.dp)
                .size(64.dp),
            shape = CircleShape,
            color = Color.White
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The red dot appears only in video mode, marking the shutter as a record button;
                // in photo mode the button stays plain white.
                if (isVideoMode) {
                    Canvas(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(20.dp)
                    ) {
                        drawCircle(
                            color = Color.Red
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless top bar with an optional centered timer and a close button aligned to the end.
 */
@Composable
fun CameraScreenTopBar(
    modifier: Modifier,
    showTimer: Boolean,
    seconds: Int,
    onCloseCamera: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.CenterVertically)
            .padding(8.dp)
    ) {
        // The timer is visible for the whole of video mode, not only while recording, so before
        // the first recording it reads zero and afterwards it shows the last count.
        if (showTimer) {
            Surface(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(64.dp)
                    .height(42.dp),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFFF3939),
                contentColor = Color.White
            ) {
                Text(
                    text = seconds.formatSeconds(),
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .padding(4.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
            }
        }

        IconButton(
            onClick = { onCloseCamera() },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(32.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White
            ),
            content = {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        )
    }
}
