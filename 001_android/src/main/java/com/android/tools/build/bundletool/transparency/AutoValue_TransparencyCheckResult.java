/*
 * Holds the outcome of a transparency check as an immutable value: two required flags and three
 * optional strings, namely two certificate fingerprints and an error message. The constructor is
 * private, so instances come only from the nested Builder. The Builder starts the optional fields
 * empty and leaves the flags unset, and build() throws until both flags have been given. equals
 * and hashCode then compare field by field against any TransparencyCheckResult.
 */
package com.android.tools.build.bundletool.transparency;

import java.util.Optional;

final class AutoValue_TransparencyCheckResult extends TransparencyCheckResult {

  private final boolean transparencySignatureVerified;
  private final boolean fileContentsVerified;
  private final Optional<String> transparencyKeyCertificateFingerprint;
  private final Optional<String> apkSigningKeyCertificateFingerprint;
  private final Optional<String> errorMessage;

  /**
   * No null checks are made here, because the only caller is build(), whose optional fields start
   * as Optional.empty() and are only replaced through Optional.of.
   */
  private AutoValue_TransparencyCheckResult(
      boolean transparencySignatureVerified,
      boolean fileContentsVerified,
      Optional<String> transparencyKeyCertificateFingerprint,
      Optional<String> apkSigningKeyCertificateFingerprint,
      Optional<String> errorMessage) {
    this.transparencySignatureVerified = transparencySignatureVerified;
    this.fileContentsVerified = fileContentsVerified;
    this.transparencyKeyCertificateFingerprint = transparencyKeyCertificateFingerprint;
    this.apkSigningKeyCertificateFingerprint = apkSigningKeyCertificateFingerprint;
    this.errorMessage = errorMessage;
  }

  @Override
  boolean transparencySignatureVerified() {
    return transparencySignatureVerified;
  }

  @Override
  boolean fileContentsVerified() {
    return fileContentsVerified;
  }

  @Override
  public Optional<String> transparencyKeyCertificateFingerprint() {
    return transparencyKeyCertificateFingerprint;
  }

  @Override
  public Optional<String> apkSigningKeyCertificateFingerprint() {
    return apkSigningKeyCertificateFingerprint;
  }

  @Override
  public Optional<String> errorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    return "TransparencyCheckResult{"
        + "transparencySignatureVerified=" + transparencySignatureVerified + ", "
        + "fileContentsVerified=" + fileContentsVerified + ", "
        + "transparencyKeyCertificateFingerprint=" + transparencyKeyCertificateFingerprint + ", "
        + "apkSigningKeyCertificateFingerprint=" + apkSigningKeyCertificateFingerprint + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransparencyCheckResult) {
      TransparencyCheckResult that = (TransparencyCheckResult) o;
      // Uses the other object's accessors, so any TransparencyCheckResult with the same five
      // values is equal, whatever its concrete class.
      return this.transparencySignatureVerified == that.transparencySignatureVerified()
          && this.fileContentsVerified == that.fileContentsVerified()
          && this.transparencyKeyCertificateFingerprint.equals(that.transparencyKeyCertificateFingerprint())
          && this.apkSigningKeyCertificateFingerprint.equals(that.apkSigningKeyCertificateFingerprint())
          && this.errorMessage.equals(that.errorMessage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a flip of either
    // flag changes the mix.
    h$ ^= transparencySignatureVerified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fileContentsVerified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= transparencyKeyCertificateFingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= apkSigningKeyCertificateFingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= errorMessage.hashCode();
    return h$;
  }

  static final class Builder extends TransparencyCheckResult.Builder {
    /**
     * Boxed Boolean lets null mean "never set"; a primitive would silently default to false and
     * build() could not detect the missing call.
     */
    private Boolean transparencySignatureVerified;
    private Boolean fileContentsVerified;
    /**
     * Optional fields default to empty, so callers may skip their setters entirely.
     */
    private Optional<String> transparencyKeyCertificateFingerprint = Optional.empty();
    private Optional<String> apkSigningKeyCertificateFingerprint = Optional.empty();
    private Optional<String> errorMessage = Optional.empty();
    Builder() {
    }
    @Override
    public TransparencyCheckResult.Builder transparencySignatureVerified(boolean transparencySignatureVerified) {
      this.transparencySignatureVerified = transparencySignatureVerified;
      return this;
    }
    @Override
    public TransparencyCheckResult.Builder fileContentsVerified(boolean fileContentsVerified) {
      this.fileContentsVerified = fileContentsVerified;
      return this;
    }
    @Override
    public TransparencyCheckResult.Builder transparencyKeyCertificateFingerprint(String transparencyKeyCertificateFingerprint) {
      // Optional.of throws NullPointerException on a null argument, so a null fingerprint fails at
      // this call rather than later in build().
      this.transparencyKeyCertificateFingerprint = Optional.of(transparencyKeyCertificateFingerprint);
      return this;
    }
    @Override
    public TransparencyCheckResult.Builder apkSigningKeyCertificateFingerprint(String apkSigningKeyCertificateFingerprint) {
      this.apkSigningKeyCertificateFingerprint = Optional.of(apkSigningKeyCertificateFingerprint);
      return this;
    }
    @Override
    public TransparencyCheckResult.Builder errorMessage(String errorMessage) {
      this.errorMessage = Optional.of(errorMessage);
      return this;
    }
    @Override
    public TransparencyCheckResult build() {
      // Collects the name of each unset flag with a leading space; if neither flag was set the
      // message becomes "Missing required properties: transparencySignatureVerified
      // fileContentsVerified".
      String missing = "";
      if (this.transparencySignatureVerified == null) {
        missing += " transparencySignatureVerified";
      }
      if (this.fileContentsVerified == null) {
        missing += " fileContentsVerified";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Booleans are unboxed here, which cannot throw because both were checked for null
      // above.
      return new AutoValue_TransparencyCheckResult(
          this.transparencySignatureVerified,
          this.fileContentsVerified,
          this.transparencyKeyCertificateFingerprint,
          this.apkSigningKeyCertificateFingerprint,
          this.errorMessage);
    }
  }

}
