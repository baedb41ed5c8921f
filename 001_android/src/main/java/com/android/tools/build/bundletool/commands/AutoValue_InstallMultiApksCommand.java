/*
 * Holds the settings for installing several APK archives onto a device as one immutable value.
 * Callers fill the nested Builder, and its build() supplies an empty archive list when none was
 * given, checks the five required properties and then calls the private constructor. The getters
 * return the stored objects as they are. equals and hashCode cover all eleven properties, so the
 * instance compares equal to any InstallMultiApksCommand whose getters return equal values.
 */
package com.android.tools.build.bundletool.commands;

import com.android.tools.build.bundletool.androidtools.Aapt2Command;
import com.android.tools.build.bundletool.androidtools.AdbCommand;
import com.android.tools.build.bundletool.device.AdbServer;
import com.google.common.collect.ImmutableList;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;

final class AutoValue_InstallMultiApksCommand extends InstallMultiApksCommand {

  private final Path adbPath;
  private final Optional<Aapt2Command> aapt2Command;
  private final Optional<AdbCommand> adbCommand;
  private final ImmutableList<Path> apksArchivePaths;
  private final Optional<Path> apksArchiveZipPath;
  private final Optional<String> deviceId;
  private final boolean enableRollback;
  private final boolean staged;
  private final boolean updateOnly;
  private final AdbServer adbServer;
  private final Optional<Duration> timeout;

  /**
   * No null checks are done here because build() is the only caller and it already ensures the
   * required references, the archive list and every Optional field are non-null.
   */
  private AutoValue_InstallMultiApksCommand(
      Path adbPath,
      Optional<Aapt2Command> aapt2Command,
      Optional<AdbCommand> adbCommand,
      ImmutableList<Path> apksArchivePaths,
      Optional<Path> apksArchiveZipPath,
      Optional<String> deviceId,
      boolean enableRollback,
      boolean staged,
      boolean updateOnly,
      AdbServer adbServer,
      Optional<Duration> timeout) {
    this.adbPath = adbPath;
    this.aapt2Command = aapt2Command;
    this.adbCommand = adbCommand;
    this.apksArchivePaths = apksArchivePaths;
    this.apksArchiveZipPath = apksArchiveZipPath;
    this.deviceId = deviceId;
    this.enableRollback = enableRollback;
    this.staged = staged;
    this.updateOnly = updateOnly;
    this.adbServer = adbServer;
    this.timeout = timeout;
  }

  @Override
  Path getAdbPath() {
    return adbPath;
  }

  @Override
  Optional<Aapt2Command> getAapt2Command() {
    return aapt2Command;
  }

  @Override
  Optional<AdbCommand> getAdbCommand() {
    return adbCommand;
  }

  @Override
  ImmutableList<Path> getApksArchivePaths() {
    return apksArchivePaths;
  }

  @Override
  Optional<Path> getApksArchiveZipPath() {
    return apksArchiveZipPath;
  }

  @Override
  Optional<String> getDeviceId() {
    return deviceId;
  }

  @Override
  boolean getEnableRollback() {
    return enableRollback;
  }

  @Override
  boolean getStaged() {
    return staged;
  }

  @Override
  boolean getUpdateOnly() {
    return updateOnly;
  }

  @Override
  AdbServer getAdbServer() {
    return adbServer;
  }

  @Override
  Optional<Duration> getTimeout() {
    return timeout;
  }

