package com.dorlaro.android.member_page;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorlaro.android.AppTest;
import com.obvanor.http_library.request.card.BindCardListRequest;
import com.obvanor.http_library.request.card.RechargeRequest;
import com.obvanor.http_library.request.member.UserInfoRequest;
import com.obvanor.http_library.result.LoginData;
import com.obvanor.http_library.result.UserInfoData;
import com.obvanor.http_library.result.card.BindingCardData;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Base of the member tests: what the member screens need first (a verified user, a card, a balance) is made through the library. */
public abstract class MemberAppTest extends AppTest {

    /** Signs up and verifies a user (pay password `pay`, debit card 622202+mobile), then recharges `money` to it. */
    protected static LoginData.DataBean verified(String mobile, String pay, String money) throws Exception {
        LoginData.DataBean user = verified(mobile, pay);
        call(new RechargeRequest(RuntimeEnvironment.getApplication()), money, cardId(2));
        return user;
    }

    /** The id of the signed-in user's first card of this type (1 credit, 2 debit). */
    protected static String cardId(int type) throws InterruptedException {
        BindingCardData cards = call(new BindCardListRequest(RuntimeEnvironment.getApplication()), type);
        return cards.getData().get(0).getCardId();
    }

    protected static UserInfoData.DataBean profile() throws InterruptedException {
        return ((UserInfoData) call(new UserInfoRequest(RuntimeEnvironment.getApplication()))).getData();
    }

    /** The texts of view `id` in each row of a list, after laying the list out. */
    protected static List<String> rows(Activity activity, int list, int id) {
        RecyclerView view = laidOut(activity.findViewById(list));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) view.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Writes a small JPEG, as a camera or gallery would. */
    protected static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
