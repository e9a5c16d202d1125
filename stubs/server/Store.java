// Part of the backend stand-in (see BackendServer): everything the server keeps while it runs.
// Users, passwords, tokens, SMS codes and files, plus named collections of JSON records that the
// handlers share (records get an int "id" and a "createTime" when added).
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    public static final String USERS = "users";
    /** Shops; "userId" is the owner. */
    public static final String SHOPS = "shops";
    /** Goods (supply) shaped as bean.main.GoodsListBean plus "typeId", "latitude", "longitude". */
    public static final String GOODS = "goods";
    /** Group buys shaped as bean.home.SyndicateListBean plus "typeId" and the goods place fields. */
    public static final String SYNDICATES = "syndicates";
    /** "userId" follows "shopId". */
    public static final String FOLLOWS = "follows";
    /** A like of "shopId" by "userId". */
    public static final String LIKES = "likes";
    /** A visit of "shopId" by "userId". */
    public static final String BROWSE_RECORDS = "browseRecords";
    /** A call to "shopId" by "userId". */
    public static final String CALL_RECORDS = "callRecords";
    /** Orders of "shopId"; "amount" counts once "paid" is true. */
    public static final String ORDERS = "orders";

    /** How long an SMS code stays valid. */
    private static final long SMS_VALID_MS = 5 * 60 * 1000;

    private final Map<String, List<JSONObject>> collections = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int lastFile;

    // ----- collections -----

    public synchronized JSONObject add(String name, JSONObject record) {
        int id = lastIds.getOrDefault(name, 0) + 1;
        lastIds.put(name, id);
        record.put("id", id);
        if (!record.containsKey("createTime")) {
            record.put("createTime", now());
        }
        records(name).add(record);
        return record;
    }

    public synchronized JSONObject get(String name, int id) {
        for (JSONObject record : records(name)) {
            if (record.getIntValue("id") == id) {
                return record;
            }
        }
        return null;
    }

    /** All records of a collection in the order they were added. */
    public synchronized List<JSONObject> list(String name) {
        return new ArrayList<>(records(name));
    }

    public synchronized List<JSONObject> find(String name, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records(name)) {
            if (test.test(record)) {
                found.add(record);
            }
        }
        return found;
    }

    /** First record whose field equals value (compared as text, so 3 matches "3"). */
    public synchronized JSONObject first(String name, String field, Object value) {
        for (JSONObject record : records(name)) {
            if (same(record.get(field), value)) {
                return record;
            }
        }
        return null;
    }

    public synchronized int count(String name, Predicate<JSONObject> test) {
        return find(name, test).size();
    }

    /** Puts changes into the record; returns it, or null when there is no such record. */
    public synchronized JSONObject update(String name, int id, Map<String, Object> changes) {
        JSONObject record = get(name, id);
        if (record != null) {
            record.putAll(changes);
        }
        return record;
    }

    public synchronized boolean remove(String name, int id) {
        return records(name).remove(get(name, id));
    }

    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    public synchronized String now() {
        return timeFormat.format(new Date());
    }

    private List<JSONObject> records(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ----- users, passwords, tokens -----

    public synchronized JSONObject userByPhone(String phone) {
        return first(USERS, "phone", phone);
    }

    public synchronized JSONObject createUser(String phone) {
        JSONObject user = new JSONObject(true);
        user.put("phone", phone);
        user.put("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("icon", "");
        user.put("sign", "");
        user.put("type", 0);
        user.put("identified", 0);
        user.put("personal", 0);
        user.put("company", 0);
        user.put("ensure", 0);
        user.put("level", 0);
        return add(USERS, user);
    }

    public synchronized void setPassword(int userId, String password) {
        passwords.put(userId, password);
    }

    public synchronized boolean checkPassword(int userId, String password) {
        return password != null && password.equals(passwords.get(userId));
    }

    /** A new token for the user. */
    public synchronized String login(int userId) {
        String token = randomHex(16);
        tokens.put(token, userId);
        return token;
    }

    public synchronized Integer userIdByToken(String token) {
        return tokens.get(token);
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    // ----- SMS codes -----

    /** Makes and keeps a new 6-digit code for mobile and type. */
    public synchronized String sendSms(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "#" + type, code);
        smsExpiry.put(mobile + "#" + type, System.currentTimeMillis() + SMS_VALID_MS);
        return code;
    }

    /** True when code is the live code for mobile and type; a matched code is used up. */
    public synchronized boolean checkSms(String mobile, int type, String code) {
        String key = mobile + "#" + type;
        Long expiry = smsExpiry.get(key);
        if (code == null || expiry == null || expiry < System.currentTimeMillis() || !code.equals(smsCodes.get(key))) {
            return false;
        }
        smsCodes.remove(key);
        smsExpiry.remove(key);
        return true;
    }

    /** The code last sent to mobile for type, or null (what the user would read on the phone). */
    public synchronized String smsCode(String mobile, int type) {
        return smsCodes.get(mobile + "#" + type);
    }

    // ----- files -----

    /** Keeps an uploaded file under a new name (with the original extension) and returns it. */
    public synchronized String saveFile(String fileName, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) {
            ext = fileName.substring(dot).toLowerCase();
        }
        String name = "upload" + (++lastFile) + ext;
        files.put(name, bytes);
        return name;
    }

    synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
