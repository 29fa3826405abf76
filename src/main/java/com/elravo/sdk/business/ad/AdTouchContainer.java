/*
 * Wraps an ad's view tree in a root container and watches its touches. A bind runs setAdView and
 * then bindAdapter. bindAdapter first attaches the touch service views and, if one is supplied, a
 * scroll view, which then replaces rootContainer as the parent for everything added later. It then
 * puts the ad view in the adapter's container or the root, adds an optional NativeAdContainer2 in
 * a chosen corner, and adds the adapter's logo at the top left. shouldIntercept reports each down
 * and up to the adapter and DetectiveManager, and on an up it hit-tests the tagged clickable views
 * collected from the ad view.
 */
package com.elravo.sdk.business.ad;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.adn.base.utils.DensityUtils;
import com.elravo.adn.base.utils.ViewUtils;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.remote.IViewTag;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;
import com.elravo.sdk.business.detective.DetectiveEvent;
import com.elravo.sdk.business.detective.DetectiveManager;
import com.elravo.sdk.business.engine.SdkContext2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 承载广告view、触点服务与logo，并上报触摸事件
 */
public class AdTouchContainer extends TouchInterceptor {

    /**
     * Set only by bindAdapter when both it and adView are non-null. Every touch and exposure
     * report is skipped while it is null.
     */
    private NativeAdapter adapter;

    // 根容器
    private ViewGroup rootContainer;
    // 广告对应的容器
    private ViewGroup adContainer;
    // adapter提供的广告根布局
    private View adView;
    /**
     * The ad view replaced by the last setAdView. resolveAdContainer removes it from adContainer
     * on the next bind and then clears it.
     */
    private View previousAdView;
    // 上次绑定时触点服务提供的滚动容器
    private ViewGroup touchScrollView;
    /**
     * Corner container from the last bind. attachNativeAdView removes it from the current root
     * before creating a new one.
     */
    private NativeAdContainer2 nativeAdView;
    /**
     * Views found for clickTagIds, kept in the order of that array. Every setAdView rebuilds the
     * list and clearAdViews empties it.
     */
    private List<View> clickableViews;
    /**
     * Raw coordinates of the last ACTION_DOWN, compared exactly with the ACTION_UP position to
     * choose the interaction mode.
     */
    private float downX;
    private float downY;
    /**
     * Logo from the last bind, detached before the next one is added so only one logo stays in the
     * tree.
     */
    private View logoView;

    // 点击区域tag值集合
    private final int[] clickTagIds = new int[]{
            600, 601, 602, 603,
            613, 604, 612, 611};

    /**
     * Passed to notifyClick when the up point equals the down point exactly. MODE_TOUCH is used
     * for any movement, e.g. a down at (100, 200) and an up at (101, 200).
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_TOUCH = 2;

    /**
     * Leaves rootContainer null, so setRootContainer must be called before bindAdapter, which
     * calls setWillNotDraw on the root.
     */
    public AdTouchContainer() {

    }

    public AdTouchContainer(ViewGroup rootContainer) {
        this.rootContainer = rootContainer;
    }

    public void setRootContainer(ViewGroup rootContainer) {
        this.rootContainer = rootContainer;
    }

