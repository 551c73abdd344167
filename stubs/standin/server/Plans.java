package standin.server;

import static standin.server.StandInServer.money;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.State.Card;
import standin.server.State.Plan;
import standin.server.State.Term;
import standin.server.State.User;

/**
 * Stand-in server (not the real one): repayment plans.
 * Rule of the calculation: deposit (bond) = 10% of the amount; service fee = 0.8% of the amount, at least 1.00;
 * both rounded half up to the fen. A plan's terms spread the amount evenly over the days from start to end (one
 * term a day, or `term` terms when sent); paying a plan takes bond + fee from the balance when it suffices (else
 * from the card), freezes the bond until the plan ends, and a term counts as repaid once its day has come.
 */
final class Plans {

    static final BigDecimal BOND_RATE = new BigDecimal("0.10"), FEE_RATE = new BigDecimal("0.008"),
            MIN_FEE = new BigDecimal("1.00");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy年MM月");

    static BigDecimal bond(BigDecimal amount) {
        return amount.multiply(BOND_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(FEE_RATE).setScale(2, RoundingMode.HALF_UP).max(MIN_FEE);
    }

    static void register(StandInServer s) {
        State st = s.state;

        s.on("plan/calculation.json", true, r -> {
            BigDecimal amount = r.money("total_ledger");
            return obj("bond", money(bond(amount)), "servicePrice", money(fee(amount)));
        });
        s.on("plan/addPlan.json", true, r -> {
            Card c = st.card(r.user, r.s("card_id"));
            if (c.type != 1) throw refuse("只有信用卡可以制定还款计划");
            Plan p = new Plan();
            p.total = r.money("total_ledger");
            p.start = date(r.need("start_at", "请选择开始日期"));
            p.end = date(r.need("end_at", "请选择结束日期"));
            if (p.end.isBefore(p.start)) throw refuse("结束日期不能早于开始日期");
            p.id = st.nextId();
            p.no = st.nextNo("P");
            p.userId = r.user.id;
            p.cardId = c.id;
            p.bond = bond(p.total);
            p.fee = fee(p.total);
            int days = (int) ChronoUnit.DAYS.between(p.start, p.end) + 1;
            int n = Math.min(days, r.s("term").matches("[1-9]\\d*") ? Integer.parseInt(r.s("term")) : days);
            BigDecimal each = p.total.divide(BigDecimal.valueOf(n), 2, RoundingMode.DOWN);
            for (int i = 0; i < n; i++) {
                Term t = new Term();
                t.date = p.start.plusDays(n == 1 ? 0 : (long) i * (days - 1) / (n - 1));
                t.money = i < n - 1 ? each : p.total.subtract(each.multiply(BigDecimal.valueOf(n - 1)));
                p.terms.add(t);
            }
            st.plans.put(p.id, p);
            r.message = "计划已生成";
            return obj("planId", p.id, "no", p.no, "bond", money(p.bond), "service_price", money(p.fee),
                    "total_price", money(p.bond.add(p.fee)), "user_balance", money(r.user.balance));
        });
        s.on("plan/submitPay.json", true, r -> {
            Plan p = plan(st, r.user, r.s("planId"));
            if (p.status != 2) throw refuse("该计划已支付");
            BigDecimal total = p.bond.add(p.fee);
            if (!r.s("total_price").isEmpty() && r.money("total_price").compareTo(total) != 0) {
                throw refuse("支付金额有误");
            }
            User u = r.user;
            boolean fromBalance = u.balance.compareTo(total) >= 0;
            if (fromBalance) u.balance = u.balance.subtract(total);
            u.frozen = u.frozen.add(p.bond);
            st.entry(u, fromBalance ? "bond" : "bondCard", st.cards.get(p.cardId), total);
            p.status = 1;
            Commission.earn(st, u, 1, total);
            st.message(u, "计划支付成功", "计划" + p.no + "已支付" + money(total) + "元");
            r.message = "支付成功";
            return null;
        });
        s.on("plan/list.json", true, r -> {
            List<Object> list = new ArrayList<>();
            int waiting = 0;
            for (Plan p : plans(st, r.user, null)) {
                if (p.status == 2) waiting++;
                if (r.s("status").isEmpty() || r.s("status").equals(p.status + "")) list.add(bean(st, p));
            }
            r.extra.put("dataReserve1", String.valueOf(waiting));
            r.extra.put("dataReserve2", LocalDate.now().format(MONTH));
            return list;
        });
        s.on("plan/getPlan.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Plan p : plans(st, r.user, r.s("card_id").isEmpty() ? null : r.s("card_id"))) list.add(bean(st, p));
            return list;
        });
        s.on("plan/getListByCard.json", true, r -> {
            st.card(r.user, r.s("card_id"));
            List<Object> list = new ArrayList<>();
            for (Plan p : plans(st, r.user, r.s("card_id"))) {
                list.add(obj("planId", p.id, "no", p.no, "status", p.status, "start_at", p.start.toString(),
                        "end_at", p.end.toString(), "total_ledger", money(p.total)));
            }
            return list;
        });
        s.on("plan/getPlanById.json", true, r -> {
            Plan p = plan(st, r.user, r.s("plan_id"));
            return obj("planId", p.id, "no", p.no, "start_at", p.start.toString(), "end_at", p.end.toString(),
                    "total_price", money(p.total), "bond", money(p.bond), "service_price", money(p.fee));
        });
        s.on("plan/record/list.json", true, r -> {
            Plan p = plan(st, r.user, r.s("plan_id"));
            List<Object> list = new ArrayList<>();
            for (Term t : p.terms) {
                if (repaid(p, t)) list.add(obj("create_at", t.date.toString(), "money", money(t.money)));
            }
            return list;
        });
        s.on("plan/detail.json", true, r -> {
            LocalDate today = LocalDate.now();
            BigDecimal price = BigDecimal.ZERO, paid = BigDecimal.ZERO;
            Set<String> cards = new HashSet<>();
            for (Plan p : plans(st, r.user, null)) {
                if (p.status == 3) continue;
                for (Term t : p.terms) {
                    if (t.date.getYear() != today.getYear() || t.date.getMonth() != today.getMonth()) continue;
                    cards.add(p.cardId);
                    price = price.add(t.money);
                    if (repaid(p, t)) paid = paid.add(t.money);
                }
            }
            return obj("time", today.format(MONTH), "cardNums", cards.size(), "price", money(price),
                    "pay_price", money(paid), "not_price", money(price.subtract(paid)));
        });
    }

