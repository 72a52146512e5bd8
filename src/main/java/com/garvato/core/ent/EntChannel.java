package com.garvato.core.ent;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's ent channel: send() encodes a message and hands the frame (max type, min type, bytes)
 * to the transport the app set (the far end); frames coming back through onReceive() are decoded
 * through ProtosMapper and emitted on received().
 */
public class EntChannel {

    /** The far end of the channel. */
    public interface Transport {
        void send(Uint32 maxType, Uint32 minType, byte[] bytes);
    }

    private static final EntChannel INSTANCE = new EntChannel();

    private final Subject<IEntProtocol> received = PublishSubject.<IEntProtocol>create().toSerialized();
    private volatile Transport transport;

    public static EntChannel getInstance() {
        return INSTANCE;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    /**
     * Encodes and sends; throws IllegalStateException when no transport is set.
     */
    public void send(IEntProtocol message) {
        Transport t = transport;
        if (t == null) {
            throw new IllegalStateException("ent channel has no transport");
        }
        ByteString out = new ByteString();
        message.toString(out);
        t.send(message.getMaxType(), message.getMinType(), out.getBytes());
    }

    /**
     * A frame from the far end; frames of unregistered types are dropped.
     */
    public void onReceive(Uint32 maxType, Uint32 minType, byte[] bytes) {
        IEntProtocol message = ProtosMapper.unmarshal(maxType, minType, bytes);
        if (message != null) {
            received.onNext(message);
        }
    }

    public Observable<IEntProtocol> received() {
        return received;
    }
}
