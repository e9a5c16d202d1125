/*
 * Sends the home-screen requests for business-circle posts, bulk, supply and purchase listings,
 * goods and coupons, vehicle logistics, map views, origin data, markets and shop rankings, and
 * passes each reply to a caller's HttpBack. Each public method turns a string resource into an
 * endpoint with getServerUrl, fills a parameter map, and enqueues a GET, POST or PUT with a
 * RawResponseHandler. All but getMainNavigationtype start that map from getReqParams(url). On
 * success fastjson parses the body into BaseBean, and a new JsonFormatUtil gets it with the target
 * class and httpBack; on failure httpBack.onFailure gets the status code and getErrorMsg text.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.PutBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.NearPurchaseBean;
import com.lannevan.hssyt.bean.home.AttentionListBean;
import com.lannevan.hssyt.bean.home.GoodDetailsTypeBean;
import com.lannevan.hssyt.bean.home.GoodsCouponBean;
import com.lannevan.hssyt.bean.home.MapListBean;
import com.lannevan.hssyt.bean.home.PurchaseListBean;
import com.lannevan.hssyt.bean.home.ShopTypeBean;
import com.lannevan.hssyt.bean.home.SortTypeListBean;
import com.lannevan.hssyt.bean.home.SuperCdBean;
import com.lannevan.hssyt.bean.home.SuperGoodsBean;
import com.lannevan.hssyt.bean.home.SyndicateListBean;
import com.lannevan.hssyt.bean.home.TypeAttrBean;
import com.lannevan.hssyt.bean.home.WlzcCallBean;
import com.lannevan.hssyt.bean.home.business.BusnissListBean;
import com.lannevan.hssyt.bean.home.business.BusnissTabBean;
import com.lannevan.hssyt.bean.home.business.PutZanBean;
import com.lannevan.hssyt.bean.home.market.MarkerOfficerBean;
import com.lannevan.hssyt.bean.home.market.MarketCdListBean;
import com.lannevan.hssyt.bean.home.market.MarketInfoBean;
import com.lannevan.hssyt.bean.home.market.MarketListBean;
import com.lannevan.hssyt.bean.home.market.MarketScListBean;
import com.lannevan.hssyt.bean.home.market.MarketStateBean;
import com.lannevan.hssyt.bean.home.market.MarketYcListBean;
import com.lannevan.hssyt.bean.home.rank.ShopRankListBean;
import com.lannevan.hssyt.bean.home.sales.SalesListBean;
import com.lannevan.hssyt.bean.home.sales.SalesTabBean;
import com.lannevan.hssyt.bean.home.searchcar.AllCarBean;
import com.lannevan.hssyt.bean.home.searchcar.CarListBean;
import com.lannevan.hssyt.bean.home.searchcar.ReleaseRecordBean;
import com.lannevan.hssyt.bean.main.GoodsListBean;
import com.lannevan.hssyt.bean.main.GoodsTypeBean;
import com.lannevan.hssyt.bean.video.FollowListBean;

import java.util.Map;

/**
 * Declares no fields, so the methods share no state, and calls can come in any order or overlap.
 * getServerUrl, getReqParams and getErrorMsg are called unqualified and are not declared here, so
 * they come from NetworkBaseUtils or a class above it. Every method returns void. The result
 * reaches the caller only through the HttpBack argument, and its Java type is fixed by the bean
 * class each method hands to JsonFormatUtil.
 */
public class HomeNetworkUtils extends NetworkBaseUtils {


