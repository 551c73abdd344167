/*
 * An input row inflated from view_icon_input_layout with an optional left icon, an EditText, a
 * read-only TextView, a right icon and a password-visibility CheckBox. The constructor only reads
 * attributes into fields; initView, run from onFinishInflate and overridable by subclasses, finds
 * the child views and applies those fields. The editable flag picks which of the EditText and the
 * TextView is shown, written by setContent and read by getContent. Text edits go to the
 * IInputCheckListener, right icon taps go to the InputLayoutListener, and the CheckBox switches
 * the EditText between masked and plain text.
 */
package com.dorlaro.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlaro.android.R;

public class IconInputLayout extends RelativeLayout {

    /**
     * 输入框的提示语
     */
    private String mInputHint;
    /**
     * 输入文字最少字号
     */
    private float mTextMinSize;
    /**
     * 提示文字的字号
     */
    private float mHintSize;

    /**
     * Read from ii_showIcon; decides whether mIconIv is shown with the decoded left icon.
     */
    private boolean mIsShowTitle;

    protected ImageView mIconIv;
    private Bitmap icon;
    protected TextView mContentTv;

    protected ImageView mRightIcon;
    private int rightIcon;

    protected EditText mInputContentEt;

    protected CheckBox mIsShowPwdBt;

    /**
     * Gets text-change events, while lisener gets only right icon taps.
     */
    private IInputCheckListener mListener;
    /**
     * True shows the EditText and false shows mContentTv; setContent and getContent use whichever
     * this selects.
     */
    private boolean editable;
    /**
     * -1 leaves the EditText's own input type; a value set before initView is kept here and
     * applied there.
     */
    private int inputType = -1;
    private int limitLength = -1;

    private int backgroundId;
    private int hintColor;
    private int contentColor;

    private InputLayoutListener lisener;

    public IconInputLayout(Context context) {
        this(context, null);
    }

