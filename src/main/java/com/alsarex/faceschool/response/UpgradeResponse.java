/*
 * Carries an upgrade decision: a shouldUpgrade flag and, in the nested AppVersionBean, the details
 * of one app version. The two parts are set separately, so appVersion may be null whatever the
 * flag says. The bean's forcibleUpgrade flag is a separate field from shouldUpgrade. Both classes
 * override toString to give a readable dump of their fields.
 */
package com.alsarex.faceschool.response;

public class UpgradeResponse extends ProxyResponse<UpgradeResponse> {

    private AppVersionBean appVersion;
    private boolean shouldUpgrade;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public boolean isShouldUpgrade() {
        return shouldUpgrade;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public void setShouldUpgrade(boolean shouldUpgrade) {
        this.shouldUpgrade = shouldUpgrade;
    }

    @Override
    public String toString() {
        // String concatenation turns a null appVersion into the text null; otherwise it calls
        // AppVersionBean.toString, so the bean's fields appear nested in this output.
        return "UpgradeResponse{" +
                "shouldUpgrade=" + shouldUpgrade +
                ", appVersion=" + appVersion +
                '}';
    }

    /**
     * Static nested, so it can be built without an UpgradeResponse instance. It keeps the version
     * twice, as a String externalVersion and an int internalVersion, and the platform twice, as an
     * int os and a String osText. Nothing here keeps either pair consistent.
     */
    public static class AppVersionBean {

        private String externalVersion;
        private int internalVersion;
        private int os;
        private String osText;
        private boolean forcibleUpgrade;
        private String downloadUrl;
        private String appHashcode;
        private String releaseNotes;

        public String getExternalVersion() {
            return externalVersion;
        }

        public int getInternalVersion() {
            return internalVersion;
        }

        public int getOs() {
            return os;
        }

        public String getOsText() {
            return osText;
        }

        public boolean isForcibleUpgrade() {
            return forcibleUpgrade;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getAppHashcode() {
            return appHashcode;
        }

        public String getReleaseNotes() {
            return releaseNotes;
        }

        public void setExternalVersion(String externalVersion) {
            this.externalVersion = externalVersion;
        }

        public void setInternalVersion(int internalVersion) {
            this.internalVersion = internalVersion;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setOsText(String osText) {
            this.osText = osText;
        }

        public void setForcibleUpgrade(boolean forcibleUpgrade) {
            this.forcibleUpgrade = forcibleUpgrade;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setAppHashcode(String appHashcode) {
            this.appHashcode = appHashcode;
        }

        public void setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while int and boolean fields are not; a
            // null String still gets quotes, giving for example downloadUrl='null'.
            return "AppVersionBean{" +
                    "externalVersion='" + externalVersion + '\'' +
                    ", internalVersion=" + internalVersion +
                    ", os=" + os +
                    ", osText='" + osText + '\'' +
                    ", forcibleUpgrade=" + forcibleUpgrade +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", appHashcode='" + appHashcode + '\'' +
                    ", releaseNotes='" + releaseNotes + '\'' +
                    '}';
        }
    }
}
