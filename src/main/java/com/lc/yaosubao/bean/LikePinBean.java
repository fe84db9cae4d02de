/*
 * Class with no fields or methods, so its instances carry no data.
 */
package com.lc.yaosubao.bean;

public class LikePinBean {
}
