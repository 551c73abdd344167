/*
 * Activity with a toolbar and a centred title TextView. Subclasses call the two-argument onCreate
 * with a layout that contains R.id.toolbar and R.id.mid_title. The title text comes from the
 * KEY_TITLE intent extra or from setMidTitle. The toolbar's navigation arrow and the back key both
 * finish the activity.
 */
package com.dorlaro.android.base;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorlaro.android.R;

public class TitleActivity extends BaseActivity {

    private TextView mMidTitle;
    private Toolbar mToolbar;
    protected String title;
    public static final String KEY_TITLE = "title";

    /**
     * If the layout lacks R.id.toolbar, mToolbar is null and initTitleView throws when the click
     * listener is set.
     */
    protected void onCreate(Bundle savedInstanceState, int layoutResID) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        initTitleView();

        title = getIntent().getStringExtra(KEY_TITLE);
        // A missing or empty extra leaves whatever text the layout gives mid_title.
        if (!TextUtils.isEmpty(title)) {
            setMidTitle(title);
        }
    }

    private void initTitleView() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Hides the action bar's own title so that only mid_title shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mMidTitle = ((TextView) findViewById(R.id.mid_title));

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setMidTitle(String title) {
        mMidTitle.setText(title);
    }

    protected void setMidTitle(int id) {
        mMidTitle.setText(id);
    }

    public void setTitleBackground(@ColorInt int color) {
        mToolbar.setBackgroundColor(color);
    }

    @Override
    public void onBackPressed() {
        // Calls finish rather than super, so back closes the activity even when fragments were
        // pushed with replaceFragmentStack.
        finish();
    }

}
