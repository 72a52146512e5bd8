package com.yy.mobile.plugin.homepage.ui.utils.dialog;

/**
 * A dialog the app's dialog manager shows.
 */
public interface IBaseDialog {
}
