/*
 * Declares parsing of a push payload map into PushData, whose result may be null, and registration
 * of a device token, optionally with its source.
 */
package io.codevo.misalix.sealmfa;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Internal
public interface IPushService {

    @Nullable
    PushData parsePush(@NotNull Map<String, String> payload);

    void registerToken(@NotNull String token);

    void registerTokenWithSource(@NotNull String token, @NotNull DeviceTokenSource deviceTokenSource);
}
