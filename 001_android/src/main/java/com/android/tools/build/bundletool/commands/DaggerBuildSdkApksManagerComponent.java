/*
 * Assembles a BuildSdkApksManager from an SDK bundle, a build-SDK-APKs command and a temp
 * directory, without any providers or caching. Each getter calls a module method directly, so
 * values such as the SDK modules config, bundle config, version, executor and signing config are
 * recomputed every time they are requested. The bundle config and the version are both derived
 * from the SDK modules config read from the bundle. The build mode and optimizations come from
 * module methods that take no input. The stamp source, 7-Zip command and device spec are fixed to
 * empty.
 */
package com.android.tools.build.bundletool.commands;

import com.android.bundle.Config;
import com.android.bundle.SdkModulesConfigOuterClass;
import com.android.tools.build.bundletool.androidtools.Aapt2Command;
import com.android.tools.build.bundletool.io.Aapt2ResourceConverter_Factory;
import com.android.tools.build.bundletool.io.ApkPathManager;
import com.android.tools.build.bundletool.io.ApkPathManager_Factory;
import com.android.tools.build.bundletool.io.ApkSerializerManager;
import com.android.tools.build.bundletool.io.ApkSigner_Factory;
import com.android.tools.build.bundletool.io.ModuleSplitSerializer;
import com.android.tools.build.bundletool.io.ModuleSplitSerializer_Factory;
import com.android.tools.build.bundletool.io.TempDirectory;
import com.android.tools.build.bundletool.model.ApkListener;
import com.android.tools.build.bundletool.model.ApkModifier;
import com.android.tools.build.bundletool.model.SdkBundle;
import com.android.tools.build.bundletool.model.SigningConfigurationProvider;
import com.android.tools.build.bundletool.model.version.Version;
import com.android.tools.build.bundletool.shards.ModuleSplitterForShards;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Preconditions;

import java.util.Optional;

public final class DaggerBuildSdkApksManagerComponent implements BuildSdkApksManagerComponent {
  private final SdkBundle setSdkBundle;

  private final BuildSdkApksCommand setBuildSdkApksCommand;

  private final TempDirectory setTempDirectory;

  /**
   * There is no initialize step; every getter works from these three fields alone.
   */
  private DaggerBuildSdkApksManagerComponent(
      TempDirectory setTempDirectoryParam,
      BuildSdkApksCommand setBuildSdkApksCommandParam,
      SdkBundle setSdkBundleParam) {
    this.setSdkBundle = setSdkBundleParam;
    this.setBuildSdkApksCommand = setBuildSdkApksCommandParam;
    this.setTempDirectory = setTempDirectoryParam;
  }

  public static BuildSdkApksManagerComponent.Builder builder() {
    return new Builder();
  }

  private Optional<ApkModifier> getOptionalOfApkModifier() {
    return BuildSdkApksModule_ProvideApkModifierFactory.provideApkModifier(setBuildSdkApksCommand);
  }

  private Optional<Integer> getFirstVariantNumberOptionalOfInteger() {
    return BuildSdkApksModule_ProvideFirstVariantNumberFactory.provideFirstVariantNumber(setBuildSdkApksCommand);
  }

  private ApkPathManager getApkPathManager() {
    return ApkPathManager_Factory.newInstance(BuildSdkApksModule_ProvideApkBuildModeFactory.provideApkBuildMode());
  }

  private Optional<ApkListener> getOptionalOfApkListener() {
    return BuildSdkApksModule_ProvideApkListenerFactory.provideApkListener(setBuildSdkApksCommand);
  }

  /**
   * Calls the module method directly rather than a generated factory, but like the others it reads
   * only the command.
   */
  private boolean getVerboseLogsBoolean() {
    return BuildSdkApksModule.provideVerbose(setBuildSdkApksCommand);
  }

  private Aapt2Command getAapt2Command() {
    return BuildSdkApksModule_ProvideAapt2CommandFactory.provideAapt2Command(setBuildSdkApksCommand, setTempDirectory);
  }

  /**
   * Both getAapt2ResourceConverter and getModuleSplitSerializer call this getter, so building one
   * serializer invokes provideExecutorService twice.
   */
  private ListeningExecutorService getListeningExecutorService() {
    return BuildSdkApksModule_ProvideExecutorServiceFactory.provideExecutorService(setBuildSdkApksCommand);
  }

  private SdkModulesConfigOuterClass.SdkModulesConfig getSdkModulesConfig() {
    return BuildSdkApksModule_ProvideSdkModulesConfigFactory.provideSdkModulesConfig(setSdkBundle);
  }

