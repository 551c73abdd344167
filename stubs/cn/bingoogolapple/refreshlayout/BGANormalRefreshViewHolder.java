// Stand-in for the BGARefreshLayout library (cn.bingoogolapple:bga-refreshlayout), which no registry serves:
// only the members the app calls, working.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Plain text header and footer.
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    protected String getRefreshingText() {
        return "正在刷新...";
    }

    @Override
    protected String getLoadingMoreText() {
        return "加载中...";
    }
}
