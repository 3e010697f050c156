// Stand-in for the app's backend: the operations the route table names (list, page, count,
// view, save, update, delete, order, login, smslogin, sendcode, resetpwd, token, html). Not part of the app.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backendstub.Store.str;

/** Answers one request by its route row, reading and changing the store. */
class Engine {

    /** The code CheckHttpCodeUtil sends back to the login screen. */
    static final int CODE_LOGIN = 401;

    final Store store;
    /** token -> the logged-in user's record. */
    final Map<String, JsonObject> sessions = new HashMap<>();
    /** phone -> the last code sent to it (the log stands in for the SMS). */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    /** The user of the request being answered (options mine, and @ values). */
    private JsonObject user;

    Engine(Store store) {
        this.store = store;
    }

    /** The answer: a JSON object, or a String for op html. */
    synchronized Object handle(Store.Route r, JsonObject params, String token) {
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null && !r.opts.containsKey("open")) {
            return result(CODE_LOGIN, "登录状态已过期，请重新登录");
        }
        this.user = user;
        Object answer = answer(r, params, user);
        String merge = r.opts.get("merge");
        if (merge != null && answer instanceof JsonObject && ((JsonObject) answer).get("code").getAsInt() == 200) {
            Object more = handle(store.routeByPath(merge), params, token);
            if (more instanceof JsonObject) {
                ((JsonObject) more).remove("code");
                ((JsonObject) more).remove("msg");
                deepMerge((JsonObject) answer, (JsonObject) more);
            }
        }
        return answer;
    }

    /** Adds the fields of from into into, merging objects found in both. */
    private static void deepMerge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (into.get(e.getKey()) instanceof JsonObject && e.getValue() instanceof JsonObject) {
                deepMerge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private Object answer(Store.Route r, JsonObject params, JsonObject user) {
        switch (r.op) {
            case "list":
            case "page":
                return list(r, params);
            case "count":
                return count(r, params);
            case "view":
                return view(r, params);
            case "save":
                return save(r, params);
            case "update":
                return update(r, params);
            case "delete":
                return delete(r, params);
            case "order":
                return order(r, params);
            case "login":
                return login(r, params, false);
            case "smslogin":
                return login(r, params, true);
            case "sendcode":
                return sendCode(params);
            case "resetpwd":
                return resetPwd(user, params);
            case "token":
                JsonObject t = new JsonObject();
                t.addProperty("token", UUID.randomUUID().toString());
                return put(r, result(200, "操作成功"), t);
            case "html":
                String title = r.opt("title", r.path);
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + r.opt("text", "") + "</p></body></html>";
            default:
                return result(500, "unknown op " + r.op);
        }
    }

    static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- selection -------------------------------------------------------------------------

    /** Pairs "a:b,c" of an option; a lone name pairs with itself. */
    private static List<String[]> pairs(String opt) {
        List<String[]> out = new ArrayList<>();
        if (opt != null && !opt.isEmpty()) {
            for (String p : opt.split(",")) {
                String[] ab = p.trim().split(":", -1);
                out.add(ab.length == 1 ? new String[]{ab[0], ab[0]} : ab);
            }
        }
        return out;
    }

    private static String param(JsonObject params, String name) {
        return str(params.get(name)).trim();
    }

    private static boolean has(JsonElement field, String value) {
        if (field != null && field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (value.equals(str(e))) {
                    return true;
                }
            }
            return false;
        }
        return value.equals(str(field));
    }

    /** Whether the request names any record: the id param or a filter/in param. */
    private static boolean selects(Store.Route r, JsonObject params) {
        if (!param(params, pairs(r.opt("id", "id")).get(0)[0]).isEmpty()) {
            return true;
        }
        List<String[]> named = pairs(r.opts.get("filter"));
        named.addAll(pairs(r.opts.get("in")));
        for (String[] p : named) {
            if (!param(params, p[0]).isEmpty() || params.get(p[0]) instanceof JsonArray) {
                return true;
            }
        }
        return false;
    }

    /** The records the request's parameters select, sorted as the row says. */
    private List<JsonObject> select(Store.Route r, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        String[] id = pairs(r.opt("id", "id")).get(0);
        for (JsonObject o : store.get(r.collection)) {
            if (matches(r, params, o, id)) {
                out.add(o);
            }
        }
        String sort = r.opts.get("sort");
        if (sort != null && !sort.isEmpty()) {
            final boolean desc = sort.startsWith("-");
            final String f = desc ? sort.substring(1) : sort;
            out.sort((a, b) -> (desc ? -1 : 1) * compare(str(a.get(f)), str(b.get(f))));
        }
        return out;
    }

    /** Option after=param:field: the records after the one whose field equals the param. */
    private static List<JsonObject> afterCursor(Store.Route r, JsonObject params, List<JsonObject> out) {
        List<String[]> afterOpt = pairs(r.opts.get("after"));
        String[] after = afterOpt.isEmpty() ? null : afterOpt.get(0);
        if (after != null && !param(params, after[0]).isEmpty()) {
            for (int i = 0; i < out.size(); i++) {
                if (param(params, after[0]).equals(str(out.get(i).get(after[1])))) {
                    out = new ArrayList<>(out.subList(i + 1, out.size()));
                    break;
                }
            }
        }
        return out;
    }

    private boolean matches(Store.Route r, JsonObject params, JsonObject o, String[] id) {
        String idValue = param(params, id[0]);
        if (!r.op.equals("list") && !r.op.equals("page") && !r.op.equals("count")
                && !idValue.isEmpty() && !idValue.equals(str(o.get(id[1])))) {
            return false;
        }
        for (String[] p : pairs(r.opts.get("where"))) {
            if (!has(o.get(p[0]), p[1])) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("filter"))) {
            String v = param(params, p[0]);
            if (!v.isEmpty() && !has(o.get(p[1]), v)) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("in"))) {
            String v = param(params, p[0]);
            if (params.get(p[0]) != null && params.get(p[0]).isJsonArray()) {
                v = params.get(p[0]).toString().replaceAll("[\\[\\]\"]", "");
            }
            if (!v.isEmpty() && !Arrays.asList(v.split("\\s*,\\s*")).contains(str(o.get(p[1])))) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("dept"))) {
            String v = param(params, p[0]);
            if (!v.isEmpty() && !store.deptAndBelow(v).contains(str(o.get(p[1])))) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("mine"))) {
            boolean mine = false;
            for (JsonElement d : user.getAsJsonArray("deptIds")) {
                mine |= store.deptAndBelow(str(d)).contains(str(o.get(p[1])));
            }
            if (!mine) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("match"))) {
            if (!param(params, p[0]).equals(str(o.get(p[1])))) {
                return false;
            }
        }
        for (String[] p : pairs(r.opts.get("range"))) {
            String from = param(params, p[0]);
            String to = p.length > 2 ? param(params, p[1]) : "";
            if (!within(str(o.get(p[p.length - 1])), from, to)) {
                return false;
            }
        }
        String search = r.opts.get("search");
        if (search != null && search.contains(":")) {
            String text = param(params, search.substring(0, search.indexOf(':')));
            if (!text.isEmpty()) {
                boolean found = false;
                for (String f : search.substring(search.indexOf(':') + 1).split("\\|")) {
                    found |= str(o.get(f)).contains(text);
                }
                return found;
            }
        }
        return true;
    }

    private static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** Puts the payload where the row's "into" says (default data; "." merges into the body). */
    private static JsonObject put(Store.Route r, JsonObject body, JsonElement payload) {
        String into = r.opt("into", "data");
        if (into.equals(".")) {
            for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) {
                body.add(e.getKey(), e.getValue());
            }
            return body;
        }
        return setPath(body, into, payload);
    }

    private static JsonObject setPath(JsonObject body, String path, JsonElement value) {
        JsonObject at = body;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(at.get(keys[i]) instanceof JsonObject)) {
                at.add(keys[i], new JsonObject());
            }
            at = at.getAsJsonObject(keys[i]);
        }
        at.add(keys[keys.length - 1], value);
        return body;
    }

    // ---- operations ------------------------------------------------------------------------

    private JsonObject list(Store.Route r, JsonObject params) {
        List<JsonObject> all = group(r, select(r, params));
        String[] page = pairs(r.opt("page", "pageNum:pageSize")).get(0);
        List<JsonObject> rows = afterCursor(r, params, all);
        int num = toInt(param(params, page[0]), 1);
        int size = toInt(param(params, page[1]), 0);
        if (size > 0 && (r.op.equals("page") || r.opts.containsKey("after") || !param(params, page[0]).isEmpty())) {
            int from = r.opts.containsKey("after") ? 0 : Math.max(0, (num - 1) * size);
            rows = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        }
        JsonArray arr = new JsonArray();
        for (JsonObject o : rows) {
            arr.add(shape(r, params, o.deepCopy()));
        }
        JsonObject body = put(r, result(200, "查询成功"), tree(r, arr));
        if (r.opts.containsKey("total")) {
            setPath(body, r.opt("total", "total"), new JsonPrimitive(all.size()));
        }
        for (String[] p : pairs(r.opts.get("sums"))) {
            double n = 0;
            for (JsonObject o : all) {
                n += toDouble(str(o.get(p[0])));
            }
            setPath(body, p[1], num(n));
        }
        String[] l = r.opt("lookup", "").split(":");
        for (JsonObject other : l.length == 5 && !param(params, l[0]).isEmpty() ? store.get(l[1]) : new ArrayList<JsonObject>()) {
            if (param(params, l[0]).equals(str(other.get(l[2])))) {
                setPath(body, l[4], other.get(l[3]));
            }
        }
        return body;
    }

    /** Option tree=parentField:idField (list/page): the answered records nested, each in "children" of the one
     * whose idField equals its parentField; the others (parent not answered, or below themselves) are the roots. */
    private static JsonArray tree(Store.Route r, JsonArray records) {
        String[] t = r.opt("tree", "").split(":");
        if (t.length < 2) {
            return records;
        }
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonElement e : records) {
            e.getAsJsonObject().add("children", new JsonArray());
            byId.put(str(e.getAsJsonObject().get(t[1])), e.getAsJsonObject());
        }
        JsonArray roots = new JsonArray();
        for (JsonElement e : records) {
            JsonObject parent = byId.get(str(e.getAsJsonObject().get(t[0])));
            JsonObject up = parent;
            for (int i = 0; up != null && up != e && i < records.size(); i++) {
                up = byId.get(str(up.get(t[0])));
            }
            (parent == null || up == e ? roots : parent.getAsJsonArray("children")).add(e);
        }
        return roots;
    }

    /** Option group=f1|f2 (list/page): one record per distinct f1, f2 of the selection (in its order),
     * holding those fields and what counts, span, last and pivot make of the group's records. */
    private static List<JsonObject> group(Store.Route r, List<JsonObject> all) {
        if (!r.opts.containsKey("group")) {
            return all;
        }
        String[] keys = r.opt("group", "id").split("\\|");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : all) {
            StringBuilder k = new StringBuilder();
            for (String f : keys) {
                k.append(str(o.get(f))).append('\t');
            }
            groups.computeIfAbsent(k.toString(), x -> new ArrayList<>()).add(o);
        }
        String[] last = r.opt("last", "").split(":");
        String[] pivot = r.opt("pivot", "").split(":");
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> members : groups.values()) {
            JsonObject end = members.get(members.size() - 1);
            if (last.length == 4 && !last[1].equals(str(end.get(last[0])))) {
                continue;
            }
            JsonObject g = new JsonObject();
            for (String f : keys) {
                g.add(f, end.get(f));
            }
            if (last.length == 4) {
                g.add(last[3], end.get(last[2]));
            }
            for (String[] c : pairs(r.opts.get("counts"))) {
                int n = 0;
                for (JsonObject m : members) {
                    n += c.length == 3 && c[2].equals(str(m.get(c[1]))) ? 1 : 0;
                }
                g.addProperty(c[0], n);
            }
            span(r, members, g);
            if (pivot.length >= 3) {
                g.add(pivot[2], pivot(pivot, members, all));
            }
            out.add(g);
        }
        if (pivot.length == 5) {
            JsonObject total = new JsonObject();
            total.addProperty(pivot[3], pivot[4]);
            total.add(pivot[2], pivot(pivot, all, all));
            out.add(total);
        }
        return out;
    }

    /** Option span=key:timeField:field:from:to: the time from each record with field=from to the next one
     * with field=to, summed as "X小时Y分钟". */
    private static void span(Store.Route r, List<JsonObject> members, JsonObject g) {
        String[] s = r.opt("span", "").split(":");
        if (s.length != 5) {
            return;
        }
        long minutes = 0;
        Date from = null;
        for (JsonObject m : members) {
            try {
                Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(m.get(s[1])));
                if (s[3].equals(str(m.get(s[2])))) {
                    from = t;
                } else if (s[4].equals(str(m.get(s[2]))) && from != null) {
                    minutes += (t.getTime() - from.getTime()) / 60000;
                    from = null;
                }
            } catch (ParseException e) {
                // a record without a time adds nothing
            }
        }
        g.addProperty(s[0], minutes / 60 + "小时" + minutes % 60 + "分钟");
    }

    /** Option pivot=column:value:key: one {"name","value"} per column value of all the selected records,
     * the value summed over these records. */
    private static JsonArray pivot(String[] p, List<JsonObject> these, List<JsonObject> all) {
        List<String> names = new ArrayList<>();
        for (JsonObject o : all) {
            if (!names.contains(str(o.get(p[0])))) {
                names.add(str(o.get(p[0])));
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            double n = 0;
            for (JsonObject o : these) {
                n += name.equals(str(o.get(p[0]))) ? toDouble(str(o.get(p[1]))) : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.add("value", num(n));
            list.add(item);
        }
        return list;
    }

    /** A sum as a whole number when it is one, else rounded to two places. */
    private static JsonPrimitive num(double n) {
        return new JsonPrimitive(n == Math.rint(n) ? (Number) (long) n : (Number) (Math.round(n * 100) / 100.0));
    }

    /** Option tally=collection:field:key: o[key] = how many records of collection have o's field value. */
    private JsonObject tally(Store.Route r, JsonObject o) {
        String[] t = r.opt("tally", "").split(":");
        if (t.length == 3) {
            int n = 0;
            for (JsonObject other : store.get(t[0])) {
                n += str(o.get(t[1])).equals(str(other.get(t[1]))) ? 1 : 0;
            }
            o.addProperty(t[2], n);
        }
        return o;
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonObject count(Store.Route r, JsonObject params) {
        JsonObject counts = new JsonObject();
        Map<String, String> as = new HashMap<>();
        for (String[] p : pairs(r.opts.get("as"))) {
            as.put(p[0], p[1]);
            counts.addProperty(p[1], 0);
        }
        List<JsonObject> all = select(r, params);
        String sum = r.opts.get("sum");
        for (JsonObject o : all) {
            String v = str(o.get(r.opt("count", "status")));
            String key = as.isEmpty() ? v : as.get(v);
            if (key != null) {
                double add = sum == null ? 1 : toDouble(str(o.get(sum)));
                counts.add(key, num((counts.has(key) ? counts.get(key).getAsDouble() : 0) + add));
            }
        }
        if (r.opts.containsKey("all")) {
            counts.addProperty(r.opt("all", "total"), all.size());
        }
        if (r.opts.containsKey("aslist")) {
            JsonArray list = new JsonArray();
            List<String> keys = new ArrayList<>(counts.keySet());
            keys.sort(Engine::compare);
            for (String k : keys) {
                JsonObject item = new JsonObject();
                item.addProperty(r.opt("count", "status"), k);
                item.add("num", counts.get(k));
                list.add(item);
            }
            return put(r, result(200, "查询成功"), list);
        }
        return put(r, result(200, "查询成功"), counts);
    }

    private JsonObject view(Store.Route r, JsonObject params) {
        List<JsonObject> found = select(r, params);
        if (found.isEmpty()) {
            return result(500, "数据不存在");
        }
        return put(r, result(200, "查询成功"), shape(r, params, fold(r, found, found.get(0).deepCopy())));
    }

    /** An answered record as the options clip, keep, epoch and tally shape it. */
    private JsonObject shape(Store.Route r, JsonObject params, JsonObject o) {
        return tally(r, epoch(r, keep(r, params, clip(r, params, o))));
    }

    /** Option keep=param:arrayField:field: keeps the elements of the array whose field equals the param (when sent). */
    private static JsonObject keep(Store.Route r, JsonObject params, JsonObject o) {
        String[] k = r.opt("keep", "").split(":");
        if (k.length == 3 && !param(params, k[0]).isEmpty() && o.get(k[1]) instanceof JsonArray) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : o.getAsJsonArray(k[1])) {
                if (e instanceof JsonObject && has(e.getAsJsonObject().get(k[2]), param(params, k[0]))) {
                    kept.add(e);
                }
            }
            o.add(k[1], kept);
        }
        return o;
    }

    /** Option epoch=field,..: the date texts of these array fields answered as epoch milliseconds. */
    private static JsonObject epoch(Store.Route r, JsonObject o) {
        for (String[] p : pairs(r.opts.get("epoch"))) {
            JsonArray ms = new JsonArray();
            for (JsonElement e : o.get(p[0]) instanceof JsonArray ? o.getAsJsonArray(p[0]) : new JsonArray()) {
                String v = str(e);
                try {
                    ms.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss".substring(0, Math.min(19, v.length()))).parse(v).getTime());
                } catch (ParseException ex) {
                    ms.add(e);
                }
            }
            o.add(p[0], ms);
        }
        return o;
    }

    /** Option fold=field,array:label,..: the answered record's numbers are the sums over all the selected
     * records; in an array field, the elements with the same label add up their numbers. */
    private static JsonObject fold(Store.Route r, List<JsonObject> found, JsonObject o) {
        for (String[] p : pairs(r.opts.get("fold"))) {
            if (!(o.get(p[0]) instanceof JsonArray)) {
                double n = 0;
                for (JsonObject rec : found) {
                    n += toDouble(str(rec.get(p[0])));
                }
                o.add(p[0], num(n));
                continue;
            }
            Map<String, JsonObject> byLabel = new LinkedHashMap<>();
            for (JsonObject rec : found) {
                for (JsonElement e : rec.get(p[0]) instanceof JsonArray ? rec.getAsJsonArray(p[0]) : new JsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject sum = byLabel.get(str(item.get(p[1])));
                    if (sum == null) {
                        byLabel.put(str(item.get(p[1])), item.deepCopy());
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                        if (!f.getKey().equals(p[1])) {
                            sum.add(f.getKey(), num(toDouble(str(sum.get(f.getKey()))) + toDouble(str(f.getValue()))));
                        }
                    }
                }
            }
            JsonArray arr = new JsonArray();
            byLabel.values().forEach(arr::add);
            o.add(p[0], arr);
        }
        return o;
    }

    /** Option clip=from:to:xField:yField..: keeps the places of the parallel arrays whose x (a date
     * text) lies within [from, to], compared on the params' length; a param sent as "from~to" gives both. */
    private static JsonObject clip(Store.Route r, JsonObject params, JsonObject o) {
        String[] c = r.opt("clip", "").split(":");
        if (c.length < 3 || !(o.get(c[2]) instanceof JsonArray)) {
            return o;
        }
        String[] area = (param(params, c[0]) + "~" + param(params, c[1])).split("~", -1);
        String from = area[0];
        String to = area[1];
        JsonArray x = o.getAsJsonArray(c[2]);
        for (int k = 2; k < c.length; k++) {
            JsonArray kept = new JsonArray();
            JsonArray a = o.get(c[k]) instanceof JsonArray ? o.getAsJsonArray(c[k]) : new JsonArray();
            for (int i = 0; i < a.size() && i < x.size(); i++) {
                if (within(str(x.get(i)), from, to)) {
                    kept.add(a.get(i));
                }
            }
            o.add(c[k], kept);
        }
        return o;
    }

    private static boolean within(String v, String from, String to) {
        return (from.isEmpty() || v.substring(0, Math.min(v.length(), from.length())).compareTo(from) >= 0)
                && (to.isEmpty() || v.substring(0, Math.min(v.length(), to.length())).compareTo(to) <= 0);
    }

    /** A required field that is missing or empty, or null. */
    private static String missing(Store.Route r, JsonObject params) {
        for (String[] p : pairs(r.opts.get("required"))) {
            JsonElement e = params.get(p[0]);
            if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().trim().isEmpty())
                    || (e.isJsonArray() && e.getAsJsonArray().size() == 0)) {
                return p[0];
            }
        }
        return null;
    }

    /** Copies the request's fields (less the paging ones) and the row's constants into o
     * (those of option create only into a new record). */
    private void fill(Store.Route r, JsonObject params, JsonObject o, boolean creating) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getKey().equals("pageNum") && !e.getKey().equals("pageSize")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String[] p : pairs(r.opts.get("json"))) {
            if (o.get(p[0]) instanceof JsonPrimitive) {
                try {
                    o.add(p[0], JsonParser.parseString(str(o.get(p[0]))));
                } catch (JsonParseException notJson) {
                    // kept as the text sent
                }
            }
        }
        List<String[]> constants = pairs(r.opts.get("set"));
        if (creating) {
            constants.addAll(pairs(r.opts.get("create")));
        }
        for (String[] p : constants) {
            o.addProperty(p[0], value(p[1], o));
        }
        for (String[] p : pairs(r.opts.get("alias"))) {
            if (p.length >= 3 && p[1].equals(str(o.get(p[0])))) {
                o.addProperty(p.length == 4 ? p[2] : p[0], value(p[p.length - 1], o));
            }
        }
        for (String[] p : pairs(r.opts.get("stamp"))) {
            o.addProperty(p[0], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        for (String[] p : pairs(r.opts.get("inc"))) {
            o.addProperty(p[0], String.valueOf(toInt(str(o.get(p[0])), 0) + 1));
        }
    }

    /** A constant of set, create or alias: @f the token user's field f, $f the record's field f,
     * %pattern the current time in that pattern; else itself. */
    private String value(String v, JsonObject o) {
        switch (v.isEmpty() ? ' ' : v.charAt(0)) {
            case '@':
                return str(user.get(v.substring(1)));
            case '$':
                return str(o.get(v.substring(1)));
            case '%':
                return new SimpleDateFormat(v.substring(1)).format(new Date());
            default:
                return v;
        }
    }

    /** Option embed=idField:collection:field:key: o[key] = a copy of the record of collection whose
     * field equals o[idField]. */
    private void embed(Store.Route r, JsonObject o) {
        String[] e = r.opt("embed", "").split(":");
        if (e.length == 4) {
            for (JsonObject other : store.get(e[1])) {
                if (!str(o.get(e[0])).isEmpty() && str(o.get(e[0])).equals(str(other.get(e[2])))) {
                    o.add(e[3], other.deepCopy());
                }
            }
        }
    }

    /** Option join=idField:collection:field:f1|f2,..: copies the fields f1, f2 of the record of
     * collection whose field equals o[idField] into o. */
    private void join(Store.Route r, JsonObject o) {
        for (String part : r.opt("join", "").split(",")) {
            String[] j = part.trim().split(":");
            for (JsonObject other : j.length == 4 ? store.get(j[1]) : new ArrayList<JsonObject>()) {
                if (!str(o.get(j[0])).isEmpty() && str(o.get(j[0])).equals(str(other.get(j[2])))) {
                    for (String f : j[3].split("\\|")) {
                        if (other.has(f)) {
                            o.add(f, other.get(f).deepCopy());
                        }
                    }
                }
            }
        }
    }

    /** Options pick=field:collection:link:sort, pickif=field:value,.., pickset=field:value,..: the
     * first record (by sort) of collection with o's link value that matches pickif; null if none. */
    private JsonObject pick(Store.Route r, JsonObject o) {
        String[] p = r.opt("pick", "").split(":");
        JsonObject first = null;
        for (JsonObject other : p.length == 4 ? store.get(p[1]) : new ArrayList<JsonObject>()) {
            boolean ok = str(o.get(p[2])).equals(str(other.get(p[2])));
            for (String[] w : pairs(r.opts.get("pickif"))) {
                ok &= has(other.get(w[0]), w[1]);
            }
            if (ok && (first == null || compare(str(other.get(p[3])), str(first.get(p[3]))) < 0)) {
                first = other;
            }
        }
        return first;
    }

    /** Options copy=collection:idField, copyif=field:value,.., copyset=field:value,..: also saves a
     * copy of the record (new id, with copyset) into another collection when it matches copyif. */
    private void copy(Store.Route r, JsonObject o) {
        String[] c = r.opt("copy", "").split(":");
        if (c.length < 2) {
            return;
        }
        for (String[] p : pairs(r.opts.get("copyif"))) {
            if (!has(o.get(p[0]), p[1])) {
                return;
            }
        }
        JsonObject copy = o.deepCopy();
        for (String[] p : pairs(r.opts.get("copyset"))) {
            copy.addProperty(p[0], p[1]);
        }
        long id = store.nextId(c[0], c[1]);
        copy.addProperty(c[1], id);
        copy.addProperty("id", id);
        store.get(c[0]).add(copy);
    }

    private JsonObject save(Store.Route r, JsonObject params) {
        String lack = missing(r, params);
        if (lack != null) {
            return result(500, lack + "不能为空");
        }
        String[] id = pairs(r.opt("id", "id")).get(0);
        if (r.opts.containsKey("upsert") && !param(params, id[0]).isEmpty()) {
            return update(r, params);
        }
        String each = r.opts.get("each");
        if (each == null) {
            return put(r, result(200, "操作成功"), add(r, params, id).deepCopy());
        }
        JsonArray saved = new JsonArray();
        for (JsonElement e : params.get(each) instanceof JsonArray ? params.getAsJsonArray(each) : new JsonArray()) {
            JsonObject one = params.deepCopy();
            one.remove(each);
            for (Map.Entry<String, JsonElement> f : e instanceof JsonObject ? e.getAsJsonObject().entrySet()
                    : new JsonObject().entrySet()) {
                one.add(f.getKey(), f.getValue());
            }
            saved.add(add(r, one, id).deepCopy());
        }
        return put(r, result(200, "操作成功"), saved);
    }

    /** Adds one record made of params (options set, create, stamp, tree, next, embed, join, copy). */
    private JsonObject add(Store.Route r, JsonObject params, String[] id) {
        JsonObject o = new JsonObject();
        fill(r, params, o, true);
        // option tree=parentField:idField:levelField: a new record is one level below its parent (level 1 without one)
        String[] t = r.opt("tree", "").split(":");
        if (t.length == 3) {
            int level = 0;
            for (JsonObject parent : store.get(r.collection)) {
                level = str(o.get(t[0])).equals(str(parent.get(t[1]))) ? toInt(str(parent.get(t[2])), 0) : level;
            }
            o.addProperty(t[2], String.valueOf(level + 1));
        }
        o.addProperty("id", store.nextId(r.collection, "id"));
        o.addProperty(id[1], store.nextId(r.collection, id[1]));
        for (String[] p : pairs(r.opts.get("next"))) {
            o.addProperty(p[0], store.nextId(r.collection, p[0]));
        }
        for (String[] p : pairs(r.opts.get("serial"))) {
            o.addProperty(p[0], serial(r.collection, p[0], p[1]));
        }
        embed(r, o);
        join(r, o);
        store.get(r.collection).add(o);
        copy(r, o);
        link(r, o);
        return o;
    }

    /** Option link=param:collection:field,..: the record of collection whose id is the param sent gets the
     * saved record's field (a fault report's repairId into the inspected device's record). */
    private void link(Store.Route r, JsonObject o) {
        for (String[] l : pairs(r.opts.get("link"))) {
            for (JsonObject other : l.length == 3 ? store.get(l[1]) : new ArrayList<JsonObject>()) {
                if (!str(o.get(l[0])).isEmpty() && str(o.get(l[0])).equals(str(other.get("id")))) {
                    other.add(l[2], o.get(l[2]));
                }
            }
        }
    }

    private JsonObject update(Store.Route r, JsonObject params) {
        String lack = missing(r, params);
        if (lack != null) {
            return result(500, lack + "不能为空");
        }
        List<JsonObject> found = selects(r, params) ? select(r, params) : new ArrayList<JsonObject>();
        if (found.isEmpty() && r.op.equals("update") && r.opts.containsKey("upsert") && selects(r, params)) {
            return put(r, result(200, "操作成功"), add(r, params, new String[]{"id", "id"}).deepCopy());
        }
        if (found.isEmpty()) {
            return result(500, "数据不存在");
        }
        String idField = pairs(r.opt("id", "id")).get(0)[1];
        for (JsonObject o : found) {
            JsonObject picked = pick(r, o);
            if (r.opts.containsKey("pick") && picked == null) {
                return result(500, "暂无可分配的数据");
            }
            JsonElement keep = o.get(idField);
            JsonElement keepId = o.get("id");
            fill(r, params, o, false);
            o.add(idField, keep);
            if (keepId != null) {
                o.add("id", keepId);
            }
            if (picked != null) {
                o.add(r.opt("pick", "").split(":")[0], picked.get("id"));
                for (String[] p : pairs(r.opts.get("pickset"))) {
                    picked.addProperty(p[0], p[1]);
                }
            }
            swap(r, params, o, idField);
            embed(r, o);
            join(r, o);
            copy(r, o);
        }
        JsonObject body = put(r, result(200, "操作成功"), found.get(0).deepCopy());
        String[] d = r.opt("differ", "").split(":");
        if (d.length == 5 && !param(params, d[0]).isEmpty() && differs(d, params)) {
            body.addProperty("data", d[4]);
        }
        return body;
    }

    /** Option differ=idField:collection:field:mine=theirs|..:value: whether collection has no record whose
     * field equals the sent idField, or that record's theirs fields differ from the sent mine fields. */
    private boolean differs(String[] d, JsonObject o) {
        for (JsonObject other : store.get(d[1])) {
            if (str(o.get(d[0])).equals(str(other.get(d[2])))) {
                for (String pair : d[3].split("\\|")) {
                    String[] f = pair.split("=");
                    if (!str(o.get(f[0])).equals(str(other.get(f[f.length - 1])))) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /** Option serial=field:prefix: the prefix and the largest number after it in the collection's field + 1,
     * as wide as that number (R20260015 -> R20260016). */
    private String serial(String collection, String field, String prefix) {
        long max = 0;
        int width = 1;
        for (JsonObject o : store.get(collection)) {
            String v = str(o.get(field));
            if (v.startsWith(prefix) && v.length() > prefix.length() && v.substring(prefix.length()).matches("\\d{1,18}")) {
                max = Math.max(max, Long.parseLong(v.substring(prefix.length())));
                width = Math.max(width, v.length() - prefix.length());
            }
        }
        return prefix + String.format("%0" + width + "d", max + 1);
    }

    /** Option swap=param:field: o and the record whose id field equals the param exchange field. */
    private void swap(Store.Route r, JsonObject params, JsonObject o, String idField) {
        for (String[] p : pairs(r.opts.get("swap"))) {
            for (JsonObject other : store.get(r.collection)) {
                if (other != o && !param(params, p[0]).isEmpty() && param(params, p[0]).equals(str(other.get(idField)))) {
                    JsonElement mine = o.get(p[1]);
                    o.add(p[1], other.get(p[1]));
                    other.add(p[1], mine);
                }
            }
        }
    }

    /** Option order=param:arrayField:keyField: in every selected record, the elements of arrayField
     * are put in the order of the keys sent (a JSON array or "1,2,3"); others keep their place after. */
    private JsonObject order(Store.Route r, JsonObject params) {
        String[] o = r.opt("order", "").split(":");
        JsonElement sent = params.get(o[0]);
        String keys = sent instanceof JsonArray ? sent.toString().replaceAll("[\\[\\]\"]", "") : param(params, o[0]);
        if (o.length < 3 || keys.isEmpty()) {
            return result(500, o[0] + "不能为空");
        }
        final List<String> wanted = Arrays.asList(keys.split("\\s*,\\s*"));
        for (JsonObject rec : select(r, params)) {
            if (rec.get(o[1]) instanceof JsonArray) {
                List<JsonElement> items = new ArrayList<>();
                rec.getAsJsonArray(o[1]).forEach(items::add);
                items.sort((a, b) -> Integer.compare(rank(wanted, a, o[2]), rank(wanted, b, o[2])));
                JsonArray sorted = new JsonArray();
                items.forEach(sorted::add);
                rec.add(o[1], sorted);
            }
        }
        return result(200, "操作成功");
    }

    private static int rank(List<String> wanted, JsonElement item, String key) {
        int i = item instanceof JsonObject ? wanted.indexOf(str(item.getAsJsonObject().get(key))) : -1;
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    private JsonObject delete(Store.Route r, JsonObject params) {
        if (!selects(r, params)) {
            return result(500, "数据不存在");
        }
        List<JsonObject> found = select(r, params);
        // option tree=parentField:idField: also the records below the removed ones
        String[] t = r.opt("tree", "").split(":");
        for (int i = 0; t.length >= 2 && i < found.size(); i++) {
            for (JsonObject o : store.get(r.collection)) {
                if (!found.contains(o) && !str(o.get(t[0])).isEmpty() && str(o.get(t[0])).equals(str(found.get(i).get(t[1])))) {
                    found.add(o);
                }
            }
        }
        for (Iterator<JsonObject> it = store.get(r.collection).iterator(); it.hasNext(); ) {
            if (found.contains(it.next())) {
                it.remove();
            }
        }
        // option cascade=collection:field,..: also removes the records of collection with a removed record's field value
        for (String[] c : pairs(r.opts.get("cascade"))) {
            for (JsonObject gone : found) {
                store.get(c[0]).removeIf(o -> !str(gone.get(c[1])).isEmpty() && str(gone.get(c[1])).equals(str(o.get(c[1]))));
            }
        }
        return found.isEmpty() ? result(500, "数据不存在") : result(200, "操作成功");
    }

    // ---- login -----------------------------------------------------------------------------

    private JsonObject login(Store.Route r, JsonObject params, boolean bySms) {
        String name = param(params, "username");
        JsonObject user = null;
        for (JsonObject u : store.get(r.collection)) {
            if (name.equals(str(u.get(bySms ? "phoneNumber" : "userName")))) {
                user = u;
            }
        }
        if (bySms) {
            String code = param(params, "code");
            if (code.isEmpty() || !code.equals(smsCodes.get(name))) {
                return result(500, "验证码错误");
            }
            smsCodes.remove(name);
        } else if (user != null && !param(params, "password").equals(str(user.get("password")))) {
            return result(500, "用户名或密码错误");
        }
        if (user == null) {
            return result(500, "用户不存在");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject body = result(200, "登录成功");
        body.addProperty("token", token);
        body.addProperty("userId", str(user.get("id")));
        for (String f : new String[]{"nickName", "phoneNumber", "tissueType"}) {
            body.add(f, user.get(f));
        }
        body.add("menu", user.get("menu"));
        JsonObject dept = store.deptTree(str(user.get("deptId")));
        if (dept != null) {
            dept.remove("children");
        }
        body.add("dept", dept);
        JsonArray deptList = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("deptIds")) {
            JsonObject tree = store.deptTree(str(id));
            if (tree != null) {
                deptList.add(tree);
            }
        }
        body.add("deptList", deptList);
        return body;
    }

    private JsonObject sendCode(JsonObject params) {
        String phone = param(params, "username");
        if (phone.isEmpty()) {
            return result(500, "username不能为空");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backendstub] SMS to " + phone + ": 验证码 " + code);
        return result(200, "发送成功");
    }

    private static JsonObject resetPwd(JsonObject user, JsonObject params) {
        if (!param(params, "oldpwd").equals(str(user.get("password")))) {
            return result(500, "旧密码错误");
        }
        String pwd = param(params, "newpwd");
        if (pwd.isEmpty() || !pwd.equals(param(params, "cnewpwd"))) {
            return result(500, "两次输入的密码不一致");
        }
        user.addProperty("password", pwd);
        return result(200, "修改成功");
    }
}
