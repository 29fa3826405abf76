/*
 * Lets an ad network drive the native views of a given adapter. It covers showing the ad,
 * fetching, binding and destroying media, icon and AdChoices views, and video playback and mute.
 * It also handles registering views for interaction, custom impressions and cleanup. Every method
 * takes the adapter as its first argument, so one handler acts on whichever adapter is passed.
 */
package com.elravo.sdk.business.adn;

import android.view.View;
import android.view.ViewGroup;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;

import java.util.List;

public interface NativeAdViewHandler {

    void onShowFromSdk(AdnAdapter adapter);

    void showFromSdk(AdnAdapter adapter);

    boolean isReadyForShow(AdnAdapter adapter);

    void destroy(AdnAdapter adapter);

    View getMediaView(AdnAdapter adapter);

    /**
     * Media and icon views each come as a get, bind and destroy trio for the same adapter.
     */
    void setNativeAdToMediaView(AdnAdapter adapter, View renderContainer);

    void destroyMediaView(AdnAdapter adapter, View mediaContainer);

    View getAdIconView(AdnAdapter adapter);

    void setNativeAdToAdIconView(AdnAdapter adapter, View adIconView);

    void destroyAdIconView(AdnAdapter adapter, View iconContainer);

    ViewGroup getAdContainer(AdnAdapter adapter, boolean isFullScreen);

    void play(AdnAdapter adapter, View videoView);

    void pause(AdnAdapter adapter, View videoView);

    void autoPlay(AdnAdapter adapter, View videoView);

    void pauseIfNeed(AdnAdapter adapter, View videoView, boolean isOnVisibilityChanged);

    void replay(AdnAdapter adapter, View videoView);

    void setMute(AdnAdapter adapter, View videoView, boolean isMute);

    /**
     * Views are passed grouped by kind: video, image and text.
     */
    void registerViewForInteraction(AdnAdapter adapter, ViewGroup containerView, List<View> videoViews, List<View> imageViews, List<View> textViews);

    void unregister(AdnAdapter adapter);

    boolean calculateFriendlyObstructions(AdnAdapter nativeAdapter, View adContainer);

    void setVideoLifeCallback(AdnAdapter nativeAdapter, IVideoLifeCallback videoLifeCallback);

    void customImpression(AdnAdapter adapter);

    void deleteLocal(AdnAdapter adapter);

    View getAdChoicesView(AdnAdapter adapter);

    void setNativeAdToChoiceView(AdnAdapter adapter, View choiceView);

    View getShakeView(AdnAdapter adapter);

    View getWinNoticeWarningView(NativeAdapter adapter);
}
