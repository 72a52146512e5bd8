/*
 * Contract for the goods-selling core. It has request methods for type lists, stored goods,
 * history and shelved goods, shelf operations, permission, subscription and live-room queries. It
 * also has a cache of live-room goods records keyed by string, plus a few UI state flags. Every
 * request method returns void, so callers do not get results from these calls themselves.
 */
package com.garvato.core.business;

import com.garvato.core.IBaseCore;

import java.util.HashMap;
import java.util.List;

/**
 * 接口核心类
 */
public interface IBusinessCore extends IBaseCore {
    /**
     * Values for the queryShelvesFlag argument of requestShelvesList.
     */
    static int QUERY_SHELVES_FLAG_BEFORE_SIGN = 1;//申请贩售前需要查询 申请贩售前调用此接口可以返回 为签约和已签约用户的查询数据 但是缺少签约状态
    static int QUERY_SHELVES_FLAG_AFTER_SIGN = 2;//签约后需要查询 签约后调用此接口可以返回 为签约的数据 已签约的用户数据以及签约状态

    /**
     * 发送type类型列表请求
     */
    public void requestTypeList();

    /**
     * 发送自己的贩售数据 有关键字比较复杂
     */
    public void requestStorageGoodsList(long uid, int page, int number, String mallType, String keyword, String parentTypeId, long pageLimit);

    /**
     * 历史上架列表
     */
    public void requestHistoryGoodsList(long uid, int page, int number);

    /**
     * 上架 取消上架商品列表
     */
    public void requestGoodsOpration(long uid, List<String> goodsid, int isElectionOnShelf);
    /**
     * Variant of requestGoodsOpration that takes item id and mall type pairs instead of bare id
     * strings.
     */
    public void requestNewGoodsOpration(long uid, List<BusinessSimpleGoodsInfo> goodsid, int isElectionOnShelf);

    public void requestPopupDialogSwitch(long uid);

    public List<BusinessTypeInfo> getTypeList();

    public void requestShelvesList(long uid, int queryShelvesFlag);

    /**
     * 查询是否可以贩售 该接口只是预留接口
     */
    public void requestAnchorBusinessPermission(long uid, boolean isVest, long... args);

    /**
     * 用户订阅 商品事件通知
     *
     * @param uid
     *            用户id
     * @param viewerTopSid
     *            用户所在的频道的上麦tid
     * @param viewerSubSid
     *            用户所在的频道的二级频道sid
     * @param mallType
     *            货源平台类型
     * @param itemId
     *            商品ID
     * @param subScribeOrCancle
     *            0:订阅，1：取消订阅
     */
    public void sendSubscribeGoodsInfo(long uid, long viewerTopSid, long viewerSubSid, int mallType, String itemId,
                                       int subScribeOrCancle);

    /**
     * 直播中查询已上架或已申请的商品列表~
     */
    public void inquireGoodsLiveRoom(long uid, long pageIndex, long pageSize, int queryShelves);
    public void clearLiveRoomGoodsCache();
    /**
     * Looks up one cached record by mall type plus goods id, the same pair that
     * BusinessSimpleGoodsInfo carries.
     */
    public BusinessGoodsInfo queryLiveRoomGoodsByCache(int mallType, String goodsId);
    /**
     * Fills the live-room goods cache from a list, and getGoodsCacheInfos exposes that cache as a
     * string-keyed HashMap.
     */
    public void setAnchorGoodsCacheInfo(List<BusinessGoodsInfo> anchorGoodsInfos);
    public int getGoodsCacheInfosCount();
    public HashMap<String, BusinessGoodsInfo> getGoodsCacheInfos();

    //增加进入换频道记时
    void updateTimer(int position,String itemId, long enterChannleId);
    //获取主播idc是否在切屏
    boolean getStateInAnchorChangeScreen();
    //获取主播主动在切屏
    void setStateInAchorChangeScreen(boolean isInAnchorChangeScreen);
    //商铺icon
    boolean getShopIconState();
    //设置商铺icon
    void setShopIconState(boolean state);

    //set一起拍商铺的icon
    void setOnepieceShopIconVisiable(boolean visiable);
}
