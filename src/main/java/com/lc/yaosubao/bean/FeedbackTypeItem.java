/*
 * Serializable feedback type entry with an id, a title and a selection flag that starts false.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class FeedbackTypeItem implements Serializable{

   public boolean isSelected=false;
   public String  id;
   public String title;

}
