/*
 * Immutable keystore settings: a required keystore path and key alias plus two optional passwords.
 * Instances come from the nested Builder, which sets fields one by one, defaults both passwords to
 * empty, and checks in build that the two required values were set before calling the private
 * constructor. Equality and hashing cover all four fields.
 */
package com.android.tools.build.bundletool.model;

import java.nio.file.Path;
import java.util.Optional;

final class AutoValue_KeystoreProperties extends KeystoreProperties {
  private final Path keystorePath;
  private final String keyAlias;
  private final Optional<Password> keystorePassword;
  private final Optional<Password> keyPassword;

  /**
   * Does no null checks itself; the Builder setters reject a null path or alias, build rejects
   * unset ones, and Optional.of rejects null passwords, so every field here is non-null.
   */
  private AutoValue_KeystoreProperties (
      Path keystorePath,
      String keyAlias,
      Optional<Password> keystorePassword,
      Optional<Password> keyPassword) {
    this.keystorePath = keystorePath;
    this.keyAlias = keyAlias;
    this.keystorePassword = keystorePassword;
    this.keyPassword = keyPassword;
  }

  @Override
  public Path getKeystorePath() {
    return keystorePath;
  }

  @Override
  public String getKeyAlias() {
    return keyAlias;
  }

  @Override
  public Optional<Password> getKeystorePassword() {
    return keystorePassword;
  }

  @Override
  public Optional<Password> getKeyPassword() {
    return keyPassword;
  }

  @Override
  public String toString() {
    return "KeystoreProperties{"
        + "keystorePath=" + keystorePath + ", "
        + "keyAlias=" + keyAlias + ", "
        + "keystorePassword=" + keystorePassword + ", "
        + "keyPassword=" + keyPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeystoreProperties) {
      KeystoreProperties that = (KeystoreProperties) o;
      // Compares through the other object's getters, so any KeystoreProperties with equal values
      // is equal; an empty password and a present one never match.
      return (this.keystorePath.equals(that.getKeystorePath()))
           && (this.keyAlias.equals(that.getKeyAlias()))
           && (this.keystorePassword.equals(that.getKeystorePassword()))
           && (this.keyPassword.equals(that.getKeyPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field by multiplying by 1000003 and XOR-ing its hash, in the same field order
    // as equals; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= keystorePath.hashCode();
    h$ *= 1000003;
    h$ ^= keyAlias.hashCode();
    h$ *= 1000003;
    h$ ^= keystorePassword.hashCode();
    h$ *= 1000003;
    h$ ^= keyPassword.hashCode();
    return h$;
  }

  static final class Builder extends KeystoreProperties.Builder {
    private Path keystorePath;
    private String keyAlias;
    /**
     * Passwords start empty, so build succeeds without them and the getters then return
     * Optional.empty().
     */
    private Optional<Password> keystorePassword = Optional.empty();
    private Optional<Password> keyPassword = Optional.empty();
    Builder() {
    }
    @Override
    public KeystoreProperties.Builder setKeystorePath(Path keystorePath) {
      if (keystorePath == null) {
        throw new NullPointerException("Null keystorePath");
      }
      this.keystorePath = keystorePath;
      return this;
    }
    @Override
    public KeystoreProperties.Builder setKeyAlias(String keyAlias) {
      if (keyAlias == null) {
        throw new NullPointerException("Null keyAlias");
      }
      this.keyAlias = keyAlias;
      return this;
    }
    @Override
    public KeystoreProperties.Builder setKeystorePassword(Password keystorePassword) {
      // Optional.of throws NullPointerException on null, so a set password can be replaced but not
      // cleared back to empty here.
      this.keystorePassword = Optional.of(keystorePassword);
      return this;
    }
    @Override
    public KeystoreProperties.Builder setKeyPassword(Password keyPassword) {
      this.keyPassword = Optional.of(keyPassword);
      return this;
    }
    @Override
    public KeystoreProperties build() {
      // Names of unset required fields pile up here, each with a leading space; with neither path
      // nor alias set the message reads "Missing required properties: keystorePath keyAlias".
      String missing = "";
      if (this.keystorePath == null) {
        missing += " keystorePath";
      }
      if (this.keyAlias == null) {
        missing += " keyAlias";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KeystoreProperties(
          this.keystorePath,
          this.keyAlias,
          this.keystorePassword,
          this.keyPassword);
    }
  }

}
