/*
 * Member section: its goods items in res plus header info.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMemberData implements Serializable {
    public List<HomeMemberItem> res;
    public HomeMemberInfo info;
}