  @Override
  public String toString() {
    return "InstallMultiApksCommand{"
        + "adbPath=" + adbPath
        + ", aapt2Command=" + aapt2Command
        + ", adbCommand=" + adbCommand
        + ", apksArchivePaths=" + apksArchivePaths
        + ", apksArchiveZipPath=" + apksArchiveZipPath
        + ", deviceId=" + deviceId
        + ", enableRollback=" + enableRollback
        + ", staged=" + staged
        + ", updateOnly=" + updateOnly
        + ", adbServer=" + adbServer
        + ", timeout=" + timeout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the other object's getters rather than its fields, so an
    // instance of any other subclass can also compare equal.
    if (o instanceof InstallMultiApksCommand) {
      InstallMultiApksCommand that = (InstallMultiApksCommand) o;
      return (this.adbPath.equals(that.getAdbPath()))
           && (this.aapt2Command.equals(that.getAapt2Command()))
           && (this.adbCommand.equals(that.getAdbCommand()))
           && (this.apksArchivePaths.equals(that.getApksArchivePaths()))
           && (this.apksArchiveZipPath.equals(that.getApksArchiveZipPath()))
           && (this.deviceId.equals(that.getDeviceId()))
           && (this.enableRollback == that.getEnableRollback())
           && (this.staged == that.getStaged())
           && (this.updateOnly == that.getUpdateOnly())
           && (this.adbServer.equals(that.getAdbServer()))
           && (this.timeout.equals(that.getTimeout()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying the running value by 1000003 and then XOR-ing in
    // that property's hash, letting int overflow wrap. For example, a first hash of 5 turns 1 into
    // 1000003 and then into 1000006. Booleans contribute 1231 or 1237, the same values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= adbPath.hashCode();
    h$ *= 1000003;
    h$ ^= aapt2Command.hashCode();
    h$ *= 1000003;
    h$ ^= adbCommand.hashCode();
    h$ *= 1000003;
    h$ ^= apksArchivePaths.hashCode();
    h$ *= 1000003;
    h$ ^= apksArchiveZipPath.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= enableRollback ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= staged ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= updateOnly ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= adbServer.hashCode();
    h$ *= 1000003;
    h$ ^= timeout.hashCode();
    return h$;
  }

  /**
   * The flags are held as Boolean so that null can mean "never set", which lets build() report
   * them as missing instead of quietly defaulting to false.
   */
  static final class Builder extends InstallMultiApksCommand.Builder {
    private Path adbPath;
    private Optional<Aapt2Command> aapt2Command = Optional.empty();
    private Optional<AdbCommand> adbCommand = Optional.empty();
    private ImmutableList<Path> apksArchivePaths;
    /**
     * After apksArchivePathsBuilder() has been called, paths are collected here and the plain list
     * field is left null, so at most one of the two holds the paths.
     */
    private ImmutableList.Builder<Path> apksArchivePathsBuilder$;
    private Optional<Path> apksArchiveZipPath = Optional.empty();
    private Optional<String> deviceId = Optional.empty();
    private Boolean enableRollback;
    private Boolean staged;
    private Boolean updateOnly;
    private AdbServer adbServer;
    private Optional<Duration> timeout = Optional.empty();
    Builder() {
    }
    @Override
    InstallMultiApksCommand.Builder setAdbPath(Path adbPath) {
      if (adbPath == null) {
        throw new NullPointerException("Null adbPath");
      }
      this.adbPath = adbPath;
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setAapt2Command(Aapt2Command aapt2Command) {
      // Optional.of throws NullPointerException on a null argument, so an optional property cannot
      // be cleared back to empty through its setter.
      this.aapt2Command = Optional.of(aapt2Command);
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setAdbCommand(AdbCommand adbCommand) {
      this.adbCommand = Optional.of(adbCommand);
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setApksArchivePaths(ImmutableList<Path> apksArchivePaths) {
      if (apksArchivePaths == null) {
        throw new NullPointerException("Null apksArchivePaths");
      }
      // Setting a whole list is refused once the list builder is in use, because build() takes the
      // builder's contents and would silently drop the list.
      if (apksArchivePathsBuilder$ != null) {
        throw new IllegalStateException("Cannot set apksArchivePaths after calling apksArchivePathsBuilder()");
      }
      this.apksArchivePaths = apksArchivePaths;
      return this;
    }
    @Override
    ImmutableList.Builder<Path> apksArchivePathsBuilder() {
      // The list builder is created on first call and seeded with any list set earlier, which is
      // then cleared. For example, after setting [a, b], asking for the builder and adding c,
      // build() yields [a, b, c]. Later calls return the same builder.
      if (apksArchivePathsBuilder$ == null) {
        if (apksArchivePaths == null) {
          apksArchivePathsBuilder$ = ImmutableList.builder();
        } else {
          apksArchivePathsBuilder$ = ImmutableList.builder();
          apksArchivePathsBuilder$.addAll(apksArchivePaths);
          apksArchivePaths = null;
        }
      }
      return apksArchivePathsBuilder$;
    }
    @Override
    InstallMultiApksCommand.Builder setApksArchiveZipPath(Path apksArchiveZipPath) {
      this.apksArchiveZipPath = Optional.of(apksArchiveZipPath);
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setDeviceId(String deviceId) {
      this.deviceId = Optional.of(deviceId);
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setEnableRollback(boolean enableRollback) {
      this.enableRollback = enableRollback;
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setStaged(boolean staged) {
      this.staged = staged;
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setUpdateOnly(boolean updateOnly) {
      this.updateOnly = updateOnly;
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setAdbServer(AdbServer adbServer) {
      if (adbServer == null) {
        throw new NullPointerException("Null adbServer");
      }
      this.adbServer = adbServer;
      return this;
    }
    @Override
    InstallMultiApksCommand.Builder setTimeout(Duration timeout) {
      this.timeout = Optional.of(timeout);
      return this;
    }
    @Override
    public InstallMultiApksCommand build() {
      // The builder's contents take priority, and when nothing was supplied the list defaults to
      // empty, so the stored list is never null.
      if (apksArchivePathsBuilder$ != null) {
        this.apksArchivePaths = apksArchivePathsBuilder$.build();
      } else if (this.apksArchivePaths == null) {
        this.apksArchivePaths = ImmutableList.of();
      }
      // Each absent required property adds its name with a leading space. For example, missing
      // adbPath and staged gives "Missing required properties: adbPath staged". Optional
      // properties are not checked.
      String missing = "";
      if (this.adbPath == null) {
        missing += " adbPath";
      }
      if (this.enableRollback == null) {
        missing += " enableRollback";
      }
      if (this.staged == null) {
        missing += " staged";
      }
      if (this.updateOnly == null) {
        missing += " updateOnly";
      }
      if (this.adbServer == null) {
        missing += " adbServer";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the three Boolean fields here cannot fail because the checks above have rejected
      // any that are null.
      return new AutoValue_InstallMultiApksCommand(
          this.adbPath,
          this.aapt2Command,
          this.adbCommand,
          this.apksArchivePaths,
          this.apksArchiveZipPath,
          this.deviceId,
          this.enableRollback,
          this.staged,
          this.updateOnly,
          this.adbServer,
          this.timeout);
    }
  }

}
