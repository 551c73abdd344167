/*
 * Member home tab: it shows avatar, nickname, balance, frozen funds and card count, shows or hides
 * the commission entry, and routes taps to the member screens. onCreateView inflates and binds the
 * layout. onViewCreated builds the user-info request, which every onResume sends again; its
 * success refreshes the views and stores the user in ConfigManager. Avatar upload, nickname change
 * and logout each build a new request per action. onDestroyView detaches the user-info listener
 * and unbinds the views.
 */
package com.dorlaro.android.member_page;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvanor.http_library.base.BaseHttpRequest;
import com.obvanor.http_library.request.login.LogoutRequest;
import com.obvanor.http_library.request.member.ChangeNickNameRequest;
import com.obvanor.http_library.request.member.UploadAvatarRequest;
import com.obvanor.http_library.request.member.UserInfoRequest;
import com.obvanor.http_library.result.StringData;
import com.obvanor.http_library.result.UserInfoData;
import com.dorlaro.android.R;
import com.dorlaro.android.config.ConfigManager;
import com.dorlaro.android.login.LoginActivity;
import com.dorlaro.android.utils.GlideUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.IconInputLayout;
import com.dorlaro.android.view.IconMemberItemLayout;
import com.dorlaro.android.view.dialog.AbsSelectPicDialogFragment;
import com.dorlaro.android.view.dialog.AvatarChoseFragment;

