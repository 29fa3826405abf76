/*
 * Task result: completion carries an int type, and failure carries nothing.
 */
package com.meltezo.adsdkgroup.callback;

public interface TaskCallBack {
    void onTaskComplete(int type);
    void onFail();
}
