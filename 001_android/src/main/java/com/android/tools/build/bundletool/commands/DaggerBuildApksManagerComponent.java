/*
 * Assembles a BuildApksManager and its helpers from three caller-supplied inputs: an app bundle, a
 * build-apks command and a temp directory. The Builder null-checks the inputs, the constructor
 * stores them, and initialize() wires a chain of providers for values derived from them, such as
 * the bundle config, version, device spec, build mode, optimizations, executor and signing config.
 * DoubleCheck memoizes each of these values, so all consumers within one component share one
 * instance. Helpers such as serializers, generators and mergers are built fresh on every getter
 * call, so each create() assembles a new helper graph on top of the shared values.
 */
package com.android.tools.build.bundletool.commands;

import com.android.bundle.Config;
import com.android.bundle.Devices;
import com.android.tools.build.bundletool.androidtools.Aapt2Command;
import com.android.tools.build.bundletool.androidtools.P7ZipCommand;
import com.android.tools.build.bundletool.archive.ArchivedApksGenerator;
import com.android.tools.build.bundletool.archive.ArchivedApksGenerator_Factory;
import com.android.tools.build.bundletool.io.Aapt2ResourceConverter_Factory;
import com.android.tools.build.bundletool.io.ApkPathManager;
import com.android.tools.build.bundletool.io.ApkPathManager_Factory;
import com.android.tools.build.bundletool.io.ApkSerializerManager;
import com.android.tools.build.bundletool.io.ApkSigner_Factory;
import com.android.tools.build.bundletool.io.ModuleSplitSerializer;
import com.android.tools.build.bundletool.io.ModuleSplitSerializer_Factory;
import com.android.tools.build.bundletool.io.TempDirectory;
import com.android.tools.build.bundletool.mergers.D8DexMerger;
import com.android.tools.build.bundletool.mergers.D8DexMerger_Factory;
import com.android.tools.build.bundletool.mergers.ModuleSplitsToShardMerger;
import com.android.tools.build.bundletool.model.ApkListener;
import com.android.tools.build.bundletool.model.ApkModifier;
import com.android.tools.build.bundletool.model.AppBundle;
import com.android.tools.build.bundletool.model.SigningConfigurationProvider;
import com.android.tools.build.bundletool.model.SourceStamp;
import com.android.tools.build.bundletool.model.version.Version;
import com.android.tools.build.bundletool.optimizations.ApkOptimizations;
import com.android.tools.build.bundletool.optimizations.OptimizationsMerger_Factory;
import com.android.tools.build.bundletool.shards.BundleModule64BitNativeLibrariesRemover;
import com.android.tools.build.bundletool.shards.ModuleSplitterForShards;
import com.android.tools.build.bundletool.shards.ShardedApksFacade;
import com.android.tools.build.bundletool.shards.Sharder;
import com.android.tools.build.bundletool.shards.StandaloneApexApksGenerator;
import com.android.tools.build.bundletool.shards.StandaloneApksGenerator;
import com.android.tools.build.bundletool.shards.SystemApksGenerator;
import com.android.tools.build.bundletool.splitters.PerModuleVariantTargetingGenerator_Factory;
import com.android.tools.build.bundletool.splitters.SdkRuntimeVariantGenerator;
import com.android.tools.build.bundletool.splitters.SdkRuntimeVariantGenerator_Factory;
import com.android.tools.build.bundletool.splitters.SplitApksGenerator;
import com.android.tools.build.bundletool.splitters.VariantTargetingGenerator;
import com.android.tools.build.bundletool.splitters.VariantTargetingGenerator_Factory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Optional;

import javax.inject.Provider;

public final class DaggerBuildApksManagerComponent implements BuildApksManagerComponent {
  private final AppBundle setAppBundle;

  private final BuildApksCommand setBuildApksCommand;

  private final TempDirectory setTempDirectory;

  /**
   * Wraps the supplied bundle as a provider so the bundle-config provider can depend on it.
   */
  private Provider<AppBundle> setAppBundleProvider;

  /**
   * Memoized bundle config taken from the bundle; the version and optimizations providers are
   * built on top of it.
   */
  private Provider<Config.BundleConfig> provideBundleConfigProvider;

  /**
   * The version is derived from the bundle config, not from the command.
   */
  private Provider<Version> provideBundletoolVersionProvider;

