/*
 * Builds the H5 page and API URLs for the product square, shelf and count, choosing preview hosts
 * when the service setting is Test or Dev and production hosts otherwise. The static initializer
 * computes them once with the default version, then dispatches a version request through YYStore.
 * When a non-empty version arrives it rebuilds the path prefixes and reruns initWeb. All results
 * live in mutable static fields, so readers can see them change after that callback.
 */
package com.yy.onepiece;

import android.text.TextUtils;

import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.util.RxUtils;
import com.garvato.core.BaseEnv;
import com.garvato.core.onepiece.request.OnepieceGetH5VersionAction;

import io.reactivex.functions.Consumer;

public class OnePieceEntliveH5Provider {
    private static final String TAG = "OnePieceEntliveH5Provider";
    public static final String BASE_HOST = "https://static-h5.example";
    public static final String BASE_HOST_TEST = "http://static-h5-preview.example";
    public static final String BASE_HOST_DEV = "http://static-h5-preview.example";
    public static final String BASE_PRODUCT_HOST = "https://product-api.example";
    public static final String BASE_PRODUCT_HOST_DEV = "http://product-api-preview.example";
    /**
     * Default version used until the dispatched request returns; it is written into the three
     * prefixes below when the class loads.
     */
    public static String VER_CODE = "2.5";
    private static String H5_PER_FIX_PRODUCT = "/app/" + VER_CODE + "/index.html#";
    private static String H5_PER_FIX_TEST = "/app/" + VER_CODE + "/index.html#";
    private static String H5_PER_FIX_DEV = "/app/" + VER_CODE + "/index.html#";
    private static String H5_HOST;
    private static String H5_PER_FIX;
    private static String PRODUCT_HOST;
    public static String ORDER_STATUS = "http://order-api.example/order/orderStatusNotify";
    public static String SHARE_MARQUEE = "https://data-api.example/share/marquee";
    public static String HOME_HOST = "https://data-api.example";
    public static String SHARE_HOST = "http://share.example/share/i/";

    static {
        // Runs before the subscription so the URLs are usable even if no version ever arrives or
        // the request fails, with errors passed to RxUtils.errorConsumer.
        initWeb();
        // Fetch the current H5 version and rebuild the URLs when it arrives
        YYStore.INSTANCE.dispatch(new OnepieceGetH5VersionAction())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String version) throws Exception {
                        // A null or empty version keeps the previous prefixes; version 3.0, for
                        // example, turns each prefix into /app/3.0/index.html#.
                        if (version != null && !TextUtils.isEmpty(version)) {
                            VER_CODE = version;
                            H5_PER_FIX_PRODUCT = "/app/" + VER_CODE + "/index.html#";
                            H5_PER_FIX_TEST = "/app/" + VER_CODE + "/index.html#";
                            H5_PER_FIX_DEV = "/app/" + VER_CODE + "/index.html#";
                            initWeb();
                        }
                    }

                }, RxUtils.errorConsumer(TAG));
    }

    private static void initWeb() {
        // Test and Dev share the same preview hosts and the DEV prefix.
        if (BaseEnv.instance().getSvcSetting() == BaseEnv.SvcSetting.Test || BaseEnv.instance().getSvcSetting() == BaseEnv.SvcSetting.Dev) {
            H5_HOST = BASE_HOST_TEST;
            H5_PER_FIX = H5_PER_FIX_DEV;
            ORDER_STATUS = "http://order-api-preview.example/order/orderStatusNotify";
            PRODUCT_HOST = BASE_PRODUCT_HOST_DEV;
            SHARE_MARQUEE = "http://data-api-preview.example/share/marquee";
            HOME_HOST = "http://data-api-preview.example";

        } else {
            H5_HOST = BASE_HOST;
            H5_PER_FIX = H5_PER_FIX_PRODUCT;
            ORDER_STATUS = "http://order-api.example/order/orderStatusNotify";
            PRODUCT_HOST = BASE_PRODUCT_HOST;
            SHARE_MARQUEE = "https://data-api.example/share/marquee";
            HOME_HOST = "https://data-api.example";
            // SHARE_HOST is set only in this branch; under Test or Dev it keeps its field
            // initializer value.
            SHARE_HOST="http://share.example/share/i/";
        }
        // The derived URLs are rebuilt last so they follow the host and prefix just chosen,
        // including after a version update.
        h5_onepiece_product_square = H5_HOST + H5_PER_FIX + "/product-square";
        h5_onepiece_product_shelf = H5_HOST + H5_PER_FIX + "/product-shelf";
        GET_PRODUCT_COUNT = PRODUCT_HOST + "/product/spread/getCount";
    }

    /**
     * Static initializers run in textual order, so these run after the static block and rebuild
     * the same strings from the hosts initWeb already set.
     */
    public static String h5_onepiece_product_square = H5_HOST + H5_PER_FIX + "/product-square";                     ///直播商品广场
    public static String h5_onepiece_product_shelf = H5_HOST + H5_PER_FIX + "/product-shelf";         //直播商品橱窗
    public static String GET_PRODUCT_COUNT = PRODUCT_HOST + "/product/spread/getCount";    //橱窗数量

}
