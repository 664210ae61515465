// Stands in for the app's API server: in-memory state seeded from seed.json, one method per endpoint.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

final class Api {

    /** A refused request: the envelope's result code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    private static final double NEAR_METRES = 2000;
    private static final String[] USER_FIELDS = {"name", "nickname", "headimg", "birthday", "age", "id_student", "sex",
            "faculty", "faculty_id", "place", "contact", "tel", "backimg", "class_number", "school", "school_id", "major",
            "major_id", "grade", "myclass", "specialty", "hobbies", "target_mileage"};

    /** Routes keyed "VERB path", the path relative to /api/. */
    final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();

    private final String base;
    private final JsonObject db;
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Random random = new SecureRandom();
    private long seq = 20000;

    Api(String base, JsonObject seed) {
        this.base = base;
        this.db = seed;
        db.add("reviews", new JsonArray());
        for (JsonElement r : arr("records")) {
            score(r.getAsJsonObject());
        }
        for (JsonElement e : arr("benefits")) {
            JsonArray imgs = e.getAsJsonObject().getAsJsonArray("images_path");
            e.getAsJsonObject().addProperty("thumb", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        }
        routes.put("GET banners", p -> arr("banners"));
        routes.put("GET links", p -> links());
        routes.put("GET user/info", p -> userView(user(p, "user_id")));
        routes.put("GET user/options", p -> db.get("options"));
        routes.put("POST user/update", this::updateUser);
        routes.put("POST user/register", this::register);
        routes.put("POST user/password", this::resetPassword);
        routes.put("POST sms/send", this::sendSms);
        routes.put("POST sms/check", this::checkCode);
        routes.put("POST login/sms", this::loginBySms);
        routes.put("POST login/password", this::loginByPassword);
        routes.put("GET benefit/list", p -> benefits(p, false));
        routes.put("GET benefit/mine", p -> benefits(p, true));
        routes.put("GET benefit/detail", this::benefitDetail);
        routes.put("GET benefit/comments", p -> page(reversed(benefit(str(p, "id")).getAsJsonArray("comments")), p));
        routes.put("POST benefit/like", this::like);
        routes.put("POST benefit/comment", this::comment);
        routes.put("POST benefit/publish", this::publish);
        routes.put("GET line/list", this::lines);
        routes.put("GET line/detail", p -> lineView(find(arr("lines"), str(p, "id"), "线路不存在"), true));
        routes.put("GET run/target", p -> {
            user(p, "user_id");
            return db.get("target");
        });
        routes.put("GET run/points", this::nearPoints);
        routes.put("POST run/create", this::createRecord);
        routes.put("POST run/update", this::updateRecord);
        routes.put("POST run/path", this::uploadPath);
        routes.put("POST run/cache", this::uploadCache);
        routes.put("GET record/list", this::recordList);
        routes.put("GET record/info", p -> recordInfo(record(str(p, "id"))));
        routes.put("POST record/upload", this::uploadRecord);
        routes.put("POST record/image", p -> {
            record(str(p, "id")).addProperty("path_image", str(p, "path_image"));
            return null;
        });
        routes.put("POST review", this::review);
    }

    // ---- users, codes, login

    private JsonObject links() {
        JsonObject link = new JsonObject();
        link.addProperty("agreement", base + "/pages/agreement");
        link.addProperty("about", base + "/pages/about");
        link.addProperty("provicy", base + "/pages/privacy");
        return link;
    }

    private Object sendSms(JsonObject p) {
        String phone = phone(p);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Object[]{code, System.currentTimeMillis() + CODE_TTL_MS});
        System.out.println("[短信] " + phone + " 验证码 " + code + "，5分钟内有效");
        return (int) (CODE_TTL_MS / 1000);
    }

    String smsCode(String phone) {
        Object[] c = codes.get(phone);
        return c == null ? null : (String) c[0];
    }

