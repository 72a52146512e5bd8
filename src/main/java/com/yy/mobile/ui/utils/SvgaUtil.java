/*
 * Wraps SVGA animation parsing and downloading in RxJava streams. parserSvgaFile parses a local
 * file and emits one entity; parserSvgaUrl parses from a network address inside a Maybe and holds
 * the context only weakly; downloadSvgaFile turns a URL into a path under the gift animation
 * directory, creates its folder and emits a string once the file is present, at once when a
 * regular file is already there. No observeOn follows the last step of any of these methods, so
 * callers that update views add their own.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.ProgressInfo;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.FP;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class SvgaUtil {

    /**
     * 解析本地svga文件
     *
     * @param context  上下文
     * @param svgaFile 文件路径
     * @return SVGAVideoEntity
     */
    public static Observable<SVGAVideoEntity> parserSvgaFile(@NonNull final Context context, @NonNull String svgaFile) {
        // Cold: the file is opened and handed to a new parser on each subscription, on the
        // subscribing thread.
        return Observable.create(new ObservableOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<SVGAVideoEntity> e) throws Exception {
                if (!e.isDisposed()) {
                    // A missing file makes this constructor throw, and Observable.create passes
                    // exceptions thrown in subscribe to onError.
                    FileInputStream fileInputStream = new FileInputStream(svgaFile);
                    SVGAParser svgaParser = new SVGAParser(context);
                    svgaParser.parse(
                            fileInputStream,
                            svgaFile,
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                    // Disposal checks keep the parser callbacks from emitting to a
                                    // subscriber that has left; a success emits exactly one entity
                                    // and then completes.
                                    if (!e.isDisposed()) {
                                        e.onNext(svgaVideoEntity);
                                        e.onComplete();
                                    }
                                }

                                @Override
                                public void onError() {
                                    if (!e.isDisposed()) {
                                        // The error carries a fixed message and no cause.
                                        e.onError(new Throwable("parser error"));
                                    }
                                }
                            },
                            true);
                }
            }
        });
    }

    /**
     * 下载解析svga动画（网络地址）
     *
     * @param context 上下文
     * @param svgaUrl svga文件url
     * @return SVGAVideoEntity
     */
    public static Maybe<SVGAVideoEntity> parserSvgaUrl(@NonNull Context context,
                                                       @NonNull final String svgaUrl) {
        // Only a weak reference is kept so a pending parse does not hold an Activity alive; if it
        // has been collected when the inner Maybe runs, an error is emitted instead.
        final WeakReference<Context> contextWeakReference = new WeakReference<Context>(context);
        return Maybe.just(svgaUrl)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).flatMap(new Function<String, MaybeSource<SVGAVideoEntity>>() {
                    @Override
                    public MaybeSource<SVGAVideoEntity> apply(String s) throws Exception {

                        return Maybe.create(new MaybeOnSubscribe<SVGAVideoEntity>() {
                            @Override
                            public void subscribe(final MaybeEmitter<SVGAVideoEntity> emitter) throws Exception {
                                // An empty URL ends in an error rather than an empty completion,
                                // unlike downloadSvgaFile; a malformed URL makes new URL throw,
                                // which Maybe.create also turns into an error.
                                if (!FP.empty(svgaUrl)) {
                                    Context getContext = contextWeakReference.get();
                                    if (null == getContext) {
                                        emitter.onError(new Throwable("context == null"));
                                        return;
                                    }
                                    SVGAParser svgaParser = new SVGAParser(getContext);
                                    svgaParser.parse(
                                            new URL(svgaUrl),
                                            new SVGAParser.ParseCompletion() {
                                                @Override
                                                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                                    // onSuccess already terminates the Maybe, so the
                                                    // onComplete after it has no effect.
                                                    emitter.onSuccess(svgaVideoEntity);
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void onError() {
                                                    emitter.onError(new Throwable("inner parser error "));
                                                }
                                            });
                                } else {
                                    emitter.onError(new Throwable("svgaUrl is empty"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 下载svga动画文件，保存到 礼物动画目录/svga/文件名(不含.svga)/文件名，
     * 目录不存在时先创建；文件已存在则不再下载
     *
     * @param url 下载路径
     */
    public static Observable<String> downloadSvgaFile(final String url) {
        // Empty URLs are dropped, so the stream completes without emitting or failing.
        return Observable.just(url).filter(new Predicate<String>() {
            @Override
            public boolean test(String s) throws Exception {
                return !FP.empty(s);
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                String fileName = s;
                int index = s.lastIndexOf(File.separatorChar);
                if (index != -1) {
                    fileName = s.substring(index + 1);
                }
                StringBuffer filePathBuffer = new StringBuffer();
                // A name not ending in .svga, such as one followed by a query string, yields an
                // empty path that the next filter drops; replace removes every ".svga" in the
                // name, so "a.svga.svga" gives directory "a", and ".svga" alone gives an empty
                // path.
                if (!TextUtils.isEmpty(fileName)
                        && fileName.endsWith(".svga")) {
                    String dirName = fileName.replace(".svga", "");
                    if (!TextUtils.isEmpty(dirName)) {
                        filePathBuffer.append(BasicConfig.getInstance().getGiftAnimationDir());
                        filePathBuffer.append(File.separator);
                        filePathBuffer.append("svga");
                        filePathBuffer.append(File.separator);
                        filePathBuffer.append(dirName);
                        filePathBuffer.append(File.separator);
                        filePathBuffer.append(fileName);
                    }
                }
                return filePathBuffer.toString();
            }
        }).filter(new Predicate<String>() {
            @Override
            public boolean test(String maps) throws Exception {
                // Creates the parent folder when missing; if mkdirs fails the item is dropped and
                // the stream completes empty.
                if (!FP.empty(maps)) {
                    File downloadFile = new File(maps);
                    File parentDirFile = downloadFile.getParentFile();
                    if (!parentDirFile.exists()) {
                        return parentDirFile.mkdirs();
                    } else {
                        return true;
                    }

                }
                return false;
            }
        }).flatMap(new Function<String, ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> apply(final String downloadFilePath) throws Exception {
                File resourceFile = new File(downloadFilePath);
                // Any existing regular file at the path counts as already downloaded, so no
                // request is made and the path itself is emitted.
                if (resourceFile.isFile() && resourceFile.exists()) {
                    return Observable.just(downloadFilePath);
                }
                // Otherwise the download request is submitted anew on each subscription, from the
                // subscribing thread.
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> e) throws Exception {
                        if (!e.isDisposed()) {
                            ResponseListener<String> downloadResponseListener = new ResponseListener<String>() {
                                @Override
                                public void onResponse(String responseStr) {
                                    // On success the string the response listener receives is
                                    // emitted and the stream completes; disposal checks keep late
                                    // callbacks from emitting.
                                    if (!e.isDisposed()) {
                                        e.onNext(responseStr);
                                        e.onComplete();
                                    }
                                }
                            };

                            // Downloads the original url into the computed path; progress updates
                            // are ignored.
                            RequestManager.instance().submitDownloadRequest(url,
                                    downloadFilePath,
                                    downloadResponseListener,
                                    new ResponseErrorListener() {
                                        @Override
                                        public void onErrorResponse(RequestError error) {
                                            if (!e.isDisposed()) {
                                                // The RequestError itself is passed downstream as
                                                // the error.
                                                e.onError(error);
                                            }
                                        }
                                    }, new ProgressListener() {
                                        @Override
                                        public void onProgress(ProgressInfo progressInfo) {

                                        }
                                    });
                        }
                    }
                });
            }
        });
    }
}
