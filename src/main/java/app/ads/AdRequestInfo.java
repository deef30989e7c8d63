/*
 * Protocol buffer message for an ad request with fields numbered 7 through 17. mergeFrom reads
 * tagged fields from a CodedInput into nullable fields and arrays, while writeTo and
 * computeSerializedSize emit and measure the same fields by number. Unset fields stay null and are
 * neither written nor counted. Rejected enum values and unknown tags are handed to
 * storeUnknownField. Repeated fields are appended to the existing arrays, so merging twice
 * accumulates slots and extensions.
 */
package app.ads;

public final class AdRequestInfo extends ExtendableMessage<AdRequestInfo> {
 
  public Integer adInitiator = null;
  public Integer adFlags = null;
  public AdInfo adInfo = null;
  public AdExtras adExtras = null;
  /**
   * Starts as an empty array rather than null, so merging and writing both begin from zero slots.
   */
  public AdSlot[] adSlots = AdSlot.emptyArray();
  public DeviceInfo deviceInfo = null;
  public GeoInfo geoInfo = null;
  public UserInfo userInfo = null;
  public ContentInfo contentInfo = null;
  public MediationInfo mediationInfo = null;
  public ExtensionInfo[] extensions;

  public AdRequestInfo() {
    // The shared empty array is created once, on first use.
    if (ExtensionInfo.emptyArray == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating an array; after that, every instance shares one zero-length array.
      synchronized (ProtoInternal.lock) {
        if (ExtensionInfo.emptyArray == null) {
          ExtensionInfo.emptyArray = new ExtensionInfo[0];
        }
      }
    }
    // extensions is therefore never null after construction, like adSlots.
    this.extensions = ExtensionInfo.emptyArray;
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override
  public final Message mergeFrom(CodedInput input) {
    while (true) {
      // Tags pack field number and wire type as field × 8 + type: 56 is field 7 with type 0 (7 × 8
      // + 0), and 74 is field 9 with type 2 (9 × 8 + 2), matching the numbers writeTo uses.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 56: {
          // The position before the value is saved so that a rejected value can be reread as an
          // unknown field.
          int position = input.getPosition();
          try {
            int value = input.readInt32();
            // Only 0 through 9 are accepted. For example, 12 throws here; the catch rewinds to the
            // saved position and passes tag 56 to storeUnknownField, and adInitiator keeps its
            // earlier value.
            if (value < 0 || value > 9) {
              throw new IllegalArgumentException(value + " is not a valid enum AdInitiater");
            }
            this.adInitiator = Integer.valueOf(value);
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(position, input.lastTag);
            storeUnknownField(input, tag);
          }
          continue;
        }
        case 64: {
          int position = input.getPosition();
          try {
            int value = input.readInt32();
            // Any IllegalArgumentException from this call takes the same rewind-and-store path as
            // adInitiator, leaving adFlags unchanged.
            androidx.appcompat.widget.l.f(value);
            this.adFlags = Integer.valueOf(value);
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(position, input.lastTag);
            storeUnknownField(input, tag);
          }
          continue;
        }
        case 74:
          // Embedded messages are created the first time they are seen and merged into afterwards,
          // so a second tag 74 updates the same AdInfo rather than replacing it.
          if (this.adInfo == null) {
            this.adInfo = new AdInfo();
          }
          input.readMessage(this.adInfo);
          continue;
        case 82:
          if (this.adExtras == null) {
            this.adExtras = new AdExtras();
          }
          input.readMessage(this.adExtras);
          continue;
        case 90: {
          // The returned count sets how many new entries are read, and they are appended after any
          // slots already present.
          int arrayLength = RepeatedFieldHelper.countRepeated(input, 90);
          int i = this.adSlots == null ? 0 : this.adSlots.length;
          AdSlot[] newArray = new AdSlot[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.adSlots, 0, newArray, 0, i);
          }
          // Each element but the last is followed by a readTag that consumes the tag before the
          // next element; the last is read alone so the outer loop reads whatever tag follows.
          // With 2 existing slots and a count of 3, indices 2 and 3 read a tag after their message
          // and index 4 does not.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new AdSlot();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new AdSlot();
          input.readMessage(newArray[i]);
          this.adSlots = newArray;
          continue;
        }
        case 98:
          if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfo();
          }
          input.readMessage(this.deviceInfo);
          continue;
        case 106:
          if (this.geoInfo == null) {
            this.geoInfo = new GeoInfo();
          }
          input.readMessage(this.geoInfo);
          continue;
        case 114:
          if (this.userInfo == null) {
            this.userInfo = new UserInfo();
          }
          input.readMessage(this.userInfo);
          continue;
        case 122:
          if (this.contentInfo == null) {
            this.contentInfo = new ContentInfo();
          }
          input.readMessage(this.contentInfo);
          continue;
        case 130:
          if (this.mediationInfo == null) {
            this.mediationInfo = new MediationInfo();
          }
          input.readMessage(this.mediationInfo);
          continue;
        case 138: {
          // Same append pattern as adSlots, for tag 138 (field 17, 17 × 8 + 2).
          int arrayLength = RepeatedFieldHelper.countRepeated(input, 138);
          int i = this.extensions == null ? 0 : this.extensions.length;
          ExtensionInfo[] newArray = new ExtensionInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.extensions, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ExtensionInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new ExtensionInfo();
          input.readMessage(newArray[i]);
          this.extensions = newArray;
          continue;
        }
        default:
          // When storeUnknownField returns false, parsing stops and the message is returned as it
          // stands.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
  
