/*
 * Base screen that shows one block of text in a single TextView. onCreate binds the view and then
 * calls the initData hook, which subclasses override to call setContent with their text.
 */
package com.dorlaro.android.member_page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;

public class StringActivity extends TitleActivity {

    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_string);
        ButterKnife.bind(this);
        initData();
    }
    /**
     * Called after ButterKnife.bind, so an override can safely call setContent from here.
     */
    protected void initData() {

    }

    /**
     * Needs the bound view, so calling it before onCreate has bound the views would fail.
     */
    protected void setContent(String contentStr){
        content.setText(contentStr);
    }
}
