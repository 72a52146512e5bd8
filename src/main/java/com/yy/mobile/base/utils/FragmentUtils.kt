/*
 * Builds fragments through their no-argument constructor, optionally attaching a supplied bundle
 * or a single value stored under ARG_ITEM. It also looks fragments up by tag or container id, and
 * adds, replaces or removes them. addOrReplaceFragment uses the id lookup to choose between add
 * and replace. Both mutating methods commit with commitAllowingStateLoss, and a null fragment or
 * manager makes them return without doing anything.
 */
package com.yy.mobile.base.utils

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yy.mobile.util.log.MLog
import java.io.Serializable

object FragmentUtils {
    val TAG = "FragmentUtils"
    /**
     * Key under which the Serializable and Parcelable overloads store their value; the receiving
     * fragment must read its arguments with this same key.
     */
    val ARG_ITEM = "arg_item"
    /**
     * Class.newInstance needs an accessible no-argument constructor and throws otherwise; every
     * overload here depends on it.
     */
    fun <T : Fragment> newInstance(clz: Class<T>): T {
        return clz.newInstance()
    }
    fun <T : Fragment> newInstance(clz: Class<T>, bundle: Bundle): T {
        clz.newInstance().arguments
        return clz.newInstance().also { it.arguments = bundle }
    }
    /**
     * Each single-value overload builds a fresh Bundle holding only ARG_ITEM, so the fragment
     * starts with no other arguments.
     */
    fun <T : Fragment> newInstance(clz: Class<T>, value: Serializable): T {
        val t = clz.newInstance()
        val args = Bundle()
        args.putSerializable(ARG_ITEM, value)
        t.arguments = args
        return t
    }
    fun <T : Fragment> newInstance(clz: Class<T>, value: Parcelable): T {
        val t = clz.newInstance()
        val args = Bundle()
        args.putParcelable(ARG_ITEM, value)
        t.arguments = args
        return t
    }
    /**
     * Gives null both when the manager is null and when no fragment carries the tag.
     */
    fun findFragment(fragmentManager: FragmentManager?, tag: String): Fragment? {
        return fragmentManager?.findFragmentByTag(tag)
    }
    fun findFragment(fragmentManager: FragmentManager?, @IdRes id: Int): Fragment? {
        return fragmentManager?.findFragmentById(id)
    }
    fun addOrReplaceFragment(viewHolder: Int, fragment: Fragment?, fragmentManager: FragmentManager?) {
        // Zero is not a valid resource id, so no transaction is begun for it.
        if (viewHolder == 0) return
        // View.NO_ID names no container; ids from resources and View.generateViewId() both do
        if (viewHolder == View.NO_ID)
            return
        if (null == fragment)
            return
        if (null == fragmentManager)
            return
        val transaction = fragmentManager.beginTransaction()
        // An existing fragment in the container switches to replace, which removes every fragment
        // added to that container before adding the new one.
        val originFragment = findFragment(fragmentManager, viewHolder)
        if (null == originFragment) {
            transaction.add(viewHolder, fragment)
            MLog.debug(TAG, "[addFragment] start add ${fragment.javaClass.name}")
        } else {
            transaction.replace(viewHolder, fragment)
            MLog.debug(TAG, "[addFragment] start replace${fragment.javaClass.name}")
        }
        // The commit runs asynchronously and is permitted after the host saved its state; such a
        // change can be missing when that state is restored.
        transaction.commitAllowingStateLoss()
        MLog.debug(TAG, "[addFragment] commitAllowingStateLoss")
    }
    fun removeFragment(fragment: Fragment?, fragmentManager: FragmentManager?) {
        if (null == fragment)
            return
        if (null == fragmentManager)
            return
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
        MLog.debug(TAG, "[removeFragment] commitAllowingStateLoss")
    }

}