  private Provider<BuildApksCommand> setBuildApksCommandProvider;

  private Provider<Optional<Devices.DeviceSpec>> provideDeviceSpecProvider;

  private Provider<Optional<ApkModifier>> provideApkModifierProvider;

  private Provider<Optional<Integer>> provideFirstVariantNumberProvider;

  private Provider<BuildApksCommand.ApkBuildMode> provideApkBuildModeProvider;

  private Provider<ApkOptimizations> provideApkOptimizationsProvider;

  private Provider<Optional<ApkListener>> provideApkListenerProvider;

  private Provider<Boolean> provideVerboseProvider;

  /**
   * Wraps the temp directory only for the Aapt2 command provider; the getters read the plain field
   * directly.
   */
  private Provider<TempDirectory> setTempDirectoryProvider;

  private Provider<Aapt2Command> provideAapt2CommandProvider;

  private Provider<ListeningExecutorService> provideExecutorServiceProvider;

  private Provider<Optional<SigningConfigurationProvider>> provideApkSigningConfigurationProvider;

  private Provider<Optional<SourceStamp>> provideStampSourceProvider;

  private Provider<Optional<P7ZipCommand>> provideP7ZipCommandProvider;

  private Provider<Boolean> provideRemoveTvIconCloudProvider;

  /**
   * The raw inputs are kept for getters that take them as they are; every provider field stays
   * null until initialize() returns, so no getter may run before then.
   */
  private DaggerBuildApksManagerComponent(
      TempDirectory setTempDirectoryParam,
      BuildApksCommand setBuildApksCommandParam,
      AppBundle setAppBundleParam) {
    this.setAppBundle = setAppBundleParam;
    this.setBuildApksCommand = setBuildApksCommandParam;
    this.setTempDirectory = setTempDirectoryParam;
    initialize(setTempDirectoryParam, setBuildApksCommandParam, setAppBundleParam);
  }

  public static BuildApksManagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new path manager on each call, while the build mode it receives is the shared
   * memoized value.
   */
  private ApkPathManager getApkPathManager() {
    return ApkPathManager_Factory.newInstance(provideApkBuildModeProvider.get());
  }

  /**
   * The converter is handed straight to the serializer factory; it combines the Aapt2 command,
   * executor, bundle, bundle config and temp directory.
   */
  private Object getAapt2ResourceConverter() {
    return Aapt2ResourceConverter_Factory.newInstance(
        provideAapt2CommandProvider.get(),
        provideExecutorServiceProvider.get(),
        setAppBundle,
        provideBundleConfigProvider.get(),
        setTempDirectory);
  }

  /**
   * The signer uses the signing config provider, which depends on the version, and the optional
   * source stamp.
   */
  private Object getApkSigner() {
    return ApkSigner_Factory.newInstance(
        provideApkSigningConfigurationProvider.get(),
        provideStampSourceProvider.get(),
        setTempDirectory);
  }

  /**
   * Each call creates its own converter and signer, so one serializer owns exactly one of each.
   */
  private ModuleSplitSerializer getModuleSplitSerializer() {
    return ModuleSplitSerializer_Factory.newInstance(
        provideApkListenerProvider.get(),
        provideVerboseProvider.get(),
        getAapt2ResourceConverter(),
        getApkSigner(),
        provideBundleConfigProvider.get(),
        provideBundletoolVersionProvider.get(),
        provideExecutorServiceProvider.get(),
        provideP7ZipCommandProvider.get());
  }

  /**
   * This is the only caller of getModuleSplitSerializer, so each serializer manager gets a fresh
   * serializer and serializer chain.
   */
  private ApkSerializerManager getApkSerializerManager() {
    return new ApkSerializerManager(
        setAppBundle,
        provideApkModifierProvider.get(),
        provideFirstVariantNumberProvider.get(),
        provideApkBuildModeProvider.get(),
        getApkPathManager(),
        provideApkOptimizationsProvider.get(),
        getModuleSplitSerializer(),
        provideApkSigningConfigurationProvider.get());
  }

  /**
   * The SDK runtime variant generator depends only on the bundle; it feeds the variant targeting
   * generator below.
   */
  private SdkRuntimeVariantGenerator getSdkRuntimeVariantGenerator() {
    return SdkRuntimeVariantGenerator_Factory.newInstance(setAppBundle);
  }

