package standin.server;

import static standin.server.StandInServer.money;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.State.Card;
import standin.server.State.Plan;
import standin.server.State.User;

/**
 * Stand-in server (not the real one): bank and card paths. The bank table (with card-number prefixes and the card
 * type each prefix issues) is operator data from data.json. The card "OCR" is a plain stand-in: it looks for a
 * 12-19 digit run in the uploaded file's name or bytes and answers the bank of a known prefix, else nothing found.
 */
final class Cards {

    static void register(StandInServer s) {
        State st = s.state;

        s.on("bank/getBank.json", false, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement b : s.data.getAsJsonArray("banks")) {
                list.add(obj("id", str(b, "id"), "name", str(b, "name")));
            }
            return list;
        });
        s.on("bank/distingCard.json", true, r -> scan(s, r.need("cardNo", "请输入银行卡号"), r.s("type")));
        s.on("bank/uploadBankCard.json", true, r -> {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                text.append(r.fileNames.getOrDefault(f.getKey(), "")).append(' ')
                        .append(new String(f.getValue(), StandardCharsets.ISO_8859_1)).append(' ');
            }
            Matcher m = Pattern.compile("(?<!\\d)\\d{12,19}(?!\\d)").matcher(text);
            while (m.find()) {
                if (bankOf(s, m.group()) != null) return scan(s, m.group(), r.s("type"));
            }
            throw refuse("未识别出银行卡号，请手动输入");
        });
        s.on("bank/add/card.json", true, r -> {
            int type = "1".equals(r.s("type")) ? 1 : "2".equals(r.s("type")) ? 2 : 0;
            if (type == 0) throw refuse("银行卡类型有误");
            String no = r.need("no", "请输入银行卡号").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw refuse("银行卡号格式有误");
            for (Card c : st.cards.values()) if (c.no.equals(no)) throw refuse("该银行卡已绑定");
            JsonObject bank = byId(s, "banks", r.s("bank_id"));
            if (bank == null) bank = bankOf(s, no);
            if (bank == null) throw refuse("暂不支持该银行");
            String mobile = SignIn.mobile(r);
            st.checkCode(mobile, r.s("code_type").isEmpty() ? "4" : r.s("code_type"), r.s("verify_code"), true);
            Card c = new Card();
            c.id = st.nextId();
            c.userId = r.user.id;
            c.type = type;
            c.no = no;
            c.mobile = mobile;
            c.name = r.s("name").isEmpty() ? r.user.realName : r.s("name");
            c.idCard = r.s("id_card").isEmpty() ? r.user.idCard : r.s("id_card");
            setBank(s, c, bank);
            c.endAt = r.s("end_at");
            c.quota = r.s("quota");
            c.billAt = r.s("bill_at");
            c.payAt = r.s("pay_at");
            c.cvn2 = r.s("cvn2_code");
            st.cards.put(c.id, c);
            st.message(r.user, "绑卡成功", c.bankName + "尾号" + tail(no) + "已绑定");
            r.message = "绑卡成功";
            return obj("cardId", c.id);
        });
        s.on("bank/card/getCard.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Card c : st.cards.values()) {
                if (c.userId.equals(r.user.id) && (r.s("type").isEmpty() || r.s("type").equals(c.type + ""))) {
                    list.add(obj("cardId", c.id, "bankName", c.bankName, "no", tail(c.no), "name", c.name,
                            "type", c.type, "pay_status", payStatus(st, c), "quota", c.quota,
                            "pay_at", day(c.payAt), "bill_at", day(c.billAt), "end_at", c.endAt,
                            "bank_ico", c.ico, "bank_color", c.color, "bank_bg", c.bg));
                }
            }
            return list;
        });
        s.on("bank/card/detail.json", true, r -> {
            Card c = st.card(r.user, r.s("cardId"));
            return obj("cardId", c.id, "bankId", c.bankId, "bank_name", c.bankName, "cardNo", c.no,
                    "userName", c.name, "IdCard", c.idCard, "mobile", c.mobile, "endAt", c.endAt,
                    "quota", c.quota, "billAt", c.billAt, "payAt", c.payAt, "cvn2", c.cvn2);
        });
        s.on("bank/card/update.json", true, r -> {
            Card c = st.card(r.user, r.s("cardId"));
            SignIn.checkPay(r.user, r.s("pay_code"));
            JsonObject bank = byId(s, "banks", r.s("bank_id"));
            if (bank != null) setBank(s, c, bank);
            if (!r.s("end_at").isEmpty()) c.endAt = r.s("end_at");
            if (!r.s("quota").isEmpty()) c.quota = r.s("quota");
            if (!r.s("bill_at").isEmpty()) c.billAt = r.s("bill_at");
            if (!r.s("pay_at").isEmpty()) c.payAt = r.s("pay_at");
            if (!r.s("cvn2_code").isEmpty()) c.cvn2 = r.s("cvn2_code");
            r.message = "修改成功";
            return null;
        });
        s.on("bank/unbundCard.json", true, r -> {
            Card c = st.card(r.user, r.s("card_id"));
            SignIn.checkPay(r.user, r.s("paycode"));
            st.cards.remove(c.id);
            r.message = "解绑成功";
            return null;
        });
        s.on("bank/recharge.json", true, r -> {
            BigDecimal m = r.money("money");
            Card c = st.card(r.user, r.s("card_id"));
            r.user.balance = r.user.balance.add(m);
            st.entry(r.user, "recharge", c, m);
            Commission.earn(st, r.user, 2, m);
            st.message(r.user, "充值成功", "尾号" + tail(c.no) + "充值" + money(m) + "元");
            r.message = "充值成功";
            return null;
        });
    }

    /** Looks a card number up in the bank table; refuses an unknown prefix or a card of the other type. */
    private static Object scan(StandInServer s, String no, String type) {
        no = no.replace(" ", "");
        JsonObject bank = bankOf(s, no);
        if (bank == null) throw refuse("暂不支持该银行卡");
        String issued = bank.getAsJsonObject("bins").get(prefixOf(bank, no)).getAsString();
        if (!type.isEmpty() && !type.equals(issued)) throw refuse("1".equals(type) ? "该卡不是信用卡" : "该卡不是储蓄卡");
        return obj("bankName", str(bank, "name"), "bankNo", no, "bankId", str(bank, "id"));
    }

    /** The bank whose longest prefix starts the number, or null. */
    static JsonObject bankOf(StandInServer s, String no) {
        JsonObject best = null;
        int len = 0;
        for (JsonElement b : s.data.getAsJsonArray("banks")) {
            String p = prefixOf(b.getAsJsonObject(), no);
            if (p != null && p.length() > len) {
                best = b.getAsJsonObject();
                len = p.length();
            }
        }
        return best;
    }

    private static String prefixOf(JsonObject bank, String no) {
        String found = null;
        for (String p : bank.getAsJsonObject("bins").keySet()) {
            if (no.startsWith(p) && (found == null || p.length() > found.length())) found = p;
        }
        return found;
    }

    /** The entry of a data.json list (banks, insurance) with this id, or null. */
    static JsonObject byId(StandInServer s, String list, String id) {
        for (JsonElement b : s.data.getAsJsonArray(list)) if (str(b, "id").equals(id)) return b.getAsJsonObject();
        return null;
    }

    static void setBank(StandInServer s, Card c, JsonObject bank) {
        c.bankId = str(bank, "id");
        c.bankName = str(bank, "name");
        c.ico = s.base() + str(bank, "ico");
        c.bg = s.base() + str(bank, "bg");
        c.color = str(bank, "color");
    }

    /** 1 waiting for repayment, 3 a paid plan is running on the card, 2 its paid plans have all ended. */
    static int payStatus(State st, Card c) {
        int status = 1;
        for (Plan p : st.plans.values()) {
            if (p.cardId.equals(c.id) && p.status == 1) {
                if (!p.end.isBefore(LocalDate.now())) return 3;
                status = 2;
            }
        }
        return status;
    }

    /** A day of the month as a number, or null when none was given. */
    static Integer day(String d) {
        return d != null && d.matches("\\d{1,2}") ? Integer.valueOf(d) : null;
    }

    static String tail(String no) {
        return no.length() > 4 ? no.substring(no.length() - 4) : no;
    }

    static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null ? "" : e.getAsString();
    }
}
