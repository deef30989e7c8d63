/*
 * Protocol buffer message for an ad response with six optional fields numbered 1 to 6: four ints,
 * one embedded message (field 2) and one long. writeTo and computeSerializedSize handle the
 * non-null fields in the same order, and mergeFrom reads them back by tag, so a field changed in
 * one method must change in all three.
 */
package app.ads;

public final class AdResponseInfo extends ExtendableMessage<AdResponseInfo> {
 
  public Integer statusCode = null;
  public ResponseDetail detail = null;
  public Integer errorCode = null;
  public Integer retryCount = null;
  public Integer durationMillis = null;
  public Long timestamp = null;

  public AdResponseInfo() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutput output) throws OutputBufferException {
    if (this.statusCode != null) {
      output.writeInt32(1, this.statusCode);
    }
    if (this.detail != null) {
      output.writeMessage(2, this.detail);
    }
    if (this.errorCode != null) {
      output.writeInt32(3, this.errorCode);
    }
    if (this.retryCount != null) {
      output.writeInt32(4, this.retryCount);
    }
    if (this.durationMillis != null) {
      output.writeInt32(5, this.durationMillis);
    }
    if (this.timestamp != null) {
      output.writeInt64(6, this.timestamp);
    }
    super.writeTo(output);
  }
  
  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.statusCode != null) {
      size = ProtoSizes.addInt32Size(this.statusCode, 1, size);
    }
    if (this.detail != null) {
      size += CodedOutput.computeMessageSize(2, this.detail);
    }
    if (this.errorCode != null) {
      size = ProtoSizes.addInt32Size(this.errorCode, 3, size);
    }
    if (this.retryCount != null) {
      size = ProtoSizes.addInt32Size(this.retryCount, 4, size);
    }
    if (this.durationMillis != null) {
      size = ProtoSizes.addInt32Size(this.durationMillis, 5, size);
    }
    if (this.timestamp != null) {
      // Field 6 is written as int64, so its size comes from computeInt64Size rather than
      // addInt32Size.
      size += CodedOutput.computeInt64Size(6, this.timestamp.longValue());
    }
    return size;
  }

  @Override
  public final Message mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Only statusCode goes through a validating call. A thrown IllegalArgumentException
          // rewinds to the saved position and stores tag 8 as unknown, leaving statusCode as it
          // was.
          int position = input.getPosition();
          try {
            int value = input.readInt32();
            androidx.appcompat.widget.l.f(value);
            this.statusCode = Integer.valueOf(value);
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(position, input.lastTag);
            storeUnknownField(input, tag);
          }
          continue;
        case 18:
          // The detail message is created once and merged into on later occurrences of tag 18.
          if (this.detail == null) {
            this.detail = new ResponseDetail();

          }
          input.readMessage(this.detail);
          continue;
        case 24:
          // Tags 24, 32 and 40 are fields 3, 4 and 5 as plain varints, stored without any range
          // check.
          this.errorCode = Integer.valueOf(input.readInt32());
          continue;
        case 32:
          this.retryCount = Integer.valueOf(input.readInt32());
          continue;
        case 40:
          this.durationMillis = Integer.valueOf(input.readInt32());
          continue;
        case 48:
          // Tag 48 is field 6 (6 × 8 + 0), read as a 64-bit value.
          this.timestamp = Long.valueOf(input.readInt64());
          continue;
        default:
          // A false result from storeUnknownField ends parsing and returns the message as it
          // stands.
          if (storeUnknownField(input, tag)) {
            continue;

          }
          return this;
      }
    }
  }
}
