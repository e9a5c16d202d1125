// Part of the backend stand-in (see BackendServer): endpoints of network/VideoNetworkUtils and the
// short video / live screens (feeds, likes, comments, follows, live rooms).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class VideoHandler {

    /** Published videos; "uid" is the author. */
    static final String VIDEOS = "videos";
    /** A like of video "vid" by "userId". */
    static final String VIDEO_LIKES = "videoLikes";
    /** Comments of video "vid"; a reply has "pid", the comment it answers. */
    static final String COMMENTS = "videoComments";
    /**
     * Comment ids start above this: the app asks getVodCommentList for a video's comments and for a
     * comment's replies with the same key (vid), so no comment shares its id with a video.
     */
    static final int COMMENT_IDS = 1000000;
    /** A like of comment "cid" by "userId". */
    static final String COMMENT_LIKES = "commentLikes";
    /** "userId" follows user "followId". */
    static final String USER_FOLLOWS = "userFollows";
    /** Live rooms; "userId" is the anchor, "live" is false once it ended. */
    static final String LIVES = "lives";
    /** Reports of the users: "userId", "title", "type", "source" (0 order … 5 chat), "rid", "content", "imgs". */
    static final String REPORTS = "reports";
    /** A shop coupon ("couponId", MallHandler.COUPONS) received by "userId". */
    static final String COUPON_RECEIPTS = "couponReceipts";
    /** Goods "goodsId" of live room "liveId"; "hang" is 1 while the anchor shows it. */
    static final String LIVE_GOODS = "liveGoods";

    private final BackendServer server;
    private final Store store;

    VideoHandler(BackendServer server) {
        this.server = server;
        this.store = server.getStore();
        server.register("uploadVideo", true, this::uploadVideo);
        server.register("createVideo", true, this::createVideo);
        server.register("videoVideos", false, req -> feed(req, v -> true));
        server.register("followdetail", true, req -> feed(req, v -> follows(req.userId(), v.getIntValue("uid"))));
        server.register("citydetail", false, this::cityFeed);
        server.register("viewcount", false, this::viewCount);
        server.register("likeVideo", true, this::likeVideo);
        server.register("getVodCommentList", false, this::comments);
        server.register("commentVod", true, this::commentVod);
        server.register("replyVod", true, this::replyVod);
        server.register("commentThumb", true, this::commentThumb);
        server.register("putFollowData", true, this::follow);
        server.register("followlist", true, req -> grid(req, v -> follows(req.userId(), v.getIntValue("uid"))));
        server.register("citylist", false, req -> grid(req, v -> true));
        server.register("getinterestedpeople", false, this::interestedPeople);
        server.register("getRoleALL", false, req -> Reply.ok(server.data().getJSONArray("roles")));
        server.register("createLive", true, this::createLive);
        server.register("livelist", false, this::liveList);
        server.register("addview", false, req -> views(req, 1));
        server.register("subview", false, req -> views(req, -1));
        server.register("getliveinfo", true, this::liveInfo);
        server.register("submitReportData", true, this::report);
        server.register("getGoodCouponData", false, this::goodsCoupons);
        server.register("putReceiveCoupon", true, this::receiveCoupon);
        server.register("getGoodsSupply", false, this::supply);
        server.register("getskulist", true, this::skuList);
        server.register("addLiveGoods", true, this::addLiveGoods);
        server.register("hang", true, this::hang);
        server.register("getsLivelist", false, this::liveGoods);
        server.register("addGoodsBrowse", true, this::goodsBrowse);
    }

    /** Keeps the uploaded video; the reply is its address. */
    private Reply uploadVideo(Request req) {
        Request.Upload upload = req.files.get("file");
        if (upload == null || upload.bytes.length == 0) {
            return Reply.fail(400, "请选择上传的视频");
        }
        return Reply.ok(req.url("files/" + store.saveFile(upload.fileName, upload.bytes)));
    }

    private Reply createVideo(Request req) {
        String title = req.param("title");
        String url = req.param("videoUrl");
        if (title == null || title.trim().isEmpty()) {
            return Reply.fail(400, "标题不能为空");
        }
        if (url == null) {
            return Reply.fail(400, "请上传视频");
        }
        JSONObject video = new JSONObject(true);
        video.put("uid", req.userId());
        video.put("type", 1);
        video.put("title", title.trim());
        video.put("url", url);
        video.put("imgurl", req.param("mainImg") == null ? "" : req.param("mainImg"));
        for (String key : new String[]{"cid", "procode", "citycode", "areacode", "skuid", "latitude", "longitude"}) {
            video.put(key, req.param(key) == null ? "" : req.param(key));
        }
        video.put("viewcount", 0);
        store.add(VIDEOS, video);
        return Reply.ok("发布成功");
    }

    /** Same-city feed: the videos of the city (citycode) when given. */
    private Reply cityFeed(Request req) {
        String city = req.param("citycode");
        return feed(req, v -> city == null || Store.same(v.get("citycode"), city));
    }

    /**
     * A page of videos, newest first, as bean.video.HomeRecommend; with vid the page starts at that
     * video.
     */
    private Reply feed(Request req, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> found = store.find(VIDEOS, test);
        found.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("id")).reversed());
        String vid = req.param("vid");
        if (vid != null) {
            for (int i = 0; i < found.size(); i++) {
                if (Store.same(found.get(i).get("id"), vid)) {
                    found = found.subList(i, found.size());
                    break;
                }
            }
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : HomeHandler.page(found, req.intParam("pNum", 1), req.intParam("pSize", 20))) {
            list.add(recommend(req, v));
        }
        return Reply.ok(list);
    }

    private JSONObject recommend(Request req, JSONObject v) {
        int vid = v.getIntValue("id");
        JSONObject author = store.get(Store.USERS, v.getIntValue("uid"));
        JSONObject shop = store.first(Store.SHOPS, "userId", v.getIntValue("uid"));
        JSONObject out = new JSONObject(true);
        out.put("id", vid);
        out.put("uid", v.getIntValue("uid"));
        out.put("shopId", shop == null ? 0 : shop.getIntValue("id"));
        out.put("type", v.getIntValue("type"));
        out.put("url", v.getString("url"));
        out.put("title", v.getString("title"));
        out.put("imgurl", v.getString("imgurl"));
        out.put("icon", author == null ? "" : req.url(author.getString("icon")));
        out.put("name", author == null ? "" : author.getString("name"));
        out.put("votes", req.user != null && liked(VIDEO_LIKES, "vid", vid, req.userId()) ? 1 : 0);
        out.put("vcount", store.count(VIDEO_LIKES, l -> l.getIntValue("vid") == vid));
        out.put("mcount", store.count(COMMENTS, c -> c.getIntValue("vid") == vid));
        // The linked goods; the app calls isEmpty() on these, so they are never null.
        JSONObject goods = v.getString("skuid").isEmpty() ? null : store.get(Store.GOODS, v.getIntValue("skuid"));
        out.put("skuid", v.getString("skuid"));
        out.put("skuname", goods == null ? "" : goods.getString("goodsName"));
        out.put("skuimgurl", goods == null ? "" : req.url(goods.getString("goodsImg")));
        out.put("price", goods == null ? "" : goods.getString("price"));
        return out;
    }

    private Reply viewCount(Request req) {
        JSONObject video = store.get(VIDEOS, req.intParam("vid", 0));
        if (video == null) {
            return Reply.fail(400, "视频不存在");
        }
        synchronized (store) {
            video.put("viewcount", video.getIntValue("viewcount") + 1);
        }
        return Reply.ok("");
    }

    /** Likes the video, or takes the like back when the user liked it already. */
    private Reply likeVideo(Request req) {
        int vid = req.intParam("vid", 0);
        if (store.get(VIDEOS, vid) == null) {
            return Reply.fail(400, "视频不存在");
        }
        return Reply.ok(toggle(VIDEO_LIKES, "vid", vid, req.userId()) ? "点赞成功" : "取消点赞");
    }

    /**
     * Comments of a video (vid), oldest first, each with its replies, as bean.video.FirstLevelBean;
     * when vid is a comment's id, a page of its replies (bean.video.SecondLevelBean).
     */
    private Reply comments(Request req) {
        int vid = req.intParam("vid", 0);
        if (vid > COMMENT_IDS) {
            List<JSONObject> replies = new ArrayList<>();
            for (JSONObject r : HomeHandler.page(store.find(COMMENTS, x -> x.getIntValue("pid") == vid),
                    req.intParam("pNum", 1), req.intParam("pSize", 20))) {
                replies.add(comment(req, r));
            }
            return Reply.ok(replies);
        }
        List<JSONObject> found = store.find(COMMENTS, c -> c.getIntValue("vid") == vid && !c.containsKey("pid"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : HomeHandler.page(found, req.intParam("pNum", 1), req.intParam("pSize", 20))) {
            JSONObject out = comment(req, c);
            out.put("uid", c.getIntValue("uid"));
            out.put("icon", userField(req, c, "icon"));
            out.put("createTime", c.getString("createTime"));
            List<JSONObject> childs = new ArrayList<>();
            for (JSONObject r : store.find(COMMENTS, r -> Store.same(r.get("pid"), c.get("id")))) {
                childs.add(comment(req, r));
            }
            out.put("replyNum", childs.size());
            out.put("childs", childs);
            list.add(out);
        }
        return Reply.ok(list);
    }

    private JSONObject comment(Request req, JSONObject c) {
        int id = c.getIntValue("id");
        JSONObject out = new JSONObject(true);
        out.put("id", id);
        out.put("name", userField(req, c, "name"));
        out.put("content", c.getString("content"));
        out.put("votes", req.user != null && liked(COMMENT_LIKES, "cid", id, req.userId()) ? 1 : 0);
        out.put("vcount", String.valueOf(store.count(COMMENT_LIKES, l -> l.getIntValue("cid") == id)));
        return out;
    }

    private String userField(Request req, JSONObject c, String field) {
        JSONObject user = store.get(Store.USERS, c.getIntValue("uid"));
        if (user == null) {
            return "";
        }
        return "icon".equals(field) ? req.url(user.getString("icon")) : user.getString(field);
    }

    private Reply commentVod(Request req) {
        int vid = req.intParam("vid", 0);
        String content = req.param("content");
        if (store.get(VIDEOS, vid) == null) {
            return Reply.fail(400, "视频不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "评论内容不能为空");
        }
        JSONObject c = new JSONObject(true);
        c.put("vid", vid);
        c.put("uid", req.userId());
        c.put("content", content);
        addComment(c);
        return Reply.ok("评论成功");
    }

    /** A reply to comment pid of video vid. */
    private Reply replyVod(Request req) {
        JSONObject parent = store.get(COMMENTS, req.intParam("pid", 0));
        String content = req.param("content");
        if (parent == null) {
            return Reply.fail(400, "评论不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(400, "回复内容不能为空");
        }
        JSONObject c = new JSONObject(true);
        c.put("vid", parent.getIntValue("vid"));
        c.put("pid", parent.getIntValue("id"));
        c.put("uid", req.userId());
        c.put("content", content);
        addComment(c);
        return Reply.ok("回复成功");
    }

    private void addComment(JSONObject c) {
        synchronized (store) {
            store.add(COMMENTS, c);
            c.put("id", COMMENT_IDS + c.getIntValue("id"));
        }
    }

    /** Likes a comment (its id comes as vid), or takes the like back. */
    private Reply commentThumb(Request req) {
        int cid = req.intParam("vid", 0);
        if (store.get(COMMENTS, cid) == null) {
            return Reply.fail(400, "评论不存在");
        }
        return Reply.ok(toggle(COMMENT_LIKES, "cid", cid, req.userId()) ? "点赞成功" : "取消点赞");
    }

    /** Follows user followId, or unfollows when followed already; type 1 = now followed. */
    private Reply follow(Request req) {
        int followId = req.intParam("followId", 0);
        if (store.get(Store.USERS, followId) == null) {
            return Reply.fail(400, "用户不存在");
        }
        if (followId == req.userId()) {
            return Reply.fail(400, "不能关注自己");
        }
        JSONObject out = new JSONObject(true);
        out.put("type", toggle(USER_FOLLOWS, "followId", followId, req.userId()) ? 1 : 0);
        return Reply.ok(out);
    }

    /**
     * A page of videos as bean.video.FollowListBean for the two-column grids, newest first,
     * filtered by category, author role and place codes when given.
     */
    private Reply grid(Request req, java.util.function.Predicate<JSONObject> test) {
        String cid = req.param("cid");
        String pcode = req.param("pcode") != null ? req.param("pcode") : req.param("procode");
        String ccode = req.param("ccode") != null ? req.param("ccode") : req.param("citycode");
        String acode = req.param("acode") != null ? req.param("acode") : req.param("areacode");
        String role = req.param("idtype");
        List<JSONObject> found = store.find(VIDEOS, v -> test.test(v)
                && (role == null || ("," + roleIdsOf(v.getIntValue("uid")) + ",").contains("," + role + ","))
                && (cid == null || cid.isEmpty() || Store.same(v.get("cid"), cid))
                && (pcode == null || Store.same(v.get("procode"), pcode))
                && (ccode == null || Store.same(v.get("citycode"), ccode))
                && (acode == null || Store.same(v.get("areacode"), acode)));
        found.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : HomeHandler.page(found, req.intParam("pNum", 1), req.intParam("pSize", 10))) {
            JSONObject author = store.get(Store.USERS, v.getIntValue("uid"));
            JSONObject out = new JSONObject(true);
            out.put("id", v.getIntValue("id"));
            out.put("name", v.getString("title"));
            out.put("icon", author == null ? "" : req.url(author.getString("icon")));
            out.put("imgurl", v.getString("imgurl"));
            out.put("type", v.getIntValue("type"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** Authors of videos the user does not follow yet, most videos first (top of them). */
    private Reply interestedPeople(Request req) {
        List<JSONObject> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        List<JSONObject> videos = store.list(VIDEOS);
        for (JSONObject v : videos) {
            int uid = v.getIntValue("uid");
            if (seen.contains(uid) || (req.user != null && (uid == req.userId() || follows(req.userId(), uid)))) {
                continue;
            }
            seen.add(uid);
            JSONObject user = store.get(Store.USERS, uid);
            if (user == null) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", uid);
            out.put("name", user.getString("name"));
            out.put("icon", req.url(user.getString("icon")));
            out.put("videos", store.count(VIDEOS, x -> x.getIntValue("uid") == uid));
            list.add(out);
        }
        list.sort(Comparator.comparingInt((JSONObject u) -> u.getIntValue("videos")).reversed());
        int top = req.intParam("top", 20);
        return Reply.ok(list.size() > top ? list.subList(0, top) : list);
    }

    /**
     * Opens a live room of the token's user (bean.live.CreateLiveBean): its IM group and the push
     * and pull addresses made from the room's stream name.
     */
    private Reply createLive(Request req) {
        String title = req.param("title");
        if (title == null || title.trim().isEmpty()) {
            return Reply.fail(400, "请输入直播标题");
        }
        if (req.param("mainImg") == null) {
            return Reply.fail(400, "请上传直播封面");
        }
        JSONObject live = new JSONObject(true);
        live.put("userId", req.userId());
        live.put("title", title.trim());
        live.put("mainImg", req.param("mainImg"));
        live.put("live", true);
        live.put("views", 0);
        live.put("recordViews", 0);
        store.add(LIVES, live);
        String stream = "live_" + live.getIntValue("id");
        synchronized (store) {
            live.put("imGroupId", "group_" + stream);
            live.put("pushurl", "rtmp://127.0.0.1/live/" + stream);
            live.put("pullFlvUrl", req.url("live/" + stream + ".flv"));
            live.put("pullM3u8Url", req.url("live/" + stream + ".m3u8"));
        }
        JSONObject out = new JSONObject(true);
        out.put("id", live.getString("id"));
        out.put("imGroupId", live.getString("imGroupId"));
        out.put("pushurl", live.getString("pushurl"));
        out.put("pull_m3u8_url", live.getString("pullM3u8Url"));
        out.put("title", live.getString("title"));
        return Reply.ok(out);
    }

    /** A page of the rooms on air, newest first, as bean.live.LiveplazalistBean. */
    private Reply liveList(Request req) {
        List<JSONObject> found = store.find(LIVES, l -> l.getBooleanValue("live"));
        found.sort(Comparator.comparingInt((JSONObject l) -> l.getIntValue("id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : HomeHandler.page(found, req.intParam("pNum", 1), req.intParam("pSize", 10))) {
            JSONObject anchor = store.get(Store.USERS, l.getIntValue("userId"));
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "imGroupId", "pullFlvUrl", "pullM3u8Url", "title", "userId", "recordViews", "createTime"}) {
                out.put(key, l.get(key));
            }
            out.put("id", l.getString("id"));
            out.put("mainImg", req.url(l.getString("mainImg")));
            out.put("nickName", anchor == null ? "" : anchor.getString("name"));
            out.put("userImgUrl", anchor == null ? "" : req.url(anchor.getString("icon")));
            out.put("fans", store.count(USER_FOLLOWS, f -> f.getIntValue("followId") == l.getIntValue("userId")));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** A viewer entering (1) or leaving (-1) room id; recordViews counts every entry. */
    private Reply views(Request req, int delta) {
        JSONObject live = store.get(LIVES, req.intParam("id", 0));
        if (live == null) {
            return Reply.fail(400, "直播不存在");
        }
        synchronized (store) {
            live.put("views", Math.max(0, live.getIntValue("views") + delta));
            if (delta > 0) {
                live.put("recordViews", live.getIntValue("recordViews") + 1);
            }
        }
        return Reply.ok("");
    }

    /**
     * Settlement of live room id (bean.live.GetLiveInfoBean): the anchor, the fans who followed
     * since the room opened, the viewers and the room's orders. The anchor asks for it when ending
     * the room, so the room then leaves the live list.
     */
    private Reply liveInfo(Request req) {
        JSONObject live = store.get(LIVES, req.intParam("id", 0));
        if (live == null) {
            return Reply.fail(400, "直播不存在");
        }
        int anchorId = live.getIntValue("userId");
        if (anchorId == req.userId()) {
            synchronized (store) {
                live.put("live", false);
            }
        }
        String opened = live.getString("createTime");
        JSONObject anchor = store.get(Store.USERS, anchorId);
        JSONObject out = new JSONObject(true);
        out.put("nickName", anchor == null ? "" : anchor.getString("name"));
        out.put("userImgUrl", anchor == null ? "" : req.url(anchor.getString("icon")));
        out.put("fanscount", String.valueOf(store.count(USER_FOLLOWS, f -> f.getIntValue("followId") == anchorId
                && f.getString("createTime").compareTo(opened) >= 0)));
        out.put("ordercount", String.valueOf(store.count(Store.ORDERS, o -> Store.same(o.get("liveId"), live.get("id")))));
        out.put("zviewcount", String.valueOf(live.getIntValue("recordViews")));
        out.put("viewprocount", String.valueOf(store.count(Store.BROWSE_RECORDS, r -> Store.same(r.get("liveId"), live.get("id")))));
        return Reply.ok(out);
    }

    /** Keeps a report of the token's user; it needs a type and what it reports on (source). */
    private Reply report(Request req) {
        if (req.param("type") == null || req.param("type").trim().isEmpty()) {
            return Reply.fail(400, "请选择对应的类别");
        }
        if (req.param("source") == null) {
            return Reply.fail(400, "举报来源不能为空");
        }
        JSONObject report = new JSONObject(true);
        report.put("userId", req.userId());
        for (String key : new String[]{"title", "type", "source", "rid", "content", "imgs"}) {
            report.put(key, req.param(key) == null ? "" : req.param(key));
        }
        store.add(REPORTS, report);
        return Reply.ok("举报成功");
    }

    /**
     * The coupons of the goods' shop that are for all its goods or for this goods
     * (bean.home.GoodsCouponBean): status 1 while usable, couponUseStatus 2 once the token's user
     * received it, else 1.
     */
    private Reply goodsCoupons(Request req) {
        JSONObject goods = store.get(Store.GOODS, req.intParam("goodsId", 0));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        String now = store.now();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : store.find(MallHandler.COUPONS, c -> Store.same(c.get("shopId"), goods.get("shopId"))
                && (c.getString("goodsId") == null || c.getString("goodsId").isEmpty() || Store.same(c.get("goodsId"), goods.get("id"))))) {
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"id", "type", "discount", "fullAmount", "startTime", "endTime", "useIntroduction", "useRangeEntity"}) {
                out.put(key, c.get(key));
            }
            out.put("status", now.compareTo(c.getString("endTime")) <= 0 ? 1 : 0);
            out.put("couponUseStatus", req.user != null && received(c.getIntValue("id"), req.userId()) ? 2 : 1);
            list.add(out);
        }
        return Reply.ok(list);
    }

    private Reply receiveCoupon(Request req) {
        int couponId = req.intParam("couponId", 0);
        JSONObject coupon = store.get(MallHandler.COUPONS, couponId);
        if (coupon == null) {
            return Reply.fail(400, "优惠券不存在");
        }
        if (store.now().compareTo(coupon.getString("endTime")) > 0) {
            return Reply.fail(400, "优惠券已失效");
        }
        synchronized (store) {
            if (received(couponId, req.userId())) {
                return Reply.fail(400, "您已领取过该优惠券");
            }
            JSONObject receipt = new JSONObject(true);
            receipt.put("couponId", couponId);
            receipt.put("userId", req.userId());
            store.add(COUPON_RECEIPTS, receipt);
        }
        return Reply.ok("领取成功");
    }

    private boolean received(int couponId, int userId) {
        return store.count(COUPON_RECEIPTS, r -> r.getIntValue("couponId") == couponId && r.getIntValue("userId") == userId) > 0;
    }

    /**
     * A page of goods (bean.home.GoodDetailsTypeBean) of the category, varieties, place, price and
     * amount ranges, transaction, attributes and update days asked. Sort: 4 newest, 3 most dealt,
     * 5 most browsed, 2/6 nearest; else (1 综合) most dealt, then newest.
     */
    /** The roles (ids joined by commas) of the user whose shop sells the goods. */
    private String roleIdsOfSeller(JSONObject goods) {
        JSONObject shop = store.get(Store.SHOPS, goods.getIntValue("shopId"));
        return shop == null ? "" : roleIdsOf(shop.getIntValue("userId"));
    }

    /** The roles (ids joined by commas) the user chose. */
    private String roleIdsOf(int userId) {
        JSONObject user = store.get(Store.USERS, userId);
        return user == null ? "" : user.getString("roleIds");
    }

    private Reply supply(Request req) {
        int typeId = req.intParam("typeId", Integer.MIN_VALUE);
        String province = req.param("goodsProvince");
        String city = req.param("goodsCity");
        String area = req.param("goodsArea");
        double minPrice = req.doubleParam("minPrice", Double.NEGATIVE_INFINITY);
        double maxPrice = req.doubleParam("maxPrice", Double.POSITIVE_INFINITY);
        double minCount = req.doubleParam("minCount", Double.NEGATIVE_INFINITY);
        double maxCount = req.doubleParam("maxCount", Double.POSITIVE_INFINITY);
        String transaction = req.param("transaction");
        String role = req.param("roleId");
        // Varieties come as the picker builds them, "varieties=A&varieties=B": categories by name.
        List<Integer> varieties = new ArrayList<>();
        for (String name : req.param("varieties") == null ? new String[0] : req.param("varieties").split("&")) {
            typeIds(server.data().getJSONArray("categories"), name.replaceFirst("^varieties=", ""), varieties);
        }
        List<JSONObject> found = store.find(Store.GOODS, g ->
                (typeId == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), typeId))
                        && (req.param("varieties") == null || varieties.stream().anyMatch(v -> MainHandler.inType(server.data(), g.get("typeId"), v)))
                        && (province == null || Store.same(g.get("goodsProvince"), province))
                        && (city == null || Store.same(g.get("goodsCity"), city))
                        && (area == null || Store.same(g.get("goodsArea"), area))
                        && g.getDoubleValue("price") >= minPrice && g.getDoubleValue("price") <= maxPrice
                        && g.getDoubleValue("measureCount") >= minCount && g.getDoubleValue("measureCount") <= maxCount
                        && (transaction == null || Store.same(g.getIntValue("transactionType"), transaction))
                        && (role == null || ("," + roleIdsOfSeller(g) + ",").contains("," + role + ","))
                        && MainHandler.hasAttributes(server.data(), g, req.param("attributes"))
                        && MainHandler.updatedWithin(g, req.intParam("updateDay", 0)));
        double lat = req.doubleParam("latitude", 0);
        double lng = req.doubleParam("longitude", 0);
        Comparator<JSONObject> newest = Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed();
        Comparator<JSONObject> dealt = Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("goodsDealt")).reversed();
        switch (String.valueOf(req.param("sort"))) {
            case "4":
                found.sort(newest);
                break;
            case "3":
                found.sort(dealt);
                break;
            case "5":
                found.sort(Comparator.comparingInt((JSONObject g) -> store.count(Store.BROWSE_RECORDS,
                        r -> Store.same(r.get("goodsId"), g.get("id")))).reversed());
                break;
            case "2":
            case "6":
                found.sort(Comparator.comparingDouble(g -> g.containsKey("latitude")
                        ? HomeHandler.distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude")) : Double.MAX_VALUE));
                break;
            default:
                found.sort(dealt.thenComparing(newest));
        }
        int size = Math.max(1, req.intParam("pageSize", 20));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : HomeHandler.page(found, req.intParam("pageNum", 1), size)) {
            JSONObject shop = store.get(Store.SHOPS, g.getIntValue("shopId"));
            JSONObject owner = shop == null ? null : store.get(Store.USERS, shop.getIntValue("userId"));
            JSONObject out = new JSONObject(true);
            out.put("goodsId", g.getIntValue("id"));
            out.put("goodsName", g.getString("goodsName"));
            out.put("image", req.url(g.getString("goodsImg")));
            out.put("shopId", g.getIntValue("shopId"));
            out.put("shopName", shop == null ? "" : shop.getString("shopName"));
            out.put("price", g.getDoubleValue("price"));
            out.put("province", HomeHandler.placeName(server.data(), g.getString("goodsProvince")));
            out.put("city", HomeHandler.placeName(server.data(), g.getString("goodsCity")));
            out.put("area", HomeHandler.placeName(server.data(), g.getString("goodsArea")));
            out.put("goodsDealt", g.getDoubleValue("goodsDealt"));
            out.put("transaction", g.getIntValue("transactionType"));
            if (g.containsKey("latitude") && g.containsKey("longitude")) {
                out.put("latitude", g.getDoubleValue("latitude"));
                out.put("longitude", g.getDoubleValue("longitude"));
                // In km with one decimal: the list shows it with 公里.
                out.put("distance", Math.round(HomeHandler.distance(lat, lng, g.getDoubleValue("latitude"), g.getDoubleValue("longitude")) / 100) / 10.0);
            }
            if (owner != null) {
                out.put("ensure", owner.getIntValue("ensure"));
                out.put("company", owner.getIntValue("company"));
                out.put("personal", owner.getIntValue("personal"));
            }
            list.add(out);
        }
        return Reply.page(list, (found.size() + size - 1) / size);
    }

    /** Adds the ids of the categories named name (at any level) to ids. */
    static void typeIds(com.alibaba.fastjson.JSONArray types, String name, List<Integer> ids) {
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject type = types.getJSONObject(i);
            if (name.equals(type.getString("typeName"))) {
                ids.add(type.getIntValue("id"));
            }
            typeIds(type.getJSONArray("child"), name, ids);
        }
    }

    /**
     * A page of the goods of the token user's shop, newest first, of category cid when given
     * (bean.live.KulistBean), to link to a video or a live room.
     */
    private Reply skuList(Request req) {
        JSONObject shop = store.first(Store.SHOPS, "userId", req.userId());
        if (shop == null) {
            return Reply.ok(new ArrayList<>());
        }
        int cid = req.intParam("cid", Integer.MIN_VALUE);
        List<JSONObject> found = store.find(Store.GOODS, g -> Store.same(g.get("shopId"), shop.get("id"))
                && (cid == Integer.MIN_VALUE || MainHandler.inType(server.data(), g.get("typeId"), cid)));
        found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : HomeHandler.page(found, req.intParam("page", 1), req.intParam("size", 20))) {
            JSONObject out = new JSONObject(true);
            out.put("id", g.getString("id"));
            out.put("name", g.getString("goodsName"));
            StringBuilder imgs = new StringBuilder();
            for (String img : String.valueOf(g.getOrDefault("goodsImg", "")).split(",")) {
                if (!img.isEmpty()) {
                    imgs.append(imgs.length() > 0 ? "," : "").append(req.url(img));
                }
            }
            out.put("imgurl", imgs.toString());
            out.put("price", g.getString("price"));
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** The live room liveKey names, when the token's user is its anchor. */
    private JSONObject ownLive(Request req, String liveKey) {
        JSONObject live = store.get(LIVES, req.intParam(liveKey, 0));
        return live == null || live.getIntValue("userId") != req.userId() ? null : live;
    }

    /** Sets the goods of the anchor's room to the list skuids (JSON [{"id":…}]); kept goods keep their state. */
    private Reply addLiveGoods(Request req) {
        JSONObject live = ownLive(req, "liveId");
        if (live == null) {
            return Reply.fail(400, "直播不存在");
        }
        List<Integer> ids = new ArrayList<>();
        try {
            com.alibaba.fastjson.JSONArray skus = com.alibaba.fastjson.JSON.parseArray(req.param("skuids"));
            for (int i = 0; skus != null && i < skus.size(); i++) {
                ids.add(skus.getJSONObject(i).getIntValue("id"));
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            return Reply.fail(400, "商品格式不正确");
        }
        synchronized (store) {
            for (JSONObject old : store.find(LIVE_GOODS, g -> Store.same(g.get("liveId"), live.get("id")))) {
                if (!ids.remove(Integer.valueOf(old.getIntValue("goodsId")))) {
                    store.remove(LIVE_GOODS, old.getIntValue("id"));
                }
            }
            for (int id : ids) {
                if (store.get(Store.GOODS, id) != null) {
                    JSONObject g = new JSONObject(true);
                    g.put("liveId", live.getIntValue("id"));
                    g.put("goodsId", id);
                    g.put("hang", 0);
                    store.add(LIVE_GOODS, g);
                }
            }
        }
        return Reply.ok("添加成功");
    }

    /** Shows (hang 1) one goods of the anchor's room, or takes it down (0); one is shown at a time. */
    private Reply hang(Request req) {
        JSONObject live = ownLive(req, "liveid");
        if (live == null) {
            return Reply.fail(400, "直播不存在");
        }
        String proid = req.param("proid");
        int hang = "1".equals(req.param("hang")) ? 1 : 0;
        synchronized (store) {
            List<JSONObject> goods = store.find(LIVE_GOODS, g -> Store.same(g.get("liveId"), live.get("id")));
            if (goods.stream().noneMatch(g -> Store.same(g.get("goodsId"), proid))) {
                return Reply.fail(400, "商品不在直播间");
            }
            for (JSONObject g : goods) {
                g.put("hang", Store.same(g.get("goodsId"), proid) ? hang : 0);
            }
        }
        return Reply.ok(hang == 1 ? "上架成功" : "下架成功");
    }

    /** A page of the goods of room liveId (bean.live.WatchLiveBean.Goods). */
    private Reply liveGoods(Request req) {
        String liveId = req.param("liveId");
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> found = store.find(LIVE_GOODS, g -> Store.same(g.get("liveId"), liveId));
        for (JSONObject lg : HomeHandler.page(found, req.intParam("page", 1), req.intParam("size", 100))) {
            JSONObject g = store.get(Store.GOODS, lg.getIntValue("goodsId"));
            if (g == null) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", g.getString("id"));
            out.put("name", g.getString("goodsName"));
            out.put("imgurl", req.url(g.getString("goodsImg")));
            out.put("price", g.getString("price"));
            out.put("ishang", String.valueOf(lg.getIntValue("hang")));
            out.put("isShelves", "1");
            list.add(out);
        }
        return Reply.ok(list);
    }

    /** A viewer of room liveid opening goods goodsId (kept with the browse records). */
    private Reply goodsBrowse(Request req) {
        JSONObject goods = store.get(Store.GOODS, req.intParam("goodsId", 0));
        if (goods == null) {
            return Reply.fail(400, "商品不存在");
        }
        JSONObject r = new JSONObject(true);
        r.put("userId", req.userId());
        r.put("shopId", goods.getIntValue("shopId"));
        r.put("goodsId", goods.getIntValue("id"));
        r.put("liveId", req.intParam("liveid", 0));
        store.add(Store.BROWSE_RECORDS, r);
        return Reply.ok("");
    }

    boolean follows(int userId, int followId) {
        return liked(USER_FOLLOWS, "followId", followId, userId);
    }

    private boolean liked(String name, String field, int id, int userId) {
        return !store.find(name, l -> l.getIntValue(field) == id && l.getIntValue("userId") == userId).isEmpty();
    }

    /** Adds the user's record for id, or removes it when there is one; true when added. */
    private boolean toggle(String name, String field, int id, int userId) {
        synchronized (store) {
            List<JSONObject> found = store.find(name, l -> l.getIntValue(field) == id && l.getIntValue("userId") == userId);
            if (!found.isEmpty()) {
                store.remove(name, found.get(0).getIntValue("id"));
                return false;
            }
            JSONObject like = new JSONObject(true);
            like.put(field, id);
            like.put("userId", userId);
            store.add(name, like);
            return true;
        }
    }
}