    public IconInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_icon_input_layout, this, true);
        initTypeArray(context, attrs);
    }

    /**
     * Before initView the EditText is still null, so the value is only stored and initView applies
     * it; afterwards it takes effect at once.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (mInputContentEt != null) {
            mInputContentEt.setInputType(inputType);
        }
    }

    private void initTypeArray(Context context, AttributeSet attrs) {
        // 获取TypedArray完成初始化
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.IconInputLayout);
        // -1 marks an unset right icon, color, hint size or length limit. mTextMinSize stays 0
        // when the attribute is absent.
        mTextMinSize = typedArray.getDimension(R.styleable.IconInputLayout_ii_textMinSize, mTextMinSize);
        mIsShowTitle = typedArray.getBoolean(R.styleable.IconInputLayout_ii_showIcon, false);
        int iconResId = typedArray.getResourceId(R.styleable.IconInputLayout_ii_leftIcon, 0);
        icon = BitmapFactory.decodeResource(getResources(), iconResId);
        mInputHint = typedArray.getString(R.styleable.IconInputLayout_ii_hint);
        editable = typedArray.getBoolean(R.styleable.IconInputLayout_ii_editable, true);
        rightIcon = typedArray.getResourceId(R.styleable.IconInputLayout_ii_rightIcon, -1);
        backgroundId = typedArray.getResourceId(R.styleable.IconInputLayout_ii_background,
                R.drawable.shape_input_background_blue);
        hintColor = typedArray.getColor(R.styleable.IconInputLayout_ii_hintColor, -1);
        contentColor = typedArray.getColor(R.styleable.IconInputLayout_ii_contentColor, -1);
        // Read as a plain float and later passed to setTextSize(float), which treats it as sp, so
        // 14 gives 14sp.
        mHintSize = typedArray.getFloat(R.styleable.IconInputLayout_ii_textSize, -1);
        limitLength = typedArray.getInt(R.styleable.IconInputLayout_ii_maxLength, -1);
        typedArray.recycle();
    }

    /**
     * LayoutInflater calls this after inflating the view from XML, so the attributes are already
     * read; until it runs, the child view fields are null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setOnInputCheckListener(IInputCheckListener listener) {
        mListener = listener;
    }

    private void checkListener(String content) {
        if (mListener != null) {
            mListener.onChanged(content);
        }
    }

    /**
     * Protected so subclasses can extend it; a subclass step that replaces one of these effects,
     * such as the background, must come after the super call.
     */
    protected void initView() {
        mContentTv = findViewById(R.id.input_content_tv);
        mIconIv = findViewById(R.id.icon);
        mRightIcon = findViewById(R.id.right_icon);
        if (mIsShowTitle) {
            mIconIv.setVisibility(VISIBLE);
            mIconIv.setImageBitmap(icon);
        } else {
            mIconIv.setVisibility(GONE);
        }
        if (rightIcon != -1) {
            mRightIcon.setVisibility(VISIBLE);
            mRightIcon.setImageResource(rightIcon);
        } else {
            mRightIcon.setVisibility(GONE);
        }

        mInputContentEt = findViewById(R.id.input_content);
        mInputContentEt.setHint(mInputHint);
        // The read-only TextView starts out showing the hint as its text, so a non-editable row
        // shows the hint until setContent replaces it.
        mContentTv.setText(mInputHint);

        mIsShowPwdBt = findViewById(R.id.password_switch);

        addListener();

        if (inputType != -1) {
            mInputContentEt.setInputType(inputType);
        }
        if (limitLength != -1){
            // Replaces any filters on the EditText with this one; e.g. a limit of 11 stops input
            // at 11 characters.
            mInputContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitLength)});
        }

        if (!editable) {
            mInputContentEt.setVisibility(GONE);
            mContentTv.setVisibility(VISIBLE);
        } else {
            mInputContentEt.setVisibility(VISIBLE);
            mContentTv.setVisibility(GONE);
        }

        mRightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null){
                    lisener.onRightIconClicked();
                }
            }
        });
        // Also colors mContentTv's text, which at this point holds the hint.
        if (hintColor != -1) {
            mInputContentEt.setHintTextColor(hintColor);
            mContentTv.setTextColor(hintColor);
        }
        if (contentColor != -1) {
            mInputContentEt.setTextColor(contentColor);
        }

        setBackgroundResource(backgroundId);
        if (mHintSize != -1) {
            mInputContentEt.setTextSize(mHintSize);
        }

    }

    public void setPwdEyeMode() {

    }

    private void addListener() {
        // Checked shows plain text and unchecked masks it; either way the cursor is put after the
        // last character.
        mIsShowPwdBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mInputContentEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mInputContentEt.setSelection(mInputContentEt.getText().length());
                } else {
                    mInputContentEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mInputContentEt.setSelection(mInputContentEt.getText().length());
                }
            }
        });

        mInputContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every edit, before afterTextChanged sends the trimmed text, so a
                // listener sees onDoingChanged and then onChanged each time.
                if (mListener != null) {
                    mListener.onDoingChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed before delivery, e.g. "  abc " reaches onChanged as "abc".
                checkListener(editable.toString().trim());
            }
        });
    }

    /**
     * Sets only the image; the icon stays hidden if ii_showIcon was false. Requires initView to
     * have run.
     */
    public void setTitle(int resId) {
        mIconIv.setImageResource(resId);
    }

    public void setContentHint(int resId) {
        mInputContentEt.setHint(resId);
    }

    public void setContentHint(String hint) {
        mInputContentEt.setHint(hint);
    }

    public void setContent(String content) {
        // mContentTv may carry the hint color from initView, so the content color is set again
        // before the text.
        if (!editable) {
            if (contentColor != -1){
                mContentTv.setTextColor(contentColor);
            }
            mContentTv.setText(content);
        } else {
            mInputContentEt.setText(content);
            // Puts the cursor at the end, e.g. at 3 after "abc", or at 0 when the text is empty.
            mInputContentEt.setSelection(TextUtils.isEmpty(mInputContentEt.getText().toString()) ? 0 : mInputContentEt.getText().toString().length());
        }
    }

    /**
     * Clears only the EditText, and the watcher then reports an empty string to onChanged.
     */
    public void clearContent() {
        mInputContentEt.setText("");
    }

    /**
     * 如果可编辑，则取文本框内容，如果不可编辑，则取TextView内容
     */
    public String getContent() {
        return (!editable) ? mContentTv.getText().toString() : mInputContentEt.getText().toString();
    }

    /**
     * Stored so that initView applies it when this is called before the views are found;
     * afterwards it changes only the EditText hint, not mContentTv.
     */
    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
        if (mInputContentEt != null) {
            mInputContentEt.setHintTextColor(hintColor);
        }
    }

    /**
     * Replaces all filters, including the ii_maxLength one; before initView it does nothing and
     * the filter is not kept.
     */
    public void addInputFilter(InputFilter filter) {
        if (mInputContentEt != null) {
            mInputContentEt.setFilters(new InputFilter[]{filter});
        }
    }

    public void setKeyListener(KeyListener listener) {
        if (mInputContentEt != null) {
            mInputContentEt.setKeyListener(listener);
        }
    }

    /**
     * Unlike setInputType this has no null check, so it requires initView to have run.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            mInputContentEt.setVisibility(GONE);
            mContentTv.setVisibility(VISIBLE);
        } else {
            mInputContentEt.setVisibility(VISIBLE);
            mContentTv.setVisibility(GONE);
        }
    }

    public void setLisener(InputLayoutListener lisener) {
        this.lisener = lisener;
    }

    /**
     * Notified through setLisener when the right icon is tapped.
     */
    public interface InputLayoutListener{
        void onRightIconClicked();
    }
}
