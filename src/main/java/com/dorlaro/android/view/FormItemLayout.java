/*
 * A form row with an optional icon, a title, a subtitle and a divider, inflated from
 * view_form_item_layout. The XML constructor reads the IconMemberItemLayout attributes into
 * fields, onFinishInflate finds the child views and applies those fields, and each setter then
 * updates both its field and its view.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlaro.android.R;

public class FormItemLayout extends LinearLayout {
    private String title;
    private String subTitle;
    private int iconResId;
    private boolean showIcon;
    private boolean showDivider;

    private ImageView iconIv;
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView divider;

    /**
     * Does not inflate the layout or read attributes, so a row made this way has no child views
     * for the setters to update.
     */
    public FormItemLayout(Context context) {
        super(context);
    }

    public FormItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_form_item_layout, this, true);
        initAttrs(context, attrs);
    }

    /**
     * Attributes left out give a null title and subtitle, a hidden icon and a shown divider.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.IconMemberItemLayout);
        // -1 means no icon.
        iconResId = typedArray.getResourceId(R.styleable.IconMemberItemLayout_im_icon, -1);
        title = typedArray.getString(R.styleable.IconMemberItemLayout_im_title);
        subTitle = typedArray.getString(R.styleable.IconMemberItemLayout_im_subTitle);
        showIcon = typedArray.getBoolean(R.styleable.IconMemberItemLayout_im_showIcon, false);
        showDivider = typedArray.getBoolean(R.styleable.IconMemberItemLayout_im_showDivider, true);
        typedArray.recycle();
    }

    /**
     * Runs after the constructor, so the attribute fields are already set when initView applies
     * them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        iconIv = findViewById(R.id.item_icon);
        titleTv = findViewById(R.id.item_title);
        subTitleTv = findViewById(R.id.item_sub_title);
        divider = findViewById(R.id.divider);
        // With no icon attribute the layout's own image stays; visibility depends only on
        // showIcon.
        if (iconResId != -1) {
            iconIv.setImageResource(iconResId);
        }
        iconIv.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        titleTv.setText(title);
        subTitleTv.setText(subTitle);
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * Each setter writes to its view directly and so requires initView to have run.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        iconIv.setImageResource(iconResId);
    }

    public void setTitle(String title) {
        this.title = title;
        titleTv.setText(title);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        subTitleTv.setText(subTitle);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        iconIv.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }
}
