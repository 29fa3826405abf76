// Stand-in for the closed Noah ad SDK (API class): a web overlay drawn over an ad.
package com.elravo.api;

import android.content.Context;
import android.view.View;

public interface ISdkWebOverlayService {
    View getOverlay(Context context);

    void changeTheme(boolean darkTheme);
}
