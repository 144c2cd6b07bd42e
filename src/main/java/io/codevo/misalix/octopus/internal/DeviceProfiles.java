package io.codevo.misalix.octopus.internal;

import android.os.Build;

/**
 * Describes each device property collected, with the category it is filed under and a
 * human-readable description. Every field is set once in the constructor.
 */
public class DeviceProfiles {

  /**
   * Immutable record of one collected property: its label, its raw value, its category and its
   * description.
   */
  public static class DeviceAttribute {
    public final String label;

    public final String value;

    public final String category;

    public final String description;

    public DeviceAttribute(String label, String value, String category, String description) {
      this.label = label;
      this.value = value;
      this.category = category;
      this.description = description;
    }
  }

  /**
   * A property filed under several categories appears once per category with the same value.
   * FINGERPRINT, for example, is listed under two categories, and MODEL under four. Entries with
   * repeated labels are not duplicates to be removed. Every label, category and description is
   * decrypted once, when this class is first loaded, so a failing decrypt() fails class
   * initialization.
   */
  public static final DeviceAttribute[] profiles =
      new DeviceAttribute[] {
        new DeviceAttribute(
            TextStrings.brandLabel.decrypt(),
            Build.BRAND,
            TextStrings.brandDeviceFingerprintCategory.decrypt(),
            TextStrings.brandDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.deviceLabel.decrypt(),
            Build.DEVICE,
            TextStrings.brandDeviceFingerprintCategory.decrypt(),
            TextStrings.deviceDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.fingerprintLabel.decrypt(),
            Build.FINGERPRINT,
            TextStrings.brandDeviceFingerprintCategory.decrypt(),
            TextStrings.fingerprintDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.fingerprintLabel.decrypt(),
            Build.FINGERPRINT,
            TextStrings.fingerprintProductAbiCategory.decrypt(),
            TextStrings.fingerprintDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.hardwareLabel.decrypt(),
            Build.HARDWARE,
            TextStrings.hardwareCategory.decrypt(),
            TextStrings.hardwareDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.hardwareLabel.decrypt(),
            Build.HARDWARE,
            TextStrings.secondHardwareCategory.decrypt(),
            TextStrings.hardwareDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.idLabel.decrypt(),
            Build.ID,
            TextStrings.idCategory.decrypt(),
            TextStrings.idDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.manufacturerLabel.decrypt(),
            Build.MANUFACTURER,
            TextStrings.manufacturerCategory.decrypt(),
            TextStrings.manufacturerDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.modelLabel.decrypt(),
            Build.MODEL,
            TextStrings.modelProductCategory.decrypt(),
            TextStrings.modelDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.modelLabel.decrypt(),
            Build.MODEL,
            TextStrings.secondModelProductCategory.decrypt(),
            TextStrings.modelDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.modelLabel.decrypt(),
            Build.MODEL,
            TextStrings.thirdModelCategory.decrypt(),
            TextStrings.modelDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.modelLabel.decrypt(),
            Build.MODEL,
            TextStrings.fourthModelCategory.decrypt(),
            TextStrings.modelDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.productLabel.decrypt(),
            Build.PRODUCT,
            TextStrings.modelProductCategory.decrypt(),
            TextStrings.productDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.productLabel.decrypt(),
            Build.PRODUCT,
            TextStrings.secondModelProductCategory.decrypt(),
            TextStrings.productDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.productLabel.decrypt(),
            Build.PRODUCT,
            TextStrings.fingerprintProductAbiCategory.decrypt(),
            TextStrings.productDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.tagsLabel.decrypt(),
            Build.TAGS,
            TextStrings.tagsCategory.decrypt(),
            TextStrings.tagsDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.typeLabel.decrypt(),
            Build.TYPE,
            TextStrings.typeCategory.decrypt(),
            TextStrings.typeDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.cpuAbiLabel.decrypt(),
            Build.CPU_ABI,
            TextStrings.fingerprintProductAbiCategory.decrypt(),
            TextStrings.cpuAbiDescription.decrypt()),
        new DeviceAttribute(
            TextStrings.cpuAbiLabel.decrypt(),
            Build.CPU_ABI2,
            TextStrings.fingerprintProductAbiCategory.decrypt(),
            TextStrings.cpuAbiDescription.decrypt())
      };

  /**
   * Shared empty array for callers that want no profiles. Because it has zero length, it cannot be
   * written to.
   */
  public static final DeviceAttribute[] noProfiles = new DeviceAttribute[] {};
}