@SuppressWarnings("SpellCheckingInspection")
public class MemberPageFragment extends Fragment {

    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.user_info_layout)
    RelativeLayout userInfoLayout;
    @BindView(R.id.user_balance_layout)
    LinearLayout userBalanceLayout;
    @BindView(R.id.user_wallet)
    IconMemberItemLayout userWallet;
    @BindView(R.id.user_bills)
    IconMemberItemLayout userBills;
    @BindView(R.id.user_pay_assistance)
    IconMemberItemLayout userPayAssistance;
    @BindView(R.id.account_safety_layout)
    IconMemberItemLayout accountSafetyLayout;
    @BindView(R.id.user_insurance)
    IconMemberItemLayout userInsurance;
    @BindView(R.id.user_share)
    IconMemberItemLayout userShare;
    @BindView(R.id.user_setting)
    IconMemberItemLayout userSetting;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.commission)
    IconMemberItemLayout commission;
    /**
     * Set in onCreateView and released in onDestroyView, so it covers exactly one view lifetime.
     */
    Unbinder unbinder;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_nick_name)
    TextView userNickName;
    @BindView(R.id.amount_balance)
    TextView amountBalance;
    @BindView(R.id.amount_frozen)
    TextView amountFrozen;
    @BindView(R.id.card_count)
    TextView cardCount;
    @BindView(R.id.modify_information)
    TextView modifyInformation;

    /**
     * Created in onViewCreated, which the lifecycle runs before onResume, so onResume finds it
     * set.
     */
    private UserInfoRequest userInfoRequest;
    private ChangeNickNameRequest changeNickNameRequest;

    public MemberPageFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment carries no arguments bundle.
     */
    public static MemberPageFragment newInstance() {
        MemberPageFragment fragment = new MemberPageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Builds a new request for each new view, replacing the one whose listener onDestroyView
        // cleared.
        initRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so changes made on screens opened from here show up when
        // the user returns.
        userInfoRequest.request();
    }

    private void initRequest() {
        userInfoRequest = new UserInfoRequest(getContext());
        userInfoRequest.setListener(new BaseHttpRequest.IRequestListener<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData data) {
                // Views are updated first, then the same user data is saved through ConfigManager
                // for other screens.
                updateView(data.getData());
                ConfigManager.setUserInfo(getContext(), data.getData());
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void updateView(UserInfoData.DataBean data) {

        GlideUtils.show(getContext(), userIcon, data.getAvatar());
        userNickName.setText(data.getNick_name());
        amountBalance.setText(data.getBalance());
        amountFrozen.setText(data.getFrozen_funds());
        cardCount.setText(data.getCard_num());
        // "1" shows the commission entry and "-1" hides it. Any other value, including null,
        // leaves the visibility as it was, whether that is the layout default or the last answer's
        // choice.
        String agentStatus = data.getAgentStatus();
        if ("1".equals(agentStatus)) {
            commission.setVisibility(View.VISIBLE);
        } else if ("-1".equals(agentStatus)) {
            commission.setVisibility(View.GONE);
        }

    }

    private void initView(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound fields must not be used after this, so an
        // answer that arrives later is dropped; onViewCreated builds a new request.
        userInfoRequest.setListener(null);
        unbinder.unbind();
    }

    @OnClick({R.id.message_icon, R.id.user_icon, R.id.modify_information, R.id.user_info_layout, R.id.user_balance_layout, R.id.frozen_balance_layout, R.id.user_wallet, R.id.user_bills, R.id.user_pay_assistance, R.id.account_safety_layout, R.id.user_insurance, R.id.user_share, R.id.user_setting,R.id.commission,R.id.authentication, R.id.logout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.message_icon:
                intent = new Intent(getContext(), MessageListActivity.class);
                startActivity(intent);
                break;
            case R.id.user_icon:
                chooseNewIcon();
                break;
            case R.id.modify_information:
                changeNickName();
                break;
            case R.id.user_balance_layout:
                intent = new Intent(getContext(), BalanceDetailActivity.class);
                startActivity(intent);
                break;
            // Opens the same balance screen as user_balance_layout, but with KEY_IS_FROZEN true,
            // which switches its title to the frozen-balance one.
            case R.id.frozen_balance_layout:
                intent = new Intent(getContext(), BalanceDetailActivity.class);
                intent.putExtra(BalanceDetailActivity.KEY_IS_FROZEN, true);
                startActivity(intent);
                break;
            case R.id.user_wallet:
                intent = new Intent(getContext(), UserWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.user_bills:
                intent = new Intent(getContext(), UserBillsActivity.class);
                startActivity(intent);
                break;
            case R.id.user_pay_assistance:
                intent = new Intent(getContext(), PayAssistanceActivity.class);
                startActivity(intent);
                break;
            case R.id.account_safety_layout:
                intent = new Intent(getContext(), AccountSafetyActivity.class);
                startActivity(intent);
                break;
            case R.id.user_insurance:
                intent = new Intent(getContext(), UserInsuranceListActivity.class);
                startActivity(intent);
                break;
            case R.id.user_share:
                intent = new Intent(getContext(), ShareActivity.class);
                startActivity(intent);
                break;
            case R.id.user_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.commission:
                intent = new Intent(getContext(), CommissionRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.authentication:
                intent = new Intent(getContext(), AuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.logout:
                logout();
                break;
        }
    }

    private void chooseNewIcon() {
        final AvatarChoseFragment avatarChoseFragment = AvatarChoseFragment.instance(true);
        avatarChoseFragment.setOnPictureSelectedListener(new AbsSelectPicDialogFragment.IPictureSelected() {
            @Override
            public void complete(DialogFragment selectFragment, String path, String uri) {
                // The picker is dismissed before the upload starts; only the local file path is
                // passed on.
                avatarChoseFragment.dismiss();
                uploadAvatar(path);
            }
        });
        // Uses the host activity's support FragmentManager under the tag "chooseAvatar".
        avatarChoseFragment.show(getActivity().getSupportFragmentManager(), "chooseAvatar");
    }

    private void uploadAvatar(String path) {
        UploadAvatarRequest request = new UploadAvatarRequest(getContext());
        request.setListener(new BaseHttpRequest.IRequestListener<StringData>() {
            @Override
            public void onSuccess(StringData data) {
                // The returned string is loaded as the new avatar only when it is non-empty. The
                // server message is toasted in both cases.
                if (!TextUtils.isEmpty(data.getData())) {
                    GlideUtils.show(getContext(), userIcon, data.getData());
                }
                ToastUtil.show(data.getMessage());
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
        // The upload request is given the local file path picked in the dialog.
        request.request(path);
    }

    private void logout() {
        LogoutRequest logoutRequest = new LogoutRequest(getContext());
        logoutRequest.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                // Login state is cleared only on success, then LoginActivity is opened. A failure
                // does nothing, so the user stays on this page still logged in.
                ConfigManager.setLogoutStatus(getContext());
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        logoutRequest.request();
    }

    private void changeNickName() {
        // The dialog layout is inflated with no parent, and its IconInputLayout supplies the typed
        // text.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_input_nick_name_doalig, null);
        final IconInputLayout inputLayout = contentView.findViewById(R.id.input_layout);
        new AlertDialog.Builder(getContext())
                .setTitle("设置新的昵称")
                .setView(contentView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed first, so input of spaces only counts as empty and is rejected
                        // with a toast, without any request.
                        String input = inputLayout.getContent().trim();
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.show("昵称不能为空");
                        } else {
                            updateNickName(input);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void updateNickName(final String nickName) {
        ChangeNickNameRequest request = new ChangeNickNameRequest(getContext());
        request.setListener(new BaseHttpRequest.IRequestListener() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show("昵称修改成功");
                // The label shows the local value, not a server copy; the next onResume fetch
                // replaces it with whatever the server holds.
                userNickName.setText(nickName);
            }

            @Override
            public void onFailed(String msg, int code) {

            }
        });
        request.request(nickName);
    }
}
