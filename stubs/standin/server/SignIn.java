package standin.server;

import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.refuse;

import com.google.gson.JsonObject;

import standin.server.State.User;

/**
 * Stand-in server (not the real one): sign-in and password paths. SMS codes are "sent" by printing them to the
 * log; types: 2 register, 3 reset the sign-in password, 4 card binding / verification, 5 reset the pay password.
 * A user's invitation code is their mobile number.
 */
final class SignIn {

    static void register(StandInServer s) {
        State st = s.state;

        s.on("user/sendCode.json", false, r -> {
            String mobile = mobile(r);
            String type = r.need("code_type", "验证码类型有误");
            User u = st.byMobile(mobile);
            if ("2".equals(type) && u != null) throw refuse("该手机号已注册");
            if (("3".equals(type) || "5".equals(type)) && u == null) throw refuse("该手机号未注册");
            System.out.println("SMS code for " + mobile + ": " + st.sendCode(mobile, type));
            r.message = "验证码已发送";
            return null;
        });
        s.on("user/validateCode.json", false, r -> {
            st.checkCode(mobile(r), r.s("code_type"), r.s("verify_code"), false);
            r.message = "验证码正确";
            return null;
        });
        s.on("user/register.json", false, r -> {
            String mobile = mobile(r);
            if (st.byMobile(mobile) != null) throw refuse("该手机号已注册");
            String password = r.need("password", "请输入密码");
            String inv = r.s("inv_code");
            User inviter = inv.isEmpty() ? null : st.byMobile(inv);
            if (!inv.isEmpty() && inviter == null) throw refuse("邀请码不存在");
            st.checkCode(mobile, "2", r.s("verify_code"), true);
            User u = new User();
            u.id = st.nextId();
            u.mobile = mobile;
            u.password = password;
            u.nickName = "用户" + mobile.substring(mobile.length() - 4);
            u.inviterId = inviter == null ? null : inviter.id;
            st.users.put(u.id, u);
            st.message(u, "注册成功", "欢迎注册，完成实名认证后即可绑卡还款。");
            r.message = "注册成功";
            return login(st, u);
        });
        s.on("user/login.json", false, r -> {
            User u = st.byMobile(mobile(r));
            if (u == null) throw refuse("该手机号未注册");
            if (!u.password.equals(r.s("password"))) throw refuse("手机号或密码错误");
            r.message = "登录成功";
            return login(st, u);
        });
        s.on("user/codeLogin.json", false, r -> {
            String mobile = mobile(r);
            User u = st.byMobile(mobile);
            if (u == null) throw refuse("该手机号未注册");
            st.checkCode(mobile, r.s("code_type"), r.s("verify_code"), true);
            r.message = "登录成功";
            return login(st, u);
        });
        s.on("user/logout.json", true, r -> {
            st.tokens.remove(r.s("anycode"));
            r.message = "已退出登录";
            return null;
        });
        s.on("user/resetPassword.json", false, r -> {
            String mobile = mobile(r);
            User u = st.byMobile(mobile);
            if (u == null) throw refuse("该手机号未注册");
            String password = r.need("password", "请输入新密码");
            st.checkCode(mobile, "3", r.s("verify_code"), true);
            u.password = password;
            r.message = "密码已重置";
            return null;
        });
        s.on("user/updPassword.json", true, r -> {
            if (!r.user.password.equals(r.s("oldpassword"))) throw refuse("原密码错误");
            r.user.password = r.need("newpassword", "请输入新密码");
            r.message = "登录密码修改成功";
            return null;
        });
        s.on("user/verifiPay.json", true, r -> {
            checkPay(r.user, r.s("paycode"));
            r.message = "支付密码正确";
            return null;
        });
        s.on("user/updPayPassword.json", true, r -> {
            checkPay(r.user, r.s("oldPay"));
            r.user.payPassword = r.need("newPay", "请输入新支付密码");
            r.message = "支付密码修改成功";
            return null;
        });
        s.on("user/resetPay.json", true, r -> {
            String mobile = mobile(r);
            if (!mobile.equals(r.user.mobile)) throw refuse("手机号与账户不符");
            String pay = r.need("paycode", "请输入新支付密码");
            st.checkCode(mobile, "5", r.s("verify_code"), true);
            r.user.payPassword = pay;
            r.message = "支付密码已重置";
            return null;
        });
        s.on("user/inpayPassword.json", true, r -> {
            r.user.payPassword = r.need("payPassword", "请输入支付密码");
            r.message = "支付密码设置成功";
            return null;
        });
        s.on("terms/list.json", false, r -> s.data.get("agreement").getAsString());
        s.on("app/release.json", false, r -> {
            JsonObject rel = s.data.getAsJsonObject("release");
            return obj("version_code", rel.get("version_code").getAsString(),
                    "version_name", rel.get("version_name").getAsString(),
                    "version_note", rel.get("version_note").getAsString(),
                    "update_url", s.base() + rel.get("update_path").getAsString());
        });
    }

    static String mobile(StandInServer.Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw refuse("手机号格式有误");
        return mobile;
    }

    static void checkPay(User u, String pay) {
        if (u.payPassword == null) throw refuse("请先设置支付密码");
        if (!u.payPassword.equals(pay)) throw refuse("支付密码错误");
    }

    private static Object login(State st, User u) {
        return obj("userId", u.id, "anycode", st.newToken(u), "status", u.status);
    }
}
