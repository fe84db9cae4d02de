/*
 * Packs a flat list of TCMCartAgreeItem into rows of up to six slots, each slot holding an id,
 * agreement id and title. Slot fields are numbered 01 to 06 and are filled in list order within a
 * row, so list position i lands in row i / 6 at slot i % 6 + 1. Slots past the end of a short
 * final row stay null.
 */
package com.lc.yaosubao.module_mall.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TcmRecordBannerItem implements Serializable {
    public String id06;
    public String agreement_id04;
    public String agreement_id05;
    public String agreement_id06;
    public String title02;
    public String title06;
    public String id01;
    public String agreement_id01;
    public String id02;
    public String agreement_id02;
    public String title04;
    public String title01;
    public String id05;
    public String id04;
    public String agreement_id03;
    public String title03;
    public String title05;
    public String id03;

    /**
     * Returns an empty list for null or empty input. Otherwise item i goes to slot i % 6 of the
     * current row, a new row is created at slot 0, and the row is added once slot 6 is filled or
     * the input ends. Example: 8 items give two rows, the first with slots 01 to 06 set, the
     * second with 01 and 02 set and 03 to 06 null.
     */
    public static List<TcmRecordBannerItem> getRealData(List<TCMCartAgreeItem> list) {
        List<TcmRecordBannerItem> result = new ArrayList<>();
        if (ObjectUtils.isEmpty(list)) {
            return result;
        }
        // Declared outside the loop so one row persists across iterations; because i starts at 0,
        // case 0 runs before any of cases 1 to 5, so item is already created when they write to
        // it.
        TcmRecordBannerItem item = null;
        for (int i = 0; i < list.size(); i++) {
            TCMCartAgreeItem tempItem = list.get(i);
            // Each title, id and agreement id is passed through TextUtil.replaceEmpty2 before it
            // is stored.
            String title = TextUtil.replaceEmpty2(tempItem.title);
            String id = TextUtil.replaceEmpty2(tempItem.id);
            String agreementId = TextUtil.replaceEmpty2(tempItem.agreement_id);
            int newPosition = i % 6;
            switch (newPosition) {
                case 0:
                    item = new TcmRecordBannerItem();

                    item.id01 = id;
                    item.agreement_id01 = agreementId;
                    item.title01 = title;
                    break;
                case 1:
                    item.id02 = id;
                    item.agreement_id02 = agreementId;
                    item.title02 = title;
                    break;
                case 2:
                    item.id03 = id;
                    item.agreement_id03 = agreementId;
                    item.title03 = title;
                    break;
                case 3:
                    item.id04 = id;
                    item.agreement_id04 = agreementId;
                    item.title04 = title;
                    break;
                case 4:
                    item.id05 = id;
                    item.agreement_id05 = agreementId;
                    item.title05 = title;
                    break;
                case 5:
                    item.id06 = id;
                    item.agreement_id06 = agreementId;
                    item.title06 = title;
                    break;
            }
            // A row is added exactly once, at its last filled slot; the size check flushes a
            // partial final row, and when both conditions hold at the same index it is still added
            // only once.
            if (newPosition == 5 || i == list.size() - 1) {
                result.add(item);
            }
        }
        return result;
    }
}
