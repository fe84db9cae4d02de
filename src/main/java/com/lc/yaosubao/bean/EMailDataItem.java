/*
 * Serializable email record with ids, an address and a selection flag.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EMailDataItem implements Serializable {
    public String id;
    public String user_id;
    public String email;
    public boolean isSelected;

    /**
     * Builds num entries whose only field set is email, "11111" followed by the index: num 3 gives
     * 111110, 111111 and 111112. Zero or a negative num gives an empty list.
     */
    public static List<EMailDataItem> getCardData(int num){
        List<EMailDataItem> list = new ArrayList<>();
        for (int i = 0; i<num;i++){
            EMailDataItem data = new EMailDataItem();
            data.email = "11111" + i;
            list.add(data);
        }

        return list;
    }

}
