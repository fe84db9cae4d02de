/*
 * Serializable help entry with an id, a question text and a cover, all strings.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class HelpCenterItem implements Serializable {

    /**
     * id : 1
     * question : 如何快速找到自己需要的药品
     * cover : 1
     */

    public String id;
    public String question;
    public String cover;
}
