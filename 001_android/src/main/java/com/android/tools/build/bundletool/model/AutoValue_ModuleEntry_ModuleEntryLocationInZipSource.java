/*
 * Immutable pair locating a module entry inside a zip source: the filesystem path of the zip file
 * and the entry's path within it. Both must be non-null at construction, and equality, hashing and
 * toString all use the pair.
 */
package com.android.tools.build.bundletool.model;

import java.nio.file.Path;

final class AutoValue_ModuleEntry_ModuleEntryLocationInZipSource extends ModuleEntry.ModuleEntryLocationInZipSource {
  private final Path pathToFile;
  private final ZipPath entryPathInFile;

  AutoValue_ModuleEntry_ModuleEntryLocationInZipSource(
      Path pathToFile,
      ZipPath entryPathInFile) {
    // Each argument is checked just before its field is set, so a null pathToFile fails with "Null
    // pathToFile" before entryPathInFile is examined.
    if (pathToFile == null) {
      throw new NullPointerException("Null pathToFile");
    }
    this.pathToFile = pathToFile;
    if (entryPathInFile == null) {
      throw new NullPointerException("Null entryPathInFile");
    }
    this.entryPathInFile = entryPathInFile;
  }

  @Override
  public Path pathToFile() {
    return pathToFile;
  }

  @Override
  public ZipPath entryPathInFile() {
    return entryPathInFile;
  }

  @Override
  public String toString() {
    return "ModuleEntryLocationInZipSource{"
        + "pathToFile=" + pathToFile + ", "
        + "entryPathInFile=" + entryPathInFile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModuleEntry.ModuleEntryLocationInZipSource) {
      ModuleEntry.ModuleEntryLocationInZipSource that = (ModuleEntry.ModuleEntryLocationInZipSource) o;
      return (this.pathToFile.equals(that.pathToFile()))
           && (this.entryPathInFile.equals(that.entryPathInFile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiply-by-1000003 then XOR give ((1000003 ^ pathHash) * 1000003) ^ entryHash
    // in wrapping int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pathToFile.hashCode();
    h$ *= 1000003;
    h$ ^= entryPathInFile.hashCode();
    return h$;
  }

}