  @Override
  public final void writeTo(CodedOutput output) throws OutputBufferException {
    // Fields go out in ascending number order. A field added here needs the same case in mergeFrom
    // and in computeSerializedSize, or the computed size and the written bytes disagree.
    if (this.adInitiator != null) {
      output.writeInt32(7, this.adInitiator);
    }
    if (this.adFlags != null) {
      output.writeInt32(8, this.adFlags);
    }
    if (this.adInfo != null) {
      output.writeMessage(9, this.adInfo);
    }
    if (this.adExtras != null) {
      output.writeMessage(10, this.adExtras);
    }
    if (this.adSlots != null && this.adSlots.length > 0) {
      for (int i = 0; i < this.adSlots.length; i++) {
        AdSlot slot = this.adSlots[i];
        // Null array elements are skipped rather than written as empty messages.
        if (slot != null) {
          output.writeMessage(11, slot);
        }
      }
    }
    if (this.deviceInfo != null) {
      output.writeMessage(12, this.deviceInfo);
    }
    if (this.geoInfo != null) {
      output.writeMessage(13, this.geoInfo);
    }
    if (this.userInfo != null) {
      output.writeMessage(14, this.userInfo);
    }
    if (this.contentInfo != null) {
      output.writeMessage(15, this.contentInfo);
    }
    if (this.mediationInfo != null) {
      output.writeMessage(16, this.mediationInfo);
    }
    if (this.extensions != null && this.extensions.length > 0) {
      for (int i = 0; i < this.extensions.length; i++) {
        ExtensionInfo extension = this.extensions[i];
        if (extension != null) {
          output.writeMessage(17, extension);
        }
      }
    }
    super.writeTo(output);
  }
  
  @Override
  public final int computeSerializedSize() {
    // The total starts from the superclass part and adds each field under the same null checks as
    // writeTo, so it measures exactly what writeTo emits.
    int size = super.computeSerializedSize();
    if (this.adInitiator != null) {
      // addInt32Size returns the running total with field 7 included, so its result replaces size
      // instead of being added to it.
      size = ProtoSizes.addInt32Size(this.adInitiator, 7, size);
    }
    if (this.adFlags != null) {
      size = ProtoSizes.addInt32Size(this.adFlags, 8, size);
    }
    if (this.adInfo != null) {
      size += CodedOutput.computeMessageSize(9, this.adInfo);
    }
    if (this.adExtras != null) {
      size += CodedOutput.computeMessageSize(10, this.adExtras);
    }
    if (this.adSlots != null && this.adSlots.length > 0) {
      for (int i = 0; i < this.adSlots.length; i++) {
        AdSlot slot = this.adSlots[i];
        if (slot != null) {
          size += CodedOutput.computeMessageSize(11, slot);
        }
      }
    }
    if (this.deviceInfo != null) {
      size += CodedOutput.computeMessageSize(12, this.deviceInfo);
    }
    if (this.geoInfo != null) {
      size += CodedOutput.computeMessageSize(13, this.geoInfo);
    }
    if (this.userInfo != null) {
      size += CodedOutput.computeMessageSize(14, this.userInfo);
    }
    if (this.contentInfo != null) {
      size += CodedOutput.computeMessageSize(15, this.contentInfo);
    }
    if (this.mediationInfo != null) {
      size += CodedOutput.computeMessageSize(16, this.mediationInfo);
    }
    if (this.extensions != null && this.extensions.length > 0) {
      for (int i = 0; i < this.extensions.length; i++) {
        ExtensionInfo extension = this.extensions[i];
        if (extension != null) {
          size += CodedOutput.computeMessageSize(17, extension);
        }
      }
    }
    return size;
  }
}
