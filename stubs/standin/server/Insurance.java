package standin.server;

import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.server.State.Policy;

/**
 * Stand-in server (not the real one): insurance. Products are operator data from data.json (free cover, so
 * taking one moves no money); a policy runs `days` days from today; a claim sends the user a message.
 */
final class Insurance {

    static void register(StandInServer s) {
        State st = s.state;

        s.on("insurance/list.json", false, r -> null);
        s.on("insurance/detail.json", false, r -> {
            product(s, r.s("insurance_id"));
            return null;
        });
        s.on("insurance/clause/list.json", false, r -> {
            product(s, r.s("insurance_id"));
            return null;
        });
        s.on("insurance/addInsurance.json", true, r -> {
            JsonObject product = product(s, r.s("insurance_id"));
            for (Policy p : st.policies.values()) {
                if (p.userId.equals(r.user.id) && p.insuranceId.equals(Cards.str(product, "id"))
                        && !LocalDate.parse(p.endAt).isBefore(LocalDate.now())) {
                    throw refuse("您已投保该产品");
                }
            }
            Policy p = new Policy();
            p.id = st.nextId();
            p.no = st.nextNo("B");
            p.userId = r.user.id;
            p.insuranceId = Cards.str(product, "id");
            p.realName = r.user.realName.isEmpty() ? r.user.nickName : r.user.realName;
            p.startAt = LocalDate.now().toString();
            p.endAt = LocalDate.now().plusDays(product.get("days").getAsInt()).toString();
            st.policies.put(p.id, p);
            r.message = "投保成功";
            return obj("refInsuranceId", p.id, "no", p.no);
        });
        s.on("insurance/user/list.json", true, r -> {
            List<Object> list = new ArrayList<>();
            for (Policy p : st.policies.values()) {
                if (p.userId.equals(r.user.id)) {
                    list.add(0, obj("refInsuranceId", p.id, "insuranceId", p.insuranceId,
                            "name", Cards.str(product(s, p.insuranceId), "name"), "no", p.no,
                            "start_at", p.startAt, "end_at", p.endAt));
                }
            }
            return list;
        });
        s.on("insurance/user/detail.json", true, r -> {
            Policy p = policy(st, r.user, r.s("refInsuranceId"));
            JsonObject product = product(s, p.insuranceId);
            return obj("refInsuranceId", p.id, "name", Cards.str(product, "name"), "no", p.no,
                    "real_name", p.realName, "start_at", p.startAt, "end_at", p.endAt,
                    "hot_tel", Cards.str(product, "hot_tel"), "target", Cards.str(product, "target"));
        });
        s.on("insurance/claims.json", true, r -> {
            Policy p = policy(st, r.user, r.s("refInsuranceId"));
            if (LocalDate.parse(p.endAt).isBefore(LocalDate.now())) throw refuse("保单已过期");
            st.message(r.user, "理赔申请已提交", "保单" + p.no + "的理赔申请已提交，请保持电话畅通");
            r.message = "理赔申请已提交";
            return null;
        });
    }

    private static JsonObject product(StandInServer s, String id) {
        JsonObject p = Cards.byId(s, "insurance", id);
        if (p == null) throw refuse("保险产品不存在");
        return p;
    }

    private static Policy policy(State st, State.User u, String id) {
        Policy p = st.policies.get(id);
        if (p == null || !p.userId.equals(u.id)) throw refuse("保单不存在");
        return p;
    }
}
