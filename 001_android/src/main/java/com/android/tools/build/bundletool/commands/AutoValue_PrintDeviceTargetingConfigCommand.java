/*
 * Holds the path of a device targeting configuration together with the stream that output is
 * printed to, as an immutable value. Both properties are required. The Builder's setters reject
 * null, and build() reports any property that was never set before it calls the private
 * constructor.
 */
package com.android.tools.build.bundletool.commands;

import java.io.PrintStream;
import java.nio.file.Path;

final class AutoValue_PrintDeviceTargetingConfigCommand extends PrintDeviceTargetingConfigCommand {

  private final Path deviceTargetingConfigurationPath;
  private final PrintStream outputStream;

  /**
   * The constructor does no null checks, because build() is its only caller and has already
   * confirmed that both properties are present.
   */
  private AutoValue_PrintDeviceTargetingConfigCommand(
      Path deviceTargetingConfigurationPath,
      PrintStream outputStream) {
    this.deviceTargetingConfigurationPath = deviceTargetingConfigurationPath;
    this.outputStream = outputStream;
  }

  @Override
  Path getDeviceTargetingConfigurationPath() {
    return deviceTargetingConfigurationPath;
  }

  @Override
  PrintStream getOutputStream() {
    return outputStream;
  }

  @Override
  public String toString() {
    return "PrintDeviceTargetingConfigCommand{"
        + "deviceTargetingConfigurationPath=" + deviceTargetingConfigurationPath
        + ", outputStream=" + outputStream
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrintDeviceTargetingConfigCommand) {
      PrintDeviceTargetingConfigCommand that = (PrintDeviceTargetingConfigCommand) o;
      // PrintStream does not override equals, so two commands are equal only when they share the
      // very same stream object in addition to equal paths.
      return (this.deviceTargetingConfigurationPath.equals(that.getDeviceTargetingConfigurationPath()))
           && (this.outputStream.equals(that.getOutputStream()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceTargetingConfigurationPath.hashCode();
    h$ *= 1000003;
    // As with equals, the stream contributes its identity hash. Equal paths paired with different
    // streams will therefore usually produce different hash codes.
    h$ ^= outputStream.hashCode();
    return h$;
  }

  static final class Builder extends PrintDeviceTargetingConfigCommand.Builder {
    private Path deviceTargetingConfigurationPath;
    private PrintStream outputStream;
    Builder() {
    }
    @Override
    PrintDeviceTargetingConfigCommand.Builder setDeviceTargetingConfigurationPath(Path deviceTargetingConfigurationPath) {
      if (deviceTargetingConfigurationPath == null) {
        throw new NullPointerException("Null deviceTargetingConfigurationPath");
      }
      this.deviceTargetingConfigurationPath = deviceTargetingConfigurationPath;
      return this;
    }
    @Override
    PrintDeviceTargetingConfigCommand.Builder setOutputStream(PrintStream outputStream) {
      if (outputStream == null) {
        throw new NullPointerException("Null outputStream");
      }
      this.outputStream = outputStream;
      return this;
    }
    @Override
    PrintDeviceTargetingConfigCommand build() {
      // The names of the absent properties are collected with leading spaces. For example, setting
      // neither property gives "Missing required properties: deviceTargetingConfigurationPath
      // outputStream".
      String missing = "";
      if (this.deviceTargetingConfigurationPath == null) {
        missing += " deviceTargetingConfigurationPath";
      }
      if (this.outputStream == null) {
        missing += " outputStream";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrintDeviceTargetingConfigCommand(
          this.deviceTargetingConfigurationPath,
          this.outputStream);
    }
  }

}
