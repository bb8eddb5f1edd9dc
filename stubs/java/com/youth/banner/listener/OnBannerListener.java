// Stand-in for Banner's (com.youth.banner) click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
