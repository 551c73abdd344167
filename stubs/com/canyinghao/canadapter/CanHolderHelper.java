// Stand-in for the CanAdapter library (com.canyinghao:canadapter), which no registry serves:
// only the members the app calls, working.
package com.canyinghao.canadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Finds and caches the views of one row.
 */
public class CanHolderHelper {
    private View mConvertView;
    private SparseArray<View> mViews = new SparseArray<>();

    public CanHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public CanHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
