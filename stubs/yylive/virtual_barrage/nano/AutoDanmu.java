// Stand-in for the protobuf-nano messages of the virtual-barrage / auto-barrage service
// (yylive.virtual_barrage.nano.AutoDanmu), written as javanano would generate them on the real
// protobuf-javanano runtime. The .proto is not available: field numbers follow the order of the
// fields below, and each top-level request/response/notice also implements IEntProtocol with its own
// (MAX_TYPE, min type) pair, its encoding being its protobuf-nano bytes.
package yylive.virtual_barrage.nano;

import com.garvato.core.ent.protos.IEntProtocol;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.io.IOException;

public final class AutoDanmu {

    private AutoDanmu() {
    }

    /** Max type shared by every auto-barrage message on the ent channel. */
    public static final int MAX_TYPE = 8810;

    /** Encodes/decodes an ent message as its protobuf-nano bytes. */
    public static abstract class EntNano extends MessageNano implements IEntProtocol {
        @Override
        public Uint32 getMaxType() {
            return new Uint32(MAX_TYPE);
        }

        @Override
        public void toString(ByteString out) {
            out.setBytes(MessageNano.toByteArray(this));
        }

        @Override
        public void unString(ByteString in) {
            try {
                MessageNano.mergeFrom(this, in.getBytes());
            } catch (InvalidProtocolBufferNanoException e) {
                throw new IllegalArgumentException("bad " + getClass().getSimpleName() + " bytes", e);
            }
        }
    }

    public static final class AutoBcText extends MessageNano {
        public long id;
        public String text;

        public AutoBcText() {
            clear();
        }

        public AutoBcText clear() {
            id = 0L;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) output.writeInt64(1, this.id);
            if (!this.text.equals("")) output.writeString(2, this.text);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
            if (!this.text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            return size;
        }

        @Override
        public AutoBcText mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.id = input.readInt64();
                        break;
                    case 18:
                        this.text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class BoolData extends MessageNano {
        public boolean data;

        public BoolData() {
            clear();
        }

        public BoolData clear() {
            data = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.data) output.writeBool(1, this.data);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.data) size += CodedOutputByteBufferNano.computeBoolSize(1, this.data);
            return size;
        }

