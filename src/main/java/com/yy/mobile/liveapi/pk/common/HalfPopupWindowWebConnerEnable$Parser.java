/*
 * Turns the raw key/value map from the config center into a ConnerConfig by reading the JSON
 * string stored under "conner_config" and copying its "isEnable" value into the bean. If the key
 * is absent or the JSON cannot be read, a default ConnerConfig is returned.
 */
package com.yy.mobile.liveapi.pk.common;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HalfPopupWindowWebConnerEnable$Parser implements DataParser<ConnerConfig> {

    @Override
    public ConnerConfig parse(Map<String, String> data) {
        Publess.gson();
        ConnerConfig bean = new ConnerConfig();
        String config = data.get("conner_config");
        if (config != null) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                String string = jsonObject.getString("isEnable");
                // The flag is stored as text, so it is read as a string and then converted; for
                // example "1" becomes 1.
                Integer isEnable = Integer.valueOf(string);
                bean.setEnable(isEnable);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        return bean;
    }
}
