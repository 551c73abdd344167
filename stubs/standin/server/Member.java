package standin.server;

import static standin.server.StandInServer.money;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import standin.server.State.Card;
import standin.server.State.Entry;
import standin.server.State.Message;
import standin.server.State.User;

/**
 * Stand-in server (not the real one): profile, avatar, nickname, verification, ledger lists, messages, adverts,
 * share, help and about. The ID check is a plain stand-in: it accepts the upload, records the real name, ID number
 * and pay password, marks the user verified and binds the given settlement card as a debit card.
 */
final class Member {

    static void register(StandInServer s) {
        State st = s.state;

        s.on("user/getPersonalData.json", true, r -> {
            User u = r.user;
            st.settle(u);
            int cards = 0;
            for (Card c : st.cards.values()) if (c.userId.equals(u.id)) cards++;
            return obj("userId", u.id, "mobile", u.mobile, "nick_name", u.nickName, "avatar", u.avatar,
                    "real_name", u.realName, "id_card", u.idCard, "status", u.status,
                    "balance", money(u.balance), "frozen_funds", money(u.frozen), "card_num", String.valueOf(cards),
                    "agentStatus", st.isAgent(u) ? "1" : "-1");
        });
        s.on("user/changeName.json", true, r -> {
            r.user.nickName = r.need("name", "请输入昵称");
            r.message = "昵称修改成功";
            return null;
        });
        s.on("user/changeAvatar.json", true, r -> {
            byte[] img = r.files.get("img1");
            if (img == null || img.length == 0) throw refuse("请选择头像图片");
            String name = r.fileNames.getOrDefault("img1", "avatar.jpg");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = "files/avatar/" + r.user.id + "-" + st.nextId() + ext;
            s.files.put(path, img);
            r.user.avatar = s.base() + path;
            r.message = "头像修改成功";
            return r.user.avatar;
        });
        s.on("user/certif.json", true, r -> {
            User u = r.user;
            String mobile = SignIn.mobile(r);
            String realName = r.need("real_name", "请输入真实姓名");
            String idCard = r.need("id_card", "请输入身份证号").toUpperCase();
            if (!idCard.matches("\\d{17}[\\dX]|\\d{15}")) throw refuse("身份证号格式有误");
            String pay = r.need("payPassword", "请设置支付密码");
            st.checkCode(mobile, "4", r.s("verify_code"), true);
            u.realName = realName;
            u.idCard = idCard;
            u.payPassword = pay;
            u.status = 2;
            String no = r.s("card_no").replace(" ", "");
            boolean bound = false;
            for (Card c : st.cards.values()) bound |= c.no.equals(no);
            if (no.matches("\\d{12,19}") && !bound && Cards.bankOf(s, no) != null) {
                Card c = new Card();
                c.id = st.nextId();
                c.userId = u.id;
                c.type = 2;
                c.no = no;
                c.mobile = mobile;
                c.name = realName;
                c.idCard = idCard;
                Cards.setBank(s, c, Cards.bankOf(s, no));
                c.endAt = c.quota = c.billAt = c.payAt = c.cvn2 = "";
                st.cards.put(c.id, c);
            }
            st.message(u, "实名认证成功", "您已完成实名认证");
            r.message = "实名认证成功";
            return null;
        });
        s.on("user/uploadIdCard.json", true, r -> {
            if (r.files.isEmpty()) throw refuse("请上传身份证照片");
            r.message = "已收到" + r.files.size() + "张照片";
            return null;
        });
        s.on("user/balanceList.json", true, r -> {
            st.settle(r.user);
            List<Object> list = new ArrayList<>();
            for (Entry e : entries(st, r.user, null)) {
                int type = switch (e.kind) {
                    case "recharge" -> 1;
                    case "unfreeze" -> 2;
                    case "withdraw" -> 3;
                    case "bond" -> 4;
                    default -> 5;
                };
                list.add(obj("type", type, "create_at", e.time, "money", money(e.money),
                        "status", type <= 2 ? 1 : 2));
            }
            return list;
        });
        s.on("bill/list.json", true, r -> {
            if (!r.s("card_id").isEmpty()) st.card(r.user, r.s("card_id"));
            List<Object> list = new ArrayList<>();
            for (Entry e : entries(st, r.user, r.s("card_id").isEmpty() ? null : r.s("card_id"))) {
                Card c = st.cards.get(e.cardId);
                list.add(obj("no", e.no, "typeStr", label(e), "card_no", c == null ? "" : Cards.tail(c.no),
                        "create_at", e.time, "total_price", money(e.money)));
            }
            return list;
        });
        s.on("bill/payList.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Entry e : entries(st, r.user, null)) {
                if (e.kind.equals("unfreeze")) continue;
                Card c = st.cards.get(e.cardId);
                int type = e.kind.equals("withdraw") ? 1 : e.kind.equals("recharge") ? 4 : 2;
                list.add(obj("type", type, "create_at", e.time, "total_price", money(e.money), "no", e.no,
                        "card_no", c == null ? "" : Cards.tail(c.no), "status", 1));
            }
            return list;
        });
        s.on("message/list.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement n : s.data.getAsJsonArray("notices")) {
                list.add(obj("mesgId", n.getAsJsonObject().get("id").getAsInt(), "title", Cards.str(n, "title"),
                        "content", Cards.str(n, "content"), "start_at", Cards.str(n, "start_at")));
            }
            for (Message m : st.messages) {
                if (r.user.id.equals(m.userId)) {
                    list.add(0, obj("mesgId", m.id, "title", m.title, "content", m.content, "start_at", m.time));
                }
            }
            return list;
        });
        s.on("adv/list.json", false, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement a : s.data.getAsJsonArray("adverts")) {
                if ((r.s("position").isEmpty() || r.s("position").equals(Cards.str(a, "position")))
                        && (r.s("type").isEmpty() || r.s("type").equals(Cards.str(a, "type")))) {
                    list.add(obj("id", Cards.str(a, "id"), "title", Cards.str(a, "title"),
                            "img", s.base() + Cards.str(a, "img"), "url", Cards.str(a, "url")));
                }
            }
            return list;
        });
        s.on("share/pos.json", true, r -> obj("bg", s.base() + Cards.str(s.data.get("share"), "bg"),
                "url", s.base() + Cards.str(s.data.get("share"), "url") + "?inv_code=" + r.user.mobile));
        s.on("app/help.json", false, r -> obj("content", s.data.get("help").getAsString()));
        s.on("app/about_us.json", false, r -> obj("content", s.data.get("about").getAsString()));
    }

    /** The user's ledger entries, newest first, optionally of one card. */
    private static List<Entry> entries(State st, User u, String cardId) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : st.ledger) {
            if (e.userId.equals(u.id) && (cardId == null || cardId.equals(e.cardId))) list.add(0, e);
        }
        return list;
    }

    private static String label(Entry e) {
        return switch (e.kind) {
            case "recharge" -> "充值";
            case "withdraw" -> "提现";
            case "unfreeze" -> "保证金解冻";
            default -> "计划支付";
        };
    }
}
