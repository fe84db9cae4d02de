/*
 * One picture URL with its type, its own id and a goods_comments_id.
 */
package com.lc.yaosubao.entity;

public class ImagesData {
    public String type;
    public String id;
    public String pic_url;
    public String goods_comments_id;
}
