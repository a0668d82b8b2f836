/*
 * Callback interface that receives a connection result as one string.
 */
package com.telvinex.sxdzz;

public interface OnConnectResult {
    void connectResultString(String resultString);
}
