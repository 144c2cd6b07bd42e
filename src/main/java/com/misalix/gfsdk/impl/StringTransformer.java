/*
 * A single-method contract that maps one non-null string to another.
 */
package com.misalix.gfsdk.impl;

import org.jetbrains.annotations.NotNull;

public interface StringTransformer {
    @NotNull
    String transform(@NotNull String it);
}
