/*
 * Holds button defaults as a singleton: two fixed heights set once at class load, and composable
 * getters that build shapes, padding and ripple settings from AtlasTheme each time they are
 * called, so the result follows whatever the theme returns. Each composable getter wraps its work
 * between composer.x, with a key of its own, and composer.t. It sends trace start and end events
 * only while Compose tracing is in progress. Callers reach everything through INSTANCE. getRipple
 * is the only getter that passes the composer into the theme, because it reads colors rather than
 * radius or spacing.
 */
package com.dorvano.atlas.ui.component;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import com.dorvano.atlas.AtlasTheme;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default values for buttons.
 */
@StabilityInferred(
    parameters = 1
)
public final class ButtonDefaults {
    /**
     * Assigned in the second static block, after both heights are set, because static blocks run
     * in textual order.
     */
    public static final ButtonDefaults      INSTANCE;
    public static final float               height;
    public static final float               smallHeight;

    static {
        // Both heights come from Dp.c on the raw numbers 50 and 34. getHeight and getSmallHeight
        // return them unchanged.
        height = Dp.c(50);
        smallHeight = Dp.c(34);
    }

    public final float getHeight() {
        return height;
    }

    @Composable
    @JvmName(name = "getDefaultShape")
    @NotNull
    public final RoundedCornerShape getDefaultShape(@Nullable Composer composer, int $changed) {
        // Paired with composer.t just before the return. If this body ever gains an early return
        // or branch, every path must still reach composer.t.
        composer.x(-836903524);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-836903524, $changed, -1, "com.dorvano.atlas.ui.component.ButtonDefaults.<get-DefaultShape> (Button.kt:93)");
        }
        // Builds a new shape from the theme's default radius on every call. Nothing is cached
        // here.
        RoundedCornerShape shape = RoundedCornerShapeKt.f(AtlasTheme.INSTANCE.getRadius().getDefault());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return shape;
    }

    @Composable
    @JvmName(name = "getSmallShape")
    @NotNull
    public final RoundedCornerShape getSmallShape(@Nullable Composer composer, int $changed) {
        composer.x(1727626152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1727626152, $changed, -1, "com.dorvano.atlas.ui.component.ButtonDefaults.<get-SmallShape> (Button.kt:96)");
        }
        // Same steps as getDefaultShape, but uses the theme's small radius.
        RoundedCornerShape shape = RoundedCornerShapeKt.f(AtlasTheme.INSTANCE.getRadius().getSmall());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return shape;
    }

    @Composable
    @JvmName(name = "getContentPadding")
    @NotNull
    public final PaddingValues getContentPadding(@Nullable Composer composer, int $changed) {
        composer.x(-764311200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-764311200, $changed, -1, "com.dorvano.atlas.ui.component.ButtonDefaults.<get-ContentPadding> (Button.kt:102)");
        }
        AtlasTheme atlasTheme = AtlasTheme.INSTANCE;
        // Passes the large spacing first and the medium spacing second.
        // ChipDefaults.getFullContentPadding uses the same pattern one step smaller, with medium
        // then small.
        PaddingValues values = PaddingKt.b(atlasTheme.getSpacing().getLarge(), atlasTheme.getSpacing().getMedium());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return values;
    }

    @Composable
    @JvmName(name = "getRipple")
    @NotNull
    public final RippleConfiguration getRipple(@Nullable Composer composer, int $changed) {
        composer.x(-1689348365);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1689348365, $changed, -1, "com.dorvano.atlas.ui.component.ButtonDefaults.<get-Ripple> (Button.kt:110)");
        }
        // The ripple color is the only value here that needs the composer, so changes in the
        // theme's colors reach the ripple configuration.
        RippleConfiguration configuration = new RippleConfiguration(AtlasTheme.INSTANCE.getColors(composer, AtlasTheme.$stable).getRippleColor(), null, 2, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.t();
        return configuration;
    }

    public static void getRipple$annotations() {
    }

    public final float getSmallHeight() {
        return smallHeight;
    }

    static {
        INSTANCE = new ButtonDefaults();
    }
}