    /** Checks and uses up the phone's code. */
    private void useCode(String phone, String code) {
        Object[] c = codes.get(phone);
        if (c == null) {
            throw new Fail(0, "请先获取验证码");
        }
        if ((Long) c[1] < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new Fail(0, "验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) {
            throw new Fail(0, "验证码错误");
        }
        codes.remove(phone);
    }

    private Object checkCode(JsonObject p) {
        String phone = phone(p);
        useCode(phone, str(p, "code"));
        if (hasPassword(byPhone(phone))) {
            throw new Fail(2, "手机号码已经注册过，请登录");
        }
        verified.add(phone);
        return null;
    }

    private Object loginBySms(JsonObject p) {
        String phone = phone(p);
        useCode(phone, str(p, "code"));
        JsonObject u = byPhone(phone);
        if (!hasPassword(u)) {
            verified.add(phone);
            JsonObject data = new JsonObject();
            data.addProperty("iphone", phone);
            data.addProperty("code", "2");
            return data;
        }
        JsonObject view = userView(u);
        view.addProperty("code", "1");
        return view;
    }

    private Object loginByPassword(JsonObject p) {
        JsonObject u = byPhone(phone(p));
        String password = str(p, "password");
        if (u == null) {
            throw new Fail(0, "该手机号未注册");
        }
        if (!hasPassword(u)) {
            throw new Fail(0, "该账号未设置密码，请使用验证码登录");
        }
        if (!u.get("password").getAsString().equals(password)) {
            throw new Fail(0, "密码错误");
        }
        return userView(u);
    }

    private Object register(JsonObject p) {
        String phone = phone(p);
        String password = str(p, "password");
        if (!verified.contains(phone)) {
            throw new Fail(0, "请先验证手机号");
        }
        JsonObject u = byPhone(phone);
        if (hasPassword(u)) {
            throw new Fail(0, "该手机号已注册");
        }
        String schoolId = opt(p, "school_id");
        if (schoolId != null && !schoolId.isEmpty()) {
            find(db.getAsJsonObject("options").getAsJsonArray("school"), schoolId, "学校不存在");
        }
        if (u == null) {
            u = new JsonObject();
            u.addProperty("id", nextId());
            u.addProperty("iphone", phone);
            u.addProperty("nickname", "跑友" + phone.substring(7));
            u.addProperty("headimg", base + "/img/avatar-" + phone + ".png");
            u.addProperty("target_mileage", "100.00");
            arr("users").add(u);
        }
        u.addProperty("password", password);
        copy(p, u);
        verified.remove(phone);
        return userView(u);
    }

    private Object resetPassword(JsonObject p) {
        String phone = phone(p);
        JsonObject u = byPhone(phone);
        if (u == null) {
            throw new Fail(0, "该手机号未注册");
        }
        String password = str(p, "password");
        if (!password.equals(opt(p, "confirm_password"))) {
            throw new Fail(0, "两次输入的密码不一致");
        }
        useCode(phone, str(p, "code"));
        u.addProperty("password", password);
        return null;
    }

    private Object updateUser(JsonObject p) {
        JsonObject u = user(p, "id");
        if (p.has("target_mileage") && dbl(p, "target_mileage") <= 0) {
            throw new Fail(0, "目标里程必须大于0");
        }
        copy(p, u);
        return userView(u);
    }

    private void copy(JsonObject from, JsonObject to) {
        for (String f : USER_FIELDS) {
            JsonElement v = from.get(f);
            if (v != null && !v.isJsonNull()) {
                to.add(f, v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString()) : v.deepCopy());
            }
        }
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        double metres = 0;
        long seconds = 0;
        double valid = 0;
        for (JsonObject r : recordsOf(u.get("id").getAsString())) {
            metres += r.get("mileage").getAsDouble();
            seconds += r.get("running_time").getAsLong();
            valid += r.get("valid").getAsBoolean() ? r.get("mileage").getAsDouble() : 0;
        }
        String km = String.format("%.2f", metres / 1000);
        v.addProperty("mileage_km", km);
        v.addProperty("mileage", km);
        v.addProperty("run_time", String.valueOf(seconds / 60));
        v.addProperty("has_finished", String.format("%.2f", valid / 1000));
        double target = u.has("target_mileage") ? Double.parseDouble(u.get("target_mileage").getAsString()) : 0;
        v.addProperty("finished_percent", target <= 0 ? "" : String.valueOf((int) Math.min(100, valid / 10 / target)));
        return v;
    }

