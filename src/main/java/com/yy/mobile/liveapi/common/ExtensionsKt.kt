package com.yy.mobile.liveapi.common

import com.yy.mobile.ui.widget.switchbutton.Switch
import yylive.virtual_barrage.nano.AutoDanmu.AutoBcTextNotify
import yylive.virtual_barrage.nano.AutoDanmu.AutoMicOrderInfo
import yylive.virtual_barrage.nano.AutoDanmu.ConfInfo
import yylive.virtual_barrage.nano.AutoDanmu.GetAllAutoBcTextRsp
import yylive.virtual_barrage.nano.AutoDanmu.NotifyBarrageMsg
import yylive.virtual_barrage.nano.AutoDanmu.NotifyBarrageMsgV2
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderManageReq
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderManageRsp
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderSwitchRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageIsIllegalRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageManageRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSelfSeenReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSelfSeenRsp
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSwitchReq
import yylive.virtual_barrage.nano.AutoDanmu.PVirtualBarrageSwitchRsp
import yylive.virtual_barrage.nano.AutoDanmu.QueryAutoBcSettingRsp
import yylive.virtual_barrage.nano.AutoDanmu.VirtualBarrageInfo
import yylive.virtual_barrage.nano.AutoDanmu.VirtualBarrageItem

/*
    PVirtualBarrageManageReq            虚拟弹幕管理性请求
    PVirtualBarrageManageRsp            虚拟弹幕管理性结果
    PVirtualBarrageIsIllegalRsp         是否合法
    PVirtualBarrageSwitchReq            开关请求
    PAutoMicOrderSwitchRsp              开关结果
    PVirtualBarrageSwitchRsp            开关结果
    PVirtualBarrageSelfSeenReq          播端可见开关请求
    PVirtualBarrageSelfSeenRsp          播端可见开关结果
    QueryAutoBcSettingRsp               获取整个一级界面设置

    自动弹幕信息：
    AutoMicOrderInfo
    VirtualBarrageInfo               虚拟弹幕信息数据
    VirtualBarrageItem               单个虚拟弹幕信息数据

    弹幕回调:
    NotifyBarrageMsg
    NotifyBarrageMsgV2

*/

/**
 * 虚拟弹幕管理性请求
 */
fun PVirtualBarrageManageReq.toStringEx(): String {
    val str = StringBuilder()
    str.append("ManageReq {")
    str.append("uid = $uid, ")
    str.append("manageType = $manageType, ")
    str.append("infoList = {")
    // The bracket from joinToString plus the appended "}" close "infoList = {", and the next line
    // closes "ManageReq {". Two items give "infoList = {[a, b]}}".
    str.append(barrageInfoLists.joinToString(prefix = "[", postfix = "]") { it.toStringEx() }.let {
        "$it}"
    })
    str.append("}")
    return str.toString()
}

/**
 * 虚拟弹幕管理性结果
 */
fun PVirtualBarrageManageRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("ManageRsp {")
    str.append("result = $result, ")
    str.append("infoList = {")
    // Each item is prefixed with "tip=", e.g. "[tip={...} , tip={...} ]".
    str.append(barrageInfoLists.joinToString(prefix = "[", postfix = "]") { "tip=" + it.toStringEx() }
        .let {
            "$it}"
        })
    str.append("}")
    return str.toString()
}

/**
 * 是否合法结构
 * @property result Int                                     结果
 * @property uid Long                                       uid
 * @property illegalInfo String                             违规结果
 * @property extendData                                     扩展数据
 */
fun PVirtualBarrageIsIllegalRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("{")
    str.append("result = $result, ")
    str.append("uid = $uid, ")
    str.append("illegalInfo = $illegalInfo, ")
    // extendData is printed with no space around "=", unlike the other fields.
    str.append("extendData=$extendData")
    str.append("}")
    return str.toString()
}

/**
 * 开关请求
 * @property barrageType Int        弹幕类型(1:弹幕 2:礼物)
 * @property operType Int           开关类型(1:开 0:关)
 */
fun PVirtualBarrageSwitchReq.toStringEx(): String {
    val str = StringBuilder()
    str.append("SwitchReq {")
    str.append("barrageType = $barrageType, ")
    str.append("operType = $operType")
    str.append("}")
    return str.toString()
}

