/*
 * Checks the Kotlin extension helpers over auto mic order responses and a switch widget. The
 * helpers cover an in-place update of one config entry matched by type and subType, a deep clone
 * that rebuilds switch states, the all-unchecked check, and setting a switch without firing
 * listeners. The conf and rsp builders produce a response with a single info of type 5 holding the
 * given entries, and each test feeds that response to the helper under test.
 */
package com.yy.mobile.liveapi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.yy.mobile.ui.widget.switchbutton.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import yylive.virtual_barrage.nano.AutoDanmu.AutoMicOrderInfo;
import yylive.virtual_barrage.nano.AutoDanmu.ConfInfo;
import yylive.virtual_barrage.nano.AutoDanmu.PAutoMicOrderManageRsp;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsKtTest {

    /**
     * Fills only the four fields the helpers read or compare; every other ConfInfo field keeps its
     * default.
     */
    private static ConfInfo conf(String name, int subType, int switch_, int value) {
        ConfInfo c = new ConfInfo();
        c.typeName = name;
        c.subType = subType;
        c.switch_ = switch_;
        c.value = value;
        return c;
    }

    /**
     * Wraps all entries in one AutoMicOrderInfo of type 5, so a helper call must pass type 5 to
     * reach any entry.
     */
    private static PAutoMicOrderManageRsp rsp(ConfInfo... confs) {
        AutoMicOrderInfo info = new AutoMicOrderInfo();
        info.typeName = "t";
        info.type = 5;
        info.info = confs;
        PAutoMicOrderManageRsp rsp = new PAutoMicOrderManageRsp();
        rsp.infoList = new AutoMicOrderInfo[] {info};
        return rsp;
    }

    @Test
    public void updateSpecialItemInPlaceOrNothingWithoutMatch() {
        PAutoMicOrderManageRsp rsp = rsp(conf("a", 1, 0, 0), conf("b", 2, 0, 0));
        // Matches on type 5 and subType 2, so entry "b" takes switch 1 and value 3 from the
        // argument, while its name stays "b" and the argument's "x" is not copied.
        AutoMicOrderInfo[] out = ExtensionsKtKt.updateSpecialItemAndReturn(rsp, 5, conf("x", 2, 1, 3));
        // The helper hands back the response's own array, so changes made through it are seen
        // through rsp.
        assertSame(rsp.infoList, out);
        ConfInfo b = out[0].info[1];
        assertEquals("b", b.typeName);
        assertEquals(1, b.switch_);
        assertEquals(3, b.value);
        // The entry with subType 1 does not match and stays at switch 0.
        assertEquals(0, out[0].info[0].switch_);

        // Type 6 matches no info here, and subType 9 on the next line matches no entry; the values
        // checked below prove neither call changed anything.
        ExtensionsKtKt.updateSpecialItemAndReturn(rsp, 6, conf("x", 1, 1, 9));
        ExtensionsKtKt.updateSpecialItemAndReturn(rsp, 5, conf("x", 9, 1, 9));
        assertEquals(0, out[0].info[0].value);
        assertEquals(3, out[0].info[1].value);
    }

    @Test
    public void cloneRebuildsSwitchByName() {
        // The first entry's name is the one the clone rebuilds by; the second entry's name is not.
        PAutoMicOrderManageRsp rsp = rsp(conf("骑士", 1, 1, 4), conf("other", 2, 0, 5));
        AutoMicOrderInfo[] clone = ExtensionsKtKt.cloneAllUncheckedData(rsp);
        // A new object at both the info level and the entry level, so editing the clone cannot
        // reach the response.
        assertNotSame(rsp.infoList[0], clone[0]);
        assertNotSame(rsp.infoList[0].info[0], clone[0].info[0]);
        assertEquals(5, clone[0].type);
        // The named entry comes back unchecked (1 to 0) with its value 4 kept, while the other
        // entry is turned on (0 to 1).
        assertEquals(0, clone[0].info[0].switch_);
        assertEquals(4, clone[0].info[0].value);
        assertEquals(1, clone[0].info[1].switch_);
        assertEquals("other", clone[0].info[1].typeName);
        // The source entry still has switch 1, which confirms the clone did not write through.
        assertEquals(1, rsp.infoList[0].info[0].switch_);
    }

    @Test
    public void allRadioUnchecked() {
        // True only while every entry has switch 0; one entry with switch 1 makes the result
        // false.
        assertTrue(ExtensionsKtKt.isAllRadioUnchecked(rsp(conf("a", 1, 0, 0), conf("b", 2, 0, 0))));
        assertFalse(ExtensionsKtKt.isAllRadioUnchecked(rsp(conf("a", 1, 0, 0), conf("b", 2, 1, 0))));
    }

    @Test
    public void setCheckNotInvokeCallsBackOnlyOnLaterToggle() {
        Switch sw = new Switch(RuntimeEnvironment.getApplication());
        List<Object> calls = new ArrayList<>();
        // This earlier listener would record "old"; the checks below show it never runs once the
        // helper has been called.
        sw.setOnCheckedChangeListener((v, checked) -> calls.add("old"));
        ExtensionsKtKt.setCheckNotInvoke(sw, true, checked -> {
            calls.add(checked);
            return Unit.INSTANCE;
        });
        assertTrue(sw.isChecked());
        // Neither the old listener nor the new callback fires while the helper sets the state.
        assertTrue(calls.isEmpty());
        // A later toggle reaches only the new callback, once, with the new state false, so the
        // helper has replaced the old listener.
        sw.toggle();
        assertEquals(1, calls.size());
        assertEquals(false, calls.get(0));
    }
}
