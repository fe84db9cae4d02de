/*
 * Electronic declaration rejection reply: data carries a type code, province, city and area ids,
 * and upload items split into success and refuse lists.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem3;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:电子申报 审核不通过返回
 */
public class ExamineRefuseResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {

        public int type;
        public String city_id;
        public String area_id;
        public String province_id;

        /**
         * Both lists start empty, so a reply that leaves either key out still yields a list to
         * iterate.
         */
        public List<RegistUploadInfoItem3> success = new ArrayList<>();
        public List<RegistUploadInfoItem3> refuse = new ArrayList<>();

    }

}
