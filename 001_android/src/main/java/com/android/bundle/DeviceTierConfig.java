/*
 * Holds a read-only protobuf message with three fields: a repeated list of DeviceGroup entries
 * (field 1), an optional DeviceTierSet (field 2) and a repeated list of UserCountrySet entries
 * (field 5), plus any unrecognised fields kept from the wire. Data comes in through the static
 * parseFrom and parseDelimitedFrom methods, which all reach the private stream constructor through
 * PARSER, or through the nested Builder, whose buildPartial hands its lists and sub-message to a
 * new instance. On the way out, writeTo and getSerializedSize walk the fields in the same number
 * order and end with the unknown fields. Descriptors and reflective access come from
 * DeviceTargetingConfig.
 */
package com.android.bundle;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Fields are assigned only in constructors and in Builder.buildPartial on a fresh instance, so
 * callers see a built message as read-only, and its cached size and hash stay valid.
 */
public final class DeviceTierConfig extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:android.bundle.DeviceTierConfig)
    DeviceTierConfigOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DeviceTierConfig.newBuilder() to construct.
  private DeviceTierConfig(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial, which then sets each field directly on the new instance; the
    // superclass keeps the builder's unknown fields.
    super(builder);
  }
  private DeviceTierConfig() {
    // Every field starts empty: both lists are the shared immutable empty list, and deviceTierSet_
    // stays null, which hasDeviceTierSet reads as unset. DEFAULT_INSTANCE and the parsing
    // constructor both start from this state.
    deviceGroups_ = java.util.Collections.emptyList();
    userCountrySets_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the library a fresh empty instance for its reflective construction path; the marker
    // parameter keeps this overload internal.
    return new DeviceTierConfig();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private DeviceTierConfig(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reads one message from the stream tag by tag until end of input or an end-group tag.
    // Repeated entries are appended, a repeated field 2 is merged, and anything unrecognised goes
    // into unknownFields. Any failure is rethrown as InvalidProtocolBufferException that carries
    // this partly filled instance.
    this();
    // A null registry is refused before any bytes are read, rather than failing later inside
    // readMessage.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bit 0x1 records that deviceGroups_ has been replaced by a private ArrayList, and bit 0x2
    // records the same for userCountrySets_. Until a bit is set, that list is still the shared
    // immutable empty list from this(), so nothing may be added to it.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, and case 0 ends the loop on that value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left three bits plus the wire type, so 10 is field 1
          // with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              // The first entry replaces the immutable empty list with an ArrayList. Later entries
              // append to it, so entries keep their wire order.
              deviceGroups_ = new java.util.ArrayList<DeviceGroup>();
              mutable_bitField0_ |= 0x00000001;
            }
            deviceGroups_.add(
                input.readMessage(DeviceGroup.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2 with wire type 2: 2 << 3 | 2 = 18.
          case 18: {
            com.android.bundle.DeviceTierSet.Builder subBuilder = null;
            // When field 2 appears more than once, each new occurrence is merged into the earlier
            // value instead of replacing it, following the protobuf rule for singular message
            // fields. For example, one occurrence setting subfield A and a later one setting
            // subfield B give a single DeviceTierSet with both set.
            if (deviceTierSet_ != null) {
              subBuilder = deviceTierSet_.toBuilder();
            }
            deviceTierSet_ = input.readMessage(com.android.bundle.DeviceTierSet.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(deviceTierSet_);
              // buildPartial is used because no required-field check applies during parsing.
              deviceTierSet_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 42 is field 5 with wire type 2: 5 << 3 | 2 = 42.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              userCountrySets_ = new java.util.ArrayList<UserCountrySet>();
              mutable_bitField0_ |= 0x00000002;
            }
            userCountrySets_.add(
                input.readMessage(UserCountrySet.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unrecognised tags are stored so that writeTo can emit them again unchanged.
            // parseUnknownField returns false on an end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partial instance is attached so a caller can recover whatever was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped so that this constructor throws only
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so even an unfinished message exposes only
      // unmodifiable lists. A list whose bit is unset is still the immutable empty list and needs
      // no wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        deviceGroups_ = java.util.Collections.unmodifiableList(deviceGroups_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        userCountrySets_ = java.util.Collections.unmodifiableList(userCountrySets_);
      }
      // Unknown fields are finished here as well, so a partial message also carries the ones read
      // before a failure.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The message and its Builder both read this descriptor from DeviceTargetingConfig.
    return DeviceTargetingConfig.internal_static_android_bundle_DeviceTierConfig_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Prepares the reflective accessors for this message and its Builder on first use, so calls
    // such as getField and setField can reach the three fields by descriptor.
    return DeviceTargetingConfig.internal_static_android_bundle_DeviceTierConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeviceTierConfig.class, DeviceTierConfig.Builder.class);
  }

  /**
   * writeTo, getSerializedSize and hashCode all use these field numbers, so changing one changes
   * both the wire format and the hash.
   */
  public static final int DEVICE_GROUPS_FIELD_NUMBER = 1;
  /**
   * Never null: it starts as the shared empty list and is only ever replaced by an unmodifiable
   * list.
   */
  private java.util.List<DeviceGroup> deviceGroups_;
  /**
   * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
   */
  @java.lang.Override
  public java.util.List<DeviceGroup> getDeviceGroupsList() {
    // Returns the internal list itself. That list is unmodifiable, so a caller cannot alter the
    // message through it.
    return deviceGroups_;
  }
  /**
   * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends DeviceGroupOrBuilder>
      getDeviceGroupsOrBuilderList() {
    return deviceGroups_;
  }
  /**
   * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
   */
  @java.lang.Override
  public int getDeviceGroupsCount() {
    return deviceGroups_.size();
  }
  /**
   * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
   */
  @java.lang.Override
  public DeviceGroup getDeviceGroups(int index) {
    // As with List.get, an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
    return deviceGroups_.get(index);
  }
  /**
   * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
   */
  @java.lang.Override
  public DeviceGroupOrBuilder getDeviceGroupsOrBuilder(
      int index) {
    return deviceGroups_.get(index);
  }

  public static final int DEVICE_TIER_SET_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is unset; a non-null value counts as present even if it equals the default
   * instance.
   */
  private com.android.bundle.DeviceTierSet deviceTierSet_;
  /**
   * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
   */
  @java.lang.Override
  public boolean hasDeviceTierSet() {
    return deviceTierSet_ != null;
  }
  /**
   * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
   */
  @java.lang.Override
  public com.android.bundle.DeviceTierSet getDeviceTierSet() {
    // Never returns null, because an unset field reads as the default instance; call
    // hasDeviceTierSet to tell unset from empty.
    return deviceTierSet_ == null ? com.android.bundle.DeviceTierSet.getDefaultInstance() : deviceTierSet_;
  }
  /**
   * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
   */
  @java.lang.Override
  public com.android.bundle.DeviceTierSetOrBuilder getDeviceTierSetOrBuilder() {
    // The stored message serves as its own read-only OrBuilder view.
    return getDeviceTierSet();
  }

  public static final int USER_COUNTRY_SETS_FIELD_NUMBER = 5;
  /**
   * Follows the same rules as deviceGroups_: never null, and unmodifiable once the message exists.
   */
  private java.util.List<UserCountrySet> userCountrySets_;
  /**
   * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
   */
  @java.lang.Override
  public java.util.List<UserCountrySet> getUserCountrySetsList() {
    return userCountrySets_;
  }
  /**
   * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
   */
  @java.lang.Override
  public java.util.List<? extends UserCountrySetOrBuilder>
      getUserCountrySetsOrBuilderList() {
    return userCountrySets_;
  }
  /**
   * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
   */
  @java.lang.Override
  public int getUserCountrySetsCount() {
    return userCountrySets_.size();
  }
  /**
   * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
   */
  @java.lang.Override
  public UserCountrySet getUserCountrySets(int index) {
    return userCountrySets_.get(index);
  }
  /**
   * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
   */
  @java.lang.Override
  public UserCountrySetOrBuilder getUserCountrySetsOrBuilder(
      int index) {
    return userCountrySets_.get(index);
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 0 false and 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    // No field of this message is checked, so the first call stores 1 and every later call returns
    // true from the cache.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order (1, 2, 5), with each list element as its
    // own length-delimited record, followed by the stored unknown fields. getSerializedSize must
    // count exactly these records.
    for (int i = 0; i < deviceGroups_.size(); i++) {
      output.writeMessage(1, deviceGroups_.get(i));
    }
    // An unset field 2 writes nothing, so it reads back as unset.
    if (deviceTierSet_ != null) {
      output.writeMessage(2, getDeviceTierSet());
    }
    for (int i = 0; i < userCountrySets_.size(); i++) {
      output.writeMessage(5, userCountrySets_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The total is computed once and cached in memoizedSize, where -1 means not yet computed. The
    // cache stays valid because fields do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < deviceGroups_.size(); i++) {
      // computeMessageSize counts the tag, the varint length prefix and the body. For example, a
      // DeviceGroup with a 3-byte body adds 1 + 1 + 3 = 5 bytes, since tag 10 and length 3 each
      // fit in one varint byte.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, deviceGroups_.get(i));
    }
    if (deviceTierSet_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getDeviceTierSet());
    }
    for (int i = 0; i < userCountrySets_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, userCountrySets_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Two messages are equal when both lists match element by element in order, field 2 has the
    // same presence and, if present, the same value, and the unknown fields match. An object of
    // another type falls back to super.equals.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof DeviceTierConfig)) {
      return super.equals(obj);
    }
    DeviceTierConfig other = (DeviceTierConfig) obj;

    if (!getDeviceGroupsList()
        .equals(other.getDeviceGroupsList())) return false;
    // Presence is compared first, so an unset field 2 differs from one set to the default
    // instance, even though getDeviceTierSet returns equal values for both.
    if (hasDeviceTierSet() != other.hasDeviceTierSet()) return false;
    if (hasDeviceTierSet()) {
      if (!getDeviceTierSet()
          .equals(other.getDeviceTierSet())) return false;
    }
    if (!getUserCountrySetsList()
        .equals(other.getUserCountrySetsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, where 0 means not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts at 41 and mixes in the descriptor. Each non-empty or present field then adds
    // 37 * hash + its field number, followed by 53 * hash + its value's hash. Empty or absent
    // fields add nothing, so messages that equals treats as equal also hash the same.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getDeviceGroupsCount() > 0) {
      hash = (37 * hash) + DEVICE_GROUPS_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceGroupsList().hashCode();
    }
    if (hasDeviceTierSet()) {
      hash = (37 * hash) + DEVICE_TIER_SET_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceTierSet().hashCode();
    }
    if (getUserCountrySetsCount() > 0) {
      hash = (37 * hash) + USER_COUNTRY_SETS_FIELD_NUMBER;
      hash = (53 * hash) + getUserCountrySetsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DeviceTierConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every byte-based parseFrom overload hands off to PARSER, which builds the message through
    // the private stream constructor. The overloads that take a registry pass it on for extension
    // lookup.
    return PARSER.parseFrom(data);
  }
  public static DeviceTierConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceTierConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeviceTierConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceTierConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeviceTierConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceTierConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The InputStream and CodedInputStream overloads go through parseWithIOException, so a stream
    // failure surfaces as a plain IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static DeviceTierConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceTierConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint byte count first and then exactly that many bytes, which lets several
    // messages be read one after another from the same stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static DeviceTierConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceTierConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static DeviceTierConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE takes the first branch of toBuilder, so this returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceTierConfig prototype) {
    // Copies prototype into a new Builder: its lists are appended to the empty ones, and its field
    // 2 is merged in.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the mergeFrom step is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notices from this Builder, which keeps an enclosing builder
    // informed when this nested one is edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code android.bundle.DeviceTierConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:android.bundle.DeviceTierConfig)
      DeviceTierConfigOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // This is the same descriptor as the message's, so reflection on a Builder sees the same
      // three fields.
      return DeviceTargetingConfig.internal_static_android_bundle_DeviceTierConfig_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DeviceTargetingConfig.internal_static_android_bundle_DeviceTierConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceTierConfig.class, DeviceTierConfig.Builder.class);
    }

    // Construct using com.android.bundle.DeviceTierConfig.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library flag alwaysUseFieldBuilders is set, both repeated fields switch to
      // field-builder mode at once. Field 2 keeps a plain reference until getDeviceTierSetBuilder
      // asks for its field builder.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getDeviceGroupsFieldBuilder();
        getUserCountrySetsFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Resets all three fields to empty. Each repeated field is reset in whichever mode it is in,
      // while field 2 drops its field builder entirely, so hasDeviceTierSet turns false.
      super.clear();
      if (deviceGroupsBuilder_ == null) {
        deviceGroups_ = java.util.Collections.emptyList();
        // Clearing the bit marks the list as not owned again, so the next edit copies it before
        // changing it.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        deviceGroupsBuilder_.clear();
      }
      if (deviceTierSetBuilder_ == null) {
        deviceTierSet_ = null;
      } else {
        deviceTierSet_ = null;
        deviceTierSetBuilder_ = null;
      }
      if (userCountrySetsBuilder_ == null) {
        userCountrySets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        userCountrySetsBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DeviceTargetingConfig.internal_static_android_bundle_DeviceTierConfig_descriptor;
    }

    @java.lang.Override
    public DeviceTierConfig getDefaultInstanceForType() {
      return DeviceTierConfig.getDefaultInstance();
    }

    /**
     * Throws only when the result of buildPartial reports that it is not initialized; the
     * message's check inspects no fields.
     */
    @java.lang.Override
    public DeviceTierConfig build() {
      DeviceTierConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Moves the builder's state into a new message without copying elements. A plain list is
     * wrapped as unmodifiable and its bit cleared, so any later edit on this builder copies the
     * list instead of changing the message. A field builder builds its own list.
     */
    @java.lang.Override
    public DeviceTierConfig buildPartial() {
      DeviceTierConfig result = new DeviceTierConfig(this);
      int from_bitField0_ = bitField0_;
      if (deviceGroupsBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          deviceGroups_ = java.util.Collections.unmodifiableList(deviceGroups_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.deviceGroups_ = deviceGroups_;
      } else {
        result.deviceGroups_ = deviceGroupsBuilder_.build();
      }
      if (deviceTierSetBuilder_ == null) {
        // The plain DeviceTierSet reference is handed over as is, not copied.
        result.deviceTierSet_ = deviceTierSet_;
      } else {
        result.deviceTierSet_ = deviceTierSetBuilder_.build();
      }
      if (userCountrySetsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          userCountrySets_ = java.util.Collections.unmodifiableList(userCountrySets_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.userCountrySets_ = userCountrySets_;
      } else {
        result.userCountrySets_ = userCountrySetsBuilder_.build();
      }
      // Marks the builder clean, so that its next change is reported again to a parent builder, if
      // there is one.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // These overrides only call the superclass; they narrow the return type to Builder so calls
      // can be chained.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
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
      // A DeviceTierConfig takes the typed path below, and any other message is merged
      // reflectively by field descriptor.
      if (other instanceof DeviceTierConfig) {
        return mergeFrom((DeviceTierConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DeviceTierConfig other) {
      // Appends other's list entries after this builder's, merges field 2 when other has it, and
      // combines the unknown fields. Merging the default instance returns at once without changes.
      if (other == DeviceTierConfig.getDefaultInstance()) return this;
      if (deviceGroupsBuilder_ == null) {
        if (!other.deviceGroups_.isEmpty()) {
          // When this list is empty, other's unmodifiable list is adopted without copying and the
          // bit is cleared, so ensureDeviceGroupsIsMutable copies it before any later edit.
          if (deviceGroups_.isEmpty()) {
            deviceGroups_ = other.deviceGroups_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDeviceGroupsIsMutable();
            deviceGroups_.addAll(other.deviceGroups_);
          }
          onChanged();
        }
      } else {
        if (!other.deviceGroups_.isEmpty()) {
          // An empty field builder is disposed and replaced by other's list in the same way. It is
          // recreated only when the library flag forces field builders.
          if (deviceGroupsBuilder_.isEmpty()) {
            deviceGroupsBuilder_.dispose();
            deviceGroupsBuilder_ = null;
            deviceGroups_ = other.deviceGroups_;
            bitField0_ = (bitField0_ & ~0x00000001);
            deviceGroupsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getDeviceGroupsFieldBuilder() : null;
          } else {
            deviceGroupsBuilder_.addAllMessages(other.deviceGroups_);
          }
        }
      }
      // Field 2 is merged into any current value, not replaced, matching the rule used when
      // parsing.
      if (other.hasDeviceTierSet()) {
        mergeDeviceTierSet(other.getDeviceTierSet());
      }
      if (userCountrySetsBuilder_ == null) {
        if (!other.userCountrySets_.isEmpty()) {
          if (userCountrySets_.isEmpty()) {
            userCountrySets_ = other.userCountrySets_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureUserCountrySetsIsMutable();
            userCountrySets_.addAll(other.userCountrySets_);
          }
          onChanged();
        }
      } else {
        if (!other.userCountrySets_.isEmpty()) {
          if (userCountrySetsBuilder_.isEmpty()) {
            userCountrySetsBuilder_.dispose();
            userCountrySetsBuilder_ = null;
            userCountrySets_ = other.userCountrySets_;
            bitField0_ = (bitField0_ & ~0x00000002);
            userCountrySetsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUserCountrySetsFieldBuilder() : null;
          } else {
            userCountrySetsBuilder_.addAllMessages(other.userCountrySets_);
          }
        }
      }
      // Unknown fields from other are combined with the ones this builder already has.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field of this message is required, so any builder state can be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a partial message from the stream and merges it into this builder. If parsing
      // fails, the fields read before the error are still merged in the finally block, and then
      // the error is rethrown, as its underlying IOException when it wraps one.
      DeviceTierConfig parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (DeviceTierConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means deviceGroups_ is this builder's own ArrayList, and bit 0x2 means the same for
     * userCountrySets_. An unset bit means the list may be shared with a message or may be the
     * immutable empty list.
     */
    private int bitField0_;

    private java.util.List<DeviceGroup> deviceGroups_ =
      java.util.Collections.emptyList();
    private void ensureDeviceGroupsIsMutable() {
      // Copy-on-write: the first edit after construction, adoption or buildPartial copies the list
      // into a new ArrayList, and later edits reuse that copy. For example, after buildPartial
      // gives a message a list of 2 entries, addDeviceGroups copies those 2 and adds a third,
      // leaving the message's list at 2.
      if (!((bitField0_ & 0x00000001) != 0)) {
        deviceGroups_ = new java.util.ArrayList<DeviceGroup>(deviceGroups_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until nested builders are needed. Once created, it owns the entries and deviceGroups_
     * is set to null, which is why every accessor checks this field first.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceGroup, DeviceGroup.Builder, DeviceGroupOrBuilder> deviceGroupsBuilder_;

    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public java.util.List<DeviceGroup> getDeviceGroupsList() {
      // Returns a read-only view; entries change only through the add, set and remove methods.
      if (deviceGroupsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(deviceGroups_);
      } else {
        return deviceGroupsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public int getDeviceGroupsCount() {
      // Reads the count from whichever mode is active, so it is correct before and after the
      // switch to a field builder.
      if (deviceGroupsBuilder_ == null) {
        return deviceGroups_.size();
      } else {
        return deviceGroupsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public DeviceGroup getDeviceGroups(int index) {
      if (deviceGroupsBuilder_ == null) {
        return deviceGroups_.get(index);
      } else {
        return deviceGroupsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder setDeviceGroups(
        int index, DeviceGroup value) {
      if (deviceGroupsBuilder_ == null) {
        // In plain mode, null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceGroupsIsMutable();
        // List.set throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        deviceGroups_.set(index, value);
        onChanged();
      } else {
        deviceGroupsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder setDeviceGroups(
        int index, DeviceGroup.Builder builderForValue) {
      if (deviceGroupsBuilder_ == null) {
        ensureDeviceGroupsIsMutable();
        // The builder argument is built right away, so later changes to builderForValue do not
        // reach this list.
        deviceGroups_.set(index, builderForValue.build());
        onChanged();
      } else {
        deviceGroupsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder addDeviceGroups(DeviceGroup value) {
      if (deviceGroupsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceGroupsIsMutable();
        deviceGroups_.add(value);
        onChanged();
      } else {
        deviceGroupsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder addDeviceGroups(
        int index, DeviceGroup value) {
      if (deviceGroupsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeviceGroupsIsMutable();
        // Inserts at index and shifts later entries back by one; an index equal to the count
        // appends.
        deviceGroups_.add(index, value);
        onChanged();
      } else {
        deviceGroupsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder addDeviceGroups(
        DeviceGroup.Builder builderForValue) {
      if (deviceGroupsBuilder_ == null) {
        ensureDeviceGroupsIsMutable();
        deviceGroups_.add(builderForValue.build());
        onChanged();
      } else {
        deviceGroupsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder addDeviceGroups(
        int index, DeviceGroup.Builder builderForValue) {
      if (deviceGroupsBuilder_ == null) {
        ensureDeviceGroupsIsMutable();
        deviceGroups_.add(index, builderForValue.build());
        onChanged();
      } else {
        deviceGroupsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder addAllDeviceGroups(
        java.lang.Iterable<? extends DeviceGroup> values) {
      if (deviceGroupsBuilder_ == null) {
        ensureDeviceGroupsIsMutable();
        // Copies each value into the owned list in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, deviceGroups_);
        onChanged();
      } else {
        deviceGroupsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder clearDeviceGroups() {
      if (deviceGroupsBuilder_ == null) {
        // Goes back to the immutable empty list and clears the bit, so the next add first makes
        // its own list.
        deviceGroups_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        deviceGroupsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public Builder removeDeviceGroups(int index) {
      if (deviceGroupsBuilder_ == null) {
        ensureDeviceGroupsIsMutable();
        // Removes the entry at index and shifts later entries forward by one.
        deviceGroups_.remove(index);
        onChanged();
      } else {
        deviceGroupsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public DeviceGroup.Builder getDeviceGroupsBuilder(
        int index) {
      // Switches this field to field-builder mode for the rest of the builder's life. Edits made
      // through the returned builder appear in the next buildPartial.
      return getDeviceGroupsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public DeviceGroupOrBuilder getDeviceGroupsOrBuilder(
        int index) {
      if (deviceGroupsBuilder_ == null) {
        return deviceGroups_.get(index);
      } else {
        return deviceGroupsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public java.util.List<? extends DeviceGroupOrBuilder>
         getDeviceGroupsOrBuilderList() {
      if (deviceGroupsBuilder_ != null) {
        return deviceGroupsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(deviceGroups_);
      }
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public DeviceGroup.Builder addDeviceGroupsBuilder() {
      // Appends a default DeviceGroup and returns its builder, so the new entry can be filled in
      // place.
      return getDeviceGroupsFieldBuilder().addBuilder(
          DeviceGroup.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public DeviceGroup.Builder addDeviceGroupsBuilder(
        int index) {
      return getDeviceGroupsFieldBuilder().addBuilder(
          index, DeviceGroup.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.DeviceGroup device_groups = 1;</code>
     */
    public java.util.List<DeviceGroup.Builder>
         getDeviceGroupsBuilderList() {
      return getDeviceGroupsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        DeviceGroup, DeviceGroup.Builder, DeviceGroupOrBuilder>
        getDeviceGroupsFieldBuilder() {
      // Hands the current list to a new RepeatedFieldBuilderV3 and tells it whether the list is
      // this builder's own (bit 0x1), so a shared list is copied before any change. It also links
      // the field builder for change notices. deviceGroups_ is then nulled so the two holders
      // cannot drift apart.
      if (deviceGroupsBuilder_ == null) {
        deviceGroupsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            DeviceGroup, DeviceGroup.Builder, DeviceGroupOrBuilder>(
                deviceGroups_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        deviceGroups_ = null;
      }
      return deviceGroupsBuilder_;
    }

    /**
     * Field 2 lives either in deviceTierSet_ or in deviceTierSetBuilder_, never both, because
     * creating the field builder nulls deviceTierSet_.
     */
    private com.android.bundle.DeviceTierSet deviceTierSet_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.bundle.DeviceTierSet, com.android.bundle.DeviceTierSet.Builder, com.android.bundle.DeviceTierSetOrBuilder> deviceTierSetBuilder_;
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public boolean hasDeviceTierSet() {
      // True once a field builder exists, even if it holds only the default value. For example,
      // calling getDeviceTierSetBuilder and changing nothing still makes field 2 present in the
      // built message.
      return deviceTierSetBuilder_ != null || deviceTierSet_ != null;
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public com.android.bundle.DeviceTierSet getDeviceTierSet() {
      if (deviceTierSetBuilder_ == null) {
        return deviceTierSet_ == null ? com.android.bundle.DeviceTierSet.getDefaultInstance() : deviceTierSet_;
      } else {
        return deviceTierSetBuilder_.getMessage();
      }
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public Builder setDeviceTierSet(com.android.bundle.DeviceTierSet value) {
      if (deviceTierSetBuilder_ == null) {
        // In plain mode, null is refused; the new value replaces the old one outright, with no
        // merge.
        if (value == null) {
          throw new NullPointerException();
        }
        deviceTierSet_ = value;
        onChanged();
      } else {
        deviceTierSetBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public Builder setDeviceTierSet(
        com.android.bundle.DeviceTierSet.Builder builderForValue) {
      if (deviceTierSetBuilder_ == null) {
        deviceTierSet_ = builderForValue.build();
        onChanged();
      } else {
        deviceTierSetBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public Builder mergeDeviceTierSet(com.android.bundle.DeviceTierSet value) {
      if (deviceTierSetBuilder_ == null) {
        // When a value is already present, value's set fields are layered on top of it into a new
        // message; when none is present, value is taken as is.
        if (deviceTierSet_ != null) {
          deviceTierSet_ =
            com.android.bundle.DeviceTierSet.newBuilder(deviceTierSet_).mergeFrom(value).buildPartial();
        } else {
          deviceTierSet_ = value;
        }
        onChanged();
      } else {
        deviceTierSetBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public Builder clearDeviceTierSet() {
      // Dropping the field builder makes hasDeviceTierSet false again, and a DeviceTierSet.Builder
      // handed out earlier no longer feeds this builder.
      if (deviceTierSetBuilder_ == null) {
        deviceTierSet_ = null;
        onChanged();
      } else {
        deviceTierSet_ = null;
        deviceTierSetBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public com.android.bundle.DeviceTierSet.Builder getDeviceTierSetBuilder() {

      // Marks this builder as changed and moves field 2 into field-builder mode, so field 2 counts
      // as present from this point on.
      onChanged();
      return getDeviceTierSetFieldBuilder().getBuilder();
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    public com.android.bundle.DeviceTierSetOrBuilder getDeviceTierSetOrBuilder() {
      // In field-builder mode this returns the live builder view, which reflects edits that have
      // not been built yet.
      if (deviceTierSetBuilder_ != null) {
        return deviceTierSetBuilder_.getMessageOrBuilder();
      } else {
        return deviceTierSet_ == null ?
            com.android.bundle.DeviceTierSet.getDefaultInstance() : deviceTierSet_;
      }
    }
    /**
     * <code>.android.bundle.DeviceTierSet device_tier_set = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.android.bundle.DeviceTierSet, com.android.bundle.DeviceTierSet.Builder, com.android.bundle.DeviceTierSetOrBuilder>
        getDeviceTierSetFieldBuilder() {
      // Seeds the field builder with the current value, or with the default instance when unset,
      // and then nulls deviceTierSet_ so the field builder is the only holder.
      if (deviceTierSetBuilder_ == null) {
        deviceTierSetBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.android.bundle.DeviceTierSet, com.android.bundle.DeviceTierSet.Builder, com.android.bundle.DeviceTierSetOrBuilder>(
                getDeviceTierSet(),
                getParentForChildren(),
                isClean());
        deviceTierSet_ = null;
      }
      return deviceTierSetBuilder_;
    }

    /**
     * Follows the same rules as deviceGroups_, with bit 0x2 marking ownership.
     */
    private java.util.List<UserCountrySet> userCountrySets_ =
      java.util.Collections.emptyList();
    private void ensureUserCountrySetsIsMutable() {
      // Copy-on-write for field 5, the same as ensureDeviceGroupsIsMutable but keyed on bit 0x2.
      if (!((bitField0_ & 0x00000002) != 0)) {
        userCountrySets_ = new java.util.ArrayList<UserCountrySet>(userCountrySets_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until nested builders are needed for field 5; once set, userCountrySets_ is null and
     * all access goes through it.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        UserCountrySet, UserCountrySet.Builder, UserCountrySetOrBuilder> userCountrySetsBuilder_;

    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public java.util.List<UserCountrySet> getUserCountrySetsList() {
      if (userCountrySetsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(userCountrySets_);
      } else {
        return userCountrySetsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public int getUserCountrySetsCount() {
      if (userCountrySetsBuilder_ == null) {
        return userCountrySets_.size();
      } else {
        return userCountrySetsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public UserCountrySet getUserCountrySets(int index) {
      if (userCountrySetsBuilder_ == null) {
        return userCountrySets_.get(index);
      } else {
        return userCountrySetsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder setUserCountrySets(
        int index, UserCountrySet value) {
      if (userCountrySetsBuilder_ == null) {
        // In plain mode, null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCountrySetsIsMutable();
        userCountrySets_.set(index, value);
        onChanged();
      } else {
        userCountrySetsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder setUserCountrySets(
        int index, UserCountrySet.Builder builderForValue) {
      if (userCountrySetsBuilder_ == null) {
        ensureUserCountrySetsIsMutable();
        userCountrySets_.set(index, builderForValue.build());
        onChanged();
      } else {
        userCountrySetsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder addUserCountrySets(UserCountrySet value) {
      if (userCountrySetsBuilder_ == null) {
        // In plain mode, null is refused before the copy-on-write step runs.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCountrySetsIsMutable();
        userCountrySets_.add(value);
        onChanged();
      } else {
        userCountrySetsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder addUserCountrySets(
        int index, UserCountrySet value) {
      if (userCountrySetsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCountrySetsIsMutable();
        userCountrySets_.add(index, value);
        onChanged();
      } else {
        userCountrySetsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder addUserCountrySets(
        UserCountrySet.Builder builderForValue) {
      if (userCountrySetsBuilder_ == null) {
        ensureUserCountrySetsIsMutable();
        userCountrySets_.add(builderForValue.build());
        onChanged();
      } else {
        userCountrySetsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder addUserCountrySets(
        int index, UserCountrySet.Builder builderForValue) {
      if (userCountrySetsBuilder_ == null) {
        ensureUserCountrySetsIsMutable();
        userCountrySets_.add(index, builderForValue.build());
        onChanged();
      } else {
        userCountrySetsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder addAllUserCountrySets(
        java.lang.Iterable<? extends UserCountrySet> values) {
      if (userCountrySetsBuilder_ == null) {
        ensureUserCountrySetsIsMutable();
        // Copies each value into the owned list in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userCountrySets_);
        onChanged();
      } else {
        userCountrySetsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder clearUserCountrySets() {
      if (userCountrySetsBuilder_ == null) {
        // Goes back to the immutable empty list and clears bit 0x2, so the next add first makes
        // its own list.
        userCountrySets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        userCountrySetsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public Builder removeUserCountrySets(int index) {
      if (userCountrySetsBuilder_ == null) {
        ensureUserCountrySetsIsMutable();
        userCountrySets_.remove(index);
        onChanged();
      } else {
        userCountrySetsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public UserCountrySet.Builder getUserCountrySetsBuilder(
        int index) {
      // Switches field 5 to field-builder mode for good; edits through the returned builder show
      // up in the next buildPartial.
      return getUserCountrySetsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public UserCountrySetOrBuilder getUserCountrySetsOrBuilder(
        int index) {
      if (userCountrySetsBuilder_ == null) {
        return userCountrySets_.get(index);
      } else {
        return userCountrySetsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public java.util.List<? extends UserCountrySetOrBuilder>
         getUserCountrySetsOrBuilderList() {
      if (userCountrySetsBuilder_ != null) {
        return userCountrySetsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(userCountrySets_);
      }
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public UserCountrySet.Builder addUserCountrySetsBuilder() {
      return getUserCountrySetsFieldBuilder().addBuilder(
          UserCountrySet.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public UserCountrySet.Builder addUserCountrySetsBuilder(
        int index) {
      return getUserCountrySetsFieldBuilder().addBuilder(
          index, UserCountrySet.getDefaultInstance());
    }
    /**
     * <code>repeated .android.bundle.UserCountrySet user_country_sets = 5;</code>
     */
    public java.util.List<UserCountrySet.Builder>
         getUserCountrySetsBuilderList() {
      return getUserCountrySetsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        UserCountrySet, UserCountrySet.Builder, UserCountrySetOrBuilder>
        getUserCountrySetsFieldBuilder() {
      if (userCountrySetsBuilder_ == null) {
        // Passes the list and its ownership bit 0x2 to a new RepeatedFieldBuilderV3, then nulls
        // userCountrySets_ so only the field builder holds the entries.
        userCountrySetsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            UserCountrySet, UserCountrySet.Builder, UserCountrySetOrBuilder>(
                userCountrySets_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        userCountrySets_ = null;
      }
      return userCountrySetsBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Both overrides only pass through to the superclass and make these methods final.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:android.bundle.DeviceTierConfig)
  }

  // @@protoc_insertion_point(class_scope:android.bundle.DeviceTierConfig)
  private static final DeviceTierConfig DEFAULT_INSTANCE;
  static {
    // Built once at class load from the no-argument constructor, with empty lists and field 2
    // unset. toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new DeviceTierConfig();
  }

  public static DeviceTierConfig getDefaultInstance() {
    // Every call returns the same shared instance.
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<DeviceTierConfig>
      PARSER = new com.google.protobuf.AbstractParser<DeviceTierConfig>() {
    @java.lang.Override
    public DeviceTierConfig parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Builds the message directly through the stream constructor. The parseFrom methods
      // inherited from AbstractParser call this and then check initialization.
      return new DeviceTierConfig(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<DeviceTierConfig> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<DeviceTierConfig> getParserForType() {
    // This instance accessor returns the same PARSER as the static parser(), for code that only
    // holds a message.
    return PARSER;
  }

  @java.lang.Override
  public DeviceTierConfig getDefaultInstanceForType() {
    // Returns the same shared DEFAULT_INSTANCE as getDefaultInstance, reached through a message
    // instance.
    return DEFAULT_INSTANCE;
  }

}
