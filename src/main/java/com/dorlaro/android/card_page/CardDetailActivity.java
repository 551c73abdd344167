/*
 * Shows one bound bank card passed in through the intent, with the actions allowed for its type.
 * onCreate binds the views, builds the action grid, reads the card and fills the action list, then
 * sets the title and shows either the credit or the deposit card view. Tapping an action goes
 * through onItemClick, which maps the item id to a screen launch or, for unbinding, to the payment
 * password dialog. The entered password comes back in onSuccess and is sent with the card id
 * through CardDetailGetter. A successful unbind arrives as successUnbind, which closes the page.
 */
package com.dorlaro.android.card_page;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvanor.http_library.result.card.BindingCardData;
import com.dorlaro.android.R;
import com.dorlaro.android.base.TitleActivity;
import com.dorlaro.android.card_page.adapter.CardOperateAdapter;
import com.dorlaro.android.card_page.bean.CardOperateBean;
import com.dorlaro.android.card_page.model.CardDetailGetter;
import com.dorlaro.android.common.CommonRecyclerAdapter;
import com.dorlaro.android.home_page.MakePlanActivity;
import com.dorlaro.android.member_page.UserBillsActivity;
import com.dorlaro.android.utils.BankCardUtil;
import com.dorlaro.android.utils.GlideUtils;
import com.dorlaro.android.utils.ToastUtil;
import com.dorlaro.android.view.dialog.PayPasswordInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 绑定的卡的详情页
 */

