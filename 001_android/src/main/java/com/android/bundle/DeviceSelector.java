/*
 * Holds a protocol buffer message with one optional DeviceRam and four repeated lists: included
 * and excluded DeviceId, and required and forbidden SystemFeature. The class reads this message
 * from the wire format and writes it back. Every static parseFrom overload funnels into PARSER,
 * whose stream constructor reads tagged records into fresh lists and then freezes them. The nested
 * Builder keeps each field in one of two forms: a plain list whose ownership is tracked by a bit
 * in bitField0_, or a lazily created field builder. buildPartial hands the current values to a new
 * message, which then caches its size, hash and initialization state.
 */
package com.android.bundle;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Protobuf type {@code android.bundle.DeviceSelector}
 */
public final class DeviceSelector extends
    GeneratedMessageV3 implements
    DeviceSelectorOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DeviceSelector.newBuilder() to construct.
  private DeviceSelector(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default. buildPartial assigns all five fields right after
    // this call, so nothing here may read them.
    super(builder);
  }
  /**
   * Used by DEFAULT_INSTANCE, newInstance and the parsing constructor. Lists start as the shared
   * immutable empty list, so repeated fields never read from the wire still behave as empty.
   * deviceRam_ stays null, which means "not set".
   */
  private DeviceSelector() {
    includedDeviceIds_ = java.util.Collections.emptyList();
    excludedDeviceIds_ = java.util.Collections.emptyList();
    requiredSystemFeatures_ = java.util.Collections.emptyList();
    forbiddenSystemFeatures_ = java.util.Collections.emptyList();
  }

  /**
   * Returns a fresh empty message through the no-argument constructor. The parameter carries no
   * data.
   */
  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new DeviceSelector();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Holds records that the parsing switch had no case for. writeTo re-emits them after the known
    // fields.
    return this.unknownFields;
  }
  /**
   * Reads records until readTag returns 0 at end of input, or until an end-group tag is met. Each
   * known tag adds to or merges into a field. Lists allocated here are wrapped read-only in the
   * finally block, whether parsing succeeds or fails.
   */
  private DeviceSelector(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // The registry must be non-null. The check fails before any input is consumed.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Local ownership bits: 0x1 for included ids, 0x2 for excluded ids, 0x4 for required features,
    // 0x8 for forbidden features. A set bit means this constructor replaced the shared empty list
    // with its own ArrayList.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. All five
        // fields use wire type 2 (length-delimited), so for example field 3 gives (3 << 3) | 2 =
        // 26.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // A zero tag marks the end of input, which is the normal way out of the loop.
            done = true;
            break;
          case 10: {
            // device_ram may occur more than once in the input. Each later occurrence is merged
            // into the value read so far. For example, a first record that sets one DeviceRam
            // field and a second that sets another yield a DeviceRam with both fields set.
            DeviceRam.Builder subBuilder = null;
            if (deviceRam_ != null) {
              subBuilder = deviceRam_.toBuilder();
            }
            deviceRam_ = input.readMessage(DeviceRam.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(deviceRam_);
              deviceRam_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // The first included id allocates a private ArrayList in place of the shared empty
            // list and sets bit 0x1. Later ids append to that same list, keeping input order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              includedDeviceIds_ = new java.util.ArrayList<DeviceId>();
              mutable_bitField0_ |= 0x00000001;
            }
            includedDeviceIds_.add(input.readMessage(DeviceId.parser(), extensionRegistry));
            break;
          }
          case 26: {
            // Same allocate-once pattern for excluded ids, tracked by bit 0x2, with records tagged
            // 26.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              excludedDeviceIds_ = new java.util.ArrayList<DeviceId>();
              mutable_bitField0_ |= 0x00000002;
            }
            excludedDeviceIds_.add(input.readMessage(DeviceId.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // Same pattern for required features, tracked by bit 0x4, with records tagged 34.
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              requiredSystemFeatures_ = new java.util.ArrayList<SystemFeature>();
              mutable_bitField0_ |= 0x00000004;
            }
            requiredSystemFeatures_.add(
                input.readMessage(SystemFeature.parser(), extensionRegistry));
            break;
          }
          case 42: {
            // Same pattern for forbidden features, tracked by bit 0x8, with records tagged 42.
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              forbiddenSystemFeatures_ = new java.util.ArrayList<SystemFeature>();
              mutable_bitField0_ |= 0x00000008;
            }
            forbiddenSystemFeatures_.add(
                input.readMessage(SystemFeature.parser(), extensionRegistry));
            break;
          }
          default: {
            // Any other tag is kept in unknownFields, including a known field number with an
            // unexpected wire type such as field 2 with wire type 0 (tag 16). parseUnknownField
            // returns false on an end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches this partly filled message to the exception so callers can recover what was read
      // before the failure. The finally block still runs first and freezes the lists.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped in the protobuf exception type, again carrying the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Only lists this constructor allocated, marked by their bit, need wrapping. Untouched
      // fields still hold the immutable empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        includedDeviceIds_ = java.util.Collections.unmodifiableList(includedDeviceIds_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        excludedDeviceIds_ = java.util.Collections.unmodifiableList(excludedDeviceIds_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        requiredSystemFeatures_ = java.util.Collections.unmodifiableList(requiredSystemFeatures_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        forbiddenSystemFeatures_ = java.util.Collections.unmodifiableList(forbiddenSystemFeatures_);
      }
      // Unknown fields are built and extensions frozen last. As a result, even a failed parse
      // leaves the message in its final read-only shape.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the static tables of DeviceTargetingConfig. Builder.getDescriptor
    // and getDescriptorForType return the same object.
    return com.android.bundle.DeviceTargetingConfig.internal_static_android_bundle_DeviceSelector_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflective accessor table is bound to this class and Builder on first use.
    // Descriptor-based calls such as setField and clearField on the Builder rely on it.
    return com.android.bundle.DeviceTargetingConfig.internal_static_android_bundle_DeviceSelector_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeviceSelector.class, Builder.class);
  }

  /**
   * These field numbers are used by writeTo, getSerializedSize and hashCode. Combined with wire
   * type 2, they yield the tags 10, 18, 26, 34 and 42 matched by the parsing constructor.
   */
  public static final int DEVICE_RAM_FIELD_NUMBER = 1;
  /**
   * A null value means device_ram is absent. The getters substitute the default instance, so
   * callers never see null.
   */
  private DeviceRam deviceRam_;
  /**
   * <code>.android.bundle.DeviceRam device_ram = 1;</code>
   * @return Whether the deviceRam field is set.
   */
  @java.lang.Override
  public boolean hasDeviceRam() {
    // Presence depends only on the reference, not on content. An explicitly set empty DeviceRam
    // therefore counts as present and is serialized as a zero-length record.
    return deviceRam_ != null;
  }
  /**
   * <code>.android.bundle.DeviceRam device_ram = 1;</code>
   * @return The deviceRam.
   */
  @java.lang.Override
  public DeviceRam getDeviceRam() {
    // Never returns null. An unset field reads as DeviceRam.getDefaultInstance(), so use
    // hasDeviceRam to tell "unset" apart from "set to default".
    return deviceRam_ == null ? DeviceRam.getDefaultInstance() : deviceRam_;
  }
  /**
   * <code>.android.bundle.DeviceRam device_ram = 1;</code>
   */
  @java.lang.Override
  public DeviceRamOrBuilder getDeviceRamOrBuilder() {
    // The message is not changed after construction, so the stored value also serves as its
    // OrBuilder view.
    return getDeviceRam();
  }

  public static final int INCLUDED_DEVICE_IDS_FIELD_NUMBER = 2;
  /**
   * Filled by the parsing constructor or by buildPartial. After Builder.mergeFrom, the same list
   * object may be shared with another message or builder, so getters return it without copying.
   */
  private java.util.List<DeviceId> includedDeviceIds_;
  /**
   * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
   */
  @java.lang.Override
  public java.util.List<DeviceId> getIncludedDeviceIdsList() {
    // Returns the stored list itself. The OrBuilder variant below returns the same object typed
    // more loosely.
    return includedDeviceIds_;
  }
  /**
   * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
   */
  @java.lang.Override
  public java.util.List<? extends DeviceIdOrBuilder>
      getIncludedDeviceIdsOrBuilderList() {
    return includedDeviceIds_;
  }
  /**
   * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
   */
  @java.lang.Override
  public int getIncludedDeviceIdsCount() {
    // The size comes straight from the list. A count of 0 also makes hashCode skip this field.
    return includedDeviceIds_.size();
  }
  /**
   * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
   */
  @java.lang.Override
  public DeviceId getIncludedDeviceIds(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
    return includedDeviceIds_.get(index);
  }
  /**
   * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
   */
  @java.lang.Override
  public DeviceIdOrBuilder getIncludedDeviceIdsOrBuilder(
      int index) {
    return includedDeviceIds_.get(index);
  }

  public static final int EXCLUDED_DEVICE_IDS_FIELD_NUMBER = 3;
  /**
   * Excluded ids follow the same storage and sharing rules as includedDeviceIds_.
   */
  private java.util.List<DeviceId> excludedDeviceIds_;
  /**
   * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
   */
  @java.lang.Override
  public java.util.List<DeviceId> getExcludedDeviceIdsList() {
    return excludedDeviceIds_;
  }
  /**
   * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
   */
  @java.lang.Override
  public java.util.List<? extends DeviceIdOrBuilder>
      getExcludedDeviceIdsOrBuilderList() {
    return excludedDeviceIds_;
  }
  /**
   * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
   */
  @java.lang.Override
  public int getExcludedDeviceIdsCount() {
    // Zero for an unset or empty field, which hashCode and equals treat the same.
    return excludedDeviceIds_.size();
  }
  /**
   * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
   */
  @java.lang.Override
  public DeviceId getExcludedDeviceIds(int index) {
    return excludedDeviceIds_.get(index);
  }
  /**
   * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
   */
  @java.lang.Override
  public DeviceIdOrBuilder getExcludedDeviceIdsOrBuilder(
      int index) {
    return excludedDeviceIds_.get(index);
  }

  public static final int REQUIRED_SYSTEM_FEATURES_FIELD_NUMBER = 4;
  /**
   * Required features are stored like the id lists, as the empty list or a frozen list, possibly
   * shared.
   */
  private java.util.List<SystemFeature> requiredSystemFeatures_;
  /**
   * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
   */
  @java.lang.Override
  public java.util.List<SystemFeature> getRequiredSystemFeaturesList() {
    return requiredSystemFeatures_;
  }
  /**
   * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
   */
  @java.lang.Override
  public java.util.List<? extends SystemFeatureOrBuilder>
      getRequiredSystemFeaturesOrBuilderList() {
    return requiredSystemFeatures_;
  }
  /**
   * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
   */
  @java.lang.Override
  public int getRequiredSystemFeaturesCount() {
    // Counts entries only. Duplicate features are kept as separate elements, since nothing here
    // deduplicates.
    return requiredSystemFeatures_.size();
  }
  /**
   * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
   */
  @java.lang.Override
  public SystemFeature getRequiredSystemFeatures(int index) {
    return requiredSystemFeatures_.get(index);
  }
  /**
   * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
   */
  @java.lang.Override
  public SystemFeatureOrBuilder getRequiredSystemFeaturesOrBuilder(
      int index) {
    return requiredSystemFeatures_.get(index);
  }

  public static final int FORBIDDEN_SYSTEM_FEATURES_FIELD_NUMBER = 5;
  /**
   * Forbidden features are stored the same way as required ones, under field number 5.
   */
  private java.util.List<SystemFeature> forbiddenSystemFeatures_;
  /**
   * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
   */
  @java.lang.Override
  public java.util.List<SystemFeature> getForbiddenSystemFeaturesList() {
    return forbiddenSystemFeatures_;
  }
  /**
   * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
   */
  @java.lang.Override
  public java.util.List<? extends SystemFeatureOrBuilder>
      getForbiddenSystemFeaturesOrBuilderList() {
    return forbiddenSystemFeatures_;
  }
  /**
   * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
   */
  @java.lang.Override
  public int getForbiddenSystemFeaturesCount() {
    // Zero when the field was never read or set.
    return forbiddenSystemFeatures_.size();
  }
  /**
   * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
   */
  @java.lang.Override
  public SystemFeature getForbiddenSystemFeatures(int index) {
    return forbiddenSystemFeatures_.get(index);
  }
  /**
   * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
   */
  @java.lang.Override
  public SystemFeatureOrBuilder getForbiddenSystemFeaturesOrBuilder(
      int index) {
    return forbiddenSystemFeatures_.get(index);
  }

  /**
   * Caches the initialization result: -1 means not yet computed, 1 means initialized, 0 means not
   * initialized. The shown code only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There is nothing to check for this message, so the first call records 1 and every later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order. An unset device_ram is omitted entirely, matching
    // getSerializedSize.
    if (deviceRam_ != null) {
      output.writeMessage(1, getDeviceRam());
    }
    // Each element is written as its own tag-18 record. A list of three ids therefore produces
    // three records, and parsing appends them back in the same order.
    for (int i = 0; i < includedDeviceIds_.size(); i++) {
      output.writeMessage(2, includedDeviceIds_.get(i));
    }
    for (int i = 0; i < excludedDeviceIds_.size(); i++) {
      output.writeMessage(3, excludedDeviceIds_.get(i));
    }
    for (int i = 0; i < requiredSystemFeatures_.size(); i++) {
      output.writeMessage(4, requiredSystemFeatures_.get(i));
    }
    for (int i = 0; i < forbiddenSystemFeatures_.size(); i++) {
      output.writeMessage(5, forbiddenSystemFeatures_.get(i));
    }
    // Unknown fields are appended after the known ones. Records this class could not interpret
    // thus survive a parse-then-write round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. Caching is sound because the message's fields do
    // not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (deviceRam_ != null) {
      // computeMessageSize counts the tag, the length prefix and the body. For example, a 3-byte
      // DeviceRam body costs 1 + 1 + 3 = 5 bytes, because field numbers below 16 and lengths below
      // 128 each need one byte.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getDeviceRam());
    }
    for (int i = 0; i < includedDeviceIds_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, includedDeviceIds_.get(i));
    }
    for (int i = 0; i < excludedDeviceIds_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, excludedDeviceIds_.get(i));
    }
    for (int i = 0; i < requiredSystemFeatures_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, requiredSystemFeatures_.get(i));
    }
    for (int i = 0; i < forbiddenSystemFeatures_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, forbiddenSystemFeatures_.get(i));
    }
    // The total must account for exactly what writeTo emits, field by field. An enclosing message
    // uses it as this message's length prefix.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity short-cut, which also covers comparing the default instance with itself.
    if (obj == this) {
     return true;
    }
    // Objects of any other type are handed to the superclass comparison.
    if (!(obj instanceof DeviceSelector)) {
      return super.equals(obj);
    }
    DeviceSelector other = (DeviceSelector) obj;

    // Presence is compared before content. An unset device_ram and one set to the default instance
    // are therefore unequal, although getDeviceRam returns equal values for both.
    if (hasDeviceRam() != other.hasDeviceRam()) return false;
    if (hasDeviceRam()) {
      if (!getDeviceRam()
          .equals(other.getDeviceRam())) return false;
    }
    // List equality is element-wise and order-sensitive, so [a, b] and [b, a] are different
    // selectors.
    if (!getIncludedDeviceIdsList()
        .equals(other.getIncludedDeviceIdsList())) return false;
    if (!getExcludedDeviceIdsList()
        .equals(other.getExcludedDeviceIdsList())) return false;
    if (!getRequiredSystemFeaturesList()
        .equals(other.getRequiredSystemFeaturesList())) return false;
    if (!getForbiddenSystemFeaturesList()
        .equals(other.getForbiddenSystemFeaturesList())) return false;
    // Messages that differ only in unread records are still unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Zero means "not yet computed". A hash that happens to equal 0 is recomputed on every call
    // but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in 37 times the hash plus the field number, then 53 times that plus
    // the value hash. For example, with only device_ram set, the result is 29 × (53 × (37 × (19 ×
    // 41 + D) + 1) + R) + U. Here D is the descriptor hash, R the DeviceRam hash and U the
    // unknown-field hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasDeviceRam()) {
      hash = (37 * hash) + DEVICE_RAM_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceRam().hashCode();
    }
    // Empty lists are skipped. An empty field and an unread field therefore hash the same, which
    // matches equals, since both compare as empty lists.
    if (getIncludedDeviceIdsCount() > 0) {
      hash = (37 * hash) + INCLUDED_DEVICE_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getIncludedDeviceIdsList().hashCode();
    }
    if (getExcludedDeviceIdsCount() > 0) {
      hash = (37 * hash) + EXCLUDED_DEVICE_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getExcludedDeviceIdsList().hashCode();
    }
    if (getRequiredSystemFeaturesCount() > 0) {
      hash = (37 * hash) + REQUIRED_SYSTEM_FEATURES_FIELD_NUMBER;
      hash = (53 * hash) + getRequiredSystemFeaturesList().hashCode();
    }
    if (getForbiddenSystemFeaturesCount() > 0) {
      hash = (37 * hash) + FORBIDDEN_SYSTEM_FEATURES_FIELD_NUMBER;
      hash = (53 * hash) + getForbiddenSystemFeaturesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DeviceSelector parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte-based overloads delegate to PARSER. Malformed data surfaces as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static DeviceSelector parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSelector parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeviceSelector parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSelector parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeviceSelector parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSelector parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream-based overloads go through parseWithIOException, so a failure of the underlying
    // stream surfaces as its original IOException rather than a wrapped one.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DeviceSelector parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceSelector parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // First reads a varint length prefix, then parses exactly that many bytes. Several messages
    // can thus be read one after another from a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DeviceSelector parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceSelector parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Reads from an already positioned CodedInputStream. Because no length is given, parsing
    // continues until the stream ends or an end-group tag appears.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DeviceSelector parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes its identity branch, so this returns a plain empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceSelector prototype) {
    // Starts from an empty builder and merges the prototype in. Lists from the prototype may be
    // adopted by reference until the builder first writes to them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message is merged
    // field by field into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent. Nested editing can then
    // mark the enclosing builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code android.bundle.DeviceSelector}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DeviceSelectorOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.android.bundle.DeviceTargetingConfig.internal_static_android_bundle_DeviceSelector_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.android.bundle.DeviceTargetingConfig.internal_static_android_bundle_DeviceSelector_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceSelector.class, Builder.class);
    }

    // Construct using com.android.bundle.DeviceSelector.newBuilder()
    private Builder() {
      // The builder starts with all lists empty and device_ram unset. It may switch to field
      // builders right away, see maybeForceBuilderInitialization.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime flag alwaysUseFieldBuilders is set, the four repeated fields switch to
     * field builders immediately. device_ram is not included; its field builder is created only on
     * demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getIncludedDeviceIdsFieldBuilder();
        getExcludedDeviceIdsFieldBuilder();
        getRequiredSystemFeaturesFieldBuilder();
        getForbiddenSystemFeaturesFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // super.clear() resets state kept by the base class, such as unknown fields. device_ram
      // loses both its value and its field builder.
      super.clear();
      if (deviceRamBuilder_ == null) {
        deviceRam_ = null;
      } else {
        deviceRam_ = null;
        deviceRamBuilder_ = null;
      }
      // In plain-list mode, the list goes back to the shared empty list and bit 0x1 is cleared,
      // since that list is not owned. In field-builder mode, the builder is kept and only emptied.
      if (includedDeviceIdsBuilder_ == null) {
        includedDeviceIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        includedDeviceIdsBuilder_.clear();
      }
      if (excludedDeviceIdsBuilder_ == null) {
        excludedDeviceIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        excludedDeviceIdsBuilder_.clear();
      }
      if (requiredSystemFeaturesBuilder_ == null) {
        requiredSystemFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        requiredSystemFeaturesBuilder_.clear();
      }
      if (forbiddenSystemFeaturesBuilder_ == null) {
        forbiddenSystemFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        forbiddenSystemFeaturesBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.android.bundle.DeviceTargetingConfig.internal_static_android_bundle_DeviceSelector_descriptor;
    }

    @java.lang.Override
    public DeviceSelector getDefaultInstanceForType() {
      return DeviceSelector.getDefaultInstance();
    }

    @java.lang.Override
    public DeviceSelector build() {
      // The initialization check runs on the built result. DeviceSelector.isInitialized returns
      // true here, so build and buildPartial produce the same message.
      DeviceSelector result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public DeviceSelector buildPartial() {
      // Copies the current values into a new message. Lists are handed over, not duplicated, so
      // ownership bits must be dropped before the builder writes again.
      DeviceSelector result = new DeviceSelector(this);
      int from_bitField0_ = bitField0_;
      // device_ram comes either from the plain field or from the field builder's build, whichever
      // mode is active.
      if (deviceRamBuilder_ == null) {
        result.deviceRam_ = deviceRam_;
      } else {
        result.deviceRam_ = deviceRamBuilder_.build();
      }
      if (includedDeviceIdsBuilder_ == null) {
        // If the builder owns a mutable list (bit set), it wraps the list read-only and clears the
        // bit. The next builder write then copies instead of changing the list the result now
        // shares. Example: add a, buildPartial gives [a]; adding b afterwards makes the builder
        // copy to [a, b], while the result stays [a].
        if (((bitField0_ & 0x00000001) != 0)) {
          includedDeviceIds_ = java.util.Collections.unmodifiableList(includedDeviceIds_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.includedDeviceIds_ = includedDeviceIds_;
      } else {
        // In field-builder mode, the field builder produces the list for the result.
        result.includedDeviceIds_ = includedDeviceIdsBuilder_.build();
      }
      if (excludedDeviceIdsBuilder_ == null) {
        // Same hand-over rule for excluded ids with bit 0x2.
        if (((bitField0_ & 0x00000002) != 0)) {
          excludedDeviceIds_ = java.util.Collections.unmodifiableList(excludedDeviceIds_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.excludedDeviceIds_ = excludedDeviceIds_;
      } else {
        result.excludedDeviceIds_ = excludedDeviceIdsBuilder_.build();
      }
      if (requiredSystemFeaturesBuilder_ == null) {
        // Same hand-over rule for required features with bit 0x4.
        if (((bitField0_ & 0x00000004) != 0)) {
          requiredSystemFeatures_ = java.util.Collections.unmodifiableList(requiredSystemFeatures_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.requiredSystemFeatures_ = requiredSystemFeatures_;
      } else {
        result.requiredSystemFeatures_ = requiredSystemFeaturesBuilder_.build();
      }
      if (forbiddenSystemFeaturesBuilder_ == null) {
        // Same hand-over rule for forbidden features with bit 0x8.
        if (((bitField0_ & 0x00000008) != 0)) {
          forbiddenSystemFeatures_ = java.util.Collections.unmodifiableList(forbiddenSystemFeatures_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.forbiddenSystemFeatures_ = forbiddenSystemFeatures_;
      } else {
        result.forbiddenSystemFeatures_ = forbiddenSystemFeaturesBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // Delegates to the superclass copy; the override narrows the return type to Builder.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      // Descriptor-based setters delegate to the superclass, which resolves fields through
      // internalGetFieldAccessorTable.
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A DeviceSelector takes the typed merge path. Any other message goes through the
      // superclass's reflective merge, which rejects messages of a different descriptor with
      // IllegalArgumentException.
      if (other instanceof DeviceSelector) {
        return mergeFrom((DeviceSelector)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DeviceSelector other) {
      // Compares by identity with the default instance. That instance has no content, so merging
      // it is a no-op.
      if (other == DeviceSelector.getDefaultInstance()) return this;
      // device_ram is merged into any existing value rather than replaced, the same way repeated
      // records are combined during parsing.
      if (other.hasDeviceRam()) {
        mergeDeviceRam(other.getDeviceRam());
      }
      // Plain-list mode. If this builder's list is empty, it adopts the other message's list by
      // reference and clears bit 0x1, so a later write copies first. Otherwise it takes ownership
      // and appends: ours [a] merged with [b, c] gives [a, b, c].
      if (includedDeviceIdsBuilder_ == null) {
        if (!other.includedDeviceIds_.isEmpty()) {
          if (includedDeviceIds_.isEmpty()) {
            includedDeviceIds_ = other.includedDeviceIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIncludedDeviceIdsIsMutable();
            includedDeviceIds_.addAll(other.includedDeviceIds_);
          }
          onChanged();
        }
      } else {
        // Field-builder mode. An empty field builder is disposed and replaced by the other
        // message's list by reference; it is recreated only when alwaysUseFieldBuilders is set. A
        // non-empty one appends the other message's elements.
        if (!other.includedDeviceIds_.isEmpty()) {
          if (includedDeviceIdsBuilder_.isEmpty()) {
            includedDeviceIdsBuilder_.dispose();
            includedDeviceIdsBuilder_ = null;
            includedDeviceIds_ = other.includedDeviceIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
            includedDeviceIdsBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getIncludedDeviceIdsFieldBuilder() : null;
          } else {
            includedDeviceIdsBuilder_.addAllMessages(other.includedDeviceIds_);
          }
        }
      }
      // Same merge rules for excluded ids, using bit 0x2 and the excluded field builder.
      if (excludedDeviceIdsBuilder_ == null) {
        if (!other.excludedDeviceIds_.isEmpty()) {
          if (excludedDeviceIds_.isEmpty()) {
            excludedDeviceIds_ = other.excludedDeviceIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureExcludedDeviceIdsIsMutable();
            excludedDeviceIds_.addAll(other.excludedDeviceIds_);
          }
          onChanged();
        }
      } else {
        if (!other.excludedDeviceIds_.isEmpty()) {
          if (excludedDeviceIdsBuilder_.isEmpty()) {
            excludedDeviceIdsBuilder_.dispose();
            excludedDeviceIdsBuilder_ = null;
            excludedDeviceIds_ = other.excludedDeviceIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
            excludedDeviceIdsBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getExcludedDeviceIdsFieldBuilder() : null;
          } else {
            excludedDeviceIdsBuilder_.addAllMessages(other.excludedDeviceIds_);
          }
        }
      }
      // Same merge rules for required features, using bit 0x4.
      if (requiredSystemFeaturesBuilder_ == null) {
        if (!other.requiredSystemFeatures_.isEmpty()) {
          if (requiredSystemFeatures_.isEmpty()) {
            requiredSystemFeatures_ = other.requiredSystemFeatures_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureRequiredSystemFeaturesIsMutable();
            requiredSystemFeatures_.addAll(other.requiredSystemFeatures_);
          }
          onChanged();
        }
      } else {
        if (!other.requiredSystemFeatures_.isEmpty()) {
          if (requiredSystemFeaturesBuilder_.isEmpty()) {
            requiredSystemFeaturesBuilder_.dispose();
            requiredSystemFeaturesBuilder_ = null;
            requiredSystemFeatures_ = other.requiredSystemFeatures_;
            bitField0_ = (bitField0_ & ~0x00000004);
            requiredSystemFeaturesBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRequiredSystemFeaturesFieldBuilder() : null;
          } else {
            requiredSystemFeaturesBuilder_.addAllMessages(other.requiredSystemFeatures_);
          }
        }
      }
      // Same merge rules for forbidden features, using bit 0x8.
      if (forbiddenSystemFeaturesBuilder_ == null) {
        if (!other.forbiddenSystemFeatures_.isEmpty()) {
          if (forbiddenSystemFeatures_.isEmpty()) {
            forbiddenSystemFeatures_ = other.forbiddenSystemFeatures_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureForbiddenSystemFeaturesIsMutable();
            forbiddenSystemFeatures_.addAll(other.forbiddenSystemFeatures_);
          }
          onChanged();
        }
      } else {
        if (!other.forbiddenSystemFeatures_.isEmpty()) {
          if (forbiddenSystemFeaturesBuilder_.isEmpty()) {
            forbiddenSystemFeaturesBuilder_.dispose();
            forbiddenSystemFeaturesBuilder_ = null;
            forbiddenSystemFeatures_ = other.forbiddenSystemFeatures_;
            bitField0_ = (bitField0_ & ~0x00000008);
            forbiddenSystemFeaturesBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getForbiddenSystemFeaturesFieldBuilder() : null;
          } else {
            forbiddenSystemFeaturesBuilder_.addAllMessages(other.forbiddenSystemFeatures_);
          }
        }
      }
      // Unknown fields are merged too. The final onChanged reports the merge even when the
      // field-builder branches did not call it themselves.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // Unconditionally true, so build() never fails for missing content.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a complete message first, then merges it. If parsing fails, the finally block still
      // merges whatever was read before the exception leaves. unwrapIOException rethrows the
      // original IOException when one caused the failure.
      DeviceSelector parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (DeviceSelector) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder ownership bits, with the same layout as in the parsing constructor (0x1, 0x2, 0x4,
     * 0x8). A set bit means the list is a private ArrayList that can be edited in place. A clear
     * bit means the list may be shared, such as the empty list or another message's list, and must
     * be copied before any write.
     */
    private int bitField0_;

    /**
     * Only one of deviceRam_ and deviceRamBuilder_ holds the value at a time. Once the field
     * builder exists, deviceRam_ is null and every read goes through the builder.
     */
    private DeviceRam deviceRam_;
    private com.google.protobuf.SingleFieldBuilderV3<
        DeviceRam, DeviceRam.Builder, DeviceRamOrBuilder> deviceRamBuilder_;
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     * @return Whether the deviceRam field is set.
     */
    public boolean hasDeviceRam() {
      // The mere existence of the field builder counts as set. Calling getDeviceRamBuilder without
      // editing anything therefore makes hasDeviceRam true and causes device_ram to be serialized.
      return deviceRamBuilder_ != null || deviceRam_ != null;
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     * @return The deviceRam.
     */
    public DeviceRam getDeviceRam() {
      if (deviceRamBuilder_ == null) {
        return deviceRam_ == null ? DeviceRam.getDefaultInstance() : deviceRam_;
      } else {
        // In field-builder mode, the current value is taken from the field builder, reflecting any
        // edits made through its child builder.
        return deviceRamBuilder_.getMessage();
      }
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public Builder setDeviceRam(DeviceRam value) {
      // In plain mode, null is rejected before anything changes. In field-builder mode, the value
      // is handed to the field builder.
      if (deviceRamBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        deviceRam_ = value;
        onChanged();
      } else {
        deviceRamBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public Builder setDeviceRam(
        DeviceRam.Builder builderForValue) {
      if (deviceRamBuilder_ == null) {
        // The value is built when this method is called. Later edits to builderForValue do not
        // reach this builder.
        deviceRam_ = builderForValue.build();
        onChanged();
      } else {
        deviceRamBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public Builder mergeDeviceRam(DeviceRam value) {
      // With an existing value, the new DeviceRam is the old one merged with value; without one,
      // value is stored as is. Example: old with field X set, merged with value setting field Y,
      // yields both X and Y set.
      if (deviceRamBuilder_ == null) {
        if (deviceRam_ != null) {
          deviceRam_ =
            DeviceRam.newBuilder(deviceRam_).mergeFrom(value).buildPartial();
        } else {
          deviceRam_ = value;
        }
        onChanged();
      } else {
        deviceRamBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public Builder clearDeviceRam() {
      // In field-builder mode, the field builder is dropped. Any DeviceRam.Builder handed out
      // earlier then no longer affects this builder.
      if (deviceRamBuilder_ == null) {
        deviceRam_ = null;
        onChanged();
      } else {
        deviceRam_ = null;
        deviceRamBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public DeviceRam.Builder getDeviceRamBuilder() {

      // Marks the builder changed before handing out the nested builder. This switches device_ram
      // to field-builder mode until cleared.
      onChanged();
      return getDeviceRamFieldBuilder().getBuilder();
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    public DeviceRamOrBuilder getDeviceRamOrBuilder() {
      // Avoids building a message: it returns the live nested builder view when one exists, else
      // the stored value or the default.
      if (deviceRamBuilder_ != null) {
        return deviceRamBuilder_.getMessageOrBuilder();
      } else {
        return deviceRam_ == null ?
            DeviceRam.getDefaultInstance() : deviceRam_;
      }
    }
    /**
     * <code>.android.bundle.DeviceRam device_ram = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DeviceRam, DeviceRam.Builder, DeviceRamOrBuilder>
        getDeviceRamFieldBuilder() {
      // Seeds the field builder with the current value (the default instance if unset), the parent
      // link and the clean state. It then nulls deviceRam_ so the field builder is the only source
      // of the value.
      if (deviceRamBuilder_ == null) {
        deviceRamBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DeviceRam, DeviceRam.Builder, DeviceRamOrBuilder>(
                getDeviceRam(),
                getParentForChildren(),
                isClean());
        deviceRam_ = null;
      }
      return deviceRamBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x1 clear, so the first write copies it into an
     * owned ArrayList.
     */
    private java.util.List<DeviceId> includedDeviceIds_ =
      java.util.Collections.emptyList();
    /**
     * Copies at most once per ownership period. Example: after mergeFrom adopts a 2-element list
     * from another message, the first add copies those 2 elements into a new list and sets bit
     * 0x1. The other message's list is left unchanged.
     */
    private void ensureIncludedDeviceIdsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        includedDeviceIds_ = new java.util.ArrayList<DeviceId>(includedDeviceIds_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once non-null, includedDeviceIds_ is null, so every method must check this field first and
     * route through it.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceId, DeviceId.Builder, DeviceIdOrBuilder> includedDeviceIdsBuilder_;

    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public java.util.List<DeviceId> getIncludedDeviceIdsList() {
      if (includedDeviceIdsBuilder_ == null) {
        // Returns a read-only view of the current list. Callers must use the builder methods to
        // change it.
        return java.util.Collections.unmodifiableList(includedDeviceIds_);
      } else {
        return includedDeviceIdsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public int getIncludedDeviceIdsCount() {
      if (includedDeviceIdsBuilder_ == null) {
        return includedDeviceIds_.size();
      } else {
        return includedDeviceIdsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public DeviceId getIncludedDeviceIds(int index) {
      if (includedDeviceIdsBuilder_ == null) {
        return includedDeviceIds_.get(index);
      } else {
        return includedDeviceIdsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder setIncludedDeviceIds(
        int index, DeviceId value) {
      // In plain mode, null is rejected before the list is copied, so a failed call leaves
      // ownership unchanged. An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
      if (includedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.set(index, value);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder setIncludedDeviceIds(
        int index, DeviceId.Builder builderForValue) {
      if (includedDeviceIdsBuilder_ == null) {
        ensureIncludedDeviceIdsIsMutable();
        // The element is built from builderForValue now. Later edits to that builder are not
        // reflected in this list.
        includedDeviceIds_.set(index, builderForValue.build());
        onChanged();
      } else {
        includedDeviceIdsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder addIncludedDeviceIds(DeviceId value) {
      // Appends after null rejection and copy-on-write. Duplicates are allowed and kept in
      // insertion order.
      if (includedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.add(value);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder addIncludedDeviceIds(
        int index, DeviceId value) {
      // Inserts at index, which may range from 0 to count inclusive. Later elements shift right;
      // for example, inserting at 0 into [a, b] gives [x, a, b].
      if (includedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.add(index, value);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder addIncludedDeviceIds(
        DeviceId.Builder builderForValue) {
      if (includedDeviceIdsBuilder_ == null) {
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.add(builderForValue.build());
        onChanged();
      } else {
        includedDeviceIdsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder addIncludedDeviceIds(
        int index, DeviceId.Builder builderForValue) {
      if (includedDeviceIdsBuilder_ == null) {
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.add(index, builderForValue.build());
        onChanged();
      } else {
        includedDeviceIdsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder addAllIncludedDeviceIds(
        Iterable<? extends DeviceId> values) {
      if (includedDeviceIdsBuilder_ == null) {
        ensureIncludedDeviceIdsIsMutable();
        // Makes the list owned first, then appends every element of values in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, includedDeviceIds_);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder clearIncludedDeviceIds() {
      if (includedDeviceIdsBuilder_ == null) {
        // In plain mode, resets to the shared empty list and drops ownership. In field-builder
        // mode, the field builder is emptied but kept.
        includedDeviceIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public Builder removeIncludedDeviceIds(int index) {
      if (includedDeviceIdsBuilder_ == null) {
        // Takes ownership before removing, so a list shared with a built message is never
        // shortened in place.
        ensureIncludedDeviceIdsIsMutable();
        includedDeviceIds_.remove(index);
        onChanged();
      } else {
        includedDeviceIdsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public DeviceId.Builder getIncludedDeviceIdsBuilder(
        int index) {
      // Switches the field to field-builder mode and returns an editable builder for the element
      // at index.
      return getIncludedDeviceIdsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public DeviceIdOrBuilder getIncludedDeviceIdsOrBuilder(
        int index) {
      if (includedDeviceIdsBuilder_ == null) {
        return includedDeviceIds_.get(index);  } else {
        return includedDeviceIdsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public java.util.List<? extends DeviceIdOrBuilder>
         getIncludedDeviceIdsOrBuilderList() {
      if (includedDeviceIdsBuilder_ != null) {
        return includedDeviceIdsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(includedDeviceIds_);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public DeviceId.Builder addIncludedDeviceIdsBuilder() {
      // Appends a default DeviceId and returns its builder. The element exists even if the
      // returned builder is never touched.
      return getIncludedDeviceIdsFieldBuilder().addBuilder(
          DeviceId.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public DeviceId.Builder addIncludedDeviceIdsBuilder(
        int index) {
      return getIncludedDeviceIdsFieldBuilder().addBuilder(
          index, DeviceId.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceId included_device_ids = 2;</code>
     */
    public java.util.List<DeviceId.Builder>
         getIncludedDeviceIdsBuilderList() {
      return getIncludedDeviceIdsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceId, DeviceId.Builder, DeviceIdOrBuilder>
        getIncludedDeviceIdsFieldBuilder() {
      // Hands over the current list together with bit 0x1. The field builder then knows whether it
      // may edit the list in place or must copy it first. The plain reference is nulled so only
      // the field builder holds the list.
      if (includedDeviceIdsBuilder_ == null) {
        includedDeviceIdsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            DeviceId, DeviceId.Builder, DeviceIdOrBuilder>(
                includedDeviceIds_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        includedDeviceIds_ = null;
      }
      return includedDeviceIdsBuilder_;
    }

    /**
     * Excluded ids start as the shared empty list with bit 0x2 clear.
     */
    private java.util.List<DeviceId> excludedDeviceIds_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-once rule as the included list, tracked by bit 0x2.
     */
    private void ensureExcludedDeviceIdsIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        excludedDeviceIds_ = new java.util.ArrayList<DeviceId>(excludedDeviceIds_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * When non-null, excludedDeviceIds_ is null and all access goes through this field builder.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceId, DeviceId.Builder, DeviceIdOrBuilder> excludedDeviceIdsBuilder_;

    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public java.util.List<DeviceId> getExcludedDeviceIdsList() {
      if (excludedDeviceIdsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(excludedDeviceIds_);
      } else {
        return excludedDeviceIdsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public int getExcludedDeviceIdsCount() {
      if (excludedDeviceIdsBuilder_ == null) {
        return excludedDeviceIds_.size();
      } else {
        return excludedDeviceIdsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public DeviceId getExcludedDeviceIds(int index) {
      if (excludedDeviceIdsBuilder_ == null) {
        return excludedDeviceIds_.get(index);
      } else {
        return excludedDeviceIdsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder setExcludedDeviceIds(
        int index, DeviceId value) {
      if (excludedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExcludedDeviceIdsIsMutable();
        // In-place replacement happens only after null rejection and ownership, so lists shared
        // with built messages stay intact.
        excludedDeviceIds_.set(index, value);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder setExcludedDeviceIds(
        int index, DeviceId.Builder builderForValue) {
      if (excludedDeviceIdsBuilder_ == null) {
        ensureExcludedDeviceIdsIsMutable();
        excludedDeviceIds_.set(index, builderForValue.build());
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder addExcludedDeviceIds(DeviceId value) {
      if (excludedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExcludedDeviceIdsIsMutable();
        // Appends after copy-on-write. Duplicate ids are kept.
        excludedDeviceIds_.add(value);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder addExcludedDeviceIds(
        int index, DeviceId value) {
      if (excludedDeviceIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExcludedDeviceIdsIsMutable();
        // Valid positions are 0 to count inclusive; later elements shift right.
        excludedDeviceIds_.add(index, value);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder addExcludedDeviceIds(
        DeviceId.Builder builderForValue) {
      if (excludedDeviceIdsBuilder_ == null) {
        ensureExcludedDeviceIdsIsMutable();
        excludedDeviceIds_.add(builderForValue.build());
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder addExcludedDeviceIds(
        int index, DeviceId.Builder builderForValue) {
      if (excludedDeviceIdsBuilder_ == null) {
        ensureExcludedDeviceIdsIsMutable();
        excludedDeviceIds_.add(index, builderForValue.build());
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder addAllExcludedDeviceIds(
        Iterable<? extends DeviceId> values) {
      if (excludedDeviceIdsBuilder_ == null) {
        ensureExcludedDeviceIdsIsMutable();
        // Appends all values in iteration order after taking ownership.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, excludedDeviceIds_);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder clearExcludedDeviceIds() {
      if (excludedDeviceIdsBuilder_ == null) {
        // Plain mode returns to the shared empty list and clears bit 0x2. Builder mode only
        // empties.
        excludedDeviceIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public Builder removeExcludedDeviceIds(int index) {
      if (excludedDeviceIdsBuilder_ == null) {
        ensureExcludedDeviceIdsIsMutable();
        // Takes ownership before removing, then shifts later elements left.
        excludedDeviceIds_.remove(index);
        onChanged();
      } else {
        excludedDeviceIdsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public DeviceId.Builder getExcludedDeviceIdsBuilder(
        int index) {
      // Forces field-builder mode for the excluded list.
      return getExcludedDeviceIdsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public DeviceIdOrBuilder getExcludedDeviceIdsOrBuilder(
        int index) {
      if (excludedDeviceIdsBuilder_ == null) {
        return excludedDeviceIds_.get(index);  } else {
        return excludedDeviceIdsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public java.util.List<? extends DeviceIdOrBuilder>
         getExcludedDeviceIdsOrBuilderList() {
      if (excludedDeviceIdsBuilder_ != null) {
        return excludedDeviceIdsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(excludedDeviceIds_);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public DeviceId.Builder addExcludedDeviceIdsBuilder() {
      // Appends a default DeviceId element and returns its live builder.
      return getExcludedDeviceIdsFieldBuilder().addBuilder(
          DeviceId.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public DeviceId.Builder addExcludedDeviceIdsBuilder(
        int index) {
      return getExcludedDeviceIdsFieldBuilder().addBuilder(
          index, DeviceId.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceId excluded_device_ids = 3;</code>
     */
    public java.util.List<DeviceId.Builder>
         getExcludedDeviceIdsBuilderList() {
      return getExcludedDeviceIdsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceId, DeviceId.Builder, DeviceIdOrBuilder>
        getExcludedDeviceIdsFieldBuilder() {
      if (excludedDeviceIdsBuilder_ == null) {
        // Same hand-over as the included list, passing bit 0x2 as the mutability flag and nulling
        // the plain list.
        excludedDeviceIdsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            DeviceId, DeviceId.Builder, DeviceIdOrBuilder>(
                excludedDeviceIds_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        excludedDeviceIds_ = null;
      }
      return excludedDeviceIdsBuilder_;
    }

    /**
     * Required features start as the shared empty list with bit 0x4 clear.
     */
    private java.util.List<SystemFeature> requiredSystemFeatures_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-once rule, tracked by bit 0x4.
     */
    private void ensureRequiredSystemFeaturesIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        requiredSystemFeatures_ = new java.util.ArrayList<SystemFeature>(requiredSystemFeatures_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * When set, requiredSystemFeatures_ is null and this field builder is the only source.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder> requiredSystemFeaturesBuilder_;

    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public java.util.List<SystemFeature> getRequiredSystemFeaturesList() {
      if (requiredSystemFeaturesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(requiredSystemFeatures_);
      } else {
        return requiredSystemFeaturesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public int getRequiredSystemFeaturesCount() {
      if (requiredSystemFeaturesBuilder_ == null) {
        return requiredSystemFeatures_.size();
      } else {
        return requiredSystemFeaturesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public SystemFeature getRequiredSystemFeatures(int index) {
      if (requiredSystemFeaturesBuilder_ == null) {
        return requiredSystemFeatures_.get(index);
      } else {
        return requiredSystemFeaturesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder setRequiredSystemFeatures(
        int index, SystemFeature value) {
      if (requiredSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequiredSystemFeaturesIsMutable();
        // Replaces after null rejection and ownership; the index must be 0 to count minus 1.
        requiredSystemFeatures_.set(index, value);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder setRequiredSystemFeatures(
        int index, SystemFeature.Builder builderForValue) {
      if (requiredSystemFeaturesBuilder_ == null) {
        ensureRequiredSystemFeaturesIsMutable();
        requiredSystemFeatures_.set(index, builderForValue.build());
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder addRequiredSystemFeatures(SystemFeature value) {
      if (requiredSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequiredSystemFeaturesIsMutable();
        // Appends after copy-on-write. Repeated features are kept as separate entries.
        requiredSystemFeatures_.add(value);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder addRequiredSystemFeatures(
        int index, SystemFeature value) {
      if (requiredSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequiredSystemFeaturesIsMutable();
        requiredSystemFeatures_.add(index, value);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder addRequiredSystemFeatures(
        SystemFeature.Builder builderForValue) {
      if (requiredSystemFeaturesBuilder_ == null) {
        ensureRequiredSystemFeaturesIsMutable();
        requiredSystemFeatures_.add(builderForValue.build());
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder addRequiredSystemFeatures(
        int index, SystemFeature.Builder builderForValue) {
      if (requiredSystemFeaturesBuilder_ == null) {
        ensureRequiredSystemFeaturesIsMutable();
        requiredSystemFeatures_.add(index, builderForValue.build());
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder addAllRequiredSystemFeatures(
        Iterable<? extends SystemFeature> values) {
      if (requiredSystemFeaturesBuilder_ == null) {
        ensureRequiredSystemFeaturesIsMutable();
        // Appends all values in iteration order after ensuring ownership.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, requiredSystemFeatures_);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder clearRequiredSystemFeatures() {
      if (requiredSystemFeaturesBuilder_ == null) {
        // Resets or empties, depending on mode, as for the id lists.
        requiredSystemFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public Builder removeRequiredSystemFeatures(int index) {
      if (requiredSystemFeaturesBuilder_ == null) {
        ensureRequiredSystemFeaturesIsMutable();
        requiredSystemFeatures_.remove(index);
        onChanged();
      } else {
        requiredSystemFeaturesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public SystemFeature.Builder getRequiredSystemFeaturesBuilder(
        int index) {
      // Forces field-builder mode for required features.
      return getRequiredSystemFeaturesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public SystemFeatureOrBuilder getRequiredSystemFeaturesOrBuilder(
        int index) {
      if (requiredSystemFeaturesBuilder_ == null) {
        return requiredSystemFeatures_.get(index);  } else {
        return requiredSystemFeaturesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public java.util.List<? extends SystemFeatureOrBuilder>
         getRequiredSystemFeaturesOrBuilderList() {
      if (requiredSystemFeaturesBuilder_ != null) {
        return requiredSystemFeaturesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(requiredSystemFeatures_);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public SystemFeature.Builder addRequiredSystemFeaturesBuilder() {
      return getRequiredSystemFeaturesFieldBuilder().addBuilder(
          SystemFeature.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public SystemFeature.Builder addRequiredSystemFeaturesBuilder(
        int index) {
      return getRequiredSystemFeaturesFieldBuilder().addBuilder(
          index, SystemFeature.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.SystemFeature required_system_features = 4;</code>
     */
    public java.util.List<SystemFeature.Builder>
         getRequiredSystemFeaturesBuilderList() {
      return getRequiredSystemFeaturesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder>
        getRequiredSystemFeaturesFieldBuilder() {
      if (requiredSystemFeaturesBuilder_ == null) {
        // Same hand-over, passing bit 0x4 as the mutability flag.
        requiredSystemFeaturesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder>(
                requiredSystemFeatures_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        requiredSystemFeatures_ = null;
      }
      return requiredSystemFeaturesBuilder_;
    }

    /**
     * Forbidden features start as the shared empty list with bit 0x8 clear.
     */
    private java.util.List<SystemFeature> forbiddenSystemFeatures_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-once rule, tracked by bit 0x8.
     */
    private void ensureForbiddenSystemFeaturesIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        forbiddenSystemFeatures_ = new java.util.ArrayList<SystemFeature>(forbiddenSystemFeatures_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * When set, forbiddenSystemFeatures_ is null and this field builder holds the elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder> forbiddenSystemFeaturesBuilder_;

    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public java.util.List<SystemFeature> getForbiddenSystemFeaturesList() {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(forbiddenSystemFeatures_);
      } else {
        return forbiddenSystemFeaturesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public int getForbiddenSystemFeaturesCount() {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        return forbiddenSystemFeatures_.size();
      } else {
        return forbiddenSystemFeaturesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public SystemFeature getForbiddenSystemFeatures(int index) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        return forbiddenSystemFeatures_.get(index);
      } else {
        return forbiddenSystemFeaturesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder setForbiddenSystemFeatures(
        int index, SystemFeature value) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForbiddenSystemFeaturesIsMutable();
        // Replaces after null rejection and ownership, leaving shared lists untouched.
        forbiddenSystemFeatures_.set(index, value);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder setForbiddenSystemFeatures(
        int index, SystemFeature.Builder builderForValue) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        ensureForbiddenSystemFeaturesIsMutable();
        forbiddenSystemFeatures_.set(index, builderForValue.build());
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder addForbiddenSystemFeatures(SystemFeature value) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForbiddenSystemFeaturesIsMutable();
        // Appends after copy-on-write; duplicates are kept.
        forbiddenSystemFeatures_.add(value);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder addForbiddenSystemFeatures(
        int index, SystemFeature value) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureForbiddenSystemFeaturesIsMutable();
        forbiddenSystemFeatures_.add(index, value);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder addForbiddenSystemFeatures(
        SystemFeature.Builder builderForValue) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        ensureForbiddenSystemFeaturesIsMutable();
        forbiddenSystemFeatures_.add(builderForValue.build());
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder addForbiddenSystemFeatures(
        int index, SystemFeature.Builder builderForValue) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        ensureForbiddenSystemFeaturesIsMutable();
        forbiddenSystemFeatures_.add(index, builderForValue.build());
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder addAllForbiddenSystemFeatures(
        Iterable<? extends SystemFeature> values) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        ensureForbiddenSystemFeaturesIsMutable();
        // Appends all values in iteration order once the list is owned.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, forbiddenSystemFeatures_);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder clearForbiddenSystemFeatures() {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        // Plain mode returns to the shared empty list and clears bit 0x8. Builder mode empties the
        // field builder.
        forbiddenSystemFeatures_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public Builder removeForbiddenSystemFeatures(int index) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        ensureForbiddenSystemFeaturesIsMutable();
        forbiddenSystemFeatures_.remove(index);
        onChanged();
      } else {
        forbiddenSystemFeaturesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public SystemFeature.Builder getForbiddenSystemFeaturesBuilder(
        int index) {
      // Forces field-builder mode for forbidden features.
      return getForbiddenSystemFeaturesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public SystemFeatureOrBuilder getForbiddenSystemFeaturesOrBuilder(
        int index) {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        return forbiddenSystemFeatures_.get(index);  } else {
        return forbiddenSystemFeaturesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public java.util.List<? extends SystemFeatureOrBuilder>
         getForbiddenSystemFeaturesOrBuilderList() {
      if (forbiddenSystemFeaturesBuilder_ != null) {
        return forbiddenSystemFeaturesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(forbiddenSystemFeatures_);
      }
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public SystemFeature.Builder addForbiddenSystemFeaturesBuilder() {
      return getForbiddenSystemFeaturesFieldBuilder().addBuilder(
          SystemFeature.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public SystemFeature.Builder addForbiddenSystemFeaturesBuilder(
        int index) {
      return getForbiddenSystemFeaturesFieldBuilder().addBuilder(
          index, SystemFeature.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.SystemFeature forbidden_system_features = 5;</code>
     */
    public java.util.List<SystemFeature.Builder>
         getForbiddenSystemFeaturesBuilderList() {
      return getForbiddenSystemFeaturesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder>
        getForbiddenSystemFeaturesFieldBuilder() {
      if (forbiddenSystemFeaturesBuilder_ == null) {
        // Same hand-over, passing bit 0x8 as the mutability flag and nulling the plain list.
        forbiddenSystemFeaturesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder>(
                forbiddenSystemFeatures_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        forbiddenSystemFeatures_ = null;
      }
      return forbiddenSystemFeaturesBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the stored unknown fields. writeTo emits whatever is stored here after the known
      // fields.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already stored; mergeFrom uses this for the
      // other message's unknown records.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A single shared empty message, with device_ram unset and all lists empty. newBuilder starts
   * from it, and mergeFrom compares against it by identity.
   */
  private static final DeviceSelector DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceSelector();
  }

  public static DeviceSelector getDefaultInstance() {
    // Always the same instance, so identity comparison with it is meaningful.
    return DEFAULT_INSTANCE;
  }

  /**
   * Each call builds a new message through the stream constructor. AbstractParser's parseFrom
   * methods call this and then check initialization of the result.
   */
  private static final com.google.protobuf.Parser<DeviceSelector>
      PARSER = new com.google.protobuf.AbstractParser<DeviceSelector>() {
    @java.lang.Override
    public DeviceSelector parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new DeviceSelector(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<DeviceSelector> parser() {
    // Returns the same PARSER that getParserForType returns.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<DeviceSelector> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public DeviceSelector getDefaultInstanceForType() {
    // Same shared empty instance as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
