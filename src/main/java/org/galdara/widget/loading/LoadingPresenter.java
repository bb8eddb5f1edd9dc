package org.galdara.widget.loading;

import org.galdara.widget.refresh.RefreshViewModel2;

/**
 * 加载是presenter
 *
 */

public class LoadingPresenter extends LoadingViewModel2 {
    private RefreshViewModel2 callback;
    private LoadingPresenter() {
        super();
    }

    public LoadingPresenter(RefreshViewModel2 refreshEventCallback) {
        super();

        this.callback = refreshEventCallback;
    }

    /**
     * With no callback this does nothing; otherwise it asks the refresh model to refresh.
     */
    public void retry() {
        if (callback != null) {
            callback.refresh();
        }
    }
}
