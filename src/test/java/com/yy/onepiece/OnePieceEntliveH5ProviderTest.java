/*
 * Checks that OnePieceEntliveH5Provider's URL fields follow BaseEnv's service setting and are
 * rebuilt when the H5 version arrives. The test registers a YYStore processor for
 * OnepieceGetH5VersionAction that returns a PublishSubject, so the test chooses when the server
 * version is emitted. tearDown unregisters the processor and restores the Product setting, so
 * later tests start from the defaults.
 */
package com.yy.onepiece;

import static org.junit.Assert.assertEquals;

import com.garvato.core.BaseEnv;
import com.garvato.core.onepiece.request.OnepieceGetH5VersionAction;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.model.Processor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class OnePieceEntliveH5ProviderTest {

    @After
    public void tearDown() {
        YYStore.INSTANCE.unregisterProcessor(OnepieceGetH5VersionAction.class);
        BaseEnv.instance().setSvcSetting(BaseEnv.SvcSetting.Product);
    }

    @Test
    public void urlsFollowTheEnvAndAreRebuiltWithTheServerVersion() {
        PublishSubject<String> version = PublishSubject.create();
        // The subject emits nothing until onNext, so until then the provider keeps its default
        // version.
        YYStore.INSTANCE.registerProcessor(new Processor<OnepieceGetH5VersionAction, Observable<String>>() {
            public Class<OnepieceGetH5VersionAction> getActionClass() {
                return OnepieceGetH5VersionAction.class;
            }

            public Observable<String> process(OnepieceGetH5VersionAction action) {
                return version;
            }
        });
        // Under the Test setting, the assertions below expect the preview hosts and the default
        // 2.5 version in the page path.
        BaseEnv.instance().setSvcSetting(BaseEnv.SvcSetting.Test);

        assertEquals("http://static-h5-preview.example/app/2.5/index.html#/product-square",
                OnePieceEntliveH5Provider.h5_onepiece_product_square);
        assertEquals("http://product-api-preview.example/product/spread/getCount", OnePieceEntliveH5Provider.GET_PRODUCT_COUNT);
        assertEquals("http://data-api-preview.example", OnePieceEntliveH5Provider.HOME_HOST);

        BaseEnv.instance().setSvcSetting(BaseEnv.SvcSetting.Product);
        // After going back to Product and emitting 3.1, the fields are expected to hold the
        // production hosts, the 3.1 page path and VER_CODE 3.1.
        version.onNext("3.1");
        assertEquals("https://static-h5.example/app/3.1/index.html#/product-shelf",
                OnePieceEntliveH5Provider.h5_onepiece_product_shelf);
        assertEquals("https://product-api.example/product/spread/getCount", OnePieceEntliveH5Provider.GET_PRODUCT_COUNT);
        assertEquals("https://data-api.example/share/marquee", OnePieceEntliveH5Provider.SHARE_MARQUEE);
        assertEquals("3.1", OnePieceEntliveH5Provider.VER_CODE);
    }
}