        @Override
        public BoolData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.data = input.readBool();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class IntData extends MessageNano {
        public int data;

        public IntData() {
            clear();
        }

        public IntData clear() {
            data = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.data != 0) output.writeInt32(1, this.data);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.data != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.data);
            return size;
        }

        @Override
        public IntData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.data = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class VirtualBarrageItem extends MessageNano {
        public long barrageId;
        public int barrageSence;
        public int timerGap;
        public int sendMode;
        public String barrageContent;

        public VirtualBarrageItem() {
            clear();
        }

        public VirtualBarrageItem clear() {
            barrageId = 0L;
            barrageSence = 0;
            timerGap = 0;
            sendMode = 0;
            barrageContent = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.barrageId != 0L) output.writeInt64(1, this.barrageId);
            if (this.barrageSence != 0) output.writeInt32(2, this.barrageSence);
            if (this.timerGap != 0) output.writeInt32(3, this.timerGap);
            if (this.sendMode != 0) output.writeInt32(4, this.sendMode);
            if (!this.barrageContent.equals("")) output.writeString(5, this.barrageContent);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.barrageId != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.barrageId);
            if (this.barrageSence != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.barrageSence);
            if (this.timerGap != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.timerGap);
            if (this.sendMode != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, this.sendMode);
            if (!this.barrageContent.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, this.barrageContent);
            return size;
        }

        @Override
        public VirtualBarrageItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.barrageId = input.readInt64();
                        break;
                    case 16:
                        this.barrageSence = input.readInt32();
                        break;
                    case 24:
                        this.timerGap = input.readInt32();
                        break;
                    case 32:
                        this.sendMode = input.readInt32();
                        break;
                    case 42:
                        this.barrageContent = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class VirtualBarrageInfo extends MessageNano {
        public int switch_;
        public int barrageType;
        public int selfSeen;
        public VirtualBarrageItem[] barrageInfoLists;

        public VirtualBarrageInfo() {
            clear();
        }

        public VirtualBarrageInfo clear() {
            switch_ = 0;
            barrageType = 0;
            selfSeen = 0;
            barrageInfoLists = new VirtualBarrageItem[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.switch_ != 0) output.writeInt32(1, this.switch_);
            if (this.barrageType != 0) output.writeInt32(2, this.barrageType);
            if (this.selfSeen != 0) output.writeInt32(3, this.selfSeen);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageItem element : this.barrageInfoLists) {
                    if (element != null) output.writeMessage(4, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.switch_ != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.switch_);
            if (this.barrageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.barrageType);
            if (this.selfSeen != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.selfSeen);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageItem element : this.barrageInfoLists) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            return size;
        }

        @Override
        public VirtualBarrageInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.switch_ = input.readInt32();
                        break;
                    case 16:
                        this.barrageType = input.readInt32();
                        break;
                    case 24:
                        this.selfSeen = input.readInt32();
                        break;
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.barrageInfoLists == null ? 0 : this.barrageInfoLists.length;
                        VirtualBarrageItem[] newArray = new VirtualBarrageItem[i + arrayLength];
                        if (i != 0) System.arraycopy(this.barrageInfoLists, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VirtualBarrageItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new VirtualBarrageItem();
                        input.readMessage(newArray[i]);
                        this.barrageInfoLists = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ConfInfo extends MessageNano {
        public String typeName;
        public int subType;
        public int switch_;
        public int value;

        public ConfInfo() {
            clear();
        }

        public ConfInfo clear() {
            typeName = "";
            subType = 0;
            switch_ = 0;
            value = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.typeName.equals("")) output.writeString(1, this.typeName);
            if (this.subType != 0) output.writeInt32(2, this.subType);
            if (this.switch_ != 0) output.writeInt32(3, this.switch_);
            if (this.value != 0) output.writeInt32(4, this.value);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.typeName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, this.typeName);
            if (this.subType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.subType);
            if (this.switch_ != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.switch_);
            if (this.value != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, this.value);
            return size;
        }

        @Override
        public ConfInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.typeName = input.readString();
                        break;
                    case 16:
                        this.subType = input.readInt32();
                        break;
                    case 24:
                        this.switch_ = input.readInt32();
                        break;
                    case 32:
                        this.value = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class AutoMicOrderInfo extends MessageNano {
        public String typeName;
        public int type;
        public ConfInfo[] info;

        public AutoMicOrderInfo() {
            clear();
        }

        public AutoMicOrderInfo clear() {
            typeName = "";
            type = 0;
            info = new ConfInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.typeName.equals("")) output.writeString(1, this.typeName);
            if (this.type != 0) output.writeInt32(2, this.type);
            if (this.info != null) {
                for (ConfInfo element : this.info) {
                    if (element != null) output.writeMessage(3, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.typeName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, this.typeName);
            if (this.type != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            if (this.info != null) {
                for (ConfInfo element : this.info) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public AutoMicOrderInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.typeName = input.readString();
                        break;
                    case 16:
                        this.type = input.readInt32();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.info == null ? 0 : this.info.length;
                        ConfInfo[] newArray = new ConfInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(this.info, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ConfInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ConfInfo();
                        input.readMessage(newArray[i]);
                        this.info = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageManageReq extends EntNano {
        public static final int MIN_TYPE = 1;

        public long uid;
        public int manageType;
        public VirtualBarrageInfo[] barrageInfoLists;

        public PVirtualBarrageManageReq() {
            clear();
        }

        public PVirtualBarrageManageReq clear() {
            uid = 0L;
            manageType = 0;
            barrageInfoLists = new VirtualBarrageInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) output.writeInt64(1, this.uid);
            if (this.manageType != 0) output.writeInt32(2, this.manageType);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageInfo element : this.barrageInfoLists) {
                    if (element != null) output.writeMessage(3, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            if (this.manageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.manageType);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageInfo element : this.barrageInfoLists) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public PVirtualBarrageManageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 16:
                        this.manageType = input.readInt32();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.barrageInfoLists == null ? 0 : this.barrageInfoLists.length;
                        VirtualBarrageInfo[] newArray = new VirtualBarrageInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(this.barrageInfoLists, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VirtualBarrageInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new VirtualBarrageInfo();
                        input.readMessage(newArray[i]);
                        this.barrageInfoLists = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageManageRsp extends EntNano {
        public static final int MIN_TYPE = 2;

        public int result;
        public VirtualBarrageInfo[] barrageInfoLists;

        public PVirtualBarrageManageRsp() {
            clear();
        }

        public PVirtualBarrageManageRsp clear() {
            result = 0;
            barrageInfoLists = new VirtualBarrageInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageInfo element : this.barrageInfoLists) {
                    if (element != null) output.writeMessage(2, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            if (this.barrageInfoLists != null) {
                for (VirtualBarrageInfo element : this.barrageInfoLists) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            return size;
        }

        @Override
        public PVirtualBarrageManageRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.barrageInfoLists == null ? 0 : this.barrageInfoLists.length;
                        VirtualBarrageInfo[] newArray = new VirtualBarrageInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(this.barrageInfoLists, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new VirtualBarrageInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new VirtualBarrageInfo();
                        input.readMessage(newArray[i]);
                        this.barrageInfoLists = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageIsIllegalReq extends EntNano {
        public static final int MIN_TYPE = 3;

        public long uid;
        public String barrageContent;

        public PVirtualBarrageIsIllegalReq() {
            clear();
        }

        public PVirtualBarrageIsIllegalReq clear() {
            uid = 0L;
            barrageContent = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) output.writeInt64(1, this.uid);
            if (!this.barrageContent.equals("")) output.writeString(2, this.barrageContent);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            if (!this.barrageContent.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.barrageContent);
            return size;
        }

        @Override
        public PVirtualBarrageIsIllegalReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 18:
                        this.barrageContent = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageIsIllegalRsp extends EntNano {
        public static final int MIN_TYPE = 4;

        public int result;
        public long uid;
        public String illegalInfo;
        public String extendData;

        public PVirtualBarrageIsIllegalRsp() {
            clear();
        }

        public PVirtualBarrageIsIllegalRsp clear() {
            result = 0;
            uid = 0L;
            illegalInfo = "";
            extendData = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            if (this.uid != 0L) output.writeInt64(2, this.uid);
            if (!this.illegalInfo.equals("")) output.writeString(3, this.illegalInfo);
            if (!this.extendData.equals("")) output.writeString(4, this.extendData);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, this.uid);
            if (!this.illegalInfo.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, this.illegalInfo);
            if (!this.extendData.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, this.extendData);
            return size;
        }

        @Override
        public PVirtualBarrageIsIllegalRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 16:
                        this.uid = input.readInt64();
                        break;
                    case 26:
                        this.illegalInfo = input.readString();
                        break;
                    case 34:
                        this.extendData = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageSwitchReq extends EntNano {
        public static final int MIN_TYPE = 5;

        public int barrageType;
        public int operType;

        public PVirtualBarrageSwitchReq() {
            clear();
        }

        public PVirtualBarrageSwitchReq clear() {
            barrageType = 0;
            operType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.barrageType != 0) output.writeInt32(1, this.barrageType);
            if (this.operType != 0) output.writeInt32(2, this.operType);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.barrageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.barrageType);
            if (this.operType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.operType);
            return size;
        }

        @Override
        public PVirtualBarrageSwitchReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.barrageType = input.readInt32();
                        break;
                    case 16:
                        this.operType = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageSwitchRsp extends EntNano {
        public static final int MIN_TYPE = 6;

        public int result;

        public PVirtualBarrageSwitchRsp() {
            clear();
        }

        public PVirtualBarrageSwitchRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            return size;
        }

        @Override
        public PVirtualBarrageSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageSelfSeenReq extends EntNano {
        public static final int MIN_TYPE = 7;

        public int barrageType;
        public int operType;

        public PVirtualBarrageSelfSeenReq() {
            clear();
        }

        public PVirtualBarrageSelfSeenReq clear() {
            barrageType = 0;
            operType = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.barrageType != 0) output.writeInt32(1, this.barrageType);
            if (this.operType != 0) output.writeInt32(2, this.operType);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.barrageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.barrageType);
            if (this.operType != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.operType);
            return size;
        }

        @Override
        public PVirtualBarrageSelfSeenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.barrageType = input.readInt32();
                        break;
                    case 16:
                        this.operType = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PVirtualBarrageSelfSeenRsp extends EntNano {
        public static final int MIN_TYPE = 8;

        public int result;

        public PVirtualBarrageSelfSeenRsp() {
            clear();
        }

        public PVirtualBarrageSelfSeenRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            return size;
        }

        @Override
        public PVirtualBarrageSelfSeenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PAutoMicOrderSwitchRsp extends EntNano {
        public static final int MIN_TYPE = 10;

        public int result;

        public PAutoMicOrderSwitchRsp() {
            clear();
        }

        public PAutoMicOrderSwitchRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            return size;
        }

        @Override
        public PAutoMicOrderSwitchRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PAutoMicOrderManageReq extends EntNano {
        public static final int MIN_TYPE = 11;

        public long uid;
        public int topCid;
        public int subCid;
        public int switch_;
        public int manageType;
        public AutoMicOrderInfo[] infoList;

        public PAutoMicOrderManageReq() {
            clear();
        }

        public PAutoMicOrderManageReq clear() {
            uid = 0L;
            topCid = 0;
            subCid = 0;
            switch_ = 0;
            manageType = 0;
            infoList = new AutoMicOrderInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) output.writeInt64(1, this.uid);
            if (this.topCid != 0) output.writeInt32(2, this.topCid);
            if (this.subCid != 0) output.writeInt32(3, this.subCid);
            if (this.switch_ != 0) output.writeInt32(4, this.switch_);
            if (this.manageType != 0) output.writeInt32(5, this.manageType);
            if (this.infoList != null) {
                for (AutoMicOrderInfo element : this.infoList) {
                    if (element != null) output.writeMessage(6, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            if (this.topCid != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.topCid);
            if (this.subCid != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.subCid);
            if (this.switch_ != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, this.switch_);
            if (this.manageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(5, this.manageType);
            if (this.infoList != null) {
                for (AutoMicOrderInfo element : this.infoList) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
            return size;
        }

        @Override
        public PAutoMicOrderManageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 16:
                        this.topCid = input.readInt32();
                        break;
                    case 24:
                        this.subCid = input.readInt32();
                        break;
                    case 32:
                        this.switch_ = input.readInt32();
                        break;
                    case 40:
                        this.manageType = input.readInt32();
                        break;
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        AutoMicOrderInfo[] newArray = new AutoMicOrderInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(this.infoList, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoMicOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AutoMicOrderInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class PAutoMicOrderManageRsp extends EntNano {
        public static final int MIN_TYPE = 12;

        public int result;
        public int switch_;
        public AutoMicOrderInfo[] infoList;

        public PAutoMicOrderManageRsp() {
            clear();
        }

        public PAutoMicOrderManageRsp clear() {
            result = 0;
            switch_ = 0;
            infoList = new AutoMicOrderInfo[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) output.writeInt32(1, this.result);
            if (this.switch_ != 0) output.writeInt32(2, this.switch_);
            if (this.infoList != null) {
                for (AutoMicOrderInfo element : this.infoList) {
                    if (element != null) output.writeMessage(3, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            if (this.switch_ != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.switch_);
            if (this.infoList != null) {
                for (AutoMicOrderInfo element : this.infoList) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public PAutoMicOrderManageRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 16:
                        this.switch_ = input.readInt32();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.infoList == null ? 0 : this.infoList.length;
                        AutoMicOrderInfo[] newArray = new AutoMicOrderInfo[i + arrayLength];
                        if (i != 0) System.arraycopy(this.infoList, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoMicOrderInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AutoMicOrderInfo();
                        input.readMessage(newArray[i]);
                        this.infoList = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class QueryAutoBcSettingReq extends EntNano {
        public static final int MIN_TYPE = 13;


        public QueryAutoBcSettingReq() {
            clear();
        }

        public QueryAutoBcSettingReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public QueryAutoBcSettingReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class QueryAutoBcSettingRsp extends EntNano {
        public static final int MIN_TYPE = 14;

        public int response;
        public BoolData isopenbc;
        public int interval;
        public IntData method;
        public String extend;
        public AutoBcText[] textVec;
        public int expireTime;

        public QueryAutoBcSettingRsp() {
            clear();
        }

        public QueryAutoBcSettingRsp clear() {
            response = 0;
            // javanano's generated clear() sets a message field to null, and writeTo skips a null
            // one. Here clear() makes an empty BoolData and IntData instead. So a fresh response
            // always writes fields 2 and 4 as empty messages, and mergeFrom reads into these
            // existing objects.
            isopenbc = new BoolData();
            interval = 0;
            method = new IntData();
            extend = "";
            textVec = new AutoBcText[0];
            expireTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            if (this.isopenbc != null) output.writeMessage(2, this.isopenbc);
            if (this.interval != 0) output.writeInt32(3, this.interval);
            if (this.method != null) output.writeMessage(4, this.method);
            if (!this.extend.equals("")) output.writeString(5, this.extend);
            if (this.textVec != null) {
                for (AutoBcText element : this.textVec) {
                    if (element != null) output.writeMessage(6, element);
                }
            }
            if (this.expireTime != 0) output.writeInt32(7, this.expireTime);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            if (this.isopenbc != null) size += CodedOutputByteBufferNano.computeMessageSize(2, this.isopenbc);
            if (this.interval != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.interval);
            if (this.method != null) size += CodedOutputByteBufferNano.computeMessageSize(4, this.method);
            if (!this.extend.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, this.extend);
            if (this.textVec != null) {
                for (AutoBcText element : this.textVec) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
            if (this.expireTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, this.expireTime);
            return size;
        }

        @Override
        public QueryAutoBcSettingRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    case 18:
                        if (this.isopenbc == null) this.isopenbc = new BoolData();
                        input.readMessage(this.isopenbc);
                        break;
                    case 24:
                        this.interval = input.readInt32();
                        break;
                    case 34:
                        if (this.method == null) this.method = new IntData();
                        input.readMessage(this.method);
                        break;
                    case 42:
                        this.extend = input.readString();
                        break;
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = this.textVec == null ? 0 : this.textVec.length;
                        AutoBcText[] newArray = new AutoBcText[i + arrayLength];
                        if (i != 0) System.arraycopy(this.textVec, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoBcText();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AutoBcText();
                        input.readMessage(newArray[i]);
                        this.textVec = newArray;
                        break;
                    }
                    case 56:
                        this.expireTime = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class GetAllAutoBcTextReq extends EntNano {
        public static final int MIN_TYPE = 15;


        public GetAllAutoBcTextReq() {
            clear();
        }

        public GetAllAutoBcTextReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public GetAllAutoBcTextReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class GetAllAutoBcTextRsp extends EntNano {
        public static final int MIN_TYPE = 16;

        public int response;
        public String extend;
        public AutoBcText[] text;

        public GetAllAutoBcTextRsp() {
            clear();
        }

        public GetAllAutoBcTextRsp clear() {
            response = 0;
            extend = "";
            text = new AutoBcText[0];
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            if (!this.extend.equals("")) output.writeString(2, this.extend);
            if (this.text != null) {
                for (AutoBcText element : this.text) {
                    if (element != null) output.writeMessage(3, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            if (!this.extend.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.extend);
            if (this.text != null) {
                for (AutoBcText element : this.text) {
                    if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
            return size;
        }

        @Override
        public GetAllAutoBcTextRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    case 18:
                        this.extend = input.readString();
                        break;
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.text == null ? 0 : this.text.length;
                        AutoBcText[] newArray = new AutoBcText[i + arrayLength];
                        if (i != 0) System.arraycopy(this.text, 0, newArray, 0, i);
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new AutoBcText();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new AutoBcText();
                        input.readMessage(newArray[i]);
                        this.text = newArray;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class AddAutoBcTextReq extends EntNano {
        public static final int MIN_TYPE = 17;

        public String text;

        public AddAutoBcTextReq() {
            clear();
        }

        public AddAutoBcTextReq clear() {
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.text.equals("")) output.writeString(1, this.text);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            return size;
        }

        @Override
        public AddAutoBcTextReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class AddAutoBcTextRsp extends EntNano {
        public static final int MIN_TYPE = 18;

        public int response;
        public long id;

        public AddAutoBcTextRsp() {
            clear();
        }

        public AddAutoBcTextRsp clear() {
            response = 0;
            id = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            if (this.id != 0L) output.writeInt64(2, this.id);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            if (this.id != 0L) size += CodedOutputByteBufferNano.computeInt64Size(2, this.id);
            return size;
        }

        @Override
        public AddAutoBcTextRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    case 16:
                        this.id = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcTextReq extends EntNano {
        public static final int MIN_TYPE = 19;

        public long id;
        public String text;

        public ModifyAutoBcTextReq() {
            clear();
        }

        public ModifyAutoBcTextReq clear() {
            id = 0L;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) output.writeInt64(1, this.id);
            if (!this.text.equals("")) output.writeString(2, this.text);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
            if (!this.text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.text);
            return size;
        }

        @Override
        public ModifyAutoBcTextReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.id = input.readInt64();
                        break;
                    case 18:
                        this.text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcTextRsp extends EntNano {
        public static final int MIN_TYPE = 20;

        public int response;

        public ModifyAutoBcTextRsp() {
            clear();
        }

        public ModifyAutoBcTextRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public ModifyAutoBcTextRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class DeleteAutoBcTextReq extends EntNano {
        public static final int MIN_TYPE = 21;

        public long id;

        public DeleteAutoBcTextReq() {
            clear();
        }

        public DeleteAutoBcTextReq clear() {
            id = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) output.writeInt64(1, this.id);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
            return size;
        }

        @Override
        public DeleteAutoBcTextReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.id = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class DeleteAutoBcTextRsp extends EntNano {
        public static final int MIN_TYPE = 22;

        public int response;

        public DeleteAutoBcTextRsp() {
            clear();
        }

        public DeleteAutoBcTextRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public DeleteAutoBcTextRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class OpenAutoBcReq extends EntNano {
        public static final int MIN_TYPE = 23;


        public OpenAutoBcReq() {
            clear();
        }

        public OpenAutoBcReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public OpenAutoBcReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class OpenAutoBcRsp extends EntNano {
        public static final int MIN_TYPE = 24;

        public int response;

        public OpenAutoBcRsp() {
            clear();
        }

        public OpenAutoBcRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public OpenAutoBcRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class CloseAutoBcReq extends EntNano {
        public static final int MIN_TYPE = 25;


        public CloseAutoBcReq() {
            clear();
        }

        public CloseAutoBcReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public CloseAutoBcReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class CloseAutoBcRsp extends EntNano {
        public static final int MIN_TYPE = 26;

        public int response;

        public CloseAutoBcRsp() {
            clear();
        }

        public CloseAutoBcRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public CloseAutoBcRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcIntervalReq extends EntNano {
        public static final int MIN_TYPE = 27;

        public int interval;

        public ModifyAutoBcIntervalReq() {
            clear();
        }

        public ModifyAutoBcIntervalReq clear() {
            interval = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.interval != 0) output.writeInt32(1, this.interval);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.interval != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.interval);
            return size;
        }

        @Override
        public ModifyAutoBcIntervalReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.interval = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcIntervalRsp extends EntNano {
        public static final int MIN_TYPE = 28;

        public int response;

        public ModifyAutoBcIntervalRsp() {
            clear();
        }

        public ModifyAutoBcIntervalRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public ModifyAutoBcIntervalRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcExpireTimeReq extends EntNano {
        public static final int MIN_TYPE = 29;

        public int expireTime;

        public ModifyAutoBcExpireTimeReq() {
            clear();
        }

        public ModifyAutoBcExpireTimeReq clear() {
            expireTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.expireTime != 0) output.writeInt32(1, this.expireTime);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.expireTime != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.expireTime);
            return size;
        }

        @Override
        public ModifyAutoBcExpireTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.expireTime = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcExpireTimeRsp extends EntNano {
        public static final int MIN_TYPE = 30;

        public int response;

        public ModifyAutoBcExpireTimeRsp() {
            clear();
        }

        public ModifyAutoBcExpireTimeRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public ModifyAutoBcExpireTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcMethodReq extends EntNano {
        public static final int MIN_TYPE = 31;

        public int method;

        public ModifyAutoBcMethodReq() {
            clear();
        }

        public ModifyAutoBcMethodReq clear() {
            method = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.method != 0) output.writeInt32(1, this.method);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.method != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.method);
            return size;
        }

        @Override
        public ModifyAutoBcMethodReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.method = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class ModifyAutoBcMethodRsp extends EntNano {
        public static final int MIN_TYPE = 32;

        public int response;

        public ModifyAutoBcMethodRsp() {
            clear();
        }

        public ModifyAutoBcMethodRsp clear() {
            response = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.response != 0) output.writeInt32(1, this.response);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.response != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, this.response);
            return size;
        }

        @Override
        public ModifyAutoBcMethodRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.response = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class NotifyBarrageMsg extends EntNano {
        public static final int MIN_TYPE = 33;

        public long uid;
        public String nick;
        public int barrageType;
        public String barrageContent;

        public NotifyBarrageMsg() {
            clear();
        }

        public NotifyBarrageMsg clear() {
            uid = 0L;
            nick = "";
            barrageType = 0;
            barrageContent = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) output.writeInt64(1, this.uid);
            if (!this.nick.equals("")) output.writeString(2, this.nick);
            if (this.barrageType != 0) output.writeInt32(3, this.barrageType);
            if (!this.barrageContent.equals("")) output.writeString(4, this.barrageContent);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            if (!this.nick.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.nick);
            if (this.barrageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.barrageType);
            if (!this.barrageContent.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, this.barrageContent);
            return size;
        }

        @Override
        public NotifyBarrageMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 18:
                        this.nick = input.readString();
                        break;
                    case 24:
                        this.barrageType = input.readInt32();
                        break;
                    case 34:
                        this.barrageContent = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class NotifyBarrageMsgV2 extends EntNano {
        public static final int MIN_TYPE = 34;

        public long uid;
        public String nick;
        public int barrageType;
        public String barrageContent;

        public NotifyBarrageMsgV2() {
            clear();
        }

        public NotifyBarrageMsgV2 clear() {
            uid = 0L;
            nick = "";
            barrageType = 0;
            barrageContent = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) output.writeInt64(1, this.uid);
            if (!this.nick.equals("")) output.writeString(2, this.nick);
            if (this.barrageType != 0) output.writeInt32(3, this.barrageType);
            if (!this.barrageContent.equals("")) output.writeString(4, this.barrageContent);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
            if (!this.nick.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, this.nick);
            if (this.barrageType != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, this.barrageType);
            if (!this.barrageContent.equals("")) size += CodedOutputByteBufferNano.computeStringSize(4, this.barrageContent);
            return size;
        }

        @Override
        public NotifyBarrageMsgV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readInt64();
                        break;
                    case 18:
                        this.nick = input.readString();
                        break;
                    case 24:
                        this.barrageType = input.readInt32();
                        break;
                    case 34:
                        this.barrageContent = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    public static final class AutoBcTextNotify extends EntNano {
        public static final int MIN_TYPE = 35;

        public long id;
        public int topsid;
        public String text;

        public AutoBcTextNotify() {
            clear();
        }

        public AutoBcTextNotify clear() {
            id = 0L;
            topsid = 0;
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) output.writeInt64(1, this.id);
            if (this.topsid != 0) output.writeInt32(2, this.topsid);
            if (!this.text.equals("")) output.writeString(3, this.text);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
            if (this.topsid != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, this.topsid);
            if (!this.text.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, this.text);
            return size;
        }

        @Override
        public AutoBcTextNotify mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.id = input.readInt64();
                        break;
                    case 16:
                        this.topsid = input.readInt32();
                        break;
                    case 26:
                        this.text = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /** Notice of an illegal text (its fields are unknown: none are carried). */
    public static final class AutoBcTextNotifyIllegalMsg extends EntNano {
        public static final int MIN_TYPE = 36;

        public AutoBcTextNotifyIllegalMsg() {
            cachedSize = -1;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public AutoBcTextNotifyIllegalMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** Notice of an illegal text (its fields are unknown: none are carried). */
    public static final class NotifyBarrageIllegalMsg extends EntNano {
        public static final int MIN_TYPE = 37;

        public NotifyBarrageIllegalMsg() {
            cachedSize = -1;
        }

        @Override
        public Uint32 getMinType() {
            return new Uint32(MIN_TYPE);
        }

        @Override
        public NotifyBarrageIllegalMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
