/*
 * Holds the immutable settings for adding transparency to a bundle: a mode, the input bundle path,
 * the output path, a dex merging choice, the transparency key certificates, and three optional
 * values (signer config, signature path and shared-user-id flag). Callers fill in a nested Builder
 * and call build(). The builder checks that the five required properties are set, then passes
 * every value to the private constructor. Because equals and hashCode compare all eight
 * properties, two commands with the same settings match and hash alike.
 */
package com.android.tools.build.bundletool.commands;

import com.android.tools.build.bundletool.model.SignerConfig;
import com.google.common.collect.ImmutableList;

import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Optional;

/**
 * No field of an instance is ever null. Required values are checked by the builder, and optional
 * ones hold an Optional that is at least empty.
 */
final class AutoValue_AddTransparencyCommand extends AddTransparencyCommand {

  private final AddTransparencyCommand.Mode mode;

  private final Path bundlePath;

  private final Path outputPath;

  private final AddTransparencyCommand.DexMergingChoice dexMergingChoice;

  private final Optional<SignerConfig> signerConfig;

  private final ImmutableList<X509Certificate> transparencyKeyCertificates;

  private final Optional<Path> transparencySignaturePath;

  private final Optional<Boolean> allowSharedUserId;

  /**
   * Only Builder.build calls this constructor, after confirming that the required values are
   * non-null. It stores the values as given and does no further checking.
   */
  private AutoValue_AddTransparencyCommand(
      AddTransparencyCommand.Mode mode,
      Path bundlePath,
      Path outputPath,
      AddTransparencyCommand.DexMergingChoice dexMergingChoice,
      Optional<SignerConfig> signerConfig,
      ImmutableList<X509Certificate> transparencyKeyCertificates,
      Optional<Path> transparencySignaturePath,
      Optional<Boolean> allowSharedUserId) {
    this.mode = mode;
    this.bundlePath = bundlePath;
    this.outputPath = outputPath;
    this.dexMergingChoice = dexMergingChoice;
    this.signerConfig = signerConfig;
    this.transparencyKeyCertificates = transparencyKeyCertificates;
    this.transparencySignaturePath = transparencySignaturePath;
    this.allowSharedUserId = allowSharedUserId;
  }

  @Override
  public AddTransparencyCommand.Mode getMode() {
    return mode;
  }

  @Override
  public Path getBundlePath() {
    return bundlePath;
  }

  @Override
  public Path getOutputPath() {
    return outputPath;
  }

  @Override
  public AddTransparencyCommand.DexMergingChoice getDexMergingChoice() {
    return dexMergingChoice;
  }

  @Override
  public Optional<SignerConfig> getSignerConfig() {
    return signerConfig;
  }

  @Override
  public ImmutableList<X509Certificate> getTransparencyKeyCertificates() {
    return transparencyKeyCertificates;
  }

  @Override
  public Optional<Path> getTransparencySignaturePath() {
    return transparencySignaturePath;
  }

  @Override
  public Optional<Boolean> getAllowSharedUserId() {
    return allowSharedUserId;
  }

