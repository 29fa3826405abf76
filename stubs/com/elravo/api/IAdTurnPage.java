// Stand-in for the closed Noah ad SDK (API class): app hook that tells whether an ad may turn the page.
package com.elravo.api;

public interface IAdTurnPage {
    String getSupportTurnPage(int adnId, int styleId, boolean overlay);
}
