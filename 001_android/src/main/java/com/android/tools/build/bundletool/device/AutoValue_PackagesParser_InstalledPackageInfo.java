/*
 * Immutable record of an installed package's name, version code and apex flag, with equality and
 * hashing over all three fields. The package name must be non-null, which equals and hashCode
 * depend on.
 */
package com.android.tools.build.bundletool.device;

final class AutoValue_PackagesParser_InstalledPackageInfo extends PackagesParser.InstalledPackageInfo {

  private final String packageName;

  private final long versionCode;

  private final boolean apex;

  AutoValue_PackagesParser_InstalledPackageInfo(
      String packageName,
      long versionCode,
      boolean apex) {
    // Only the package name is checked because the other two fields are primitives and cannot be
    // null.
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.apex = apex;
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
  public boolean isApex() {
    return apex;
  }

  @Override
  public String toString() {
    return "InstalledPackageInfo{"
         + "packageName=" + packageName + ", "
         + "versionCode=" + versionCode + ", "
         + "apex=" + apex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so an instance can equal any other InstalledPackageInfo
    // implementation holding the same three values.
    if (o instanceof PackagesParser.InstalledPackageInfo) {
      PackagesParser.InstalledPackageInfo that = (PackagesParser.InstalledPackageInfo) o;
      return this.packageName.equals(that.getPackageName())
           && this.versionCode == that.getVersionCode()
           && this.apex == that.isApex();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((versionCode >>> 32) ^ versionCode);
    h$ *= 1000003;
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false, so the apex
    // flag changes the hash.
    h$ ^= apex ? 1231 : 1237;
    return h$;
  }
}