  @Override
  public String toString() {
    return "AddTransparencyCommand{"
        + "mode=" + mode + ", "
        + "bundlePath=" + bundlePath + ", "
        + "outputPath=" + outputPath + ", "
        + "dexMergingChoice=" + dexMergingChoice + ", "
        + "signerConfig=" + signerConfig + ", "
        + "transparencyKeyCertificates=" + transparencyKeyCertificates + ", "
        + "transparencySignaturePath=" + transparencySignaturePath + ", "
        + "allowSharedUserId=" + allowSharedUserId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AddTransparencyCommand can be equal to this one, not only this class. Its values are
    // read through the getters.
    if (o instanceof AddTransparencyCommand) {
      AddTransparencyCommand that = (AddTransparencyCommand) o;
      // No null checks are needed here, because the builder guarantees that every field holds a
      // non-null value.
      return this.mode.equals(that.getMode())
          && this.bundlePath.equals(that.getBundlePath())
          && this.outputPath.equals(that.getOutputPath())
          && this.dexMergingChoice.equals(that.getDexMergingChoice())
          && this.signerConfig.equals(that.getSignerConfig())
          && this.transparencyKeyCertificates.equals(that.getTransparencyKeyCertificates())
          && this.transparencySignaturePath.equals(that.getTransparencySignaturePath())
          && this.allowSharedUserId.equals(that.getAllowSharedUserId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the eight properties in declaration order multiplies by
    // 1000003 and XORs in that property's hash. After the first property, for example, h$ is
    // 1000003 ^ mode.hashCode(). Int overflow wraps silently, which is harmless for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.mode.hashCode();
    h$ *= 1000003;
    h$ ^= this.bundlePath.hashCode();
    h$ *= 1000003;
    h$ ^= this.outputPath.hashCode();
    h$ *= 1000003;
    h$ ^= this.dexMergingChoice.hashCode();
    h$ *= 1000003;
    h$ ^= this.signerConfig.hashCode();
    h$ *= 1000003;
    h$ ^= this.transparencyKeyCertificates.hashCode();
    h$ *= 1000003;
    h$ ^= this.transparencySignaturePath.hashCode();
    h$ *= 1000003;
    h$ ^= this.allowSharedUserId.hashCode();
    return h$;
  }

  static final class Builder extends AddTransparencyCommand.Builder {
    /**
     * Required properties start as null so that build() can tell whether a setter was ever called.
     */
    private AddTransparencyCommand.Mode mode;
    private Path bundlePath;
    private Path outputPath;
    private AddTransparencyCommand.DexMergingChoice dexMergingChoice;
    /**
     * Optional properties default to empty, so build() succeeds even if their setters are never
     * called.
     */
    private Optional<SignerConfig> signerConfig = Optional.empty();
    /**
     * Has no default because it is required. Calling the setter with an empty list still counts as
     * set.
     */
    private ImmutableList<X509Certificate> transparencyKeyCertificates;
    private Optional<Path> transparencySignaturePath = Optional.empty();
    private Optional<Boolean> allowSharedUserId = Optional.empty();

    @Override
    public AddTransparencyCommand.Builder setMode(AddTransparencyCommand.Mode mode) {
      // Rejects null when the value is set, with a message naming the property, instead of failing
      // later in build(). Each setter returns the builder so calls can be chained.
      if (mode == null) {
        throw new NullPointerException("Null mode");
      }
      this.mode = mode;
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setBundlePath(Path bundlePath) {
      if (bundlePath == null) {
        throw new NullPointerException("Null bundlePath");
      }
      this.bundlePath = bundlePath;
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setOutputPath(Path outputPath) {
      if (outputPath == null) {
        throw new NullPointerException("Null outputPath");
      }
      this.outputPath = outputPath;
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setDexMergingChoice(
        AddTransparencyCommand.DexMergingChoice dexMergingChoice) {
      if (dexMergingChoice == null) {
        throw new NullPointerException("Null dexMergingChoice");
      }
      this.dexMergingChoice = dexMergingChoice;
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setSignerConfig(SignerConfig signerConfig) {
      // Optional.of throws NullPointerException on null, so passing null cannot clear a value.
      // Once set, the value can be replaced but not unset.
      this.signerConfig = Optional.of(signerConfig);
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setTransparencyKeyCertificates(
        List<X509Certificate> transparencyKeyCertificates) {
      // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not affect
      // the command. A null list or a null element throws NullPointerException.
      this.transparencyKeyCertificates = ImmutableList.copyOf(transparencyKeyCertificates);
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setTransparencySignaturePath(
        Path transparencySignaturePath) {
      // As with the signer config, null is refused here by Optional.of, not by an explicit check.
      this.transparencySignaturePath = Optional.of(transparencySignaturePath);
      return this;
    }

    @Override
    public AddTransparencyCommand.Builder setAllowSharedUserId(Boolean allowSharedUserId) {
      // The boxed Boolean must be non-null. To leave the flag unset, skip this setter so the value
      // stays empty.
      this.allowSharedUserId = Optional.of(allowSharedUserId);
      return this;
    }

    @Override
    public AddTransparencyCommand build() {
      // Collects the names of all missing required properties, so one exception reports every gap.
      // For example, if mode and outputPath are unset, the message is "Missing required
      // properties: mode outputPath".
      String missing = "";
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.bundlePath == null) {
        missing += " bundlePath";
      }
      if (this.outputPath == null) {
        missing += " outputPath";
      }
      if (this.dexMergingChoice == null) {
        missing += " dexMergingChoice";
      }
      if (this.transparencyKeyCertificates == null) {
        missing += " transparencyKeyCertificates";
      }
      // Only the five required properties are checked. The three optional ones always hold at
      // least an empty Optional.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AddTransparencyCommand(
          this.mode,
          this.bundlePath,
          this.outputPath,
          this.dexMergingChoice,
          this.signerConfig,
          this.transparencyKeyCertificates,
          this.transparencySignaturePath,
          this.allowSharedUserId);
    }
  }

}