/**
 * 开关请求 - Rsp
 */
fun PAutoMicOrderSwitchRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("SwitchRsp {")
    str.append("result = $result")
    str.append("}")
    return str.toString()
}

/**
 * 开关请求 - Rsp
 */
fun PVirtualBarrageSwitchRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("SwitchRsp {")
    str.append("result = $result, ")
    str.append("}")
    return str.toString()
}

/**
 * 播端可见开关请求
 * @property barrageType Int        弹幕类型
 * @property operType Int           开关类型(1开 0关)
 */
fun PVirtualBarrageSelfSeenReq.toStringEx(): String {
    val str = StringBuilder()
    str.append("SelfSeenReq {")
    str.append("barrageType = $barrageType, ")
    str.append("operType = $operType")
    str.append("}")
    return str.toString()
}

/**
 * 播端可见开关结果
 * @property result Int             1：成功 0：设置非babysdk主播播端可见无效（不是半身+摄像头，单纯图片或者视频也是主播端不可见） 3：弹幕及礼物未开启房间和主播端都不可见
 */
fun PVirtualBarrageSelfSeenRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("SelfSeenRsp {")
    str.append("result = $result, ")
    str.append("}")
    return str.toString()
}

/**
 * 一个回复结果
 * @property response Int            响应结果（0：成功 1：失败 2：参数错误 3：主播端可见设置无效）
 * @property isopenbc      是否开启自动弹幕
 * @property interval Int
 * @property method
 * @property textVec
 */
fun QueryAutoBcSettingRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("QueryAutoBcSettingRsp {")
    str.append("response = $response, ")
    // The .data field of the wrapper is printed, not the wrapper object itself.
    str.append("isopenbc = ${isopenbc.data}, ")
    str.append("interval = $interval, ")
    str.append("method = ${method.data}, ")
    str.append("extend = $extend, ")
    str.append("textVec = ")
    // The "}" added by let is the only brace that closes the opening "{", because nothing else is
    // appended after textVec.
    str.append(textVec.joinToString(prefix = "[", postfix = "]") {
        "{id=${it.id} text=${it.text}}"
    }.let {
        "$it}"
    })
    return str.toString()
}

/**
 * [新虚拟点歌]选歌请求
 * @property uid Long
 * @property topCid Int
 * @property subCid Int
 * @property switch_ Int
 * @property manageType Int 操作类型
 * @property infoList Array<AutoMicOrderInfo>
 */
fun PAutoMicOrderManageReq.toStringEx(): String {
    val str = StringBuilder()
    str.append("Req {")
    str.append("uid = $uid, ")
    str.append("topCid = $topCid, ")
    str.append("subCid = $subCid, ")
    str.append("switch = $switch_, ")
    str.append("manageType = $manageType, ")
    str.append("infoList = ")
    // Each AutoMicOrderInfo prints its own ConfInfo list, so the output nests two levels of
    // brackets.
    str.append(infoList.joinToString(prefix = "[", postfix = "]") {
        it.toStringEx()
    })
    str.append("}")
    return str.toString()
}

/**
 * [新虚拟点歌]选歌回调
 * @property result Int                                                 返回结果
 * @property switch_ Int                                                总开关
 * @property infoList Array<AutoMicOrderInfo>                           选歌信息类型类别
 */
fun PAutoMicOrderManageRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("Rsp {")
    str.append("result = $result, ")
    str.append("switch = $switch_, ")
    str.append("infoList = ")
    str.append(infoList.joinToString(prefix = "[", postfix = "]") {
        it.toStringEx()
    })
    str.append("}")
    return str.toString()
}

/**
 * [新虚拟点歌]选歌信息类型类别
 * @property typeName String    标题
 * @property type Int           点歌类型
 * @property info Array<ConfInfo>
 */
fun AutoMicOrderInfo.toStringEx(): String {
    val str = StringBuilder()
    str.append("{title = $typeName, type = $type")
    str.append(" sub = ")
    str.append(info.joinToString(prefix = "[", postfix = "]") {
        it.toStringEx()
    })
    // Each item ends with "} ", so joined lists read "{...} , {...} ".
    str.append("} ")
    return str.toString()
}

/**
 * type信息
 * @property typeName String    标题
 * @property subType Int        点歌子类型
 * @property switch_ Int        开关，1开 0关
 * @property value Int          开关，0为0档，1为1档，可扩展
 */