  private VariantTargetingGenerator getVariantTargetingGenerator() {
    return VariantTargetingGenerator_Factory.newInstance(PerModuleVariantTargetingGenerator_Factory.newInstance(), getSdkRuntimeVariantGenerator());
  }

  /**
   * Builds the split-APK path from the version, the stamp source, fresh variant targeting and the
   * bundle.
   */
  private SplitApksGenerator getSplitApksGenerator() {
    return new SplitApksGenerator(provideBundletoolVersionProvider.get(), provideStampSourceProvider.get(), getVariantTargetingGenerator(), setAppBundle);
  }

  private ModuleSplitterForShards getModuleSplitterForShards() {
    return new ModuleSplitterForShards(provideBundletoolVersionProvider.get(), provideBundleConfigProvider.get(), provideDeviceSpecProvider.get());
  }

  private Sharder getSharder() {
    return new Sharder(provideDeviceSpecProvider.get());
  }

  private D8DexMerger getD8DexMerger() {
    return D8DexMerger_Factory.newInstance(provideVerboseProvider.get());
  }

  private ModuleSplitsToShardMerger getModuleSplitsToShardMerger() {
    return new ModuleSplitsToShardMerger(provideBundletoolVersionProvider.get(), setTempDirectory, getD8DexMerger(), setAppBundle);
  }

  /**
   * Builds its own splitter, sharder and merger on each call; only the memoized values underneath
   * are shared.
   */
  private StandaloneApksGenerator getStandaloneApksGenerator() {
    return new StandaloneApksGenerator(provideStampSourceProvider.get(), getModuleSplitterForShards(), getSharder(), getModuleSplitsToShardMerger(), setAppBundle);
  }

  private StandaloneApexApksGenerator getStandaloneApexApksGenerator() {
    return new StandaloneApexApksGenerator(getModuleSplitterForShards(), getModuleSplitsToShardMerger());
  }

  private SystemApksGenerator getSystemApksGenerator() {
    return new SystemApksGenerator(getModuleSplitterForShards(), getSharder(), getModuleSplitsToShardMerger(), provideDeviceSpecProvider.get(), setAppBundle);
  }

  /**
   * One call builds three generators, each calling getModuleSplitterForShards and
   * getModuleSplitsToShardMerger once. A single create() therefore yields three splitters, three
   * mergers and three D8 dex mergers, all reading the same version, bundle config and device spec.
   */
  private ShardedApksFacade getShardedApksFacade() {
    return new ShardedApksFacade(getStandaloneApksGenerator(), getStandaloneApexApksGenerator(), getSystemApksGenerator(), new BundleModule64BitNativeLibrariesRemover(), provideBundleConfigProvider.get(), provideApkBuildModeProvider.get());
  }

  private ArchivedApksGenerator getArchivedApksGenerator() {
    return ArchivedApksGenerator_Factory.newInstance(provideRemoveTvIconCloudProvider.get());
  }

