/*
 * Callback that hands an integer status back to its caller.
 */
package com.almezo.tasreefapp.Common;

public interface OnStatusCallBack {

    void onStatusFetched(int status);
}