    private static boolean repaid(Plan p, Term t) {
        return p.status == 1 && !t.date.isAfter(LocalDate.now());
    }

    private static Object bean(State st, Plan p) {
        Card c = st.cards.get(p.cardId);
        long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), p.end));
        return obj("planId", p.id, "no", p.no, "bankName", c == null ? "" : c.bankName,
                "cardNo", c == null ? "" : Cards.tail(c.no), "total_ledger", money(p.total), "day", left,
                "pay_at", c == null ? null : Cards.day(c.payAt), "status", p.status, "bond", money(p.bond),
                "service_price", money(p.fee), "start_at", p.start.toString(), "end_at", p.end.toString());
    }

    private static List<Plan> plans(State st, User u, String cardId) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : st.plans.values()) {
            if (p.userId.equals(u.id) && (cardId == null || cardId.equals(p.cardId))) list.add(0, p);
        }
        return list;
    }

    private static Plan plan(State st, User u, String id) {
        Plan p = st.plans.get(id);
        if (p == null || !p.userId.equals(u.id)) throw refuse("计划不存在");
        return p;
    }

    /** Dates as the date picker sends them: 2024-05-06, 2024/5/6, 2024.05.06 or 2024年5月6日. */
    static LocalDate date(String text) {
        String[] f = text.split("\\D+");
        try {
            return LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]));
        } catch (RuntimeException e) {
            throw refuse("日期格式有误");
        }
    }
}