  /**
   * Assignment order follows dependencies: a provider must be assigned before it is passed to a
   * factory. Moving, for example, the signing line above the version line would hand that factory
   * a null provider.
   */
  private void initialize(
      final TempDirectory setTempDirectoryParam,
      final BuildApksCommand setBuildApksCommandParam,
      final AppBundle setAppBundleParam) {
    this.setAppBundleProvider = InstanceFactory.create(setAppBundleParam);
    // DoubleCheck caches the result of the first get(), so the bundle config is computed at most
    // once per component.
    this.provideBundleConfigProvider = DoubleCheck.provider(AppBundleModule_ProvideBundleConfigFactory.create(setAppBundleProvider));
    this.provideBundletoolVersionProvider = DoubleCheck.provider(BundleConfigModule_ProvideBundletoolVersionFactory.create(provideBundleConfigProvider));
    this.setBuildApksCommandProvider = InstanceFactory.create(setBuildApksCommandParam);
    this.provideDeviceSpecProvider = DoubleCheck.provider(BuildApksModule_ProvideDeviceSpecFactory.create(setBuildApksCommandProvider));
    this.provideApkModifierProvider = DoubleCheck.provider(BuildApksModule_ProvideApkModifierFactory.create(setBuildApksCommandProvider));
    this.provideFirstVariantNumberProvider = DoubleCheck.provider(BuildApksModule_ProvideFirstVariantNumberFactory.create(setBuildApksCommandProvider));
    this.provideApkBuildModeProvider = DoubleCheck.provider(BuildApksModule_ProvideApkBuildModeFactory.create(setBuildApksCommandProvider));
    // Optimizations merge the bundle config with the command's settings through a freshly created
    // merger factory.
    this.provideApkOptimizationsProvider = DoubleCheck.provider(BuildApksModule_ProvideApkOptimizationsFactory.create(provideBundleConfigProvider, setBuildApksCommandProvider, OptimizationsMerger_Factory.create()));
    this.provideApkListenerProvider = DoubleCheck.provider(BuildApksModule_ProvideApkListenerFactory.create(setBuildApksCommandProvider));
    this.provideVerboseProvider = DoubleCheck.provider(BuildApksModule_ProvideVerboseFactory.create(setBuildApksCommandProvider));
    this.setTempDirectoryProvider = InstanceFactory.create(setTempDirectoryParam);
    // The Aapt2 command depends on both the command and the temp directory, so the temp-directory
    // provider is created just above it.
    this.provideAapt2CommandProvider = DoubleCheck.provider(BundletoolModule_ProvideAapt2CommandFactory.create(setBuildApksCommandProvider, setTempDirectoryProvider));
    this.provideExecutorServiceProvider = DoubleCheck.provider(BuildApksModule_ProvideExecutorServiceFactory.create(setBuildApksCommandProvider));
    // The signing config also needs the bundletool version, which is why it comes after the
    // version provider.
    this.provideApkSigningConfigurationProvider = DoubleCheck.provider(BuildApksModule_ProvideApkSigningConfigurationProviderFactory.create(setBuildApksCommandProvider, provideBundletoolVersionProvider));
    this.provideStampSourceProvider = DoubleCheck.provider(BuildApksModule_ProvideStampSourceFactory.create(setBuildApksCommandProvider));
    this.provideP7ZipCommandProvider = DoubleCheck.provider(BuildApksModule_ProvideP7ZipCommandFactory.create(setBuildApksCommandProvider));
    this.provideRemoveTvIconCloudProvider = DoubleCheck.provider(BuildApksModule_ProvideRemoveTvIconCloudFactory.create(setBuildApksCommandProvider));
  }

  /**
   * Each call returns a new manager with new helper objects. Repeated calls on the same component
   * still share the memoized version, device spec and optimizations.
   */
  @Override
  public BuildApksManager create() {
    return new BuildApksManager(setAppBundle, setBuildApksCommand, provideBundletoolVersionProvider.get(), provideDeviceSpecProvider.get(), setTempDirectory, getApkSerializerManager(), getSplitApksGenerator(), getShardedApksFacade(), provideApkOptimizationsProvider.get(), getArchivedApksGenerator());
  }

  /**
   * Setters reject null at once, and build() rejects any input that was never set, so the
   * component always receives three non-null inputs.
   */
  private static final class Builder implements BuildApksManagerComponent.Builder {
    private TempDirectory setTempDirectory;

    private BuildApksCommand setBuildApksCommand;

    private AppBundle setAppBundle;

    @Override
    public Builder setTempDirectory(TempDirectory tempDirectory) {
      this.setTempDirectory = Preconditions.checkNotNull(tempDirectory);
      return this;
    }

    @Override
    public Builder setBuildApksCommand(BuildApksCommand command) {
      this.setBuildApksCommand = Preconditions.checkNotNull(command);
      return this;
    }

    @Override
    public Builder setAppBundle(AppBundle appBundle) {
      this.setAppBundle = Preconditions.checkNotNull(appBundle);
      return this;
    }

    @Override
    public BuildApksManagerComponent build() {
      // checkBuilderRequirement throws if the matching setter was never called; the three checks
      // run in the same order as the constructor arguments.
      Preconditions.checkBuilderRequirement(setTempDirectory, TempDirectory.class);
      Preconditions.checkBuilderRequirement(setBuildApksCommand, BuildApksCommand.class);
      Preconditions.checkBuilderRequirement(setAppBundle, AppBundle.class);
      return new DaggerBuildApksManagerComponent(setTempDirectory, setBuildApksCommand, setAppBundle);
    }
  }
}
