/*
 * Checks that DynamicEffectJsonConverter turns a JSON object of sprite names, each holding an
 * array of items, into a map of string maps. The nested "android" style string is folded into its
 * item, and the platform keys are removed.
 */
package com.yy.mobile.liveapi.dynamictextplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DynamicEffectJsonConverterTest {

    @Test
    public void androidStyleOverridesSameNamedAttributesAndPlatformKeysAreDropped() {
        // The "android" value is itself a JSON string escaped inside the outer JSON, while "pc"
        // and "ios" are plain strings that must not survive.
        String json = "{\"title\":[{\"type\":\"text\",\"color\":\"#ff0000\",\"fontSize\":\"20\","
                + "\"android\":\"{\\\"color\\\":\\\"#00ff00\\\",\\\"bold\\\":\\\"1\\\"}\",\"pc\":\"p\",\"ios\":\"i\"},"
                + "{\"type\":\"image\",\"width\":\"30\"}]}";

        // The converter is a Kotlin object, reached through its INSTANCE field.
        Map<String, List<Map<String, String>>> result = DynamicEffectJsonConverter.INSTANCE.convert(json);

        List<Map<String, String>> title = result.get("title");
        assertEquals(2, title.size());
        // bold is not an attribute of the item, so the style does not add it
        Map<String, String> expected = new HashMap<>();
        expected.put("type", "text");
        // The android style's "#00ff00" replaces the item's own "#ff0000".
        expected.put("color", "#00ff00");
        expected.put("fontSize", "20");
        // The whole-map equality also proves that "android", "pc" and "ios" are absent from the
        // result.
        assertEquals(expected, title.get(0));
        // An item without an android style keeps its attributes unchanged.
        assertEquals("30", title.get(1).get("width"));
    }
}
