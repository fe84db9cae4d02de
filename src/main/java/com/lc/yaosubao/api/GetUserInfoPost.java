/*
 * Turns the user_info/get reply into a UserInfoBean by hand with org.json, not a generic mapper.
 * Parsing goes ahead only when the top-level code is 200. The nested data object is then copied
 * field by field into a DataBean: member_info goes to fastjson, and the result array is flattened
 * into one string. The DataBean is attached to the outer bean last. Any other code gives null.
 */
package com.lc.yaosubao.api;

import com.alibaba.fastjson.JSON;
import com.lc.yaosubao.base.BaseAsyPost;
import com.lc.yaosubao.bean.UserInfoBean;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("user_info/get")
public class GetUserInfoPost extends BaseAsyPost<UserInfoBean> {

    public GetUserInfoPost(AsyCallBack<UserInfoBean> back) {
        super(back);
    }

    @Override
    protected UserInfoBean parser(String json) throws JSONException {
        UserInfoBean resultBean = null;

        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.optInt("code") == 200) {
            resultBean = new UserInfoBean();

            resultBean.code = jsonObject.optInt("code");
            resultBean.message = jsonObject.optString("message");

            // With no data object the outer bean is still returned, with code and message set but
            // no DataBean attached.
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if (dataObject != null) {
                UserInfoBean.DataBean infoBean = new UserInfoBean.DataBean();

                // zizhi is read as a number and defaults to 0. Every field below read with
                // optString gets an empty string, not null, when its key is missing.
                infoBean.zizhi = dataObject.optInt("zizhi");
                infoBean.setId(dataObject.optString("id"));
                infoBean.setPhone(dataObject.optString("phone"));
                infoBean.setAvatar(dataObject.optString("avatar"));
                // The server key is identitys, with a trailing s, while the setter is setIdentity,
                // so both names must change together.
                infoBean.setIdentity(dataObject.optString("identitys"));
                // email is set only when TextUtil.isNull returns false for it. Otherwise the bean
                // keeps its own default for that field.
                if (!TextUtil.isNull(dataObject.optString("email"))) {
                    infoBean.setEmail(dataObject.optString("email"));
                }
                infoBean.setFa_name(dataObject.optString("fa_name"));
                infoBean.setFa_tel(dataObject.optString("fa_tel"));
                infoBean.setPic1(dataObject.optString("pic1"));
                infoBean.setPic2(dataObject.optString("pic2"));
                infoBean.setPic3(dataObject.optString("pic3"));
                infoBean.setPic4(dataObject.optString("pic4"));
                infoBean.setPic5(dataObject.optString("pic5"));
                infoBean.setShop_name(dataObject.optString("shop_name"));
                infoBean.setTax_number(dataObject.optString("tax_number"));
                infoBean.setShop_address(dataObject.optString("shop_address"));
                infoBean.setBand(dataObject.optString("band"));
                infoBean.setBand_number(dataObject.optString("band_number"));
                infoBean.setShop_tel(dataObject.optString("shop_tel"));
                infoBean.setClient_id(dataObject.optString("client_id"));
                infoBean.setStatus(dataObject.optString("status"));
                infoBean.setCancel(dataObject.optString("cancel"));
                infoBean.setOrder_number(dataObject.optString("order_number"));
                infoBean.setProvince(dataObject.optString("province"));
                infoBean.setCity(dataObject.optString("city"));
                infoBean.setArea(dataObject.optString("area"));
                infoBean.setAddress(dataObject.optString("address"));
                infoBean.setUsername(dataObject.optString("username"));
                infoBean.setS1(dataObject.optString("s1"));
                infoBean.setS2(dataObject.optString("s2"));
                infoBean.setS3(dataObject.optString("s3"));
                infoBean.setS4(dataObject.optString("s4"));
                infoBean.setP1(dataObject.optString("p1"));
                infoBean.setP2(dataObject.optString("p2"));
                infoBean.setP3(dataObject.optString("p3"));
                infoBean.setP4(dataObject.optString("p4"));
                // optString on a nested object returns that object's JSON text, which fastjson
                // then maps onto MemberInfo. When TextUtil.isNull accepts the value, member_info
                // is left unset.
                String member_info = dataObject.optString("member_info");
                if (!TextUtil.isNull(member_info)) {
                    infoBean.setMember_info(JSON.parseObject(member_info, UserInfoBean.DataBean.MemberInfo.class));
                }

                infoBean.status_true = dataObject.optInt("status_true");
                infoBean.prompt_language1 = dataObject.optString("prompt_language1");
                if (dataObject.optString("result") != null) {
                    // optJSONArray gives null when result is absent or is not an array, and that
                    // case stores an empty string.
                    JSONArray resultArray = dataObject.optJSONArray("result");
                    if (resultArray != null) {
                        String result = "";
                        // Each element is followed by a newline, so an array holding "a" and "b"
                        // yields "a\nb\n" with a trailing newline. An empty array leaves the
                        // string empty.
                        for (int i = 0; i < resultArray.length(); i++) {
                            if (result.equals("")) {
                                result = resultArray.optString(i) + "\n";
                            } else {
                                result += resultArray.optString(i) + "\n";
                            }
                        }

                        infoBean.setResult(result);
                    } else {
                        infoBean.setResult("");
                    }

                } else {
                    infoBean.setResult("");
                }

                infoBean.setSex(dataObject.optString("sex"));
                infoBean.setAge(dataObject.optString("age"));
                infoBean.setBirth_month(dataObject.optString("birth_month"));
                infoBean.setBirth_day(dataObject.optString("birth_day"));

                // The DataBean is attached only after all its fields are filled, so within this
                // method the outer bean never holds a partly built one.
                resultBean.setData(infoBean);
            }
        }


        return resultBean;
    }
}
