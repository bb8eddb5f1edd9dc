/*
 * Holds three separate strings, path, showPath and pathPrefix; this class never joins the prefix
 * onto either path.
 */
package com.alsarex.faceschool.response;

public class UploadFileResponse extends ProxyResponse<UploadFileResponse> {
    private String path;
    private String showPath;
    private String pathPrefix;

    public String getPath() {
        return path;
    }

    public String getShowPath() {
        return showPath;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }
}
