/*
 * Immutable value that describes one APK through three values: the minimum SDK version read from
 * the manifest, the APK targeting and the variant targeting. Instances come only from the nested
 * Builder, because the constructor is private. build() fails if any of the three values is unset.
 * Two descriptions are equal when all three values match, and hashCode mixes the same three
 * values.
 */
package com.android.tools.build.bundletool.model;

import com.android.bundle.Targeting;

final class AutoValue_SigningConfigurationProvider_ApkDescription extends SigningConfigurationProvider.ApkDescription {

  /**
   * Stored as a primitive int. The builder keeps the boxed form only to tell whether the value was
   * set.
   */
  private final int minSdkVersionFromManifest;
  private final Targeting.ApkTargeting apkTargeting;
  private final Targeting.VariantTargeting variantTargeting;

  private AutoValue_SigningConfigurationProvider_ApkDescription(
      int minSdkVersionFromManifest,
      Targeting.ApkTargeting apkTargeting,
      Targeting.VariantTargeting variantTargeting) {
    this.minSdkVersionFromManifest = minSdkVersionFromManifest;
    this.apkTargeting = apkTargeting;
    this.variantTargeting = variantTargeting;
  }

  @Override
  public int getMinSdkVersionFromManifest() {
    return minSdkVersionFromManifest;
  }

  @Override
  public Targeting.ApkTargeting getApkTargeting() {
    return apkTargeting;
  }

  @Override
  public Targeting.VariantTargeting getVariantTargeting() {
    return variantTargeting;
  }

  @Override
  public String toString() {
    return "ApkDescription{"
        + "minSdkVersionFromManifest=" + minSdkVersionFromManifest + ", "
        + "apkTargeting=" + apkTargeting + ", "
        + "variantTargeting=" + variantTargeting
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SigningConfigurationProvider.ApkDescription) {
      SigningConfigurationProvider.ApkDescription that = (SigningConfigurationProvider.ApkDescription) o;
      // The int is compared with ==, and the two targeting protos are compared with equals.
      return this.minSdkVersionFromManifest == that.getMinSdkVersionFromManifest()
          && this.apkTargeting.equals(that.getApkTargeting())
          && this.variantTargeting.equals(that.getVariantTargeting());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed in directly. Any other int in the same position gives a different step
    // result.
    h$ ^= minSdkVersionFromManifest;
    h$ *= 1000003;
    h$ ^= apkTargeting.hashCode();
    h$ *= 1000003;
    h$ ^= variantTargeting.hashCode();
    return h$;
  }

  static final class Builder extends SigningConfigurationProvider.ApkDescription.Builder {
    /**
     * Boxed so that null can mean "not set yet". The setter takes a primitive int, so once the
     * value is set it cannot go back to null.
     */
    private Integer minSdkVersionFromManifest;
    private Targeting.ApkTargeting apkTargeting;
    private Targeting.VariantTargeting variantTargeting;

    /**
     * This is the only Builder constructor, so every Builder of this type starts with all three
     * values unset.
     */
    Builder() {
    }

    @Override
    public SigningConfigurationProvider.ApkDescription.Builder setMinSdkVersionFromManifest(
        int minSdkVersionFromManifest) {
      this.minSdkVersionFromManifest = minSdkVersionFromManifest;
      return this;
    }

    @Override
    public SigningConfigurationProvider.ApkDescription.Builder setApkTargeting(
        Targeting.ApkTargeting apkTargeting) {
      if (apkTargeting == null) {
        throw new NullPointerException("Null apkTargeting");
      }
      this.apkTargeting = apkTargeting;
      return this;
    }

    @Override
    public SigningConfigurationProvider.ApkDescription.Builder setVariantTargeting(
        Targeting.VariantTargeting variantTargeting) {
      if (variantTargeting == null) {
        throw new NullPointerException("Null variantTargeting");
      }
      this.variantTargeting = variantTargeting;
      return this;
    }

    @Override
    public SigningConfigurationProvider.ApkDescription build() {
      String missing = "";
      // If minSdkVersionFromManifest and variantTargeting are both unset, the message is "Missing
      // required properties: minSdkVersionFromManifest variantTargeting".
      if (this.minSdkVersionFromManifest == null) {
        missing += " minSdkVersionFromManifest";
      }
      if (this.apkTargeting == null) {
        missing += " apkTargeting";
      }
      if (this.variantTargeting == null) {
        missing += " variantTargeting";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Integer is unboxed into the int constructor parameter. The null check above
      // ensures this unboxing cannot throw.
      return new AutoValue_SigningConfigurationProvider_ApkDescription(
          this.minSdkVersionFromManifest,
          this.apkTargeting,
          this.variantTargeting);
    }
  }

}
