/*
 * Serializable goods record with public fields for the item, its price, its picture links,
 * commission, status, selection and share links. String fields other than realCommission start as
 * empty strings, not null. isRealRecommending combines the status flag with the recommending flag.
 */
package com.garvato.core.business;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class BusinessGoodsInfo implements Serializable {

    public static int MALL_TYPE_TB = 1;

    public String itemId = "";
    public String title = "";
    public String price = "";
    public String httpsPicUrl = "";
    public String picUrl = "";
    public long volume;
    public String realCommission;
    public long num;
    /**
     * 0表示删除 ,1表示有效
     */
    public int status;
    public int isHot;
    public boolean isRecommending;
    /**
     * 0表示未选中， 1表示选中
     */
    public int isSelected;
    public int mallType;
    public int viewType;

    public String pid = "";
    public String pidLink = "";
    public String adId = "";
    public String taoToken = "";
    public String alimamaLink = "";
    public int jumpType;
    public String shareLink = "";

    /**
     * 是否真正的在推荐中
     *
     * @return status为1且isRecommending==true算真正的推荐
     */
    public boolean isRealRecommending() {
        // Both must hold: status 1 with isRecommending false, or isRecommending true with status
        // 0, each gives false.
        return status == 1 && isRecommending == true;
    }
}
