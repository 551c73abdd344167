package standin.server;

import static standin.server.StandInServer.money;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import standin.server.State.Card;
import standin.server.State.Entry;
import standin.server.State.Flow;
import standin.server.State.User;

/**
 * Stand-in server (not the real one): commission and withdrawals. A user registered with an invitation code has
 * that inviter; the inviter (an agent) earns 1% of each plan payment (type 1) and 0.1% of each recharge (type 2)
 * of the invitee, credited to the inviter's balance. Invitees who themselves invited someone are "agents", the
 * others "customers". Withdrawals (wallet and commission alike) take the amount from the balance at once.
 */
final class Commission {

    private static final BigDecimal PLAN_RATE = new BigDecimal("0.01"), RECHARGE_RATE = new BigDecimal("0.001");

    static void earn(State st, User payer, int type, BigDecimal amount) {
        User inviter = payer.inviterId == null ? null : st.users.get(payer.inviterId);
        if (inviter == null) return;
        Flow f = new Flow();
        f.userId = inviter.id;
        f.fromId = payer.id;
        f.type = type;
        f.money = amount;
        f.profit = amount.multiply(type == 1 ? PLAN_RATE : RECHARGE_RATE).setScale(2, RoundingMode.HALF_UP);
        f.time = State.now();
        st.flows.add(f);
        inviter.balance = inviter.balance.add(f.profit);
    }

    static void register(StandInServer s) {
        State st = s.state;

        s.on("user/rebate.json", true, r -> {
            int agents = 0, customers = 0, flows = 0;
            BigDecimal agentProfit = BigDecimal.ZERO, customerProfit = BigDecimal.ZERO;
            for (User v : st.invitees(r.user)) {
                if (st.isAgent(v)) agents++;
                else customers++;
            }
            for (Flow f : st.flows) {
                if (!f.userId.equals(r.user.id)) continue;
                flows++;
                if (st.isAgent(st.users.get(f.fromId))) agentProfit = agentProfit.add(f.profit);
                else customerProfit = customerProfit.add(f.profit);
            }
            return obj("agentPeopleNum", agents, "agentProfit", money(agentProfit), "customerPeople", customers,
                    "customerProfit", money(customerProfit), "patternNum", agents + customers,
                    "profit", money(agentProfit.add(customerProfit)), "flowNums", flows);
        });
        s.on("user/allUserFlowList.json", true, r -> flows(st, r.user, null));
        s.on("user/agentUserFlowList.json", true, r -> flows(st, r.user, true));
        s.on("user/customerUserFlowList.json", true, r -> flows(st, r.user, false));
        s.on("user/agentPatternList.json", true, r -> pattern(st, r.user, true));
        s.on("user/customerPatternList.json", true, r -> pattern(st, r.user, false));
        s.on("user/withdrawals/balance.json", true, r -> money(r.user.balance));
        s.on("user/withdrawals.json", true, r -> {
            BigDecimal m = r.money("money");
            Card c = st.card(r.user, r.s("card_id"));
            if (c.type != 2) throw refuse("请选择到款的储蓄卡");
            if (m.compareTo(r.user.balance) > 0) throw refuse("余额不足");
            r.user.balance = r.user.balance.subtract(m);
            st.entry(r.user, "withdraw", c, m);
            st.message(r.user, "提现申请已提交", "提现" + money(m) + "元到尾号" + Cards.tail(c.no));
            r.message = "提现申请已提交";
            return null;
        });
        s.on("user/withdrawals/list.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Entry e : st.ledger) {
                // status "1": applied (the stand-in pays out nothing further)
                if (e.userId.equals(r.user.id) && e.kind.equals("withdraw")) {
                    list.add(0, obj("time", e.time, "money", money(e.money), "status", "1"));
                }
            }
            return list;
        });
    }

    /** The user's flows; agents: null all, true from agent invitees, false from customers. */
    private static List<Object> flows(State st, User u, Boolean agents) {
        List<Object> list = new ArrayList<>();
        for (Flow f : st.flows) {
            User from = st.users.get(f.fromId);
            if (f.userId.equals(u.id) && (agents == null || agents == st.isAgent(from))) {
                list.add(0, obj("create_at", f.time, "money", money(f.money), "profit", money(f.profit),
                        "userName", from.nickName, "type", f.type));
            }
        }
        return list;
    }

    private static List<Object> pattern(State st, User u, boolean agents) {
        List<Object> list = new ArrayList<>();
        for (User v : st.invitees(u)) {
            if (st.isAgent(v) != agents) continue;
            BigDecimal money = BigDecimal.ZERO, profit = BigDecimal.ZERO;
            for (Flow f : st.flows) {
                if (f.userId.equals(u.id) && f.fromId.equals(v.id)) {
                    money = money.add(f.money);
                    profit = profit.add(f.profit);
                }
            }
            list.add(obj("avatar", v.avatar, "name", v.nickName, "money", money(money), "profit", money(profit)));
        }
        return list;
    }
}
