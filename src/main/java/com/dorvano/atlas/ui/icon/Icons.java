/*
 * Groups icon sets as nested singletons: Icons and each nested class keep one static instance, and
 * Icons also exposes Solid's through a field and getSolid.
 */
package com.dorvano.atlas.ui.icon;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Icons {
    public static final Icons instance = new Icons();
    /**
     * Reading Solid.instance here loads Solid first, so this field is set once Icons is
     * initialized.
     */
    public static final Solid solid = Solid.instance;

    @NotNull
    public final Solid getSolid() {
        return solid;
    }

    @StabilityInferred(parameters = 1)
    public static final class Solid {
        public static final int $stable = 0;
        public static final Solid instance = new Solid();
    }

    @StabilityInferred(parameters = 1)
    public static final class Outline {
        public static final Outline instance = new Outline();
    }

    @StabilityInferred(parameters = 1)
    public static final class Toast {
        public static final Toast instance = new Toast();
    }

    @StabilityInferred(parameters = 1)
    public static final class SearchBar {
        public static final SearchBar instance = new SearchBar();
    }
}
