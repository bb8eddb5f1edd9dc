/*
 * Asks by GET whether an upgrade exists for the app version held in version, and reads an
 * UpgradeResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.UpgradeResponse;

public class UpgradeResquest extends GetRequest<UpgradeResponse> {

    /**
     * 版本号
     */
    private String version;

    public UpgradeResquest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        // The path is fixed, so only the version field changes between calls.
        return "k12/android/v1/version/version/upgrade";
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
