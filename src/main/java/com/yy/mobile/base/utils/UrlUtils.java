/*
 * Splits a URL at '?' into its base and query, then reads name=value tokens from the query: one
 * method extracts only w and h as integer width and height, the other returns every pair in a map
 * alongside the base under key url.
 */
package com.yy.mobile.base.utils;

import com.yy.mobile.util.StringUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tv.athena.util.FP;

public class UrlUtils {

    public static class UrlEntity {
        public String url;
        public int width;
        public int height;
    }

    /**
     * Matches a whole token with no whitespace that contains '='.
     */
    private static String reg = "[^\\s]*=[^\\s]*";
    /**
     * 解析url并获得可能包含的宽高信息
     *
     * @param url
     * @return
     */
    public static UrlEntity parserUrlConfig(String url) {
        Pattern pattern = Pattern.compile(reg);
        UrlEntity entity = new UrlEntity();
        // url must be non-null here, unlike parserUrlToMap. Example: pic.jpg?w=100&h=200 gives url
        // pic.jpg, width 100, height 200; only the part after the first '?' is read, so text after
        // a second '?' is ignored.
        String[] infos = url.split("[?]");
        if (infos != null && infos.length > 0) {
            entity.url = infos[0];
            int index = 1;
            if (index < infos.length) {
                String[] extendsInfo = infos[index].split("&");
                for (String extInfo : extendsInfo) {
                    Matcher matcher = pattern.matcher(extInfo);
                    if (matcher.matches()) {
                        String[] keyValue = extInfo.split("=");
                        // A token like w= splits to one element and is skipped; for a=b=c only b
                        // is taken as the value.
                        if (keyValue.length < 2) {
                            continue;
                        }
                        if (keyValue[0].equals("w")) {
                            entity.width = StringUtils.safeParseInt(keyValue[1]);
                        } else if (keyValue[0].equals("h")) {
                            entity.height = StringUtils.safeParseInt(keyValue[1]);
                        }
                    }
                }
            }
        }
        return entity;
    }

    /**
     * 解析url并获得可能包含的参数信息
     *
     * @param url
     * @return
     */
    public static HashMap<String, String> parserUrlToMap(String url) {
        if(FP.empty(url)){
            return new HashMap<>();
        }

        Pattern pattern = Pattern.compile(reg);
        String[] infos = url.split("[?]");
        HashMap<String, String> hashMap = new HashMap<>();
        if (infos.length > 0) {
            hashMap.put("url", infos[0]);
            int index = 1;
            if (index < infos.length) {
                String[] extendsInfo = infos[index].split("&");
                for (String extInfo : extendsInfo) {
                    Matcher matcher = pattern.matcher(extInfo);
                    if (matcher.matches()) {
                        String[] keyValue = extInfo.split("=");
                        if (keyValue.length >= 2) {
                            // Later duplicate keys overwrite earlier ones, and a query key named
                            // url replaces the base URL stored above.
                            hashMap.put(keyValue[0], keyValue[1]);
                        }
                    }
                }
            }
        }
        return hashMap;
    }
}
