/*
 * Pairs an archive path with a package name and a version code as an immutable value. The
 * constructor rejects a null path or package name, and equals and hashCode both use all three
 * properties.
 */
package com.android.tools.build.bundletool.commands;

import java.nio.file.Path;

final class AutoValue_InstallMultiApksCommand_PackagePathVersion
    extends InstallMultiApksCommand.PackagePathVersion {

  private final Path path;
  private final String packageName;
  private final long versionCode;

  /**
   * The null checks sit here because this type has no builder, so the constructor is the only
   * place to enforce them.
   */
  AutoValue_InstallMultiApksCommand_PackagePathVersion(
      Path path,
      String packageName,
      long versionCode) {
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.versionCode = versionCode;
  }

  @Override
  public Path getPath() {
    return path;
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
    return "PackagePathVersion{"
        + "path=" + path
        + ", packageName=" + packageName
        + ", versionCode=" + versionCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallMultiApksCommand.PackagePathVersion) {
      InstallMultiApksCommand.PackagePathVersion that = (InstallMultiApksCommand.PackagePathVersion) o;
      return (this.path.equals(that.getPath()))
           && (this.packageName.equals(that.getPackageName()))
           && (this.versionCode == that.getVersionCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= packageName.hashCode();
    h$ *= 1000003;
    // The 64-bit version code is folded by XOR-ing its high half into its low half, and the
    // compound assignment keeps the low 32 bits. For example, a version code of 0x100000002 gives
    // 1 ^ 0x100000002, which truncates to 3.
    h$ ^= (versionCode >>> 32) ^ versionCode;
    return h$;
  }

}
