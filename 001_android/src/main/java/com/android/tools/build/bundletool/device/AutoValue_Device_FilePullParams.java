/*
 * Immutable pair of a path on the device and a local destination Path, created only through the
 * nested Builder. The builder's setters reject null, and build() checks that both properties were
 * set before calling the private constructor. Because of that order, every instance holds two
 * non-null values, and equals and hashCode rely on this without checking. equals accepts any
 * FilePullParams and compares both paths with equals.
 */
package com.android.tools.build.bundletool.device;

import java.nio.file.Path;

final class AutoValue_Device_FilePullParams extends Device.FilePullParams {

  private final String pathOnDevice;

  private final Path destinationPath;

  /**
   * Private and without null checks, since the only caller is Builder.build(), which has already
   * verified both fields.
   */
  private AutoValue_Device_FilePullParams(
      String pathOnDevice,
      Path destinationPath) {
    this.pathOnDevice = pathOnDevice;
    this.destinationPath = destinationPath;
  }

  @Override
  public String getPathOnDevice() {
    return pathOnDevice;
  }

  @Override
  public Path getDestinationPath() {
    return destinationPath;
  }

  @Override
  public String toString() {
    return "FilePullParams{"
         + "pathOnDevice=" + pathOnDevice + ", "
         + "destinationPath=" + destinationPath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Device.FilePullParams) {
      Device.FilePullParams that = (Device.FilePullParams) o;
      return this.pathOnDevice.equals(that.getPathOnDevice())
           && this.destinationPath.equals(that.getDestinationPath());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes the hash depend on field order, so swapping the
    // two values usually changes the result.
    h$ *= 1000003;
    h$ ^= pathOnDevice.hashCode();
    h$ *= 1000003;
    h$ ^= destinationPath.hashCode();
    return h$;
  }

  /**
   * Mutable and not reused by build(): each build() call returns a new immutable instance from the
   * builder's current values, and the setters return the builder so calls can be chained.
   */
  static final class Builder extends Device.FilePullParams.Builder {
    private String pathOnDevice;
    private Path destinationPath;
    @Override
    public Device.FilePullParams.Builder setPathOnDevice(String pathOnDevice) {
      if (pathOnDevice == null) {
        throw new NullPointerException("Null pathOnDevice");
      }
      this.pathOnDevice = pathOnDevice;
      return this;
    }
    @Override
    public Device.FilePullParams.Builder setDestinationPath(Path destinationPath) {
      if (destinationPath == null) {
        throw new NullPointerException("Null destinationPath");
      }
      this.destinationPath = destinationPath;
      return this;
    }
    @Override
    public Device.FilePullParams build() {
      // Names of unset properties are collected so that one exception reports all of them; if
      // neither setter was called, the message reads "Missing required properties: pathOnDevice
      // destinationPath".
      String missing = "";
      if (this.pathOnDevice == null) {
        missing += " pathOnDevice";
      }
      if (this.destinationPath == null) {
        missing += " destinationPath";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Device_FilePullParams(
          this.pathOnDevice,
          this.destinationPath);
    }
  }

}
