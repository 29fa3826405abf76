// Stand-in for the closed Noah ad SDK (internal class): the blurred backdrop behind a media view; this stand-in draws a dimmed backdrop.
package com.elravo.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.elravo.sdk.business.adn.adapter.NativeAdapter;

public class BlurBackgroundView extends View {
    private NativeAdapter adapter;

    public BlurBackgroundView(Context context, NativeAdapter adapter, Object option) {
        super(context);
        this.adapter = adapter;
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
    }

    public void release() {
        adapter = null;
        setBackground(null);
    }
}
