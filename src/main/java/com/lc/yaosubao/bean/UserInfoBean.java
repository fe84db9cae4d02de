/*
 * Flattens the account record and the shop record into one DataBean of 44 fields. Identity,
 * contact and address values sit beside shop name, tax, band and picture values. Only zizhi and
 * status_true are ints, and member_info is a nested MemberInfo holding just an icon. Everything
 * else is a string. Each getter/setter pair reads or writes only its own field with no checks or
 * conversion, so setting one field never changes another. Because data starts null, callers reach
 * any value only after a DataBean has been assigned.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * The user's account and shop record. GetUserInfoPost fills it field by field.
 */
public class UserInfoBean extends BaseDataResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. Nothing from the previous object is merged into the
     * new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, not a String, so an unset value reads as 0 and cannot be told apart from a real
         * 0.
         */
        public int zizhi;
        /**
         * Also an int, and separate from the String status further down. The two are independent,
         * and setting one does not update the other.
         */
        public int status_true;
        public String prompt_language1;
        public String id;
        public String phone;
        public String avatar;
        /**
         * Compared as a string elsewhere: IdentityUtils.isEmployee(identity) is true only for the
         * exact string "2", and a null identity gives false.
         */
        public String identity;
        public String email;
        public String fa_name;
        public String fa_tel;
        /**
         * pic1 to pic5 are five separate strings rather than a list, so code that walks them must
         * call each getter by name.
         */
        public String pic1;
        public String pic2;
        public String pic3;
        public String pic4;
        public String pic5;
        public String shop_name;
        public String tax_number;
        public String shop_address;
        public String band;
        public String band_number;
        public String shop_tel;
        public String client_id;
        /**
         * A String status, distinct from the int status_true above. Check which one a caller reads
         * before swapping them.
         */
        public String status;
        public String cancel;
        public String order_number;
        /**
         * province, city, area and address are kept apart from shop_address. Nothing in this bean
         * keeps the two sets consistent.
         */
        public String province;
        public String city;
        public String area;
        public String address;
        /**
         * Stored apart from fa_name and shop_name. The bean never derives one from another.
         */
        public String username;
        /**
         * s1 to s4 and p1 to p4 are eight independent string fields. Each accessor pair reads or
         * writes only its own field.
         */
        public String s1;
        public String s2;
        public String s3;
        public String s4;
        public String p1;
        public String p2;
        public String p3;
        public String p4;
        /**
         * Nested object that starts null, so a chain like getMember_info().getIcon() needs a null
         * check on the middle step.
         */
        public MemberInfo member_info;
        public String result;
        public String sex;
        /**
         * age, birth_month and birth_day are strings, so any date or age arithmetic has to parse
         * them first.
         */
        public String age;
        public String birth_month;
        public String birth_day;

        /**
         * Like every getter in this class, it returns the stored value. The int getters give 0
         * when nothing was set.
         */
        public int getZizhi() {
            return zizhi;
        }

        public void setZizhi(int zizhi) {
            this.zizhi = zizhi;
        }

        public int getStatus_true() {
            return status_true;
        }

        public void setStatus_true(int status_true) {
            this.status_true = status_true;
        }

        public String getPrompt_language1() {
            return prompt_language1;
        }

        public void setPrompt_language1(String prompt_language1) {
            this.prompt_language1 = prompt_language1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFa_name() {
            return fa_name;
        }

        public void setFa_name(String fa_name) {
            this.fa_name = fa_name;
        }

        public String getFa_tel() {
            return fa_tel;
        }

        public void setFa_tel(String fa_tel) {
            this.fa_tel = fa_tel;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getPic4() {
            return pic4;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public String getPic5() {
            return pic5;
        }

        public void setPic5(String pic5) {
            this.pic5 = pic5;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTax_number() {
            return tax_number;
        }

        public void setTax_number(String tax_number) {
            this.tax_number = tax_number;
        }

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getBand() {
            return band;
        }

        public void setBand(String band) {
            this.band = band;
        }

        public String getBand_number() {
            return band_number;
        }

        public void setBand_number(String band_number) {
            this.band_number = band_number;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public void setShop_tel(String shop_tel) {
            this.shop_tel = shop_tel;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getS1() {
            return s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        public String getS2() {
            return s2;
        }

        public void setS2(String s2) {
            this.s2 = s2;
        }

        public String getS3() {
            return s3;
        }

        public void setS3(String s3) {
            this.s3 = s3;
        }

        public String getS4() {
            return s4;
        }

        public void setS4(String s4) {
            this.s4 = s4;
        }

        public String getP1() {
            return p1;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }

        public String getP2() {
            return p2;
        }

        public void setP2(String p2) {
            this.p2 = p2;
        }

        public String getP3() {
            return p3;
        }

        public void setP3(String p3) {
            this.p3 = p3;
        }

        public String getP4() {
            return p4;
        }

        public void setP4(String p4) {
            this.p4 = p4;
        }

        public MemberInfo getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirth_month() {
            return birth_month;
        }

        public void setBirth_month(String birth_month) {
            this.birth_month = birth_month;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        /**
         * Holds only icon. Any other member detail in the reply has no field here to land in.
         */
        public static class MemberInfo {
            public String icon;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
