// Stand-in for jsbridge's BridgeHandler (com.github.lzyzsd.jsbridge): a Java handler a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
