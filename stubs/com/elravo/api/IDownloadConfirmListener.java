// Stand-in for the closed Noah ad SDK (API class): app hook for the download confirm dialog.
package com.elravo.api;

public interface IDownloadConfirmListener {
}
