/*
 * Bundles two Compose previews into one runtime-retained annotation, so a composable marked with
 * it renders twice: once with its own light background, and once in night mode with a dark
 * background.
 */
package com.dorvano.atlas.tools;

import android.content.res.Configuration;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Preview.Container({
    @Preview(
        name = " Default",
        backgroundColor = 0xFFFFFFFFL,
        showBackground = true
    ),
    @Preview(
        name = "Dark Mode",
        showBackground = true,
        uiMode = Configuration.UI_MODE_NIGHT_YES,
        backgroundColor = 0xFF1C1B1FL
    )
})
public @interface ThemePreviews {
}
