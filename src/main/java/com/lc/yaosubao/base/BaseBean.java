/*
 * List item holding an icon id, a label, a type string and two selection flags. toString returns
 * the label, so views that render items through toString show the text.
 */
package com.lc.yaosubao.base;

public class BaseBean {
	
	public int icon;
	public String str="";
	public String type="";
	public boolean isChose = false;
	public boolean isCheckChose=false;
	
	/**
	 * The third argument is stored as type.
	 */
	public BaseBean(int resId, String str, String id) {
		super();
		this.icon = resId;
		this.str = str;
		this.type = id;
	}
	
	public BaseBean(String s, String id) {
		this.str = s;
		this.type = id;
	}


	public BaseBean(int icon, String str) {
		super();
		this.icon = icon;
		this.str = str;
	}

	public BaseBean(boolean isChose, String str) {
		super();
		this.isChose = isChose;
		this.str = str;
	}

	public BaseBean(String s) {
		this.str = s;
	}

	public BaseBean() {
		super();
	}

	@Override
	public String toString() {
		return str;
	}
}
