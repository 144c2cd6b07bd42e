/*
 * Asks for a set of Android runtime permissions as soon as the composable is entered. It then
 * shows either the caller's granted content or a bottom sheet that lets the user cancel, ask
 * again, or open the app's settings page. One remembered PermissionState drives everything: the
 * result callback writes it, and the `when` block reads it to choose what to compose. The sheet's
 * own state controls whether the sheet is visible, and coroutines show and hide it because those
 * calls suspend.
 */
package com.dorvano.chatbot.main.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R
import kotlinx.coroutines.launch

/**
 * The caller supplies the permission array and a predicate that decides whether asking again is
 * allowed. onDismissPermission runs after the sheet finishes hiding, both when it is cancelled and
 * when the request is retried.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionLauncher(
    rationaleMessage: String = "This permission is important for this app. Please grant the permission.",
    rationaleContent: @Composable () -> Unit = {Text(text = "This permission is important for this app. Please grant the permission.")},
    permissions: Array<String>,
    onDismissPermission: () -> Unit,
    shouldShowPermissionRationale: (Array<String>) -> Boolean,
    grantedContent: @Composable () -> Unit = {Text(text = "Permission Granted")}
) {
    val context = LocalContext.current
    // The state starts at ON_HOLD, so nothing is drawn until the first permission result arrives.
    // Wrapping it in remember keeps the value across recompositions.
    val currentPermissionState = remember {
        mutableStateOf(PermissionState.ON_HOLD)
    }
    // This scope is tied to the composition, so pending show or hide animations are cancelled when
    // the composable leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    val permissionSheetState = rememberModalBottomSheetState()

    // step-2: Permission launcher for multiple permissions
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult ->
        val areGranted = permissionsResult.values.all { it }
        // `all` is true only when every requested permission came back granted. For example,
        // {CAMERA=true, RECORD_AUDIO=false} gives DENIED. An empty result map counts as granted,
        // because `all` on an empty collection returns true.
        currentPermissionState.updatePermissionState(
            if (areGranted) PermissionState.GRANTED
            else PermissionState.DENIED
        )

        // If permission denied then show the bottom sheet dialog
        if (!areGranted)
            // show() is a suspend function, so it cannot be called directly from the
            // non-suspending result callback.
            coroutineScope.launch {
                permissionSheetState.show()
            }
    }

    // With the Unit key, this effect runs once each time the composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        // step-1: Launch permission request as soon as permission composable is called
        permissionsLauncher.launch(permissions)
    }

    // step-3: whenever currentPermissionState value changes this block works as react hook
    when (currentPermissionState.currentPermissionState()) {
        PermissionState.ON_HOLD -> {
            // do nothing
        }

        PermissionState.DENIED -> {
            // The sheet is composed only while the state is DENIED. Visibility is also driven by
            // permissionSheetState, which the result callback set to show.
            ModalBottomSheet(
                onDismissRequest = {
                    coroutineScope.launch {
                        // hide() suspends until the hide animation ends, so the caller's callback
                        // fires only after the sheet is gone.
                        permissionSheetState.hide()
                        onDismissPermission()
                    }
                },
                modifier = Modifier.height(300.dp),
                sheetState = permissionSheetState,
                containerColor = Color.White
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An unspecified tint draws the drawable in its own colours instead of tinting
                    // it.
                    Icon(
                        painter = painterResource(R.drawable.chat_danger_icon),
                        contentDescription = null,
                        modifier = Modifier.size(96.dp),
                        tint = Color.Unspecified
                    )
                    Text(
                        text = "Uygulama içinde fotoğraf çekmek ve video kaydetmek için ExampleApp'in kameranıza ve mikrofonunuza erişmesine izin verin.",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp
                    )
                    // Both buttons use weight(1f), so they split the row equally, minus the 12dp
                    // spacer between them.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The cancel button closes the sheet and reports the dismissal without
                        // asking again.
                        Button(
                            onClick = {
                                coroutineScope.launch {
                                    permissionSheetState.hide()
                                    onDismissPermission()
                                }
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = Color(0xff5d3ebc)
                            ),
                            border = BorderStroke(1.dp, Color(0xff5d3ebc))
                        ){
                            Text(text = "Vazgeç")
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        Button(
                            onClick = {
                                if (shouldShowPermissionRationale(permissions)){
                                    // The state stays DENIED until the new result arrives, and the
                                    // result callback then overwrites it.
                                    permissionsLauncher.launch(permissions)

                                    // The sheet is hidden and onDismissPermission runs right after
                                    // the re-request is launched, without waiting for the new
                                    // result.
                                    coroutineScope.launch {
                                        permissionSheetState.hide()
                                        onDismissPermission()
                                    }
                                } else {
                                    // When the predicate returns false, the system dialog is not
                                    // shown again. The user is instead sent to this app's details
                                    // page in system settings to grant the permission by hand.
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    ).apply {
                                        // This builds a URI of the form package:<packageName>,
                                        // which identifies the app whose settings page should
                                        // open.
                                        data = Uri.fromParts(
                                            "package", context.packageName, null
                                        )
                                    }
                                    // The sheet stays open while the settings page is in front,
                                    // and no result is read back from that screen.
                                    context.startActivity(intent)
                                }
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xff5d3ebc),
                                contentColor = Color.White
                            )
                        ){
                            // The label is re-evaluated on each recomposition of the sheet, so it
                            // follows the predicate's current answer.
                            Text(if (shouldShowPermissionRationale(permissions)){"Tamam"} else {"Ayarlara Git"})
                        }
                    }

                }
            }
        }

        PermissionState.GRANTED -> {
            // This is only reached after a result in which every permission was granted.
            grantedContent()
        }
    }
}


/**
 * Reading value during composition subscribes the caller, so the `when` block recomposes whenever
 * the state changes.
 */
private fun MutableState<PermissionState>.currentPermissionState() = this.value

/**
 * Writing the value schedules recomposition of every composable that read it, which is how the
 * result callback switches what is shown.
 */
private fun MutableState<PermissionState>.updatePermissionState(newValue: PermissionState) {
    this.value = newValue
}
