/*
 * Checks FragmentUtils.INSTANCE. newInstance stores an optional serializable argument under
 * ARG_ITEM. addOrReplaceFragment puts a fragment in a container id and replaces any earlier one.
 * findFragment looks one up by container id or by tag, and removeFragment takes it out. Each step
 * idles the main looper before checking, and a FrameLayout with the chosen id is set as content so
 * the container exists in the view tree.
 */
package com.yy.mobile.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garvato.liveapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentUtilsTest {

    @Test
    public void addThenReplaceThenRemove() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout holder = new FrameLayout(activity);
        // Uses an app resource id as the container; the second test shows a generated id works
        // too.
        holder.setId(R.id.status_layout);
        activity.setContentView(holder);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentUtils u = FragmentUtils.INSTANCE;

        Fragment first = u.newInstance(Fragment.class, "v");
        // The second argument comes back under ARG_ITEM.
        assertEquals("v", first.getArguments().getSerializable(u.getARG_ITEM()));
        u.addOrReplaceFragment(R.id.status_layout, first, fm);
        // Idles so any posted commit has run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, u.findFragment(fm, R.id.status_layout));

        Fragment second = u.newInstance(Fragment.class);
        u.addOrReplaceFragment(R.id.status_layout, second, fm);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, u.findFragment(fm, R.id.status_layout));
        // Replacing takes the first fragment out of the manager.
        assertFalse(first.isAdded());

        u.removeFragment(second, fm);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty container gives null.
        assertNull(u.findFragment(fm, R.id.status_layout));

        // The removed fragment can be added again with a tag only, with no container, so the tag
        // lookup is checked on its own.
        fm.beginTransaction().add(first, "tagged").commitNow();
        assertSame(first, u.findFragment(fm, "tagged"));
    }

    @Test
    public void generatedContainerIdIsUsedToo() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout holder = new FrameLayout(activity);
        // Any id set on a view in the hierarchy serves as a container.
        holder.setId(View.generateViewId());
        activity.setContentView(holder);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment f = new Fragment();
        FragmentUtils.INSTANCE.addOrReplaceFragment(holder.getId(), f, fm);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(f, FragmentUtils.INSTANCE.findFragment(fm, holder.getId()));
    }
}
