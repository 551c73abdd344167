package standin.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in server's in-memory state (not the real server's store): users, tokens, codes, cards, plans, ledger. */
final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        String id, mobile, password, payPassword, nickName, avatar = "", realName = "", idCard = "", inviterId;
        /** 1 = not verified, 2 = verified (real name and pay password recorded). */
        int status = 1;
        BigDecimal balance = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
    }

    static final class Card {
        String id, userId, bankId, bankName, no, name, mobile, idCard, endAt, quota, billAt, payAt, cvn2, ico, color, bg;
        /** 1 = credit, 2 = debit. */
        int type;
    }

    static final class Term {
        LocalDate date;
        BigDecimal money;
    }

    static final class Plan {
        String id, no, userId, cardId;
        BigDecimal total, bond, fee;
        LocalDate start, end;
        /** 1 = paid (confirmed), 2 = added, waiting for payment, 3 = failed. */
        int status = 2;
        boolean unfrozen;
        List<Term> terms = new ArrayList<>();
    }

    /** A ledger entry. kind: recharge, withdraw, bond (plan paid from the balance), bondCard (paid by card), unfreeze. */
    static final class Entry {
        String no, userId, cardId, kind, time;
        BigDecimal money;
    }

    /** A commission flow: `userId` earns `profit` from what `fromId` paid (`money`); type 1 plan, 2 recharge. */
    static final class Flow {
        String userId, fromId, time;
        int type;
        BigDecimal money, profit;
    }

    static final class Message {
        int id;
        String userId, title, content, time;
    }

    static final class Policy {
        String id, no, userId, insuranceId, realName, startAt, endAt;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** mobile + "|" + code type -> code. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, Plan> plans = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final List<Flow> flows = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Policy> policies = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    String nextId() {
        return String.valueOf(++seq);
    }

    /** An order/plan number: prefix, date and sequence, e.g. P202405061001. */
    String nextNo(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + nextId();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.id);
        return token;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user whose token this is; refuses when the token is unknown or issued to another user. */
    User signedIn(String userId, String token) {
        String owner = tokens.get(token);
        if (owner == null || !owner.equals(userId)) {
            throw new StandInServer.Refusal(StandInServer.SIGNED_OUT, "登录已失效，请重新登录");
        }
        return users.get(owner);
    }

    String sendCode(String mobile, String type) {
        String code = randomDigits(6);
        codes.put(mobile + "|" + type, code);
        lastCode.put(mobile, code);
        return code;
    }

    /** Checks the code sent to this mobile for this type; `use` spends it. */
    void checkCode(String mobile, String type, String code, boolean use) {
        String key = mobile + "|" + type;
        if (code.isEmpty()) throw StandInServer.refuse("请输入验证码");
        if (!code.equals(codes.get(key))) throw StandInServer.refuse("验证码错误");
        if (use) codes.remove(key);
    }

    Card card(User u, String cardId) {
        Card c = cards.get(cardId);
        if (c == null || !c.userId.equals(u.id)) throw StandInServer.refuse("银行卡不存在");
        return c;
    }

    Entry entry(User u, String kind, Card c, BigDecimal money) {
        Entry e = new Entry();
        e.no = nextNo("T");
        e.userId = u.id;
        e.cardId = c == null ? null : c.id;
        e.kind = kind;
        e.money = money;
        e.time = now();
        ledger.add(e);
        return e;
    }

    void message(User u, String title, String content) {
        Message m = new Message();
        m.id = Integer.parseInt(nextId());
        m.userId = u == null ? null : u.id;
        m.title = title;
        m.content = content;
        m.time = now();
        messages.add(m);
    }

    List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User v : users.values()) if (u.id.equals(v.inviterId)) list.add(v);
        return list;
    }

    /** An agent is a user whom at least one other user registered under (by invitation code). */
    boolean isAgent(User u) {
        return !invitees(u).isEmpty();
    }

    /** Returns the deposits of ended paid plans to the balance (frozen -> balance, an "unfreeze" entry). */
    void settle(User u) {
        for (Plan p : plans.values()) {
            if (p.userId.equals(u.id) && p.status == 1 && !p.unfrozen && p.end.isBefore(LocalDate.now())) {
                p.unfrozen = true;
                u.frozen = u.frozen.subtract(p.bond);
                u.balance = u.balance.add(p.bond);
                entry(u, "unfreeze", cards.get(p.cardId), p.bond);
            }
        }
    }
}
