// Stand-in for the app's backend: the in-memory store (seeded from stubs/backend/seed/*.json)
// and the route table (stubs/backend/routes/*.tsv). Not part of the app.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Collections of JSON records, and the one route table. */
class Store {

    /** One row of the route table. */
    static class Route {
        String path;
        String op;
        String collection;
        final Map<String, String> opts = new LinkedHashMap<>();

        String opt(String key, String def) {
            String v = opts.get(key);
            return v == null || v.isEmpty() ? def : v;
        }
    }

    final Map<String, List<JsonObject>> collections = new HashMap<>();
    final List<Route> routes = new ArrayList<>();

    Store(File dir) throws IOException {
        File[] seeds = new File(dir, "seed").listFiles((d, n) -> n.endsWith(".json"));
        for (File f : seeds == null ? new File[0] : seeds) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(shiftDates(read(f))).getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
            collections.put(f.getName().substring(0, f.getName().length() - 5), list);
        }
        File[] tables = new File(dir, "routes").listFiles((d, n) -> n.endsWith(".tsv"));
        if (tables == null) {
            throw new IOException("no route table under " + dir);
        }
        Arrays.sort(tables);
        for (File f : tables) {
            for (String line : read(f).split("\r?\n")) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cols = line.split("\t");
                if (cols.length < 3) {
                    throw new IOException(f.getName() + ": fewer than 3 columns: " + line);
                }
                Route r = new Route();
                r.path = cols[0].trim().replaceAll("^/+", "");
                r.op = cols[1].trim();
                r.collection = cols[2].trim();
                if (cols.length > 3) {
                    for (String o : cols[3].split(";")) {
                        int eq = o.indexOf('=');
                        if (!o.trim().isEmpty()) {
                            r.opts.put((eq < 0 ? o : o.substring(0, eq)).trim(), eq < 0 ? "" : o.substring(eq + 1).trim());
                        }
                    }
                }
                routes.add(r);
            }
        }
    }

    /** The day the seeds were written for: their dates move by as many days as today is past it. */
    static final LocalDate SEED_DAY = LocalDate.of(2026, 12, 17);

    /** Moves every yyyy-MM-dd date of a seed file so that SEED_DAY falls on today (the screens default to today). */
    static String shiftDates(String text) {
        long days = ChronoUnit.DAYS.between(SEED_DAY, LocalDate.now());
        Matcher m = Pattern.compile("\\b(\\d{4}-\\d{2}-\\d{2})\\b").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, LocalDate.parse(m.group(1)).plusDays(days).toString());
        }
        return m.appendTail(out).toString();
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** The row whose path is the longest suffix (on a '/' boundary) of the request path. */
    Route route(String requestPath) {
        String p = requestPath.replaceAll("^/+", "");
        Route best = null;
        for (Route r : routes) {
            if ((p.equals(r.path) || p.endsWith("/" + r.path)) && (best == null || r.path.length() > best.path.length())) {
                best = r;
            }
        }
        return best;
    }

    /** The row of exactly this path (option merge). */
    Route routeByPath(String path) {
        for (Route r : routes) {
            if (r.path.equals(path)) {
                return r;
            }
        }
        throw new IllegalArgumentException("no row " + path);
    }

    List<JsonObject> get(String collection) {
        List<JsonObject> list = collections.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            collections.put(collection, list);
        }
        return list;
    }

    long nextId(String collection, String idField) {
        long max = 0;
        for (JsonObject o : get(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(o.get(idField))));
            } catch (NumberFormatException e) {
                // a non-numeric id does not count
            }
        }
        return max + 1;
    }

    /** The dept ids of a dept and all below it (collection "dept": deptId, parentId). */
    Set<String> deptAndBelow(String deptId) {
        Set<String> ids = new HashSet<>();
        ids.add(deptId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject d : get("dept")) {
                if (ids.contains(str(d.get("parentId"))) && ids.add(str(d.get("deptId")))) {
                    grew = true;
                }
            }
        }
        return ids;
    }

    /** One dept with its children nested under "children". */
    JsonObject deptTree(String deptId) {
        for (JsonObject d : get("dept")) {
            if (deptId.equals(str(d.get("deptId")))) {
                JsonObject node = d.deepCopy();
                JsonArray children = new JsonArray();
                for (JsonObject c : get("dept")) {
                    if (deptId.equals(str(c.get("parentId"))) && !deptId.equals(str(c.get("deptId")))) {
                        children.add(deptTree(str(c.get("deptId"))));
                    }
                }
                node.add("children", children);
                return node;
            }
        }
        return null;
    }

    /** A JSON value as text; "" for null, objects and arrays. */
    static String str(JsonElement e) {
        return e instanceof JsonPrimitive ? e.getAsString() : "";
    }
}
