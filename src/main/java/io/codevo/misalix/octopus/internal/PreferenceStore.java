/*
 * Wraps one private SharedPreferences file named packageName plus name, and stores settings under
 * key names read from ApiKeys2. It also implements listener and data-source interfaces for
 * AccessLevelHelper, XorFileStore and KeyStoreManager. Every setter writes with apply(), so later
 * reads through this object see the change at once while the disk write happens asynchronously.
 * getBytes2 creates a random 16-byte key on first use; recordTimestamp and shouldRetry share a
 * timestamp per value; the static LOCK serializes key creation across instances.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PreferenceStore
    implements AccessLevelHelper.ErrorListener, XorFileStore.DataSource2, KeyStoreManager.Storage {
  public static final Object LOCK = new Object();

  public final Context context;

  public final String packageName;

  public final SharedPreferences prefs;

  public PreferenceStore(final Context context,
                         final String name,
                         final String packageName) {
    this.context = context;
    this.packageName = packageName;
    // The file name joins the two parts with no separator: package "a.b" and name "_x" give
    // "a.b_x".
    prefs = context.getSharedPreferences(String.format("%s%s", packageName, name), Context.MODE_PRIVATE);
  }

  public static PreferenceStore create(final Context context,
                                       final String name,
                                       final String packageName) {
    return new PreferenceStore(context, name, packageName);
  }

  public void setApiKey8(final int api_key_8) {
    prefs.edit().putInt((String) ApiKeys2.apiKey8.get(), api_key_8).apply();
  }

  public void setApiKey21(final long api_key_21) {
    prefs.edit().putLong((String) ApiKeys2.apiKey21.get(), api_key_21).apply();
  }

  public void recordTimestamp(final String api_key_6) {
    if (StringUtils.isEmpty(api_key_6)) {
      return;
    }

    final long now = new Date().getTime();
    // The key is the apiKey16 text followed by the value itself, so each distinct value gets its
    // own timestamp in milliseconds. shouldRetry reads the same key.
    prefs.edit().putLong((String) ApiKeys2.apiKey16.get() + api_key_6, now).apply();
  }

  public void setApiKey7(final int api_key_7) {
    prefs.edit().putInt((String) ApiKeys2.apiKey7.get(), api_key_7).apply();
  }

  public void setApiKey18(final long api_key_18) {
    prefs.edit().putLong((String) ApiKeys2.apiKey18.get(), api_key_18).apply();
  }

  public Long getApiKey18() {
    // Zero also marks a missing value, so a stored 0 reads back as null. getApiKey21, getApiKey22
    // and getApiKey17 behave the same way.
    long val = prefs.getLong((String) ApiKeys2.apiKey18.get(), 0);
    return val == 0 ? null : val;
  }

  public String getApiKey27() {
    return prefs.getString((String) ApiKeys2.apiKey27.get(), null);
  }

  public void setApiKey19(final String apiKey4) {
    prefs.edit().putString((String) ApiKeys2.apiKey19.get(), apiKey4).apply();
  }

  public String getApiKey2() {
    return prefs.getString((String) ApiKeys2.apiKey2.get(), null);
  }

  public Long getApiKey21() {
    long val = prefs.getLong((String) ApiKeys2.apiKey21.get(), 0);
    return val == 0 ? null : val;
  }

  public Long getApiKey22() {
    long val = prefs.getLong((String) ApiKeys2.apiKey22.get(), 0);
    return val == 0 ? null : val;
  }

  public List<String> getApiKey28() {
    // Copies the stored set into a new list, so the order is not defined. A missing key gives an
    // empty list.
    Set<String> serviceKey2Set = prefs.getStringSet((String) ApiKeys2.apiKey28.get(), new HashSet<String>());
    return new ArrayList<>(serviceKey2Set);
  }

  public void setApiKey26(final String apiKey2) {
    prefs.edit().putString((String) ApiKeys2.apiKey26.get(), apiKey2).apply();
  }

  public void removeApiKey1() {
    prefs.edit().remove((String) ApiKeys2.apiKey1.get()).apply();
  }

  public String getApiKey26() {
    return prefs.getString((String) ApiKeys2.apiKey26.get(), null);
  }

  public int getApiKey8() {
    return prefs.getInt((String) ApiKeys2.apiKey8.get(), 0);
  }

  @Override
  public String getKey() {
    return prefs.getString((String) ApiKeys2.apiKey6.get(), null);
  }

  @Override
  public byte[] getBytes2() {
    final SharedPreferences prefs = this.prefs;
    final EncryptedValue<String> key = ApiKeys2.apiKey13;
    // Checked once without the lock for the common case, then again inside LOCK. This stops two
    // threads that both saw the key missing from generating two different keys.
    String str = prefs.getString((String) key.get(), null);

    if (StringUtils.isEmpty(str)) {
      synchronized (LOCK) {
        str = this.prefs.getString((String) key.get(), null);
        if (StringUtils.isEmpty(str)) {
          str = generateAndStoreKey();
        }
      }
    }
    // The stored text is Base64 of 16 bytes, 24 characters with padding, and decodes back to 16
    // bytes.
    return Base64.decode(str, Base64.NO_WRAP);
  }

  public final String generateAndStoreKey() {
    final byte[] key = new byte[16];
    try {
      // Use SecureRandom CSPRNG when available
      final SecureRandom r = new SecureRandom();
      r.nextBytes(key);
    } catch (final Exception ignored) {
      // Fall back to java.util.Random
      final Random rng = new Random();
      rng.nextBytes(key);
    }

    final String encodedKey = Base64.encodeToString(key, Base64.NO_WRAP);
    // The key is written with apply() before it is returned, so a later read through this object
    // sees it even before the disk write finishes.
    prefs.edit().putString((String) ApiKeys2.apiKey13.get(), encodedKey).apply();
    return encodedKey;
  }

  public void setApiKey24(final String apiKey1) {
    prefs.edit().putString((String) ApiKeys2.apiKey24.get(), apiKey1).apply();
  }

  public String getApiKey25() {
    return prefs.getString((String) ApiKeys2.apiKey25.get(), null);
  }

  public void setApiKey27(final String apiKey4) {
    prefs.edit().putString((String) ApiKeys2.apiKey27.get(), apiKey4).apply();
  }

  public String getApiKey19() {
    // Defaults to the text [] when unset, while the other string getters default to null.
    return prefs.getString((String) ApiKeys2.apiKey19.get(), "[]");
  }

  @Override
  public void onError(final String token) {
    // A token that StringUtils reports as empty removes the stored value, so getKey then returns
    // null instead of that token.
    if (StringUtils.isEmpty(token)) {
      prefs.edit().remove((String) ApiKeys2.apiKey6.get()).apply();
    } else {
      prefs.edit().putString((String) ApiKeys2.apiKey6.get(), token).apply();
    }
  }

  public Long getApiKey30() {
    // Unlike getApiKey18 and the similar getters, zero is returned as it is, not as null.
    return prefs.getLong((String) ApiKeys2.apiKey30.get(), 0);
  }

  public Integer getApiKey7() {
    // Returns -1 when nothing is stored.
    return prefs.getInt((String) ApiKeys2.apiKey7.get(), -1);
  }

  public void setApiKey2(final String apiKey5) {
    prefs.edit().putString((String) ApiKeys2.apiKey2.get(), apiKey5).apply();
  }

  public Long getApiKey17() {
    long val = prefs.getLong((String) ApiKeys2.apiKey17.get(), 0);
    return val == 0 ? null : val;
  }

  @Override
  public String getName() {
    return String.format("%s%s", packageName, ApiStrings.nameSuffix.get());
  }

  @Override
  public FallbackMode getMode() {
    // Falls back to the NO_FALLBACK code when no mode is stored.
    return FallbackMode.fromCode(prefs.getInt((String) ApiKeys2.apiKey12.get(),
        FallbackMode.NO_FALLBACK.getCode()));
  }

  @Override
  public void setMode(final FallbackMode mode) {
    prefs.edit().putInt((String) ApiKeys2.apiKey12.get(), mode.getCode()).apply();
  }

  public void setApiKey22(final long apiKey5) {
    prefs.edit().putLong((String) ApiKeys2.apiKey22.get(), apiKey5).apply();
  }

  public void setApiKey25(final String apiKey2) {
    prefs.edit().putString((String) ApiKeys2.apiKey25.get(), apiKey2).apply();
  }

  public String getApiKey1() {
    return prefs.getString((String) ApiKeys2.apiKey1.get(), null);
  }

  public int getApiKey23(int type) {
    // Each type number has its own key: the apiKey23 text followed by the number, defaulting to 0.
    // setApiKey23 writes the same key.
    return prefs.getInt((String) ApiKeys2.apiKey23.get() + type, 0);
  }

  public void setApiKey23(final int type, final int value) {
    prefs.edit().putInt((String) ApiKeys2.apiKey23.get() + type, value).apply();
  }

  @Override
  public String getValue(final String suffix) {
    return String.format("%s%s", packageName, suffix);
  }

  public void setApiKey17(final long apiKey6) {
    prefs.edit().putLong((String) ApiKeys2.apiKey17.get(), apiKey6).apply();
  }

  public void saveItems(final ListPayload listPayload) {
    SharedPreferences.Editor editor = prefs.edit();

    // Replaces the whole stored set with the distinct types of the primary items. A null list
    // stores an empty set, and duplicate types collapse into one entry.
    List<TypeValuePayload> primaryItems = listPayload.getPrimaryItems();
    Set<String> serviceKey2Set = new HashSet<>();

    if (primaryItems != null) {
      for (TypeValuePayload item : primaryItems) {
        serviceKey2Set.add(item.getType());
      }
    }

    editor.putStringSet((String) ApiKeys2.apiKey28.get(), serviceKey2Set);
    editor.apply();
  }

  public void setApiKey30(final Long apiKey2) {
    prefs.edit().putLong((String) ApiKeys2.apiKey30.get(), apiKey2).apply();
  }

  public boolean shouldRetry(final String dataToCheck, final long retryWindowSeconds) {
    // Retry at once when the data is empty, when the window is under one second, or when
    // recordTimestamp never recorded this value.
    if (StringUtils.isEmpty(dataToCheck) || retryWindowSeconds < 1) {
      return true;
    }

    final long lastSeen = prefs.getLong((String) ApiKeys2.apiKey16.get() + dataToCheck, -1);
    if (lastSeen < 0) {
      return true;
    }

    final long nowMillis = new Date().getTime();
    // Elapsed time is cut down to whole seconds and must be strictly greater than the window. With
    // a 120 s window, 120,999 ms elapsed gives 120 and no retry, while 121,000 ms gives 121 and a
    // retry.
    final long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(nowMillis - lastSeen);
    final boolean shouldRetry = nowSeconds > retryWindowSeconds;

    return shouldRetry;
  }

  public String getApiKey24() {
    return prefs.getString((String) ApiKeys2.apiKey24.get(), null);
  }

  public void setApiKey1(final String apiKey2) {
    prefs.edit().putString((String) ApiKeys2.apiKey1.get(), apiKey2).apply();
  }
}
