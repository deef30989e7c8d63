/*
 * Protocol-buffer message with eight optional fields where null means absent: writeTo emits each
 * present field in field-number order, computeSerializedSize adds the same fields' sizes to the
 * superclass's size, and mergeFrom reads tags until the input ends. The three methods must stay in
 * step, so a new field means changing all three.
 */
package app.ads;

public final class MessageProto extends ExtendableProto<MessageProto>{
	public String name = null;
	public DetailProto detail = null;
	public Integer kind = null;
	public ExtraProto extra = null;
	public Integer level = null;
	public Integer code = null;
	public Integer size = null;
	public Integer count = null;
	public MessageProto() {
		this.unknownFields = null;
		this.cachedSize = -1;
	}
	@Override
	public final void writeTo(ProtoOutput output) throws ProtoWriteException {
		if (name != null) {
			output.writeString(1, name);
		}
		if (detail != null) {
			output.writeMessage(2, detail);
		}
		if (kind != null) {
			output.writeInt32(3, kind);
		}
		if (extra != null) {
			output.writeMessage(4, extra);
		}
		if (level != null) {
			output.writeInt32(5, level);
		}
		if (code != null) {
			output.writeInt32(6, code);
		}
		if (size != null) {
			output.writeInt32(7, size);
		}
		if (count != null) {
			output.writeInt32(8, count);
		}
		// Extension and unknown fields held by the superclass are written after the known fields.
		super.writeTo(output);
	}
	@Override
	public final int computeSerializedSize() {
		// The total must equal the number of bytes writeTo produces for the same state.
		int total = super.computeSerializedSize();
		if (name != null) {
			total += ProtoOutput.computeStringSize(1, name);
		}
		if (detail != null) {
			total += ProtoOutput.computeMessageSize(2, detail);
		}
		if (kind != null) {
			total = ProtoSizes.addInt32Size(kind, 3, total);
		}
		if (extra != null) {
			total += ProtoOutput.computeMessageSize(4, extra);
		}
		if (level != null) {
			total = ProtoSizes.addInt32Size(level, 5, total);
		}
		if (code != null) {
			total = ProtoSizes.addInt32Size(code, 6, total);
		}
		if (size != null) {
			total = ProtoSizes.addInt32Size(size, 7, total);
		}
		if (count != null) {
			return ProtoSizes.addInt32Size(count, 8, total);
		}
		return total;
	}
	@Override
	public final ProtoMessage mergeFrom(ProtoInput input) {
		// Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
		// length-delimited (name), 24 is field 3 varint (kind), 40 is field 5 varint (level), 64
		// is field 8 varint (count). A tag of 0 ends the input.
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				break;
			}
			if (tag == 10) {
				this.name = input.readString();
			} else if (tag == 18) {
				// Message fields merge into an existing submessage rather than replacing it.
				if (this.detail == null) {
					this.detail = new DetailProto();
				}
				input.readMessage(this.detail);
			} else if (tag == 24) {
				this.kind = Integer.valueOf(input.readInt32());
			} else if (tag == 34) {
				if (this.extra == null) {
					this.extra = new ExtraProto();
				}
				input.readMessage(this.extra);
			} else if (tag != 40) {
				if (tag != 48) {
					if (tag != 56) {
						if (tag != 64) {
							// Unrecognized tags are kept as unknown fields; a false return from
							// storeUnknownField stops parsing.
							if (!storeUnknownField(input, tag)) {
								break;
							}
							continue;
						}

						// For fields 6, 7 and 8 the value goes through l.f; if that throws
						// IllegalArgumentException, input is rewound to just before the value and
						// the whole field is stored as unknown rather than set.
						final int position = input.getPosition();
						try {
							final int value = input.readInt32();
							androidx.appcompat.widget.l.f(value);
							this.count = value;
						} catch (IllegalArgumentException ex) {
							input.rewind(position, input.lastTag);
							storeUnknownField(input, tag);
						}
					}
					else {
						final int position = input.getPosition();
						try {
							final int value2 = input.readInt32();
							androidx.appcompat.widget.l.f(value2);
							this.size = value2;
						} catch (IllegalArgumentException ex2) {
							input.rewind(position, input.lastTag);
							storeUnknownField(input, tag);
						}
					}
				} else {
					final int position = input.getPosition();
					try {
						final int value3 = input.readInt32();
						androidx.appcompat.widget.l.f(value3);
						this.code = value3;
					} catch (IllegalArgumentException ex3) {
						input.rewind(position, input.lastTag);
						storeUnknownField(input, tag);
					}
				}
			} else {
				// Unlike fields 6 to 8, level and kind are stored without that check.
				this.level = Integer.valueOf(input.readInt32());
			}
		}
		return this;
	}
}
