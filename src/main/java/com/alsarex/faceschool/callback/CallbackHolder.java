/*
 * A base class that holds one Callback, set through setCallback, through which subclasses report
 * completion and text messages.
 */
package com.alsarex.faceschool.callback;

public abstract class CallbackHolder {
    protected Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        public void  onComplete();
        public void  onMessage(String str);



    }
}
