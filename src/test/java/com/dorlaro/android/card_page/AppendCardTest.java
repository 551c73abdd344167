/*
 * Drives AppendCardActivity end to end against the test server. Each test signs a user up, opens
 * the add-card screen from the operations pop-up of MainActivity, and checks toasts, finishing and
 * server data. fromOperations returns the intent that a pop-up item asked for, and addCard chains
 * a verified user, MainActivity and that intent. The tests cover refusal for an unverified user,
 * bank lookup and picking, an empty number, and the camera path to card recognition.
 */
package com.dorlaro.android.card_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.PopupWindow;

import com.dorlaro.android.AppTest;
import com.dorlaro.android.R;
import com.dorlaro.android.home_page.HomePageFragment;
import com.dorlaro.android.main.MainActivity;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.result.card.BindingCardData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Adding a card (AppendCardActivity) from the operations pop-up, with the bank picker. */
public class AppendCardTest extends CardUsers {

    /** Opens the operations pop-up of the main screen and taps one of its items. */
    private static Intent fromOperations(MainActivity main, int item) {
        main.findViewById(R.id.main_tab_function).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(item).performClick();
        // Null when the tapped item started nothing, which is how a refused tap shows.
        return next(main);
    }

    private static AppendCardActivity addCard(String mobile, int item) throws Exception {
        // Only a verified user may add cards, and verification also binds a debit card, so the
        // user starts with that one card.
        verified(mobile, PAY);
        return open(AppendCardActivity.class, fromOperations(start(MainActivity.class, null), item));
    }

    @Test
    public void unverifiedUserCannotAddCard() throws Exception {
        signUp("17706010101", "pass1234", "");
        // A plain sign-up has no real-name check, so the credit-card item starts no screen, and a
        // toast gives the reason.
        assertNull(fromOperations(start(MainActivity.class, null), R.id.append_credit_card));
        assertEquals("您未进行实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCreditCardLooksUpBankAndBinds() throws Exception {
        String mobile = "17706010102";
        AppendCardActivity add = addCard(mobile, R.id.append_credit_card);
        View number = add.findViewById(R.id.input_card_number_layout);
        // The field gets focus first, so that the later tap on layout_null acts as leaving it.
        shadowOf(add).setCurrentFocus(number.findViewById(R.id.input_content)); // typing in the field
        // The appended mobile keeps the card number distinct between tests.
        type(number, "625330" + mobile);
        add.findViewById(R.id.layout_null).performClick(); // closing the keyboard looks the bank up
        // The lookup is a server call, so the looper runs until its answer has filled the bank
        // row.
        settle();
        assertEquals("中国工商银行", text(add, R.id.select_bank_name_layout));
        // the bank row opens the bank list; the tapped bank is the one bound
        click(add, R.id.select_bank_name_layout);
        PopupWindow banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        frame();
        // Row 1 is the second bank in the list; tapping it replaces the looked-up bank and closes
        // the pop-up.
        row(banks.getContentView().findViewById(R.id.select_bank_rv), 1).performClick();
        assertEquals("中国建设银行", text(add, R.id.select_bank_name_layout));
        assertFalse(banks.isShowing());
        type(add.findViewById(R.id.input_phone_num_layout), mobile);
        // The code is sent for the typed mobile, and the server's last code for that mobile is
        // typed back.
        click(add, R.id.send_sms_code);
        assertEquals(add.getString(R.string.success_send_sms_code), ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.input_sms_code_layout), server.lastSmsCode(mobile));
        type(add.findViewById(R.id.input_limit_layout), "15000");
        type(add.findViewById(R.id.input_bill_date_layout), "8");
        type(add.findViewById(R.id.input_repay_date_layout), "28");
        click(add, R.id.confirm_bt);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The credit list (type 1) holds only the new card, because verification bound a debit
        // card, so index 0 is the card just added.
        assertEquals("中国建设银行", AppTest.<BindingCardData>call(new BindCardListRequest(add), 1).getData().get(0).getBankName());
        // the home tab now counts the credit card
        MainActivity main = start(MainActivity.class, null);
        assertEquals("1", text(fragment(main, HomePageFragment.class).getView(), R.id.bank_card_number_tv));
    }

    @Test
    public void emptyNumberSendsNoLookupAndNoBankIsRefused() throws Exception {
        AppendCardActivity add = addCard("17706010103", R.id.append_deposit_card);
        shadowOf(add).setCurrentFocus(add.findViewById(R.id.input_card_number_layout).findViewById(R.id.input_content));
        // click settles the looper, so any lookup answer would already have arrived by the next
        // line.
        click(add, R.id.layout_null);
        assertNull(ShadowToast.getTextOfLatestToast()); // a lookup would have been refused with a toast
        add.findViewById(R.id.confirm_bt).performClick();
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardPhotoGoesToRecognition() throws Exception {
        AppendCardActivity add = addCard("17706010104", R.id.append_deposit_card);
        click(add, R.id.take_photo_iv);
        // The photo icon shows a DialogFragment tagged selectPic, and its take_photo button fires
        // the camera intent.
        DialogFragment chooser = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("selectPic");
        chooser.getDialog().findViewById(R.id.take_photo).performClick();
        Intent camera = next(add);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result comes back OK with no data, as if a photo had been taken, and the
        // screen then asks for recognition.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        settle(); // the stand-in recognition finds no card number in the picture
        assertEquals("未识别出银行卡号，请手动输入", ShadowToast.getTextOfLatestToast());
    }
}