public class CardDetailActivity
        extends TitleActivity
        implements CommonRecyclerAdapter.OnItemClickListener<CardOperateBean>,
        CardDetailGetter.ICardDetailGetterListener,
        PayPasswordInputDialog.IPayPasswordListener {

    /**
     * Extra key for the Serializable card handed to this page. The extra must be present, since
     * initData reads it without a null check.
     */
    public static final String KEY_CARD_DATA = "card_data";

    public static final String KEY_IS_CREDIT = "is_credit";
    /**
     * 根据此字段,判断是不是信用卡
     */
    private boolean isCreditCard;

    /*信用卡部分*/
    @BindView(R.id.credit_icon)
    ImageView creditIcon;

    @BindView(R.id.credit_basic_info_tv)
    TextView creditBasicInfoTv;

    @BindView(R.id.bank_card_status_tv)
    TextView bankCardStatusTv;

    @BindView(R.id.bank_card_info)
    LinearLayout bankCardInfo;

    @BindView(R.id.credit_limit)
    TextView creditLimit;

    @BindView(R.id.credit_repay_date)
    TextView creditRepayDate;

    @BindView(R.id.credit_bill_data)
    TextView creditBillData;

    /*储蓄卡部分*/
    @BindView(R.id.bank_card_icon)
    ImageView bankCardIcon;

    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_card_holder_name)
    TextView bankCardHolderName;

    @BindView(R.id.bank_card_number)
    TextView bankCardNumber;

    /*背景卡背景*/
    @BindView(R.id.view_item_credit_card)
    CardView viewItemCreditCard;
    @BindView(R.id.view_item_deposit_card)
    CardView viewItemDepositCard;
    @BindView(R.id.card_background)
    ImageView cardBackground;

    /**
     * 卡片的操作rv
     */
    @BindView(R.id.card_operate_rv)
    RecyclerView cardOperateRv;

    /*数据列表*/
    private CardOperateAdapter mOperateAdapter;

    /*当前卡信息*/
    private BindingCardData.DataBean cardData;
    /*获取数据接口*/
    private CardDetailGetter mGetter;
    /*支付密码输入框*/
    private PayPasswordInputDialog passwordInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set by the superclass overload before ButterKnife.bind, because binding
        // looks the annotated views up in that layout.
        super.onCreate(savedInstanceState, R.layout.activity_card_detail);
        ButterKnife.bind(this);
        // initRecyclerView must run first, since initData hands its list straight to
        // mOperateAdapter, which is created there. initData must in turn precede setMidTitle and
        // initView, which read cardData and isCreditCard.
        initRecyclerView();
        initData();
        setMidTitle(cardData.getBankName());
        initView();
    }

    /**
     * 获取传入的卡信息,
     * 根据信息,插入列表数据
     */
    private void initData() {
        /*获取卡信息*/
        cardData = (BindingCardData.DataBean) getIntent().getSerializableExtra(KEY_CARD_DATA);
        /*是否是信用卡*/
        isCreditCard = cardData.getType() == 1;


        /*判断是否是信用卡,插入不同的数据*/
        List<CardOperateBean> data = new ArrayList<>();
        Resources resources = getResources();

        // Each bean's first argument is the id that onItemClick switches on, so ids 0 to 5 here
        // must stay in step with its cases. A credit card (type 1) gets all six actions. Any other
        // type gets only 0 (bills) and 5 (unbind), which keep the same ids so the same cases
        // apply.
        if (isCreditCard) {
            /*信用卡*/
            /*查看流水*/
            data.add(new CardOperateBean(0,
                    R.drawable.check_watercourse,
                    resources.getString(R.string.check_watercourse)));
            /*查看计划*/
            data.add(new CardOperateBean(1,
                    R.drawable.check_plan,
                    resources.getString(R.string.check_plan)));
            /*制定计划*/
            data.add(new CardOperateBean(2,
                    R.drawable.make_plan,
                    resources.getString(R.string.make_plan)));
            /*立即充值*/
            data.add(new CardOperateBean(3,
                    R.drawable.card_charge,
                    resources.getString(R.string.card_charge)));
            /*修改信息*/
            data.add(new CardOperateBean(4,
                    R.drawable.card_change_info,
                    resources.getString(R.string.change_card_info)));
            /*解绑*/
            data.add(new CardOperateBean(5,
                    R.drawable.card_unbind,
                    resources.getString(R.string.card_unbind)));

        } else {
            /*储蓄卡*/
            /*查看流水*/
            data.add(new CardOperateBean(0,
                    R.drawable.check_watercourse,
                    resources.getString(R.string.check_watercourse)));
            /*解绑*/
            data.add(new CardOperateBean(5,
                    R.drawable.card_unbind,
                    resources.getString(R.string.card_unbind)));
        }
        // This replaces whatever the adapter held. The adapter already exists because
        // initRecyclerView ran before this method.
        mOperateAdapter.setData(data);


        /*获取详情的接口实例*/
        mGetter = new CardDetailGetter(this);
        // The activity is the getter's listener, and that is how successUnbind is reached after an
        // unbind request.
        mGetter.setListener(this);
    }

    /**
     * 根据获取到的卡信息,初始化界面
     */
    private void initView() {
        /*初始化卡信息卡*/
        initDepositCardView();

        /*初始化信用卡视图*/
        initCreditCardView();

        /*初始化支付密码输入框*/
        passwordInputDialog = new PayPasswordInputDialog(this);
        // Registering the activity here routes the confirmed password to onSuccess.
        passwordInputDialog.setListener(this);

    }

    private void initDepositCardView() {
        /*如果是信用卡,隐藏储蓄卡信息卡*/
        if (isCreditCard) {
            // Exactly one of the two card views ends up visible, because this method and
            // initCreditCardView test the same flag with opposite outcomes.
            viewItemDepositCard.setVisibility(View.GONE);
        } else {
            viewItemDepositCard.setVisibility(View.VISIBLE);
            bankName.setText(cardData.getBankName());
            // Only the holder's first character is shown. An empty or null name passes "" instead,
            // so charAt is never called on it. A name "Abc" fills the name format with "A".
            bankCardHolderName.setText(getString(R.string.name,
                    TextUtils.isEmpty(cardData.getName()) ? "" : cardData.getName().charAt(0)));
            bankCardNumber.setText(getString(R.string.card_number, cardData.getNo()));
            // The colour is derived from the whole card by BankCardUtil.getBankColor. The same
            // call tints the credit layout in initCreditCardView.
            cardBackground.setBackgroundColor(BankCardUtil.getBankColor(cardData));
            GlideUtils.show(this, bankCardIcon, cardData.getBank_ico());
        }
    }

    private void initCreditCardView() {
        /*不是信用卡,隐藏信用卡信息卡*/
        if (!isCreditCard) {
            viewItemCreditCard.setVisibility(View.GONE);
        } else {
            viewItemCreditCard.setVisibility(View.VISIBLE);
            // Builds one line from the bank name, the " | 尾号" separator, the card number as
            // stored, two spaces and the full holder name. A bank "X", number "1234" and name
            // "Abc" give "X | 尾号1234  Abc".
            String bankCardBasicInfo = cardData.getBankName()
                    + " | 尾号" + cardData.getNo() + "  " + cardData.getName();
            creditBasicInfoTv.setText(bankCardBasicInfo);
            creditLimit.setText(cardData.getQuota());
            creditRepayDate.setText(getString(R.string.repay_date, cardData.getPay_at()));
            creditBillData.setText(getString(R.string.repay_date, cardData.getBill_at()));
            GlideUtils.show(this, creditIcon, cardData.getBank_ico());
            bankCardInfo.setBackgroundColor(BankCardUtil.getBankColor(cardData));
        }
    }

    private void initRecyclerView() {
        RecyclerView operateRv = findViewById(R.id.card_operate_rv);
        // Four columns means the six credit actions fill one row and put two on a second row. The
        // two deposit actions sit on a single row.
        operateRv.setLayoutManager(new GridLayoutManager(this, 4));
        mOperateAdapter = new CardOperateAdapter(this);
        mOperateAdapter.setResId(R.layout.view_item_card_operate);
        operateRv.setAdapter(mOperateAdapter);
        // Clicks come back to this activity's onItemClick.
        mOperateAdapter.setItemClickListener(this);
    }


    /**
     * 操作item的点击事件
     *
     * @param data 点击的数据
     */
    @Override
    public void onItemClick(CardOperateBean data) {
        // Dispatch is on the id set in initData, not on list position. This is why a deposit
        // card's unbind item (position 1, id 5) still reaches unbindCard. An id with no case does
        // nothing.
        switch (data.getId()) {
            case 1:
                /*查看计划*/
                checkPlan();
                break;
            case 0:
                /*查看流水*/
                checkBills();
                break;
            case 2:
                /*制定计划*/
                makePlan();
                break;
            case 3:
                /*立即充值*/
                cardRecharge();
                break;
            case 4:
                /*修改卡信息*/
                changeCardInfo();
                break;
            case 5:
                /*解绑*/
                unbindCard();
                break;
            default:
                break;
        }
    }

    /**
     * 查看计划
     */
    private void checkPlan() {
        Intent intent = new Intent(this, CardPlanListActivity.class);
        // These screens receive only the card id under their KEY_CARD_ID. Only MakePlanActivity
        // gets the whole card.
        intent.putExtra(CardPlanListActivity.KEY_CARD_ID, cardData.getCardId());
        startActivity(intent);
    }

    /**
     * 修改卡信息
     */
    private void changeCardInfo() {
        Intent intent = new Intent(this, ModifyCardInfoActivity.class);
        intent.putExtra(ModifyCardInfoActivity.KEY_CARD_ID, cardData.getCardId());
        startActivity(intent);
    }

    /**
     * 查看流水
     */
    private void checkBills() {
        Intent intent = new Intent(this, UserBillsActivity.class);
        intent.putExtra(UserBillsActivity.KEY_CARD_ID, cardData.getCardId());
        // The bills screen also takes a title under KEY_TITLE. This class does not declare that
        // key; it inherits it.
        intent.putExtra(KEY_TITLE, "流水");
        startActivity(intent);

    }

    /**
     * 充值
     */
    private void cardRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        intent.putExtra(RechargeActivity.KEY_CARD_ID, cardData.getCardId());
        startActivity(intent);

    }

    /**
     * 制定计划
     */
    private void makePlan() {
        Intent intent = new Intent(this, MakePlanActivity.class);
        intent.putExtra(MakePlanActivity.KEY_CARD_DATA, cardData);
        startActivity(intent);
    }

    /**
     * 解绑
     */
    private void unbindCard() {
        // Nothing is sent to the server here. The unbind request waits until the dialog returns a
        // password to onSuccess.
        passwordInputDialog.showPayDialog(false, "");
    }


    /**
     * 解绑成功
     */
    @Override
    public void successUnbind() {
        // Finishing returns to the card list. CardPageFragment reloads that list in onResume, so
        // the unbound card drops out there.
        ToastUtil.show("解绑成功");
        finish();
    }


    /**
     * 支付密码确认
     *
     * @param password 输入的密码
     */
    @Override
    public void onSuccess(String password) {
        // Sends the card id with the entered password. A successful unbind comes back through the
        // getter's listener as successUnbind.
        mGetter.unbindCard(cardData.getCardId(), password);
    }
}