  /**
   * Re-reads the SDK modules config from the bundle on every call; one serializer build touches it
   * several times.
   */
  private Config.BundleConfig getBundleConfig() {
    return BuildSdkApksModule_ProvideBundleConfigFactory.provideBundleConfig(getSdkModulesConfig());
  }

  private Object getAapt2ResourceConverter() {
    return Aapt2ResourceConverter_Factory.newInstance(getAapt2Command(), getListeningExecutorService(), setSdkBundle, getBundleConfig(), setTempDirectory);
  }

  /**
   * The version comes from the SDK modules config, not from the command, just as the app-bundle
   * path takes it from the bundle config.
   */
  private Version getVersion() {
    return BuildSdkApksModule_ProvideBundletoolVersionFactory.provideBundletoolVersion(getSdkModulesConfig());
  }

  /**
   * In one getApkSerializerManager call this runs twice: once directly and once through
   * getApkSigner inside the serializer.
   */
  private Optional<SigningConfigurationProvider> getApkSigningConfigProviderOptionalOfSigningConfigurationProvider() {
    return BuildSdkApksModule_ProvideApkSigningConfigurationProviderFactory.provideApkSigningConfigurationProvider(setBuildSdkApksCommand, getVersion());
  }

  private Object getApkSigner() {
    // The empty second argument means signed SDK APKs never carry a source stamp.
    return ApkSigner_Factory.newInstance(getApkSigningConfigProviderOptionalOfSigningConfigurationProvider(), Optional.empty(), setTempDirectory);
  }

  private ModuleSplitSerializer getModuleSplitSerializer() {
    // The final empty argument leaves the serializer without a 7-Zip command.
    return ModuleSplitSerializer_Factory.newInstance(getOptionalOfApkListener(), getVerboseLogsBoolean(), getAapt2ResourceConverter(), getApkSigner(), getBundleConfig(), getVersion(), getListeningExecutorService(), Optional.empty());
  }

  private ApkSerializerManager getApkSerializerManager() {
    // The build mode and optimizations are asked for without any command or bundle input, so they
    // do not vary with what the caller supplies.
    return new ApkSerializerManager(setSdkBundle, getOptionalOfApkModifier(), getFirstVariantNumberOptionalOfInteger(), BuildSdkApksModule_ProvideApkBuildModeFactory.provideApkBuildMode(), getApkPathManager(), BuildSdkApksModule_ProvideApkOptimizationsFactory.provideApkOptimizations(), getModuleSplitSerializer(), getApkSigningConfigProviderOptionalOfSigningConfigurationProvider());
  }

  private ModuleSplitterForShards getModuleSplitterForShards() {
    // An empty device spec means shard splitting here is never narrowed to a particular device.
    return new ModuleSplitterForShards(getVersion(), getBundleConfig(), Optional.empty());
  }

  /**
   * Each call rebuilds the whole helper graph, including every recomputed config value;
   * optimizations are requested once for the serializer manager and once more here.
   */
  @Override
  public BuildSdkApksManager create() {
    return new BuildSdkApksManager(getApkSerializerManager(), setBuildSdkApksCommand, setTempDirectory, setSdkBundle, BuildSdkApksModule_ProvideApkOptimizationsFactory.provideApkOptimizations(), getModuleSplitterForShards());
  }

  /**
   * Same null rules as the app-bundle builder: setters reject null, and build() rejects unset
   * inputs.
   */
  private static final class Builder implements BuildSdkApksManagerComponent.Builder {
    private TempDirectory setTempDirectory;

    private BuildSdkApksCommand setBuildSdkApksCommand;

    private SdkBundle setSdkBundle;

    @Override
    public Builder setTempDirectory(TempDirectory tempDirectory) {
      this.setTempDirectory = Preconditions.checkNotNull(tempDirectory);
      return this;
    }

    @Override
    public Builder setBuildSdkApksCommand(BuildSdkApksCommand command) {
      this.setBuildSdkApksCommand = Preconditions.checkNotNull(command);
      return this;
    }

    @Override
    public Builder setSdkBundle(SdkBundle appBundle) {
      this.setSdkBundle = Preconditions.checkNotNull(appBundle);
      return this;
    }

    @Override
    public BuildSdkApksManagerComponent build() {
      // Each missing input raises an error naming its type, before the private constructor can
      // run.
      Preconditions.checkBuilderRequirement(setTempDirectory, TempDirectory.class);
      Preconditions.checkBuilderRequirement(setBuildSdkApksCommand, BuildSdkApksCommand.class);
      Preconditions.checkBuilderRequirement(setSdkBundle, SdkBundle.class);
      return new DaggerBuildSdkApksManagerComponent(setTempDirectory, setBuildSdkApksCommand, setSdkBundle);
    }
  }
}
