/*
 * Holds an immutable protocol-buffer message with three fields: a 64-bit ram value (field 1), an
 * optional nested DeviceId (field 2) and a repeated list of SystemFeature messages (field 3), plus
 * any unknown fields read from the wire. Bytes come in through the static parseFrom overloads,
 * which all go through PARSER, whose parsePartialFrom runs the private streaming constructor that
 * reads tags until the input ends. Instances are made or changed only through the nested Builder.
 * The Builder keeps each message field either as a plain value or, once a sub-builder is asked
 * for, inside a field builder, and copies whichever form is current into a fresh message in
 * buildPartial. writeTo and getSerializedSize emit and measure the same fields in the same order,
 * and both skip a zero ram and an absent DeviceId.
 */
package com.android.bundle;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceProperties extends GeneratedMessageV3
        implements DevicePropertiesOrBuilder {

    /**
     * Wire field numbers of the three fields. They must agree with the literals 1, 2 and 3 used in
     * writeTo, getSerializedSize and hashCode, and with the tags the parsing constructor switches
     * on.
     */
    public static final int RAM_FIELD_NUMBER = 1;
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    public static final int SYSTEM_FEATURES_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message: ram 0, no DeviceId and an empty feature list. toBuilder and
     * Builder.mergeFrom compare against it by identity so they can skip work.
     */
    private static final DeviceProperties DEFAULT_INSTANCE = new DeviceProperties();
    /**
     * Single parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * Builder.mergeFrom(CodedInputStream). It only hands the stream to the private constructor,
     * which runs the tag loop.
     */
    private static final Parser<DeviceProperties> PARSER =
            new AbstractParser<DeviceProperties>() {
                @Override
                public DeviceProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new DeviceProperties(input, extensionRegistry);
                }
            };
    private long ram_;
    /**
     * Null means the field was absent. getDeviceId substitutes the default instance, so
     * hasDeviceId is the only way to tell an absent DeviceId from an empty one.
     */
    private DeviceId deviceId_;
    /**
     * Starts as the shared empty list. The parser wraps any list it fills as unmodifiable before
     * the message escapes, and the Builder hands over its list without keeping a mutable handle.
     */
    private List<SystemFeature> systemFeatures_;
    /**
     * -1 means not yet checked. isInitialized caches 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call.
     */
    private DeviceProperties(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Keeps the feature list non-null from the start, so getters never see null. The parsing
     * constructor chains here before reading anything.
     */
    private DeviceProperties() {
        systemFeatures_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DeviceProperties();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads the message field by field. The loop ends on tag 0 (end of input) or when
     * parseUnknownField returns false. A null registry is rejected before any input is read.
     */
    private DeviceProperties(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 0 records whether systemFeatures_ was swapped for a fresh ArrayList during this
            // parse, so the finally block knows whether there is a list to wrap.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    // A tag is the field number shifted left three bits, OR-ed with the wire type.
                    // So 8 is field 1 as a varint, 18 is field 2 as a length-delimited record, and
                    // 26 is field 3 as a length-delimited record.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            // If field 1 appears more than once, each read overwrites the last, so
                            // the final value on the wire wins.
                            this.ram_ = input.readInt64();
                            continue;
                        case 18:
                            // A repeated field 2 is merged, not replaced. The earlier value
                            // becomes a builder, the newly read message is merged on top, and the
                            // combined result is stored.
                            DeviceId.Builder subBuilder = null;
                            if (this.deviceId_ != null) {
                                subBuilder = this.deviceId_.toBuilder();
                            }

                            this.deviceId_ = input.readMessage(DeviceId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.deviceId_);
                                this.deviceId_ = subBuilder.buildPartial();
                            }
                            continue;
                        case 26:
                            // The first field-3 element replaces the shared empty list with an
                            // ArrayList. Later elements append to it, so wire order is kept.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.systemFeatures_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.systemFeatures_.add(input.readMessage(SystemFeature.parser(), extensionRegistry));
                            continue;
                        default:
                            // Unrecognised tags go into unknownFields so writeTo can emit them
                            // again unchanged.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries this half-filled message, so a caller such as
                // Builder.mergeFrom can keep whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers see a single exception type, which
                // also carries the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message ends up with an
                // unmodifiable feature list and a built unknown-field set.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.systemFeatures_ = Collections.unmodifiableList(this.systemFeatures_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return DeviceTargetingConfig.internal_static_android_bundle_DeviceProperties_descriptor;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads call PARSER directly and report bad input as
     * InvalidProtocolBufferException. The stream overloads below use parseWithIOException so that
     * I/O errors surface as IOException.
     */
    public static DeviceProperties parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceProperties parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceProperties parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceProperties parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceProperties parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DeviceProperties parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DeviceProperties parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DeviceProperties parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be
     * stored back to back in one stream.
     */
    public static DeviceProperties parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DeviceProperties parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DeviceProperties parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DeviceProperties parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, for which toBuilder returns a bare Builder without merging
     * anything.
     */
    public static DeviceProperties.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Same as newBuilder followed by mergeFrom(prototype). Fields of the prototype that are zero
     * or empty leave the builder's defaults in place.
     */
    public static DeviceProperties.Builder newBuilder(DeviceProperties prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static DeviceProperties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceProperties> parser() {
        return PARSER;
    }

    /**
     * Binds the reflective accessors used by setField, clearField and similar calls to this class
     * and its Builder. The table initialises itself on first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DeviceTargetingConfig.internal_static_android_bundle_DeviceProperties_fieldAccessorTable
                .ensureFieldAccessorsInitialized(DeviceProperties.class,
                        DeviceProperties.Builder.class);
    }

    public long getRam() {
        return this.ram_;
    }

    public boolean hasDeviceId() {
        return this.deviceId_ != null;
    }

    public DeviceId getDeviceId() {
        return this.deviceId_ == null ? DeviceId.getDefaultInstance() : this.deviceId_;
    }

    public DeviceIdOrBuilder getDeviceIdOrBuilder() {
        return this.getDeviceId();
    }

    /**
     * Returns the stored list itself without copying it.
     */
    public List<SystemFeature> getSystemFeaturesList() {
        return this.systemFeatures_;
    }

    public List<? extends SystemFeatureOrBuilder> getSystemFeaturesOrBuilderList() {
        return this.systemFeatures_;
    }

    public int getSystemFeaturesCount() {
        return this.systemFeatures_.size();
    }

    public SystemFeature getSystemFeatures(int index) {
        return this.systemFeatures_.get(index);
    }

    public SystemFeatureOrBuilder getSystemFeaturesOrBuilder(int index) {
        return this.systemFeatures_.get(index);
    }

    /**
     * The message has no required fields, so the first call stores 1 and returns true, and later
     * calls read the cached byte.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in the order 1, 2, 3, then unknown fields, matching getSerializedSize. A zero
     * ram and an absent DeviceId are left out, so a default message writes only its unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.ram_ != 0L) {
            output.writeInt64(1, this.ram_);
        }

        if (this.deviceId_ != null) {
            output.writeMessage(2, this.getDeviceId());
        }

        // Each element is written as its own field-3 record, which is how the parser's case 26
        // gathers them back into a list.
        for (int i = 0; i < this.systemFeatures_.size(); ++i) {
            output.writeMessage(3, this.systemFeatures_.get(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. The total is cached because the message never
     * changes. Example: ram 300 costs one tag byte plus two varint bytes, 3 bytes in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.ram_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.ram_);
            }

            if (this.deviceId_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getDeviceId());
            }

            for (int i = 0; i < this.systemFeatures_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.systemFeatures_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field in wire order. DeviceId values are compared only when both sides
     * have one, because an absent DeviceId and a default-valued one differ in hasDeviceId. An
     * argument of another type falls back to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DeviceProperties)) {
            return super.equals(obj);
        } else {
            DeviceProperties other = (DeviceProperties) obj;
            if (this.getRam() != other.getRam()) {
                return false;
            } else if (this.hasDeviceId() != other.hasDeviceId()) {
                return false;
            } else if (this.hasDeviceId() && !this.getDeviceId().equals(other.getDeviceId())) {
                return false;
            } else if (!this.getSystemFeaturesList().equals(other.getSystemFeaturesList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * A cached 0 counts as not computed. Each field mixes in its number and then its value. Unlike
     * writeTo, ram is mixed in even when it is 0. Example: with ram 5 and nothing else, and h the
     * value after the descriptor step, hash becomes 53*(37*h + 1) + 5, then 29 times that plus the
     * unknown-field hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getRam());
            if (this.hasDeviceId()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getDeviceId().hashCode();
            }

            if (this.getSystemFeaturesCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getSystemFeaturesList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance gets a bare Builder, since merging it would change nothing.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * A Builder created with a parent reports edits through onChanged, so an enclosing builder
     * sees changes made in this nested one.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        DeviceProperties.Builder builder = new Builder(parent);
        return builder;
    }

    public Parser<DeviceProperties> getParserForType() {
        return PARSER;
    }

    public DeviceProperties getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. The DeviceId and the feature list each live either in a
     * plain field or in their field builder. Creating the field builder nulls the plain field, so
     * only one of the two holds the data at a time.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements DevicePropertiesOrBuilder {

        /**
         * Bit 0 set means systemFeatures_ is a private ArrayList this builder may change. Clear
         * means the list may be shared, either the empty list or another message's list, and it
         * must be copied before any write.
         */
        private int bitField0_;
        private long ram_;
        private DeviceId deviceId_;
        private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> deviceIdBuilder_;
        private List<SystemFeature> systemFeatures_ = Collections.emptyList();
        private RepeatedFieldBuilderV3<SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder> systemFeaturesBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return DeviceTargetingConfig.internal_static_android_bundle_DeviceProperties_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeviceTargetingConfig.internal_static_android_bundle_DeviceProperties_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(DeviceProperties.class,
                            DeviceProperties.Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a library-wide flag. When it is on, the feature list starts
         * out inside its field builder.
         */
        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
                this.getSystemFeaturesFieldBuilder();
            }

        }

        /**
         * Resets every field to its default. -2 has every bit set except bit 0, so &= -2 marks the
         * feature list as shared again.
         */
        public Builder clear() {
            super.clear();
            this.ram_ = 0L;
            if (this.deviceIdBuilder_ == null) {
                this.deviceId_ = null;
            } else {
                this.deviceId_ = null;
                this.deviceIdBuilder_ = null;
            }

            if (this.systemFeaturesBuilder_ == null) {
                this.systemFeatures_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.systemFeaturesBuilder_.clear();
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return DeviceTargetingConfig.internal_static_android_bundle_DeviceProperties_descriptor;
        }

        public DeviceProperties getDefaultInstanceForType() {
            return DeviceProperties.getDefaultInstance();
        }

        /**
         * Same as buildPartial, plus the isInitialized check. That check passes here because the
         * message has no required fields.
         */
        public DeviceProperties build() {
            DeviceProperties result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the builder's state into a new message. A private feature list is wrapped as
         * unmodifiable and bit 0 is cleared, so builder and message share a read-only list. Any
         * later edit in the builder copies it first via ensureSystemFeaturesIsMutable.
         */
        public DeviceProperties buildPartial() {
            DeviceProperties result = new DeviceProperties(this);
            int from_bitField0_ = this.bitField0_;
            result.ram_ = this.ram_;
            if (this.deviceIdBuilder_ == null) {
                result.deviceId_ = this.deviceId_;
            } else {
                result.deviceId_ = this.deviceIdBuilder_.build();
            }

            if (this.systemFeaturesBuilder_ == null) {
                if ((this.bitField0_ & 1) != 0) {
                    this.systemFeatures_ = Collections.unmodifiableList(this.systemFeatures_);
                    this.bitField0_ &= -2;
                }

                result.systemFeatures_ = this.systemFeatures_;
            } else {
                result.systemFeatures_ = this.systemFeaturesBuilder_.build();
            }

            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A message of a different type goes to the reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof DeviceProperties) {
                return this.mergeFrom((DeviceProperties) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A non-zero ram overwrites, so merging never resets ram to 0. DeviceId merges
         * recursively, and features are appended after the existing ones.
         */
        public Builder mergeFrom(DeviceProperties other) {
            if (other == DeviceProperties.getDefaultInstance()) {
                return this;
            } else {
                if (other.getRam() != 0L) {
                    this.setRam(other.getRam());
                }

                if (other.hasDeviceId()) {
                    this.mergeDeviceId(other.getDeviceId());
                }

                if (this.systemFeaturesBuilder_ == null) {
                    if (!other.systemFeatures_.isEmpty()) {
                        // When this builder has no features, it adopts the other list by reference
                        // and clears bit 0 instead of copying. Example: an empty builder merging a
                        // message with 2 features ends up holding that same list, count 2, with no
                        // allocation. The first later write copies it.
                        if (this.systemFeatures_.isEmpty()) {
                            this.systemFeatures_ = other.systemFeatures_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureSystemFeaturesIsMutable();
                            this.systemFeatures_.addAll(other.systemFeatures_);
                        }

                        this.onChanged();
                    }
                } else if (!other.systemFeatures_.isEmpty()) {
                    // An empty field builder is disposed and the other list adopted by reference
                    // in the same way. The field builder is then rebuilt around that list only if
                    // the library flag requires field builders.
                    if (this.systemFeaturesBuilder_.isEmpty()) {
                        this.systemFeaturesBuilder_.dispose();
                        this.systemFeaturesBuilder_ = null;
                        this.systemFeatures_ = other.systemFeatures_;
                        this.bitField0_ &= -2;
                        this.systemFeaturesBuilder_ =
                                DeviceProperties.alwaysUseFieldBuilders ? this.getSystemFeaturesFieldBuilder() : null;
                    } else {
                        this.systemFeaturesBuilder_.addAllMessages(other.systemFeatures_);
                    }
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * The message has no required fields, so the builder is initialised in every state.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message, then merges it in. On a parse error, the finally block first
         * merges the partial message carried by the exception, so fields read before the failure
         * still reach this builder. The underlying IOException then propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DeviceProperties parsedMessage = null;

            DeviceProperties result;
            try {
                result = DeviceProperties.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DeviceProperties) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            if (result != null) {
                this.mergeFrom(result);
            }

            return this;
        }

        public long getRam() {
            return this.ram_;
        }

        /**
         * Any value is accepted, including 0. Note that writeTo omits a ram of 0 and mergeFrom
         * does not copy it.
         */
        public Builder setRam(long value) {
            this.ram_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearRam() {
            this.ram_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Once a field builder exists, the field counts as present even if nothing was set through
         * it, because getDeviceIdFieldBuilder seeds it with the current value or the default
         * instance.
         */
        public boolean hasDeviceId() {
            return this.deviceIdBuilder_ != null || this.deviceId_ != null;
        }

        public DeviceId getDeviceId() {
            if (this.deviceIdBuilder_ == null) {
                return this.deviceId_ == null ? DeviceId.getDefaultInstance() : this.deviceId_;
            } else {
                return this.deviceIdBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected in the plain-field branch. With a field builder, the value is handed to
         * its setMessage.
         */
        public Builder setDeviceId(DeviceId value) {
            if (this.deviceIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.deviceId_ = value;
                this.onChanged();
            } else {
                this.deviceIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue immediately, so later edits to that builder do not reach this
         * field.
         */
        public Builder setDeviceId(DeviceId.Builder builderForValue) {
            if (this.deviceIdBuilder_ == null) {
                this.deviceId_ = builderForValue.build();
                this.onChanged();
            } else {
                this.deviceIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If a value is already present, the new one is merged field by field into a copy of it.
         * If not, the given value is stored as is.
         */
        public Builder mergeDeviceId(DeviceId value) {
            if (this.deviceIdBuilder_ == null) {
                if (this.deviceId_ != null) {
                    this.deviceId_ =
                            DeviceId.newBuilder(this.deviceId_).mergeFrom(value).buildPartial();
                } else {
                    this.deviceId_ = value;
                }

                this.onChanged();
            } else {
                this.deviceIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearDeviceId() {
            if (this.deviceIdBuilder_ == null) {
                this.deviceId_ = null;
                this.onChanged();
            } else {
                this.deviceId_ = null;
                this.deviceIdBuilder_ = null;
            }

            return this;
        }

        /**
         * Moves the field into its field builder, creating it from the current value if needed,
         * and returns the nested builder. Edits made through that builder show up in getDeviceId
         * and in build.
         */
        public DeviceId.Builder getDeviceIdBuilder() {
            this.onChanged();
            return (DeviceId.Builder) this.getDeviceIdFieldBuilder().getBuilder();
        }

        public DeviceIdOrBuilder getDeviceIdOrBuilder() {
            if (this.deviceIdBuilder_ != null) {
                return this.deviceIdBuilder_.getMessageOrBuilder();
            } else {
                return this.deviceId_ == null ? DeviceId.getDefaultInstance() : this.deviceId_;
            }
        }

        /**
         * Creates the field builder lazily, seeded with getDeviceId and linked to this builder's
         * parent, then nulls deviceId_ so the field builder holds the only copy.
         */
        private SingleFieldBuilderV3<DeviceId, DeviceId.Builder, DeviceIdOrBuilder> getDeviceIdFieldBuilder() {
            if (this.deviceIdBuilder_ == null) {
                this.deviceIdBuilder_ =
                        new SingleFieldBuilderV3<>(this.getDeviceId(),
                                this.getParentForChildren(),
                                this.isClean());
                this.deviceId_ = null;
            }

            return this.deviceIdBuilder_;
        }

        /**
         * Copy-on-write: a shared list is copied into a new ArrayList once, and bit 0 records the
         * copy so later writes skip this step.
         */
        private void ensureSystemFeaturesIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.systemFeatures_ = new ArrayList<>(this.systemFeatures_);
                this.bitField0_ |= 1;
            }

        }

        /**
         * A read-only view, so callers cannot change the list without going through
         * ensureSystemFeaturesIsMutable.
         */
        public List<SystemFeature> getSystemFeaturesList() {
            return this.systemFeaturesBuilder_ == null
                    ? Collections.unmodifiableList(this.systemFeatures_)
                    : this.systemFeaturesBuilder_.getMessageList();
        }

        public int getSystemFeaturesCount() {
            return this.systemFeaturesBuilder_ == null
                    ? this.systemFeatures_.size()
                    : this.systemFeaturesBuilder_.getCount();
        }

        public SystemFeature getSystemFeatures(int index) {
            return this.systemFeaturesBuilder_ == null ? (SystemFeature) this.systemFeatures_.get(
                    index) : (SystemFeature) this.systemFeaturesBuilder_.getMessage(index);
        }

        /**
         * index must name an existing element. Otherwise List.set throws IndexOutOfBoundsException
         * after the list may already have been copied.
         */
        public Builder setSystemFeatures(int index, SystemFeature value) {
            if (this.systemFeaturesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.set(index, value);
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setSystemFeatures(int index, SystemFeature.Builder builderForValue) {
            if (this.systemFeaturesBuilder_ == null) {
                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends after the current elements. Null is rejected in the plain-list branch before the
         * list is copied.
         */
        public Builder addSystemFeatures(SystemFeature value) {
            if (this.systemFeaturesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.add(value);
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addSystemFeatures(int index, SystemFeature value) {
            if (this.systemFeaturesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.add(index, value);
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.addMessage(index, value);
            }

            return this;
        }

        /**
         * The builder is built at the time of the call, so later changes to builderForValue are
         * not reflected in the list.
         */
        public Builder addSystemFeatures(SystemFeature.Builder builderForValue) {
            if (this.systemFeaturesBuilder_ == null) {
                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addSystemFeatures(int index, SystemFeature.Builder builderForValue) {
            if (this.systemFeaturesBuilder_ == null) {
                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Appends each value in iteration order after the current elements, using the library's
         * bulk-add helper.
         */
        public Builder addAllSystemFeatures(Iterable<? extends SystemFeature> values) {
            if (this.systemFeaturesBuilder_ == null) {
                this.ensureSystemFeaturesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.systemFeatures_);
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Drops the list for the shared empty one and clears bit 0, so nothing is copied until the
         * next write.
         */
        public Builder clearSystemFeatures() {
            if (this.systemFeaturesBuilder_ == null) {
                this.systemFeatures_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.clear();
            }

            return this;
        }

        /**
         * Copies a shared list before removing, so a list adopted from another message is never
         * changed in place.
         */
        public Builder removeSystemFeatures(int index) {
            if (this.systemFeaturesBuilder_ == null) {
                this.ensureSystemFeaturesIsMutable();
                this.systemFeatures_.remove(index);
                this.onChanged();
            } else {
                this.systemFeaturesBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Moves the whole list into the field builder on first use and returns a live builder for
         * one element.
         */
        public SystemFeature.Builder getSystemFeaturesBuilder(int index) {
            return (SystemFeature.Builder) this.getSystemFeaturesFieldBuilder().getBuilder(index);
        }

        public SystemFeatureOrBuilder getSystemFeaturesOrBuilder(int index) {
            return this.systemFeaturesBuilder_ == null ? (SystemFeatureOrBuilder) this.systemFeatures_.get(
                    index) : (SystemFeatureOrBuilder) this.systemFeaturesBuilder_.getMessageOrBuilder(
                    index);
        }

        public List<? extends SystemFeatureOrBuilder> getSystemFeaturesOrBuilderList() {
            return this.systemFeaturesBuilder_ != null
                    ? this.systemFeaturesBuilder_.getMessageOrBuilderList()
                    : Collections.unmodifiableList(this.systemFeatures_);
        }

        /**
         * Appends a default-valued element and returns its builder. Changes made through that
         * builder are read back at build time.
         */
        public SystemFeature.Builder addSystemFeaturesBuilder() {
            return (SystemFeature.Builder) this.getSystemFeaturesFieldBuilder().addBuilder(
                    SystemFeature.getDefaultInstance());
        }

        public SystemFeature.Builder addSystemFeaturesBuilder(int index) {
            return (SystemFeature.Builder) this.getSystemFeaturesFieldBuilder().addBuilder(index,
                    SystemFeature.getDefaultInstance());
        }

        public List<SystemFeature.Builder> getSystemFeaturesBuilderList() {
            return this.getSystemFeaturesFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list and its ownership bit to the field builder, then nulls
         * systemFeatures_. From then on every list method takes its field-builder branch.
         */
        private RepeatedFieldBuilderV3<SystemFeature, SystemFeature.Builder, SystemFeatureOrBuilder> getSystemFeaturesFieldBuilder() {
            if (this.systemFeaturesBuilder_ == null) {
                this.systemFeaturesBuilder_ =
                        new RepeatedFieldBuilderV3<>(this.systemFeatures_,
                                (this.bitField0_ & 1) != 0,
                                this.getParentForChildren(),
                                this.isClean());
                this.systemFeatures_ = null;
            }

            return this.systemFeaturesBuilder_;
        }

        /**
         * Replaces the stored unknown fields entirely, whereas mergeUnknownFields combines the
         * given set with what is already stored.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
