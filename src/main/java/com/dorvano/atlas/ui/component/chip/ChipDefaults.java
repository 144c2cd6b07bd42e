/*
 * Holds chip defaults as a singleton: a fixed height of 24 and icon size of 16, set once at class
 * load, plus composable getters that read typography, radius and spacing from AtlasTheme each time
 * they are called. Each composable getter wraps its work between composer.x, with a key of its
 * own, and composer.t. It emits trace events only while Compose tracing is in progress. Only the
 * two text style getters pass the composer on to the theme, because typography is read through it,
 * while shape and padding use theme values that take no composer.
 */
package com.dorvano.atlas.ui.component.chip;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.dorvano.atlas.AtlasTheme;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class ChipDefaults {
    /**
     * Assigned first in the static block, before height and iconSize.
     */
    public static final ChipDefaults        INSTANCE;
    public static final float               height;
    public static final float               iconSize;

    public final float getHeight() {
        return height;
    }

    @Composable
    @JvmName(name = "getDefaultTextStyle")
    @NotNull
    public final TextStyle getDefaultTextStyle(@Nullable Composer composer, int $changed) {
        // Paired with composer.t before the return. Any new branch or early return must still
        // reach composer.t.
        composer.x(-417727691);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-417727691, $changed, -1, "com.dorvano.atlas.ui.component.chip.ChipDefaults.<get-DefaultTextStyle> (ChipDefaults.kt:16)");
        }

        // Returns the theme's regular text style directly, without copying or changing it.
        TextStyle style = AtlasTheme.INSTANCE.getTypography(composer, AtlasTheme.$stable).getRegular();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return style;
    }

    @Composable
    @JvmName(name = "getSmallTextStyle")
    @NotNull
    public final TextStyle getSmallTextStyle(@Nullable Composer composer, int $changed) {
        composer.x(-585416971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-585416971, $changed, -1, "com.dorvano.atlas.ui.component.chip.ChipDefaults.<get-SmallTextStyle> (ChipDefaults.kt:19)");
        }

        // Same steps as getDefaultTextStyle, but picks the theme's small style.
        TextStyle style = AtlasTheme.INSTANCE.getTypography(composer, AtlasTheme.$stable).getSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return style;
    }

    @Composable
    @JvmName(name = "getShape")
    @NotNull
    public final RoundedCornerShape getShape(@Nullable Composer composer, int $changed) {
        composer.x(-330186838);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-330186838, $changed, -1, "com.dorvano.atlas.ui.component.chip.ChipDefaults.<get-Shape> (ChipDefaults.kt:22)");
        }
        // Uses the same small radius as ButtonDefaults.getSmallShape, so the two shapes change
        // together when the theme's small radius changes.
        RoundedCornerShape shape = RoundedCornerShapeKt.f(AtlasTheme.INSTANCE.getRadius().getSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return shape;
    }

    @Composable
    @JvmName(name = "getSingleIconPadding")
    @NotNull
    public final PaddingValues getSingleIconPadding(@Nullable Composer composer, int $changed) {
        composer.x(-629110406);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-629110406, $changed, -1, "com.dorvano.atlas.ui.component.chip.ChipDefaults.<get-SingleIconPadding> (ChipDefaults.kt:25)");
        }

        // Passes one value, the theme's small spacing, to PaddingKt.a. getFullContentPadding
        // instead passes two values to PaddingKt.b.
        PaddingValues values = PaddingKt.a(AtlasTheme.INSTANCE.getSpacing().getSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return values;
    }

    @Composable
    @JvmName(name = "getFullContentPadding")
    @NotNull
    public final PaddingValues getFullContentPadding(@Nullable Composer composer, int $changed) {
        composer.x(-2052315898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2052315898, $changed, -1, "com.dorvano.atlas.ui.component.chip.ChipDefaults.<get-FullContentPadding> (ChipDefaults.kt:28)");
        }

        AtlasTheme atlasTheme = AtlasTheme.INSTANCE;
        // Medium spacing goes first and small spacing second. ButtonDefaults.getContentPadding
        // passes large then medium.
        PaddingValues values = PaddingKt.b(atlasTheme.getSpacing().getMedium(), atlasTheme.getSpacing().getSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return values;
    }

    public final float getIconSize() {
        return iconSize;
    }

    static {
        INSTANCE = new ChipDefaults();
        // The raw numbers 24 and 16 go through Dp.c once here. getHeight and getIconSize return
        // the stored results.
        height = Dp.c(24);
        iconSize = Dp.c(16);
    }
}
