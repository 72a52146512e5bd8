// Stand-in for the hot-list protobuf-nano messages (com.yy.ent.mobile.hotlist.common.pb.nano), on the real
// javanano runtime. The fields of the real messages are unknown and no caller reads any: these
// messages carry none and skip whatever fields they are given.
package com.yy.ent.mobile.hotlist.common.pb.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface AnchorHotvalue {

    final class AnchorHotvalueChangeNotice extends MessageNano {
        public AnchorHotvalueChangeNotice() {
            cachedSize = -1;
        }

        @Override
        public AnchorHotvalueChangeNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class AnchorHotvalueResp extends MessageNano {
        public AnchorHotvalueResp() {
            cachedSize = -1;
        }

        @Override
        public AnchorHotvalueResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
