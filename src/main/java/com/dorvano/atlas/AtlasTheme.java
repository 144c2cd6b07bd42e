/*
 * Theme access object: radius and spacing are fixed static values shared by every caller. Colors
 * and typography are read from composition locals, so they need a Composer and may differ by
 * position in the UI tree.
 */
package com.dorvano.atlas;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class AtlasTheme {
   public static final int $stable = 0;
   @NotNull
   public static final AtlasTheme INSTANCE = new AtlasTheme();
   // every parameter left at its default value
   @NotNull
   public static final Radius radius = new Radius(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1023, null);
   /**
    * Built like radius, with all eleven dimension arguments left at their defaults.
    */
   @NotNull
   public static final Spacing spacing = new Spacing(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2047, null);

   @NotNull
   @ReadOnlyComposable
   @Composable
   @JvmName(
      name = "getColors"
   )
   public final Colors getColors(@Nullable Composer $composer, int $changed) {
      // The trace-start call and the closing call after consume sit behind the same check, so they
      // stay paired.
      if(ComposerKt.A()) {
         ComposerKt.traceEventStart(1895961410, $changed, -1, "com.dorvano.atlas.AtlasTheme.<get-colors> (AtlasTheme.kt:37)");
      }

      // consume returns the Colors supplied by the nearest enclosing provider of LocalColors.
      Colors colors = $composer.consume(Colors.Companion.getLocalColors());
      if(ComposerKt.A()) {
         ComposerKt.M();
      }

      return colors;
   }

   @NotNull
   public final Radius getRadius() {
      return radius;
   }

   @NotNull
   public final Spacing getSpacing() {
      return spacing;
   }

   @NotNull
   @ReadOnlyComposable
   @Composable
   @JvmName(
      name = "getTypography"
   )
   public final Typography getTypography(@Nullable Composer $composer, int $changed) {
      if(ComposerKt.A()) {
         ComposerKt.traceEventStart(-113410271, $changed, -1, "com.dorvano.atlas.AtlasTheme.<get-typography> (AtlasTheme.kt:42)");
      }

      // Same lookup as getColors, against LocalTypography.
      Typography typography = $composer.consume(Typography.Companion.getLocalTypography());
      if(ComposerKt.A()) {
         ComposerKt.M();
      }

      return typography;
   }
}
