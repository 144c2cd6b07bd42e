/*
 * Renders a modal sheet that explains a refused permission and offers two ways out. Cancel passes
 * straight to onHide, while Settings first launches the system app-details screen for this package
 * and then calls onHide, so the sheet is asked to hide either way. A swipe or outside tap also
 * routes to onHide, which leaves visibility with the caller that owns the given SheetState.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.R

/**
 * Kept at file level so the Cancel button receives the same composable lambda instance on every
 * recomposition instead of a freshly built one.
 */
private val cancelButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.chatbot_cancel)) }

/**
 * Same file-level reuse as the Cancel label, for the Settings button's text.
 */
private val settingsButtonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.chatbot_settings)) }

/**
 * Shown when the camera or microphone permission was refused: Cancel only hides the sheet,
 * Settings opens the app's details page so the user can grant them there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PermissionBottomSheet(
    state: SheetState,
    onHide: () -> Unit
) {
    // Read during composition because composition locals can't be read inside an onClick callback;
    // the captured context later starts the settings activity.
    val context = LocalContext.current
    // The dismiss request only forwards to onHide, so the caller decides when the sheet leaves
    // composition.
    ModalBottomSheet(
        onDismissRequest = { onHide() },
        sheetState = state,
        containerColor = Color.White
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.chatbot_ask_camera_permission),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF5D3EBC),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.chatbot_camera_permission_description),
                fontSize = 14.sp,
                color = Color(0xFF697488),
                textAlign = TextAlign.Center
            )
            // Both buttons take weight 1f, so after the 12dp gap each gets half of the remaining
            // width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Button(
                    onClick = onHide,
                    modifier = Modifier.weight(1f).height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color(0xFF5D3EBC)
                    ),
                    border = BorderStroke(1.dp, Color(0xFF5D3EBC)),
                    content = cancelButtonLambda
                )
                // The settings screen is started before onHide runs, so the hide request follows
                // the launch.
                Button(
                    onClick = {
                        context.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // A "package" URI carrying this app's package name tells
                                // ACTION_APPLICATION_DETAILS_SETTINGS which app's details to show;
                                // no fragment is needed, hence null.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        )
                        onHide()
                    },
                    modifier = Modifier.weight(1f).height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF5D3EBC),
                        contentColor = Color.White
                    ),
                    content = settingsButtonLambda
                )
            }
        }
    }
}