    public ViewGroup getRootContainer() {
        return rootContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    /**
     * 设置adapter提供的根布局
     */
    public void setAdView(View adView) {
        // Keeping the old view lets the next bind detach it from adContainer. Setting a new view
        // without binding leaves the old one attached.
        this.previousAdView = this.adView;
        this.adView = adView;
        // Clickable views come from the new view even before an adapter is bound.
        collectClickableViews(adView);
    }

    /**
     * 绑定广告
     *
     * @param adapter    原生广告适配类
     * @param contentAdView 广告的主view
     */
    public void bindAdView(NativeAdapter adapter, View contentAdView) {
        // Order matters: bindAdapter does nothing unless adView is already set.
        setAdView(contentAdView);
        bindAdapter(adapter);
    }

    /**
     * 绑定广告
     */
    public void bindAdapter(NativeAdapter adapter) {
        // With a null adView or adapter nothing changes, and the previous adapter stays bound.
        if (adView != null && adapter != null) {

            // Touch services are attached first because they may swap rootContainer for a scroll
            // view. The ad view, native container and logo added after them then land inside that
            // scroll view.
            this.adapter = adapter;

            // 绑定相关触点
            attachTouchServices();

            // 绑定广告主布局
            attachToContainer();

            // 添加原生广告容器
            attachNativeAdView();

            // 添加logo
            addLogoView(adapter);
        }
    }

    private void attachToContainer() {
        // A ViewGroup skips its own onDraw by default; this turns drawing on for the root.
        rootContainer.setWillNotDraw(false);

        adContainer = resolveAdContainer();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }

    private void attachTouchServices() {
        // Without a touch service the root is left as it is, including any scroll view it was
        // switched to in an earlier bind.
        ISdkViewTouchService touchService = adapter.getAdnProduct().getViewTouchService();
        if (touchService == null) {
            return;
        }
        // On rebind, step back out of the scroll view from the previous bind to its parent.
        if (touchScrollView != null && rootContainer == touchScrollView
                && touchScrollView.getParent() instanceof ViewGroup) {
            // Runs only when the root is still the scroll view from the last bind. That scroll
            // view is detached and its parent becomes the root again, so scroll views do not nest
            // across binds.
            ViewGroup parent = (ViewGroup) touchScrollView.getParent();
            parent.removeView(touchScrollView);
            rootContainer = parent;
        }
        List<View> touchServiceViews = touchService.getTouchServiceView(rootContainer.getContext());
        if (touchServiceViews != null) {
            for (View touchServiceView : touchServiceViews) {
                // Each view is detached from its earlier parent first, since addView throws for a
                // child that already has a parent.
                if (touchServiceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) touchServiceView.getParent()).removeView(touchServiceView);
                }
                rootContainer.addView(touchServiceView);
            }
        }

