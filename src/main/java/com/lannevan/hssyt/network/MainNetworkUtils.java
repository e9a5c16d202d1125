/*
 * Builds and sends the app's HTTP requests to many server endpoints, with one public method per
 * endpoint, and every method follows the same path. It resolves the endpoint address from a string
 * resource with getServerUrl and usually obtains a parameter map for that address from
 * getReqParams. It then adds the caller's arguments and enqueues the request through the builder
 * chain that starts at m.getInstance().getNetUtils(), using get, post, put, delete or upload. Each
 * RawResponseHandler parses a successful body with fastjson into a BaseBean and hands it, the
 * caller's HttpBack and the expected result class to JsonFormatUtil.format; onFailure forwards the
 * status code and getErrorMsg's text to HttpBack.onFailure. The class declares no fields, and
 * every method returns void, so results reach callers only through HttpBack.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.CartListBean;
import com.lannevan.hssyt.bean.home.CreateOrderBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.home.GoodsDetailsBean;
import com.lannevan.hssyt.bean.home.SyndicateDetailBean;
import com.lannevan.hssyt.bean.home.UserRoleBean;
import com.lannevan.hssyt.bean.home.search.SeachHistoryBean;
import com.lannevan.hssyt.bean.home.search.SearchHotBean;
import com.lannevan.hssyt.bean.home.search.SearchShopBean;
import com.lannevan.hssyt.bean.home.search.SearchSupplyBean;
import com.lannevan.hssyt.bean.main.AdvDetailBean;
import com.lannevan.hssyt.bean.main.AllLevelBean;
import com.lannevan.hssyt.bean.main.AppeaBean;
import com.lannevan.hssyt.bean.main.AppealDetailBean;
import com.lannevan.hssyt.bean.main.BannerListBean;
import com.lannevan.hssyt.bean.main.EvaluateDetailBean;
import com.lannevan.hssyt.bean.main.EvaluateListBean;
import com.lannevan.hssyt.bean.main.GoodsAllTypeBean;
import com.lannevan.hssyt.bean.main.GoodsListBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.main.GuideBean;
import com.lannevan.hssyt.bean.main.MainCategoryBean;
import com.lannevan.hssyt.bean.main.MeasureListBean;
import com.lannevan.hssyt.bean.main.NameValueBean;
import com.lannevan.hssyt.bean.main.ReportTypeBean;
import com.lannevan.hssyt.bean.main.ShopCallBean;
import com.lannevan.hssyt.bean.main.SupplyListBean;
import com.lannevan.hssyt.bean.main.UpdateBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseDetailsBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.bean.mall.OrderParamsBean;
import com.lannevan.hssyt.bean.mine.AddressBean;
import com.lannevan.hssyt.bean.mine.UserLevelBean;
import com.lannevan.hssyt.enumer.SmsEnum;
import com.lannevan.hssyt.utils.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 基本网络工具类
 */
public class MainNetworkUtils extends NetworkBaseUtils {

