/*
 * Holds the result of an APK signature check as an immutable value made of two optional strings: a
 * signing-key certificate fingerprint and an error message. Both are required to be non-null at
 * construction. Absence is expressed as Optional.empty(), so equals and hashCode can use the
 * fields without null checks and compare by value against any ApkSignatureVerifier.Result.
 */
package com.android.tools.build.bundletool.transparency;

import java.util.Optional;

final class AutoValue_ApkSignatureVerifier_Result extends ApkSignatureVerifier.Result {

  private final Optional<String> apkSigningKeyCertificateFingerprint;
  private final Optional<String> errorMessage;

  AutoValue_ApkSignatureVerifier_Result(
      Optional<String> apkSigningKeyCertificateFingerprint, Optional<String> errorMessage) {
    // Rejecting null here keeps the rule that every field is a real Optional, which the unguarded
    // equals and hashCode below depend on.
    if (apkSigningKeyCertificateFingerprint == null) {
      throw new NullPointerException("Null apkSigningKeyCertificateFingerprint");
    }
    this.apkSigningKeyCertificateFingerprint = apkSigningKeyCertificateFingerprint;
    if (errorMessage == null) {
      throw new NullPointerException("Null errorMessage");
    }
    this.errorMessage = errorMessage;
  }

  @Override
  Optional<String> apkSigningKeyCertificateFingerprint() {
    return apkSigningKeyCertificateFingerprint;
  }

  @Override
  Optional<String> errorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    return "Result{"
        + "apkSigningKeyCertificateFingerprint=" + apkSigningKeyCertificateFingerprint + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApkSignatureVerifier.Result) {
      ApkSignatureVerifier.Result that = (ApkSignatureVerifier.Result) o;
      // Reads the other side through its accessors, so a different Result subclass with equal
      // field values also compares equal.
      return this.apkSigningKeyCertificateFingerprint.equals(that.apkSigningKeyCertificateFingerprint())
          && this.errorMessage.equals(that.errorMessage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash, with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= apkSigningKeyCertificateFingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= errorMessage.hashCode();
    return h$;
  }

}