    private JsonObject byPhone(String phone) {
        for (JsonElement u : arr("users")) {
            if (phone.equals(u.getAsJsonObject().get("iphone").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasPassword(JsonObject u) {
        return u != null && u.has("password") && !u.get("password").getAsString().isEmpty();
    }

    private JsonObject user(JsonObject p, String key) {
        return find(arr("users"), str(p, key), "用户不存在");
    }

    private String phone(JsonObject p) {
        String phone = str(p, "iphone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(0, "请输入正确的手机号码");
        }
        return phone;
    }

    // ---- benefits

    private Object benefits(JsonObject p, boolean mine) {
        String userId = mine ? user(p, "user_id").get("id").getAsString() : opt(p, "user_id");
        String keyword = opt(p, "keyword");
        boolean recommended = num(p, "type", 0) == 1;
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : arr("benefits")) {
            JsonObject b = e.getAsJsonObject();
            boolean match = mine ? b.get("author_id").getAsString().equals(userId)
                    : b.get("status").getAsInt() == 1 && (!recommended || b.get("recommend").getAsInt() == 1)
                    && (keyword == null || keyword.isEmpty() || b.get("title").getAsString().contains(keyword)
                    || b.get("content").getAsString().contains(keyword));
            if (match) {
                list.add(benefitView(b, userId, false));
            }
        }
        list.sort((a, b) -> b.getAsJsonObject().get("pub_time").getAsString()
                .compareTo(a.getAsJsonObject().get("pub_time").getAsString()));
        return page(list, p);
    }

    private Object benefitDetail(JsonObject p) {
        JsonObject b = benefit(str(p, "id"));
        String userId = opt(p, "user_id");
        if (b.get("status").getAsInt() != 1 && !b.get("author_id").getAsString().equals(userId)) {
            throw new Fail(0, "活动不存在");
        }
        return benefitView(b, userId, true);
    }

    private JsonObject benefitView(JsonObject b, String userId, boolean detail) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "title", "thumb", "name", "pub_time", "status"}) {
            v.add(f, b.get(f));
        }
        v.addProperty("like", b.getAsJsonArray("likes").size());
        v.addProperty("comment", b.getAsJsonArray("comments").size());
        if (detail) {
            v.add("content", b.get("content"));
            v.add("iphone", b.get("iphone"));
            v.add("images_path", b.get("images_path"));
            v.addProperty("is_like", userId != null && b.getAsJsonArray("likes").contains(new JsonPrimitive(userId)) ? 1 : 0);
            String content = b.get("content").getAsString();
            v.add("share", share(b.get("title").getAsString(), content.length() > 40 ? content.substring(0, 40) : content,
                    b.get("thumb").getAsString(), "benefit", b.get("id").getAsString()));
        }
        return v;
    }

    private JsonObject benefit(String id) {
        return find(arr("benefits"), id, "活动不存在");
    }

    private Object like(JsonObject p) {
        JsonObject b = benefit(str(p, "activity_id"));
        JsonPrimitive userId = new JsonPrimitive(user(p, "id").get("id").getAsString());
        int like = num(p, "like", -1);
        if (like != 0 && like != 1) {
            throw new Fail(0, "参数错误：like");
        }
        JsonArray likes = b.getAsJsonArray("likes");
        likes.remove(userId);
        if (like == 1) {
            likes.add(userId);
        }
        return likes.size();
    }

