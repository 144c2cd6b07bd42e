/*
 * Turns AtlasTheme palette colors into a Material 3 SwitchColors and holds a fixed default size,
 * both behind one shared instance; switchColors must run in composition with a non-null Composer,
 * which it dereferences directly.
 */
package com.dorvano.atlas.ui.component.switch_;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import com.dorvano.atlas.AtlasTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SwitchDefaults {
    public static final SwitchDefaults instance = new SwitchDefaults();
    /**
     * Set once at class load and returned unchanged by getDefaultSize.
     */
    public static final float defaultSize = Dp.c(32);

    public final float getDefaultSize() {
        return defaultSize;
    }

    @Composable
    @NotNull
    public final SwitchColors switchColors(@Nullable Composer $composer, int $changed) {
        // Same key as the ComposerKt.N call below; every path must reach the t() call before
        // returning.
        $composer.x(-1108895700);
        // N here and the later M share this A() guard, so they run together or not at all.
        if (ComposerKt.A()) {
            ComposerKt.N(-1108895700, $changed, -1, "com.dorvano.atlas.ui.component.switch.SwitchDefaults.switchColors (SwitchDefaults.kt:11)");
        }
        // Twelve theme lookups fill sixteen positional color slots in four groups of four, each
        // group ending in 0L; N0 and b1 each fill three slots, so reordering arguments moves
        // colors between slots.
        SwitchColors result = androidx.compose.material3.SwitchDefaults.a.b(AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).N0(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).o1(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).o1(), 0L, AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).Z0(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).N0(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).Z0(), 0L, AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).b1(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).z1(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).z1(), 0L, AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).b1(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).N0(), AtlasTheme.INSTANCE.getColors($composer, AtlasTheme.$stable).b1(), 0L, $composer, 0, androidx.compose.material3.SwitchDefaults.c << 18, 34952);
        if (ComposerKt.A()) {
            ComposerKt.M();
        }
        $composer.t();
        return result;
    }
}
