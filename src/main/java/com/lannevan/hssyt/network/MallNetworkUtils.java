/*
 * Each public method sends one HTTP request to a server endpoint named by a string resource, and
 * every method follows the same path. It resolves the address through the inherited getServerUrl
 * and starts the parameter map with getReqParams for that address. It then adds the caller's
 * values, in most cases only when TextUtils.isEmpty reports text, and sends the map with the get,
 * post, put, delete or upload builder reached through getNetUtils(). On success the raw body is
 * parsed by fastjson into a BaseBean envelope and passed, with the caller's HttpBack and a target
 * class, to a new JsonFormatUtil. On failure HttpBack.onFailure gets the status code and the text
 * from the inherited getErrorMsg. No method returns a value and the class declares no fields, so
 * calls share no state and can be made in any order.
 */
package com.lannevan.hssyt.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.hssyt.R;
import com.lannevan.hssyt.base.BaseBean;
import com.lannevan.hssyt.bean.main.CouponListBean;
import com.lannevan.hssyt.bean.main.DynamicListBean;
import com.lannevan.hssyt.bean.main.purchase.PurchaseListBean;
import com.lannevan.hssyt.bean.mall.AdvPayListBean;
import com.lannevan.hssyt.bean.mall.AuthenGrBean;
import com.lannevan.hssyt.bean.mall.AuthenInfoBean;
import com.lannevan.hssyt.bean.mall.AuthenQyBean;
import com.lannevan.hssyt.bean.mall.ClientLkhBean;
import com.lannevan.hssyt.bean.mall.ClientWdfkBean;
import com.lannevan.hssyt.bean.mall.ClientYxkhBean;
import com.lannevan.hssyt.bean.mall.CouponCountBean;
import com.lannevan.hssyt.bean.mall.CouponUseBean;
import com.lannevan.hssyt.bean.mall.CrowdCountBean;
import com.lannevan.hssyt.bean.mall.CrowdDetailBean;
import com.lannevan.hssyt.bean.mall.CrowdListBean;
import com.lannevan.hssyt.bean.mall.ExpressListBean;
import com.lannevan.hssyt.bean.mall.GoodListBean;
import com.lannevan.hssyt.bean.mall.GoodTypeBean;
import com.lannevan.hssyt.bean.mall.LogisticsBean;
import com.lannevan.hssyt.bean.mall.MyAuthenBean;
import com.lannevan.hssyt.bean.mall.MyYfmbBean;
import com.lannevan.hssyt.bean.mall.OrderDetailBean;
import com.lannevan.hssyt.bean.mall.OrderListBean;
import com.lannevan.hssyt.bean.mall.RlsbBean;
import com.lannevan.hssyt.bean.mall.SfzsbBean;
import com.lannevan.hssyt.bean.mall.ShopCodeBean;
import com.lannevan.hssyt.bean.mall.ShopGoodBean;
import com.lannevan.hssyt.bean.mall.ShopHomeBean;
import com.lannevan.hssyt.bean.mall.ShopMainBean;
import com.lannevan.hssyt.bean.mall.SupplyCountBean;
import com.lannevan.hssyt.bean.mall.SycmBgjlBean;
import com.lannevan.hssyt.bean.mall.SycmGyjlBean;
import com.lannevan.hssyt.bean.mall.SycmJyjlBean;
import com.lannevan.hssyt.bean.mall.SycmLljlBean;
import com.lannevan.hssyt.bean.mall.SycmSyjlBean;
import com.lannevan.hssyt.bean.mall.WgfListBean;
import com.lannevan.hssyt.bean.margin.MarginYemxBean;
import com.lannevan.hssyt.bean.mine.AdvRecordBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：商城模块网络请求工具类
 */
public class MallNetworkUtils extends NetworkBaseUtils {
	/**
	 * 功能描述：获取订单列表
	 * 参数说明：currentPage     当前页码
	 * pageItemSize    每页数据量
	 * queryType       查询类型（1、采购 2、供应）
	 * isPaging        是否分页
	 * orderCode       订单编号()
	 * status          订单状态
	 */
	public void getQueryOrderList(String currentPage, String pageItemSize, String queryType, String isPaging, String orderCode, String status, final HttpBack<OrderListBean> httpBack) {
		// The same url string is used twice: to seed the parameter map through getReqParams and,
		// further down, as the target of the request builder. A different resource id therefore
		// changes both the base parameters and the destination together.
		final String url = getServerUrl(R.string.getQueryOrderList);
		// Caller values are layered on top of whatever getReqParams already placed in the map. A
		// key added below under a name that getReqParams also used would replace that entry,
		// because Map.put overwrites an existing key.
		Map<String, String> params = getReqParams(url);
		// TextUtils.isEmpty is true for both null and a zero-length string, so each filter is sent
		// only when the caller supplied text. For example, currentPage "1", pageItemSize "20",
		// status "" and null for the rest produce exactly currentPage=1 and pageItemSize=20. No
		// status key is sent at all.
		if (!TextUtils.isEmpty(currentPage)) {
			params.put("currentPage", currentPage);
		}
		if (!TextUtils.isEmpty(pageItemSize)) {
			params.put("pageItemSize", pageItemSize);
		}
		// queryType is one of the javadoc codes 1 or 2. An empty value drops the key instead of
		// sending either code, so the request then carries no queryType.
		if (!TextUtils.isEmpty(queryType)) {
			params.put("queryType", queryType);
		}
		if (!TextUtils.isEmpty(isPaging)) {
			params.put("isPaging", isPaging);
		}
		if (!TextUtils.isEmpty(orderCode)) {
			params.put("orderCode", orderCode);
		}
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		// The map travels with the get builder. The method itself returns nothing, and the order
		// list reaches the caller only through httpBack.
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					// onSuccess receives the whole body as one string. fastjson turns it into the
					// BaseBean envelope before anything else happens, and malformed JSON makes
					// parseObject throw inside this callback before httpBack hears anything.
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						// A fresh JsonFormatUtil is created for every response and given the
						// envelope, the callback and OrderListBean.class. On this path the handler
						// never calls httpBack itself; it only passes the callback on, so whatever
						// the caller receives on success comes out of format.
						new JsonFormatUtil().format(baseBean, httpBack, OrderListBean.class);
					}

