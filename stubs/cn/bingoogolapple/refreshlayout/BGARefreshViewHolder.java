// Stand-in for the BGARefreshLayout library (cn.bingoogolapple:bga-refreshlayout), which no registry serves:
// only the members the app calls, working.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the header shown while refreshing and the footer shown while loading more.
 */
public abstract class BGARefreshViewHolder {
    protected Context mContext;
    protected boolean mIsLoadingMoreEnabled;
    private TextView mHeaderView;
    private TextView mFooterView;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    protected abstract String getRefreshingText();

    protected abstract String getLoadingMoreText();

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = makeTextView(getRefreshingText());
        }
        return mHeaderView;
    }

    /**
     * null when loading more is off.
     */
    public View getLoadMoreFooterView() {
        if (mFooterView == null && mIsLoadingMoreEnabled) {
            mFooterView = makeTextView(getLoadingMoreText());
        }
        return mFooterView;
    }

    private TextView makeTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setVisibility(View.GONE);
        return textView;
    }
}
