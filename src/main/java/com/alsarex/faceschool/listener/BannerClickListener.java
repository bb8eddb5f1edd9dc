package com.alsarex.faceschool.listener;

/**
 * Binds a fixed position to a shared callback, so one callback can serve several banners and still
 * tell which one fired.
 */
public final class BannerClickListener implements com.youth.banner.listener.OnBannerListener {

    public interface BannerClickCallback{

        void onBannerClick(int which, int position);

    }

    final int position;
    final BannerClickCallback callback;

    public BannerClickListener(BannerClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void OnBannerClick(int i) {
        // The stored position is passed first as which, and the value received by OnBannerClick is passed
        // second.
        callback.onBannerClick(position, i);
    }
}
