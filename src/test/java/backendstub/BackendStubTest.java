package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in's rules: login and token, filtering, paging, saving. The table's own rows plus
 * a few test rows over a test collection (written next to a copy of stubs/backend). */
public class BackendStubTest {

    private static BackendStub stub;
    private static String token;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Files.createTempDirectory("backendstub");
        for (String sub : new String[]{"seed", "routes"}) {
            Files.createDirectories(dir.resolve(sub));
            try (Stream<Path> files = Files.list(Paths.get("stubs/backend", sub))) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Files.copy(f, dir.resolve(sub).resolve(f.getFileName()));
                }
            }
        }
        Files.write(dir.resolve("routes/test.tsv"), String.join("\n",
                "test/list\tlist\titems\tfilter=kind;dept=deptId:deptId;search=text:name;range=startTime:endTime:day;sort=id",
                "test/page\tpage\titems\tsort=id;into=rows;total=total",
                "test/save\tsave\titems\trequired=name,kind;stamp=day",
                "test/count\tcount\titems\tcount=kind;aslist",
                "test/upsert\tsave\titems\tupsert;required=name",
                "test/inc\tupdate\titems\tinc=hits",
                "test/embed\tsave\titems\tembed=deptId:dept:deptId:dept",
                "test/sums\tlist\titems\tfilter=kind;sort=id;after=cursor:id;total=total;sums=deptId:deptSum;lookup=deptId:dept:deptId:deptName:deptName",
                "test/tally\tview\titems\ttally=items:kind:same",
                "test/create\tsave\titems\tupsert;create=level:2;alias=parent::0,parent:0:level:1",
                "test/next\tsave\titems\tnext=rank",
                "test/each\tsave\titems\teach=list",
                "test/join\tsave\titems\tjoin=deptId:dept:deptId:deptName|parentId",
                "test/slots\tlist\tslots\tfilter=line;sort=sort",
                "test/swap\tupdate\tslots\tid=upId:id;swap=downId:sort",
                "test/pick\tupdate\tgates\tpick=slot:slots:line:sort;pickif=state:0;pickset=state:1").getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("seed/slots.json"), ("[{\"id\":1,\"line\":\"x\",\"state\":\"0\",\"sort\":\"1\"},"
                + "{\"id\":2,\"line\":\"x\",\"state\":\"0\",\"sort\":\"2\"},{\"id\":3,\"line\":\"y\",\"state\":\"1\",\"sort\":\"1\"},"
                + "{\"id\":4,\"line\":\"y\",\"state\":\"0\",\"sort\":\"3\"},{\"id\":5,\"line\":\"y\",\"state\":\"0\",\"sort\":\"2\"}]")
                .getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("seed/gates.json"), "[{\"id\":1,\"line\":\"y\"},{\"id\":2,\"line\":\"z\"}]"
                .getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("seed/items.json"), ("["
                + "{\"id\":1,\"name\":\"保育舍风机\",\"kind\":\"a\",\"deptId\":103,\"day\":\"2025-06-01 08:00:00\"},"
                + "{\"id\":2,\"name\":\"育肥舍风机\",\"kind\":\"b\",\"deptId\":104,\"day\":\"2025-06-03 09:00:00\"},"
                + "{\"id\":3,\"name\":\"保育舍水线\",\"kind\":\"a\",\"deptId\":102,\"day\":\"2025-06-05 10:00:00\"},"
                + "{\"id\":4,\"name\":\"料塔\",\"kind\":\"b\",\"deptId\":101,\"day\":\"2025-06-07 11:00:00\"},"
                + "{\"id\":5,\"name\":\"淋浴间\",\"kind\":\"a\",\"deptId\":200,\"day\":\"2025-06-09 12:00:00\"}]")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("buchou.backend.dir", dir.toString());
        try {
            stub = BackendStub.start(0);
        } finally {
            System.clearProperty("buchou.backend.dir");
        }
        token = post("/prod-api/app/login", "{\"username\":\"admin\",\"password\":\"admin123\"}", null)
                .get("token").getAsString();
    }

    @AfterClass
    public static void stop() {
        stub.stop();
    }

    // ---- login and token -------------------------------------------------------------------

    @Test
    public void loginAnswersTheSeededUserWithPermissionsAndDepartments() throws Exception {
        JsonObject body = post("/prod-api/app/login", "{\"username\":\"admin\",\"password\":\"admin123\"}", null);
        assertEquals(200, body.get("code").getAsInt());
        assertFalse(body.get("token").getAsString().isEmpty());
        assertEquals("1", body.get("userId").getAsString());
        assertTrue(body.getAsJsonArray("menu").contains(new JsonPrimitive("mobile:total:shower")));
        JsonObject group = body.getAsJsonArray("deptList").get(0).getAsJsonObject();
        assertEquals("示范集团", group.get("deptName").getAsString());
        assertEquals(2, group.getAsJsonArray("children").size());
    }

    @Test
    public void loginRefusesAWrongPassword() throws Exception {
        JsonObject body = post("/prod-api/app/login", "{\"username\":\"admin\",\"password\":\"wrong\"}", null);
        assertEquals(500, body.get("code").getAsInt());
        assertFalse(body.has("token"));
    }

    @Test
    public void smsLoginTakesOnlyTheCodeSent() throws Exception {
        post("/prod-api/tcapp/sendCode", "{\"username\":\"13800000003\"}", null);
        String code = stub.smsCode("13800000003");
        assertEquals(6, code.length());
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(500, post("/prod-api/tcapp/login", "{\"username\":\"13800000003\",\"code\":\"" + wrong + "\"}", null)
                .get("code").getAsInt());
        assertEquals(200, post("/prod-api/tcapp/login", "{\"username\":\"13800000003\",\"code\":\"" + code + "\"}", null)
                .get("code").getAsInt());
    }

    @Test
    public void aCallWithoutAValidTokenGetsTheLoginCode() throws Exception {
        assertEquals(401, post("/prod-api/app/equipment/selectAllSysDict", "{}", null).get("code").getAsInt());
        assertEquals(401, post("/prod-api/app/equipment/selectAllSysDict", "{}", "not-a-token").get("code").getAsInt());
        assertEquals(200, post("/prod-api/app/equipment/selectAllSysDict", "{}", token).get("code").getAsInt());
    }

    // ---- lists, pages, saves ---------------------------------------------------------------

    @Test
    public void aListFiltersByWhatItIsSent() throws Exception {
        assertEquals(ids(post("/test/list", "{}", token).getAsJsonArray("data")),
                ids(post("/x.example/prod-api/test/list", "{\"kind\":\"\"}", token).getAsJsonArray("data")));
        assertEquals("[1, 3, 5]", ids(post("/test/list", "{\"kind\":\"a\"}", token).getAsJsonArray("data")));
        assertEquals("[1, 2, 4]", ids(post("/test/list", "{\"deptId\":101}", token).getAsJsonArray("data")));
        assertEquals("[1, 3]", ids(post("/test/list", "{\"text\":\"保育\"}", token).getAsJsonArray("data")));
        assertEquals("[2, 3]", ids(post("/test/list",
                Store.shiftDates("{\"startTime\":\"2025-06-02\",\"endTime\":\"2025-06-05\"}"), token).getAsJsonArray("data")));
        JsonArray ai = post("/prod-api/app/warnAI/selectRequirement", "{\"deviceType\":\"ai\"}", token).getAsJsonArray("data");
        for (JsonElement e : ai) {
            assertEquals("ai", e.getAsJsonObject().get("deviceType").getAsString());
        }
    }

    @Test
    public void aPageAnswersTheAskedPageAndTheTotal() throws Exception {
        JsonObject body = post("/test/page", "{\"pageNum\":2,\"pageSize\":2}", token);
        assertEquals("[3, 4]", ids(body.getAsJsonArray("rows")));
        assertEquals(body.get("total").getAsInt(), post("/test/page", "{}", token).getAsJsonArray("rows").size());
        JsonArray next = post("/prod-api/app/warnAI/selectFeedBackMsgList", "{\"pageSize\":2,\"warnRuleSendId\":\"10\"}", token)
                .getAsJsonArray("data");
        assertEquals("[9, 8]", ids(next));
    }

    @Test
    public void aSaveIsSeenByTheNextListAndLackingARequiredFieldIsRejected() throws Exception {
        JsonObject refused = post("/test/save", "{\"kind\":\"c\"}", token);
        assertEquals(500, refused.get("code").getAsInt());
        assertTrue(refused.get("msg").getAsString().contains("name"));
        assertEquals(0, post("/test/list", "{\"kind\":\"c\"}", token).getAsJsonArray("data").size());

        assertEquals(200, post("/test/save", "{\"kind\":\"c\",\"name\":\"新风机\"}", token).get("code").getAsInt());
        JsonArray saved = post("/test/list", "{\"kind\":\"c\"}", token).getAsJsonArray("data");
        assertEquals(1, saved.size());
        assertEquals("新风机", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertFalse(saved.get(0).getAsJsonObject().get("day").getAsString().isEmpty());
    }

    // ---- the write and count options --------------------------------------------------------

    @Test
    public void aListCountAnswersOneItemPerValue() throws Exception {
        JsonArray counts = post("/test/count", "{}", token).getAsJsonArray("data");
        assertTrue(counts.contains(JsonParser.parseString("{\"kind\":\"a\",\"num\":3}")));
        assertTrue(counts.contains(JsonParser.parseString("{\"kind\":\"b\",\"num\":2}")));
    }

    @Test
    public void anUpsertAddsWithoutAnIdAndUpdatesWithOne() throws Exception {
        String id = post("/test/upsert", "{\"name\":\"新\",\"kind\":\"u\"}", token).getAsJsonObject("data").get("id").getAsString();
        assertEquals(200, post("/test/upsert", "{\"id\":" + id + ",\"name\":\"改\"}", token).get("code").getAsInt());
        JsonArray rows = post("/test/list", "{\"kind\":\"u\"}", token).getAsJsonArray("data");
        assertEquals(1, rows.size());
        assertEquals("改", rows.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anIncrementAddsOne() throws Exception {
        post("/test/inc", "{\"id\":4}", token);
        assertEquals("2", post("/test/inc", "{\"id\":4}", token).getAsJsonObject("data").get("hits").getAsString());
    }

    @Test
    public void anEmbedNestsTheRecordItNames() throws Exception {
        JsonObject saved = post("/test/embed", "{\"name\":\"新\",\"kind\":\"e\",\"deptId\":200}", token).getAsJsonObject("data");
        assertEquals("200", saved.getAsJsonObject("dept").get("deptId").getAsString());
    }

    @Test
    public void totalsSumsAndLookupCoverTheWholeSelectionNotOnlyThePage() throws Exception {
        JsonObject body = post("/test/sums", "{\"kind\":\"a\",\"cursor\":\"1\",\"deptId\":\"100\"}", token);
        assertEquals("[3, 5]", ids(body.getAsJsonArray("data")));
        assertEquals(3, body.get("total").getAsInt());
        assertEquals(103 + 102 + 200, body.get("deptSum").getAsInt());
        assertEquals("示范集团", body.get("deptName").getAsString());
    }

    @Test
    public void aTallyCountsTheRecordsSharingTheValue() throws Exception {
        assertEquals(2, post("/test/tally", "{\"id\":2}", token).getAsJsonObject("data").get("same").getAsInt());
    }

    @Test
    public void createConstantsGoOnlyIntoANewRecord() throws Exception {
        assertEquals("1", post("/test/create", "{\"name\":\"甲\"}", token).getAsJsonObject("data").get("level").getAsString());
        JsonObject sub = post("/test/create", "{\"name\":\"乙\",\"parent\":\"5\"}", token).getAsJsonObject("data");
        assertEquals("2", sub.get("level").getAsString());
        assertEquals("3", post("/test/create", "{\"id\":" + sub.get("id") + ",\"level\":\"3\"}", token)
                .getAsJsonObject("data").get("level").getAsString());
    }

    @Test
    public void nextGivesTheFollowingNumber() throws Exception {
        int first = post("/test/next", "{}", token).getAsJsonObject("data").get("rank").getAsInt();
        assertEquals(first + 1, post("/test/next", "{}", token).getAsJsonObject("data").get("rank").getAsInt());
    }

    @Test
    public void eachSavesOneRecordPerElement() throws Exception {
        JsonArray saved = post("/test/each", "{\"kind\":\"m\",\"list\":[{\"name\":\"一\"},{\"name\":\"二\"}]}", token).getAsJsonArray("data");
        assertEquals(2, saved.size());
        assertEquals(2, post("/test/list", "{\"kind\":\"m\"}", token).getAsJsonArray("data").size());
    }

    @Test
    public void aJoinCopiesTheNamedFields() throws Exception {
        JsonObject saved = post("/test/join", "{\"kind\":\"j\",\"deptId\":200}", token).getAsJsonObject("data");
        assertEquals("李四的农场", saved.get("deptName").getAsString());
        assertEquals("0", saved.get("parentId").getAsString());
    }

    @Test
    public void aSwapExchangesTheTwoRecordsField() throws Exception {
        post("/test/swap", "{\"upId\":1,\"downId\":2}", token);
        assertEquals("[2, 1]", ids(post("/test/slots", "{\"line\":\"x\"}", token).getAsJsonArray("data")));
    }

    @Test
    public void aPickTakesTheFirstMatchingRecordUntilNoneIsLeft() throws Exception {
        assertEquals("5", post("/test/pick", "{\"id\":1}", token).getAsJsonObject("data").get("slot").getAsString());
        assertEquals("4", post("/test/pick", "{\"id\":1}", token).getAsJsonObject("data").get("slot").getAsString());
        assertEquals(500, post("/test/pick", "{\"id\":1}", token).get("code").getAsInt());
        assertEquals(500, post("/test/pick", "{\"id\":2}", token).get("code").getAsInt());
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static String ids(JsonArray rows) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : rows) {
            ids.add(e.getAsJsonObject().get("id").getAsInt());
        }
        return ids.toString();
    }

    private static JsonObject post(String path, String json, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        if (bearer != null) {
            c.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) >= 0; ) {
                body.write(buf, 0, n);
            }
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }
}
