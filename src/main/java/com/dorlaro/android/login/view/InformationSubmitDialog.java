/*
 * Builds a full-screen dialog that cannot be cancelled, where the user enters identity and bank
 * details, attaches pictures, verifies a phone number by SMS code and sets a payment password,
 * then sends everything as one authentication request. The constructor inflates the view and wires
 * the click handlers, then creates the request objects and a progress dialog, and each request
 * reports back through its own listener. Picture picking shares the position field: selectPicture
 * records which slot was tapped before showing the chooser fragment, and complete reads it to pick
 * the ImageView to fill. The AuthenticationSubmitBean is filled in stages, and the outside
 * IAuthenticationListener hears success or the back action.
 */
package com.dorlaro.android.login.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.base.HttpConfig;
import com.obvanor.http_library.request.login.AuthenticationRequest;
import com.obvanor.http_library.request.login.SendSmsCodeRequest;
import com.obvanor.http_library.request.login.bean.AuthenticationSubmitBean;
import com.obvanor.http_library.request.password.SetPayPasswordRequest;
import com.obvanor.http_library.result.AuthenticationData;
import com.dorlaro.android.R;
import com.dorlaro.android.utils.DensityUtil;
import com.dorlaro.android.utils.DialogUtils;
import com.dorlaro.android.utils.GlideUtils;
import com.dorlaro.android.utils.SmsCodeTimer;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.ScanResultItemLayout;
import com.dorlaro.android.view.dialog.AbsSelectPicDialogFragment;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @aciton 注册信息提交dialog
 */
public class InformationSubmitDialog implements AbsSelectPicDialogFragment.IPictureSelected {
    private List<String> fileList = new ArrayList<>();
    private Context context;
    private Dialog dialog;
    private IconInputLayout phoneLayout;
    private IconInputLayout codeLayout;
    private IconInputLayout setPasswordLayout;
    private IconInputLayout confirmPasswordLayout;
    private AvatarChoseFragment choseFragment;
    private ScanResultItemLayout realName;
    private ScanResultItemLayout phoneNum;
    private ScanResultItemLayout idCardNo;
    private ScanResultItemLayout bankName;
    private ScanResultItemLayout bankCardNo;
    private ImageView idCardFace;
    private ImageView idCardBack;
    private ImageView bankCard;
    private ImageView imageWithIdCard;
    /**
     * Slot set by selectPicture and read by complete: 1 idCardFace, 2 idCardBack, 3 bankCard, 4
     * imageWithIdCard; only slot 4 also stores a file path in the bean.
     */
    private int position;
    private SendSmsCodeRequest sendSmsCodeRequest;
    private AuthenticationRequest authenticationRequest;
    private SetPayPasswordRequest setPayPasswordRequest;
    /**
     * One bean is reused across submit attempts, so a handheld path chosen earlier survives a
     * failed validation; authentication overwrites the text fields on each attempt.
     */
    private AuthenticationSubmitBean bean = new AuthenticationSubmitBean();
    private IAuthenticationListener listener;
    private SmsCodeTimer mSmsCodeTimer;
    private AuthenticationData resultData;
    private ProgressDialog progressDialog;
    EditText input_name;
    EditText input_iden_card;
    EditText input_card_no;
    TextView card_from;

    /**
     * The context must be a FragmentActivity, because selectPicture casts it to one to reach the
     * support fragment manager.
     */
    public InformationSubmitDialog(Context context) {
        this.context = context;
        initView();
        initRequest();
        progressDialog = DialogUtils.getProgressDialog(context, false);
        progressDialog.setMessage("正在提交");
    }

    private void initRequest() {
        sendSmsCodeRequest = new SendSmsCodeRequest(context);
        // The countdown on the send button starts only after the server accepts the SMS request,
        // so a failed send leaves the button usable at once.
        sendSmsCodeRequest.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show("验证码发送成功");
                mSmsCodeTimer.start();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        authenticationRequest = new AuthenticationRequest(context);
        // On success the dialog is dismissed, and its dismiss listener cancels the SMS timer; on
        // failure the dialog stays open with the input intact so the user can retry.
        authenticationRequest.setListener(new BaseHttpRequest.IRequestListener<AuthenticationData>() {
            @Override
            public void onSuccess(AuthenticationData data) {
                progressDialog.dismiss();
                if (listener != null) {
                    listener.onSuccess();
                }
                resultData = data;
                dialog.dismiss();
            }

            @Override
            public void onFailed(String msg, int code) {
                progressDialog.dismiss();
                ToastUtil.show(msg);
            }
        });
        setPayPasswordRequest = new SetPayPasswordRequest(context);
        // This listener only toasts and notifies success; unlike the authentication listener, it
        // neither dismisses the dialog nor touches the progress dialog.
        setPayPasswordRequest.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show("设置成功");
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void initView() {
        initFirstDialog();
        // One chooser fragment serves all four picture slots; this object receives its result
        // through complete.
        choseFragment = AvatarChoseFragment.instance();
        choseFragment.setOnPictureSelectedListener(this);
    }

    private void setPayPassword(String password) {
        setPayPasswordRequest.request(password);
    }

    private void initFirstDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_register_certificate_scan, null);
        dialog = new Dialog(context, R.style.transparentDialog);
        dialog.setContentView(view);
        // Back presses and outside taps do not close the dialog; the back text only calls
        // listener.onCancel, so closing is left to the caller through dismiss().
        dialog.setCancelable(false);
        setDialogFullWidth(dialog);