    /**
     * 发送验证码
     *
     * @param mobile   手机号
     * @param type     验证码类型
     * @param httpBack
     */
    public void putSendSmsData(String mobile, SmsEnum type, final HttpBack<String> httpBack) {

        String url = getServerUrl(R.string.putSendSmsData);
        // getReqParams supplies the starting map for this address, and the entries below are added
        // to it afterwards. A key of the same name already placed by getReqParams would therefore
        // be overwritten by Map.put, so the order of these two steps decides which value wins.
        Map<String, String> params = getReqParams(url);
        // mobile is put without the emptiness check that most other methods apply to their
        // arguments, so an empty phone number is still sent under the mobile key rather than
        // omitted.
        params.put("mobile", mobile);
        // type must not be null, because value() is called on it before the put. Whatever value()
        // returns is turned into text by concatenation with an empty string, so a numeric 2 is
        // sent as "2".
        params.put("type", type.value() + "");

        // The chain ends in enqueue and this method returns void, so the caller learns the outcome
        // only through httpBack. Every other request method in this class repeats this
        // builder-and-handler pattern with a different verb, endpoint or result class.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    // Called with the HTTP code and the raw body text. The code is not inspected
                    // here: any reply routed to onSuccess is parsed, whatever its status.
                    @Override
                    public void onSuccess(int code, String response) {
                        // fastjson's parseObject throws on text that is not valid JSON. Nothing in
                        // this handler catches that exception, so such a body does not lead to
                        // httpBack.onFailure from this method.
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        // A fresh JsonFormatUtil is created for each reply and receives the parsed
                        // bean, the caller's callback and the target class. The class argument,
                        // here String.class, has to match the HttpBack type parameter of this
                        // method; changing one without the other breaks the pairing.
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        // The failure path skips parsing entirely. The status code goes to the
                        // caller unchanged, and the message comes from getErrorMsg, which is given
                        // both the code and the body.
                        httpBack.onFailure(code, getErrorMsg(code, response));
                    }
                });
    }

    /**
     * Sends a multipart request to the R.string.images endpoint. The File values of map are
     * attached through files(), and the reply is formatted with String.class before it reaches
     * httpBack.
     */
    public void putUploadData(Map<String, File> map, final HttpBack<String> httpBack) {

        String url = getServerUrl(R.string.images);
        // No caller argument is added to this map, so the form fields are only what getReqParams
        // returns for this address.
        Map<String, String> params = getReqParams(url);

        // upload() is used instead of get() or post() because it is the builder that takes
        // files(map). The same chain appears in putImaData, uploadVideo, putHeadImg and
        // putAddSupplyData.
        m.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        httpBack.onFailure(code, getErrorMsg(code, response));
                    }
                });
    }

    /**
     * Same flow as putUploadData, but the address comes from R.string.uploadImg. Parameters, file
     * attachment and the String result type are handled identically, so the only difference
     * between the two methods is the endpoint resource.
     */
    public void putImaData(Map<String, File> map, final HttpBack<String> httpBack) {

        String url = getServerUrl(R.string.uploadImg);
        Map<String, String> params = getReqParams(url);

        // The map keys and File values are passed through unchanged. This method does not check
        // that the map is non-empty or that the files exist before the request is enqueued.
        m.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        httpBack.onFailure(code, getErrorMsg(code, response));
                    }
                });
    }


    /**
     * 发布供应的视频
     *
     * @param map
     * @param httpBack
     */
    public void uploadVideo(Map<String, File> map, final HttpBack<String> httpBack) {
        // The video travels as a File inside map, exactly as images do in the other upload
        // methods. Only the R.string.uploadVideo resource distinguishes this request.
        String url = getServerUrl(R.string.uploadVideo);
        Map<String, String> params = getReqParams(url);
        // The reply is formatted with String.class, as for the image uploads, so the caller
        // receives the server's result as text.
        m.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * Uploads through the R.string.updateImg endpoint with the same multipart chain as putImaData.
     * Each upload method has its own copy of the handler, so editing one does not change the
     * others.
     */
    public void putHeadImg(Map<String, File> map, final HttpBack<String> httpBack) {

        String url = getServerUrl(R.string.updateImg);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String response) {
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String response) {
                        httpBack.onFailure(code, getErrorMsg(code, response));
                    }
                });
    }


    /**
     * 首页 分类列表
     *
     * @param httpBack
     */
    public void goodsAllType(final HttpBack<GoodsAllTypeBean> httpBack) {

        // No getReqParams map is built and params() is never called, so this GET carries no
        // parameters from this class. getMyFocusClass formats into the same GoodsAllTypeBean but
        // does attach the map.
        String url = getServerUrl(R.string.main_goods_type);
        m.getInstance().getNetUtils().get().url(url)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // GoodsAllTypeBean.class must agree with the HttpBack<GoodsAllTypeBean>
                        // parameter, because format receives both and the caller's onSuccess is
                        // typed by that bean.
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsAllTypeBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 首页 分类列表
     *
     * @param httpBack
     */
    public void goodsTypeMain(final HttpBack<GoodsTypeBean> httpBack) {

        // Like goodsAllType, this GET sends no parameter map. The reply from R.string.typesAll is
        // formatted as GoodsTypeBean instead.
        String url = getServerUrl(R.string.typesAll);

        m.getInstance().getNetUtils().get().url(url)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String rawResponse) {
                        // On every successful reply, the whole raw body is written to the error
                        // log under the tag "TAG" before it is parsed.
                        Log.e("TAG", "onSuccess: " + rawResponse);

                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsTypeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String rawResponse) {
                        httpBack.onFailure(statusCode, getErrorMsg(statusCode, rawResponse));
                    }
                });
    }


    /**
     * Reads from R.string.getMyFocusClass using the getReqParams map with no extra keys. The
     * result type is shared with goodsAllType, so the same bean handling serves both replies.
     */
    public void getMyFocusClass(final HttpBack<GoodsAllTypeBean> httpBack) {

        // The parameter map is derived from this exact address, so any change to the resource used
        // here also changes what getReqParams is given.
        String url = getServerUrl(R.string.getMyFocusClass);
        Map<String,String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsAllTypeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String rawResponse) {
                        httpBack.onFailure(statusCode, getErrorMsg(statusCode, rawResponse));
                    }
                });
    }

    /**
     * 首页分类 全部分类
     *
     * @param httpBack
     */
    public void goodsTypeAll(final HttpBack<GoodsTypeBean> httpBack) {

        // A third category request without parameters. It uses the same verb and the same
        // GoodsTypeBean result as goodsTypeMain and differs only in the
        // R.string.main_goods_type_all endpoint.
        String url = getServerUrl(R.string.main_goods_type_all);

        m.getInstance().getNetUtils().get().url(url)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsTypeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String rawResponse) {
                        httpBack.onFailure(statusCode, getErrorMsg(statusCode, rawResponse));
                    }
                });
    }

    /**
     * 首页 分类
     *
     * @param id 分类id
     * @param httpBack
     */
    public void goodsTypeDetailsList(int id, int pageNum, int pageSize, double latitude,
                                     double longitude, final HttpBack<GoodsListBean> httpBack) {

        // The category id becomes a path segment. With id 12, the address is the resource text
        // followed by "/12", and that extended address is what getReqParams receives on the next
        // line.
        String url = getServerUrl(R.string.main_goods_offer).concat("/" + id);
        Map<String, String> params = getReqParams(url);
        // Paging values are turned into text with String.valueOf, so pageNum 1 and pageSize 20 are
        // sent as "1" and "20". No bounds are checked, so 0 or negative values are sent unchanged.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Coordinates are converted by string concatenation, which uses Double.toString. 30.25
        // becomes "30.25", 120.0 becomes "120.0", magnitudes below 0.001 switch to exponent form
        // such as "1.0E-4", and NaN would be sent as "NaN".
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 分类产品列表
     *
     * @param typeId 物料分类id
     * @param latitude 纬度
     * @param longitude 经度
     * @param pageNum
     * @param pageSize
     * @param sort 排序
     * @param attributes
     * @param varieties 品种
     * @param roleId 交易类型
     * @param minPrice 最低价格
     * @param maxPrice 最高价格
     * @param minCount 最低成交量
     * @param maxCount 最高成交量
     * @param identified 标识
     * @param updateDay
     * @param transaction
     *
     * @param httpBack
     */
    public void getGoodList(String typeId, String latitude, String longitude, String pageNum,
                            String pageSize, String goodsProvince, String goodsCity, String goodsArea,
                            String sort, String attributes, String varieties, String roleId,
                            String minPrice, String maxPrice, String minCount, String maxCount,
                            String identified, String updateDay, String transaction, final HttpBack<GoodDetailsTypeBean> httpBack) {

        // Every filter is optional. Each argument is checked with TextUtils.isEmpty, and its key
        // is added only when it holds text. Passing null or "" for minPrice, for example, leaves
        // the price floor out of the query instead of sending an empty value.
        String url = getServerUrl(R.string.getGoodsSupply);
        Map<String, String> params = getReqParams(url);

        // Coordinates arrive as strings here, unlike goodsTypeDetailsList, so their exact textual
        // form is whatever the caller built.
        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(attributes))
            params.put("attributes", attributes);

        if (!TextUtils.isEmpty(varieties))
            params.put("varieties", varieties);

        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);

        if (!TextUtils.isEmpty(goodsProvince))
            params.put("goodsProvince", goodsProvince);

        if (!TextUtils.isEmpty(goodsCity))
            params.put("goodsCity", goodsCity);

        if (!TextUtils.isEmpty(goodsArea))
            params.put("goodsArea", goodsArea);

        // sort is forwarded as given. The method does not check it against any set of allowed
        // values.
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);

        // roleId is the filter that the documentation calls the trade type. It is sent under the
        // key roleId exactly as passed.
        if (!TextUtils.isEmpty(roleId))
            params.put("roleId", roleId);

        // minPrice and maxPrice are independent, so either can be sent alone. Nothing here checks
        // that the minimum is not above the maximum, and the same holds for minCount and maxCount.
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);

        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);

        if (!TextUtils.isEmpty(minCount))
            params.put("minCount", minCount);

        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount", maxCount);

        if (!TextUtils.isEmpty(identified))
            params.put("identified", identified);

        // updateDay and transaction are also passed through as plain text with no parsing or range
        // checks.
        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay", updateDay);

        if (!TextUtils.isEmpty(transaction))
            params.put("transaction", transaction);

        // The paging keys for this query are pageNum and pageSize. If both arguments are empty, no
        // paging keys are sent at all.
        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);

        // Each put in this method uses a distinct key, so no filter overwrites another. The reply
        // is formatted as GoodDetailsTypeBean to match the HttpBack type.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodDetailsTypeBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String rawResponse) {
                        httpBack.onFailure(statusCode, getErrorMsg(statusCode, rawResponse));
                    }
                });
    }


    /**
     * 采购列表
     *
     * @param attributes
     * @param typeId
     * @param varietyId 品种id
     * @param purchaseProvince
     * @param purchaseCity
     * @param purchaseArea
     * @param sort
     * @param longitude
     * @param latitude
     * @param roleId
     * @param pageNum
     * @param pageSize
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param orderBy 排序
     * @param isCity 是否同城
     * @param httpBack
     */
    public void goodsPurchaseTodayList(String attributes, String typeId, String varietyId,
                                       String purchaseProvince, String purchaseCity, String purchaseArea,
                                       String sort, String longitude, String latitude, String roleId,
                                       String pageNum, String pageSize, String minPrice, String maxPrice,
                                       String minCount, String maxCount, String identified,
                                       String updateDay, String orderBy, String isCity, final HttpBack<PurchaseListBean> httpBack) {

        // Purchase-list query with the same skip-if-empty rule as getGoodList. Its variety key is
        // varietyId, and its region keys carry the purchase prefix: purchaseProvince, purchaseCity
        // and purchaseArea.
        String url = getServerUrl(R.string.main_goods_purchase_queryList);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(attributes))
            params.put("attributes", attributes);

        if (!TextUtils.isEmpty(varietyId))
            params.put("varietyId", varietyId);

        if (!TextUtils.isEmpty(purchaseProvince))
            params.put("purchaseProvince", purchaseProvince);

        if (!TextUtils.isEmpty(purchaseCity))
            params.put("purchaseCity", purchaseCity);

        if (!TextUtils.isEmpty(purchaseArea))
            params.put("purchaseArea", purchaseArea);

        // maxPrice is added before roleId and minPrice here, but since every key is distinct the
        // order of the puts does not change which values are sent.
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);

        if (!TextUtils.isEmpty(roleId))
            params.put("roleId", roleId);

        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);

        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);

        if (!TextUtils.isEmpty(minCount))
            params.put("minCount", minCount);

        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount", maxCount);

        if (!TextUtils.isEmpty(identified))
            params.put("identified", identified);

        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay", updateDay);

        // orderBy is sent in addition to sort. Both may be present in the same request, and
        // neither replaces the other in this map.
        if (!TextUtils.isEmpty(orderBy))
            params.put("orderBy", orderBy);

        // isCity is forwarded as the caller's text. The method applies no conversion, so the
        // caller must already use the representation the endpoint expects.
        if (!TextUtils.isEmpty(isCity))
            params.put("isCity", isCity);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The PurchaseListBean here is the imported class from the
                        // bean.main.purchase package. getSeachPursch uses the same class, while
                        // getFocusCgData uses a different class with the same simple name.
                        new JsonFormatUtil().format(baseBean, httpBack, PurchaseListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }



    /**
     *  采购详情
     *
     * @param id
     * @param latitude  纬度
     * @param longitude 经度
     * @param httpBack
     */
    public void goodsPurchaseDetails(int id, double latitude, double longitude,
                                     final HttpBack<PurchaseDetailsBean> httpBack) {

        // The purchase id is appended as "/" plus the id, so id 305 yields the resource text
        // followed by "/305". getReqParams then receives that full address.
        String url = getServerUrl(R.string.main_goods_purchase_details).concat("/" + id);
        Map<String, String> params = getReqParams(url);
        // Both coordinates are always sent, converted with Double.toString. A caller without a
        // location still sends whatever doubles it passes, for example "0.0".
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, PurchaseDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 供应报价列表
     *
     * @param id        商品id
     * @param latitude  纬度
     * @param longitude 经度
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void goodsSupplyList(int id, double latitude, double longitude, String pageNum, String pageSize,
                                final HttpBack<SupplyListBean> httpBack) {

        // Unlike goodsTypeDetailsList and goodsPurchaseDetails, no slash is inserted here: id 42
        // is concatenated directly after the resource text. The resource string itself therefore
        // has to end where the id belongs.
        String url = getServerUrl(R.string.main_goods_supply_list).concat(String.valueOf(id));
        Map<String, String> params = getReqParams(url);
        // The coordinates are sent unconditionally and are converted with Double.toString, as in
        // goodsPurchaseDetails.
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        // pageNum and pageSize are put without emptiness checks, so they enter the map exactly as
        // passed, empty strings included.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SupplyListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 采购报价
     *
     * @param goodsId    供应id
     * @param purchaseId 采购id
     * @param quotePrice 报价金额
     * @param measureUnit    单位
     * @param description 描述
     * @param toUserId    接收方用户id
     * @param userId      报价人id
     */
    public void putPurchaseQuoteData(String goodsId, String purchaseId, String quotePrice,
                                     String measureUnit, String description, String toUserId, String userId, final HttpBack<String> httpBack) {

        // Quotes are sent as a POST, and every argument is optional. The method enforces none of
        // goodsId, purchaseId, toUserId or userId, so a request carrying only a price is still
        // enqueued.
        String url = getServerUrl(R.string.putPurchaseQuoteData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(goodsId))
            params.put("goodsId", goodsId);

        if (!TextUtils.isEmpty(purchaseId))
            params.put("purchaseId", purchaseId);

        // quotePrice is forwarded as text without parsing. Forms such as "12.50" or "12,5"
        // therefore reach the server exactly as typed.
        if (!TextUtils.isEmpty(quotePrice))
            params.put("quotePrice", quotePrice);

        if (!TextUtils.isEmpty(measureUnit))
            params.put("measureUnit", measureUnit);

        if (!TextUtils.isEmpty(description))
            params.put("description", description);

        if (!TextUtils.isEmpty(toUserId))
            params.put("toUserId", toUserId);

        if (!TextUtils.isEmpty(userId))
            params.put("userId", userId);

        // The reply is formatted with String.class. The caller gets no structured result from a
        // quote, only the text outcome or a failure.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 添加采购
     *
     * @param purchaseType
     * @param purchaseVariety
     * @param frequency
     * @param measureUnit
     * @param measureCount
     * @param required
     * @param toAddressId
     * @param purchaseUserRole 采购用户角色
     * @param purchaseProvince
     * @param purchaseCity
     * @param purchaseArea
     * @param latitude
     * @param longtitude
     * @param purchaseDesc     资质说明
     * @param httpBack
     */
    public void putAddPurchaseData(String purchaseType, String purchaseVariety, String frequency,
                                   String measureUnit, String measureCount, String required,
                                   String toAddressId, String purchaseUserRole, String purchaseProvince,
                                   String purchaseCity, String purchaseArea, String latitude, String longtitude,
                                   String purchaseDesc, final HttpBack<String> httpBack) {

        // Creates a purchase by POST. Each of its fourteen fields is added only when non-empty, so
        // the server receives just the fields the caller filled in.
        String url = getServerUrl(R.string.putAddPurchaseData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(purchaseType))
            params.put("purchaseType", purchaseType);

        if (!TextUtils.isEmpty(purchaseVariety))
            params.put("purchaseVariety", purchaseVariety);

        if (!TextUtils.isEmpty(frequency))
            params.put("frequency", frequency);

        if (!TextUtils.isEmpty(measureUnit))
            params.put("measureUnit", measureUnit);

        if (!TextUtils.isEmpty(measureCount))
            params.put("measureCount", measureCount);

        if (!TextUtils.isEmpty(required))
            params.put("required", required);

        // toAddressId is a string id, presumably from the address methods further down; it is sent
        // only when the caller supplies one.
        if (!TextUtils.isEmpty(toAddressId))
            params.put("toAddressId", toAddressId);

        if (!TextUtils.isEmpty(purchaseUserRole))
            params.put("purchaseUserRole", purchaseUserRole);

        if (!TextUtils.isEmpty(purchaseProvince))
            params.put("purchaseProvince", purchaseProvince);

        if (!TextUtils.isEmpty(purchaseCity))
            params.put("purchaseCity", purchaseCity);

        if (!TextUtils.isEmpty(purchaseArea))
            params.put("purchaseArea", purchaseArea);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        // The key is spelled longtitude, matching the parameter name, while the list and search
        // queries use longitude. Changing the spelling here changes the key the server receives.
        if (!TextUtils.isEmpty(longtitude))
            params.put("longtitude", longtitude);

        if (!TextUtils.isEmpty(purchaseDesc))
            params.put("purchaseDesc", purchaseDesc);

        // Sent with post(), while putEditSupplyData uses put(). The verb for each endpoint is
        // fixed per method and is not derived from the data.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 编辑采购
     *
     * @param id               采购信息id
     * @param purchaseType
     * @param purchaseVariety
     * @param frequency
     * @param measureUnit
     * @param measureCount
     * @param required
     * @param toAddressId
     * @param purchaseUserRole
     * @param purchaseProvince
     * @param purchaseCity
     * @param purchaseArea
     * @param latitude
     * @param longtitude
     * @param purchaseDesc
     * @param httpBack
     */
    public void putEditPurchaseData(String id, String purchaseType, String purchaseVariety, String frequency,
                                    String measureUnit, String measureCount, String required, String toAddressId,
                                    String purchaseUserRole, String purchaseProvince, String purchaseCity,
                                    String purchaseArea, String latitude, String longtitude, String purchaseDesc,
                                    final HttpBack<String> httpBack) {
        // Takes the fields of putAddPurchaseData plus id, and is also sent with POST, but to
        // R.string.putEditPurchaseData. Because empty fields are dropped, an edit cannot clear a
        // field by passing an empty string.
        String url = getServerUrl(R.string.putEditPurchaseData);
        Map<String, String> params = getReqParams(url);

        // If id is empty it is also left out, and the request is still sent, without any id entry
        // in the map.
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        if (!TextUtils.isEmpty(purchaseType))
            params.put("purchaseType", purchaseType);

        if (!TextUtils.isEmpty(purchaseVariety))
            params.put("purchaseVariety", purchaseVariety);

        if (!TextUtils.isEmpty(frequency))
            params.put("frequency", frequency);

        if (!TextUtils.isEmpty(measureUnit))
            params.put("measureUnit", measureUnit);

        if (!TextUtils.isEmpty(measureCount))
            params.put("measureCount", measureCount);

        if (!TextUtils.isEmpty(required))
            params.put("required", required);

        if (!TextUtils.isEmpty(toAddressId))
            params.put("toAddressId", toAddressId);

        if (!TextUtils.isEmpty(purchaseUserRole))
            params.put("purchaseUserRole", purchaseUserRole);

        if (!TextUtils.isEmpty(purchaseProvince))
            params.put("purchaseProvince", purchaseProvince);

        if (!TextUtils.isEmpty(purchaseCity))
            params.put("purchaseCity", purchaseCity);

        if (!TextUtils.isEmpty(purchaseArea))
            params.put("purchaseArea", purchaseArea);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        // Edits use the same longtitude key spelling as creation, so the two methods stay
        // consistent with each other.
        if (!TextUtils.isEmpty(longtitude))
            params.put("longtitude", longtitude);

        if (!TextUtils.isEmpty(purchaseDesc))
            params.put("purchaseDesc", purchaseDesc);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 添加供应
     *
     * @param typeId
     * @param transactionType 交易类型
     * @param goodsName
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param goodsUserRole 物料角色
     * @param longitude
     * @param latitude
     * @param map
     * @param freightFee
     * @param goodsIntroduce
     * @param goodsBuyInfo
     * @param goodsAttribute
     * @param goodsDes
     * @param goodsLadderprice
     * @param goodsStatus
     * @param goodsBooking
     * @param business
     * @param negotiation
     * @param videoUrl
     * @param httpBack
     */
    public void putAddSupplyData(String typeId, String transactionType, String goodsName,
                                 String goodsProvince, String goodsCity, String goodsArea,
                                 String goodsUserRole, String longitude, String latitude,
                                 Map<String, File> map, String freightFee, String goodsIntroduce,
                                 String goodsBuyInfo, String goodsAttribute, String goodsDes, String goodsLadderprice,
                                 String goodsStatus, String goodsBooking, String business, String negotiation,
                                 String videoUrl, final HttpBack<String> httpBack) {

        // Creating a supply goes through upload(), so the image files in map can travel with the
        // form fields in one request. Most fields follow the skip-if-empty rule.
        String url = getServerUrl(R.string.putAddSupplyData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);

        if (!TextUtils.isEmpty(transactionType))
            params.put("transactionType", transactionType);

        if (!TextUtils.isEmpty(goodsName))
            params.put("goodsName", goodsName);

        if (!TextUtils.isEmpty(goodsProvince))
            params.put("goodsProvince", goodsProvince);

        if (!TextUtils.isEmpty(goodsCity))
            params.put("goodsCity", goodsCity);

        if (!TextUtils.isEmpty(goodsArea))
            params.put("goodsArea", goodsArea);

        // goodsUserRole is the material-role value. Like the other fields, it is omitted rather
        // than sent empty when the caller has none.
        if (!TextUtils.isEmpty(goodsUserRole))
            params.put("goodsUserRole", goodsUserRole);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(freightFee))
            params.put("freightFee", freightFee);

        if (!TextUtils.isEmpty(goodsIntroduce))
            params.put("goodsIntroduce", goodsIntroduce);

        if (!TextUtils.isEmpty(goodsBuyInfo))
            params.put("goodsBuyInfo", goodsBuyInfo);

        if (!TextUtils.isEmpty(goodsDes))
            params.put("goodsDes", goodsDes);

        // The ladder pricing goes as the single text value goodsLadderprice. Its inner format is
        // built by the caller and is not inspected here.
        if (!TextUtils.isEmpty(goodsLadderprice))
            params.put("goodsLadderprice", goodsLadderprice);

        if (!TextUtils.isEmpty(goodsStatus))
            params.put("goodsStatus", goodsStatus);

        if (!TextUtils.isEmpty(business))
            params.put("business", business);

        if (!TextUtils.isEmpty(negotiation))
            params.put("negotiation", negotiation);

        if (!TextUtils.isEmpty(videoUrl))
            params.put("videoUrl", videoUrl);

        // goodsBooking and goodsAttribute skip the emptiness check, so even an empty string is
        // sent under these keys. In putEditSupplyData only goodsAttribute is treated this way.
        params.put("goodsBooking", goodsBooking);
        params.put("goodsAttribute", goodsAttribute);
        // files(map) attaches the images. goodsIntroduce, goodsBuyInfo and goodsDes go only as
        // form text, and nothing here limits their length.
        m.getInstance().getNetUtils().upload().url(url)
                .params(params)
                .files(map)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 编辑供应商品
     *
     * @param id
     * @param goodsImg 图
     * @param typeId
     * @param transactionType
     * @param goodsName
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param longitude
     * @param latitude
     * @param goodsUserRole
     * @param goodsAttribute
     * @param priceInfo
     * @param freightFee
     * @param goodsStatus
     * @param goodsBooking
     * @param goodsIntroduce
     * @param goodsBuyinfo
     * @param goodsDes
     * @param negotiation
     * @param videoUrl
     * @param httpBack
     */
    public void putEditSupplyData(String id, String goodsImg, String typeId, String transactionType,
                                  String goodsName, String goodsProvince, String goodsCity, String goodsArea,
                                  String longitude, String latitude, String goodsUserRole,String goodsAttribute, String priceInfo,
                                  String freightFee, String goodsStatus, String goodsBooking, String goodsIntroduce,
                                  String goodsBuyinfo, String goodsDes, String negotiation, String videoUrl,
                                  final HttpBack<String> httpBack) {
        // Edits are sent with put() and without files, so images travel as the goodsImg string
        // instead of the File map used when adding. Ladder pricing is sent as priceInfo rather
        // than goodsLadderprice.
        String url = getServerUrl(R.string.putEditSupplyData);
        Map<String, String> params = getReqParams(url);

        // A missing id is dropped like any other empty field, and the put request still goes out.
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        if (!TextUtils.isEmpty(goodsImg))
            params.put("goodsImg", goodsImg);

        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);

        if (!TextUtils.isEmpty(transactionType))
            params.put("transactionType", transactionType);

        if (!TextUtils.isEmpty(goodsName))
            params.put("goodsName", goodsName);

        if (!TextUtils.isEmpty(goodsProvince))
            params.put("goodsProvince", goodsProvince);

        if (!TextUtils.isEmpty(goodsCity))
            params.put("goodsCity", goodsCity);

        if (!TextUtils.isEmpty(goodsArea))
            params.put("goodsArea", goodsArea);

        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(goodsUserRole))
            params.put("goodsUserRole", goodsUserRole);

        if (!TextUtils.isEmpty(priceInfo))
            params.put("priceInfo", priceInfo);

        if (!TextUtils.isEmpty(freightFee))
            params.put("freightFee", freightFee);

        if (!TextUtils.isEmpty(goodsStatus))
            params.put("goodsStatus", goodsStatus);

        // Here goodsBooking is conditional, so an empty booking value is omitted on edit but sent
        // as empty on creation.
        if (!TextUtils.isEmpty(goodsBooking))
            params.put("goodsBooking", goodsBooking);

        if (!TextUtils.isEmpty(goodsIntroduce))
            params.put("goodsIntroduce", goodsIntroduce);

        // The key here is goodsBuyinfo with a lower-case i, while putAddSupplyData sends
        // goodsBuyInfo. The two methods send different spellings for this field.
        if (!TextUtils.isEmpty(goodsBuyinfo))
            params.put("goodsBuyinfo", goodsBuyinfo);

        if (!TextUtils.isEmpty(goodsDes))
            params.put("goodsDes", goodsDes);

        if (!TextUtils.isEmpty(negotiation))
            params.put("negotiation", negotiation);

        if (!TextUtils.isEmpty(videoUrl))
            params.put("videoUrl", videoUrl);

        // goodsAttribute bypasses the emptiness check, so an empty attribute string is sent rather
        // than omitted, matching the creation method.
        params.put("goodsAttribute",goodsAttribute);


        m.getInstance().getNetUtils().put().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 商品详情
     *
     * @param goodsId  商品id
     * @param httpBack
     */
    public void goodsDetails(final String goodsId, final HttpBack<GoodsDetailsBean> httpBack) {

        // The goods id is appended directly with String.concat, so goodsId "88" yields the
        // resource text followed by "88". concat throws NullPointerException for a null goodsId
        // before any request is built.
        String detailsUrl = getServerUrl(R.string.main_good_details).concat(goodsId);

        // No parameter map is attached, so the address alone identifies the goods.
        m.getInstance().getNetUtils().get().url(detailsUrl)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GoodsDetailsBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     *
     * @param shopId   店铺id
     * @param httpBack
     */
    public void getShopCall(final String shopId, final HttpBack<ShopCallBean> httpBack) {

        String url = getServerUrl(R.string.getShop);
        Map<String, String> params = getReqParams(url);
        // shopId is put without a check, so an empty id is still sent. The method relies on the
        // caller to supply a real value.
        params.put("shopId", shopId);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The reply is formatted as ShopCallBean, which the caller's HttpBack must
                        // be typed for.
                        new JsonFormatUtil().format(baseBean, httpBack, ShopCallBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 联盟活动详情
     *
     * @param activityId 联盟活动id
     * @param httpBack
     */
    public void syndicateDetail(final String activityId, final HttpBack<SyndicateDetailBean> httpBack) {

        // Fetches the detail from R.string.getDetails with a GET. The activity is identified by a
        // parameter, not by a path segment as in goodsDetails.
        String url = getServerUrl(R.string.getDetails);
        Map<String, String> params = getReqParams(url);
        // activityId is put unconditionally, so an empty or null value is not filtered out by this
        // method.
        params.put("activityId", activityId);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SyndicateDetailBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 全部角色列表
     *
     * @param httpBack
     */
    public void getUserRoll(final HttpBack<UserRoleBean> httpBack) {

        // Uses post() even though no caller argument is added. The only form content is whatever
        // getReqParams supplies for this address.
        String url = getServerUrl(R.string.getRoleALL);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The role list arrives formatted as UserRoleBean. Other methods, such as
                        // putAddPurchaseData and getGoodList, take role values as plain strings.
                        new JsonFormatUtil().format(baseBean, httpBack, UserRoleBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 获取IM用户签名
     *
     * @param httpBack
     */
    public void getUsersig(String identifier, final HttpBack<String> httpBack) {
        // Requests a signature string for the given identifier with a GET. The result is formatted
        // with String.class.
        String url = getServerUrl(R.string.getUsersig);
        Map<String, String> params = getReqParams(url);
        // identifier is always put, even when empty, so this method forwards whatever the caller
        // holds.
        params.put("identifier", identifier);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }

    /**
     * 创建订单
     *
     * @param purchaseOrderIds
     * @param createOrderReq
     * @param platformCouponsId 用户优惠券id
     * @param httpBack
     */
    public void createOrder(String purchaseOrderIds, List<OrderParamsBean> createOrderReq, String platformCouponsId,
                            final HttpBack<CreateOrderBean> httpBack) {
        String url = getServerUrl(R.string.order_createOrder);
        Map<String, String> params = getReqParams(url);
        // The order lines are serialized by fastjson into one JSON array string and sent as a
        // single form value. This key is put unconditionally, so an empty list is sent as "[]".
        params.put("createOrderReq", JSONArray.toJSONString(createOrderReq));
        // purchaseOrderIds is optional and omitted when empty, so an order can be requested from
        // createOrderReq alone.
        if (!TextUtils.isEmpty(purchaseOrderIds))
            params.put("purchaseOrderIds", purchaseOrderIds);

        // The coupon id is added only when present. Without it, no platformCouponsId key appears
        // in the request.
        if (!TextUtils.isEmpty(platformCouponsId))
            params.put("platformCouponsId", platformCouponsId);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The reply is formatted as CreateOrderBean rather than String, so the
                        // caller receives a structured result for the new order.
                        new JsonFormatUtil().format(baseBean, httpBack, CreateOrderBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }


    /**
     * Requests measurement units with a GET. With typeId empty, the request still goes out and
     * carries only the getReqParams map.
     */
    public void getMeasure(String typeId, final HttpBack<MeasureListBean> httpBack) {
        String url = getServerUrl(R.string.getMeasure);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, MeasureListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }





    /**
     * 新增修改 地址，type 为 1 时修改，否则新增
     *
     * @param id
     * @param area
     * @param city
     * @param detail
     * @param latitude
     * @param longitude
     * @param name
     * @param phone
     * @param province
     * @param httpBack
     */
    public void putAddEditAddressData(String id,String area,String city,String detail,String latitude,String longitude,
                                      String name,String phone,String province,int type,final HttpBack<String> httpBack) {
        // url is declared without a value and assigned in both branches of the type test. Both
        // branches always assign it, so the compiler accepts its later use.
        String url ;
        // Only the exact value 1 selects update; 0, 2 or any other int falls through to creation.
        // For example, type 2 posts to createAddress.
        if (1 == type){
            url = getServerUrl(R.string.updateAddress);
        }else {
            url = getServerUrl(R.string.createAddress);
        }

        // getReqParams receives whichever of the two addresses was chosen above, so its input
        // depends on type.
        Map<String, String> params = getReqParams(url);
        // These checks use the app's own StringUtils.isEmpty instead of TextUtils, unlike the rest
        // of the class. id is optional here and is dropped when empty.
        if (!StringUtils.isEmpty(id))
            params.put("id", id);
        if (!StringUtils.isEmpty(area))
            params.put("area", area);
        if (!StringUtils.isEmpty(city))
            params.put("city", city);
        if (!StringUtils.isEmpty(detail))
            params.put("detail", detail);
        if (!StringUtils.isEmpty(latitude))
            params.put("latitude", latitude);
        if (!StringUtils.isEmpty(longitude))
            params.put("longitude", longitude);
        if (!StringUtils.isEmpty(name))
            params.put("name", name);
        if (!StringUtils.isEmpty(phone))
            params.put("phone", phone);
        if (!StringUtils.isEmpty(province))
            params.put("province", province);

        // One handler instance is built before the verb is chosen and is shared by both branches,
        // so success and failure handling are identical for create and update.
        RawResponseHandler callback = new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String rawResponse) {
                BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String rawResponse) {
                httpBack.onFailure(code, getErrorMsg(code, rawResponse));
            }
        };
        // The same type test is repeated to pick the verb: update uses put() and creation uses
        // post(). This test must stay in step with the address choice above, or the update address
        // would receive a POST.
        if (1 == type){
            m.getInstance().getNetUtils().put().url(url)
                    .params(params)
                    .enqueue(callback);
        }else {
            m.getInstance().getNetUtils().post().url(url)
                    .params(params)
                    .enqueue(callback);
        }
    }


    /**
     * All four filters are optional. A call with every argument empty requests banners with only
     * the getReqParams entries.
     */
    public void getBannerList(String promotionType,String businessTypeId,String goodsTypeId,String goodsVarietyId,
                              final HttpBack<BannerListBean> httpBack) {
        String url = getServerUrl(R.string.getBannerList);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(promotionType))
            params.put("promotionType", promotionType);
        if (!TextUtils.isEmpty(businessTypeId))
            params.put("businessTypeId", businessTypeId);
        if (!TextUtils.isEmpty(goodsTypeId))
            params.put("goodsTypeId", goodsTypeId);
        if (!TextUtils.isEmpty(goodsVarietyId))
            params.put("goodsVarietyId", goodsVarietyId);

        // The reply is formatted as BannerListBean. The same handler shape is used regardless of
        // how many filters were sent.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, BannerListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * Requests the recent-search history with a GET from R.string.goodsRecent. No caller argument
     * is involved, so the map comes only from getReqParams.
     */
    public void getHistory(final HttpBack<SeachHistoryBean> httpBack) {
        String url = getServerUrl(R.string.goodsRecent);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SeachHistoryBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 热词查询
     *
     * @param httpBack
     */
    public void getSearchHot( final HttpBack<SearchHotBean> httpBack) {
        // The hot-word list comes from R.string.hotWord with a GET and no caller arguments. The
        // reply is formatted as SearchHotBean.
        String url = getServerUrl(R.string.hotWord);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SearchHotBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 供应搜索
     *
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param typeId
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param sortType
     * @param sort
     * @param roleId
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param transaction
     * @param keyWord
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getSeachSupply(String longitude, String latitude, String attributes, String varieties,
                               String typeId, String goodsProvince, String goodsCity, String goodsArea,
                               String sortType, String sort, String roleId, String minPrice, String maxPrice,
                               String minCount, String maxCount, String identified, String updateDay, String transaction,
                               String keyWord, String pageNum, String pageSize, final HttpBack<SearchSupplyBean> httpBack) {
        // Supply search shares most keys with getGoodList. It additionally sends sortType
        // alongside sort, and sends the search text under keyWord with an upper-case W.
        String url = getServerUrl(R.string.searchGoods);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(longitude))
            params.put("longitude",longitude );
        if (!TextUtils.isEmpty(latitude))
            params.put("latitude",latitude );
        if (!TextUtils.isEmpty(attributes))
            params.put("attributes",attributes );
        if (!TextUtils.isEmpty(varieties))
            params.put("varieties",varieties );
        if (!TextUtils.isEmpty(typeId))
            params.put("typeId",typeId );
        if (!TextUtils.isEmpty(goodsProvince))
            params.put("goodsProvince",goodsProvince );
        if (!TextUtils.isEmpty(goodsCity))
            params.put("goodsCity",goodsCity );
        if (!TextUtils.isEmpty(goodsArea))
            params.put("goodsArea",goodsArea );
        // sortType and sort are independent optional keys. Both can be present at once, and
        // neither is derived from the other here.
        if (!TextUtils.isEmpty(sortType))
            params.put("sortType",sortType );
        if (!TextUtils.isEmpty(sort))
            params.put("sort",sort );
        if (!TextUtils.isEmpty(roleId))
            params.put("roleId",roleId );
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice",minPrice );
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice",maxPrice );
        if (!TextUtils.isEmpty(minCount))
            params.put("minCount",minCount );
        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount",maxCount );
        if (!TextUtils.isEmpty(identified))
            params.put("identified",identified );
        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay",updateDay );
        // keyWord is omitted when empty, so a search without text still runs with the remaining
        // filters only.
        if (!TextUtils.isEmpty(keyWord))
            params.put("keyWord",keyWord );
        if (!TextUtils.isEmpty(transaction))
            params.put("transaction",transaction );
        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum",pageNum );
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize",pageSize );

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The reply is formatted as SearchSupplyBean, a different class from the
                        // GoodDetailsTypeBean used by the category list in getGoodList.
                        new JsonFormatUtil().format(baseBean, httpBack, SearchSupplyBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 采购搜索
     *
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param typeId
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param sortType
     * @param sort
     * @param roleId
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param transaction
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getSeachPursch(String longitude, String latitude, String attributes, String varieties,
                               String typeId, String goodsProvince, String goodsCity, String goodsArea,
                               String sortType, String sort, String roleId, String minPrice, String maxPrice,
                               String minCount, String maxCount, String identified, String updateDay, String transaction,
                               String keyword, String pageNum, String pageSize, final HttpBack<PurchaseListBean> httpBack) {
        // Though it searches purchases, this method uses the region keys goodsProvince, goodsCity
        // and goodsArea rather than the purchase-prefixed keys of goodsPurchaseTodayList. The
        // variety filter is sent as varieties rather than varietyId.
        String url = getServerUrl(R.string.purchaseSearch);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(longitude))
            params.put("longitude",longitude );
        if (!TextUtils.isEmpty(latitude))
            params.put("latitude",latitude );
        if (!TextUtils.isEmpty(attributes))
            params.put("attributes",attributes );
        if (!TextUtils.isEmpty(varieties))
            params.put("varieties",varieties );
        if (!TextUtils.isEmpty(typeId))
            params.put("typeId",typeId );
        if (!TextUtils.isEmpty(goodsProvince))
            params.put("goodsProvince",goodsProvince );
        if (!TextUtils.isEmpty(goodsCity))
            params.put("goodsCity",goodsCity );
        if (!TextUtils.isEmpty(goodsArea))
            params.put("goodsArea",goodsArea );
        if (!TextUtils.isEmpty(sortType))
            params.put("sortType",sortType );
        if (!TextUtils.isEmpty(sort))
            params.put("sort",sort );
        if (!TextUtils.isEmpty(roleId))
            params.put("roleId",roleId );
        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice",minPrice );
        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice",maxPrice );
        if (!TextUtils.isEmpty(minCount))
            params.put("minCount",minCount );
        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount",maxCount );
        if (!TextUtils.isEmpty(identified))
            params.put("identified",identified );
        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay",updateDay );
        // The text key is keyword in lower case here, unlike keyWord in getSeachSupply. Each
        // spelling is sent as written.
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword",keyword );
        if (!TextUtils.isEmpty(transaction))
            params.put("transaction",transaction );
        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum",pageNum );
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize",pageSize );

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The result uses the same PurchaseListBean as goodsPurchaseTodayList, so
                        // both purchase lists can be displayed with the same bean.
                        new JsonFormatUtil().format(baseBean, httpBack, PurchaseListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 店铺搜索
     *
     * @param keyword
     * @param type
     * @param province
     * @param city
     * @param area
     * @param longitude
     * @param latitude
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getSeachShop(String keyword,String type,String province,String city,String area,
                               String longitude,String latitude,String pageNum,String pageSize,
                               final HttpBack<SearchShopBean> httpBack) {
        // Shop search uses the plain province, city and area keys plus a type filter. All nine
        // values are optional strings.
        String url = getServerUrl(R.string.searchShop);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword",keyword );
        if (!TextUtils.isEmpty(type))
            params.put("type",type );
        if (!TextUtils.isEmpty(province))
            params.put("province",province );
        if (!TextUtils.isEmpty(city))
            params.put("city",city );
        if (!TextUtils.isEmpty(area))
            params.put("area",area );
        if (!TextUtils.isEmpty(longitude))
            params.put("longitude",longitude );
        if (!TextUtils.isEmpty(latitude))
            params.put("latitude",latitude );
        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum",pageNum );
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize",pageSize );

        // Sent with get(). The reply is formatted as SearchShopBean.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, SearchShopBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 等级权益列表
     *
     * @param httpBack
     */
    public void getUserLevelData(final HttpBack<UserLevelBean> httpBack) {
        // Fetches level benefits with post() and no caller arguments. The reply is formatted as
        // UserLevelBean.
        String url = getServerUrl(R.string.getUserLevelData);
        Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, UserLevelBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * Unlike getUserLevelData and getAllLevelData, this level request uses get() and formats its
     * reply with String.class, so the caller receives text rather than a bean.
     */
    public void getMyLevelData(final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.getMyLevelData);
        Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 获取所有等级描述
     *
     * @param httpBack
     */
    public void getAllLevelData(final HttpBack<AllLevelBean> httpBack) {
        // Fetches all level descriptions with post(). The reply is formatted as AllLevelBean.
        String url = getServerUrl(R.string.getAllLevelData);
        Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, AllLevelBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }



    /**
     * 加入到购物车
     *
     * @param goodsAmount          购买数量
     * @param goodsId              商品id
     * @param goodsLadderpriceId   商品梯度价格id
     * @param shopId               店铺id
     * @param httpBack
     */
    public void putAddCartData(String goodsAmount, String goodsId, String goodsLadderpriceId,
                               String shopId, final HttpBack<String> httpBack) {
        // Quantity, goods id, price-tier id and shop id are all optional strings.
        String url = getServerUrl(R.string.putAddCartData);
        Map<String, String> params = getReqParams(url);
        // goodsAmount is neither parsed nor range-checked here, so 0 or negative counts are sent
        // as given.
        if (!TextUtils.isEmpty(goodsAmount))
            params.put("goodsAmount", goodsAmount);
        if (!TextUtils.isEmpty(goodsId))
            params.put("goodsId", goodsId);
        if (!TextUtils.isEmpty(goodsLadderpriceId))
            params.put("goodsLadderpriceId", goodsLadderpriceId);
        if (!TextUtils.isEmpty(shopId))
            params.put("shopId", shopId);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 获取购物车列表
     *
     * @param currentPage
     * @param pageItemSize
     * @param httpBack
     */
    public void getCartListData(String currentPage, String pageItemSize, final HttpBack<CartListBean> httpBack) {
        // Cart paging uses currentPage and pageItemSize rather than pageNum and pageSize. If both
        // are empty, no paging keys are sent.
        String url = getServerUrl(R.string.getCartListData);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(currentPage))
            params.put("currentPage", currentPage);
        if (!TextUtils.isEmpty(pageItemSize))
            params.put("pageItemSize", pageItemSize);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, CartListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 设置选中商品
     *
     * @param purchaseOrderIds 选好的采购表id
     * @param ischeck          是否选中
     * @param httpBack
     */
    public void setCartGoodIsCheck(String purchaseOrderIds,  String ischeck, final HttpBack<String> httpBack) {
        // purchaseOrderIds is a single string, so several ids must already be joined by the
        // caller. ischeck is sent as text and is omitted when empty.
        String url = getServerUrl(R.string.setCartGoodIsCheck);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(purchaseOrderIds))
            params.put("purchaseOrderIds", purchaseOrderIds);
        if (!TextUtils.isEmpty(ischeck))
            params.put("ischeck", ischeck);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 购物车删除
     *
     * @param purchaseOrderIds 选好的采购表id
     * @param httpBack
     */
    public void putDeleteCartData(String purchaseOrderIds, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putDeleteCartData);
        Map<String, String> params = getReqParams(url);
        // The ids are put unconditionally, so an empty string still produces a delete request
        // carrying an empty purchaseOrderIds value.
        params.put("purchaseOrderIds", purchaseOrderIds);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 修改购物车商品数量
     *
     * @param amount 当前数量
     * @param purchaseOrderId 采购信息表id
     * @param httpBack
     */
    public void editCartGoodCount(String amount, String purchaseOrderId, final HttpBack<String> httpBack) {
        // amount is a string and is not range-checked. A value such as "0" is sent as is, and this
        // method does not branch to delete.
        String url = getServerUrl(R.string.editCartGoodCount);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(amount))
            params.put("amount", amount);
        if (!TextUtils.isEmpty(purchaseOrderId))
            params.put("purchaseOrderId", purchaseOrderId);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 关注与取消关注
     *
     * @param followId   关注id
     * @param activityId 联盟活动id
     * @param type       类别
     */
    public void putCollectData(String followId, String activityId, String type, final HttpBack<String> httpBack) {

        // One POST endpoint serves both follow and unfollow. followId, activityId and type are all
        // optional, so a call may carry one, both or neither of the ids.
        String url = getServerUrl(R.string.putCollectData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(followId))
            params.put("followId", followId);

        if (!TextUtils.isEmpty(activityId))
            params.put("activityId", activityId);

        if (!TextUtils.isEmpty(type))
            params.put("type", type);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {

                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }

    /**
     * Uses the page and pageSize keys, different from the other lists. getEvaluateSddList below is
     * identical apart from its R.string.getEvaluateSddList endpoint.
     */
    public void getEvaluateFcdList(String page, String pageSize, String status, final HttpBack<EvaluateListBean> httpBack) {
        String url = getServerUrl(R.string.getEvaluateFcdList);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);
        // status is put unconditionally, so it is sent even when empty, while page and pageSize
        // are dropped when empty.
        params.put("status", status);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, EvaluateListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * Mirrors getEvaluateFcdList key for key, including the unconditional status entry. It uses
     * the same EvaluateListBean result.
     */
    public void getEvaluateSddList(String page, String pageSize, String status, final HttpBack<EvaluateListBean> httpBack) {
        String url = getServerUrl(R.string.getEvaluateSddList);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(page))
            params.put("page", page);
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);
        params.put("status", status);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, EvaluateListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * Fetches one evaluation with a GET. commentId is put without a check, so an empty id is still
     * sent.
     */
    public void getEvaluateDetailData(String commentId, final HttpBack<EvaluateDetailBean> httpBack) {
        String url = getServerUrl(R.string.getEvaluateDetailData);
        Map<String, String> params = getReqParams(url);
        params.put("commentId", commentId);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, EvaluateDetailBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 供应商理由列表
     *
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getReasonListData(String pageNum, String pageSize, final HttpBack<NameValueBean> httpBack) {
        // Requests the reason list with pageNum and pageSize paging. The reply is formatted as
        // NameValueBean.
        String url = getServerUrl(R.string.getReasonListData);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, NameValueBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 获取申诉列表
     *
     * @param currentPage
     * @param pageItemSize
     * @param queryType  查询类型
     * @param status 申诉状态
     * @param httpBack
     */
    public void getMyAppealList(String currentPage, String pageItemSize,String queryType, String status,
                                final HttpBack<AppeaBean> httpBack) {
        // Appeal paging follows the cart style, with currentPage and pageItemSize. queryType and
        // status narrow the list and are omitted when empty.
        String url = getServerUrl(R.string.getMyAppealList);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(currentPage))
            params.put("currentPage", currentPage);
        if (!TextUtils.isEmpty(pageItemSize))
            params.put("pageItemSize", pageItemSize);
        if (!TextUtils.isEmpty(queryType))
            params.put("queryType", queryType);
        if (!TextUtils.isEmpty(status))
            params.put("status", status);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, AppeaBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 取消申诉
     *
     * @param id
     * @param httpBack
     */
    public void putCancelAppealData(String id, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putCancelAppealData);
        // getReqParams is called with the base address before the id is appended, so it never sees
        // the id. The request itself goes to the extended address: id "15" gives the base text
        // followed by "15".
        Map<String, String> params = getReqParams(url);
        // String concatenation turns a null id into the text null inside the address. The
        // emptiness check below still keeps the id parameter out in that case.
        url += id;
        // When id is non-empty, it is sent twice: once in the path and once as the id parameter.
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        // Cancellation is sent with get(), while agree and disagree below use post().
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * Loads an appeal detail by GET, using the same path-plus-parameter scheme as
     * putCancelAppealData. The reply is formatted as AppealDetailBean.
     */
    public void getAppealDetailData(String id, final HttpBack<AppealDetailBean> httpBack) {
        String url = getServerUrl(R.string.getAppealDetailData);
        Map<String, String> params = getReqParams(url);
        // The id is appended after getReqParams has run, exactly as in the cancel method, so both
        // methods give getReqParams the bare base address.
        url += id;
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, AppealDetailBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 同意申诉
     *
     * @param id
     * @param httpBack
     */
    public void putAgreeAppealData(String id, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putAgreeAppealData);
        Map<String, String> params = getReqParams(url);
        // The id goes into the path after the parameter map has been built, and is repeated as the
        // id parameter when non-empty.
        url += id;
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        // Sent with post(). The reply is formatted with String.class, like the other
        // state-changing appeal calls.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 拒绝申诉
     *
     * @param id
     * @param httpBack
     */
    public void putDisagreeAppealData(String id, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putDisagreeAppealData);
        Map<String, String> params = getReqParams(url);
        // Same order as putAgreeAppealData: the parameter map is taken from the base address, and
        // then the id is appended to the address used for the request.
        url += id;
        if (!TextUtils.isEmpty(id))
            params.put("id", id);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 广告任务详情
     *
     * @param promotionId 广告主键id
     * @param httpBack
     */
    public void getAdvertDetail(final String promotionId, final HttpBack<AdvDetailBean> httpBack) {

        String url = getServerUrl(R.string.getAdvertDetail);
        Map<String, String> params = getReqParams(url);
        // promotionId is put unconditionally, so the method forwards an empty id rather than
        // skipping the request.
        params.put("promotionId", promotionId);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, AdvDetailBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }

    /**
     * 已关注供应商
     */
    public void getFocusGyData(String pageNum, String pageSize, String longitude, String latitude,
                               String isCity, String province, String city, String area,
                               String attributes, String varieties, String roleId, String minPrice, String maxPrice,
                               String minCount, String maxCount, String identified, String updateDay,
                               final HttpBack<AttentionListBean> httpBack) {

        // Followed-supplier list with paging and the full filter set. Its region keys are the
        // unprefixed province, city and area, and isCity is sent only when non-empty.
        String url = getServerUrl(R.string.getFocusGyData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(isCity))
            params.put("isCity", isCity);

        if (!TextUtils.isEmpty(province))
            params.put("province", province);

        if (!TextUtils.isEmpty(city))
            params.put("city", city);

        if (!TextUtils.isEmpty(area))
            params.put("area", area);

        if (!TextUtils.isEmpty(attributes))
            params.put("attributes", attributes);

        if (!TextUtils.isEmpty(varieties))
            params.put("varieties", varieties);

        if (!TextUtils.isEmpty(roleId))
            params.put("roleId", roleId);

        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);

        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);

        if (!TextUtils.isEmpty(minCount))
            params.put("minCount", minCount);

        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount", maxCount);

        if (!TextUtils.isEmpty(identified))
            params.put("identified", identified);

        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay", updateDay);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {

                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The reply is formatted as AttentionListBean.
                        new JsonFormatUtil().format(baseBean, httpBack, AttentionListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }


    /**
     * 已关注采购商
     */
    public void getFocusCgData(String pageNum, String pageSize, String longitude, String latitude,
                               String isCity, String province, String city, String area,
                               String attributes, String varieties, String roleId, String minPrice, String maxPrice,
                               String minCount, String maxCount, String identified, String updateDay,
                               final HttpBack<com.lannevan.hssyt.bean.home.PurchaseListBean> httpBack) {

        // Mirrors getFocusGyData key for key. It differs only in the endpoint and the result
        // class.
        String url = getServerUrl(R.string.getFocusCgData);
        Map<String, String> params = getReqParams(url);

        if (!TextUtils.isEmpty(pageNum))
            params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(longitude))
            params.put("longitude", longitude);

        if (!TextUtils.isEmpty(latitude))
            params.put("latitude", latitude);

        if (!TextUtils.isEmpty(isCity))
            params.put("isCity", isCity);

        if (!TextUtils.isEmpty(province))
            params.put("province", province);

        if (!TextUtils.isEmpty(city))
            params.put("city", city);

        if (!TextUtils.isEmpty(area))
            params.put("area", area);

        if (!TextUtils.isEmpty(attributes))
            params.put("attributes", attributes);

        if (!TextUtils.isEmpty(varieties))
            params.put("varieties", varieties);

        if (!TextUtils.isEmpty(roleId))
            params.put("roleId", roleId);

        if (!TextUtils.isEmpty(minPrice))
            params.put("minPrice", minPrice);

        if (!TextUtils.isEmpty(maxPrice))
            params.put("maxPrice", maxPrice);

        if (!TextUtils.isEmpty(minCount))
            params.put("minCount", minCount);

        if (!TextUtils.isEmpty(maxCount))
            params.put("maxCount", maxCount);

        if (!TextUtils.isEmpty(identified))
            params.put("identified", identified);

        if (!TextUtils.isEmpty(updateDay))
            params.put("updateDay", updateDay);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {

                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The result class is written fully qualified because the imported
                        // PurchaseListBean is a different class. Using the short name would format
                        // into the wrong type and no longer match the HttpBack parameter.
                        new JsonFormatUtil().format(baseBean, httpBack, com.lannevan.hssyt.bean.home.PurchaseListBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });

    }

    /**
     * 添加客户中心
     *
     * @param shopId     店铺id
     * @param httpBack
     */
    public void addKhzxsData(String shopId, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.addKhzxsData);
        Map<String, String> params = getReqParams(url);

        // shopId is put without a check, as in getShopCall, so an empty id still reaches the
        // server.
        params.put("shopId", shopId);

        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     *  版本升级
     *
     * @param oldVersion
     * @param httpBack
     */
    public void getUpdateData(String oldVersion, final HttpBack<UpdateBean> httpBack) {
        String url = getServerUrl(R.string.getUpdateData);
        Map<String, String> params = getReqParams(url);
        // The argument oldVersion is sent under the all-lower-case key oldversion, and it is put
        // unconditionally.
        params.put("oldversion", oldVersion);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        // The reply is formatted as UpdateBean and sent with post(), even though
                        // this is a query.
                        new JsonFormatUtil().format(baseBean, httpBack, UpdateBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     *     获取功能指引图片
     *
     * @param httpBack
     */
    public void getGuideData(final HttpBack<GuideBean> httpBack) {
        // Fetches guide images with post() and no caller arguments. The reply is formatted as
        // GuideBean.
        String url = getServerUrl(R.string.getGuideData);
        Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, GuideBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 添加物料
     *
     * @param goodsCategory
     * @param httpBack
     */
    public void addMainCategory(String goodsCategory, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.addMainCategory);
        Map<String, String> params = getReqParams(url);
        // goodsCategory is one string. If it is empty, the POST still goes out without any
        // goodsCategory key.
        if (!TextUtils.isEmpty(goodsCategory))
            params.put("goodsCategory", goodsCategory);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 查询物料列表
     *
     * @param httpBack
     */
    public void getMainCategory(final HttpBack<MainCategoryBean> httpBack) {
        // Reads the category list with post() rather than get(). The reply is formatted as
        // MainCategoryBean.
        String url = getServerUrl(R.string.getMainCategory);
        Map<String, String> params = getReqParams(url);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, MainCategoryBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }




    /**
     * 删除物料信息
     */
    public void deleteMainCategory(String ids, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.deleteMainCategory);
        Map<String, String> params = getReqParams(url);
        // ids is a single string, so several ids must be joined by the caller. If it is empty, no
        // ids key is sent, yet the POST is still enqueued.
        if (!TextUtils.isEmpty(ids))
            params.put("ids", ids);
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }





    /**
     * 设置默认地址
     *
     * @param addressId
     * @param httpBack
     */
    public void putDefaultAddress(String addressId, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putDefaultAddress);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(addressId))
            params.put("addressId", addressId);
        // Setting the default address is sent with get(), while deletion below uses delete(). Both
        // carry addressId as an optional parameter.
        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 删除地址
     *
     * @param addressId
     * @param httpBack
     */
    public void putDeleteAddress(String addressId, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.putDeleteAddress);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(addressId))
            params.put("addressId", addressId);
        // delete() is given the same parameter map as the other builders. If addressId is empty,
        // the request is sent without identifying an address.
        m.getInstance().getNetUtils().delete().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 获取默认地址
     * @param httpBack
     */
    public void getDefaultAddress(final HttpBack<AddressBean> httpBack) {
        // Fetches the default address with only the getReqParams map. The reply is formatted as
        // AddressBean.
        String url = getServerUrl(R.string.getDefaultAddress);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, AddressBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }


    /**
     * 举报类型查询
     *
     * @param httpBack
     */
    public void getReportType(final HttpBack<ReportTypeBean> httpBack) {
        // Report types are fetched with a GET and no caller arguments. The reply is formatted as
        // ReportTypeBean.
        String url = getServerUrl(R.string.getReportType);
        Map<String, String> params = getReqParams(url);

        m.getInstance().getNetUtils().get().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, ReportTypeBean.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }

    /**
     * 提交举报
     */
    public void submitReportData(String title,String type,String source,String rid,String content,String imgs,final HttpBack<String> httpBack) {
        // All six report fields are optional and dropped when empty. imgs is one string rather
        // than a File map, so no upload happens in this call.
        String url = getServerUrl(R.string.submitReportData);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(title))
            params.put("title", title);
        if (!TextUtils.isEmpty(type))
            params.put("type", type);
        if (!TextUtils.isEmpty(source))
            params.put("source", source);
        if (!TextUtils.isEmpty(rid))
            params.put("rid", rid);
        if (!TextUtils.isEmpty(content))
            params.put("content", content);
        if (!TextUtils.isEmpty(imgs))
            params.put("imgs", imgs);

        // Sent with post(). The reply is formatted with String.class, so the caller only learns
        // success or the failure text.
        m.getInstance().getNetUtils().post().url(url)
                .params(params)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(int code, String rawResponse) {
                        BaseBean baseBean = JSONObject.parseObject(rawResponse, BaseBean.class);
                        new JsonFormatUtil().format(baseBean, httpBack, String.class);
                    }

                    @Override
                    public void onFailure(int code, String rawResponse) {
                        httpBack.onFailure(code, getErrorMsg(code, rawResponse));
                    }
                });
    }



}
