/*
 * Immutable value pairing a package name with a version code, where two instances are equal
 * exactly when both fields match and the hash code mixes both fields the same way.
 */
package com.android.tools.build.bundletool.device;

final class AutoValue_BadgingInfoParser_BadgingInfo extends BadgingInfoParser.BadgingInfo {

  private final String packageName;

  private final long versionCode;

  AutoValue_BadgingInfoParser_BadgingInfo(
      String packageName,
      long versionCode) {
    // Rejecting null here is what lets equals and hashCode call packageName methods without their
    // own null checks.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.versionCode = versionCode;
  }

  @Override
  public String getPackageName() {
    return packageName;
  }

  @Override
  public long getVersionCode() {
    return versionCode;
  }

  @Override
  public String toString() {
    return "BadgingInfo{"
         + "packageName=" + packageName + ", "
         + "versionCode=" + versionCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgingInfoParser.BadgingInfo) {
      BadgingInfoParser.BadgingInfo that = (BadgingInfoParser.BadgingInfo) o;
      return this.packageName.equals(that.getPackageName())
           && this.versionCode == that.getVersionCode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit version code into 32 bits by XORing its high and low halves, matching
    // Long.hashCode; for example 4294967297 (high half 1, low half 1) folds to 0.
    h$ ^= (int) ((versionCode >>> 32) ^ versionCode);
    return h$;
  }
}
