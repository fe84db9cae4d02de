/*
 * Int id, with marker and title defaulting to empty strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class HomeKingKongItem implements Serializable {
    public int id;// 分类ID
    public String marker = "";// 图片
    public String title = "";// 标题
}
