/*
 * Immutable value that holds one SDK bundle: its module, two config protos, bundle metadata, an
 * optional version code and optional SDK interface descriptors. The constructor is private, so
 * instances are made by the nested Builder's build(), which refuses to finish while any of the
 * four required values is unset. toBuilder() copies every stored value into a new Builder, so a
 * caller can change some values and build a new bundle while this one stays as it is. equals and
 * hashCode both cover all six values.
 */
package com.android.tools.build.bundletool.model;

import com.android.bundle.SdkBundleConfigProto;
import com.android.bundle.SdkModulesConfigOuterClass;
import com.google.common.io.ByteSource;

import java.util.Optional;

final class AutoValue_SdkBundle extends SdkBundle {

  private final BundleModule module;
  private final SdkModulesConfigOuterClass.SdkModulesConfig sdkModulesConfig;
  private final SdkBundleConfigProto.SdkBundleConfig sdkBundleConfig;
  private final BundleMetadata bundleMetadata;
  /**
   * Neither optional field is null in a built instance, because the Builder starts both at
   * Optional.empty() and its setters wrap values with Optional.of.
   */
  private final Optional<Integer> versionCode;
  private final Optional<ByteSource> sdkInterfaceDescriptors;

  private AutoValue_SdkBundle(
      BundleModule module,
      SdkModulesConfigOuterClass.SdkModulesConfig sdkModulesConfig,
      SdkBundleConfigProto.SdkBundleConfig sdkBundleConfig,
      BundleMetadata bundleMetadata,
      Optional<Integer> versionCode,
      Optional<ByteSource> sdkInterfaceDescriptors) {
    this.module = module;
    this.sdkModulesConfig = sdkModulesConfig;
    this.sdkBundleConfig = sdkBundleConfig;
    this.bundleMetadata = bundleMetadata;
    this.versionCode = versionCode;
    this.sdkInterfaceDescriptors = sdkInterfaceDescriptors;
  }

  @Override
  public BundleModule getModule() {
    return module;
  }

  @Override
  public SdkModulesConfigOuterClass.SdkModulesConfig getSdkModulesConfig() {
    return sdkModulesConfig;
  }

  @Override
  public SdkBundleConfigProto.SdkBundleConfig getSdkBundleConfig() {
    return sdkBundleConfig;
  }

  @Override
  public BundleMetadata getBundleMetadata() {
    return bundleMetadata;
  }

  @Override
  public Optional<Integer> getVersionCode() {
    return versionCode;
  }

  @Override
  public Optional<ByteSource> getSdkInterfaceDescriptors() {
    return sdkInterfaceDescriptors;
  }

