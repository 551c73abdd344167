/*
 * A list row view that inflates its own child layout and fills an icon, title, subtitle and
 * divider from XML attributes. The two-argument constructor inflates the children and reads the
 * attributes into fields, then onFinishInflate looks up the child views and applies those fields
 * to them. The setters update both the field and the matching child view, so they need initView to
 * have run first.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlaro.android.R;

public class IconMemberItemLayout extends LinearLayout {
    //图标
    private int iconResId;
    //标题
    private String title;
    //子标题
    private String subTitle;
    //是否显示图标
    private boolean showIcon;
    //是否显示分隔
    private boolean showDivider;

    private ImageView iconIv;
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView divider;

    public IconMemberItemLayout(Context context) {
        super(context);
    }

    public IconMemberItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the child layout under this LinearLayout before
        // any attribute is read.
        LayoutInflater.from(context).inflate(R.layout.view_icon_item_layout, this, true);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconMemberItemLayout);
        // A value of -1 means no icon was given, and initView checks for it.
        iconResId = typedArray.getResourceId(R.styleable.IconMemberItemLayout_im_icon, -1);
        title = typedArray.getString(R.styleable.IconMemberItemLayout_im_title);
        subTitle = typedArray.getString(R.styleable.IconMemberItemLayout_im_subTitle);
        // Both visibility flags default to true when the attribute is missing, so a plain row
        // shows its icon and divider.
        showIcon = typedArray.getBoolean(R.styleable.IconMemberItemLayout_im_showIcon, true);
        showDivider = typedArray.getBoolean(R.styleable.IconMemberItemLayout_im_showDivider, true);
        // The TypedArray is recycled once all five values are copied into fields.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor, so the values read by initAttrs are already set when
        // initView applies them.
        initView();
    }

    private void initView() {
        iconIv = findViewById(R.id.item_icon);
        titleTv = findViewById(R.id.item_title);
        subTitleTv = findViewById(R.id.item_sub_title);
        divider = findViewById(R.id.divider);
        // With no icon attribute the image set in the child layout is left as it is.
        if(iconResId != -1){
            iconIv.setImageResource(iconResId);
        }
        // showIcon false hides the icon even when an icon resource was given.
        iconIv.setVisibility(showIcon ? VISIBLE:GONE);
        titleTv.setText(title);
        subTitleTv.setText(subTitle);
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        // Unlike initView, this does not check for -1 before setting the image.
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
        iconIv.setVisibility(showIcon ? VISIBLE : GONE);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
