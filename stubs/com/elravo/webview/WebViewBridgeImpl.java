// Stand-in for the closed Noah ad SDK (internal class): the bridge object an SDK browser page talks to.
package com.elravo.webview;

public class WebViewBridgeImpl {
}