        input_name = view.findViewById(R.id.input_name);
        input_iden_card = view.findViewById(R.id.input_iden_card);
        input_card_no = view.findViewById(R.id.input_card_no);
        card_from = view.findViewById(R.id.card_from);

        idCardFace = view.findViewById(R.id.id_card_face);
        idCardBack = view.findViewById(R.id.id_card_back);
        bankCard = view.findViewById(R.id.bank_card);
        imageWithIdCard = view.findViewById(R.id.image_with_id_card);

        idCardFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture(1);
            }
        });
        idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture(2);
            }
        });
        bankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture(3);
            }
        });
        imageWithIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture(4);
            }
        });
        phoneLayout = view.findViewById(R.id.phone_num_layout);
        phoneLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeLayout = view.findViewById(R.id.sms_code_layout);
        codeLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button sendCode = view.findViewById(R.id.send_sms_code);
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty phone field is rejected here; the number's format is not checked
                // before the request.
                if (!TextUtils.isEmpty(phoneLayout.getContent())) {
                    sendSmsCodeRequest.request(phoneLayout.getContent(), 4);
                }
            }
        });
        Button button = view.findViewById(R.id.submit_information);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authentication();
            }
        });
        TextView back = view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onCancel();
                }
            }
        });
        setPasswordLayout = view.findViewById(R.id.set_pay_password_layout);
        confirmPasswordLayout = view.findViewById(R.id.confirm_pay_password_layout);
        // The timer drives the send button's countdown text and is cancelled on dismiss so it does
        // not keep running after the dialog closes.
        mSmsCodeTimer = new SmsCodeTimer(sendCode, context.getString(R.string.send_phone_verify_code));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mSmsCodeTimer.cancel();
            }
        });
    }

    /**
     * Checks run in order: a payment password must be set, it must equal the confirmation, then
     * every required field must be filled; the first failure shows its toast and stops. Password,
     * mobile and code are copied into the bean before the completeness check, because that check
     * reads mobile, code and handheld back from the bean. For example, if only the imageWithIdCard
     * picture is missing, getHandheld is empty and "请将信息填写完整" is shown; the pictures in slots 1 to
     * 3 are never checked.
     */
    private void authentication() {
        if (TextUtils.isEmpty(setPasswordLayout.getContent())) {
            ToastUtil.show("请设置支付密码");
        } else if (!setPasswordLayout.getContent().equals(confirmPasswordLayout.getContent())) {
            ToastUtil.show("密码不一致");
        } else {
            bean.setPayPassword(setPasswordLayout.getContent());
            bean.setMobile(phoneLayout.getContent());
            bean.setVerify_code(codeLayout.getContent());
            if (!TextUtils.isEmpty(input_name.getText())
                    && !TextUtils.isEmpty(input_iden_card.getText())
                    && !TextUtils.isEmpty(input_card_no.getText())
                    && !TextUtils.isEmpty(card_from.getText())
                    && !TextUtils.isEmpty(bean.getHandheld())
                    && !TextUtils.isEmpty(bean.getMobile())
                    && !TextUtils.isEmpty(bean.getVerify_code())) {
                // The user id is read from HttpConfig at submit time rather than stored when the
                // dialog is built.
                bean.setUser_id(HttpConfig.newInstance(context).getUserId());
                bean.setReal_name(input_name.getText().toString());
                bean.setId_card(input_iden_card.getText().toString());
                bean.setCard_no(input_card_no.getText().toString());
                bean.setBank_name(card_from.getText().toString());
                // The progress dialog is shown before the request and dismissed in both the
                // success and failure callbacks.
                progressDialog.show();
                authenticationRequest.request(bean);
            } else {
                ToastUtil.show("请将信息填写完整");
            }
        }
    }

    /**
     * Despite the name, the window matches the parent in both directions, and padding on the decor
     * view insets the content by 30 dp on the left and right and 49 dp on the top and bottom, each
     * converted with DensityUtil.dip2px.
     */
    private void setDialogFullWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 49), DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 49));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * The isShowing guard makes repeated show calls harmless; dismiss below uses the same guard.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The cast throws ClassCastException if the context is not a FragmentActivity.
     */
    private void selectPicture(int position) {
        this.position = position;
        choseFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "chooseAvatar");
    }

    @Override
    public void complete(DialogFragment selectFragment, String path, String uri) {
        // The chooser is dismissed first whatever the slot; the uri is only displayed, and only
        // slot 4 keeps its path for submission; a position outside 1 to 4 fills no view.
        choseFragment.dismiss();
        if (position == 1) {
            GlideUtils.show(context, idCardFace, uri);
        } else if (position == 2) {
            GlideUtils.show(context, idCardBack, uri);
        } else if (position == 3) {
            GlideUtils.show(context, bankCard, uri);
        } else if (position == 4) {
            GlideUtils.show(context, imageWithIdCard, uri);
            bean.setHandheld(path);
        }
    }

    public void setListener(IAuthenticationListener listener) {
        this.listener = listener;
    }

    /**
     * onCancel is fired by the back text; onSuccess is fired when authentication succeeds and when
     * the payment password request succeeds.
     */
    public interface IAuthenticationListener {
        void onCancel();

        void onSuccess();
    }
}
