/*
 * Describes a device owner record. It offers typed lookups of stored values by string key, fixed
 * identity fields (identifier, certificate, name and owner type), and an editor obtained from
 * getExtras. The editor's put, remove and clear methods each return a DeviceOwnerExtras, so
 * changes can be chained before commit or apply; apply reports a boolean and commit does not.
 */
package io.codevo.misalix.sealmfa;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Internal
public interface DeviceOwner {

  /**
   * Separates individual owners from corporate ones; getOwnerType may still return null.
   */
  @Internal
  enum OwnerType {
    INDIVIDUAL,
    CORPORATE
  }

  @NotNull
  DeviceOwnerExtras getExtras();

  /**
   * Every typed getter is annotated Nullable, so callers must handle a null result for any key.
   */
  @Nullable
  String getString(@NotNull String key);

  @Nullable
  byte[] getBytes(@NotNull String key);

  @Nullable
  Integer getInteger(@NotNull String key);

  @Nullable
  Long getLong(@NotNull String key);

  @Nullable
  Double getDouble(@NotNull String key);

  @Nullable
  Boolean getBoolean(@NotNull String key);

  @Nullable
  Date getDate(@NotNull String key);

  @Nullable
  String getOwnerIdentifier();

  @Nullable
  byte[] getCertificate();

  /**
   * The owner name is declared NotNull, unlike the identifier, certificate and owner type.
   */
  @NotNull
  String getOwnerName();

  @Nullable
  OwnerType getOwnerType();

  /**
   * Editor for the owner's stored values; it starts a batch with beginBatch and ends with commit
   * or apply.
   */
  @Internal
  interface DeviceOwnerExtras {

    void commit();

    boolean apply();

    @NotNull
    DeviceOwnerExtras beginBatch();

    @NotNull
    DeviceOwnerExtras putCertificate(@NotNull byte[] packet);

    @NotNull
    DeviceOwnerExtras putString(@NotNull String key, @NotNull String value);

    @NotNull
    DeviceOwnerExtras putBoolean(@NotNull String key, boolean value);

    @NotNull
    DeviceOwnerExtras putInt(@NotNull String key, int value);

    @NotNull
    DeviceOwnerExtras putLong(@NotNull String key, long value);

    @NotNull
    DeviceOwnerExtras putDouble(@NotNull String key, double value);

    @NotNull
    DeviceOwnerExtras putDate(@NotNull String key, @NotNull Date value);

    @NotNull
    DeviceOwnerExtras putBytes(@NotNull String key, @NotNull byte[] value);

    @NotNull
    DeviceOwnerExtras putOwnerType(@NotNull OwnerType ty);

    @NotNull
    DeviceOwnerExtras remove(@NotNull String key);

    @NotNull
    DeviceOwnerExtras removeKey(@NotNull String key);

    @NotNull
    DeviceOwnerExtras clear();

    @NotNull
    DeviceOwnerExtras reset();

    @NotNull
    DeviceOwnerExtras clearEntries();
  }
}