  @Override
  public String toString() {
    return "SdkBundle{"
        + "module=" + module + ", "
        + "sdkModulesConfig=" + sdkModulesConfig + ", "
        + "sdkBundleConfig=" + sdkBundleConfig + ", "
        + "bundleMetadata=" + bundleMetadata + ", "
        + "versionCode=" + versionCode + ", "
        + "sdkInterfaceDescriptors=" + sdkInterfaceDescriptors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SdkBundle is accepted, not just this class, and its values are read through getters, so
    // another implementation holding equal values compares equal.
    if (o instanceof SdkBundle) {
      SdkBundle that = (SdkBundle) o;
      return this.module.equals(that.getModule())
          && this.sdkModulesConfig.equals(that.getSdkModulesConfig())
          && this.sdkBundleConfig.equals(that.getSdkBundleConfig())
          && this.bundleMetadata.equals(that.getBundleMetadata())
          && this.versionCode.equals(that.getVersionCode())
          && this.sdkInterfaceDescriptors.equals(that.getSdkInterfaceDescriptors());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value in turn mixes into the hash: multiply by 1000003, then XOR that value's hash,
    // with int overflow simply wrapping. After the module step h$ is 1000003 ^ module.hashCode().
    // Swapping the order of the steps changes every result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= module.hashCode();
    h$ *= 1000003;
    h$ ^= sdkModulesConfig.hashCode();
    h$ *= 1000003;
    h$ ^= sdkBundleConfig.hashCode();
    h$ *= 1000003;
    h$ ^= bundleMetadata.hashCode();
    h$ *= 1000003;
    // Optional.hashCode is the hash of the held value, or 0 when empty, so an unset version code
    // still adds a multiply step.
    h$ ^= versionCode.hashCode();
    h$ *= 1000003;
    h$ ^= sdkInterfaceDescriptors.hashCode();
    return h$;
  }

  @Override
  public SdkBundle.Builder toBuilder() {
    return new AutoValue_SdkBundle.Builder(this);
  }

  static final class Builder extends SdkBundle.Builder {
    private BundleModule module;
    private SdkModulesConfigOuterClass.SdkModulesConfig sdkModulesConfig;
    private SdkBundleConfigProto.SdkBundleConfig sdkBundleConfig;
    private BundleMetadata bundleMetadata;
    /**
     * With empty defaults, an optional property that is never set builds as empty, and build()
     * does not need to check these two.
     */
    private Optional<Integer> versionCode = Optional.empty();
    private Optional<ByteSource> sdkInterfaceDescriptors = Optional.empty();

    Builder() {
    }

    /**
     * Used only by toBuilder(); it copies values from any SdkBundle through its getters.
     */
    private Builder(SdkBundle source) {
      this.module = source.getModule();
      this.sdkModulesConfig = source.getSdkModulesConfig();
      this.sdkBundleConfig = source.getSdkBundleConfig();
      this.bundleMetadata = source.getBundleMetadata();
      this.versionCode = source.getVersionCode();
      this.sdkInterfaceDescriptors = source.getSdkInterfaceDescriptors();
    }

    @Override
    public SdkBundle.Builder setModule(BundleModule module) {
      // Rejecting null here means a null required field in the builder can only mean it was never
      // set, which is exactly what build() tests.
      if (module == null) {
        throw new NullPointerException("Null module");
      }
      this.module = module;
      return this;
    }

    @Override
    public SdkBundle.Builder setSdkModulesConfig(
        SdkModulesConfigOuterClass.SdkModulesConfig sdkModulesConfig) {
      if (sdkModulesConfig == null) {
        throw new NullPointerException("Null sdkModulesConfig");
      }
      this.sdkModulesConfig = sdkModulesConfig;
      return this;
    }

    @Override
    public SdkBundle.Builder setSdkBundleConfig(
        SdkBundleConfigProto.SdkBundleConfig sdkBundleConfig) {
      if (sdkBundleConfig == null) {
        throw new NullPointerException("Null sdkBundleConfig");
      }
      this.sdkBundleConfig = sdkBundleConfig;
      return this;
    }

    @Override
    public SdkBundle.Builder setBundleMetadata(BundleMetadata bundleMetadata) {
      if (bundleMetadata == null) {
        throw new NullPointerException("Null bundleMetadata");
      }
      this.bundleMetadata = bundleMetadata;
      return this;
    }

    @Override
    public SdkBundle.Builder setVersionCode(Integer versionCode) {
      // Optional.of throws NullPointerException for null, so a null version code fails here rather
      // than being stored as empty.
      this.versionCode = Optional.of(versionCode);
      return this;
    }

    @Override
    public SdkBundle.Builder setSdkInterfaceDescriptors(ByteSource sdkInterfaceDescriptors) {
      this.sdkInterfaceDescriptors = Optional.of(sdkInterfaceDescriptors);
      return this;
    }

    @Override
    public SdkBundle build() {
      // Names of all unset required values are collected before failing, each with a leading
      // space. If module and bundleMetadata are both unset, the message is "Missing required
      // properties: module bundleMetadata".
      String missing = "";
      if (this.module == null) {
        missing += " module";
      }
      if (this.sdkModulesConfig == null) {
        missing += " sdkModulesConfig";
      }
      if (this.sdkBundleConfig == null) {
        missing += " sdkBundleConfig";
      }
      if (this.bundleMetadata == null) {
        missing += " bundleMetadata";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SdkBundle(
          this.module,
          this.sdkModulesConfig,
          this.sdkBundleConfig,
          this.bundleMetadata,
          this.versionCode,
          this.sdkInterfaceDescriptors);
    }
  }

}
