/*
 * Supplies an ad network's render and touch views and its lifecycle hooks.
 */
package com.elravo.sdk.business.adn;

import android.view.View;

public interface AdnViewProvider {

    View getRenderView();

    View getTouchView();

    void onAttached();

    void release();
}
