/*
 * Single home entry with a title, id, cover and an int status.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class HomeParticleItem implements Serializable {
    public String title;
    public String id;
    public String cover;
    public int status;
}