fun ConfInfo.toStringEx(): String {
    // subType is printed under the label "type".
    return "{typeName=${typeName} type=${subType} switch=$switch_ value=$value}"
}

/**
 * 获取全部自动弹幕文案的结果
 * @property response Int       是否成功(0:成功 其他:失败)
 * @property text
 * @property extend String
 */
fun GetAllAutoBcTextRsp.toStringEx(): String {
    val str = StringBuilder()
    str.append("GetAllAutoBcTextRsp {")
    str.append("response = $response, ")
    str.append("extend = $extend, ")
    str.append("textVec = ")
    // As in QueryAutoBcSettingRsp, the "}" added by let closes the opening "{". Elements are
    // printed as id and text only.
    str.append(text.joinToString(prefix = "[", postfix = "]") {
        "{id=${it.id} text=${it.text}}"
    }.let {
        "$it}"
    })
    return str.toString()
}

/**
 * 虚拟弹幕信息数据 （一种类型）
 * @property barrageType Int
 * @property selfSeen Int 主播端可见开关  0：不可见 1：半身 2：全身
 * @property switch_ Int
 * @property barrageInfoLists Array<VirtualBarrageItem>
 */
fun VirtualBarrageInfo.toStringEx(): String {
    val str = StringBuilder()
    str.append("{")
    str.append("switch_ = $switch_, ")
    str.append("barrageType = $barrageType, ")
    str.append("selfSeen = $selfSeen, ")
    str.append("configList = {")
    str.append(barrageInfoLists.joinToString(prefix = "[", postfix = "]") { it.toStringEx() }.let {
        "$it}"
    })
    str.append("} ")
    return str.toString()
}

/**
 * 单个虚拟弹幕信息数据
 * @property barrageId Long                 弹幕id
 * @property barrageSence Int               弹幕触发场景 0：默认 1：订阅新人 2：进场秒杀 3：活动有礼 4：关注主播 5：定时弹幕,
 *  6：进场消费 7：刷屏弹幕 8：进场 9：房间运营文案支持不同语音包
 * @property timerGap Int                   定时间隔时间（sendMode为1则必传）
 * @property sendMode Int                   发送形式 1：定时 2：触发的时机
 * @property barrageContent String          弹幕内容
 */
fun VirtualBarrageItem.toStringEx(): String {
    val str = StringBuilder()
    str.append("{")
    str.append("barrageId = $barrageId, ")
    str.append("barrageSence = $barrageSence, ")
    str.append("timerGap = $timerGap, ")
    str.append("sendMode = $sendMode, ")
    str.append("barrageContent = $barrageContent")
    str.append("} ")
    return str.toString()
}

/**
 * 弹幕回调
 * @property uid Long
 * @property nick String
 * @property barrageType Int
 * @property barrageContent String
 */
fun NotifyBarrageMsg.toStringEx(): String {
    val str = StringBuilder()
    str.append("{")
    str.append("uid = $uid, ")
    str.append("nick = $nick, ")
    str.append("barrageType = $barrageType, ")
    str.append("barrageContent = $barrageContent")
    str.append('}')
    return str.toString()
}

/**
 * [自动弹幕]自动文案弹幕回调
 * @property uid Long
 * @property nick String
 * @property barrageType Int
 * @property barrageContent String
 */
fun NotifyBarrageMsgV2.toStringEx(): String {
    val str = StringBuilder()
    str.append("{")
    str.append("uid = $uid, ")
    str.append("nick = $nick, ")
    str.append("barrageType = $barrageType, ")
    str.append("barrageContent = $barrageContent")
    str.append('}')
    return str.toString()
}

/**
 * 回调 - 文案数据修改
 * @property id Long
 * @property topsid Int
 * @property text String
 */
fun AutoBcTextNotify.toStringEx(): String {
    val str = StringBuilder()
    str.append("{id = $id, ")
    str.append("topsid = $topsid, ")
    str.append("text = $text")
    str.append('}')
    return str.toString()
}

/**
 * 更新指定一级类型下与confInfo子类型相同的二级项，并返回infoList
 * @receiver PAutoMicOrderManageRsp
 * @param type Int 一级详细信息类型
 * @param confInfo ConfInfo 二级详细信息
 * @return Array<AutoMicOrderInfo>
 */
