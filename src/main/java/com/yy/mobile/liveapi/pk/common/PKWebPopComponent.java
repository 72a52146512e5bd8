/*
 * Shows a web page in a pop-up dialog with an optional title bar, action icons and a banner strip.
 * Callers set appearance, size and listeners through chained setters before the dialog is shown.
 * onCreateDialog then turns the per-orientation layouts into the window size, gravity, dim and
 * animation, and onCreateView builds the title bar and embeds a web view fragment from
 * WebViewFragmentApi. The page can close the pop-up or fill the banner through JavaScript calls.
 * Bus events close it when its web view asks to, or when the user joins a different channel.
 * isCreated guards posted tasks after onDestroy, and mCompositeDisposable holds the click
 * subscriptions until destruction.
 */
package com.yy.mobile.liveapi.pk.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.duowan.mobile.entlive.events.IPKWebPopComponentClose_EventArgs;
import com.example.configcenter.Publess;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.base.utils.UrlUtils;
import com.yy.mobile.base.view.YYRoundRectLayout;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveapi.pk.common.bean.BannerInfo;
import com.yy.mobile.liveapi.pk.common.view.BannerView;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeActWindow_EventArgs;
import com.yy.mobile.plugin.main.events.IWebView_Page_Close_EventArgs;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.liveapi.R;
import com.yyproto.utils.FP;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PKWebPopComponent extends PopupComponent {
    private static final String TAG = "PKWebPopComponent";
    /**
     * Used when no background color was set (backgroundColor is 0), giving an opaque black content
     * background before alpha is applied.
     */
    private static final int DEFAULT_BG_COLOR = 0xff000000;
    /**
     * Alpha on the 0–255 scale, used while backgroundAlpha still holds its -1 sentinel.
     */
    private static final int DEFAULT_BG_ALPHA = 242;

    private String title;
    private String smallTitle;
    private int titleColor;
    private int smallTitleColor;
    private String url;
    /**
     * width, height and gravity are overwritten in onCreateDialog and onOrientationChanged with
     * the effective window values, so after layout they hold sizes such as MATCH_PARENT or a
     * height that includes the banner.
     */
    private int width;
    private int height;
    private int gravity;
    private int layoutId;
    private boolean isEnableCloseOutside = true;
    /**
     * Holds a View visibility constant that is applied directly to the title bar in onCreateView.
     */
    private int titleBarVisibility = View.VISIBLE;
    private boolean isInterceptBackKey;
    private boolean isSupportLandScapeAnim;
    /**
     * 横竖屏切换时的布局参数
     */
    private Map<String, Integer> lpLayoutMap;
    /**
     * Resource fields use 0 to mean "keep the layout's default drawable".
     */
    private int iconRes;
    private int helpIconRes;
    private int backIconRes;
    private int refreshIconRes;
    private String backIconWithText;
    private int backIconWithTextColor;
    private int backgroundColor;
    /**
     * -1 is a sentinel for "use DEFAULT_BG_ALPHA"; otherwise it is a 0–1 fraction that is scaled
     * to 0–255 in onCreateView.
     */
    private float backgroundAlpha = -1;
    private int titleBarColor;
    /**
     * The window dims the content behind it by this amount; 0 removes the dim flag entirely in
     * onCreateDialog.
     */
    private float dimAmount = 0.2f;

    /**
     * Orientation last applied to the window, compared in onOrientationChanged to detect a real
     * orientation change.
     */
    private boolean isLand = false;
    /**
     * 强制竖屏显示
     */
    private boolean isForcePortrait = false;

    /**
     * 横屏时是否覆盖系统栏，可由url参数isOverlayBorderWhenLandscape控制
     */
    private boolean isOverlayBorderWhenLandscape = true;

    /**
     * Keys into lpLayoutMap; the map is serialized with the instance state, so the same keys must
     * be used for writing and reading.
     */
    private static final String LANDSCAPE_WIDTH = "LANDSCAPE_WIDTH";
    private static final String LANDSCAPE_HEIGHT = "LANDSCAPE_HEIGHT";
    private static final String LANDSCAPE_GRAVITY = "LANDSCAPE_GRAVITY";

    private static final String PORTRAIT_WIDTH = "PORTRAIT_WIDTH";
    private static final String PORTRAIT_HEIGHT = "PORTRAIT_HEIGHT";
    private static final String PORTRAIT_GRAVITY = "PORTRAIT_GRAVITY";

    /**
     * Bundle keys for the subset of configuration written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String BUNDLE_TITLE = "BUNDLE_TITLE";
    private static final String BUNDLE_URL = "BUNDLE_URL";
    private static final String BUNDLE_WIDTH = "BUNDLE_WIDTH";
    private static final String BUNDLE_HEIGHT = "BUNDLE_HEIGHT";
    private static final String BUNDLE_GRAVITY = "BUNDLE_GRAVITY";
    private static final String BUNDLE_LAYOUTID = "BUNDLE_LAYOUTID";
    private static final String BUNDLE_ISENABLECLOSEOUTSIDE = "BUNDLE_ISENABLECLOSEOUTSIDE";
    private static final String BUNDLE_TITLEBARVISIBILITY = "BUNDLE_TITLEBARVISIBILITY";
    private static final String BUNDLE_ISINTERCEPTBACKKEY = "BUNDLE_ISINTERCEPTBACKKEY";
    private static final String BUNDLE_ISSUPPORTLANDSCAPEANIM = "BUNDLE_ISSUPPORTLANDSCAPEANIM";
    private static final String BUNDLE_LPLAYOUTMAP = "BUNDLE_LPLAYOUTMAP";

    /**
     * Created lazily and cached, so the web fragment and all later fragments share one listener.
     */
    private IWebViewEventListener webViewEventListener;
    /**
     * The embedded web fragment; closeActWindow matches bus events against its hash code, and
     * getWebView resolves the WebView through it.
     */
    protected BaseLinkFragment mFragment;

    private View rootView;
    private YYRoundRectLayout contentLayout;
    private RelativeLayout webContent;
    /**
     * 标题栏
     */
    private RelativeLayout titleComponent;
    private LinearLayout backRootView;
    private ImageView backView;
    private ImageView refreshView;
    private ImageView helpView;
    private TextView titleView;
    private TextView smallTitleView;
    private TextView backViewWithTextView;
    private ImageView iconView;
    private Dialog mDialog;

    /**
     * onDestroy 后仍可能收到回调，用于避免销毁后继续执行任务
     */
    private boolean isCreated = false;
    private BannerView mBannerView;
    @NonNull
    private CompositeDisposable mCompositeDisposable;
    /**
     * Cleared by setShowStatusBar(true); once false, the banner strip stays hidden and its height
     * is never added to the window.
     */
    private boolean isCanShowBannerViewDecision = true;
    /**
     * Channel ids recorded when the view is created; they stay 0 if no current channel info
     * existed at that time.
     */
    private long currentTopSid;
    private long currentSubSid;
    /**
     * Created on first bind and reused, so rebinding after an unbind goes through the same binder
     * instance.
     */
    private EventBinder mEventBinder;

    public PKWebPopComponent() {
    }

    public PKWebPopComponent setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public PKWebPopComponent setBackIconRes(int backIconRes) {
        this.backIconRes = backIconRes;
        return this;
    }

    public PKWebPopComponent setBackIconWithText(String backIconWithText, int backIconWithTextColor) {
        this.backIconWithText = backIconWithText;
        this.backIconWithTextColor = backIconWithTextColor;
        return this;
    }

    public PKWebPopComponent setHelpIconRes(int helpIconRes) {
        this.helpIconRes = helpIconRes;
        return this;
    }

    public PKWebPopComponent setRefreshIconRes(int refreshIconRes) {
        this.refreshIconRes = refreshIconRes;
        return this;
    }

    public PKWebPopComponent setTitle(String title) {
        this.title = title;
        return this;
    }

    public PKWebPopComponent setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public PKWebPopComponent setTitleBarColor(int titleBarColor) {
        this.titleBarColor = titleBarColor;
        return this;
    }

    /**
     * Changes only the color; backgroundAlpha keeps whatever value it has, which is -1 and hence
     * 242 unless set by the two-argument overload.
     */
    public PKWebPopComponent setRootViewBackgroundColor(int rootViewBackgroundColor) {
        this.backgroundColor = rootViewBackgroundColor;
        return this;
    }

    /**
     * 设置背景颜色及透明度
     */
    public PKWebPopComponent setRootViewBackgroundColor(int webBackgroundColor,
                                                        @FloatRange(from = 0.0f, to = 1.0f) float webBackgroundAlpha) {
        // For example, an alpha of 0.5 becomes (int)(255 × 0.5) = 127 when applied in
        // onCreateView.
        this.backgroundColor = webBackgroundColor;
        this.backgroundAlpha = webBackgroundAlpha;
        return this;
    }

    public PKWebPopComponent setUrl(String url) {
        this.url = url;
        // The URL's parameters can switch the landscape overlay flag:
        // "isOverlayBorderWhenLandscape=1" turns it on, and any other value turns it off. If the
        // parameter is absent, the previous value is kept, which is true by default.
        HashMap<String, String> params = UrlUtils.parserUrlToMap(url);
        if (params.containsKey("isOverlayBorderWhenLandscape")) {
            this.isOverlayBorderWhenLandscape = "1".equals(params.get("isOverlayBorderWhenLandscape"));
        }
        return this;
    }

    public PKWebPopComponent setCanceledOnTouchOutside(boolean enabled) {
        this.isEnableCloseOutside = enabled;
        return this;
    }

    public PKWebPopComponent setTitleBarVisibility(int visibility) {
        this.titleBarVisibility = visibility;
        return this;
    }

    public PKWebPopComponent setInterceptBackKey(boolean intercept) {
        isInterceptBackKey = intercept;
        return this;
    }

    /**
     * 支持横屏动画
     */
    public PKWebPopComponent isSupportLandScapeAnim() {
        isSupportLandScapeAnim = true;
        return this;
    }

    /**
     * 强制竖屏显示
     */
    public PKWebPopComponent setForcePortrait(boolean forcePortrait) {
        isForcePortrait = forcePortrait;
        return this;
    }

    public PKWebPopComponent setDimAmount(@FloatRange(from = 0.0f, to = 1.0f) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 横屏时的尺寸
     */
    public PKWebPopComponent setLandscapeLayout(int width, int height, int gravity) {
        MLog.info(TAG, "#setLandscapeLayout width = %d, height = %d, gravity = %d", width, height, gravity);
        // The map is created on first use by either orientation setter, so only the orientations
        // that were set have keys; for the other orientation, the current fields are used.
        if (lpLayoutMap == null) {
            lpLayoutMap = new HashMap<>();
        }
        lpLayoutMap.put(LANDSCAPE_WIDTH, width);
        lpLayoutMap.put(LANDSCAPE_HEIGHT, height);
        lpLayoutMap.put(LANDSCAPE_GRAVITY, gravity);
        return this;
    }

    /**
     * 竖屏时的尺寸
     */
    public PKWebPopComponent setPortraitLayout(int width, int height, int gravity) {
        MLog.info(TAG, "#setPortraitLayout width = %d, height = %d, gravity = %d", width, height, gravity);
        if (lpLayoutMap == null) {
            lpLayoutMap = new HashMap<>();
        }
        lpLayoutMap.put(PORTRAIT_WIDTH, width);
        lpLayoutMap.put(PORTRAIT_HEIGHT, height);
        lpLayoutMap.put(PORTRAIT_GRAVITY, gravity);
        return this;
    }

    /**
     * 是否显示状态栏
     *
     * @param isShowStatusBar 是否显示状态栏
     */
    public PKWebPopComponent setShowStatusBar(boolean isShowStatusBar) {
        // Passing false changes nothing; it does not restore the banner or remove layouts set
        // earlier.
        if (isShowStatusBar) {
            //显示状态栏，高度需减去状态栏高度
            int statusBarHeight = ScreenUtil.getStatusBarHeight();
            MLog.info(TAG, "#setShowStatusBar statusBarHeight = %d", statusBarHeight);

            // For example, a screen 2340 px tall with an 80 px status bar gives 2260 px for both
            // orientations, with full width and bottom gravity.
            int height = ScreenUtil.getInstance().getHeightPixels() - statusBarHeight;
            setPortraitLayout(0, height, Gravity.BOTTOM);
            setLandscapeLayout(0, height, Gravity.BOTTOM);
            // The window now leaves exactly the status-bar gap, so the banner height must not be
            // added on top.
            isCanShowBannerViewDecision = false;
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen theme with no action bar; the real window size is applied later in
        // onCreateDialog through setLayout.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        isCreated = true;
        // A new container per creation, because onDestroy clears the previous one and
        // initBack/Refresh/Help/SmallTitle listeners add to it from onCreateView.
        mCompositeDisposable = new CompositeDisposable();
        // Only these values and the orientation layouts are restored (the saved height already
        // holds the banner strip; the layouts give onCreateDialog the raw sizes again). Colors,
        // icons and click listeners start from their defaults after recreation.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString(BUNDLE_TITLE);
            this.url = savedInstanceState.getString(BUNDLE_URL);
            this.width = savedInstanceState.getInt(BUNDLE_WIDTH);
            this.height = savedInstanceState.getInt(BUNDLE_HEIGHT);
            this.gravity = savedInstanceState.getInt(BUNDLE_GRAVITY);
            this.layoutId = savedInstanceState.getInt(BUNDLE_LAYOUTID);
            this.isEnableCloseOutside = savedInstanceState.getBoolean(BUNDLE_ISENABLECLOSEOUTSIDE, true);
            this.titleBarVisibility = savedInstanceState.getInt(BUNDLE_TITLEBARVISIBILITY, View.VISIBLE);
            this.isInterceptBackKey = savedInstanceState.getBoolean(BUNDLE_ISINTERCEPTBACKKEY, false);
            this.isSupportLandScapeAnim = savedInstanceState.getBoolean(BUNDLE_ISSUPPORTLANDSCAPEANIM, false);
            this.lpLayoutMap = (Map<String, Integer>) savedInstanceState.getSerializable(BUNDLE_LPLAYOUTMAP);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Values go into a separate Bundle that is then merged, so keys already written by the
        // superclass are kept unless a key is the same.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_URL, url);
        bundle.putInt(BUNDLE_WIDTH, width);
        bundle.putInt(BUNDLE_HEIGHT, height);
        bundle.putInt(BUNDLE_GRAVITY, gravity);
        bundle.putInt(BUNDLE_LAYOUTID, layoutId);
        bundle.putBoolean(BUNDLE_ISENABLECLOSEOUTSIDE, isEnableCloseOutside);
        bundle.putInt(BUNDLE_TITLEBARVISIBILITY, titleBarVisibility);
        bundle.putBoolean(BUNDLE_ISINTERCEPTBACKKEY, isInterceptBackKey);
        bundle.putBoolean(BUNDLE_ISSUPPORTLANDSCAPEANIM, isSupportLandScapeAnim);
        // The cast relies on lpLayoutMap being a HashMap (both setters create one) or null; null
        // is stored as-is and restored as null.
        bundle.putSerializable(BUNDLE_LPLAYOUTMAP, (HashMap<String, Integer>) lpLayoutMap);
        outState.putAll(bundle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // DialogFragment calls this before onCreateView, so the width, height and gravity computed
        // here are already in the fields when the view reads them.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        mDialog = dialog;
        // Overridden three lines below by isEnableCloseOutside, which decides the final value.
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(isEnableCloseOutside);
        // The landscape animation is used only when it was enabled and the activity is currently
        // landscape (and not forced to portrait); otherwise the normal dialog animation is used.
        if (isSupportLandScapeAnim && isLandScape()) {
            dialog.getWindow().setWindowAnimations(R.style.LandScapeDialogAnimation);
        } else {
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
        isLand = isLandScape();
        // The entries for the current orientation override the fields one by one, so a missing key
        // keeps the field's current value.
        if (lpLayoutMap != null) {
            if (isLandScape()) {
                if (lpLayoutMap.containsKey(LANDSCAPE_WIDTH)) {
                    width = lpLayoutMap.get(LANDSCAPE_WIDTH);
                }
                if (lpLayoutMap.containsKey(LANDSCAPE_HEIGHT)) {
                    height = lpLayoutMap.get(LANDSCAPE_HEIGHT);
                }
                if (lpLayoutMap.containsKey(LANDSCAPE_GRAVITY)) {
                    gravity = lpLayoutMap.get(LANDSCAPE_GRAVITY);
                }
            } else {
                if (lpLayoutMap.containsKey(PORTRAIT_WIDTH)) {
                    width = lpLayoutMap.get(PORTRAIT_WIDTH);
                }
                if (lpLayoutMap.containsKey(PORTRAIT_HEIGHT)) {
                    height = lpLayoutMap.get(PORTRAIT_HEIGHT);
                }
                if (lpLayoutMap.containsKey(PORTRAIT_GRAVITY)) {
                    gravity = lpLayoutMap.get(PORTRAIT_GRAVITY);
                }
            }
        }

        MLog.info(TAG, "#onCreateDialog height1 = %d", height);
        // For example, portrait with height 0 and width 0 gives MATCH_PARENT × MATCH_PARENT, so
        // the banner check below fails and no banner height is added. Portrait with height 800 and
        // width 0 keeps 800, which then passes through PKWebInterceptor.getWebHeight before any
        // banner height is added.
        height = (height == 0) ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        if (width == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (isLandScape() && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // 横屏全高时宽度取屏幕高度
            width = ResolutionUtils.getScreenHeight(BasicConfig.getInstance().getAppContext());
        }
        height = PKWebInterceptor.getWebHeight(url, height);
        // The check reads the height field just computed, so a MATCH_PARENT result (or landscape)
        // leaves the height unchanged.
        if (isCanShowBannerView()) {
            height += BannerView.HEIGHT_WITH_PX;
        }

        // A gravity of 0 falls back to bottom and horizontally centered.
        dialog.getWindow().setGravity(gravity != 0 ? gravity : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MLog.info(TAG, "#onCreateDialog height2 = %d", height);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Applied only in landscape and only while the URL parameter or default allows overlaying;
        // onIWebView_Page_Close_EventArgs applies the same flags again later.
        if (isOverlayBorderWhenLandscape && isLandScape() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        // Exactly 0 removes dimming. Any other value is written into the window attributes first
        // and then the dim flag is enabled.
        if (dimAmount == 0) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = dimAmount;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (isInterceptBackKey) {
            // Consumes every back-key event, both down and up, so the dialog cannot be cancelled
            // by the back key. All other keys return false and are handled normally.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return dialog;
    }

    /**
     * Called by outside code with the new orientation. It reapplies the sizing logic of
     * onCreateDialog to the existing window through mDialog, which must still be non-null.
     */
    public void onOrientationChanged(boolean isLandscape) {
        // Pages under one specific URL prefix are closed instead of being resized when the
        // orientation really changes (isLand differs from the new value). The code below still
        // runs after the dismiss request.
        if (!FP.empty(url) && url.startsWith("https://web.app.example/team_battle/") && isLand != isLandscape) {
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                MLog.error(TAG, "dismiss error:" + e);
            }
        }
        // isLand records the parameter, but the layout branches below call isLandScape(), which
        // reads the activity configuration and the force-portrait flag instead.
        isLand = isLandscape;
        MLog.info(TAG, "isLandscape==" + isLandscape);
        if (lpLayoutMap != null) {
            if (isLandScape()) {
                if (lpLayoutMap.containsKey(LANDSCAPE_WIDTH)) {
                    width = lpLayoutMap.get(LANDSCAPE_WIDTH);
                }
                if (lpLayoutMap.containsKey(LANDSCAPE_HEIGHT)) {
                    height = lpLayoutMap.get(LANDSCAPE_HEIGHT);
                }
                if (lpLayoutMap.containsKey(LANDSCAPE_GRAVITY)) {
                    gravity = lpLayoutMap.get(LANDSCAPE_GRAVITY);
                }
            } else {
                if (lpLayoutMap.containsKey(PORTRAIT_WIDTH)) {
                    width = lpLayoutMap.get(PORTRAIT_WIDTH);
                }
                if (lpLayoutMap.containsKey(PORTRAIT_HEIGHT)) {
                    height = lpLayoutMap.get(PORTRAIT_HEIGHT);
                }
                if (lpLayoutMap.containsKey(PORTRAIT_GRAVITY)) {
                    gravity = lpLayoutMap.get(PORTRAIT_GRAVITY);
                }
            }
        }

        MLog.info(TAG, "#onCreateDialog height1 = %d", height);
        height = (height == 0) ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        if (width == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (isLandScape() && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = ResolutionUtils.getScreenHeight(BasicConfig.getInstance().getAppContext());
        }
        height = PKWebInterceptor.getWebHeight(url, height);

        if (isCanShowBannerView()) {
            height += BannerView.HEIGHT_WITH_PX;
        }

        // The same gravity fallback and banner rule as in onCreateDialog, applied to the live
        // window.
        mDialog.getWindow().setGravity(gravity != 0 ? gravity : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        MLog.info(TAG, "#onCreateDialog height2 = %d", height);
        mDialog.getWindow().setLayout(width, height);
        mDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pk_web_popup_component, container, false);
        contentLayout = rootView.findViewById(R.id.ll_content_layout);
        backRootView = rootView.findViewById(R.id.root_back);
        backView = rootView.findViewById(R.id.back);
        backViewWithTextView = rootView.findViewById(R.id.back_with_text);
        refreshView = rootView.findViewById(R.id.refresh);
        helpView = rootView.findViewById(R.id.help);
        titleView = rootView.findViewById(R.id.title);
        smallTitleView = rootView.findViewById(R.id.small_title);
        webContent = rootView.findViewById(R.id.web_content);
        titleComponent = rootView.findViewById(R.id.title_component);
        iconView = rootView.findViewById(R.id.icon);
        mBannerView = rootView.findViewById(R.id.view_popup_component_banner);
        // Tapping the banner strip closes the whole pop-up.
        mBannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Top-only rounded corners need the remote config flag, portrait and exactly
        // Gravity.BOTTOM. Exactly Gravity.CENTER gives all corners rounded; combined gravities
        // such as the default bottom-center match neither branch.
        if (isWebRoundRect() && !isLandScape() && gravity == Gravity.BOTTOM) {
            contentLayout.setRoundMode(YYRoundRectLayout.MODE_TOP);
        } else if (gravity == Gravity.CENTER) {
            contentLayout.setRoundMode(YYRoundRectLayout.MODE_ALL);
        }
        if (isCanShowBannerView()) {
            // The banner's layout params are cast to LinearLayout's params, so the banner must
            // stay a direct child of a LinearLayout in pk_web_popup_component.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBannerView.getLayoutParams();
            lp.height = BannerView.HEIGHT_WITH_PX;
            mBannerView.setLayoutParams(lp);
            MLog.info(TAG, "#mBannerView height = %d", lp.height);
        } else {
            mBannerView.setVisibility(View.GONE);
        }

        if (iconRes != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconRes);
        }

        if (!FP.empty(backIconWithText)) {
            backViewWithTextView.setText(backIconWithText);
            backViewWithTextView.setTextColor(backIconWithTextColor);
        }

        if (backIconRes != 0) {
            backView.setImageResource(backIconRes);
        }

        if (titleBarColor != 0) {
            titleComponent.setBackgroundColor(titleBarColor);
        }
        contentLayout.setBackgroundColor(backgroundColor != 0 ? backgroundColor : DEFAULT_BG_COLOR);
        // The alpha is set on the background drawable that setBackgroundColor just created, so the
        // order of these two lines matters.
        contentLayout.getBackground().setAlpha(backgroundAlpha != -1 ? (int) (255 * backgroundAlpha) : DEFAULT_BG_ALPHA);
        if (helpIconRes != 0) helpView.setImageResource(helpIconRes);
        if (refreshIconRes != 0) refreshView.setImageResource(refreshIconRes);

        // The fragment is looked up or created for the current url and then attached, added or
        // left alone depending on its state, so a fragment already added is not inserted twice.
        mFragment = getOrCreateWebViewFragment(url);
        FragmentTransaction ft = getContent().getChildFragmentManager().beginTransaction();
        if (mFragment.isDetached()) {
            MLog.info(TAG, "webFragment is detached ");
            ft.attach(mFragment);
            // commitAllowingStateLoss lets the transaction go through even if state was already
            // saved, at the cost of losing it on restore.
            ft.commitAllowingStateLoss();
        } else if (!mFragment.isAdded()) {
            ft.add(R.id.web_content, mFragment);
            ft.commitAllowingStateLoss();
            MLog.info(TAG, "webFragment add url = " + url);
        } else {
            MLog.error(TAG, "webFragment is added url = " + url);
        }

        if (titleColor != 0) titleView.setTextColor(titleColor);
        // The title bar is shown or hidden as one unit, so the icons inside it follow its
        // visibility.
        titleComponent.setVisibility(titleBarVisibility);
        titleView.setText(title);
        // Each init method only shows and wires its view when its listener was set before the view
        // was created; listeners set later have no effect on this view.
        initBackListener();
        initRefreshListener();
        initHelpListener();
        initSmallTitleListener();
        initChannelInfo();
        return rootView;
    }

    private void initChannelInfo() {
        // Stores the channel the pop-up was opened in; onJoinChannelSuccess compares against it.
        ChannelInfo channelInfo = ChannelApi.Factory.get().getCurrentChannelInfo();
        if (null != channelInfo) {
            currentTopSid = channelInfo.topSid;
            currentSubSid = channelInfo.subSid;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Force-portrait is reset, so a reused instance starts in normal orientation handling
        // unless set again.
        isForcePortrait = false;
        // Tasks posted by invokeFromWebPage check this flag, so they do nothing once the component
        // is destroyed.
        isCreated = false;
        // Disposing the click subscriptions also clears the views' click listeners through the
        // doOnDispose in clicks.
        mCompositeDisposable.clear();
        // The close event is posted on every destruction, whatever caused it.
        RxBus.getDefault().post(new IPKWebPopComponentClose_EventArgs());
        mDialog = null;
    }

    private void initBackListener() {
        if (onBackClickListener != null) {
            backRootView.setVisibility(View.VISIBLE);
            // Clicks are throttled to one per 500 ms. Each accepted click calls the listener and
            // then dismisses, but only while attached to an activity.
            mCompositeDisposable.add(clicks(backRootView, 500).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (onBackClickListener != null && getActivity() != null) {
                        onBackClickListener.onBackClick();
                        dismissAllowingStateLoss();
                    }
                }
            }));
        }
    }

    private void initRefreshListener() {
        if (onRefreshClickListener != null) {
            refreshView.setVisibility(View.VISIBLE);
            mCompositeDisposable.add(clicks(refreshView, 500).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object view) throws Exception {
                    if (onRefreshClickListener != null && getActivity() != null) {
                        onRefreshClickListener.onRefreshClick();
                        // After the listener runs, the page is reloaded through the WebView
                        // resolved from mFragment.
                        getWebView().reload();
                    }
                }
            }));
        }
    }

    private void initHelpListener() {
        if (onHelpClickListener != null) {
            helpView.setVisibility(View.VISIBLE);
            mCompositeDisposable.add(clicks(helpView, 500).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (onHelpClickListener != null && getActivity() != null) {
                        onHelpClickListener.onHelpClick();
                    }
                }
            }));
        }
    }

    private void initSmallTitleListener() {
        if (onSmallTitleClickListener != null) {
            smallTitleView.setVisibility(View.VISIBLE);
            smallTitleView.setText(smallTitle);
            smallTitleView.setTextColor(smallTitleColor);
            mCompositeDisposable.add(clicks(smallTitleView, 500).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (onSmallTitleClickListener != null && getActivity() != null) {
                        onSmallTitleClickListener.onSmallTitleClick();
                    }
                }
            }));
        }
    }

    /**
     * A hook for subclasses. The returned listener receives the web callbacks that the pop-up does
     * not handle itself, and the default of null means those callbacks are dropped.
     */
    protected IWebViewEventExtListener provideWebViewEventExtListener() {
        return null;
    }

    /**
     * The banner is shown only in portrait, only for a height other than MATCH_PARENT, and only
     * while setShowStatusBar(true) has not disabled it.
     */
    private boolean isCanShowBannerView() {
        return height != ViewGroup.LayoutParams.MATCH_PARENT && !isLandScape() && isCanShowBannerViewDecision;
    }

    private boolean isWebRoundRect() {
        // Rounded corners are turned on by remote config; a missing config or any isEnable value
        // other than 1 means no rounding.
        ConnerConfig configData = Publess.of(ConnerConfig.class).getData();
        MLog.info(TAG, "isWebRoundRect=" + configData);
        return configData != null && configData.isEnable() == 1;
    }

    private BaseLinkFragment getOrCreateWebViewFragment(String url) {
        if (null == webViewEventListener) {
            // The extension listener is read once, when the cached listener is first built, and is
            // captured by it.
            IWebViewEventExtListener extListener = provideWebViewEventExtListener();
            webViewEventListener = new IWebViewEventExtListener() {

                @Override
                public void shouldOverrideUrlLoading(WebView view, String url) {
                    if (null != extListener) {
                        extListener.shouldOverrideUrlLoading(view, url);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (null != extListener) {
                        extListener.onPageFinished(view, url);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (null != extListener) {
                        extListener.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favIcon) {
                    if (null != extListener) {
                        extListener.onPageStarted(view, url, favIcon);
                    }
                }

                @Override
                public void onViewCreated(View view) {
                    if (null != extListener) {
                        extListener.onViewCreated(view);
                    }
                }

                @Override
                public void onActWebData(String param) {
                    if (null != extListener) {
                        extListener.onActWebData(param);
                    }
                }

                @Override
                public void handleBackAction() {
                    if (null != extListener) {
                        extListener.handleBackAction();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // Page titles that contain "http" (usually the URL shown as a title) are
                    // ignored. setTitleTextView also skips them when a fixed title was set.
                    if (title != null && !title.contains("http")) {
                        setTitleTextView(title);
                    }
                    if (null != extListener) {
                        extListener.onReceivedTitle(view, title);
                    }
                }

                @Nullable
                @Override
                public Animation createAnim(int transit, boolean enter, int nextAnim) {
                    if (null != extListener) {
                        return extListener.createAnim(transit, enter, nextAnim);
                    }
                    return null;
                }

                @Override
                public void changeHeight(int height) {
                    if (null != extListener) {
                        extListener.changeHeight(height);
                    }
                }

                @Override
                public String invokeFromWebPage(String moduleName, String methodName, String param, IApiModule.IJSCallback ijsCallback, Context context) {
                    MLog.info(TAG, "invokeFromWebPage() " + moduleName + "," + methodName + "," + param);
                    // Only the "ui" module's closeHalfWindow and showHalfWindowBanner are handled
                    // here. All other calls are forwarded to the extension listener, and "" is
                    // returned whatever that listener returns.
                    if (moduleName.equals("ui")) {
                        if (methodName.equals("closeHalfWindow")) {
                            // The call returns the serialized result at once. The real work and
                            // the JS callback run later on the main thread, and the callback
                            // receives the same JSON wrapped in single quotes.
                            final ResultData resultData = new ResultData();
                            YYTaskExecutor.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A page can call this after onDestroy; the flag stops the
                                    // posted task from touching a destroyed component.
                                    if (isCreated) {
                                        hide();
                                        if (ijsCallback != null) {
                                            ijsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                                        }
                                    }
                                }
                            });
                            return JsonParser.toJson(resultData);
                        } else if (methodName.equals("showHalfWindowBanner")) {
                            // When the banner cannot be shown, this call is not handled here and
                            // falls through to the extension listener, returning "".
                            if (isCanShowBannerView()) {
                                final ResultData resultData = new ResultData();
                                try {
                                    // The page supplies the banners as a JSON list. If parsing
                                    // fails, the error is logged, nothing is posted and the empty
                                    // result is still returned.
                                    final List<BannerInfo> banners = new LinkedList<>(JsonParser.parseJsonList(param, BannerInfo.class));
                                    YYTaskExecutor.postToMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isCreated) {
                                                mBannerView.render(banners);
                                                if (ijsCallback != null) {
                                                    ijsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    MLog.error(TAG, "showHalfWindowBanner->" + e);
                                }

                                return JsonParser.toJson(resultData);
                            }
                        }
                    }
                    if (null != extListener) {
                        extListener.invokeFromWebPage(moduleName, methodName, param, ijsCallback, context);
                    }
                    return "";
                }
            };
        }

        WebViewFragmentApi iWebViewFragmentApi = CoreApiManager.getInstance().getApi(WebViewFragmentApi.class);
        // Every call asks the API for a web fragment for the given url, sharing the cached
        // listener.
        return iWebViewFragmentApi.createWebViewFragment(url, true, webViewEventListener, false, null, false);
    }

    @BusEvent
    public void closeActWindow(IWebViewClient_closeActWindow_EventArgs busEventArgs) {
        if (mFragment == null)
            return;
        // The event carries the hash code of the web view it targets, so only the pop-up whose
        // fragment matches closes; other open pop-ups ignore it.
        if (busEventArgs.getWebViewHashCode() == mFragment.hashCode()) {
            hide();
        }
    }

    @BusEvent
    public void onJoinChannelSuccess(IChannelLinkClient_onJoinChannelSuccess_EventArgs eventArgs) {
        ChannelInfo channelInfo = eventArgs.getInfo();
        if (null == channelInfo) {
            return;
        }
        // Joining any channel other than the one recorded in initChannelInfo closes the pop-up.
        // For example, a recorded top id of 100 and a joined top id of 200 dismisses it, while
        // rejoining 100 with the same sub id keeps it open.
        if (channelInfo.topSid != currentTopSid || channelInfo.subSid != currentSubSid) {
            dismissAllowingStateLoss();
        }
    }

    private void setTitleTextView(String title) {
        // A title from the page is shown only when no title was configured and the view exists.
        if (titleView != null && FP.empty(this.title)) {
            titleView.setText(title);
        }
    }

    /**
     * Returns null before the fragment exists.
     */
    public WebView getWebView() {
        if (mFragment != null) {
            WebViewFragmentApi iWebViewFragmentApi = CoreApiManager.getInstance().getApi(WebViewFragmentApi.class);
            return iWebViewFragmentApi.getWebView(mFragment);
        }
        return null;
    }

    /**
     * Package-visible listener fields set by the setters below. Each must be set before
     * onCreateView for its view to appear.
     */
    OnRefreshClickListener onRefreshClickListener;
    OnBackClickListener onBackClickListener;
    OnHelpClickListener onHelpClickListener;
    OnSmallTitleClickListener onSmallTitleClickListener;

    public interface OnRefreshClickListener {
        void onRefreshClick();
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnHelpClickListener {
        void onHelpClick();
    }

    public interface OnSmallTitleClickListener {
        void onSmallTitleClick();
    }

    public PKWebPopComponent setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {
        this.onRefreshClickListener = onRefreshClickListener;
        return this;
    }

    public PKWebPopComponent setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
        return this;
    }

    public PKWebPopComponent setOnHelpClickListener(OnHelpClickListener onHelpClickListener) {
        this.onHelpClickListener = onHelpClickListener;
        return this;
    }

    public PKWebPopComponent setOnSmallTitleClickListener(String smallTitle, OnSmallTitleClickListener onSmallTitleClickListener) {
        // Uses a fixed yellow text color when none is given.
        return setOnSmallTitleClickListener(smallTitle, Color.parseColor("#FFDD00"), onSmallTitleClickListener);
    }

    public PKWebPopComponent setOnSmallTitleClickListener(String smallTitle, int smallTitleColor, OnSmallTitleClickListener onSmallTitleClickListener) {
        this.smallTitle = smallTitle;
        this.smallTitleColor = smallTitleColor;
        this.onSmallTitleClickListener = onSmallTitleClickListener;
        return this;
    }

    private boolean isLandScape() {
        // Force-portrait makes every layout decision use portrait, and so does a fragment with no
        // activity.
        if (isForcePortrait) return false;
        if (null != getActivity()) {
            return this.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return false;
        }
    }

    /**
     * 点击
     *
     * @param millseconds 节流间隔，毫秒
     */
    @NonNull
    private static Observable<Object> clicks(final View view, final long millseconds) {
        // The click listener is installed immediately, but clicks are emitted only after a
        // subscriber sets the emitter, so earlier clicks are lost. For example, with a 500 ms
        // window, clicks at 0, 200 and 600 ms pass at 0 and 600.
        ViewClicksObservableOnSubscrib viewClicksObservable = new ViewClicksObservableOnSubscrib();
        // Disposing the subscription removes the click listener, so a view handled here must not
        // share its click listener with other code.
        Observable<Object> observable = Observable.create(viewClicksObservable).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                if (null != view) {
                    view.setOnClickListener(null);
                }
            }
        });
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObservableEmitter<Object> emitter = viewClicksObservable.getEmitter();
                    if (emitter != null && !emitter.isDisposed()) {
                        emitter.onNext(1);
                    }
                }
            });
        }
        return observable.throttleFirst(millseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * 视图点击
     */
    static class ViewClicksObservableOnSubscrib implements ObservableOnSubscribe<Object> {
        /**
         * Only the most recent subscriber's emitter is kept, so each returned Observable serves
         * one subscriber at a time.
         */
        ObservableEmitter<Object> emitter;

        public ObservableEmitter<Object> getEmitter() {
            return emitter;
        }

        @Override
        public void subscribe(ObservableEmitter<Object> e) throws Exception {
            emitter = e;
        }
    }

    @BusEvent
    public void onIWebView_Page_Close_EventArgs(IWebView_Page_Close_EventArgs args) {
        MLog.info(TAG, "#onIWebView_Page_Close_EventArgs");
        // Re-applies the landscape system UI flags after a web page closes, as onCreateDialog does.
        if (mDialog != null && isOverlayBorderWhenLandscape && isLandScape() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // mDialog is nulled in onDestroy, so this does nothing once the component is
            // destroyed.
            mDialog.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new PKWebPopComponent$$EventBinder();
        }
        // Binding after a previous bind has no effect while still bound, because the binder only
        // registers once per bind.
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            // Guarded because onEventUnBind can run without a prior onEventBind, when the binder
            // was never created.
            mEventBinder.unBindEvent();
        }
    }
}