    private Object comment(JsonObject p) {
        JsonObject b = benefit(str(p, "activity_id"));
        JsonObject u = user(p, "id");
        JsonObject c = new JsonObject();
        c.add("id", u.get("id"));
        c.add("activity_id", b.get("id"));
        c.add("nickname", u.get("nickname"));
        c.add("headimg", u.get("headimg"));
        c.addProperty("content", str(p, "content"));
        c.addProperty("pub_time", now());
        b.getAsJsonArray("comments").add(c);
        return null;
    }

    private Object publish(JsonObject p) {
        JsonObject u = user(p, "id");
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId());
        for (String f : new String[]{"title", "name", "iphone", "content"}) {
            b.addProperty(f, str(p, f));
        }
        JsonArray imgs = p.has("images_path") && p.get("images_path").isJsonArray() ? p.getAsJsonArray("images_path") : new JsonArray();
        b.add("images_path", imgs);
        b.addProperty("thumb", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        b.add("author_id", u.get("id"));
        b.addProperty("status", 0);
        b.addProperty("recommend", 0);
        b.addProperty("pub_time", now());
        b.add("likes", new JsonArray());
        b.add("comments", new JsonArray());
        arr("benefits").add(b);
        return b.get("id").getAsString();
    }

    // ---- lines and runs