fun PAutoMicOrderManageRsp.updateSpecialItemAndReturn(type: Int, confInfo: ConfInfo): Array<AutoMicOrderInfo> {
    run {
        // Only the first AutoMicOrderInfo with a matching type and its first ConfInfo with a
        // matching subType are changed. If either is missing, nothing changes. The receiver's
        // array is mutated in place, and that same array is returned, not a copy.
        infoList.firstOrNull { it.type == type }?.also { pair ->
            pair.info.firstOrNull { it.subType == confInfo.subType }?.also {
                // Only switch_ and value are taken from confInfo. typeName and subType of the
                // stored item stay as they were.
                it.switch_ = confInfo.switch_
                it.value = confInfo.value
            }
        }
    }
    return infoList
}

/**
 * 对所有的新虚拟点歌未选中项目进行克隆
 */
public fun PAutoMicOrderManageRsp.cloneAllUncheckedData(): Array<AutoMicOrderInfo> {
    // Every AutoMicOrderInfo and ConfInfo is a new object, so editing the result leaves the
    // receiver untouched. Switch values come from fetchSwitchStatus rather than the current state.
    // An empty infoList gives an empty array.
    return Array<AutoMicOrderInfo>(infoList.size) { index ->
        infoList[index].cloneEx()
    }
}

/**
 * 对新虚拟点歌选歌item进行克隆
 * @receiver AutoMicOrderInfo
 * @return AutoMicOrderInfo
 */
public fun AutoMicOrderInfo.cloneEx(): AutoMicOrderInfo {
    // The return inside with leaves cloneEx directly with the new object. typeName and type are
    // assigned references.
    with(AutoMicOrderInfo()) {
        this.typeName = this@cloneEx.typeName
        this.type = this@cloneEx.type
        // The new array has the same size and order as the source, with each ConfInfo cloned
        // separately.
        this.info = Array<ConfInfo>(this@cloneEx.info.size) {
            this@cloneEx.info[it].cloneEx()
        }
        return this
    }
}

/**
 * 对新虚拟点歌选歌ConfInfo进行克隆
 * @receiver ConfInfo
 * @return ConfInfo
 */
public fun ConfInfo.cloneEx(): ConfInfo {
    return ConfInfo().apply {
        this.subType = this@cloneEx.subType
        this.typeName = this@cloneEx.typeName
        // switch_ is not copied from the source. It is rebuilt from typeName, so a source item
        // named "骑士" with switch_ = 1 clones with switch_ = 0, and any other name clones with 1.
        this.switch_ = fetchSwitchStatus(this.typeName)
        this.value = this@cloneEx.value
    }
}

/**
 * 在克隆默认数据的情况下，对默认的switch设置进行二次矫正
 * @param typeName String
 * @return Int
 */
fun fetchSwitchStatus(typeName: String): Int {
    // Only these three exact names give 0. Every other typeName gives 1.
    return when (typeName) {
        "富", "珍爱", "骑士" -> 0
        else -> 1
    }
}

/**
 * 判断所有的二级数据是否都是未选中情况
 * @receiver PAutoMicOrderManageRsp
 * @return Boolean
 */
fun PAutoMicOrderManageRsp.isAllRadioUnchecked(): Boolean {
    var result = true
    this.infoList.forEach { typeBean ->
        typeBean.info.forEach {
            if (it.switch_ == 1) {
                result = false
                // return@forEach only ends this element's lambda, so the loops still visit every
                // item. Once result is false it never becomes true again. An empty infoList, or
                // types with empty info, yield true.
                return@forEach
            }
        }
    }
    return result
}

/**
 * 为Switch设置选中开关，但不回调。
 * @receiver Switch
 * @param check Boolean
 * @param callback Function1<Boolean, Unit>
 */
fun Switch.setCheckNotInvoke(check: Boolean, callback: (Boolean) -> Unit) {
    // Clearing the listener first keeps setChecked from firing anything. The listener installed
    // afterwards replaces whatever was set before, so only the given callback reacts to later user
    // toggles.
    setOnCheckedChangeListener(null) // null listener to revert old listener
    setChecked(check)
    setOnCheckedChangeListener { _, isChecked ->
        callback(isChecked)
    }
}