        ViewGroup scrollView = touchService.getTouchScrollView(rootContainer.getContext());
        if (scrollView != null) {
            ViewUtils.removeFromParent(scrollView);
            rootContainer.addView(scrollView);
            touchScrollView = scrollView;
            // From here on the scroll view is the root, so the ad container, native container,
            // logo and exposure report all use it.
            rootContainer = scrollView;
        }
    }

    private void attachNativeAdView() {
        if (!adapter.getAdnProduct().isShowNativeAdContainer()) {
            return;
        }
        rootContainer.removeView(nativeAdView);

        nativeAdView = new NativeAdContainer2(rootContainer.getContext());
        nativeAdView.setNativeAd(adapter);

        int corner = adapter.getAdnProduct().getNativeAdContainerCorner();
        // FrameLayout params carry the corner gravity; for example, corner 2 puts the container at
        // the bottom right.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).gravity = getGravity(corner);
        rootContainer.addView(nativeAdView, layoutParams);
    }

    private void addLogoView(NativeAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // The old logo is removed even when the adapter now supplies none.
        ViewUtils.removeFromParent(logoView);
        logoView = adapter.getLogoView();
        if (logoView == null || rootContainer == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        // The logo is inset 8dp from the left and top edges, converted with the SDK context's
        // density.
        layoutParams.leftMargin = layoutParams.topMargin = DensityUtils.dp2px(SdkContext2.getContext(), 8f);
        rootContainer.addView(logoView, layoutParams);
    }

    /**
     * Picks the parent for the ad view: the adapter's own container, added to the root if it is
     * not yet a child, or else the root itself. On a rebind it first removes the previous ad view
     * from the old container and detaches that container from the root, unless the two are the
     * same.
     */
    private ViewGroup resolveAdContainer() {
        if (adContainer != null) {
            if (previousAdView != null) {
                adContainer.removeView(previousAdView);
                previousAdView = null;
            }
            //从根container删掉adContainer
            if (rootContainer != adContainer) {
                rootContainer.removeView(adContainer);
            }
        }
        ViewGroup container = adapter.getAdContainer();
        if (container != null) {
            int index = rootContainer.indexOfChild(container);
            if (index < 0) {
                rootContainer.addView(container);
            }

            return container;
        } else {
            return rootContainer;
        }
    }

    /**
     * Only observes events: every path ends in the parent's decision, so the reporting never
     * changes whether a touch is intercepted.
     */
    @Override
    public boolean shouldIntercept(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            //点击tag类型
            int clkTag = -1;
            // The tag stays -1 when no tagged view contains the point. In that case notifyClick is
            // still called with -1, but it is skipped when no clickable views exist.
            if (clickableViews != null && clickableViews.size() > 0 && adapter != null) {
                Rect rect = new Rect();
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // Views are checked in clickTagIds order, and the first whose rect holds the point
                // wins, with the edges inclusive. For example, if the views tagged 600 and 604
                // overlap there, 600 is reported.
                for (View child : clickableViews) {
                    child.getGlobalVisibleRect(rect);
                    if ((rawX >= rect.left) && (rawX <= rect.right) && (rawY >= rect.top) && (rawY <= rect.bottom)) {
                        Object tagObj = child.getTag();
                        if (tagObj instanceof Integer) {
                            clkTag = (int) tagObj;
                            break;
                        }
                    }
                }
                // 交互类型
                int clickInteractType = rawX == downX && rawY == downY ? MODE_NORMAL : MODE_TOUCH;
                adapter.notifyClick(clkTag, clickInteractType);
            }
            if (adapter != null) {
                adapter.onTouchUp();

                //归因埋点
                Map<String, String> argsMap = new HashMap<>();
                argsMap.put("click_tag", String.valueOf(clkTag));
                argsMap.put("ad_id", adapter.getAdnProduct().getAdId());
                argsMap.put("interact_type", adapter.getAdnProduct().getInteractType());
                argsMap.put("session_id", adapter.getSessionId());
                // Up events are reported with code 3 and down events with code 2, each with the ad
                // id, interact type and session id.
                DetectiveEvent event2 = new DetectiveEvent(3, adapter.getEventSource(), argsMap);
                DetectiveManager.getInstance().report(event2);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {

            if (adapter != null) {
                adapter.onTouchDown();

                //归因埋点
                Map<String, String> argsMap = new HashMap<>();
                argsMap.put("ad_id", adapter.getAdnProduct().getAdId());
                argsMap.put("interact_type", adapter.getAdnProduct().getInteractType());
                argsMap.put("session_id", adapter.getSessionId());
                DetectiveEvent event2 = new DetectiveEvent(2, adapter.getEventSource(), argsMap);
                DetectiveManager.getInstance().report(event2);
            }
            // Recorded after the report and even when no adapter is bound, so the next up always
            // compares against this down.
            downX = event.getRawX();
            downY = event.getRawY();
        }

        return super.shouldIntercept(event);
    }

    /**
     * 搜索出广告区域内的所有可点击元素
     */
    private void collectClickableViews(View adView) {
        // A new list each time, so views from a previous ad view are dropped.
        clickableViews = new ArrayList<>();
        for (int tag : clickTagIds) {
            // Only the first match for each tag is kept, so a second view with the same tag is
            // never hit-tested.
            View view = findViewByTag(adView, tag);
            if (view != null) {
                clickableViews.add(view);
            }
        }
    }

    /**
     * 进行曝光上报
     */
    public void reportExposure() {
        // Nothing is reported until an adapter has been bound.
        if (adapter != null) {
            adapter.notifyExposure(rootContainer);
        }
    }

    /**
     * 遍历寻找tag值相应的view
     */
    private View findViewByTag(View rootView, @IViewTag int viewTag) {
        // Depth-first search: the root itself, then each child in index order, descending into a
        // child group before moving on to its next sibling. Returns null when nothing matches.
        Object tag = rootView.getTag();
        if ((tag instanceof Integer) && (int) tag == viewTag) {
            return rootView;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                tag = child.getTag();
                if ((tag instanceof Integer) && (int) tag == viewTag) {
                    return child;
                } else if (child instanceof ViewGroup) {
                    View target = findViewByTag(child, viewTag);
                    if (target != null) {
                        return target;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 清除广告组件
     */
    public void clearAdViews() {
        // Clears only the ad view, the clickable list and the native container's content. The
        // adapter, containers and logo stay, so later touches still reach onTouchUp and the
        // detective reports.
        if (adView != null) {
            if (nativeAdView != null) {
                nativeAdView.removeCurrentView();
            }
            if (clickableViews != null) {
                clickableViews.clear();
            }
            ViewUtils.removeFromParent(adView);
            adView = null;
        }
    }

    /**
     * Corner 0 is top left, 2 bottom right and 3 bottom left. Any other value, including 1, falls
     * back to top right.
     */
    private int getGravity(int position) {
        switch (position) {
            case 0:
                return Gravity.TOP | Gravity.LEFT;
            case 2:
                return Gravity.BOTTOM | Gravity.RIGHT;
            case 3:
                return Gravity.BOTTOM | Gravity.LEFT;
            default:
                return Gravity.TOP | Gravity.RIGHT;
        }
    }
}
