/*
 * Immutable key pairing a bundle module name with a required split type, both non-null. Its
 * getters are package-private, so the parts are read only from within this package, while equals
 * and hashCode let the pair serve as a map or set key.
 */
package com.android.tools.build.bundletool.model;

final class AutoValue_RequiredSplitTypesInjector_RequiredSplitTypeName
    extends RequiredSplitTypesInjector.RequiredSplitTypeName {
  private final BundleModuleName moduleName;
  private final RequiredSplitTypesInjector.RequiredSplitType splitType;

  AutoValue_RequiredSplitTypesInjector_RequiredSplitTypeName(
      BundleModuleName moduleName,
      RequiredSplitTypesInjector.RequiredSplitType splitType) {
    if (moduleName == null) {
      throw new NullPointerException("Null moduleName");
    }
    this.moduleName = moduleName;
    if (splitType == null) {
      throw new NullPointerException("Null splitType");
    }
    this.splitType = splitType;
  }

  @Override
  BundleModuleName getModuleName() {
    return moduleName;
  }

  @Override
  RequiredSplitTypesInjector.RequiredSplitType getSplitType() {
    return splitType;
  }

  @Override
  public String toString() {
    return "RequiredSplitTypeName{"
        + "moduleName=" + moduleName + ", "
        + "splitType=" + splitType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RequiredSplitTypeName by comparing getter values, so the same module with a
    // different split type is not equal.
    if (o instanceof RequiredSplitTypesInjector.RequiredSplitTypeName) {
      RequiredSplitTypesInjector.RequiredSplitTypeName that = (RequiredSplitTypesInjector.RequiredSplitTypeName) o;
      return (this.moduleName.equals(that.getModuleName()))
           && (this.splitType.equals(that.getSplitType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in moduleName then splitType with the same multiply-by-1000003 and XOR steps, so equal
    // pairs always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= moduleName.hashCode();
    h$ *= 1000003;
    h$ ^= splitType.hashCode();
    return h$;
  }

}