    private Object lines(JsonObject p) {
        String type = String.valueOf(num(p, "line_type", -1));
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement l : arr("lines")) {
            if (type.equals(l.getAsJsonObject().get("line_type").getAsString())) {
                list.add(lineView(l.getAsJsonObject(), false));
            }
        }
        return page(list, p);
    }

    private JsonObject lineView(JsonObject l, boolean detail) {
        JsonObject v = l.deepCopy();
        v.addProperty("runner", l.getAsJsonArray("record_list").size());
        if (!detail) {
            for (String f : new String[]{"path_point", "start_point", "end_point", "record_list"}) {
                v.remove(f);
            }
        }
        return v;
    }

    private Object nearPoints(JsonObject p) {
        user(p, "user_id");
        double lat = dbl(p, "lat");
        double lng = dbl(p, "lng");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new Fail(0, "定位信息错误");
        }
        List<JsonElement> near = new ArrayList<>();
        for (JsonElement c : arr("checkpoints")) {
            JsonObject o = c.getAsJsonObject();
            if (metres(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble()) <= NEAR_METRES) {
                near.add(o);
            }
        }
        Collections.shuffle(near, random);
        return new ArrayList<>(near.subList(0, Math.min(3, near.size())));
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private Object createRecord(JsonObject p) {
        JsonObject r = newRecord(user(p, "student_id"));
        JsonArray planned = r.getAsJsonArray("pass_points");
        if (p.has("pass_point") && p.get("pass_point").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("pass_point")) {
                JsonObject pt = e.getAsJsonObject();
                JsonObject cp = new JsonObject();
                cp.add("point_name", pt.get("name"));
                cp.addProperty("lat", dbl(pt, "lat"));
                cp.addProperty("lng", dbl(pt, "lng"));
                planned.add(cp);
            }
        }
        arr("records").add(r);
        JsonObject data = new JsonObject();
        data.add("record_id", r.get("id"));
        return data;
    }

    private JsonObject newRecord(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId());
        r.add("student_id", u.get("id"));
        r.add("pass_points", new JsonArray());
        r.add("path_point", new JsonArray());
        return r;
    }

    private Object updateRecord(JsonObject p) {
        JsonObject r = record(str(p, "record_id"));
        if (!r.get("student_id").getAsString().equals(str(p, "student_id"))) {
            throw new Fail(0, "跑步记录不属于该用户");
        }
        finish(r, p);
        return null;
    }

    private Object uploadPath(JsonObject p) {
        JsonObject r = record(str(p, "record_id"));
        r.add("path_point", points(p));
        String image = opt(p, "path_image");
        if (image != null) {
            r.addProperty("path_image", image);
        }
        return null;
    }

    /** A run kept on the phone while offline; its path_point holds the run's checkpoints. A record holding another run is kept. */
    private Object uploadCache(JsonObject p) {
        JsonObject u = user(p, "student_id");
        JsonArray points = points(p);
        String id = opt(p, "record_id");
        JsonObject r = id == null ? null : find(arr("records"), id, null);
        if (r == null || !r.get("student_id").equals(u.get("id"))
                || r.has("start_time") && !r.get("start_time").getAsString().equals(str(p, "start_time"))) {
            r = newRecord(u);
        }
        if (r.getAsJsonArray("pass_points").size() == 0) {
            for (JsonElement e : points) {
                JsonObject cp = e.getAsJsonObject().deepCopy();
                cp.add("point_name", cp.remove("name"));
                r.getAsJsonArray("pass_points").add(cp);
            }
        }
        if (r.getAsJsonArray("path_point").size() == 0) {
            r.add("path_point", points);
        }
        r.addProperty("path_image", opt(p, "path_image") == null ? "" : opt(p, "path_image"));
        finish(r, p);
        if (!arr("records").contains(r)) {
            arr("records").add(r);
        }
        return Integer.parseInt(r.get("id").getAsString());
    }

    private Object uploadRecord(JsonObject p) {
        String id = opt(p, "record_id");
        JsonObject r = record(id != null ? id : str(p, "id"));
        if (p.has("path_point") && p.get("path_point").isJsonArray()) {
            r.add("path_point", points(p));
        }
        finish(r, p);
        JsonObject v = new JsonObject();
        for (String f : new String[]{"motto", "warning", "step_frequency", "pace", "speed", "kcal"}) {
            v.add(f, r.get(f));
        }
        v.add("record_id", r.get("id"));
        v.add("share", recordShare(r));
        return v;
    }

    private JsonArray points(JsonObject p) {
        if (!p.has("path_point") || !p.get("path_point").isJsonArray()) {
            throw new Fail(0, "缺少参数：path_point");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("path_point")) {
            JsonObject pt = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("name", pt.has("name") && !pt.get("name").isJsonNull() ? pt.get("name").getAsString() : "");
            o.addProperty("lat", dbl(pt, "lat"));
            o.addProperty("lng", dbl(pt, "lng"));
            out.add(o);
        }
        return out;
    }

    /** Stores the run's figures from p and scores it. */
    private void finish(JsonObject r, JsonObject p) {
        Date start = time(p, "start_time");
        Date end = time(p, "end_time");
        if (end.before(start)) {
            throw new Fail(0, "结束时间早于开始时间");
        }
        long seconds = (long) dbl(p, "running_time");
        int mileage = (int) dbl(p, "mileage");
        if (seconds <= 0 || mileage < 0 || num(p, "step_count", 0) < 0) {
            throw new Fail(0, "跑步数据错误");
        }
        r.addProperty("start_time", str(p, "start_time"));
        r.addProperty("end_time", str(p, "end_time"));
        r.addProperty("running_time", seconds);
        r.addProperty("mileage", mileage);
        r.addProperty("step_count", num(p, "step_count", 0));
        r.addProperty("pace", num(p, "pace", 0));
        r.addProperty("pass_point", num(p, "pass_point", 0));
        score(r);
    }

    /** Works out step frequency, speed, kcal and whether the run meets the target. */
    private void score(JsonObject r) {
        long seconds = r.get("running_time").getAsLong();
        int metres = r.get("mileage").getAsInt();
        int steps = r.get("step_count").getAsInt();
        int pace = r.get("pace").getAsInt();
        if (pace <= 0 && metres > 0) {
            pace = (int) (seconds * 1000 / metres);
        }
        int frequency = (int) (steps * 60 / seconds);
        r.addProperty("pace", pace);
        r.addProperty("step_frequency", frequency);
        r.addProperty("speed", String.format("%.2f", metres / 1000.0 / (seconds / 3600.0)));
        r.addProperty("kcal", (int) Math.round(60 * metres / 1000.0 * 1.036));
        JsonObject t = db.getAsJsonObject("target");
        int planned = r.getAsJsonArray("pass_points").size();
        List<String> why = new ArrayList<>();
        if (metres < t.get("distance").getAsInt()) {
            why.add("里程不足" + t.get("distance").getAsInt() + "米");
        }
        if (frequency < t.get("min_step_frequency").getAsInt()) {
            why.add("步频低于每分钟" + t.get("min_step_frequency").getAsInt() + "步");
        }
        if (pace < t.get("min_pace").getAsInt() || pace > t.get("max_pace").getAsInt()) {
            why.add("配速不在规定范围内");
        }
        if (planned == 0) {
            why.add("附近没有考核必经点");
        } else if (r.get("pass_point").getAsInt() < planned) {
            why.add("未经过全部必经点");
        }
        r.addProperty("valid", why.isEmpty());
        r.addProperty("warning", why.isEmpty() ? "" : "本次成绩无效：" + String.join("，", why));
        JsonArray mottos = arr("mottos");
        r.add("motto", mottos.get((int) (Long.parseLong(r.get("id").getAsString()) % mottos.size())));
        if (!r.has("path_image")) {
            r.addProperty("path_image", "");
        }
    }

    private List<JsonObject> recordsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("end_time") && r.get("student_id").getAsString().equals(userId)) {
                list.add(r);
            }
        }
        list.sort((a, b) -> b.get("end_time").getAsString().compareTo(a.get("end_time").getAsString()));
        return list;
    }

    private Object recordList(JsonObject p) {
        List<JsonObject> runs = recordsOf(user(p, "user_id").get("id").getAsString());
        double metres = 0;
        long seconds = 0;
        int valid = 0;
        int kcal = 0;
        Set<String> days = new HashSet<>();
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject r : runs) {
            metres += r.get("mileage").getAsDouble();
            seconds += r.get("running_time").getAsLong();
            kcal += r.get("kcal").getAsInt();
            valid += r.get("valid").getAsBoolean() ? 1 : 0;
            days.add(r.get("start_time").getAsString().substring(0, 10));
            JsonObject v = new JsonObject();
            for (String f : new String[]{"id", "path_image", "start_time", "end_time", "mileage", "running_time", "step_count",
                    "step_frequency", "pace", "speed", "kcal", "pass_point"}) {
                v.add(f, r.get(f));
            }
            v.add("record_id", r.get("id"));
            v.addProperty("status", r.get("valid").getAsBoolean() ? 1 : 0);
            list.add(v);
        }
        JsonObject data = page(list, p);
        data.addProperty("mileage_km", String.format("%.2f", metres / 1000));
        data.addProperty("mileage", String.valueOf((long) metres));
        data.addProperty("valid_grades", String.valueOf(valid));
        data.addProperty("invalid_grades", String.valueOf(runs.size() - valid));
        data.addProperty("run_time", String.valueOf(seconds / 60));
        data.addProperty("run_num", String.valueOf(runs.size()));
        data.addProperty("run_day", String.valueOf(days.size()));
        data.addProperty("kcal", String.valueOf(kcal));
        return data;
    }

    private JsonObject recordInfo(JsonObject r) {
        JsonObject v = new JsonObject();
        v.add("id", r.get("id"));
        if (!r.has("end_time")) {
            v.addProperty("status", 1);
            return v;
        }
        for (String f : new String[]{"start_time", "end_time", "running_time", "mileage", "kcal", "step_frequency", "pace",
                "speed", "path_image", "motto", "warning"}) {
            v.add(f, r.get(f));
        }
        long s = r.get("running_time").getAsLong();
        v.addProperty("running_time_str", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
        JsonArray path = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("path_point")) {
            JsonObject pt = new JsonObject();
            pt.add("lat", e.getAsJsonObject().get("lat"));
            pt.add("lng", e.getAsJsonObject().get("lng"));
            path.add(pt);
        }
        v.add("path_point", path);
        v.addProperty("status", 0);
        v.add("backimg", find(arr("users"), r.get("student_id").getAsString(), "用户不存在").get("backimg"));
        v.add("share", recordShare(r));
        return v;
    }

    private JsonObject recordShare(JsonObject r) {
        String km = r.has("mileage") ? String.format("%.2f", r.get("mileage").getAsDouble() / 1000) : "0.00";
        String image = r.has("path_image") ? r.get("path_image").getAsString() : "";
        return share("我完成了" + km + "公里跑步", r.has("motto") ? r.get("motto").getAsString() : "", image, "record",
                r.get("id").getAsString());
    }

    private JsonObject record(String id) {
        return find(arr("records"), id, "跑步记录不存在");
    }

    private Object review(JsonObject p) {
        JsonObject u = user(p, "student_id");
        if (time(p, "end_time").before(time(p, "start_time"))) {
            throw new Fail(0, "结束时间早于开始时间");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId());
        r.add("student_id", u.get("id"));
        r.addProperty("fileUrl", opt(p, "fileUrl"));
        r.addProperty("status", num(p, "status", 1));
        r.addProperty("start_time", str(p, "start_time"));
        r.addProperty("end_time", str(p, "end_time"));
        r.addProperty("created", now());
        arr("reviews").add(r);
        return Integer.parseInt(r.get("id").getAsString());
    }

    // ---- pages

    private JsonObject share(String title, String content, String image, String page, String id) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("content", content);
        s.addProperty("image", image);
        s.addProperty("url", base + "/pages/" + page + "?id=" + id);
        return s;
    }

    /** Title and text of a served page, or null when there is no such page. */
    String[] page(String name, String id) {
        JsonObject fixed = db.getAsJsonObject("pages").getAsJsonObject(name);
        if (fixed != null) {
            return new String[]{fixed.get("title").getAsString(), fixed.get("body").getAsString()};
        }
        try {
            if (name.equals("benefit")) {
                JsonObject b = benefit(id);
                return b.get("status").getAsInt() == 1
                        ? new String[]{b.get("title").getAsString(), b.get("content").getAsString()} : null;
            }
            if (name.equals("record")) {
                JsonObject s = recordShare(record(id));
                return new String[]{s.get("title").getAsString(), s.get("content").getAsString()};
            }
        } catch (Fail e) {
            return null;
        }
        return null;
    }

    // ---- helpers

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray items, String id, String missing) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        if (missing == null) {
            return null;
        }
        throw new Fail(0, missing);
    }

    private static List<JsonElement> reversed(JsonArray items) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        Collections.reverse(list);
        return list;
    }

    /** One page of list; pages start at 1. */
    private static JsonObject page(List<? extends JsonElement> list, JsonObject p) {
        int page = num(p, "page", 1);
        int size = num(p, "page_size", 10);
        if (page < 1 || size < 1 || size > 100) {
            throw new Fail(0, "分页参数错误");
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            items.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("total", list.size());
        data.add("list", items);
        return data;
    }

    private static String opt(JsonObject p, String key) {
        JsonElement v = p.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String str(JsonObject p, String key) {
        String v = opt(p, key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(0, "缺少参数：" + key);
        }
        return v.trim();
    }

    private static double dbl(JsonObject p, String key) {
        try {
            return Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            throw new Fail(0, "参数格式错误：" + key);
        }
    }

    private static int num(JsonObject p, String key, int missing) {
        return opt(p, key) == null ? missing : (int) dbl(p, key);
    }

    private static Date time(JsonObject p, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            return format.parse(str(p, key));
        } catch (ParseException e) {
            throw new Fail(0, "时间格式错误：" + key);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String nextId() {
        return String.valueOf(++seq);
    }
}