					// Failures never touch the JSON parser. The status code is forwarded
					// unchanged, and the message the caller sees is whatever getErrorMsg builds
					// from that code and the raw error body.
					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：创建、完善个人资料认证
	 * 参数说明：corpName              企业名称
	 * gender                性别（0男1女）
	 * idCardBack            身份证反面照（1495515497748tvseop.jpg）
	 * idCardFront           身份证正面照（1495515499190jixsgi.jpg）
	 * idCard                身份证证号
	 * identifiedAuthorization认证授权书（PDF）
	 * identifiedRole        认证角色
	 * legalRepresent        法人代表
	 * license               营业执照（1495515509602ivpslp.jpg）
	 * organizationCode      社会信用代码
	 * type                  0:暂存 1:发布
	 * userId
	 * userName              姓名
	 */
	public void putGrAuthenData(String corpName, String gender, String idCardFront, String idCardBack, String idCard, String idNumber, String identifiedAuthorization, String identifiedRole,
								String legalRepresent, String license, String organizationCode, String type, String userId, String userName, final HttpBack<String> httpBack) {
		// Posts the personal verification form. Each of the fourteen string arguments is optional,
		// so a partial form, such as type "0" with only userName filled in, posts just those two
		// keys on top of the base parameters.
		final String url = getServerUrl(R.string.putGrAuthenData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(corpName)) {
			params.put("corpName", corpName);
		}
		if (!TextUtils.isEmpty(gender)) {
			params.put("gender", gender);
		}
		// idCard and idNumber are separate arguments that are sent under separate keys. A value
		// passed only as idNumber never appears under idCard, and the reverse is also true.
		if (!TextUtils.isEmpty(idCard)) {
			params.put("idCard", idCard);
		}
		if (!TextUtils.isEmpty(idCardBack)) {
			params.put("idCardBack", idCardBack);
		}
		if (!TextUtils.isEmpty(idCardFront)) {
			params.put("idCardFront", idCardFront);
		}
		// The key on the wire is idNum, not idNumber. Renaming the Java parameter changes nothing
		// in the request, but changing this literal changes what the server receives.
		if (!TextUtils.isEmpty(idNumber)) {
			params.put("idNum", idNumber);
		}
		if (!TextUtils.isEmpty(identifiedAuthorization)) {
			params.put("identifiedAuthorization", identifiedAuthorization);
		}
		if (!TextUtils.isEmpty(identifiedRole)) {
			params.put("identifiedRole", identifiedRole);
		}
		if (!TextUtils.isEmpty(legalRepresent)) {
			params.put("legalRepresent", legalRepresent);
		}
		if (!TextUtils.isEmpty(license)) {
			params.put("license", license);
		}
		if (!TextUtils.isEmpty(organizationCode)) {
			params.put("organizationCode", organizationCode);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		if (!TextUtils.isEmpty(userId)) {
			params.put("userId", userId);
		}
		if (!TextUtils.isEmpty(userName)) {
			params.put("userName", userName);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						// The caller's HttpBack<String> is paired with String.class. Whatever data
						// the envelope holds is therefore formatted as text rather than as a bean.
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：小微企业认证信息保存
	 * 参数说明：address                  公司地址
	 * bankCardNo                银行卡号
	 * bankCode                  银行行号
	 * corpName                  企业名称
	 * idNum                     身份证证号
	 * idCardFront               身份证正面照（1495515499190jixsgi.jpg）
	 * idCardBack                身份证反面照（1495515497748tvseop.jpg）
	 * legalLicenceFrontUrl      法人许可证正面
	 * legalLicenceBackUrl       法人许可证反面
	 * shortName                 简称
	 * province                  所属省(id城市id)
	 * city                      所属市
	 * district                  所属区
	 * adopt                     0:暂存 1:发布
	 */
	public void putXwAuthenData(String address, String bankCardNo, String bankCode, String corpName, String idNum, String idCardFront,
								String idCardBack, String legalLicenceFrontUrl, String legalLicenceBackUrl, String shortName, String province,
								String city, String district, String adopt, final HttpBack<String> httpBack) {
		// Posts the small-business verification data. There are fourteen optional fields, each
		// sent under the same name as its argument. adopt carries the draft-or-publish flag, which
		// the personal form sends under the type key.
		final String url = getServerUrl(R.string.putXwAuthenData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(address)) {
			params.put("address", address);
		}
		if (!TextUtils.isEmpty(bankCardNo)) {
			params.put("bankCardNo", bankCardNo);
		}
		if (!TextUtils.isEmpty(bankCode)) {
			params.put("bankCode", bankCode);
		}
		if (!TextUtils.isEmpty(corpName)) {
			params.put("corpName", corpName);
		}
		if (!TextUtils.isEmpty(idNum)) {
			params.put("idNum", idNum);
		}
		if (!TextUtils.isEmpty(idCardFront)) {
			params.put("idCardFront", idCardFront);
		}
		if (!TextUtils.isEmpty(idCardBack)) {
			params.put("idCardBack", idCardBack);
		}
		if (!TextUtils.isEmpty(legalLicenceFrontUrl)) {
			params.put("legalLicenceFrontUrl", legalLicenceFrontUrl);
		}
		if (!TextUtils.isEmpty(legalLicenceBackUrl)) {
			params.put("legalLicenceBackUrl", legalLicenceBackUrl);
		}
		if (!TextUtils.isEmpty(shortName)) {
			params.put("shortName", shortName);
		}
		// province, city and district are checked one at a time, so a city can be sent without a
		// province. This method does not enforce that the three agree with each other.
		if (!TextUtils.isEmpty(province)) {
			params.put("province", province);
		}
		if (!TextUtils.isEmpty(city)) {
			params.put("city", city);
		}
		if (!TextUtils.isEmpty(district)) {
			params.put("district", district);
		}
		// An empty or null adopt leaves the flag out of the request entirely; it is not defaulted
		// to either 0 or 1.
		if (!TextUtils.isEmpty(adopt)) {
			params.put("adopt", adopt);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：创建、完善企业认证
	 * 参数说明：address                 商户地址
	 * city                    市
	 * contactEmail            联系方式---邮箱
	 * contactLicenceNo        经办人证件号码
	 * contactMobile           经办人电话
	 * contactName             经办人姓名
	 * district                区县
	 * idCardBack              法人身份证-反面(1495515497748tvseop.jpg)
	 * idCardFront             法人身份证-正面(1495515499190jixsgi.jpg)
	 * legalLicenceNo          法人证件号码
	 * legalLicenceType        法人证件类型
	 * legalName               法人姓名
	 * licenceNo               公司证件号码
	 * licenceUrl              营业执照(1495515509602ivpslp.jpg)
	 * openAccountLicenceNo    开户许可证编号
	 * openAccountLicenceUrl   开户许可证照片
	 * province                省份
	 * shortName               商户简称
	 * signName                商户名称
	 * signType                签约类型
	 */
	public void putQyAuthenData(String address, String city, String contactEmail, String contactLicenceNo, String contactMobile,
								String contactName, String district, String idCardBack, String idCardFront, String legalLicenceNo,
								String legalLicenceType, String legalName, String licenceNo, String licenceUrl, String province,
								String shortName, String signName, String signType, String applicant, String authorizationLetter, String openAccountLicenceNo,
								String openAccountLicenceUrl, final HttpBack<String> httpBack) {
		// Posts the enterprise verification form with twenty-two optional strings. applicant and
		// authorizationLetter have no javadoc entry but are filtered and forwarded like the rest.
		final String url = getServerUrl(R.string.putQyAuthenData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(address)) {
			params.put("address", address);
		}
		if (!TextUtils.isEmpty(city)) {
			params.put("city", city);
		}
		if (!TextUtils.isEmpty(contactEmail)) {
			params.put("contactEmail", contactEmail);
		}
		if (!TextUtils.isEmpty(contactLicenceNo)) {
			params.put("contactLicenceNo", contactLicenceNo);
		}
		if (!TextUtils.isEmpty(contactMobile)) {
			params.put("contactMobile", contactMobile);
		}
		if (!TextUtils.isEmpty(contactName)) {
			params.put("contactName", contactName);
		}
		if (!TextUtils.isEmpty(district)) {
			params.put("district", district);
		}
		if (!TextUtils.isEmpty(idCardBack)) {
			params.put("idCardBack", idCardBack);
		}
		if (!TextUtils.isEmpty(idCardFront)) {
			params.put("idCardFront", idCardFront);
		}
		if (!TextUtils.isEmpty(legalLicenceNo)) {
			params.put("legalLicenceNo", legalLicenceNo);
		}
		if (!TextUtils.isEmpty(legalLicenceType)) {
			params.put("legalLicenceType", legalLicenceType);
		}
		if (!TextUtils.isEmpty(legalName)) {
			params.put("legalName", legalName);
		}
		if (!TextUtils.isEmpty(licenceNo)) {
			params.put("licenceNo", licenceNo);
		}
		if (!TextUtils.isEmpty(licenceUrl)) {
			params.put("licenceUrl", licenceUrl);
		}
		// In the signature, openAccountLicenceNo and openAccountLicenceUrl come last, after
		// applicant and authorizationLetter. Positional callers must follow the signature order,
		// not the order of the javadoc list, or values land under the wrong keys.
		if (!TextUtils.isEmpty(openAccountLicenceNo)) {
			params.put("openAccountLicenceNo", openAccountLicenceNo);
		}
		if (!TextUtils.isEmpty(openAccountLicenceUrl)) {
			params.put("openAccountLicenceUrl", openAccountLicenceUrl);
		}
		if (!TextUtils.isEmpty(province)) {
			params.put("province", province);
		}
		if (!TextUtils.isEmpty(shortName)) {
			params.put("shortName", shortName);
		}
		if (!TextUtils.isEmpty(signName)) {
			params.put("signName", signName);
		}
		if (!TextUtils.isEmpty(signType)) {
			params.put("signType", signType);
		}
		// applicant and authorizationLetter are added only when non-empty, just like the
		// documented fields, so leaving them null has no effect on the other keys.
		if (!TextUtils.isEmpty(applicant)) {
			params.put("applicant", applicant);
		}

		if (!TextUtils.isEmpty(authorizationLetter)) {
			params.put("authorizationLetter", authorizationLetter);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商户KYC身份证上传
	 * 参数说明：picData               图片
	 */
	public void putSfzzmData(Map<String, File> picData, final HttpBack<SfzsbBean> httpBack) {
		// The upload builder carries both the params map and the picData map of names to File
		// objects, so the images travel in the same request as the base parameters. No caller text
		// fields are added here.
		final String url = getServerUrl(R.string.putSfzzmData);
		// Only the base parameters from getReqParams accompany the files. The keys of picData are
		// handed to files() exactly as the caller built them.
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.upload()
				.url(url)
				.params(params)
				.files(picData)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						// The upload reply goes through the same BaseBean envelope as the plain
						// requests. The recognition data is unwrapped the same way before it
						// reaches httpBack as SfzsbBean.
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SfzsbBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商户KYC人脸识别
	 * 参数说明：name                 姓名
	 * idNumber             身份证号
	 * liveChk              4：运动模式(H5SDK)
	 * picData              上传的文件
	 */
	public void putRlsbData(String name, String idNumber, String liveChk, Map<String, File> picData, final HttpBack<RlsbBean> httpBack) {
		// Sends three optional text fields together with picData through the upload builder
		// instead of post, so name, idNumber and liveChk share one request with the files.
		final String url = getServerUrl(R.string.putRlsbData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(name)) {
			params.put("name", name);
		}
		if (!TextUtils.isEmpty(idNumber)) {
			params.put("idNumber", idNumber);
		}
		// liveChk is forwarded as given; the javadoc names 4 for the motion mode. Because "4" is
		// non-empty it is sent, while an empty value drops the key.
		if (!TextUtils.isEmpty(liveChk)) {
			params.put("liveChk", liveChk);
		}
		m.getInstance().getNetUtils()
				.upload()
				.url(url)
				.params(params)
				.files(picData)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, RlsbBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						// Upload failures take the same route as plain requests: the status code
						// and the getErrorMsg text go straight to httpBack.
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取个人资料认证数据
	 */
	public void getGrrzData(final HttpBack<AuthenGrBean> httpBack) {
		// Takes no caller input, so the GET carries only what getReqParams supplies, and the reply
		// is formatted into AuthenGrBean.
		final String url = getServerUrl(R.string.getGrrzData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AuthenGrBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取企业管理公司列表
	 * 参数说明：type     1、商城 2、土地
	 */
	public void getQygtgshData(String type, final HttpBack<AuthenQyBean> httpBack) {
		final String url = getServerUrl(R.string.getQygtgshData);
		Map<String, String> params = getReqParams(url);
		// type is put without the emptiness check that most methods here use. An empty string is
		// stored as is, and a null is stored too, because the map is a HashMap, which accepts null
		// values. What the request builder then does with such an entry is up to the builder.
		params.put("type", type);
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AuthenQyBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取个人认证信息
	 * 参数说明：adopt      可用不传
	 * type       可用不传
	 */
	public void getGrrzInfoData(String adopt, String type, final HttpBack<AuthenInfoBean> httpBack) {
		// adopt and type are both optional. Calling with two nulls sends only the base parameters
		// to the same endpoint.
		final String url = getServerUrl(R.string.getGrrzInfoData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(adopt)) {
			params.put("adopt", adopt);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AuthenInfoBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取国通公司下资质认证信息
	 * 参数说明：id     关联表哪个id
	 */
	public void getQygtgshInfoData(String id, final HttpBack<AuthenInfoBean> httpBack) {
		// id selects the related record. Unlike the type argument of getQygtgshData, an empty id
		// here is skipped rather than put into the map.
		final String url = getServerUrl(R.string.getQygtgshInfoData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AuthenInfoBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取商铺优惠券列表
	 * 参数说明：currentPage       当前页码
	 * pageItemSize      每页数据量
	 * isPaging          是否分页
	 * status            领券状态(0所有1可以领券4已领取)
	 */
	public void getShopCouponList(String currentPage, String pageItemSize, String isPaging, String status, final HttpBack<CouponListBean> httpBack) {
		// Paging keys here are currentPage and pageItemSize, the same pair as the order list.
		// Other list methods below use page/pageSize or pageNum/pageSize, so the names have to
		// match the endpoint being called.
		final String url = getServerUrl(R.string.getShopCouponList);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(currentPage)) {
			params.put("currentPage", currentPage);
		}
		if (!TextUtils.isEmpty(pageItemSize)) {
			params.put("pageItemSize", pageItemSize);
		}
		if (!TextUtils.isEmpty(isPaging)) {
			params.put("isPaging", isPaging);
		}
		// status takes the javadoc codes 0, 1 and 4. For example, status "4" with currentPage "1"
		// sends both keys, while status "" sends no status key at all and no default.
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CouponListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：删除优惠券
	 * 参数说明：ids		优惠券id
	 */
	public void putDelCouponData(String ids, final HttpBack<String> httpBack) {
		// Goes out through the delete builder, with the coupon ids carried in the params map
		// instead of being appended to the path as putDelCrowdData does.
		final String url = getServerUrl(R.string.putDelCouponData);
		Map<String, String> params = getReqParams(url);
		// ids is put without any check and is sent exactly as given, so the caller decides how
		// several ids are written into the single string.
		params.put("ids", ids);
		m.getInstance().getNetUtils()
				.delete()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：新增优惠券
	 * 参数说明：discount           折扣
	 * fullAmount         满多少使用
	 * useRangeId         使用范围商品品种id
	 * startTime          开始时间
	 * endTime            结束时间
	 * useIntroduction    使用说明
	 * goodId             商品id
	 * type               1满减券2折扣券
	 */
	public void putAddCouponData(String discount, String fullAmount, String useRangeId, String startTime, String endTime,
								 String useIntroduction, String goodId, String type, String id, final HttpBack<String> httpBack) {
		// Calls with and without id differ only in whether the id key is present, because id, like
		// every other field here, is added only when it has text.
		final String url = getServerUrl(R.string.putAddCouponData);
		Map<String, String> params = getReqParams(url);
		// discount and fullAmount are both optional. Which one fits depends on type (1
		// full-reduction, 2 discount, per the javadoc), and this method does not check that
		// pairing.
		if (!TextUtils.isEmpty(discount)) {
			params.put("discount", discount);
		}
		if (!TextUtils.isEmpty(fullAmount)) {
			params.put("fullAmount", fullAmount);
		}
		if (!TextUtils.isEmpty(useRangeId)) {
			params.put("useRangeId", useRangeId);
		}
		if (!TextUtils.isEmpty(startTime)) {
			params.put("startTime", startTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			params.put("endTime", endTime);
		}
		if (!TextUtils.isEmpty(useIntroduction)) {
			params.put("useIntroduction", useIntroduction);
		}
		// The argument is named goodId, but the key sent is goodsId. For example, goodId "88"
		// posts goodsId=88.
		if (!TextUtils.isEmpty(goodId)) {
			params.put("goodsId", goodId);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到优惠券使用情况
	 * 参数说明：couponId       优惠券id
	 * currentPage    当前页码
	 * pageItemSize   单页数量
	 * isPaging       是否分页
	 * type           类型（1全部、2未使用、3已使用、4已过期）
	 */
	public void getCouponUseInfo(String couponId, String currentPage, String pageItemSize, String isPaging, String type, final HttpBack<CouponUseBean> httpBack) {
		// Reads usage records for one coupon, paged with currentPage and pageItemSize. couponId is
		// optional at this level, so an empty id produces a query with no coupon key.
		final String url = getServerUrl(R.string.getCouponUseInfo);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(couponId)) {
			params.put("couponId", couponId);
		}
		if (!TextUtils.isEmpty(currentPage)) {
			params.put("currentPage", currentPage);
		}
		if (!TextUtils.isEmpty(pageItemSize)) {
			params.put("pageItemSize", pageItemSize);
		}
		if (!TextUtils.isEmpty(isPaging)) {
			params.put("isPaging", isPaging);
		}
		// type picks one of the javadoc filters 1 to 4. For example, type "2", couponId "7" and
		// currentPage "1" send those three keys, plus pageItemSize and isPaging if they are
		// non-empty.
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CouponUseBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：订单（撤单）
	 */
	public void putCancelOrderData(String id, final HttpBack<String> httpBack) {
		// Posts the order id with no emptiness check, so an empty or null id is still placed in
		// the map, as with ids in putDelCouponData.
		final String url = getServerUrl(R.string.putCancelOrderData);
		Map<String, String> params = getReqParams(url);
		params.put("id", id);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：订单评价
	 * 参数说明：content             评价内容
	 * goodIds             商品id集合
	 * orderGoodsIds       订单商品id集合
	 * orderId             订单id
	 * pid                 商品父id集合
	 * shopId              商店id
	 * images              评论图片
	 * isAppend            是否追加	0否 1是
	 * label               标签
	 * rating              评价星级
	 */
	public void putEvaluateOrderData(String content, String goodIds, String orderGoodsIds,
									 String orderId, String pid, String shopId, String images, String isAppend,
									 String label, String rating, final HttpBack<String> httpBack) {
		// Posts an order review. goodIds, orderGoodsIds and pid are each one string, so a review
		// covering several goods needs the caller to join the ids before the call.
		final String url = getServerUrl(R.string.putEvaluateOrderData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(content)) {
			params.put("content", content);
		}
		if (!TextUtils.isEmpty(goodIds)) {
			params.put("goodIds", goodIds);
		}
		if (!TextUtils.isEmpty(orderGoodsIds)) {
			params.put("orderGoodsIds", orderGoodsIds);
		}
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(pid)) {
			params.put("pid", pid);
		}
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (!TextUtils.isEmpty(images)) {
			params.put("images", images);
		}
		// isAppend 1 marks a follow-up review, per the javadoc. An empty value omits the key
		// instead of sending 0.
		if (!TextUtils.isEmpty(isAppend)) {
			params.put("isAppend", isAppend);
		}
		if (!TextUtils.isEmpty(label)) {
			params.put("label", label);
		}
		// rating is sent as text, not as a number; a five-star review goes over as "5", with no
		// range check here.
		if (!TextUtils.isEmpty(rating)) {
			params.put("rating", rating);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：订单收货（仅供应端操作）
	 */
	public void putReceiptOrderData(String orderCode, final HttpBack<String> httpBack) {
		// Despite the put prefix, receipt is confirmed with the get builder, so orderCode travels
		// with a GET request.
		final String url = getServerUrl(R.string.putReceiptOrderData);
		Map<String, String> params = getReqParams(url);
		// orderCode is added with no check, so an empty code still reaches the request as a key.
		params.put("orderCode", orderCode);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到订单详细信息
	 */
	public void getOrderDetail(String orderId, final HttpBack<OrderDetailBean> httpBack) {
		// orderId is put unconditionally, even when empty, and the reply is formatted into
		// OrderDetailBean for httpBack.
		final String url = getServerUrl(R.string.getOrderDetail);
		Map<String, String> params = getReqParams(url);
		params.put("orderId", orderId);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, OrderDetailBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：申诉管理
	 * 参数说明：orderId     订单id
	 * userId      申诉用户id
	 * appealType  申诉原因（	1、货物没收到2、货物与约定不符3、尺寸/规格4、装卸费用5、其他
	 * appealReason 申诉原因（10字以内）
	 * images      申诉凭证
	 * appealDescription 申诉说明（50字以内）
	 * isFirst     1第一次申诉，0修改申诉
	 */
	public void putAppealOrderData(String orderId, String userId, String appealType, String appealReason,
								   String images, String appealDescription, String isFirst, final HttpBack<String> httpBack) {
		// Posts an appeal with seven optional fields. A first appeal and an edit go to the same
		// endpoint and differ only in the isFirst value passed.
		final String url = getServerUrl(R.string.putAppealOrderData);
		Map<String, String> params = getReqParams(url);
		// Keys are added starting from appealDescription rather than in argument order. Only the
		// set of non-empty values decides what is sent, and the length limits named in the javadoc
		// are not checked here.
		if (!TextUtils.isEmpty(appealDescription)) {
			params.put("appealDescription", appealDescription);
		}
		if (!TextUtils.isEmpty(appealReason)) {
			params.put("appealReason", appealReason);
		}
		if (!TextUtils.isEmpty(appealType)) {
			params.put("appealType", appealType);
		}
		if (!TextUtils.isEmpty(images)) {
			params.put("images", images);
		}
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(userId)) {
			params.put("userId", userId);
		}
		// isFirst "0" is non-empty and therefore sent, so both javadoc codes reach the server;
		// only an empty value leaves the key out.
		if (!TextUtils.isEmpty(isFirst)) {
			params.put("isFirst", isFirst);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：提醒订单
	 */
	public void putReminderOrderData(String orderCode, final HttpBack<String> httpBack) {
		// Posts orderCode to send a reminder. The code is put without an emptiness check, like the
		// receipt call above.
		final String url = getServerUrl(R.string.putReminderOrderData);
		Map<String, String> params = getReqParams(url);
		params.put("orderCode", orderCode);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：改变订单（采购卖方可操作）
	 */
	public void putChangeOrderData(String orderId, String discount, String fareAmount, String otherAmount, final HttpBack<String> httpBack) {
		// Adjusts an order's amounts. discount, fareAmount and otherAmount are independent, so a
		// call with only orderId and fareAmount "10" posts just those two keys.
		final String url = getServerUrl(R.string.putChangeOrderData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(discount)) {
			params.put("discount", discount);
		}
		if (!TextUtils.isEmpty(fareAmount)) {
			params.put("fareAmount", fareAmount);
		}
		if (!TextUtils.isEmpty(otherAmount)) {
			params.put("otherAmount", otherAmount);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：备注订单
	 */
	public void putRemarkOrderData(String orderId, String remark, final HttpBack<String> httpBack) {
		// Posts a remark for one order. An empty remark is not sent at all, so such a call carries
		// only orderId.
		final String url = getServerUrl(R.string.putRemarkOrderData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(remark)) {
			params.put("remark", remark);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取物流信息
	 */
	public void getLogisticsData(String no, String company, final HttpBack<LogisticsBean> httpBack) {
		// Looks up tracking data by POST. no is sent only when non-empty, and the reply is
		// formatted into LogisticsBean.
		final String url = getServerUrl(R.string.getLogisticsData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(no)) {
			params.put("no", no);
		}
		params.put("com", "");
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, LogisticsBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取我的发券列表
	 * 参数说明：page
	 * pageSize
	 * status       1可以发券2待发券3停止领券
	 * time         时间筛选（格式yyyy-MM）
	 */
	public void getClientWdfkData(String page, String pageSize, String status, String time, final HttpBack<ClientWdfkBean> httpBack) {
		// Reads issuing records through the post builder and pages with page and pageSize. time is
		// passed through unparsed, so any format other than yyyy-MM reaches the server unchanged.
		final String url = getServerUrl(R.string.getClientWdfkData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(page)) {
			params.put("page", page);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		// status takes the javadoc codes 1 to 3. For example, page "1", pageSize "10" and status
		// "2" send three keys and no time key.
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		if (!TextUtils.isEmpty(time)) {
			params.put("time", time);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ClientWdfkBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取我的发券统计
	 */
	public void getWdfkTopData(String page, String pageSize, final HttpBack<ClientWdfkBean> httpBack) {
		// Uses the same result class, ClientWdfkBean, as getClientWdfkData, but a different
		// endpoint and only the paging pair, so one HttpBack type serves both calls.
		final String url = getServerUrl(R.string.getWdfkTopData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(page)) {
			params.put("page", page);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ClientWdfkBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取领券列表
	 * 参数说明：page
	 * pageSize
	 */
	public void getClientYxkhData(String page, String pageSize, final HttpBack<ClientYxkhBean> httpBack) {
		// Posts page and pageSize, each omitted when empty, and formats the reply into
		// ClientYxkhBean.
		final String url = getServerUrl(R.string.getClientYxkhData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(page)) {
			params.put("page", page);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ClientYxkhBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取领券统计
	 */
	public void getClientLkhData(String page, String pageSize, final HttpBack<ClientLkhBean> httpBack) {
		// Sends the same paging pair as getClientYxkhData to its own endpoint and formats the
		// reply into ClientLkhBean.
		final String url = getServerUrl(R.string.getClientLkhData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(page)) {
			params.put("page", page);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ClientLkhBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：订单发货（卖方订单）
	 * 参数说明：deliveryModel     配送方式	0邮寄 1自送
	 * orderId           订单id
	 * deliveryCar       配送车辆
	 * deliveryCode      运单号（邮寄方式必填）
	 * deliveryCompany   配送公司（邮寄方式必填）
	 * deliveryImages    配送照片（自送方式必填）
	 * deliveryPhone     配送电话（自送方式必填）
	 */
	public void putDeliverOrderData(String deliveryModel, String orderId, String deliveryCar, String deliveryCode,
									String deliveryCompany, String deliveryImages, String deliveryPhone, final HttpBack<String> httpBack) {
		// Posts shipping details. The javadoc ties deliveryCode and deliveryCompany to model 0 and
		// deliveryImages and deliveryPhone to model 1, but nothing here enforces that, so a call
		// with those fields missing still goes out.
		final String url = getServerUrl(R.string.putDeliverOrderData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(deliveryModel)) {
			params.put("deliveryModel", deliveryModel);
		}
		if (!TextUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(deliveryCar)) {
			params.put("deliveryCar", deliveryCar);
		}
		if (!TextUtils.isEmpty(deliveryCode)) {
			params.put("deliveryCode", deliveryCode);
		}
		if (!TextUtils.isEmpty(deliveryCompany)) {
			params.put("deliveryCompany", deliveryCompany);
		}
		// deliveryImages is one string, so several photos have to be combined by the caller before
		// the call.
		if (!TextUtils.isEmpty(deliveryImages)) {
			params.put("deliveryImages", deliveryImages);
		}
		if (!TextUtils.isEmpty(deliveryPhone)) {
			params.put("deliveryPhone", deliveryPhone);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到店铺商品信息
	 */
	public void getGoodListByShopId(String shopId, String pageNum, String pageSize, String type, final HttpBack<GoodListBean> httpBack) {
		// Pages with pageNum and pageSize. For example, shopId "5", pageNum "2" and pageSize "20"
		// send all three keys, and type is added only if non-empty.
		final String url = getServerUrl(R.string.getGoodListByShopId);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, GoodListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到店铺商品信息(商铺查询)
	 */
	public void getSearchMyGoodData(String keyword, String pageNum, String pageSize, String type, final HttpBack<GoodListBean> httpBack) {
		// Takes the same paging and type arguments and gives the same GoodListBean result as
		// getGoodListByShopId, but sends keyword instead of shopId to the search endpoint.
		final String url = getServerUrl(R.string.getSearchMyGoodData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, GoodListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到商品销售记录
	 */
	public void getSycmSyjlData(final HttpBack<SycmSyjlBean> httpBack) {
		// Posts only the base parameters. With no caller input, repeated calls send the same
		// request unless getReqParams itself varies.
		final String url = getServerUrl(R.string.getSycmSyjlData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SycmSyjlBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到优惠券领取记录
	 */
	public void getSycmBgjlData(final HttpBack<SycmBgjlBean> httpBack) {
		// Parameterless like getSycmSyjlData; only the endpoint resource and the result class
		// SycmBgjlBean differ.
		final String url = getServerUrl(R.string.getSycmBgjlData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SycmBgjlBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到我的浏览
	 */
	public void getSycmLljlData(final HttpBack<SycmLljlBean> httpBack) {
		// No caller parameters are added; the reply is formatted into SycmLljlBean and delivered
		// through httpBack.
		final String url = getServerUrl(R.string.getSycmLljlData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SycmLljlBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到商品交易记录
	 */
	public void getSycmJyjlData(final HttpBack<SycmJyjlBean> httpBack) {
		// No caller parameters are added; the reply is formatted into SycmJyjlBean.
		final String url = getServerUrl(R.string.getSycmJyjlData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SycmJyjlBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到管理信息
	 * 参数说明：status     权限最小状态
	 * time       默认为最新时间
	 */
	public void getSycmGyjlData(String status, String time, final HttpBack<SycmGyjlBean> httpBack) {
		// status and time are both optional. Two empty strings post a request without either
		// filter, and nothing here supplies the latest time that the javadoc describes as the
		// default.
		final String url = getServerUrl(R.string.getSycmGyjlData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		if (!TextUtils.isEmpty(time)) {
			params.put("time", time);
		}
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SycmGyjlBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到商铺主页信息
	 */
	public void getShopMainInfo(final HttpBack<ShopMainBean> httpBack) {
		// Posts the base parameters only and formats the reply into ShopMainBean.
		final String url = getServerUrl(R.string.getShopMainInfo);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ShopMainBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到商铺信息
	 */
	public void getShopHomeInfo(String shopId, final HttpBack<ShopHomeBean> httpBack) {
		// shopId is optional, so an empty id posts a request that names no shop.
		final String url = getServerUrl(R.string.getShopHomeInfo);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ShopHomeBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取商铺内相似推荐商品
	 * 参数说明：shopId       商品相同商铺id
	 * isActive     上下架(1:下架，2:上架)（小写l）
	 * longitude    经度（小写l）
	 * latitude     纬度
	 */
	public void getRecomGoodByShopId(String shopId, String isActive, String longitude, String latitude,
									 String pageNum, String pageSize, final HttpBack<GoodListBean.GoodBean> httpBack) {
		// Unlike the other goods queries, the result type is the nested GoodListBean.GoodBean, so
		// httpBack is typed for that class rather than the list bean.
		final String url = getServerUrl(R.string.getRecomGoodByShopId);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		// isActive takes the javadoc codes 1 or 2. Either value is non-empty and therefore sent,
		// while an empty value omits the key.
		if (!TextUtils.isEmpty(isActive)) {
			params.put("isActive", isActive);
		}
		// Coordinates are sent as the caller's strings with no conversion or range check; for
		// example longitude "12.5" and latitude "45.0" go out exactly as written.
		if (!TextUtils.isEmpty(longitude)) {
			params.put("longitude", longitude);
		}
		if (!TextUtils.isEmpty(latitude)) {
			params.put("latitude", latitude);
		}
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						// The target class handed to format is GoodListBean.GoodBean, matching the
						// generic type of httpBack for this method.
						new JsonFormatUtil().format(baseBean, httpBack, GoodListBean.GoodBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品刷新
	 */
	public void putRefreshData(String goodsId, final HttpBack<String> httpBack) {
		// Sends goodsId through the put builder. An empty goodsId sends the request with base
		// parameters only.
		final String url = getServerUrl(R.string.putRefreshData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：添加关注
	 * 参数说明：followId     关注对象id
	 * type         关注类型
	 */
	public void addFollowGycgData(String followId, String type, final HttpBack<String> httpBack) {
		// followId and type are both optional. cancelFollowGycgData builds the same two keys, so a
		// follow and its cancel differ only in the endpoint resource.
		final String url = getServerUrl(R.string.addFollowGycgData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(followId)) {
			params.put("followId", followId);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：取消关注
	 * 参数说明：followId     关注对象id
	 * type         关注类型
	 */
	public void cancelFollowGycgData(String followId, String type, final HttpBack<String> httpBack) {
		// Sends the same keys as addFollowGycgData, each omitted when empty, to the cancel
		// endpoint.
		final String url = getServerUrl(R.string.cancelFollowGycgData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(followId)) {
			params.put("followId", followId);
		}
		if (!TextUtils.isEmpty(type)) {
			params.put("type", type);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品删除
	 */
	public void putGoodDeleteData(String goodId, final HttpBack<String> httpBack) {
		// Deletion goes out through the put builder, not delete. The key here is goodId, while the
		// shelf calls below use goodsId, so each call must be matched to the key it sends.
		final String url = getServerUrl(R.string.putGoodDeleteData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodId)) {
			params.put("goodId", goodId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品下架
	 */
	public void putGoodAwayData(String goodsId, final HttpBack<String> httpBack) {
		// Takes a good off sale through the put builder with the goodsId key.
		final String url = getServerUrl(R.string.putGoodAwayData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品再上架
	 */
	public void putGoodReAwayData(String goodsId, final HttpBack<String> httpBack) {
		// Mirrors putGoodAwayData, with the same put verb and goodsId key; only the endpoint
		// resource differs.
		final String url = getServerUrl(R.string.putGoodReAwayData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品售罄
	 */
	public void puttGoodSoldOutData(String goodId, final HttpBack<String> httpBack) {
		// Marks a good sold out through the put builder with the goodId key, matching
		// putGoodDeleteData rather than the shelf calls.
		final String url = getServerUrl(R.string.puttGoodSoldOutData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodId)) {
			params.put("goodId", goodId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取物业费列表
	 */
	public void getWgfListData(final HttpBack<WgfListBean> httpBack) {
		// Posts the base parameters only and formats the reply into WgfListBean.
		final String url = getServerUrl(R.string.getWgfListData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, WgfListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取购买广告页面列表
	 * 参数说明：promotionLink     推广连接1：供应 2：采购
	 * promotionType     推广类型 0 所有 1：入驻 2：资讯3：品类4：节点（小写l）
	 */
	public void getAdvPayList(String promotionLink, String promotionType, final HttpBack<AdvPayListBean> httpBack) {
		// GET with two optional filters. For example, promotionLink "1" and promotionType "0" send
		// both keys, because "0" is non-empty, while an empty promotionType omits the key instead
		// of meaning 0.
		final String url = getServerUrl(R.string.getAdvPayList);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(promotionLink)) {
			params.put("promotionLink", promotionLink);
		}
		if (!TextUtils.isEmpty(promotionType)) {
			params.put("promotionType", promotionType);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AdvPayListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：提交购买广告
	 */
	public void putBuyAdvData(String imgUrl, String promotionLink, String promotionMoneyId, String promotionType, String businessId,
							  String businessTypeId, String goodsId, String goodsTypeId, String goodsVarietyId, final HttpBack<String> httpBack) {
		// Posts an ad purchase with nine optional fields. Nothing here requires the business ids
		// or the goods ids, or stops both groups from being sent together.
		final String url = getServerUrl(R.string.putBuyAdvData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(imgUrl)) {
			params.put("imgUrl", imgUrl);
		}
		if (!TextUtils.isEmpty(promotionLink)) {
			params.put("promotionLink", promotionLink);
		}
		if (!TextUtils.isEmpty(promotionMoneyId)) {
			params.put("promotionMoneyId", promotionMoneyId);
		}
		if (!TextUtils.isEmpty(promotionType)) {
			params.put("promotionType", promotionType);
		}
		if (!TextUtils.isEmpty(businessId)) {
			params.put("businessId", businessId);
		}
		if (!TextUtils.isEmpty(businessTypeId)) {
			params.put("businessTypeId", businessTypeId);
		}
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		if (!TextUtils.isEmpty(goodsTypeId)) {
			params.put("goodsTypeId", goodsTypeId);
		}
		if (!TextUtils.isEmpty(goodsVarietyId)) {
			params.put("goodsVarietyId", goodsVarietyId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取我的资质认证
	 * 参数说明：aptitudeType    资质登记（0禁食品/1营业执照/2开户许可证/3法人身份证/4税务登记证/5组织机构代码证/6道路运输证/7特种作业证
	 */
	public void getMyAuthenData(String aptitudeType, final HttpBack<MyAuthenBean> httpBack) {
		// Reads verification documents by POST, optionally filtered by aptitudeType. The code "0"
		// is non-empty and is sent like any other value.
		final String url = getServerUrl(R.string.getMyAuthenData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(aptitudeType)) {
			params.put("aptitudeType", aptitudeType);
		}
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, MyAuthenBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：上传资质认证(认证管理)
	 * 参数说明：aptitudeType     资质登记（0禁食品/1营业执照/2开户许可证/3法人身份证/4税务登记证/5组织机构证/6道路运输证/7特种作业证
	 * aptitudeUrl      资质图片
	 */
	public void uploadAuthenData(String aptitudeType, String aptitudeUrl, final HttpBack<String> httpBack) {
		// No file part is sent here. The image travels only as the text in aptitudeUrl through the
		// post builder, unlike putSfzzmData, which sends File objects with upload.
		final String url = getServerUrl(R.string.uploadAuthenData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(aptitudeType)) {
			params.put("aptitudeType", aptitudeType);
		}
		if (!TextUtils.isEmpty(aptitudeUrl)) {
			params.put("aptitudeUrl", aptitudeUrl);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取社区拼团信息
	 * 参数说明：longitude             经度（小写l）
	 * latitude              纬度
	 * currentPage           当前页码
	 * pageItemSize          每页数据量
	 * sort                  创建时间排序
	 * status                拼团状态(-1所有0取消1拼团中2进行中3结束)
	 */
	public void getCrowdListData(String longitude, String latitude, String currentPage, String pageItemSize, String sort, String status, String shopId, final HttpBack<CrowdListBean> httpBack) {
		// Seven optional filters travel with a GET, and the paging keys here are currentPage and
		// pageItemSize.
		final String url = getServerUrl(R.string.getCrowdListData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(longitude)) {
			params.put("longitude", longitude);
		}
		if (!TextUtils.isEmpty(latitude)) {
			params.put("latitude", latitude);
		}
		if (!TextUtils.isEmpty(currentPage)) {
			params.put("currentPage", currentPage);
		}
		if (!TextUtils.isEmpty(pageItemSize)) {
			params.put("pageItemSize", pageItemSize);
		}
		if (!TextUtils.isEmpty(sort)) {
			params.put("sort", sort);
		}
		// status "-1" is non-empty and therefore sent, which is how the javadoc's all-status code
		// gets past the isEmpty check.
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}

		// shopId is an extra filter; when it is empty, no shop key is sent.
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CrowdListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：删除社区拼团
	 * 参数说明：id     拼团id
	 */
	public void putDelCrowdData(String id, final HttpBack<String> httpBack) {
		// getReqParams is seeded with the bare endpoint, while the request itself targets the
		// longer path built from it below.
		final String url = getServerUrl(R.string.putDelCrowdData);
		HashMap<String, String> params = getReqParams(url);
		//拼接要删除的拼团id到链接上
		String deleUrl = url.concat("/").concat(id);
		// String.concat throws NullPointerException for a null id, so id must not be null. An id
		// of "15" on an endpoint E targets E/15, and an empty id ends the path with a bare slash.
		// The params map still travels with the delete.
		m.getInstance().getNetUtils().delete()
				.url(deleUrl)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：添加、编辑社区拼团
	 * 参数说明：goodsId           商品id
	 * goodsAmount       最大可购买数量
	 * startAmount       起购数量
	 * groupBuyPrice     拼团价格
	 * originPrice       初始价格
	 * fareTemplate      运费模板
	 * startTime         开始时间
	 * endTime           结束时间
	 * supplyAddress     自提地址
	 * supplyTime        自提时间
	 * title             拼团标题
	 * description       拼团详情
	 * goodsLaderpriceId 阶梯价id
	 * id                社区拼团(编辑时发送)
	 */
	public void putAddCrowdData(String goodsId, String goodsAmount, String startAmount, String groupBuyPrice,
								String originPrice, String fareTemplate, String startTime, String endTime,
								String supplyAddress, String supplyTime, String title, String description,
								String goodsLaderpriceId, String id, final HttpBack<String> httpBack) {
		// Posts a group buy with fourteen optional fields. The id key appears only when id has
		// text, and that is the only difference between the add and edit uses.
		final String url = getServerUrl(R.string.putAddCrowdData);
		Map<String, String> params = getReqParams(url);
		// Keys are added starting from endTime, not in argument order. Only which values are
		// non-empty decides what is sent.
		if (!TextUtils.isEmpty(endTime)) {
			params.put("endTime", endTime);
		}
		if (!TextUtils.isEmpty(fareTemplate)) {
			params.put("fareTemplate", fareTemplate);
		}
		if (!TextUtils.isEmpty(goodsAmount)) {
			params.put("goodsAmount", goodsAmount);
		}
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		if (!TextUtils.isEmpty(goodsLaderpriceId)) {
			params.put("goodsLaderpriceId", goodsLaderpriceId);
		}
		// Prices and amounts are strings passed through unchanged; for example groupBuyPrice "9.9"
		// and originPrice "12" are neither parsed nor compared here.
		if (!TextUtils.isEmpty(groupBuyPrice)) {
			params.put("groupBuyPrice", groupBuyPrice);
		}
		if (!TextUtils.isEmpty(originPrice)) {
			params.put("originPrice", originPrice);
		}
		if (!TextUtils.isEmpty(startAmount)) {
			params.put("startAmount", startAmount);
		}
		if (!TextUtils.isEmpty(startTime)) {
			params.put("startTime", startTime);
		}
		if (!TextUtils.isEmpty(supplyAddress)) {
			params.put("supplyAddress", supplyAddress);
		}
		if (!TextUtils.isEmpty(supplyTime)) {
			params.put("supplyTime", supplyTime);
		}
		if (!TextUtils.isEmpty(title)) {
			params.put("title", title);
		}
		if (!TextUtils.isEmpty(description)) {
			params.put("description", description);
		}
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取社区拼团详情列表
	 * 参数说明：activityId     拼团id
	 */
	public void getCrowdDetailData(String activityId, final HttpBack<CrowdDetailBean> httpBack) {
		// GET with activityId, which is skipped when empty; the reply is formatted into
		// CrowdDetailBean.
		final String url = getServerUrl(R.string.getCrowdDetailData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(activityId)) {
			params.put("activityId", activityId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CrowdDetailBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：停止社区拼团开团
	 * 参数说明：activityId     拼团id
	 */
	public void putStopCrowdData(String activityId, final HttpBack<String> httpBack) {
		// Posts activityId to the stop endpoint. An empty id still posts, but with no activityId
		// key.
		final String url = getServerUrl(R.string.putStopCrowdData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(activityId)) {
			params.put("activityId", activityId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取余额明细列表
	 */
	public void getMarginYemxList(String pageNum, String pageSize, final HttpBack<MarginYemxBean> httpBack) {
		// GET paged by pageNum and pageSize, each omitted when empty; the reply is formatted into
		// MarginYemxBean.
		final String url = getServerUrl(R.string.getMarginYemxList);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, MarginYemxBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：保证金退还页面
	 */
	public void putBackMarginData(final HttpBack<String> httpBack) {
		// No caller values are added, so the post carries only the base parameters, and the
		// callback gets the data as text.
		final String url = getServerUrl(R.string.putBackMarginData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：充值保证金
	 */
	public void putAddMarginData(final HttpBack<String> httpBack) {
		// Same shape as putBackMarginData: a post with base parameters only. There is no amount
		// argument in this method.
		final String url = getServerUrl(R.string.putAddMarginData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取保证金状态
	 */
	public void getMarginStateData(final HttpBack<String> httpBack) {
		// GET with base parameters. The state is delivered to httpBack as a String rather than a
		// bean.
		final String url = getServerUrl(R.string.getMarginStateData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取最小保证金金额
	 */
	public void getMarginMoneyData(final HttpBack<String> httpBack) {
		// The minimum amount arrives as a String, so any arithmetic needs the caller to parse it
		// first.
		final String url = getServerUrl(R.string.getMarginMoneyData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取店铺余额
	 */
	public void getMarginBalanceData(final HttpBack<String> httpBack) {
		// The balance also arrives as a String through httpBack, formatted with String.class like
		// the other margin reads.
		final String url = getServerUrl(R.string.getMarginBalanceData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到商品分类树（不包含无期货）
	 * 参数说明：shopId     商铺id
	 */
	public void getShopGoodTypeData(String shopId, final HttpBack<GoodTypeBean> httpBack) {
		// GET with an optional shopId; the category tree is formatted into GoodTypeBean.
		final String url = getServerUrl(R.string.getShopGoodTypeData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, GoodTypeBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取某商店下良品查询
	 * 参数说明：shopId       商店id
	 * typeId       商品分类id
	 * introduce    介绍
	 * activity     活动
	 * price        价格
	 */
	public void getShopGoodData(String shopId, String typeId, String introduce, String activity, String price, final HttpBack<ShopGoodBean> httpBack) {
		// Five optional filters travel with a GET. For example, typeId "3" and price "1" send
		// exactly those two keys, plus shopId when it is non-empty.
		final String url = getServerUrl(R.string.getShopGoodData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (!TextUtils.isEmpty(typeId)) {
			params.put("typeId", typeId);
		}
		if (!TextUtils.isEmpty(introduce)) {
			params.put("introduce", introduce);
		}
		if (!TextUtils.isEmpty(activity)) {
			params.put("activity", activity);
		}
		if (!TextUtils.isEmpty(price)) {
			params.put("price", price);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ShopGoodBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：添加运费模板
	 * 参数说明：haveConsult        是否有咨询配送(0：是,1：否)
	 * pricingMethod       计价方式(0：件数，1：重量)
	 * reachable           是否可达地区	0 全部、1 除传递参数外
	 * reachableCode       到达地区编码ID
	 * title               模板名称
	 * consultArea         咨询配送省地区
	 * consultAreaCode     咨询配送省地区编码
	 * area                咨询配送市地区
	 * areaCode            咨询配送市地区编码
	 * conditionStatus     0、没条件、1、有条件
	 * conditions          1:件数大于、2、金额大于
	 * defaultFee          默认运费
	 * defaultQty          默认首件/重量
	 * overFee             默认续费
	 * overQty             默认每增加
	 * shippingArea        配送市区(省份ID市ID)
	 * shippingAreaCode    配送地区编码
	 * shippingMethod      配送方式 1 送货到家,2 自取
	 * shopId              商铺Id
	 */
	public void putAddYfmbData(String haveConsult, String pricingMethod, String reachable, String reachableCode,
							   String title, String consultArea, String consultAreaCode, String area,
							   String areaCode, String conditionStatus, String conditions, String defaultFee,
							   String defaultQty, String overFee, String overQty, String shippingArea,
							   String shippingAreaCode, String shippingMethod, String shopId, final HttpBack<String> httpBack) {
		// Posts a new freight template with nineteen optional fields. None depends on another in
		// this method, so conditions or consultArea are sent whenever non-empty, whatever
		// conditionStatus or haveConsult say.
		final String url = getServerUrl(R.string.putAddYfmbData);
		Map<String, String> params = getReqParams(url);
		// haveConsult "0" means yes in the javadoc. Since "0" is non-empty it is sent, and only an
		// empty string or null leaves the key out.
		if (!TextUtils.isEmpty(haveConsult)) {
			params.put("haveConsult", haveConsult);
		}
		if (!TextUtils.isEmpty(pricingMethod)) {
			params.put("pricingMethod", pricingMethod);
		}
		if (!TextUtils.isEmpty(reachable)) {
			params.put("reachable", reachable);
		}
		if (!TextUtils.isEmpty(reachableCode)) {
			params.put("reachableCode", reachableCode);
		}
		if (!TextUtils.isEmpty(title)) {
			params.put("title", title);
		}
		if (!TextUtils.isEmpty(consultArea)) {
			params.put("consultArea", consultArea);
		}
		if (!TextUtils.isEmpty(consultAreaCode)) {
			params.put("consultAreaCode", consultAreaCode);
		}
		if (!TextUtils.isEmpty(area)) {
			params.put("area", area);
		}
		if (!TextUtils.isEmpty(areaCode)) {
			params.put("areaCode", areaCode);
		}
		// conditionStatus "0" (no condition) is still sent as a value. It does not suppress the
		// conditions key if the caller also passes one.
		if (!TextUtils.isEmpty(conditionStatus)) {
			params.put("conditionStatus", conditionStatus);
		}
		if (!TextUtils.isEmpty(conditions)) {
			params.put("conditions", conditions);
		}
		// Fee and quantity fields are strings. A template charging 10 for the first 2 units and 3
		// for each further 1 unit is passed as defaultFee "10", defaultQty "2", overFee "3" and
		// overQty "1", with no parsing here.
		if (!TextUtils.isEmpty(defaultFee)) {
			params.put("defaultFee", defaultFee);
		}
		if (!TextUtils.isEmpty(defaultQty)) {
			params.put("defaultQty", defaultQty);
		}
		if (!TextUtils.isEmpty(overFee)) {
			params.put("overFee", overFee);
		}
		if (!TextUtils.isEmpty(overQty)) {
			params.put("overQty", overQty);
		}
		if (!TextUtils.isEmpty(shippingArea)) {
			params.put("shippingArea", shippingArea);
		}
		if (!TextUtils.isEmpty(shippingAreaCode)) {
			params.put("shippingAreaCode", shippingAreaCode);
		}
		if (!TextUtils.isEmpty(shippingMethod)) {
			params.put("shippingMethod", shippingMethod);
		}
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：修改运费模板
	 * 参数说明：id                 模板id
	 * haveConsult        是否有咨询配送(0：是,1：否)
	 * pricingMethod      计价方式(0：件数，1：重量)
	 * reachable          是否可达地区	0 全部、1 除传递参数外
	 * reachableCode      到达地区编码ID
	 * title              模板名称
	 * consultArea        咨询配送省地区
	 * consultAreaCode    咨询配送省地区编码
	 * area               咨询配送市地区
	 * areaCode           咨询配送市地区编码
	 * conditionStatus    0、没条件、1、有条件
	 * conditions         1:件数大于、2、金额大于
	 * defaultFee         默认运费
	 * defaultQty         默认首件/重量
	 * overFee            默认续费
	 * overQty            默认每增加
	 * shippingArea       配送市区(省份ID市ID)
	 * shippingAreaCode   配送地区编码
	 * shippingMethod     配送方式 1 送货到家,2 自取
	 * shopId             商铺Id
	 */
	public void putEditYfmbData(String id, String haveConsult, String pricingMethod, String reachable, String reachableCode,
								String title, String consultArea, String consultAreaCode, String area,
								String areaCode, String conditionStatus, String conditions, String defaultFee,
								String defaultQty, String overFee, String overQty, String shippingArea,
								String shippingAreaCode, String shippingMethod, String shopId, final HttpBack<String> httpBack) {
		// Sends the same nineteen keys as putAddYfmbData plus id, posted to the edit endpoint.
		final String url = getServerUrl(R.string.putEditYfmbData);
		Map<String, String> params = getReqParams(url);
		// When id is empty, no id key is sent, so the request then carries the same key set as an
		// add request, though to the edit endpoint.
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		if (!TextUtils.isEmpty(haveConsult)) {
			params.put("haveConsult", haveConsult);
		}
		if (!TextUtils.isEmpty(pricingMethod)) {
			params.put("pricingMethod", pricingMethod);
		}
		if (!TextUtils.isEmpty(reachable)) {
			params.put("reachable", reachable);
		}
		if (!TextUtils.isEmpty(reachableCode)) {
			params.put("reachableCode", reachableCode);
		}
		if (!TextUtils.isEmpty(title)) {
			params.put("title", title);
		}
		if (!TextUtils.isEmpty(consultArea)) {
			params.put("consultArea", consultArea);
		}
		if (!TextUtils.isEmpty(consultAreaCode)) {
			params.put("consultAreaCode", consultAreaCode);
		}
		if (!TextUtils.isEmpty(area)) {
			params.put("area", area);
		}
		if (!TextUtils.isEmpty(areaCode)) {
			params.put("areaCode", areaCode);
		}
		if (!TextUtils.isEmpty(conditionStatus)) {
			params.put("conditionStatus", conditionStatus);
		}
		if (!TextUtils.isEmpty(conditions)) {
			params.put("conditions", conditions);
		}
		if (!TextUtils.isEmpty(defaultFee)) {
			params.put("defaultFee", defaultFee);
		}
		if (!TextUtils.isEmpty(defaultQty)) {
			params.put("defaultQty", defaultQty);
		}
		if (!TextUtils.isEmpty(overFee)) {
			params.put("overFee", overFee);
		}
		if (!TextUtils.isEmpty(overQty)) {
			params.put("overQty", overQty);
		}
		if (!TextUtils.isEmpty(shippingArea)) {
			params.put("shippingArea", shippingArea);
		}
		if (!TextUtils.isEmpty(shippingAreaCode)) {
			params.put("shippingAreaCode", shippingAreaCode);
		}
		if (!TextUtils.isEmpty(shippingMethod)) {
			params.put("shippingMethod", shippingMethod);
		}
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：我的运费模板列表
	 * 参数说明：pageNum        页码
	 * pageSize        页数
	 */
	public void getMyYfmbData(String pageNum, String pageSize, final HttpBack<MyYfmbBean> httpBack) {
		// Lists templates by POST with pageNum and pageSize, each omitted when empty.
		final String url = getServerUrl(R.string.getMyYfmbData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, MyYfmbBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：从销管理设置推荐商品（0.从销 1.设为推荐）
	 * 参数说明：goodsId      良品id
	 * status       (0.从销 1.设为推荐)
	 */
	public void changeGoodRecommend(String goodsId, String status, final HttpBack<String> httpBack) {
		// Posts goodsId and status, each omitted when empty.
		final String url = getServerUrl(R.string.changeGoodRecommend);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(goodsId)) {
			params.put("goodsId", goodsId);
		}
		// status "0" is non-empty and therefore sent, so both javadoc values reach the server;
		// only an empty value omits the key.
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品保证金-是否缴纳保证金
	 */
	public void getBzjshfyData(final HttpBack<String> httpBack) {
		// GET with base parameters; the answer comes back to httpBack as a String.
		final String url = getServerUrl(R.string.getBzjshfyData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商品保证金-展示保证金注意事项
	 */
	public void getBzjjntsData(final HttpBack<String> httpBack) {
		// GET with base parameters; the notice text comes back as a String.
		final String url = getServerUrl(R.string.getBzjjntsData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：财务管理热销推荐查询
	 * 参数说明：shopId       商店id
	 */
	public void getXlzgGoodData(String shopId, final HttpBack<GoodListBean> httpBack) {
		// GET filtered by an optional shopId, reusing GoodListBean like the shop goods queries.
		final String url = getServerUrl(R.string.getXlzgGoodData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, GoodListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：删除运费模板
	 * 参数说明：freighTempletId     模板id
	 */
	public void deleteYfmbData(String freighTempletId, final HttpBack<String> httpBack) {
		// Deletion is sent with post, not delete, under the key freighTempletId, spelled exactly
		// as getYfmbGyData spells it.
		final String url = getServerUrl(R.string.deleteYfmbData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(freighTempletId)) {
			params.put("freighTempletId", freighTempletId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取商户信息
	 */
	public void getShopCodeData(final HttpBack<ShopCodeBean> httpBack) {
		// Posts the base parameters only and formats the reply into ShopCodeBean.
		final String url = getServerUrl(R.string.getShopCodeData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ShopCodeBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取店商盈卖报告列表
	 */
	public void getPurchaseYbjData(String pageNum, String pageSize, final HttpBack<PurchaseListBean> httpBack) {
		// Uses the pageNum and pageSize keys and PurchaseListBean, exactly as getPurchaseYkgData
		// does; only the endpoint resource differs.
		final String url = getServerUrl(R.string.getPurchaseYbjData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, PurchaseListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取店商盈卖概览列表
	 */
	public void getPurchaseYkgData(String pageNum, String pageSize, final HttpBack<PurchaseListBean> httpBack) {
		// Same keys and result class as getPurchaseYbjData, sent to its own endpoint.
		final String url = getServerUrl(R.string.getPurchaseYkgData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, PurchaseListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：得到运费模板配置商品详情
	 * 参数说明：freighTempletId     模板id
	 */
	public void getYfmbGyData(String freighTempletId, String pageNum, String pageSize, final HttpBack<GoodListBean> httpBack) {
		// Posts the template id with paging and reuses GoodListBean for the goods attached to that
		// template.
		final String url = getServerUrl(R.string.getYfmbGyData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(freighTempletId)) {
			params.put("freighTempletId", freighTempletId);
		}
		if (!TextUtils.isEmpty(pageNum)) {
			params.put("pageNum", pageNum);
		}
		if (!TextUtils.isEmpty(pageSize)) {
			params.put("pageSize", pageSize);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, GoodListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：商户动态
	 * 参数说明：shopId   商户id
	 */
	public void getShopDynamicList(String shopId, final HttpBack<DynamicListBean> httpBack) {
		// Posts an optional shopId and formats the reply into DynamicListBean.
		final String url = getServerUrl(R.string.getShopDynamicList);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, DynamicListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取快递公司列表
	 */
	public void getExpressList(final HttpBack<ExpressListBean> httpBack) {
		// GET with no caller input; the reply is formatted into ExpressListBean.
		final String url = getServerUrl(R.string.getExpressList);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, ExpressListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：拼团显示数量
	 * 参数说明：shopId       商铺id
	 */
	public void getCrowdCountData(String shopId, final HttpBack<CrowdCountBean> httpBack) {
		// GET with an optional shopId; the reply is formatted into CrowdCountBean.
		final String url = getServerUrl(R.string.getCrowdCountData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CrowdCountBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：添加商家浏览量
	 */
	public void addShopBroweRecord(String shopId, String status, String goodId, final HttpBack<String> httpBack) {
		// Posts shopId, status and goodId, each optional. The method does not check which
		// combination is used, so any subset of the three can go out.
		final String url = getServerUrl(R.string.addShopBroweRecord);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		if (!TextUtils.isEmpty(status)) {
			params.put("status", status);
		}
		if (!TextUtils.isEmpty(goodId)) {
			params.put("goodId", goodId);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：优惠券进行中数量
	 */
	public void getCouponCountData(String shopId, final HttpBack<CouponCountBean> httpBack) {
		// GET with an optional shopId; the reply is formatted into CouponCountBean.
		final String url = getServerUrl(R.string.getCouponCountData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopId)) {
			params.put("shopId", shopId);
		}
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, CouponCountBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：删除商品规格
	 * 参数说明：goodId       商品id
	 * priceId      规格id
	 */
	public void deleteGoodSpecs(String priceId, String goodId, final HttpBack<String> httpBack) {
		// The arguments are ordered priceId then goodId, the reverse of the javadoc list, and the
		// request goes out with put, not delete.
		final String url = getServerUrl(R.string.deleteGoodSpecs);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(priceId)) {
			params.put("priceId", priceId);
		}
		if (!TextUtils.isEmpty(goodId)) {
			params.put("goodId", goodId);
		}
		m.getInstance().getNetUtils()
				.put()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：供应已发布数量
	 */
	public void getSupplyCountData(final HttpBack<SupplyCountBean> httpBack) {
		// GET with base parameters only; the reply is formatted into SupplyCountBean.
		final String url = getServerUrl(R.string.getSupplyCountData);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, SupplyCountBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：变更商户信息
	 * 参数说明：shopName             商铺名称
	 * shopDescription      商铺描述
	 * typeIds              商铺分类
	 * address              详细地址
	 * province             省份ID
	 * city                 市ID
	 * area                 地区ID
	 * image                商铺图片
	 * roleName             角色	1供应 2采购 3供应&&采购
	 */
	public void putChangeShopData(String shopName, String shopDescription, String typeIds, String address, String province,
								  String city, String area, String image, String roleName, final HttpBack<String> httpBack) {
		// Posts nine optional shop fields. roleName carries a code such as "3", and typeIds is one
		// string, so several categories must be joined by the caller.
		final String url = getServerUrl(R.string.putChangeShopData);
		Map<String, String> params = getReqParams(url);
		if (!TextUtils.isEmpty(shopName)) {
			params.put("shopName", shopName);
		}
		if (!TextUtils.isEmpty(shopDescription)) {
			params.put("shopDescription", shopDescription);
		}
		if (!TextUtils.isEmpty(typeIds)) {
			params.put("typeIds", typeIds);
		}
		if (!TextUtils.isEmpty(address)) {
			params.put("address", address);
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
		if (!TextUtils.isEmpty(image)) {
			params.put("image", image);
		}
		if (!TextUtils.isEmpty(roleName)) {
			params.put("roleName", roleName);
		}
		m.getInstance().getNetUtils().post()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：获取相关资质
	 * 参数说明：typeId     分类id
	 */
	public void getAptitudeByType(String typeId, final HttpBack<String> httpBack) {
		// typeId is put unconditionally, so a null or empty typeId still produces a typeId entry
		// in the map.
		final String url = getServerUrl(R.string.getAptitudeByType);
		Map<String, String> params = getReqParams(url);
		params.put("typeId", typeId);
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, String.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：我的广告
	 */
	public void getAdvRecordList(final HttpBack<AdvRecordBean> httpBack) {
		// GET with base parameters only; the reply is formatted into AdvRecordBean.
		final String url = getServerUrl(R.string.getAdvRecordList);
		HashMap<String, String> params = getReqParams(url);
		m.getInstance().getNetUtils().get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, AdvRecordBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}

	/**
	 * 功能描述：根据订单类型获取订单
	 * 参数说明：queryType  1、采购 2、供应
	 * status     0所有1待付款2待发货3待收货4待评价5已完成6售后中
	 */
	public void getCountByOrderType(String queryType, String status, final HttpBack<OrderListBean> httpBack) {
		// Reuses OrderListBean, the result class of getQueryOrderList, for this per-type order
		// request.
		final String url = getServerUrl(R.string.getCountByOrderType);
		Map<String, String> params = getReqParams(url);
		// queryType and status are both put without checks, so both keys are always in the map.
		// Even status "0", which the javadoc names as all orders, goes in like any other code.
		params.put("queryType", queryType);
		params.put("status", status);
		m.getInstance().getNetUtils()
				.get()
				.url(url)
				.params(params)
				.enqueue(new RawResponseHandler() {
					@Override
					public void onSuccess(int statusCode, String response) {
						BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
						new JsonFormatUtil().format(baseBean, httpBack, OrderListBean.class);
					}

					@Override
					public void onFailure(int statusCode, String errorResponse) {
						httpBack.onFailure(statusCode, getErrorMsg(statusCode, errorResponse));
					}
				});
	}
}
