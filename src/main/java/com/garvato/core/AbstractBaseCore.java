package com.garvato.core;

import com.garvato.core.ent.EntChannel;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the cores that talk to the service over the ent channel.
 */
public abstract class AbstractBaseCore implements IBaseCore {

    /**
     * Sends req over the ent channel and emits the first answer of class rspClass (decoded with its
     * unString), then completes. rspClass is registered with ProtosMapper so its frames decode.
     * Errors when the channel cannot send.
     */
    protected <R extends IEntProtocol> Flowable<R> sendEntRequest(final Class<R> rspClass, final IEntProtocol req) {
        ProtosMapper.add(rspClass);
        return Flowable.create(new FlowableOnSubscribe<R>() {
            @Override
            public void subscribe(final FlowableEmitter<R> emitter) {
                Disposable d = EntChannel.getInstance().received()
                        .ofType(rspClass)
                        .take(1)
                        .subscribe(new Consumer<R>() {
                            @Override
                            public void accept(R rsp) {
                                emitter.onNext(rsp);
                                emitter.onComplete();
                            }
                        });
                emitter.setDisposable(d);
                EntChannel.getInstance().send(req);
            }
        }, BackpressureStrategy.BUFFER);
    }
}
