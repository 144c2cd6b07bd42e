/*
 * Renders a small text label in the bottom-end corner of a Box showing the given environment plus
 * the app's version name and version code, both read from package info. Lookup failures are logged
 * through GFLogger and replaced with fallback values, so the label still renders.
 */
package com.dorvano.finance.gfcomponents.components

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.finance.gfcore.extensions.getPackageInfo2
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

@Composable
fun VersionInfoView(
    modifier: Modifier = Modifier,
    environment: String,
) {
    val context = LocalContext.current
    Box {
        // The caller's modifier gets bottom-end alignment within this Box plus 8dp padding, and
        // the result is applied to the Text.
        val verticalPadding = modifier.align(Alignment.BottomEnd).padding(8.dp)

        val versionName: String = try {
            // A null versionName is logged as a warning and falls back to 1.0.0.
            context.getPackageInfo2().versionName ?: run {
                GFLogger.baseLog(GFLogLevel.W, null, "Version name is null, returning default value", null, null)
                "1.0.0"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            "1.0.0"
        }

        val versionCode: String = try {
            // From API 28 the long version code is used; older releases read the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.getPackageInfo2().longVersionCode.toString()
            } else {
                context.getPackageInfo2().versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package yields code 0, so if both lookups fail with environment qa the
            // label starts "qa - v1.0.0(0)".
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            "0"
        }

        Text(
            text = "$environment - v$versionName($versionCode) - v2.31.0-rc4",
            modifier = verticalPadding,
            style = MaterialTheme.typography.body1.copy(
                color = Color.Unspecified,
                fontSize = 10.sp
            )
        )
    }
}