    /**
     * 获取商圈导航栏
     *
     * @param httpBack
     */
    public void getBusinessTab(final HttpBack<BusnissTabBean> httpBack) {
        // Adds nothing after getReqParams, so the request holds only the resolved URL and whatever
        // that base map contains.
        String url = getServerUrl(R.string.navigate);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        // The builder is configured and enqueued in one chain. The method then ends without a
        // value, and the outcome reaches httpBack only from one of the two callbacks in this
        // handler.
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // fastjson first parses the raw body into the common BaseBean envelope.
                // BusnissTabBean is not read here. It is only the class JsonFormatUtil is told to
                // produce for httpBack, and the same two-step decode recurs in every success
                // handler below.
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, BusnissTabBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // The HTTP status code goes to the caller unchanged, and getErrorMsg builds the
                // message from that code and the raw body.
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取商家地址列表
     *
     * @param typeId
     * @param page
     * @param httpBack
     */
    public void getBusinessType(String typeId, String page, String pageSize, String lat, String lot, String isTown
            , String isCity, String province, String city, String area, final HttpBack<BusnissListBean> httpBack) {
        // Sends the business list query as a GET. The ten filter arguments are all put as given,
        // with no TextUtils.isEmpty check, so each one reaches the map even when it is empty.
        String url = getServerUrl(R.string.getBusinessType);
        Map<String, String> params = getReqParams(url);
        // The page argument is sent under the key pageNum, not page, so server-side paging reads
        // it from that name.
        params.put("typeId", typeId);
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        // lat and lot arrive as strings and are not converted or validated here, so their decimal
        // format is whatever the caller produced, for example "30.25" stays "30.25".
        params.put("lat", lat);
        params.put("lot", lot);
        params.put("isTown", isTown);
        params.put("isCity", isCity);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // The success path never looks at statusCode. Any success or error flag carried
                // inside the body is left to what JsonFormatUtil does with baseBean.
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // Decodes into BusnissListBean, the same result type getBusinessGzList uses for
                // its followed list.
                new JsonFormatUtil().format(baseBean, httpBack, BusnissListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // On failure the body is not parsed as BaseBean; only getErrorMsg sees the raw
                // text.
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Posts followId, type and rid to the putFollowData endpoint and delivers a PutZanBean, the
     * same result type as putBussnissZan. Each of the three is left out when null or empty, so a
     * call with all three empty posts only the base parameters.
     */
    public void putFollowData(String followId, String type, String rid, final HttpBack<PutZanBean> httpBack) {
        String url = getServerUrl(R.string.putFollowData);
        Map<String, String> params = getReqParams(url);
        // TextUtils.isEmpty is true for both null and "", so followId = "" omits the key entirely
        // rather than sending a blank value. type and rid follow the same rule below.
        if (!TextUtils.isEmpty(followId)) {
            params.put("followId", followId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(rid)) {
            params.put("rid", rid);
        }
        // This request is a POST, so the same map goes to PostBuilder.params instead of
        // GetBuilder.params, and how it is encoded is up to that builder.
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // PutZanBean is the target class, so the caller's callback is typed for that bean
                // and not for plain text.
                new JsonFormatUtil().format(baseBean, httpBack, PutZanBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 发表新帖
     *
     * @param bType
     * @param images
     * @param province
     * @param city
     * @param area
     * @param lat
     * @param lot
     * @param content
     * @param httpBack
     */
    public void putBussniess(String bType, String images, String province, String city
            , String area, String lat, String lot, String content, String commodityId, String commodityType, final HttpBack<String> httpBack) {
        // Posts a new topic to postTopic. Each of the ten fields is optional and is added only
        // when non-empty, so an empty images string means no images key at all rather than an
        // empty value.
        String url = getServerUrl(R.string.postTopic);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(bType)) {
            params.put("bType", bType);
        }
        // images is one string. Any joining of several image references into it must happen before
        // this call, because no splitting or encoding is done here.
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        // Region fields are independent. For example, province = "P" with city = "" and area =
        // null sends province alone.
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        if (!TextUtils.isEmpty(lat)) {
            params.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lot)) {
            params.put("lot", lot);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        // commodityId and commodityType go through the same empty check, so a post with no
        // attached commodity omits both keys, and one can be sent without the other.
        if (!TextUtils.isEmpty(commodityId)) {
            params.put("commodityId", commodityId);
        }
        if (!TextUtils.isEmpty(commodityType)) {
            params.put("commodityType", commodityType);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // String.class is the target, so the caller's HttpBack<String> receives text from
                // JsonFormatUtil rather than a bean.
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 商圈帖子点赞
     *
     * @param id
     * @param httpBack
     */
    public void putBussnissZan(String id, final HttpBack<PutZanBean> httpBack) {
        // Votes on a topic with a POST to topicVote and decodes into PutZanBean, shared with
        // putFollowData.
        String url = getServerUrl(R.string.topicVote);
        Map<String, String> params = getReqParams(url);
        // The id argument is sent under the key topicId with no empty check, so null or "" still
        // reaches the map.
        params.put("topicId", id);
        // POST is used although only one field is sent, which keeps topicId out of the URL query
        // string if the builder places POST params in the body.
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, PutZanBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 查询大宗货源
     *
     * @param latitude
     * @param longitude
     * @param attributes
     * @param currentPage
     * @param goodsArea
     * @param goodsCity
     * @param goodsProvince
     * @param identified
     * @param isCity
     * @param isPaging
     * @param isTown
     * @param maxCount
     * @param maxPrice
     * @param minCount
     * @param minPrice
     * @param pageItemSize
     * @param roleId
     * @param sort
     * @param status
     * @param typeId
     * @param updateDay
     * @param varieties
     * @param httpBack
     */
    public void getSyndicate(double latitude, double longitude, String attributes,
                             String currentPage, String goodsArea, String goodsCity,
                             String goodsProvince, String identified, String isCity, String isPaging,
                             String isTown, String maxCount, String maxPrice, String minCount, String minPrice,
                             String pageItemSize, String roleId, String sort, String status, String typeId,
                             String updateDay, String varieties, final HttpBack<SyndicateListBean> httpBack) {
        // Queries queryList with up to twenty-two fields. Sixteen optional strings are dropped
        // when null or empty. latitude, longitude, currentPage, isPaging, pageItemSize and sort
        // are always put.
        String url = getServerUrl(R.string.queryList);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        // Coordinates are doubles turned into text by concatenation with "", so 30.5 becomes
        // "30.5" and 0.0 is still sent as "0.0". There is no way to leave them out of this
        // overload.
        params.put("latitude", latitude + "");
        params.put("longitude", longitude + "");
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("varieties", varieties);
        }
        // currentPage is put unconditionally, unlike the filters around it, so it always reaches
        // the map in whatever form the caller passed.
        params.put("currentPage", currentPage);
        if (!TextUtils.isEmpty(goodsProvince)) {
            params.put("goodsProvince", goodsProvince);
        }
        if (!TextUtils.isEmpty(goodsCity)) {
            params.put("goodsCity", goodsCity);
        }
        if (!TextUtils.isEmpty(goodsArea)) {
            params.put("goodsArea", goodsArea);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(identified)) {
            params.put("identified", identified);
        }
        if (!TextUtils.isEmpty(isCity)) {
            params.put("isCity", isCity);
        }
        // isPaging, and further down pageItemSize and sort, likewise skip the empty check. Only
        // the other sixteen string filters can be omitted.
        params.put("isPaging", isPaging);
        if (!TextUtils.isEmpty(isTown)) {
            params.put("isTown", isTown);
        }
        if (!TextUtils.isEmpty(maxCount)) {
            params.put("maxCount", maxCount);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (!TextUtils.isEmpty(minCount)) {
            params.put("minCount", minCount);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        params.put("pageItemSize", pageItemSize);
        params.put("sort", sort);
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(updateDay)) {
            params.put("updateDay", updateDay);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        // SyndicateListBean is also the reply type of the four-argument overload below, which hits
        // the same queryList endpoint.
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SyndicateListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 首页最新大宗
     *
     * @param currentPage
     * @param httpBack
     */
    public void getSyndicate(String currentPage, String isPaging, String pageItemSize, String status, final HttpBack<SyndicateListBean> httpBack) {
        // Uses the same queryList endpoint as the long overload but sends only the four paging and
        // status fields. All four are put with no empty check, and no location, price or region
        // filter is added.
        String url = getServerUrl(R.string.queryList);
        Map<String, String> params = getReqParams(url);
        params.put("currentPage", currentPage);
        params.put("isPaging", isPaging);
        params.put("pageItemSize", pageItemSize);
        // status is always sent here, while the long overload drops it when empty. Passing ""
        // therefore gives different maps from the two overloads.
        params.put("status", status);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SyndicateListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * GETs getSellTop with one valueId, put without an empty check, and delivers a SalesListBean
     * to httpBack.
     */
    public void getSalesList(String valueId, final HttpBack<SalesListBean> httpBack) {
        String url = getServerUrl(R.string.getSellTop);
        Map<String, String> params = getReqParams(url);
        params.put("valueId", valueId);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SalesListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }


    /**
     * 商品销售
     *
     * @param httpBack
     */
    public void getSalesTab(final HttpBack<SalesTabBean> httpBack) {
        // Sends no filters beyond getReqParams. It shares the success path of getSalesList but
        // decodes into SalesTabBean instead of SalesListBean.
        String url = getServerUrl(R.string.topTypes);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SalesTabBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取商品分类
     *
     * @param httpBack
     */
    public void getMainNavigationtype(final HttpBack<GoodsTypeBean> httpBack) {
        // This is the only method that builds no map from getReqParams, so the GET carries only
        // what the resolved URL itself holds.
        String url = getServerUrl(R.string.main_type);
        GetBuilder get = m.getInstance().getNetUtils().get();
        // url(url).enqueue is chained with no params call, the only place in this class a builder
        // is used that way.
        get.url(url).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, GoodsTypeBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 首页精选商品
     *
     * @param pageNum
     * @param lag
     * @param lon
     * @param httpBack
     */
    public void getMainSelective(int pageNum, double lag, double lon, final HttpBack<GoodsListBean> httpBack) {
        // Sends the selected-goods page for a location. Only the page number and coordinates come
        // from the caller.
        String url = getServerUrl(R.string.main_selective);
        Map<String, String> params = getReqParams(url);
        // lag and lon are rendered with + "" using Java's default double formatting. For example
        // 31.23 and 121.47 go out as "31.23" and "121.47", but 0.0001 would go out as "1.0E-4".
        params.put("latitude", lag + "");
        params.put("longitude", lon + "");
        // pageNum is an int, so it is always present, and pageSize is fixed at 10. Page 3 is sent
        // as pageNum "3" with pageSize "10", and callers cannot change the page size.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", 10 + "");
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, GoodsListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取单个类型下的所有商品列表
     *
     * @param typeId
     * @param pageNum
     * @param lag
     * @param lon
     * @param httpBack
     */
    public void getMainGoodsListWithType(int typeId, int pageNum, double lag, double lon, final HttpBack<GoodsListBean> httpBack) {
        // Sends the per-type goods list. It uses the same coordinate and paging handling as
        // getMainSelective, plus a typeId.
        String url = getServerUrl(R.string.main_good_list_with_type);
        Map<String, String> params = getReqParams(url);
        // typeId is an int here, so it is always sent, for example 7 as "7". There is no empty
        // case, unlike the String typeId filters elsewhere in this class.
        params.put("typeId", typeId + "");
        params.put("latitude", lag + "");
        params.put("longitude", lon + "");
        params.put("pageNum", pageNum + "");
        // The page size is hard-coded to 10, as in getMainSelective, and both methods decode into
        // GoodsListBean.
        params.put("pageSize", 10 + "");
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, GoodsListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取商品子类
     *
     * @param httpBack
     */
    public void getChildType(final HttpBack<SortTypeListBean> httpBack) {
        // Fetches typesAll with only the base parameters and returns the result as
        // SortTypeListBean.
        String url = getServerUrl(R.string.typesAll);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SortTypeListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取商品属性
     *
     * @param typeId
     * @param httpBack
     */
    public void getVariety(String typeId, final HttpBack<TypeAttrBean> httpBack) {
        // GETs getAttr for one type and decodes the reply into TypeAttrBean.
        String url = getServerUrl(R.string.getAttr);
        Map<String, String> params = getReqParams(url);
        // typeId is put without an empty check, so a null or empty id still reaches the map.
        params.put("typeId", typeId);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, TypeAttrBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取优惠券列表
     *
     * @param goodsId
     * @param httpBack
     */
    public void getGoodCouponData(String goodsId, final HttpBack<GoodsCouponBean> httpBack) {
        // Lists the coupons for one goods item with a GET. The same name is overloaded further
        // down for a different endpoint, and the argument list alone decides which one runs.
        String url = getServerUrl(R.string.getGoodCouponData);
        Map<String, String> params = getReqParams(url);
        // goodsId is the only field added, with no empty check. The list arrives as
        // GoodsCouponBean.
        params.put("goodsId", goodsId);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, GoodsCouponBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param couponId
     * @param httpBack
     */
    public void putReceiveCoupon(String couponId, final HttpBack<String> httpBack) {
        // Posts couponId alone to putReceiveCoupon. On success httpBack receives text from
        // JsonFormatUtil, not a coupon bean.
        String url = getServerUrl(R.string.putReceiveCoupon);
        Map<String, String> params = getReqParams(url);
        // couponId is not checked for null or empty before it is put.
        params.put("couponId", couponId);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 最新供应
     *
     * @param varietiesId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param province
     * @param city
     * @param area
     * @param sort
     * @param roleId
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getSupplyAtten(String varietiesId, double longitude, double latitude,
                               String attributes, String varieties, String province, String city,
                               String area, int sort, String roleId, String minPrice, String maxPrice,
                               String minCount, String maxCount, String identified, String updateDay,
                               String pageNum, String pageSize, final HttpBack<AttentionListBean> httpBack) {
        // Sends eighteen filters to queryGoods, all put as given with no empty checks, so every
        // argument reaches the map. getNearSupply sends the same eighteen keys to getNearbyGoods.
        String url = getServerUrl(R.string.queryGoods);
        Map<String, String> params = getReqParams(url);
        params.put("varietiesId", varietiesId);
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("attributes", attributes);
        params.put("varieties", varieties);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        // In this method only, sort is an int turned into text, for example 2 becomes "2".
        // getPurchase and getNearSupply take sort as a String.
        params.put("sort", sort + "");
        params.put("roleId", roleId);
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        params.put("minCount", minCount);
        params.put("maxCount", maxCount);
        params.put("identified", identified);
        params.put("updateDay", updateDay);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // Results decode into AttentionListBean, the same type getNearSupply returns.
                new JsonFormatUtil().format(baseBean, httpBack, AttentionListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 最新求购
     *
     * @param varietiesId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param province
     * @param city
     * @param area
     * @param sort
     * @param roleId
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getPurchase(String varietiesId, double longitude, double latitude,
                            String attributes, String varieties, String province, String city,
                            String area, String sort, String roleId, String minPrice, String maxPrice,
                            String minCount, String maxCount, String identified, String updateDay,
                            String pageNum, String pageSize, final HttpBack<PurchaseListBean> httpBack) {
        // Sends the same eighteen keys as getSupplyAtten, with the same unconditional puts, to
        // queryPurchase. Here sort is passed through as a String.
        String url = getServerUrl(R.string.queryPurchase);
        Map<String, String> params = getReqParams(url);
        params.put("varietiesId", varietiesId);
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("attributes", attributes);
        params.put("varieties", varieties);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("sort", sort);
        params.put("roleId", roleId);
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        params.put("minCount", minCount);
        params.put("maxCount", maxCount);
        params.put("identified", identified);
        params.put("updateDay", updateDay);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // The whole raw response is written to the log at error level under the tag "TAG"
                // before JsonFormatUtil runs. It is the only log call in this class.
                Log.e("TAG", "onSuccess: " + response);
                // Decodes into PurchaseListBean. getNearPurchase uses a different type,
                // NearPurchaseBean, for its nearby variant.
                new JsonFormatUtil().format(baseBean, httpBack, PurchaseListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取视频关注列表
     */
    public void getAttenVideoList(String acode, String ccode, String cid, String idtype,
                                  String pNum, String pSize, String pcode,
                                  final HttpBack<FollowListBean> httpBack) {
        // GETs followlist with seven caller values. getCityVideoList sends the identical set to
        // citylist, and both decode into FollowListBean.
        String url = getServerUrl(R.string.followlist);
        Map<String, String> params = getReqParams(url);
        params.put("acode", acode);
        params.put("ccode", ccode);
        params.put("cid", cid);
        params.put("idtype", idtype);
        // Paging uses the keys pNum and pSize, not the pageNum and pageSize keys the other list
        // calls in this class send.
        params.put("pNum", pNum);
        params.put("pSize", pSize);
        params.put("pcode", pcode);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, FollowListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 附近供应
     *
     * @param varietiesId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param province
     * @param city
     * @param area
     * @param sort
     * @param roleId
     * @param minPrice
     * @param maxPrice
     * @param minCount
     * @param maxCount
     * @param identified
     * @param updateDay
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getNearSupply(String varietiesId, double longitude, double latitude, String attributes,
                              String varieties, String province, String city, String area,
                              String sort, String roleId, String minPrice, String maxPrice,
                              String minCount, String maxCount, String identified,
                              String updateDay, String pageNum, String pageSize,
                              final HttpBack<AttentionListBean> httpBack) {
        // Sends the same eighteen keys as getSupplyAtten to getNearbyGoods, again with no empty
        // checks, and returns AttentionListBean. Here sort is a String.
        String url = getServerUrl(R.string.getNearbyGoods);
        Map<String, String> params = getReqParams(url);
        params.put("varietiesId", varietiesId);
        // The signature takes longitude first and latitude second, the reverse of getSyndicate's
        // (latitude, longitude). Positional callers must match each method, because swapped
        // doubles still compile.
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("attributes", attributes);
        params.put("varieties", varieties);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("sort", sort);
        params.put("roleId", roleId);
        params.put("minPrice", minPrice);
        params.put("maxPrice", maxPrice);
        params.put("minCount", minCount);
        params.put("maxCount", maxCount);
        params.put("identified", identified);
        params.put("updateDay", updateDay);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, AttentionListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Overloads getGoodCouponData but queries getNearbyGoodsSupply with eighteen optional string
     * filters and decodes into GoodDetailsTypeBean. The two overloads share only their name.
     * Calling this one with eighteen strings hits a different endpoint than the one-argument form.
     */
    public void getGoodCouponData(String varietiesId, String longitude, String latitude,
                                  String attributes, String varieties, String province, String city,
                                  String area, String sort, String roleId, String minPrice, String maxPrice,
                                  String minCount, String maxCount, String identified, String updateDay,
                                  String pageNum, String pageSize, final HttpBack<GoodDetailsTypeBean> httpBack) {
        String url = getServerUrl(R.string.getNearbyGoodsSupply);
        Map<String, String> params = getReqParams(url);
        // Every field, coordinates included, is dropped when null or empty. longitude and latitude
        // are strings here, so the caller controls their formatting and can leave them out by
        // passing "".
        if (!TextUtils.isEmpty(varietiesId)) {
            params.put("varietiesId", varietiesId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("varieties", varieties);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (!TextUtils.isEmpty(minCount)) {
            params.put("minCount", minCount);
        }
        if (!TextUtils.isEmpty(maxCount)) {
            params.put("maxCount", maxCount);
        }
        if (!TextUtils.isEmpty(updateDay)) {
            params.put("updateDay", updateDay);
        }
        if (!TextUtils.isEmpty(identified)) {
            params.put("identified", identified);
        }
        // pageNum and pageSize are optional too. With both empty, no paging key is sent at all.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        if (!TextUtils.isEmpty(updateDay)) {
            params.put("updateDay", updateDay);
        }
        if (!TextUtils.isEmpty(updateDay)) {
            params.put("updateDay", updateDay);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, GoodDetailsTypeBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }


    /**
     * Sends a nearby purchase query to getNearbyPurchase with the coordinates as doubles and
     * sixteen string filters, each dropped when null or empty. It orders with orderBy rather than
     * sort and decodes into NearPurchaseBean.
     */
    public void getNearPurchase(String typeId, double longitude, double latitude, String attributes,
                                String varieties, String province, String city, String area,
                                String roleId, String minPrice, String maxPrice,
                                String minCount, String maxCount, String identified,
                                String orderBy, String pageNum, String pageSize, String isCity, final HttpBack<NearPurchaseBean> httpBack) {
        String url = getServerUrl(R.string.getNearbyPurchase);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        // longitude + "" is never empty, because a double always renders at least one digit (0.0
        // becomes "0.0"). This check and the latitude one below therefore always pass, and both
        // coordinates are always sent.
        if (!TextUtils.isEmpty(longitude + "")) {
            params.put("longitude", longitude + "");
        }
        if (!TextUtils.isEmpty(latitude + "")) {
            params.put("latitude", latitude + "");
        }
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        // The remaining fields are put in a different order from the signature. The order of puts
        // does not change which keys end up in the map.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxCount)) {
            params.put("maxCount", maxCount);
        }
        if (!TextUtils.isEmpty(minCount)) {
            params.put("minCount", minCount);
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("varieties", varieties);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(identified)) {
            params.put("identified", identified);
        }
        // orderBy is sent under that key. Among the supply and purchase list queries here, only
        // this one uses orderBy instead of sort.
        if (!TextUtils.isEmpty(orderBy)) {
            params.put("orderBy", orderBy);
        }
        if (!TextUtils.isEmpty(isCity)) {
            params.put("isCity", isCity);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, NearPurchaseBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取同城视频列表
     */
    public void getCityVideoList(String acode, String ccode, String cid, String idtype,
                                 String pNum, String pSize, String pcode,
                                 final HttpBack<FollowListBean> httpBack) {
        // Sends the same seven unchecked fields as getAttenVideoList, but to citylist. The
        // endpoint is the only difference between the two methods.
        String url = getServerUrl(R.string.citylist);
        Map<String, String> params = getReqParams(url);
        params.put("acode", acode);
        params.put("ccode", ccode);
        params.put("cid", cid);
        params.put("idtype", idtype);
        params.put("pNum", pNum);
        params.put("pSize", pSize);
        params.put("pcode", pcode);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, FollowListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取车辆列表
     *
     * @param area
     * @param carType1
     * @param carLength1
     * @param currentLocation
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getCar(String area, String carType1, String carLength1, String currentLocation,
                       String pageNum, String pageSize, final HttpBack<CarListBean> httpBack) {
        // Fetches the vehicle list with a POST rather than a GET, and decodes into CarListBean.
        String url = getServerUrl(R.string.getCar);
        Map<String, String> params = getReqParams(url);
        // Six fields are put with no empty checks. Only carType1 and carLength1 are sent, unlike
        // getCarList, which accepts three lengths and three types.
        params.put("area", area);
        params.put("carType1", carType1);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("carLength1", carLength1);
        params.put("currentLocation", currentLocation);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, CarListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 发布记录列表
     *
     * @param httpBack
     */
    public void getReleaseRecord(final HttpBack<ReleaseRecordBean> httpBack) {
        // Posts only the base parameters, so no argument narrows the records. The reply decodes
        // into ReleaseRecordBean, the type getCarList also uses.
        String url = getServerUrl(R.string.getRequirementsRecord);
        Map<String, String> params = getReqParams(url);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, ReleaseRecordBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 需求列表
     *
     * @param started         路线起点
     * @param destination     路线终点
     * @param carLength1
     * @param carLength2
     * @param carLength3
     * @param carType1
     * @param carType2
     * @param carType3
     * @param loadingStartTime
     * @param loadingEndTime
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getCarList(String started, String destination, String carLength1,
                           String carLength2, String carLength3, String carType1,
                           String carType2, String carType3, String loadingStartTime,
                           String loadingEndTime, String pageNum, String pageSize, final HttpBack<ReleaseRecordBean> httpBack) {
        // Sends twelve optional filters to queryCallRecord, each left out when null or empty. For
        // example, started = "A" with destination = "" sends started alone.
        String url = getServerUrl(R.string.queryCallRecord);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(started)) {
            params.put("started", started);
        }
        if (!TextUtils.isEmpty(destination)) {
            params.put("destination", destination);
        }
        // Up to three lengths and three types can be given. Each empty one is skipped on its own,
        // so carLength2 can be sent without carLength1.
        if (!TextUtils.isEmpty(carLength1)) {
            params.put("carLength1", carLength1);
        }
        if (!TextUtils.isEmpty(carLength2)) {
            params.put("carLength2", carLength2);
        }
        if (!TextUtils.isEmpty(carLength3)) {
            params.put("carLength3", carLength3);
        }
        if (!TextUtils.isEmpty(carType1)) {
            params.put("carType1", carType1);
        }
        if (!TextUtils.isEmpty(carType2)) {
            params.put("carType2", carType2);
        }
        if (!TextUtils.isEmpty(carType3)) {
            params.put("carType3", carType3);
        }
        // loadingStartTime and loadingEndTime pass through as strings. No parsing, ordering or
        // range check is done here.
        if (!TextUtils.isEmpty(loadingStartTime)) {
            params.put("loadingStartTime", loadingStartTime);
        }
        if (!TextUtils.isEmpty(loadingEndTime)) {
            params.put("loadingEndTime", loadingEndTime);
        }
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // Decodes into ReleaseRecordBean, so this list and getReleaseRecord share one
                // result type.
                new JsonFormatUtil().format(baseBean, httpBack, ReleaseRecordBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Posts a transport request to callCar with eighteen optional fields: route, weight, volume,
     * vehicle lengths and types, typeName, loading window, price range and remark. Each is dropped
     * when null or empty, and success delivers text.
     */
    public void callCar(String started, String destination, String minWeight, String maxWeight,
                        String minVolume, String maxVolume, String carLength1, String carType1,
                        String carLength2, String carLength3, String carType2, String carType3,
                        String typeName, String loadingStartTime, String loadingEndTime, String minPrice,
                        String maxPrice, String remark, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.callCar);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(started)) {
            params.put("started", started);
        }
        if (!TextUtils.isEmpty(destination)) {
            params.put("destination", destination);
        }
        // Weight, volume and price come in min and max pairs as strings. Neither side is required,
        // and nothing here compares min with max.
        if (!TextUtils.isEmpty(minWeight)) {
            params.put("minWeight", minWeight);
        }
        if (!TextUtils.isEmpty(maxWeight)) {
            params.put("maxWeight", maxWeight);
        }
        if (!TextUtils.isEmpty(minVolume)) {
            params.put("minVolume", minVolume);
        }
        if (!TextUtils.isEmpty(maxVolume)) {
            params.put("maxVolume", maxVolume);
        }
        // The signature order is carLength1, carType1, carLength2, carLength3, carType2, carType3.
        // That differs from getCarList's three lengths followed by three types, so positional
        // callers must follow this list exactly.
        if (!TextUtils.isEmpty(carLength1)) {
            params.put("carLength1", carLength1);
        }
        if (!TextUtils.isEmpty(carType1)) {
            params.put("carType1", carType1);
        }
        if (!TextUtils.isEmpty(carLength2)) {
            params.put("carLength2", carLength2);
        }
        if (!TextUtils.isEmpty(carLength3)) {
            params.put("carLength3", carLength3);
        }
        if (!TextUtils.isEmpty(carType2)) {
            params.put("carType2", carType2);
        }
        if (!TextUtils.isEmpty(carType3)) {
            params.put("carType3", carType3);
        }
        if (!TextUtils.isEmpty(typeName)) {
            params.put("typeName", typeName);
        }
        if (!TextUtils.isEmpty(loadingStartTime)) {
            params.put("loadingStartTime", loadingStartTime);
        }
        if (!TextUtils.isEmpty(loadingEndTime)) {
            params.put("loadingEndTime", loadingEndTime);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        // remark is the last optional field. An all-empty call still posts the base parameters
        // from getReqParams.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 车主入驻
     *
     * @param ownerName
     * @param phone
     * @param area
     * @param carNumber
     * @param carLength1
     * @param carType1
     * @param driverLicenseFront
     * @param driverLicenseBack
     * @param runLicenseFront
     * @param runLicenseCar
     * @param runLicenseback
     * @param carHeader
     * @param carSide
     * @param httpBack
     */
    public void putCarOwner(String ownerName, String phone, String area, String carNumber,
                            String carLength1, String carType1, String driverLicenseFront,
                            String driverLicenseBack, String runLicenseFront, String runLicenseCar,
                            String runLicenseback, String carHeader, String carSide,
                            final HttpBack<String> httpBack) {
        // Registers a vehicle owner with a POST to addCarOwner, and returns text on success.
        String url = getServerUrl(R.string.addCarOwner);
        Map<String, String> params = getReqParams(url);
        // All thirteen fields are put as given, with no empty check. The image fields are plain
        // strings in the map, not file uploads.
        params.put("ownerName", ownerName);
        params.put("phone", phone);
        params.put("area", area);
        params.put("carNumber", carNumber);
        params.put("carLength1", carLength1);
        params.put("carType1", carType1);
        params.put("driverLicenseFront", driverLicenseFront);
        params.put("driverLicenseBack", driverLicenseBack);
        params.put("runLicenseFront", runLicenseFront);
        params.put("runLicenseCar", runLicenseCar);
        // The key runLicenseback has a lowercase b, unlike runLicenseFront. Changing that spelling
        // changes the key that is sent.
        params.put("runLicenseback", runLicenseback);
        params.put("carHeader", carHeader);
        params.put("carSide", carSide);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 车辆状态修改
     *
     * @param localtion
     * @param status
     * @param httpBack
     */
    public void setCarStatus(String localtion, String status, final HttpBack<String> httpBack) {
        // Posts both fields to changeCarStatus and returns text.
        String url = getServerUrl(R.string.changeCarStatus);
        Map<String, String> params = getReqParams(url);
        // The key is spelled localtion, like the parameter. Both localtion and status are put with
        // no empty checks.
        params.put("localtion", localtion);
        params.put("status", status);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取所有车辆类型
     *
     * @param httpBack
     */
    public void getAllCar(final HttpBack<AllCarBean> httpBack) {
        // Fetches the vehicle type and length data with only the base parameters, decoded as
        // AllCarBean.
        String url = getServerUrl(R.string.getCarTypeAndLength);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, AllCarBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取物流之窗最新的呼入呼出电话信息
     *
     * @param httpBack
     */
    public void getWlzcCallData(final HttpBack<WlzcCallBean> httpBack) {
        // POSTs with no fields beyond getReqParams and decodes into WlzcCallBean.
        String url = getServerUrl(R.string.getWlzcCallData);
        Map<String, String> params = getReqParams(url);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, WlzcCallBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 物流发布呼叫取消
     *
     * @param id
     * @param status
     * @param httpBack
     */
    public void cancleCar(String id, String status, final HttpBack<String> httpBack) {
        // Posts id and status, unchecked, to changeRequirementStatus. status comes from the
        // caller, so this method can send any status value it is given.
        String url = getServerUrl(R.string.changeRequirementStatus);
        Map<String, String> params = getReqParams(url);
        params.put("id", id);
        params.put("status", status);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 把物流之窗的呼出电话接收人放到消息列表中
     *
     * @param auid
     * @param httpBack
     */
    public void addWlzcCallData(String auid, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.addWlzcCallData);
        Map<String, String> params = getReqParams(url);
        // auid is the only caller-supplied value. type and connectStatus are fixed at "1" on every
        // call, and no argument can change them.
        params.put("auid", auid);
        params.put("type", "1");
        params.put("connectStatus", "1");
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 供应地图模式
     *
     * @param typeId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param variety
     * @param roleId
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param nearby
     * @param transaction
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getSupplyMapMode(String typeId, String longitude, String latitude,
                                 String attributes, String variety, String roleId, String goodsProvince,
                                 String goodsCity, String goodsArea, String nearby, String transaction,
                                 String pageNum, String pageSize, final HttpBack<MapListBean> httpBack) {
        // Sends thirteen optional filters to getSupplyMapMode, each skipped when null or empty.
        // The reply arrives as MapListBean, shared with the purchase and crowd map modes.
        String url = getServerUrl(R.string.getSupplyMapMode);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        // Here the variety filter uses the key variety. getPurchaseMapMode sends varietyId and
        // getCrowdMapMode sends varieties, so the three keys are not interchangeable.
        if (!TextUtils.isEmpty(variety)) {
            params.put("variety", variety);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        // Region keys carry the goods prefix (goodsProvince, goodsCity, goodsArea). The purchase
        // map uses purchaseProvince, purchaseCity and purchaseArea instead.
        if (!TextUtils.isEmpty(goodsProvince)) {
            params.put("goodsProvince", goodsProvince);
        }
        if (!TextUtils.isEmpty(goodsCity)) {
            params.put("goodsCity", goodsCity);
        }
        if (!TextUtils.isEmpty(goodsArea)) {
            params.put("goodsArea", goodsArea);
        }
        if (!TextUtils.isEmpty(nearby)) {
            params.put("nearby", nearby);
        }
        // Among the three map modes, only this one sends transaction.
        if (!TextUtils.isEmpty(transaction)) {
            params.put("transaction", transaction);
        }
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MapListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 求购地图模式
     *
     * @param typeId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varietyId
     * @param roleId
     * @param purchaseProvince
     * @param purchaseCity
     * @param purchaseArea
     * @param nearby
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void getPurchaseMapMode(String typeId, String longitude, String latitude,
                                   String attributes, String varietyId, String roleId, String purchaseProvince,
                                   String purchaseCity, String purchaseArea, String nearby,
                                   String pageNum, String pageSize, final HttpBack<MapListBean> httpBack) {
        // Sends twelve optional filters to getPurchaseMapMode, each dropped when empty. It has no
        // transaction field, and it uses varietyId and purchase-prefixed region keys.
        String url = getServerUrl(R.string.getPurchaseMapMode);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        if (!TextUtils.isEmpty(varietyId)) {
            params.put("varietyId", varietyId);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(purchaseProvince)) {
            params.put("purchaseProvince", purchaseProvince);
        }
        if (!TextUtils.isEmpty(purchaseCity)) {
            params.put("purchaseCity", purchaseCity);
        }
        if (!TextUtils.isEmpty(purchaseArea)) {
            params.put("purchaseArea", purchaseArea);
        }
        if (!TextUtils.isEmpty(nearby)) {
            params.put("nearby", nearby);
        }
        // Paging is optional here. With pageNum and pageSize both empty, no paging key is sent.
        if (!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum", pageNum);
        }
        if (!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize", pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MapListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }


    /**
     * 人群地图模式
     *
     * @param typeId
     * @param longitude
     * @param latitude
     * @param attributes
     * @param varieties
     * @param roleId
     * @param goodsProvince
     * @param goodsCity
     * @param goodsArea
     * @param nearby
     * @param httpBack
     */
    public void getCrowdMapMode(String typeId, String longitude, String latitude,
                                String attributes, String varieties, String roleId, String goodsProvince,
                                String goodsCity, String goodsArea, String nearby,
                                final HttpBack<MapListBean> httpBack) {
        // Sends ten optional filters to getCrowdMapMode and has no paging parameters, so no page
        // is ever requested. The reply decodes into MapListBean.
        String url = getServerUrl(R.string.getCrowdMapMode);
        Map<String, String> params = getReqParams(url);
        if (!TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(longitude)) {
            params.put("longitude", longitude);
        }
        if (!TextUtils.isEmpty(latitude)) {
            params.put("latitude", latitude);
        }
        if (!TextUtils.isEmpty(attributes)) {
            params.put("attributes", attributes);
        }
        if (!TextUtils.isEmpty(varieties)) {
            params.put("varieties", varieties);
        }
        if (!TextUtils.isEmpty(roleId)) {
            params.put("roleId", roleId);
        }
        if (!TextUtils.isEmpty(goodsProvince)) {
            params.put("goodsProvince", goodsProvince);
        }
        if (!TextUtils.isEmpty(goodsCity)) {
            params.put("goodsCity", goodsCity);
        }
        if (!TextUtils.isEmpty(goodsArea)) {
            params.put("goodsArea", goodsArea);
        }
        // nearby is the last filter. This method never sends transaction, pageNum or pageSize.
        if (!TextUtils.isEmpty(nearby)) {
            params.put("nearby", nearby);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MapListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 添加呼出/呼入 电话记录
     *
     * @param mobile
     * @param receiveUserId
     * @param status
     * @param httpBack
     */
    public void addPhoneRecord(String mobile, String receiveUserId, String status, final HttpBack<String> httpBack) {
        // Posts mobile, status and receiveUserId, as given and with no empty check, to
        // addCallRecord. status comes from the caller and is not fixed by this method.
        String url = getServerUrl(R.string.addCallRecord);
        Map<String, String> params = getReqParams(url);
        params.put("mobile", mobile);
        params.put("status", status);
        params.put("receiveUserId", receiveUserId);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取次源头导航栏
     * @param httpBack
     */
    public void getOneOriginData(final HttpBack<SuperCdBean> httpBack) {
        // Sends only the base parameters. The reply decodes into SuperCdBean, the same type
        // getMoreOriginData returns.
        String url = getServerUrl(R.string.getOneOriginData);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SuperCdBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }
    /**
     * GETs getOriginOneGood with up to four optional fields, each left out when null or empty. It
     * returns a SuperGoodsBean, the type getTwoOriginData also yields.
     */
    public void getOriginOneGood(String pageNum,String pageSize,String longitude,String latitude,final HttpBack<SuperGoodsBean> httpBack) {
        String url = getServerUrl(R.string.getOriginOneGood);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        // longitude and latitude are strings, so passing "" for both sends the request with no
        // coordinates.
        if(!TextUtils.isEmpty(longitude)) {
            params.put("longitude",longitude);
        }
        if(!TextUtils.isEmpty(latitude)) {
            params.put("latitude",latitude);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SuperGoodsBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Sends an optional province plus paging to getMoreOriginData. With province empty the key is
     * absent. The reply decodes into SuperCdBean, like getOneOriginData.
     */
    public void getMoreOriginData(String province,String pageNum,String pageSize,final HttpBack<SuperCdBean> httpBack) {
        String url = getServerUrl(R.string.getMoreOriginData);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(province)) {
            params.put("province",province);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SuperCdBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Sends seven optional fields to getTwoOriginData: coordinates, three region codes and paging.
     * Each is dropped when null or empty, and the reply is a SuperGoodsBean.
     */
    public void getTwoOriginData(String longitude,String latitude,String code,String cityCode,String areaCode,String pageNum,String pageSize,final HttpBack<SuperGoodsBean> httpBack) {
        String url = getServerUrl(R.string.getTwoOriginData);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(longitude)) {
            params.put("longitude",longitude);
        }
        if(!TextUtils.isEmpty(latitude)) {
            params.put("latitude",latitude);
        }
        // The first region value goes under the bare key code, alongside cityCode and areaCode.
        // Arguments passed in the wrong position are sent under the wrong key.
        if(!TextUtils.isEmpty(code)) {
            params.put("code",code);
        }
        if(!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode",cityCode);
        }
        if(!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode",areaCode);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, SuperGoodsBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 关注商圈
     * @param typeId
     * @param httpBack
     */
    public void getInterst(String typeId, final HttpBack<String> httpBack) {
        // Posts typeId, unchecked, to insertInterest and returns text on success. Although the
        // name begins with get, the request is a POST.
        String url = getServerUrl(R.string.insertInterest);
        Map<String, String> params = getReqParams(url);
        params.put("typeId", typeId);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 取消关注
     * @param followId
     * @param httpBack
     */
    public void cancelInterst(String followId, final HttpBack<String> httpBack) {
        String url = getServerUrl(R.string.goods_follow);
        Map<String, String> params = getReqParams(url);
        // followId is put without an empty check and sent to the goods_follow endpoint.
        params.put("followId", followId);
        // This is the only request in the class built with a PutBuilder. It uses the same map and
        // handler pattern as the GET and POST calls.
        PutBuilder put = m.getInstance().getNetUtils().put();
        put.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 添加市场收藏
     * @param market
     * @param httpBack
     */
    public void addMarketScListData(String market, final HttpBack<String> httpBack) {
        // market is posted as the only field, with no empty check, and success returns text.
        String url = getServerUrl(R.string.addMarketScListData);
        Map<String, String> params = getReqParams(url);
        params.put("market",market);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 添加油厂
     * @param origin
     * @param httpBack
     */
    public void addMarketYcListData(String origin,final HttpBack<String> httpBack) {
        // origin is posted alone. addMarketCdListData sends the same origin key to a different
        // endpoint.
        String url = getServerUrl(R.string.addMarketYcListData);
        Map<String, String> params = getReqParams(url);
        params.put("origin",origin);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 收藏粮库
     * @param origin
     * @param httpBack
     */
    public void addMarketCdListData(String origin,final HttpBack<String> httpBack) {
        // Uses the same origin key and unchecked put as addMarketYcListData. Only the endpoint
        // resource differs.
        String url = getServerUrl(R.string.addMarketCdListData);
        Map<String, String> params = getReqParams(url);
        params.put("origin", origin);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取市场收藏列表
     * @param localtionCode
     * @param httpBack
     */
    public void getMarketScList(String localtionCode, final HttpBack<MarketScListBean> httpBack) {
        String url = getServerUrl(R.string.getMarketScList);
        Map<String, String> params = getReqParams(url);
        // localtionCode is optional. When it is null or empty the key is omitted, and the list is
        // requested with no localtionCode field.
        if(!TextUtils.isEmpty(localtionCode)) {
            params.put("localtionCode",localtionCode);
        }
        // The list is fetched with a POST rather than a GET and decodes into MarketScListBean.
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketScListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取粮库收藏列表
     * @param localtionCode
     * @param httpBack
     */
    public void getMarketCdList(String localtionCode,final HttpBack<MarketCdListBean> httpBack) {
        // Follows the same optional localtionCode rule as getMarketScList, posted to
        // getMarketCdList and decoded as MarketCdListBean.
        String url = getServerUrl(R.string.getMarketCdList);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(localtionCode)) {
            params.put("localtionCode",localtionCode);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketCdListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取油厂收藏列表
     * @param httpBack
     */
    public void getMarketYcList(final HttpBack<MarketYcListBean> httpBack) {
        // Takes no location argument, unlike the two sibling list calls above, and posts only the
        // base parameters.
        String url = getServerUrl(R.string.getMarketYcList);
        Map<String, String> params = getReqParams(url);
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketYcListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 根据市场id返回商品列表信息
     * @param createTime
     * @param forecast
     * @param goodsName
     * @param marketId
     * @param typeId
     * @param httpBack
     */
    public void getScMarketList(String createTime, String forecast, String goodsName,
                                String marketId, String typeId,final HttpBack<MarketListBean> httpBack) {
        // Sends five optional filters, each dropped when null or empty. marketId is optional as
        // well, so an empty one sends no marketId key.
        String url = getServerUrl(R.string.getScMarketList);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(createTime)) {
            params.put("createTime",createTime);
        }
        if(!TextUtils.isEmpty(forecast)) {
            params.put("forecast",forecast);
        }
        if(!TextUtils.isEmpty(goodsName)) {
            params.put("goodsName",goodsName);
        }
        if(!TextUtils.isEmpty(marketId)) {
            params.put("marketId",marketId);
        }
        if(!TextUtils.isEmpty(typeId)) {
            params.put("typeId",typeId);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // MarketListBean is also the reply type of getCdMarketList and getYcMarketList.
                new JsonFormatUtil().format(baseBean, httpBack, MarketListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * POSTs optional area, time, forecast, name, goods type and price filters to getCdMarketList,
     * plus a fixed type, and decodes into MarketListBean.
     */
    public void getCdMarketList(String areaCode,String createTime,String forecast,String goodsName,
                                String goodsType,String price,final HttpBack<MarketListBean> httpBack) {
        String url = getServerUrl(R.string.getCdMarketList);
        Map<String, String> params = getReqParams(url);
        // The area code goes under the snake_case key area_code, unlike the camelCase keys used
        // elsewhere in this class.
        if(!TextUtils.isEmpty(areaCode)) {
            params.put("area_code",areaCode);
        }
        if(!TextUtils.isEmpty(createTime)) {
            params.put("createTime",createTime);
        }
        if(!TextUtils.isEmpty(forecast)) {
            params.put("forecast",forecast);
        }
        if(!TextUtils.isEmpty(goodsName)) {
            params.put("goodsName",goodsName);
        }
        if(!TextUtils.isEmpty(goodsType)) {
            params.put("goodsType",goodsType);
        }
        if(!TextUtils.isEmpty(price)) {
            params.put("price",price);
        }
        // type is always "1" here and "2" in getYcMarketList. It is put after the optional fields,
        // and no argument sets it; goodsType is a separate key.
        params.put("type","1");
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Sends the same optional filters as getCdMarketList plus oilId to getYcMarketList, with type
     * fixed at "2".
     */
    public void getYcMarketList(String areaCode,String createTime,String forecast,String goodsName,
                                String goodsType,String price,String oilId,final HttpBack<MarketListBean> httpBack) {
        String url = getServerUrl(R.string.getYcMarketList);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(areaCode)) {
            params.put("area_code",areaCode);
        }
        if(!TextUtils.isEmpty(createTime)) {
            params.put("createTime",createTime);
        }
        if(!TextUtils.isEmpty(forecast)) {
            params.put("forecast",forecast);
        }
        if(!TextUtils.isEmpty(goodsName)) {
            params.put("goodsName",goodsName);
        }
        if(!TextUtils.isEmpty(goodsType)) {
            params.put("goodsType",goodsType);
        }
        if(!TextUtils.isEmpty(price)) {
            params.put("price",price);
        }
        // oilId is the one field getCdMarketList lacks, and it is omitted when null or empty.
        if(!TextUtils.isEmpty(oilId)) {
            params.put("oilId",oilId);
        }
        params.put("type","2");
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 申请开通市场权限
     * @param localtion
     * @param marketId
     * @param marketImg
     * @param phone
     * @param remark
     * @param roleName
     * @param type
     * @param userName
     * @param localtionCode
     * @param soilId
     * @param httpBack
     */
    public void putMarketApplyData(String localtion, String marketId, String marketImg,
                                   String phone, String remark, String roleName,
                                   String type, String userName, String localtionCode,
                                   String soilId, final HttpBack<String> httpBack) {
        // Posts ten fields to putMarketApplyData, each dropped when null or empty. Success yields
        // text.
        String url = getServerUrl(R.string.putMarketApplyData);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(localtion)) {
            params.put("localtion",localtion);
        }
        // localtionCode is put right after localtion, ahead of its place in the signature. The
        // order of puts does not change which keys are sent.
        if(!TextUtils.isEmpty(localtionCode)) {
            params.put("localtionCode",localtionCode);
        }
        if(!TextUtils.isEmpty(marketId)) {
            params.put("marketId",marketId);
        }
        if(!TextUtils.isEmpty(marketImg)) {
            params.put("marketImg",marketImg);
        }
        if(!TextUtils.isEmpty(phone)) {
            params.put("phone",phone);
        }
        if(!TextUtils.isEmpty(remark)) {
            params.put("remark",remark);
        }
        if(!TextUtils.isEmpty(roleName)) {
            params.put("roleName",roleName);
        }
        if(!TextUtils.isEmpty(type)) {
            params.put("type",type);
        }
        if(!TextUtils.isEmpty(userName)) {
            params.put("userName",userName);
        }
        // soilId is the last optional key. No field is required, so an all-empty call posts the
        // base parameters alone.
        if(!TextUtils.isEmpty(soilId)) {
            params.put("soilId",soilId);
        }
        PostBuilder post = m.getInstance().getNetUtils().post();
        post.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 查看用户申请市场的状态
     * @param httpBack
     */
    public void getMyMarketStateData(final HttpBack<MarketStateBean> httpBack) {
        // A GET with only the base parameters, decoded into MarketStateBean. This method sends no
        // user argument of its own.
        String url = getServerUrl(R.string.getMyMarketStateData);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarketStateBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * Market goods list with nineteen optional filters. Each is dropped when null or empty, and
     * transaction is accepted here as in getSupplyMapMode.
     */
    public void getMarketGoodDate(String longitude, String latitude, String typeId,
                                  String goodsProvince, String goodsCity, String goodsArea,
                                  String sort, String roleId, String minPrice, String maxPrice,
                                  String minCount, String maxCount, String transaction,
                                  String attributes, String varieties, String identified, String updateDay,
                                  String pageNum, String pageSize, final HttpBack<MarkerOfficerBean> httpBack) {
        // Sends a GET to getMarketGoodDate and decodes into MarkerOfficerBean. The coordinates are
        // strings here, so passing "" leaves the location out.
        String url = getServerUrl(R.string.getMarketGoodDate);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(longitude)) {
            params.put("longitude",longitude);
        }
        if(!TextUtils.isEmpty(latitude)) {
            params.put("latitude",latitude);
        }
        if(!TextUtils.isEmpty(typeId)) {
            params.put("typeId",typeId);
        }
        if(!TextUtils.isEmpty(goodsProvince)) {
            params.put("goodsProvince",goodsProvince);
        }
        if(!TextUtils.isEmpty(goodsCity)) {
            params.put("goodsCity",goodsCity);
        }
        if(!TextUtils.isEmpty(goodsArea)) {
            params.put("goodsArea",goodsArea);
        }
        // sort, roleId and the min and max price and count pairs use the same key names as
        // getSupplyAtten. Here they are optional rather than always put.
        if(!TextUtils.isEmpty(sort)) {
            params.put("sort",sort);
        }
        if(!TextUtils.isEmpty(roleId)) {
            params.put("roleId",roleId);
        }
        if(!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice",minPrice);
        }
        if(!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice",maxPrice);
        }
        if(!TextUtils.isEmpty(minCount)) {
            params.put("minCount",minCount);
        }
        if(!TextUtils.isEmpty(maxCount)) {
            params.put("maxCount",maxCount);
        }
        if(!TextUtils.isEmpty(transaction)) {
            params.put("transaction",transaction);
        }
        if(!TextUtils.isEmpty(attributes)) {
            params.put("attributes",attributes);
        }
        if(!TextUtils.isEmpty(varieties)) {
            params.put("varieties",varieties);
        }
        if(!TextUtils.isEmpty(identified)) {
            params.put("identified",identified);
        }
        if(!TextUtils.isEmpty(updateDay)) {
            params.put("updateDay",updateDay);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, MarkerOfficerBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 查看我的主营市场数据
     * @param page
     * @param pageSize
     * @param httpBack
     */
    public void getMyMarketData(String page,String pageSize,final HttpBack<MarketInfoBean> httpBack) {
        String url = getServerUrl(R.string.getMyMarketData);
        Map<String, String> params = getReqParams(url);
        // The page argument is sent under pageNum. If both page and pageSize are empty, the
        // request carries no paging keys.
        if(!TextUtils.isEmpty(page)) {
            params.put("pageNum",page);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // Decodes into MarketInfoBean.
                new JsonFormatUtil().format(baseBean, httpBack, MarketInfoBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取店铺所有分类列表
     * @param httpBack
     */
    public void getShopTypeList(final HttpBack<ShopTypeBean> httpBack) {
        // Sends only the base parameters to getShopTypeList. The categories arrive as
        // ShopTypeBean.
        String url = getServerUrl(R.string.getShopTypeList);
        Map<String, String> params = getReqParams(url);
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, ShopTypeBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取店铺榜单列表(搜索使用)
     * @param typeName
     * @param province
     * @param city
     * @param area
     * @param roleName
     * @param company
     * @param httpBack
     */
    public void getShopRankList(String typeName, String province, String city, String area,
                                String roleName, String company,String pageNum,String pageSize,final HttpBack<ShopRankListBean> httpBack) {
        // Sends eight optional fields, each skipped when null or empty. typeName and roleName are
        // sent as names rather than ids.
        String url = getServerUrl(R.string.getShopRankList);
        Map<String, String> params = getReqParams(url);
        if(!TextUtils.isEmpty(typeName)) {
            params.put("typeName",typeName);
        }
        if(!TextUtils.isEmpty(province)) {
            params.put("province",province);
        }
        if(!TextUtils.isEmpty(city)) {
            params.put("city",city);
        }
        if(!TextUtils.isEmpty(area)) {
            params.put("area",area);
        }
        if(!TextUtils.isEmpty(roleName)) {
            params.put("roleName",roleName);
        }
        if(!TextUtils.isEmpty(company)) {
            params.put("company",company);
        }
        // Paging is optional too. Leaving pageNum and pageSize empty sends neither key.
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                new JsonFormatUtil().format(baseBean, httpBack, ShopRankListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }

    /**
     * 获取商圈列表(关注)
     * @param userId
     * @param httpBack
     */
    public void getBusinessGzList(String userId,String pageNum,String pageSize,final HttpBack<BusnissListBean> httpBack) {
        String url = getServerUrl(R.string.getBusinessGzList);
        Map<String, String> params = getReqParams(url);
        // userId, pageNum and pageSize are each optional. An empty userId sends no userId key.
        if(!TextUtils.isEmpty(userId)) {
            params.put("userId",userId);
        }
        if(!TextUtils.isEmpty(pageNum)) {
            params.put("pageNum",pageNum);
        }
        if(!TextUtils.isEmpty(pageSize)) {
            params.put("pageSize",pageSize);
        }
        GetBuilder get = m.getInstance().getNetUtils().get();
        get.url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                // Reuses BusnissListBean from getBusinessType, so both lists share one result
                // type.
                new JsonFormatUtil().format(baseBean, httpBack, BusnissListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                httpBack.onFailure(statusCode, getErrorMsg(statusCode, response));
            }
        });
    }
}
